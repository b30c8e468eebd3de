/*
 * Binds the favourite ad listing fragment layout: a ConstraintLayout root holding one
 * FragmentContainerView. Either inflate overload builds the tree and calls bind. bind fetches the
 * container by id or throws with its resource name.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class FragmentFavouriteAdListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container view for a child fragment. The binding only holds the view; putting a fragment
   * into it is left to the caller.
   */
  @NonNull
  public final FragmentContainerView adListFragment;

  private FragmentFavouriteAdListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView adListFragment) {
    this.rootView = rootView;
    this.adListFragment = adListFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches the view when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_ad_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteAdListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // There is only one lookup, so the error below can only name ad_list_fragment.
    missingId: {
      id = R.id.ad_list_fragment;
      FragmentContainerView adListFragment = rootView.findViewById(id);
      if (adListFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentFavouriteAdListingBinding((ConstraintLayout) rootView, adListFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
