/*
 * Wraps this fragment's context and layout inflater in Hilt's fragment context wrapper, and runs
 * member injection once when the fragment attaches. getContext builds the wrapper lazily from the
 * base context. Both onAttach overloads build the wrapper and then call injectIfNeeded.
 * injectIfNeeded casts this to a GeneratedComponentManager and hands the fragment to the generated
 * injector. The Activity overload also checks that a repeat attach targets the same activity.
 */
package com.quatatra.app.mvvm.ui.car.v3.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CarFavouriteFragment extends BaseFragment {
  private ContextWrapper contextWrapper;

  /**
   * Set before injecting, so repeated attaches or direct calls inject at most once per instance.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CarFavouriteFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCarFavouriteFragment((CarFavouriteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached and no wrapper has been built yet; once built,
    // the wrapper is returned even after detaching.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity than the
    // one now attaching.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }
}
