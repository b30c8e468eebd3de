package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.b0;
import androidx.lifecycle.z;

import l.x.d.g_2;

/**
 * Always builds a BumpAdViewModel; the cast to T is unchecked.
 */
public final class BumpAdViewModelFactory implements b0.b {
    private Context context;

    public BumpAdViewModelFactory(Context context) {
        g_2.e(context, "context");
        this.context = context;
    }

    @Override
    public <T extends z> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        return (T) new BumpAdViewModel(context);
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        g_2.e(context, "<set-?>");
        this.context = context;
    }
}
