package com.quatatra.app.mvvm.ui.bump_ad.bump;

import sd.a_2;

import wc.d_2;

public final class BumpAdViewModelKeyProvider implements a_2 {
    /**
     * Key derived from the view model's class name; it changes whenever that name changes.
     */
    public static String getViewModelKey() {
        return d_2.d(BumpAdViewModelName.getClassName());
    }
}
