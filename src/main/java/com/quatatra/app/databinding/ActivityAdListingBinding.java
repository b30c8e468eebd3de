/*
 * Gives typed access to the views of the activity_ad_listing layout. inflate builds the view tree
 * and hands its root to bind. bind finds each required view by id and builds a nested binding for
 * the included layout. Only then does it call the private constructor, so every field of a
 * returned instance is non-null. A missing view ends binding with a NullPointerException that
 * names its resource id, and a root that is not a CoordinatorLayout fails the cast in bind.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityAdListingBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind and is exposed only through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageVirtualCategory;

  /**
   * Holds the binding built from the view with id parent_layout, not the raw view, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final IncludeLayoutAdListingWithCategoryBinding parentLayout;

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

  @NonNull
  public final RelativeLayout virtualCategoryImageView;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityAdListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageVirtualCategory,
      @NonNull IncludeLayoutAdListingWithCategoryBinding parentLayout,
      @NonNull AppCompatImageView scrollUpButton, @NonNull LinearLayout selectedCityLinearLayout,
      @NonNull TextView selectedCityTextView, @NonNull FrameLayout sellButtonWrapper,
      @NonNull LinearLayout sellView, @NonNull TextView smallTitleTextView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout virtualCategoryImageView) {
    this.rootView = rootView;
    this.imageVirtualCategory = imageVirtualCategory;
    this.parentLayout = parentLayout;
    this.scrollUpButton = scrollUpButton;
    this.selectedCityLinearLayout = selectedCityLinearLayout;
    this.selectedCityTextView = selectedCityTextView;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.smallTitleTextView = smallTitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.virtualCategoryImageView = virtualCategoryImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container, and the caller must attach it.
   */
  @NonNull
  public static ActivityAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With attachToRoot false, the inflater returns the layout
    // root rather than the parent, and bind needs that root. A non-null parent is still used to
    // make the root's layout params. Because of the manual add below, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, one id at a time in a fixed order. The
   * order decides which id is reported: if both title_text_view and toolbar are absent,
   * title_text_view is checked first and is the one named.
   */
  @NonNull
  public static ActivityAdListingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.image_virtual_category;
      ImageView imageVirtualCategory = rootView.findViewById(id);
      if (imageVirtualCategory == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // Built right after its null check and before the remaining ids are looked up, so a failure
      // inside the nested binding comes ahead of those checks.
      IncludeLayoutAdListingWithCategoryBinding binding_parentLayout = IncludeLayoutAdListingWithCategoryBinding.bind(parentLayout);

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

      id = R.id.virtual_category_image_view;
      RelativeLayout virtualCategoryImageView = rootView.findViewById(id);
      if (virtualCategoryImageView == null) {
        break missingId;
      }

      return new ActivityAdListingBinding((CoordinatorLayout) rootView, imageVirtualCategory,
          binding_parentLayout, scrollUpButton, selectedCityLinearLayout, selectedCityTextView,
          sellButtonWrapper, sellView, smallTitleTextView, titleTextView, toolbar,
          virtualCategoryImageView);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
