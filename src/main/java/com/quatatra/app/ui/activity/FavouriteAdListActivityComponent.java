/*
 * Injection entry point that fills a FavouriteAdListActivity's fields.
 */
package com.quatatra.app.ui.activity;

public interface FavouriteAdListActivityComponent {
    void injectFavouriteAdListActivity(FavouriteAdListActivity favouriteAdListActivity);
}
