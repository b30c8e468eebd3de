// Stand-in for Play Core in-app update (com.google.android.play.core, not served by the registry):
// the install states.
package com.google.android.play.core.install.model;

public class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;
}
