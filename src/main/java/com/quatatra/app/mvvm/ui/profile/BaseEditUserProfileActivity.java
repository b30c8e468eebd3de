/*
 * Hooks the profile-editing activity into Hilt injection. The constructor registers a
 * context-available listener, and when a context arrives that listener calls inject. inject casts
 * the activity to its component manager, takes the component as EditUserProfileComponent and
 * injects the activity into it.
 */
package com.quatatra.app.mvvm.ui.profile;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.quatatra.app.ui.activity.BaseAppActivity;

public abstract class BaseEditUserProfileActivity extends BaseAppActivity {
   private boolean injected = false;

   BaseEditUserProfileActivity() {
      this._initHiltInternal();
   }

   @Override
   protected void inject() {
      // The flag makes the injection run once, even if inject is called again.
      if (!this.injected) {
         this.injected = true;
         ((EditUserProfileComponent)((dagger.hilt.internal.GeneratedComponentManager)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EditUserProfileActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseEditUserProfileActivity.this.inject();
         }
      });
   }
}
