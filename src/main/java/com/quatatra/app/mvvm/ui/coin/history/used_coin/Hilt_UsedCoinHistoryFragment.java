/*
 * Wires Hilt injection into the used-coin history fragment. On attach it wraps the host context in
 * a component-aware ContextWrapper, then injects the concrete UsedCoinHistoryFragment once through
 * its component. getContext and the layout inflater both hand out wrapped contexts, so lookups
 * made from the fragment and its views reach the same component. The wrapper is created before
 * injection in each onAttach, so it already exists when injection runs.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_UsedCoinHistoryFragment extends BaseFragment {
  /**
   * Created lazily from the super context and never reset, so getContext keeps returning it after
   * detach.
   */
  private ContextWrapper componentContext;

  /**
   * Keeps injection to a single run, even though both onAttach overloads call injectIfNeeded.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((UsedCoinHistoryFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUsedCoinHistoryFragment((UsedCoinHistoryFragment) (UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only before the first attach; once the wrapper exists it is returned even
    // while detached.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper activityContext = componentContext;
    // A later attach must come from the same activity; a fragment reattached to a different
    // activity fails this state check.
    Preconditions.checkState(activityContext == null || FragmentComponentManager.findActivity(activityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
