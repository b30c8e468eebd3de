/*
 * Supplies the activity's default ViewModelProvider.Factory on demand as a Kotlin zero-argument
 * function, which CarBrandActivityV2 passes to ViewModelLazy.
 */
package com.quatatra.app.mvvm.ui.car;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity componentActivity;
    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read at invoke time rather than at construction, so the factory is fetched only when the
        // view model is first needed; checkNotNull throws if it is null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public DefaultViewModelFactoryProducer(ComponentActivity componentActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.componentActivity = componentActivity;
    }
}
