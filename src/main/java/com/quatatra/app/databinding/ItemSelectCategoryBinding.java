/*
 * Binds item_select_category: a ConstraintLayout root holding a LinearLayout and a FlexboxLayout
 * from the flexbox library. inflate delegates to bind, which fetches the two containers by id in
 * order and returns the binding only when both exist. Otherwise it throws, naming the first
 * missing id. The fields are final, so a binding always refers to the view tree it was built from.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quatatra.app.R;

public final class ItemSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final FlexboxLayout subCategoriesLayout;

  private ItemSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoriesContainer, @NonNull FlexboxLayout subCategoriesLayout) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
    this.subCategoriesLayout = subCategoriesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root; it is then added to
    // parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.categories_container;
      LinearLayout categoriesContainer = rootView.findViewById(id);
      if (categoriesContainer == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result casts it to FlexboxLayout. A view with
      // this id of some other type throws ClassCastException here instead of reaching the null
      // check.
      id = R.id.sub_categories_layout;
      FlexboxLayout subCategoriesLayout = rootView.findViewById(id);
      if (subCategoriesLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemSelectCategoryBinding((ConstraintLayout) rootView, categoriesContainer,
          subCategoriesLayout);
    }
    // getResourceName turns the failing numeric id back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
