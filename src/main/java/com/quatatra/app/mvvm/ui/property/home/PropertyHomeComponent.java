package com.quatatra.app.mvvm.ui.property.home;

/**
 * Implemented by the generated fragment component so the property home fragment can be handed its
 * fields after it attaches.
 */
public interface PropertyHomeComponent {
  void injectPropertyHomeFragment(PropertyHomeFragment propertyHomeFragment);
}
