/*
 * Declares the one method through which a FavouriteAdListActivity receives its injected fields.
 */
package com.quatatra.app.ui.activity;

public interface FavouriteAdListActivity_GeneratedInjector {
  void injectFavouriteAdListActivity(FavouriteAdListActivity favouriteAdListActivity);
}
