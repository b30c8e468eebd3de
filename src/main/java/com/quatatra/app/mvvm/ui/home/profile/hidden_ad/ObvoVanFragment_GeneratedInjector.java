package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

/**
 * Receives a ObvoVanFragment and fills its members.
 */
public interface ObvoVanFragment_GeneratedInjector {
  void injectObvoVanFragment(ObvoVanFragment obvoVanFragment);
}
