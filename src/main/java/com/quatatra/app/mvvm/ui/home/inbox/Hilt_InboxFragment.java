/*
 * Base class for InboxFragment that runs Hilt injection the first time the fragment attaches and
 * returns a component-aware wrapper as its context. Both onAttach overloads build the wrapper and
 * then inject. Only the Activity overload checks that a re-attach uses the same activity. Layout
 * inflaters get a new wrapper on every call.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inbox.InboxFragmentCallback;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InboxFragment extends BaseFragment {

    private ContextWrapper componentContext;

    private boolean injected = false;

    /**
     * Needs a non-null host context, so it is only reached after super.onAttach or after
     * getContext has seen a context.
     */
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
            // Set before the injector call, so later attaches return early. This fragment is cast
            // both to the component manager and to InboxFragment for the call.
            injected = true;
            ((InboxFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInboxFragment((InboxFragment)UnsafeCasts.unsafeCast(this));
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
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Unlike the Activity overload, this path keeps any existing wrapper without checking which
     * activity it came from.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
