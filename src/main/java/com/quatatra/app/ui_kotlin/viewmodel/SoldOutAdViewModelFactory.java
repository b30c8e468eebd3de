package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.b0;
import androidx.lifecycle.z;

import l.x.d.g_2;

/**
 * Factory for SoldOutAdViewModel; modelClass is not consulted, so requesting any other ViewModel
 * type ends in a ClassCastException at the caller.
 */
public final class SoldOutAdViewModelFactory implements b0.b {
    private Context context;

    public SoldOutAdViewModelFactory(Context context) {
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
        // Every call builds a new instance sharing this factory's current context.
        return (T) new SoldOutAdViewModel(this.context);
    }
}
