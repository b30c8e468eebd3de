/*
 * Holds typed references to the views of the include_layout_property_ad_listing layout, which is
 * rooted at a CoordinatorLayout. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up 14 views by ID in a fixed order and throws naming the first one it cannot
 * find. Only when all are present does the private constructor store them. The instance keeps
 * nothing else, and getRoot returns the root view.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;

/**
 * Built only through bind, since the constructor is private. All references are final and are
 * never null once the instance exists.
 */
public final class IncludeLayoutPropertyAdListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.ad_list_fragment. Like every field, it is guaranteed non-null by bind.
   */
  @NonNull
  public final FragmentContainerView adListFragment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText edtMaxPrice;

  @NonNull
  public final TextInputEditText edtMinPrice;

  @NonNull
  public final TextInputEditText edtRegion;

  /**
   * This field and inputLayoutPrice map to camelCase IDs, R.id.inputLayoutMaxPrice and
   * R.id.inputLayoutPrice, unlike the snake-case IDs of the other fields. A rename in the layout
   * must keep that exact spelling.
   */
  @NonNull
  public final TextInputLayout inputLayoutMaxPrice;

  @NonNull
  public final TextInputLayout inputLayoutPrice;

  @NonNull
  public final TextInputLayout inputLayoutRegion;

  @NonNull
  public final AppCompatImageView ivPropertyType;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutPropertyType;

  @NonNull
  public final Toolbar subToolbar;

  @NonNull
  public final RecyclerView subcategoriesRecyclerView;

  @NonNull
  public final TextView tvPropertyType;

  /**
   * Parameters follow bind's lookup order, so adding a view means inserting it at the same
   * position here, in the fields and in the call at the end of bind.
   */
  private IncludeLayoutPropertyAdListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView adListFragment, @NonNull AppBarLayout appBarLayout,
      @NonNull TextInputEditText edtMaxPrice, @NonNull TextInputEditText edtMinPrice,
      @NonNull TextInputEditText edtRegion, @NonNull TextInputLayout inputLayoutMaxPrice,
      @NonNull TextInputLayout inputLayoutPrice, @NonNull TextInputLayout inputLayoutRegion,
      @NonNull AppCompatImageView ivPropertyType, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutPropertyType, @NonNull Toolbar subToolbar,
      @NonNull RecyclerView subcategoriesRecyclerView, @NonNull TextView tvPropertyType) {
    this.rootView = rootView;
    this.adListFragment = adListFragment;
    this.appBarLayout = appBarLayout;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtRegion = edtRegion;
    this.inputLayoutMaxPrice = inputLayoutMaxPrice;
    this.inputLayoutPrice = inputLayoutPrice;
    this.inputLayoutRegion = inputLayoutRegion;
    this.ivPropertyType = ivPropertyType;
    this.layoutFilter = layoutFilter;
    this.layoutPropertyType = layoutPropertyType;
    this.subToolbar = subToolbar;
    this.subcategoriesRecyclerView = subcategoriesRecyclerView;
    this.tvPropertyType = tvPropertyType;
  }

  /**
   * Returns the same root on every call: the inflated view, or the view handed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutPropertyAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutPropertyAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params, and the returned
    // root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.include_layout_property_ad_listing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a CoordinatorLayout and contain all 14 IDs. Otherwise the final
   * cast or the missing-view check throws.
   */
  @NonNull
  public static IncludeLayoutPropertyAdListingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id names the
    // missing view for the message below.
    missingId: {
      id = R.id.ad_list_fragment;
      FragmentContainerView adListFragment = rootView.findViewById(id);
      if (adListFragment == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edt_max_price;
      TextInputEditText edtMaxPrice = rootView.findViewById(id);
      if (edtMaxPrice == null) {
        break missingId;
      }

      id = R.id.edt_min_price;
      TextInputEditText edtMinPrice = rootView.findViewById(id);
      if (edtMinPrice == null) {
        break missingId;
      }

      id = R.id.edt_region;
      TextInputEditText edtRegion = rootView.findViewById(id);
      if (edtRegion == null) {
        break missingId;
      }

      // Looked up by the camelCase ID; a view with a snake-case ID of similar spelling would not
      // be found here.
      id = R.id.inputLayoutMaxPrice;
      TextInputLayout inputLayoutMaxPrice = rootView.findViewById(id);
      if (inputLayoutMaxPrice == null) {
        break missingId;
      }

      id = R.id.inputLayoutPrice;
      TextInputLayout inputLayoutPrice = rootView.findViewById(id);
      if (inputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.input_layout_region;
      TextInputLayout inputLayoutRegion = rootView.findViewById(id);
      if (inputLayoutRegion == null) {
        break missingId;
      }

      id = R.id.iv_property_type;
      AppCompatImageView ivPropertyType = rootView.findViewById(id);
      if (ivPropertyType == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_property_type;
      LinearLayout layoutPropertyType = rootView.findViewById(id);
      if (layoutPropertyType == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      Toolbar subToolbar = rootView.findViewById(id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.subcategories_recycler_view;
      RecyclerView subcategoriesRecyclerView = rootView.findViewById(id);
      if (subcategoriesRecyclerView == null) {
        break missingId;
      }

      // This is the final lookup; passing it means every required view exists.
      id = R.id.tv_property_type;
      TextView tvPropertyType = rootView.findViewById(id);
      if (tvPropertyType == null) {
        break missingId;
      }

      // The root's type is checked only at this cast, so a non-CoordinatorLayout root throws
      // ClassCastException after all lookups succeed.
      return new IncludeLayoutPropertyAdListingBinding((CoordinatorLayout) rootView, adListFragment,
          appBarLayout, edtMaxPrice, edtMinPrice, edtRegion, inputLayoutMaxPrice, inputLayoutPrice,
          inputLayoutRegion, ivPropertyType, layoutFilter, layoutPropertyType, subToolbar,
          subcategoriesRecyclerView, tvPropertyType);
    }
    // Converts the numeric ID to its full resource name, ending in id/ and the ID's name, so the
    // message is readable. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
