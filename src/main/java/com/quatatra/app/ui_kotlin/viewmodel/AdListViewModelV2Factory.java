package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.b0;
import androidx.lifecycle.z;

import l.x.d.g_2;

/**
 * Builds an AdListViewModelV2 whatever class is requested; the unchecked cast only holds when it
 * is asked for that type.
 */
public final class AdListViewModelV2Factory implements b0.b {
    private Context context;

    public AdListViewModelV2Factory(Context context) {
        g_2.e(context, "context");
        this.context = context;
    }

    @Override
    public <T extends z> T create(Class<T> modelClass) {
        g_2.e(modelClass, "modelClass");
        return (T) new AdListViewModelV2(context);
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        g_2.e(context, "<set-?>");
        this.context = context;
    }
}
