package com.quatatra.app.mvvm.ui.property.home;

/**
 * Implemented by the generated fragment component so the property home fragment can be handed its
 * fields after it attaches.
 */
public interface LanvoTraComponent {
  void injectLanvoTraFragment(LanvoTraFragment lanvoTraFragment);
}
