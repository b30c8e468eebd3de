/*
 * Performs Hilt field injection for the fragment that lists ads from followed users and gives it a
 * component-aware context. initContextWrapper lazily wraps super.getContext() into
 * componentContext. Both onAttach overloads build that wrapper before injecting, and the injected
 * flag limits injection to one run per instance.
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

public abstract class Hilt_FollowingUserAdFragment extends BaseFragment {
   private ContextWrapper componentContext;
   private boolean injected;

   public Hilt_FollowingUserAdFragment() {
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
      // A fresh fragment has no wrapper and passes; a wrapper bound to an earlier activity differs
      // from the new one and fails the check below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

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
      // Each call makes a new wrapper around the parent inflater instead of reusing
      // componentContext.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }
   
   @Override
   public Context getContext() {
   	  // A wrapper made during an earlier attach is still returned after the host context is gone.
   	  // Null comes back only when no wrapper was ever made and there is no host.
   	  if (super.getContext() == null && componentContext == null)
   	  	return null;
   	  initContextWrapper();
   	  return componentContext;
   }

   @Override
   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((FollowingUserAdFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFollowingUserAdFragment((FollowingUserAdFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
