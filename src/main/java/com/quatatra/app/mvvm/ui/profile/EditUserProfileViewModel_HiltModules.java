/*
 * Holds two nested holders. BindsModule declares a binding from EditUserProfileViewModel to b0,
 * and KeyModule returns the view model's fully qualified class name as a string key.
 */
package com.quatatra.app.mvvm.ui.profile;

import androidx.lifecycle.ViewModel;

public final class EditUserProfileViewModel_HiltModules {
    private EditUserProfileViewModel_HiltModules() { }

    public abstract static class BindsModule {
        private BindsModule() { }

        public abstract ViewModel binds(EditUserProfileViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() { }

        public static String provide() {
            return "com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel";
        }
    }
}
