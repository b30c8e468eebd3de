/*
 * Declares one method that takes a FavouriteAdListingFragment to have its members injected.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

public interface FavouriteAdListingFragment_GeneratedInjector {
  void injectFavouriteAdListingFragment(FavouriteAdListingFragment fragment);
}
