package com.quatatra.app.mvvm.ui.property.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import jb.FavouriteFragmentComponent;

import vc.c_2;
import vc.d_2;
import vc.e_2;

/**
 * Hilt base for the favourite fragment: wraps the host context so lookups reach the fragment
 * component, and injects the fragment once on attach.
 */
public abstract class Hilt_PropertyFavouriteFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.u(), this);
    }
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.K0(savedInstanceState), this));
  }

  @Override
  public Context u() {
    // With no host context and no wrapper yet there is nothing to wrap, so null is passed through
    // instead of building a wrapper around null.
    if (super.u() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void x0(Activity activity) {
    super.x0(activity);
    ContextWrapper contextWrapper = componentContext;
    // A retained fragment reattached to a new activity would keep a wrapper bound to the old one;
    // this check fails fast in that case.
    d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  protected void injectIfNeeded(){
    // Both attach overloads call this, so the flag keeps injection to a single run per instance.
    if(!injected) {
      injected = true;
      ((FavouriteFragmentComponent)((c_2)e_2.a(this)).generatedComponent()).injectPropertyFavouriteFragment(((PropertyFavouriteFragment) e_2.a(this)));
    }
  }
}
