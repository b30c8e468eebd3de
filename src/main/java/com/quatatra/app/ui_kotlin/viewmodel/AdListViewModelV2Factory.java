/*
 * Supplies the context to AdListViewModelV2, which has no no-argument constructor and so cannot be
 * built by the default ViewModelProvider factory.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AdListViewModelV2Factory implements ViewModelProvider.Factory {
    private Context context;

    public AdListViewModelV2Factory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is not consulted: every call returns a new AdListViewModelV2 holding
        // the current context field.
        return (T) new AdListViewModelV2(context);
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}
