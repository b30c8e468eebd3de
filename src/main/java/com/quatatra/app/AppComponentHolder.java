/*
 * Abstract class that only combines several Hilt activity-retained component and entry-point
 * interfaces into one type, and declares no members of its own.
 */
package com.quatatra.app;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AppComponentHolder
    implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
