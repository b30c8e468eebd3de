/*
 * Binds the favourite screen layout: a ConstraintLayout root with a TabLayout and a ViewPager. The
 * inflate overloads create the tree and pass it to bind, which finds both children by id and
 * throws naming the first one missing. The binding only holds the two views; it does not link the
 * tabs to the pager.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved before the pager, so a layout missing both reports tab_layout_favourite.
   */
  @NonNull
  public final TabLayout tabLayoutFavourite;

  @NonNull
  public final ViewPager viewPagerFavourite;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutFavourite, @NonNull ViewPager viewPagerFavourite) {
    this.rootView = rootView;
    this.tabLayoutFavourite = tabLayoutFavourite;
    this.viewPagerFavourite = viewPagerFavourite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the conditional addView below does the attaching and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.tab_layout_favourite;
      TabLayout tabLayoutFavourite = rootView.findViewById(id);
      if (tabLayoutFavourite == null) {
        break missingId;
      }

      id = R.id.view_pager_favourite;
      // A view with this id that is not a ViewPager throws ClassCastException at this assignment
      // rather than going to the missing-view error.
      ViewPager viewPagerFavourite = rootView.findViewById(id);
      if (viewPagerFavourite == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, tabLayoutFavourite,
          viewPagerFavourite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
