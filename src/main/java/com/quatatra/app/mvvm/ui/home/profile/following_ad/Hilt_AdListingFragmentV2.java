/*
 * Sets up Hilt for the ad listing fragment. On attach it wraps the host context once, checks that
 * an existing wrapper still belongs to the same activity, and injects the fragment's fields a
 * single time. getContext returns the wrapped context, and the layout inflater is built on a
 * wrapped context too, so Hilt can resolve the fragment's component from either.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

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

public abstract class Hilt_AdListingFragmentV2 extends BaseFragment {
   private ContextWrapper componentContext;
   private boolean injected;

   public Hilt_AdListingFragmentV2() {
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

      // Throws IllegalStateException when this fragment, already wrapped for one activity, is
      // attached to another.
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
   	  // Returns null only when there is neither a host context nor a saved wrapper. Once a wrapper
   	  // exists, it keeps being returned, even when super.getContext() is null after detach.
   	  if (super.getContext() == null && componentContext == null)
   	  	return null;
   	  initContextWrapper();
   	  return componentContext;
   }

   @Override
   protected void injectIfNeeded() {
      // Set before the component call, so a second onAttach path finds it true and skips
      // injection.
      if (!this.injected) {
         this.injected = true;
         ((AdListingFragmentV2_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAdListingFragmentV2((AdListingFragmentV2)UnsafeCasts.unsafeCast(this));
      }

   }
}
