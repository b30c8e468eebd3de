package com.quatatra.app.mvvm.ui.ad_insert;

import sd.a_2;

import wc.d_2;

public final class AdInsertLabelProvider implements a_2 {

    /**
     * Returns the label derived from the view model class name reported by AdInsertViewModelNames.
     */
    public static String getLabel() {
        return d_2.d(AdInsertViewModelNames.getViewModelClassName());
    }

}
