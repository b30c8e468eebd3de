/*
 * Declares the call Hilt_AboutSellerAdFragment.injectIfNeeded() makes to inject the fragment.
 */
package com.quatatra.app.mvvm.ui.home.profile.about;

public interface AboutSellerAdFragment_GeneratedInjector {
  void injectAboutSellerAdFragment(AboutSellerAdFragment aboutSellerAdFragment);
}
