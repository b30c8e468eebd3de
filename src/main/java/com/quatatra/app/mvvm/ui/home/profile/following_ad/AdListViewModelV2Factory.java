/*
 * Builds AdListViewModelV2 instances for a ViewModelProvider from a Context held by the factory.
 * The context is checked for null on construction and on set, and each create call reads whatever
 * context is current at that moment.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AdListViewModelV2Factory implements ViewModelProvider.Factory {
    private Context context;

    public AdListViewModelV2Factory(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new com.quatatra.app.ui_kotlin.viewmodel.AdListViewModelV2(this.context);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Replaces the context used by all later create calls; models already built keep the one they
     * were given.
     */
    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}
