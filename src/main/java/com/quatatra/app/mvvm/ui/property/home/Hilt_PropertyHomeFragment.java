/*
 * Lazily creates one component manager, wraps the fragment's context so the component can be
 * reached from it, and injects the PropertyHomeFragment subclass once on attach.
 * getComponentManager() guards creation with a lock, and both generatedComponent() and inject() go
 * through it. Both onAttach overloads build the context wrapper before injecting.
 */
package com.quatatra.app.mvvm.ui.property.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that owns its component manager and runs PropertyHomeFragment injection on first
 * attach.
 */
public abstract class Hilt_PropertyHomeFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once from the attached context, then reused by getContext().
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile, so a thread that sees a non-null manager outside the lock also sees it fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(); this flag limits injection to one call per instance.
   */
  private boolean injected = false;

  Hilt_PropertyHomeFragment() {}

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater gets a wrapped context paired with this fragment, as getContext() does.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the outer test skips the lock once the manager exists, and the inner test
    // stops a second manager when two threads pass the first test together.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PropertyHomeComponent) this.generatedComponent()).injectPropertyHomeFragment((PropertyHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; once the wrapper exists, it is returned even if the base
    // context is null again.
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
    // A first attach passes; a later attach must reach the same activity as the stored wrapper, or
    // this throws with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
