package com.quatatra.app.mvvm.ui.car;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.d0;

import i.x.c.a;
import i.x.d.i_2;
import i.x.d.j_2;

/**
 * Supplies the activity's default view model factory when the view model delegate first needs it.
 */
public final class DefaultViewModelFactoryProducer extends j_2 implements a<d0.b_2> {
    final ComponentActivity componentActivity;
    @Override
    public final d0.b_2 invoke() {
        d0.b_2 defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
        // Null check on the value from the activity, failing fast if no factory is returned.
        i_2.d(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public DefaultViewModelFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }
}
