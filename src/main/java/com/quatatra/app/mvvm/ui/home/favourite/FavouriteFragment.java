/*
 * Shows the favourites screen as a tabbed pager. The view comes from FavouriteBinding, a
 * FavouriteViewPagerAdapter built on the child fragment manager fills the pager, and the tab strip
 * is linked to that pager. The binding exists only between onCreateView and onDestroyView.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FavouriteBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteFragment extends Hilt_FavouriteFragment {

    public static final Companion Companion = new Companion(null);

    private FavouriteBinding binding;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Uses the fragment's own getLayoutInflater() rather than the inflater argument, so the
        // view is built with the context wrapped in the base class's onGetLayoutInflater.
        binding = FavouriteBinding.inflate(getLayoutInflater(), container, false);
        ConstraintLayout root = getBinding().getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        getBinding().viewPager.setAdapter(
            new FavouriteViewPagerAdapter(requireContext(),
                getChildFragmentManager())
        );

        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    /**
     * checkNotNull throws if this is called before onCreateView or after onDestroyView, while
     * binding is null.
     */
    private FavouriteBinding getBinding() {
        FavouriteBinding favouriteBinding = binding;

        Intrinsics.checkNotNull(favouriteBinding);

        return favouriteBinding;
    }
}
