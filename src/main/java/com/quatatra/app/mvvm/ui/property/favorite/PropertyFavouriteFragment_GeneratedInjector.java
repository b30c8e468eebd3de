package com.quatatra.app.mvvm.ui.property.favorite;

/**
 * Implemented by the generated fragment component so the property favourite fragment can be
 * handed its fields after it attaches.
 */
public interface PropertyFavouriteFragment_GeneratedInjector {
  void injectPropertyFavouriteFragment(PropertyFavouriteFragment propertyFavouriteFragment);
}
