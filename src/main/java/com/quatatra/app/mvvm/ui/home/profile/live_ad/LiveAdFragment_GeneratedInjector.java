/*
 * Declares the single method through which a LiveAdFragment receives its dependencies.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad;

public interface LiveAdFragment_GeneratedInjector {
  void injectLiveAdFragment(LiveAdFragment liveAdFragment);
}
