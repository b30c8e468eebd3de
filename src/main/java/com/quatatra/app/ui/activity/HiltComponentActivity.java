/*
 * Root activity base that lazily creates one ActivityComponentManager per activity and injects
 * BaseAppActivity fields from its generated component once the context becomes available.
 * Subclasses override inject() to target their own component. The ViewModel factory is also routed
 * through ViewModelFactories.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentLookup;
import components.ComponentManager;

import contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodels.ViewModelFactories;

/**
 * An {@link AppCompatActivity} that provides its own component for injection.
 */
abstract class HiltComponentActivity extends AppCompatActivity implements ComponentManager {
    /**
     * Double-checked locking: the volatile read skips the lock once a manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();

    HiltComponentActivity() {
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

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Guards against onContextAvailable firing more than once, since the component's injection
     * would otherwise reassign every field.
     */
    private boolean injected = false;

    /**
     * Injects this activity's dependencies once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BaseAppActivityComponent) generatedComponent())
                    .injectBaseAppActivity(((BaseAppActivity) ComponentLookup.cast(this)));
        }
    }

    /**
     * Overridable factory, called at most once because componentManager caches the result.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
