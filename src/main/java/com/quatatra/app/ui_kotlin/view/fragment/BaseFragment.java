/*
 * Shared fragment base that picks a bundled font when a view is created, holds Rx subscriptions
 * for the view's lifetime and reports SIM state. onAttach stores the context, then
 * Hilt_BaseFragment injects localRepository and amplitudeEventTracker. onViewCreated reads the
 * repository's typeface preference to load one of two fonts and, for the zawgyi value, applies it
 * across the R.id.content tree.
 */
package com.quatatra.app.ui_kotlin.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;

import com.quatatra.app.mvvm.data.repository.LocalRepository;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class BaseFragment extends Hilt_BaseFragment {
    /**
     * Cleared in onDestroyView so subscriptions do not outlive the view.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set through setContext from onAttach and returned by the getContext override in place of
     * Hilt_BaseFragment's wrapped context.
     */
    public Context mContext;
    /**
     * Reloaded from assets on each onViewCreated, so every new view follows the current
     * preference.
     */
    private Typeface mTypeface;

    /**
     * Both injected fields are assigned during super.onAttach; their getters throw while the
     * fields are still null.
     */
    public AmplitudeEventTracker amplitudeEventTracker;

    public LocalRepository localRepository;

    /**
     * Subclasses register subscriptions here so they end with the view.
     */
    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Typeface loadedTypeface;
        Typeface typeface;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The zawgyi preference selects zawgyi.ttf; any other value selects pyidaungsu.ttf.
        if (getLocalRepository().getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            loadedTypeface = Typeface.createFromAsset(getContext().getAssets(), "zawgyi.ttf");
            Intrinsics.checkNotNullExpressionValue(loadedTypeface, "createFromAsset(mContext.assets, \"zawgyi.ttf\")");
        } else {
            loadedTypeface = Typeface.createFromAsset(getContext().getAssets(), "pyidaungsu.ttf");
            Intrinsics.checkNotNullExpressionValue(loadedTypeface, "createFromAsset(mContext.assets, \"pyidaungsu.ttf\")");
        }
        this.mTypeface = loadedTypeface;
        // For other preference values the font is stored but not applied here.
        if (getLocalRepository().getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            // If there is no R.id.content view, null fails both instanceof checks in
            // applyTypeface, so nothing changes.
            View contentView = view.findViewById(R.id.content);
            Typeface currentTypeface = this.mTypeface;
            if (currentTypeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTypeface");
                typeface = null;
            } else {
                typeface = currentTypeface;
            }
            applyTypeface(contentView, typeface);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Uses clear rather than dispose, so the same container still accepts subscriptions for
        // the next view.
        this.disposables.clear();
    }

    /**
     * True only when the telephony service exists and reports SIM state 5; a missing service gives
     * false.
     */
    public boolean isSimReady() {
        TelephonyManager telephonyManager = (TelephonyManager) requireContext().getSystemService("phone");
        return telephonyManager != null && telephonyManager.getSimState() == 5;
    }

    /**
     * Works depth-first: a TextView gets the font and stops; a TextInputLayout gets it on itself
     * and then on its children like any ViewGroup; other views are skipped. Example: for a
     * LinearLayout holding a TextView and an ImageView, only the TextView changes.
     */
    public void applyTypeface(View view, Typeface typeface) {
        boolean isTextView = view instanceof TextView;
        if (isTextView) {
            ((TextView) view).setTypeface(typeface);
            return;
        }
        int i = 0;
        if (view instanceof ViewGroup) {
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setTypeface(typeface);
            }
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                applyTypeface(viewGroup.getChildAt(i), typeface);
                i++;
            }
        }
    }

    @Override // com.quatatra.app.ui_kotlin.view.fragment.Hilt_BaseFragment, androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Stored before super: the Hilt parents' onAttach reads getContext to wrap it for injection.
        setContext(context);
        // Reaches Hilt_BaseFragment.onAttach, which builds the context wrapper and injects the
        // fields that onViewCreated depends on.
        super.onAttach(context);
    }

    public final AmplitudeEventTracker getAmplitudeEventTracker() {
        AmplitudeEventTracker analyticsTracker = this.amplitudeEventTracker;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amplitudeEventTracker");
        return null;
    }

    public final LocalRepository getLocalRepository() {
        LocalRepository appPreferences = this.localRepository;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localRepository");
        return null;
    }

    /**
     * Reports an uninitialized property if called before onAttach sets the context.
     */
    public Context getContext() {
        // Overrides Hilt_BaseFragment.getContext, so callers get the stored attach context rather
        // than the Hilt wrapper.
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    /**
     * Only valid after onViewCreated has loaded the font.
     */
    public Typeface getTypeface() {
        Typeface typeface = this.mTypeface;
        if (typeface != null) {
            return typeface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTypeface");
        return null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }
}
