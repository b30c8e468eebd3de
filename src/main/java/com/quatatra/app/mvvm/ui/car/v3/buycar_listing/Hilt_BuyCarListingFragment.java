/*
 * Base fragment that provides dependency injection for BuyCarListingFragment. It creates a
 * component manager lazily and wraps the fragment's context and layout inflater so that lookups go
 * through that manager. It injects the fragment once, when it is first attached. It also supplies
 * the injection-aware default ViewModel factory. Attach must happen before getContext returns a
 * wrapper or before inject can reach the component.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing;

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

public abstract class Hilt_BuyCarListingFragment extends Fragment
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;

    private boolean injected = false;
    /**
     * Volatile, so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    Hilt_BuyCarListingFragment() {}

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once, from the host context of the first attach, and is then
            // reused for the fragment's lifetime.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated by this fragment get a context wrapped with this fragment, so those views
        // can resolve fragment-scoped dependencies.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Get the manager for this component, this will create the manager if it does not already exist.
     */
    public final FragmentComponentManager getComponentManager() {
        // Lock-free fast path; the second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Called during {@link #onAttach(Context)} to inject the fragment if needed.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so this method injects once even though both onAttach paths
            // call it.
            injected = true;
            ((BuyCarListingFragmentInjector) generatedComponent()).inject((BuyCarListingFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public Context getContext() {
        // Returns null only before the first attach. After that it keeps returning the cached
        // wrapper, even once super.getContext() is null again.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; attaching to a
        // different one throws with the message shown.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // When onAttach(Activity) has already run inject, the flag makes this call a no-op.
        inject();

    }


    @Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used for ViewModels, and the factory from super is passed in
        // as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
