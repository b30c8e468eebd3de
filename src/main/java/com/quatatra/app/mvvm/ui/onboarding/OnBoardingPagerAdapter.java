/*
 * Supplies four onboarding pages to a pager. It builds each page fragment through
 * OnBoardingFragment's companion, passing the typeface given to this adapter.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {

    private final Typeface typeface;

    public OnBoardingPagerAdapter(FragmentManager fm, Typeface typeface) {
        super(fm);
        // Java requires super(fm) to come first, so the null check on fm runs only after the
        // superclass has received it.
        Intrinsics.checkNotNull(fm);
        this.typeface = typeface;

    }

    @Override
    public int getCount() {
        // Must equal the four entries in each OnBoardingFragment array, which positions 0 to 3
        // index.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title number is position plus one, so position 0 gives "SECTION 1". Any other
        // position gives null.
        switch (position) {
            case 0:
                return "SECTION 1";
            case 1:
                return "SECTION 2";
            case 2:
                return "SECTION 3";
            case 3:
                return "SECTION 4";

            default:
                return null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        OnBoardingFragment.OnBoardingFragmentCompanion companion = OnBoardingFragment.Companion;
        return companion.newInstance(position, this.typeface);
    }
}
