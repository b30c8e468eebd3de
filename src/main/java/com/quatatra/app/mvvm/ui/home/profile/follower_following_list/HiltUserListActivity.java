/*
 * Connects the user list activity to Hilt. The constructor registers a listener, and when the
 * activity's context becomes available, inject() asks the activity's component to fill its fields.
 */
package com.quatatra.app.mvvm.ui.home.profile.follower_following_list;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltUserListActivity extends BaseAppActivity {
   private boolean injected;

   HiltUserListActivity() {
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // Runs after construction, once the activity has a context, so injected fields are not
            // yet set inside the constructor itself.
            HiltUserListActivity.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      // Guarded so repeated context-available callbacks inject only once per instance.
      if (!this.injected) {
         this.injected = true;
         ((UserListActivityInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserListActivity((UserListActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
