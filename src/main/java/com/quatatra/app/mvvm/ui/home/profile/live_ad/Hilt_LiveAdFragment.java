package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link LiveAdFragment}: wraps the fragment's context and layout
 * inflater for Hilt and injects the fragment once it is attached.
 */
public abstract class Hilt_LiveAdFragment extends BaseFragment {

    /**
     * Stays null until the fragment first asks for its context after attaching; built once and
     * reused.
     */
    private ContextWrapper componentContext;

    // Lazily wraps the host context so the fragment resolves its Hilt components through it.
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context as well lets views inflated by this fragment resolve
        // Hilt bindings through it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Guards against a second injection when both onAttach overloads run for the same attach.
     */
    private boolean injected = false;

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((LiveAdFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
                    this)).generatedComponent()).injectLiveAdFragment(
                    ((LiveAdFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    // Returns null only while neither the host context nor a wrapped context exists.
    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so callers see null just as with a plain
        // fragment.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the wrapper keeps the first
        // host's context.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(
                        componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
