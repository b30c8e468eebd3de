/*
 * Gives the fragment a Hilt component context and injects its dependencies once it is attached.
 * The wrapped context is built lazily from the host context and then reused, so getContext and
 * both onAttach paths share one wrapper. Injection casts this to the component holder, takes its
 * component and hands the fragment to injectPropertyFavouriteFragment. The injected flag keeps
 * that to a single run.
 */
package com.quatatra.app.mvvm.ui.property.favorite;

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

public abstract class Hilt_PropertyFavouriteFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's own context on every call, so views inflated here see the component
    // context; componentContext is not reused.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // With no host context and no wrapper yet, as before attach, this returns null instead of
    // wrapping null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Once a wrapper exists, attaching to another activity fails this check, because the wrapper
    // keeps its first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  protected void injectIfNeeded(){
    // Both onAttach overloads can run for one attach; the flag turns the second call into a no-op.
    if(!injected) {
      injected = true;
      ((PropertyFavouriteFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPropertyFavouriteFragment(((PropertyFavouriteFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
