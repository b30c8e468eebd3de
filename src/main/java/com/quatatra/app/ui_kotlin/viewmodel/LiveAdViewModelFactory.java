/*
 * Supplies a ViewModelProvider factory that builds LiveAdViewModel instances from a stored Android
 * Context, which the setter can replace before the next creation.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LiveAdViewModelFactory implements ViewModelProvider.Factory {
    private Context context;

    public LiveAdViewModelFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Uses modelClass only for the null check and returns a new LiveAdViewModel built with the
        // current context, cast to T whatever class was requested.
        return (T) new LiveAdViewModel(this.context);
    }
}
