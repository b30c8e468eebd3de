/*
 * Holds typed references to the views of the item_virtual_categories_and_categories layout, so
 * callers don't repeat id lookups. Both inflate overloads end in bind. bind finds each required
 * child by id and throws a NullPointerException naming the first one absent; otherwise it builds
 * the holder with final fields. The root must be a ConstraintLayout, and it is exposed both
 * through getRoot and through virtualCategoriesAndCategoriesLinearLayout, so both give the same
 * object. The constructor is private, so instances come only from bind.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.app.R;

public final class ItemVirtualCategoriesAndCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView categoriesCardView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final View categoriesRecyclerViewScrollIndicatorView;

  @NonNull
  public final LinearLayout categoriesView;

  @NonNull
  public final TextView categoryLabelTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout virtualCategoriesAndCategoriesLinearLayout;

  @NonNull
  public final ViewPager virtualCategoriesViewPager;

  /**
   * Private, so every instance passes through bind's lookups first; the views are stored as given,
   * with no further checks.
   */
  private ItemVirtualCategoriesAndCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView categoriesCardView, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull View categoriesRecyclerViewScrollIndicatorView,
      @NonNull LinearLayout categoriesView, @NonNull TextView categoryLabelTextView,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout virtualCategoriesAndCategoriesLinearLayout,
      @NonNull ViewPager virtualCategoriesViewPager) {
    this.rootView = rootView;
    this.categoriesCardView = categoriesCardView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesRecyclerViewScrollIndicatorView = categoriesRecyclerViewScrollIndicatorView;
    this.categoriesView = categoriesView;
    this.categoryLabelTextView = categoryLabelTextView;
    this.relativeLayout = relativeLayout;
    this.virtualCategoriesAndCategoriesLinearLayout = virtualCategoriesAndCategoriesLinearLayout;
    this.virtualCategoriesViewPager = virtualCategoriesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualCategoriesAndCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualCategoriesAndCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. The
    // explicit addView below does the attaching, and bind then receives the item's own root rather
    // than the parent that inflate would return had it attached itself.
    View root = inflater.inflate(R.layout.item_virtual_categories_and_categories, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualCategoriesAndCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, a missing relative_layout leaves id at R.id.relative_layout. A full set of
    // matches returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.categories_card_view;
      CardView categoriesCardView = rootView.findViewById(id);
      if (categoriesCardView == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = rootView.findViewById(id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view_scroll_indicator_view;
      View categoriesRecyclerViewScrollIndicatorView = rootView.findViewById(id);
      if (categoriesRecyclerViewScrollIndicatorView == null) {
        break missingId;
      }

      id = R.id.categories_view;
      LinearLayout categoriesView = rootView.findViewById(id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.category_label_text_view;
      TextView categoryLabelTextView = rootView.findViewById(id);
      if (categoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root itself is used here instead of a child lookup, so this field and getRoot hold the
      // same object. id is not changed, so a failure on the next lookup still reports the view
      // pager's id.
      ConstraintLayout virtualCategoriesAndCategoriesLinearLayout = (ConstraintLayout) rootView;

      id = R.id.virtual_categories_view_pager;
      ViewPager virtualCategoriesViewPager = rootView.findViewById(id);
      if (virtualCategoriesViewPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's top
      // element is some other view type.
      return new ItemVirtualCategoriesAndCategoriesBinding((ConstraintLayout) rootView,
          categoriesCardView, categoriesRecyclerView, categoriesRecyclerViewScrollIndicatorView,
          categoriesView, categoryLabelTextView, relativeLayout,
          virtualCategoriesAndCategoriesLinearLayout, virtualCategoriesViewPager);
    }
    // getResourceName gives the package:type/entry form, so the message names the id rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
