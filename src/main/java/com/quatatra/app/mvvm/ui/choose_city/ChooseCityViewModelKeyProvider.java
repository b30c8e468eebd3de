package com.quatatra.app.mvvm.ui.choose_city;

import sd.a_2;

/**
 * Supplies the view model key string to the injection graph.
 */
public final class ChooseCityViewModelKeyProvider implements a_2 {
    public static String provide() {
        return wc.d_2.d(ChooseCityViewModelKey.viewModelKey());
    }
}
