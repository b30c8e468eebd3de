package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.b0;
import androidx.lifecycle.z;

import l.x.d.g_2;

/**
 * Factory for LiveAdViewModel; it ignores the requested class, so it must only be asked for
 * LiveAdViewModel or the caller's cast fails.
 */
public final class LiveAdViewModelFactory implements b0.b {
    private Context context;

    public LiveAdViewModelFactory(Context context) {
        g_2.e(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        g_2.e(context, "<set-?>");
        this.context = context;
    }

    @Override
    public <T extends z> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        // Unchecked cast: any other modelClass gets a LiveAdViewModel and fails with
        // ClassCastException where it is used.
        return (T) new LiveAdViewModel(this.context);
    }
}
