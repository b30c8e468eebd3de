/*
 * Base class for FavouriteFragment that injects its fields through Hilt when the fragment attaches
 * and wraps its contexts for the fragment component. getContext() lazily builds one ContextWrapper
 * and keeps it, while onGetLayoutInflater wraps the inflater's context again on each call. The
 * injected flag limits injection to the first attach.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.home.favourite.FavouriteFragmentInjector;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavouriteFragment extends BaseFragment {

    private ContextWrapper componentContext;

    /**
     * Set to true on the first injectIfNeeded call and never reset, so re-attaching the same
     * instance does not inject again.
     */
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
            injected = true;
            ((FavouriteFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFavouriteFragment((FavouriteFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when neither a host context nor a stored wrapper exists. Once the
        // wrapper is built, it is returned even if the fragment's own context is null.
        if (super.getContext() == null && componentContext == null) return null;
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper kept from an earlier attach must belong to the same activity. A different
        // activity makes checkState throw instead of reusing the stale wrapper.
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
