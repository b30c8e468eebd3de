/*
 * Abstract type combining AppInjector with Hilt's builder entry point for activity-retained
 * components.
 */
package com.quatatra.app;

import dagger.hilt.internal.GeneratedComponent;

public abstract class AppManagerComponent
    implements AppInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
