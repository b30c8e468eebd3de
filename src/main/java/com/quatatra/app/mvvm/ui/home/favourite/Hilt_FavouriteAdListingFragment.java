/*
 * Base class for FavouriteAdListingFragment that runs Hilt field injection when the fragment
 * attaches and hands out a Hilt-aware context. A ContextWrapper around the host context is built
 * lazily and reused by getContext(). Layout inflaters are built over a fresh wrapper on each call.
 * The injected flag limits injection to once per instance.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.home.favourite.FavouriteAdListingFragmentInjector;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavouriteAdListingFragment extends BaseFragment {

    /**
     * Created on first need from the host context and then kept, so getContext() goes on returning
     * it even after the fragment's own context is gone.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach skips injection. The
            // component is reached by casting this fragment, and the same fragment, cast to
            // FavouriteAdListingFragment, is what gets injected.
            injected = true;
            ((FavouriteAdListingFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFavouriteAdListingFragment((FavouriteAdListingFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) return null;
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists, it must belong to the activity attaching now. Otherwise
        // checkState throws, because the stored wrapper would still point at the earlier activity.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
