package com.quatatra.app.ui_kotlin.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;

import ee.Intrinsics;

import app.repository.AppPreferences;

/**
 * Holds the context, typeface and injected preferences and tracker that subclasses share.
 */
public class BaseFragment extends Hilt_BaseFragment {
    /**
     * Cleared in G0 so subscriptions do not outlive the view.
     */
    private bd.a_2 disposables = new bd.a_2();
    public Context mContext;
    private Typeface mTypeface;

    public AnalyticsTracker amplitudeEventTracker;

    public AppPreferences localRepository;

    protected final bd.a_2 getDisposables() {
        return this.disposables;
    }

    @Override // androidx.fragment.app.Fragment
    public void a1(View view, Bundle bundle) {
        Typeface loadedTypeface;
        Typeface typeface;
        Intrinsics.g(view, "view");
        super.a1(view, bundle);
        // 101 picks the zawgyi font; any other value falls back to pyidaungsu.
        if (getLocalRepository().getTypeface() == 101) {
            loadedTypeface = Typeface.createFromAsset(getContext().getAssets(), "zawgyi.ttf");
            Intrinsics.f(loadedTypeface, "createFromAsset(mContext.assets, \"zawgyi.ttf\")");
        } else {
            loadedTypeface = Typeface.createFromAsset(getContext().getAssets(), "pyidaungsu.ttf");
            Intrinsics.f(loadedTypeface, "createFromAsset(mContext.assets, \"pyidaungsu.ttf\")");
        }
        this.mTypeface = loadedTypeface;
        // The typeface is loaded in both cases but pushed onto the view tree only for 101;
        // otherwise views keep their own typefaces.
        if (getLocalRepository().getTypeface() == 101) {
            // Expects the layout to contain a view with id content; if it is absent, null is
            // passed and applyTypeface does nothing.
            View contentView = view.findViewById(R.id.content);
            Typeface currentTypeface = this.mTypeface;
            if (currentTypeface == null) {
                Intrinsics.w("mTypeface");
                typeface = null;
            } else {
                typeface = currentTypeface;
            }
            applyTypeface(contentView, typeface);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void G0() {
        super.G0();
        // Clears rather than disposes, so the container can still take new subscriptions
        // afterwards.
        this.disposables.d();
    }

    public boolean isSimReady() {
        TelephonyManager telephonyManager = (TelephonyManager) F1().getSystemService("phone");
        // 5 is TelephonyManager.SIM_STATE_READY; a missing telephony service counts as not ready.
        return telephonyManager != null && telephonyManager.getSimState() == 5;
    }

    /**
     * Walks the tree depth-first; a TextView stops the descent, and a TextInputLayout gets the
     * typeface itself and also passes it to its children.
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
    public void y0(Context context) {
        Intrinsics.g(context, "context");
        super.y0(context);
        // Stored after super so injection in the parent has already run; getContext fails until
        // this point.
        setContext(context);
    }

    public final AnalyticsTracker getAmplitudeEventTracker() {
        AnalyticsTracker analyticsTracker = this.amplitudeEventTracker;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.w("amplitudeEventTracker");
        return null;
    }

    public final AppPreferences getLocalRepository() {
        AppPreferences appPreferences = this.localRepository;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.w("localRepository");
        return null;
    }

    /**
     * Reports an uninitialized property if called before y0 sets the context.
     */
    public final Context getContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        Intrinsics.w("mContext");
        return null;
    }

    /**
     * Only valid after a1 has loaded the font.
     */
    public Typeface getTypeface() {
        Typeface typeface = this.mTypeface;
        if (typeface != null) {
            return typeface;
        }
        Intrinsics.w("mTypeface");
        return null;
    }

    public final void setContext(Context context) {
        Intrinsics.g(context, "<set-?>");
        this.mContext = context;
    }
}
