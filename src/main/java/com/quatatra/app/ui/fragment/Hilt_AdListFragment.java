/*
 * Base of AdListFragment that injects its members the first time it attaches and hands out a
 * context wrapped by FragmentComponentManager. Both onAttach overloads build the wrapper once and
 * then call injectIfNeeded, so only the first attach injects. While the fragment is attached,
 * getContext and the layout inflater give the wrapped context.
 */
package com.quatatra.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AdListFragment extends BaseFragment {
  private ContextWrapper contextWrapper;
  
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper kept from an earlier attach must belong to the activity now attaching; any other
    // activity fails this check with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached; the wrapper is kept for a later attach.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each inflater gets its own wrapper around the base inflater's context, so views inflated
    // through it see the wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  protected void injectIfNeeded() {
    // The flag is set before injecting, so every later onAttach skips this step.
    if (!injected) {
      injected = true;
      ((AdListFragmentInjector) generatedComponent()).inject(UnsafeCasts.<AdListFragment>unsafeCast(this));
    }
  }
}
