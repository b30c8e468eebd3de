package com.quatatra.app;

import vc.a_2;

/**
 * Dialog-level component type made up only of the interfaces listed; it adds no methods.
 */
public abstract class AppDialogComponent
    implements qc.d_2, tc.c_2.b_2, a_2 {
}
