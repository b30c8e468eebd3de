/*
 * Holds the intent extra key "model", read through getMODEL on the single instance.
 */
package com.quatatra.app.mvvm.utils;

public final class IntentKey {
    private static final String MODEL = "model";
    public static final IntentKey INSTANCE = new IntentKey();

    private IntentKey() {
    }

    public final String getMODEL() {
        return MODEL;
    }
}
