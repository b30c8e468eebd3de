package com.prirovel.mobile.verification;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Reference to the current context.
 */
abstract class ContextHolder {
    /**
     * Weak, so holding it never keeps a Context alive; it may return null.
     */
    static WeakReference<Context> contextRef;
}
