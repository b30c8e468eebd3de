/*
 * Provider returning the name from AdInsertViewModelNames.getViewModelClassName;
 * checkNotNullFromProvides throws if that name is null.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AdInsertLabelProvider implements Provider {

    public static String getLabel() {
        return Preconditions.checkNotNullFromProvides(AdInsertViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return getLabel();
    }
}
