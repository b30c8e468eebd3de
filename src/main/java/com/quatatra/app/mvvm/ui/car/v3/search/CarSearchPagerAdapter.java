/*
 * Supplies a two-page pager of CarSearchFragments: page 0 is built with index 0 and page 1 with
 * index 1, and both get the same fragmentArg and flag. The adapter keeps a reference to each page
 * so callers can reach them through the getters. instantiateItem swaps in whatever fragment the
 * superclass actually attaches, so the getters keep pointing at the shown instances. Page titles
 * come from string resources through the stored context.
 */
package com.quatatra.app.mvvm.ui.car.v3.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quatatra.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CarSearchPagerAdapter extends FragmentStatePagerAdapter {
    private CarSearchFragment adsFragment;
    private CarSearchFragment usersFragment;
    private Context context;
    private int fragmentArg;
    private boolean flag;


    // Default-argument constructor: bit 8 of the mask selects the default flag value (true).
    public CarSearchPagerAdapter(FragmentManager fm, Context context, int fragmentArg, boolean flag, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 8 with flag false still passes true, while mask 0 with flag false
        // passes false.
        this(fm, context, fragmentArg, (mask & 8) != 0 ? true : flag);
    }

    public CarSearchPagerAdapter(FragmentManager fm, Context context, int fragmentArg, boolean flag) {
        // Both pages are built up front and kept, so getItem() always returns the same two instances and
        // never makes new ones.
        super(fm, 1);
        this.context = context;
        this.fragmentArg = fragmentArg;
        this.flag = flag;
        this.adsFragment = CarSearchFragment.Companion.newInstance(0, fragmentArg, flag);
        // Reads the fields just assigned, so both pages receive identical fragmentArg and flag
        // values.
        this.usersFragment = CarSearchFragment.Companion.newInstance(1, this.fragmentArg, this.flag);
    }

    public final CarSearchFragment getAdsFragment() {
        return this.adsFragment;
    }

    public final CarSearchFragment getUsersFragment() {
        return this.usersFragment;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int pos) {
        switch (pos) {
            case 0:
                return this.adsFragment;
            case 1:
                return this.usersFragment;
            // getCount reports 2, so a pager only asks for 0 and 1; any other position falls back
            // to the users page.
            default:
                return this.usersFragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass can return a fragment restored from saved state instead of the one built
        // in the constructor, so the stored reference is replaced with the returned object.
        Object item = super.instantiateItem(container, position);
        if (item instanceof CarSearchFragment) {
            if (position == 0) {
                this.adsFragment = (CarSearchFragment) item;
            } else {
                this.usersFragment = (CarSearchFragment) item;
            }
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position except 0 is titled as the users page, matching the fallback in getItem().
        if (position == 0) {
            return context.getString(R.string.label_search_ads);
        } else {
            return context.getString(R.string.label_search_user);
        }
    }

}
