package com.quatatra.app.ui_kotlin.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.c0_2;

import dagger.hilt.android.internal.managers.f_2;

import vc.Preconditions;
import vc.c_2;
import vc.e_2;

/**
 * Base class to be extended by {@link BaseFragment}.
 * Calls to {@link #injectIfNeeded()} perform field injection into this fragment.
 */
public abstract class Hilt_BaseFragment extends Fragment implements c_2 {
  /**
   * Created lazily from the fragment's base context; stays null until the fragment is attached.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_BaseFragment() {}

  @Override
  public Context u() {
    // Returns null only before the first attach; once wrapped, the wrapper is kept even after
    // detach.
    if (super.u() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.u(), this);
    }
  }

  @Override
  public void x0(Activity activity) {
    super.x0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment reattached to a different activity would keep the old wrapper, so that
    // case is rejected.
    boolean hasNoParent = contextWrapper == null || f_2.d(contextWrapper) == activity;
    Preconditions.c(hasNoParent, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void y0(Context context) {
    super.y0(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    // The inflater is wrapped so views inflated here also resolve injection through this fragment.
    return LayoutInflater.from(f_2.c(super.K0(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 getComponentManager() {
    // Double-checked locking; volatile ensures other threads see a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    // Both attach callbacks reach here, so the flag keeps injection to once per instance.
    if (!injected) {
      injected = true;
      ((BaseFragmentInjector) generatedComponent()).injectBaseFragment((BaseFragment) e_2.a(this));
    }
  }

  @Override
  public c0_2.b_2 v() {
    return tc.a_2.b(this, super.v());
  }
}
