// Stand-in for Play Core in-app update (com.google.android.play.core, not served by the registry):
// the update flow types.
package com.google.android.play.core.install.model;

public class AppUpdateType {
    public static final int FLEXIBLE = 0;
}
