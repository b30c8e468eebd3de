/*
 * Declares the single method through which an OnBoardingActivity receives its injected members.
 */
package com.quatatra.app.mvvm.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
