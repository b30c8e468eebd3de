/*
 * Connects CarSearchFragment to its dependency component. On attach it wraps the host context and
 * then injects the fragment's fields exactly once through the component. The component manager is
 * created lazily with double-checked locking on a volatile field and componentLock, so concurrent
 * callers of generatedComponent share one manager. getContext hands out the cached wrapper, and
 * layout inflation and the default view-model factory are also routed through Hilt helpers tied to
 * this fragment.
 */
package com.quatatra.app.mvvm.ui.car.v3.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CarSearchFragment extends Fragment implements GeneratedComponentManager {

    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injection runs, so repeated attach calls never inject twice; if injection throws,
     * the flag stays true and no retry happens.
     */
    private boolean injected = false;

    Hilt_CarSearchFragment() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach passes only if it targets the same activity as the cached wrapper; a
        // different activity fails the check because the wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before injection so getContext already returns the wrapper by the
        // time injected code runs.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are guarded, so if the Activity overload has already run them they do nothing
        // here.
        initComponentContext();
        inject();
    }

    /**
     * Created once and reused, so every later call to getContext() returns the same wrapper.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() to avoid recursing into this class's getContext override.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach there is no host context; null is returned rather than a
        // wrapper around nothing.
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may return a different manager; getComponentManager calls this at most once per
     * fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // CarSearchFragmentComponent.
            CarSearchFragmentComponent carSearchFragmentComponent =
                    ((CarSearchFragmentComponent) generatedComponent());
            carSearchFragmentComponent.injectCarSearchFragment(
                    (CarSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so view models requested without an explicit
        // factory go through the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a component-aware context wrapper, so views inflated by this
        // fragment see that wrapper instead of the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
