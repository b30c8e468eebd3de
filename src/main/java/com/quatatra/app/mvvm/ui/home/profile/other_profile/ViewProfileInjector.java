package com.quatatra.app.mvvm.ui.home.profile.other_profile;

// Injects the members of a ViewProfileV2Activity.
public interface ViewProfileInjector {
    /**
     * Called once per activity instance by its Hilt base class.
     */
    void injectActivity(ViewProfileV2Activity activity);
}
