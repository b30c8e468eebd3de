/*
 * Declares the one method that receives a HiddenAdFragment for injection.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

public interface HiddenAdFragment_GeneratedInjector {
  void injectHiddenAdFragment(HiddenAdFragment hiddenAdFragment);
}
