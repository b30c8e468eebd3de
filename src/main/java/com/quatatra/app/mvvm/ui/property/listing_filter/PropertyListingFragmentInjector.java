package com.quatatra.app.mvvm.ui.property.listing_filter;

/**
 * Implemented by the generated fragment component so the property listing fragment can be handed
 * its fields after it attaches.
 */
public interface PropertyListingFragmentInjector {
  void inject(PropertyListingFragment instance);
}
