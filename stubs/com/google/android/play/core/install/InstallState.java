// Stand-in for Play Core in-app update (com.google.android.play.core, not served by the registry):
// the state of an install; nothing is ever installed here.
package com.google.android.play.core.install;

import com.google.android.play.core.install.model.InstallStatus;

public class InstallState {
    public int installStatus() {
        return InstallStatus.UNKNOWN;
    }
}
