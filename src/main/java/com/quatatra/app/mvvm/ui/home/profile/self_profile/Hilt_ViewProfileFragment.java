/*
 * Hilt base for ViewProfileFragment. On attach it wraps the host context in a Hilt fragment
 * context, then injects the fragment once through ViewProfileFragment_GeneratedInjector.
 * getContext and the layout inflater both hand out that wrapper, so code and views in the fragment
 * resolve bindings from its component.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewProfileFragment extends BaseFragment {
  private ContextWrapper componentContext;
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only before the first attach. Once the wrapper exists it is returned, even if
    // the base context is later gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext =
        FragmentComponentManager.createContextWrapper(super.getContext(), /* hiltInternalFragment = */ this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // Throws IllegalStateException if the fragment is reattached to a different activity, because
    // the wrapper built for the first activity is kept.
    Preconditions.checkState(
        wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater too, so views inflated by this fragment see the Hilt context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, /* hiltInternalFragment = */ this)
    );
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ViewProfileFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectViewProfileFragment((ViewProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
