/*
 * Ties field injection of the interest-category activity to the activity lifecycle: the
 * constructor registers a context-available listener, the listener calls inject(), and inject()
 * takes the component from this activity and hands it the object as an InterestedCategoryActivity,
 * at most once.
 */
package com.quatatra.app.mvvm.ui.interest_category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quatatra.app.ui.activity.BaseAppActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InterestCategoryActivityBase extends BaseAppActivity {
  private boolean injected = false;

  InterestCategoryActivityBase() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      ((InterestCategoryActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInterestedCategoryActivity((InterestedCategoryActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
