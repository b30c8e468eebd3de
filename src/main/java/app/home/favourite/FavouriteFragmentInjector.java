/*
 * Declares one method that fills the dependencies of a FavouriteFragment.
 */
package app.home.favourite;

import com.quatatra.app.mvvm.ui.home.favourite.FavouriteFragment;

public interface FavouriteFragmentInjector {
    void injectMembers(FavouriteFragment favouriteFragment);
}
