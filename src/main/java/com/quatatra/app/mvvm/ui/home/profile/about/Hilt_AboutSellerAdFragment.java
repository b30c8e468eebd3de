/*
 * Gives the seller-about fragment a Hilt-aware context and injects its fields once it attaches.
 * Each onAttach overload builds one ContextWrapper around the host context, keeps it in
 * componentContext, then calls injectIfNeeded. The injected flag turns every later injectIfNeeded
 * call into a no-op. getContext and the layout inflater both hand out wrapped contexts, so lookups
 * from the fragment or from its inflated views reach the fragment's component.
 */
package com.quatatra.app.mvvm.ui.home.profile.about;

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

public abstract class Hilt_AboutSellerAdFragment extends BaseFragment {
   private ContextWrapper componentContext;
   private boolean injected;

   public Hilt_AboutSellerAdFragment() {
      this.injected = false;
   }

   private void initContextWrapper() {
      if (this.componentContext == null) {
         // Built only once and then reused, so later calls keep the first wrapper even if
         // super.getContext() has changed since.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper already bound to one activity plus an attach to a different activity would mix
      // two hosts, so checkState throws IllegalStateException. A null wrapper, as on the first
      // attach, always passes.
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
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }
   
   @Override
   public Context getContext() {
   	  // Before attach and after detach there is no host context, so null is returned instead of
   	  // building a wrapper around null or keeping the gone activity's wrapper.
   	  if (super.getContext() == null)
   	  	return null;
   	  initContextWrapper();
   	  return componentContext;
   }

   @Override
   protected void injectIfNeeded() {
      // The flag is set before the component call, so running both onAttach overloads still
      // injects only once.
      if (!this.injected) {
         this.injected = true;
         ((AboutSellerAdFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAboutSellerAdFragment((AboutSellerAdFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
