/*
 * Builds GetBoughtCoinViewModel instances for ViewModelProvider and hands each one the context
 * stored here. create ignores the requested class and always returns this one model type, so the
 * factory must only be asked for GetBoughtCoinViewModel; for any other class, the unchecked cast
 * fails where the result is used. setContext affects only models created after it is called.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetBoughtCoinViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private Context context;

    public GetBoughtCoinViewModelFactory(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        return (T) (new GetBoughtCoinViewModel(this.context));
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
