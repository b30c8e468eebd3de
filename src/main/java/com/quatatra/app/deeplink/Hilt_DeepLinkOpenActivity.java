/*
 * Base class of DeepLinkOpenActivity that connects it to Hilt. Both constructors register a
 * listener that calls inject() once the activity's context is available. ComponentActivity
 * dispatches that event during onCreate, before subclass code that runs after super.onCreate. The
 * ActivityComponentManager is created lazily, once, under double-checked locking. The injected
 * flag keeps injection to a single pass.
 */
package com.quatatra.app.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DeepLinkOpenActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null check in componentManagerInternal sees a fully built manager
   * written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set true before injecting, so any later call to inject() returns without injecting again.
   */
  private boolean injected = false;

  Hilt_DeepLinkOpenActivity() {
    // Called from both constructors so injection is registered whichever one the framework uses.
    _initHiltInternal();
  }

  Hilt_DeepLinkOpenActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels obtained through this activity can be built by Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the first check avoids taking the lock once the manager exists, and
    // the second stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is not synchronized; inject() is reached through the context-available callback.
      injected = true;
      ((DeepLinkOpenActivity_GeneratedInjector) generatedComponent()).injectDeepLinkOpenActivity(((DeepLinkOpenActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
