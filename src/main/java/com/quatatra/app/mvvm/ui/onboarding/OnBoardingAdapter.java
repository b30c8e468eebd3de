/*
 * Supplies four onboarding pages. Each page is a fragment built by
 * OnBoardingFragment.Companion.newInstance from its position and the typeface kept since
 * construction.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingAdapter extends FragmentPagerAdapter {

    private final Typeface mTypeFace;

    public OnBoardingAdapter(FragmentManager fm, Typeface typeFace) {
        super(fm);
        Intrinsics.checkNotNull(fm);
        this.mTypeFace = typeFace;
    }

    @Override
    public Fragment getItem(int position) {
        return OnBoardingFragment.Companion.newInstance(position, this.mTypeFace);
    }

    @Override
    public int getCount() {
        // Fixed at four pages, matching positions 0 to 3 handled by getItem and getPageTitle.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
        case 0:
            return "SECTION 1";
        case 1:
            return "SECTION 2";
        case 2:
            return "SECTION 3";
        case 3:
            return "SECTION 4";
        // Any position outside 0 to 3 gets no title.
        default:
            return null;
        }
    }
}
