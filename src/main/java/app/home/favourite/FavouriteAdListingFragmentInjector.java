/*
 * Declares one method that fills the dependencies of a FavouriteAdListingFragment.
 */
package app.home.favourite;

import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment;

public interface FavouriteAdListingFragmentInjector {
    void injectMembers(FavouriteAdListingFragment favouriteAdListingFragment);
}
