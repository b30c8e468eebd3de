/*
 * Declares one method that accepts a FavouriteFragment for member injection.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

public interface FavouriteFragment_GeneratedInjector {
  void injectFavouriteFragment(FavouriteFragment fragment);
}
