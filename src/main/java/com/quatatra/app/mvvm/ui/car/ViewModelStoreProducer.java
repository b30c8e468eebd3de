package com.quatatra.app.mvvm.ui.car;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.e0;

import i.x.c.a;
import i.x.d.i_2;
import i.x.d.j_2;

/**
 * Supplies the activity's view model store, so the view model is scoped to this activity instance.
 */
public final class ViewModelStoreProducer extends j_2 implements a<e0> {
    final ComponentActivity componentActivity;

    @Override
    public final e0 invoke() {
        e0 viewModelStore = componentActivity.getViewModelStore();
        i_2.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.componentActivity = componentActivity;
    }
}
