/*
 * Supplies a ViewModelProvider factory that builds SoldOutAdViewModel instances from a stored
 * Android Context, which the setter can replace before the next creation.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SoldOutAdViewModelFactory implements ViewModelProvider.Factory {
    private Context context;

    public SoldOutAdViewModelFactory(Context context) {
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
        // Uses modelClass only for the null check and returns a new SoldOutAdViewModel built with
        // the current context, cast to T whatever class was requested.
        return (T) new SoldOutAdViewModel(this.context);
    }
}
