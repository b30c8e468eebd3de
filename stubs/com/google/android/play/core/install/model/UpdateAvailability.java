// Stand-in for Play Core in-app update (com.google.android.play.core, not served by the registry):
// the store's answers about an update.
package com.google.android.play.core.install.model;

public class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
