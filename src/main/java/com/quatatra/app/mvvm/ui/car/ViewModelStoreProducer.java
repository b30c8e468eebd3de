/*
 * Supplies the activity's ViewModelStore on demand as a Kotlin zero-argument function, which
 * CarBrandActivityV2 passes to ViewModelLazy.
 */
package com.quatatra.app.mvvm.ui.car;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity componentActivity;

    @Override
    public final ViewModelStore invoke() {
        // Fetched at invoke time, so the store is read only when the lazy view model is first
        // resolved; a null store throws.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Intrinsics.checkNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }
}
