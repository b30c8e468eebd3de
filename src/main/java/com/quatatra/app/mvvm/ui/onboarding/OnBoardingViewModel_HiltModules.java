/*
 * Holds two nested holders. BindsModule declares a binding from OnBoardingViewModel to b0, and
 * KeyModule returns the view model's fully qualified class name as a string key.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnBoardingViewModel_HiltModules {
    private OnBoardingViewModel_HiltModules() { }

    public abstract static class BindsModule {
        private BindsModule() { }

        public abstract ViewModel binds(OnBoardingViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() { }

        public static String provide() {
            return "com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel";
        }
    }
}
