/*
 * Supplies HiddenAdViewModel instances to ViewModelProvider, each built with the context held
 * here. create ignores the requested class and always returns this type, so it must only be used
 * for HiddenAdViewModel; for other classes, the unchecked cast fails at the use site. setContext
 * changes only models created afterwards.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HiddenAdViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private Context context;

    public HiddenAdViewModelFactory(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        return (T) (new HiddenAdViewModel(this.context));
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }
}
