package com.quatatra.app.mvvm.ui.home.notification;

/**
 * Component that fills in the fragment's injected fields.
 */
public interface NotificationFragmentComponent {
    /**
     * Injects the dependencies into the fragment.
     */
    void inject(NotificationFragment notificationFragment);
}
