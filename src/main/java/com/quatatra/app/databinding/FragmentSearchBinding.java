/*
 * Binds the search layout's ten views, including category rows, a category switch, recent-search
 * containers and a clear control, to final fields under a ScrollView root. The inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind resolves the children one
 * by one in a fixed order, casts the root and calls the private constructor. Unlike the
 * refresh-rooted bindings, no field holds the root, so callers reach the scroll container only
 * through getRoot. Any missing child makes bind throw NullPointerException naming the first id
 * that failed.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the tree; no public field exposes it, so getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout categoriesLinearLayout;

  @NonNull
  public final AppCompatImageView categoryIconAppCompatImageView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final TextView clearRecentSearches;

  @NonNull
  public final LinearLayout filterByCategoryLinearLayout;

  @NonNull
  public final Switch filterByCategorySwitch;

  /**
   * Comes from the com.nex3z.flowlayout library, so the layout must use that exact class under
   * flow_layout_category.
   */
  @NonNull
  public final FlowLayout flowLayoutCategory;

  /**
   * Comes from Google's flexbox library; a different container class under this id fails the
   * assignment in bind.
   */
  @NonNull
  public final FlexboxLayout recentSearchKeywordsFlexboxLayout;

  @NonNull
  public final RelativeLayout recentSearchView;

  @NonNull
  public final TextView titleCategoryTextView;

  private FragmentSearchBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout categoriesLinearLayout,
      @NonNull AppCompatImageView categoryIconAppCompatImageView,
      @NonNull TextView categoryNameTextView, @NonNull TextView clearRecentSearches,
      @NonNull LinearLayout filterByCategoryLinearLayout, @NonNull Switch filterByCategorySwitch,
      @NonNull FlowLayout flowLayoutCategory,
      @NonNull FlexboxLayout recentSearchKeywordsFlexboxLayout,
      @NonNull RelativeLayout recentSearchView, @NonNull TextView titleCategoryTextView) {
    this.rootView = rootView;
    this.categoriesLinearLayout = categoriesLinearLayout;
    this.categoryIconAppCompatImageView = categoryIconAppCompatImageView;
    this.categoryNameTextView = categoryNameTextView;
    this.clearRecentSearches = clearRecentSearches;
    this.filterByCategoryLinearLayout = filterByCategoryLinearLayout;
    this.filterByCategorySwitch = filterByCategorySwitch;
    this.flowLayoutCategory = flowLayoutCategory;
    this.recentSearchKeywordsFlexboxLayout = recentSearchKeywordsFlexboxLayout;
    this.recentSearchView = recentSearchView;
    this.titleCategoryTextView = titleCategoryTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root instead of the parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in the order of the fields. If only title_category_text_view is absent, nine
    // lookups succeed before the break, and the message names that last id.
    missingId: {
      id = R.id.categories_linear_layout;
      LinearLayout categoriesLinearLayout = rootView.findViewById(id);
      if (categoriesLinearLayout == null) {
        break missingId;
      }

      id = R.id.category_icon_app_compat_image_view;
      AppCompatImageView categoryIconAppCompatImageView = rootView.findViewById(id);
      if (categoryIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.category_name_text_view;
      TextView categoryNameTextView = rootView.findViewById(id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.clear_recent_searches;
      TextView clearRecentSearches = rootView.findViewById(id);
      if (clearRecentSearches == null) {
        break missingId;
      }

      id = R.id.filter_by_category_linear_layout;
      LinearLayout filterByCategoryLinearLayout = rootView.findViewById(id);
      if (filterByCategoryLinearLayout == null) {
        break missingId;
      }

      id = R.id.filter_by_category_switch;
      // Declared as the platform Switch, so a view of another class under this id throws
      // ClassCastException on assignment.
      Switch filterByCategorySwitch = rootView.findViewById(id);
      if (filterByCategorySwitch == null) {
        break missingId;
      }

      id = R.id.flow_layout_category;
      // findViewById searches the whole subtree under rootView and returns the first match it
      // reaches, so views nested deep inside the scroll content are found.
      FlowLayout flowLayoutCategory = rootView.findViewById(id);
      if (flowLayoutCategory == null) {
        break missingId;
      }

      id = R.id.recent_search_keywords_flexbox_layout;
      FlexboxLayout recentSearchKeywordsFlexboxLayout = rootView.findViewById(id);
      if (recentSearchKeywordsFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.recent_search_view;
      RelativeLayout recentSearchView = rootView.findViewById(id);
      if (recentSearchView == null) {
        break missingId;
      }

      id = R.id.title_category_text_view;
      TextView titleCategoryTextView = rootView.findViewById(id);
      if (titleCategoryTextView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a layout with a non-ScrollView root
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentSearchBinding((ScrollView) rootView, categoriesLinearLayout,
          categoryIconAppCompatImageView, categoryNameTextView, clearRecentSearches,
          filterByCategoryLinearLayout, filterByCategorySwitch, flowLayoutCategory,
          recentSearchKeywordsFlexboxLayout, recentSearchView, titleCategoryTextView);
    }
    // The resource name is built from id, which still holds the failed lookup; this turns the bare
    // integer into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
