/*
 * Connects the hidden-ads fragment to Hilt. It keeps one component-aware wrapper of the host
 * context, injects fields on the first attach, and serves wrapped contexts to callers and to
 * inflated views.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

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

public abstract class Hilt_HiddenAdFragment extends BaseFragment {
   private ContextWrapper componentContext;
   private boolean injected;

   public Hilt_HiddenAdFragment() {
      this.injected = false;
   }

   private void initContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Passes when no wrapper exists yet or the wrapper's activity is this one. Otherwise
      // IllegalStateException stops a fragment that was carried over to a new activity.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }
   
   @Override
   public Context getContext() {
   	  // Returns the existing wrapper even once the host context is null, and returns null only
   	  // when neither exists. A new wrapper is only ever built around a non-null host.
   	  if (super.getContext() == null && componentContext == null)
   	  	return null;
   	  initContextWrapper();
   	  return componentContext;
   }

   @Override
   protected void injectIfNeeded() {
      // Set before the component call, so even if both onAttach overloads run,
      // injectHiddenAdFragment is reached only once.
      if (!this.injected) {
         this.injected = true;
         ((HiddenAdFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHiddenAdFragment((HiddenAdFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
