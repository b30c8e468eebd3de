package com.quatatra.app;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Holder type joining the component interfaces listed here; it declares no members of its own.
 */
public abstract class AppComponentHolder
    implements qc.b_2, a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, vc.a_2 {
}
