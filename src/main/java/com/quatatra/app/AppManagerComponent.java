package com.quatatra.app;

import vc.a_2;

/**
 * Exposes AppInjector, which HiltApplicationBase uses to inject AppController.
 */
public abstract class AppManagerComponent
    implements AppInjector, dagger.hilt.android.internal.managers.b_2.b_3, a_2 {
}
