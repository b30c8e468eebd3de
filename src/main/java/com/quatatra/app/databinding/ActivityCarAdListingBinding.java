/*
 * Gives typed, non-null references to the views of the activity_car_ad_listing layout so callers
 * need not look them up by id. Either inflate builds the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind finds every required id under that
 * root, wraps the included subtree in its own binding object, and only then calls the private
 * constructor, so a half-filled instance never exists. After construction no field changes.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class ActivityCarAdListingBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  /**
   * Holds the nested binding for the subtree found under R.id.parent rather than a view, and its
   * inner views are reached through that object's own fields. It is unrelated to the ViewGroup
   * parameter also named parent in inflate.
   */
  @NonNull
  public final IncludeLayoutCarAdListingWithCategoryBinding parent;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final LinearLayout selectedCityLinearLayout;

  @NonNull
  public final TextView selectedCityTextView;

  @NonNull
  public final FrameLayout sellButtonWrapper;

  @NonNull
  public final LinearLayout sellView;

  @NonNull
  public final TextView smallTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCarAdListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView imageViewSearch,
      @NonNull IncludeLayoutCarAdListingWithCategoryBinding parent,
      @NonNull AppCompatImageView scrollUpButton,
      @NonNull LinearLayout selectedCityLinearLayout, @NonNull TextView selectedCityTextView,
      @NonNull FrameLayout sellButtonWrapper, @NonNull LinearLayout sellView,
      @NonNull TextView smallTitleTextView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageViewSearch = imageViewSearch;
    this.parent = parent;
    this.scrollUpButton = scrollUpButton;
    this.selectedCityLinearLayout = selectedCityLinearLayout;
    this.selectedCityTextView = selectedCityTextView;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.smallTitleTextView = smallTitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, since LayoutInflater returns the container instead of the
    // layout root when it attaches. This keeps root as the layout's own root, which bind then
    // casts, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_ad_listing, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAdListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Checks run in field order and stop at the first gap: if app_bar_layout is found but
    // imageView_search is not, the block exits at the second check and the later ids are never
    // looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageView_search;
      AppCompatImageView imageViewSearch = rootView.findViewById(id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.parent;
      View parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }
      IncludeLayoutCarAdListingWithCategoryBinding binding_parent = IncludeLayoutCarAdListingWithCategoryBinding.bind(parent);

      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = rootView.findViewById(id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.selected_city_linear_layout;
      LinearLayout selectedCityLinearLayout = rootView.findViewById(id);
      if (selectedCityLinearLayout == null) {
        break missingId;
      }

      id = R.id.selected_city_text_view;
      TextView selectedCityTextView = rootView.findViewById(id);
      if (selectedCityTextView == null) {
        break missingId;
      }

      id = R.id.sell_button_wrapper;
      FrameLayout sellButtonWrapper = rootView.findViewById(id);
      if (sellButtonWrapper == null) {
        break missingId;
      }

      id = R.id.sell_view;
      LinearLayout sellView = rootView.findViewById(id);
      if (sellView == null) {
        break missingId;
      }

      id = R.id.small_title_text_view;
      TextView smallTitleTextView = rootView.findViewById(id);
      if (smallTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the root is a CoordinatorLayout; any other root type throws ClassCastException
      // here, after all lookups passed.
      return new ActivityCarAdListingBinding((CoordinatorLayout) rootView, appBarLayout,
          imageViewSearch, binding_parent, scrollUpButton, selectedCityLinearLayout,
          selectedCityTextView, sellButtonWrapper, sellView, smallTitleTextView, titleTextView,
          toolbar);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing id
    // instead of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
