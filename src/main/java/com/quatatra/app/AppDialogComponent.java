/*
 * Abstract type joining Hilt's ViewModel component with the entry point that supplies ViewModel
 * factories.
 */
package com.quatatra.app;

import dagger.hilt.internal.GeneratedComponent;

public abstract class AppDialogComponent
    implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
