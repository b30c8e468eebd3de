package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.b0;
import androidx.lifecycle.z;

import l.x.d.g_2;

/**
 * Always builds a FreeBumpAdViewModel; the cast to T is unchecked.
 */
public final class FreeBumpAdViewModelFactory implements b0.b {
    private Context context;

    public FreeBumpAdViewModelFactory(Context context) {
        g_2.e(context, "context");
        this.context = context;
    }

    @Override
    public <T extends z> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        return (T) new FreeBumpAdViewModel(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        g_2.e(context, "<set-?>");
        this.context = context;
    }
}
