/*
 * Pager adapter with a single page that holds a FavouriteAdListingFragment. The context it is
 * given is checked for null and stored.
 */
package app.home.favourite;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritePagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public FavouritePagerAdapter(Context context2, FragmentManager fm) {
        super(fm, 1);
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.context = context2;
    }

    // Returns the page fragment; there is only one page.
    @Override
    public Fragment getItem(int position) {
        // Position is ignored, and each call builds a fresh fragment through the companion
        // factory. The pager asks for one only when the page's fragment is not already held by the
        // FragmentManager.
        return FavouriteAdListingFragment.Companion.newInstance();
    }

    // Returns the page count.
    @Override
    public int getCount() {
        return 1;
    }
}
