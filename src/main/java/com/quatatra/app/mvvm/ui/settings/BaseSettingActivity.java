/*
 * Hilt base for the settings detail screen. The constructor registers a context-available
 * listener, and when that listener fires, inject asks the generated component to fill
 * CommonSettingActivity's fields, at most once.
 */
package com.quatatra.app.mvvm.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseSettingActivity extends BaseAppActivity {
   private boolean injected = false;

   BaseSettingActivity() {
      this._initHiltInternal();
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         // The flag is set first, and the call below casts this to a CommonSettingActivity whose
         // component implements CommonSettingActivityInjector; any other runtime type throws
         // ClassCastException.
         this.injected = true;
         ((CommonSettingActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
               .injectCommonSettingActivity((CommonSettingActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // ComponentActivity dispatches this from onCreate before the subclass body runs, so
            // repository is set by the time CommonSettingActivity.onCreate reads it.
            BaseSettingActivity.this.inject();
         }
      });
   }
}
