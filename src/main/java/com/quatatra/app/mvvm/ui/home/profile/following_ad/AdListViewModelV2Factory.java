package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import android.content.Context;

import androidx.lifecycle.b0;
import androidx.lifecycle.d0;

import i.x.d.i_2;

/**
 * Hands the same stored context to every view model it creates.
 */
public final class AdListViewModelV2Factory implements d0.b_2 {
    private Context context;

    public AdListViewModelV2Factory(Context context) {
        super();
        i_2.g(context, "context");
        this.context = context;
    }

    @Override
    public <T extends b0> T create(Class<T> modelClass) {
        i_2.g(modelClass, "modelClass");
        return (T) new AdListViewModelV2(this.context);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Replacing the context affects only view models created after this call.
     */
    public final void setContext(Context context) {
        i_2.g(context, "<set-?>");
        this.context = context;
    }
}
