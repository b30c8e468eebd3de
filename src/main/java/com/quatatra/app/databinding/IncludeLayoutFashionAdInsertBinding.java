/*
 * Exposes fourteen views of the fashion ad-insert layout, its lists, dividers, error labels and
 * shoe-size radio controls, as final fields on a holder tied to one inflated tree. Inflation and
 * binding run in one direction: inflate creates the tree and optionally attaches it, then bind
 * resolves every id and either builds the holder or throws. Nothing is cached or shared between
 * instances, so each inflate call produces a fresh tree and a fresh holder.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutFashionAdInsertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind only requires that some view carries this id; any widget class
   * passes the cast.
   */
  @NonNull
  public final View clotheSizeDivider;

  /**
   * Typed as RecyclerView, so the view under this id must be a RecyclerView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView clotheSizeRecyclerView;

  @NonNull
  public final View colorDivider;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final TextView nameErrorClothe;

  @NonNull
  public final TextView nameErrorColor;

  @NonNull
  public final TextView nameErrorShoeSize;

  @NonNull
  public final TextView nameErrorSubCategory;

  /**
   * Each of these three buttons is looked up by its own id from the root, not through
   * radioGroupShoes, so bind finds it wherever it sits in the tree.
   */
  @NonNull
  public final RadioButton radioButtonEu;

  @NonNull
  public final RadioButton radioButtonUk;

  @NonNull
  public final RadioButton radioButtonUs;

  @NonNull
  public final RadioGroup radioGroupShoes;

  @NonNull
  public final RecyclerView shoeSizeRecyclerView;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  private IncludeLayoutFashionAdInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clotheSizeDivider, @NonNull RecyclerView clotheSizeRecyclerView,
      @NonNull View colorDivider, @NonNull RecyclerView colorRecyclerView,
      @NonNull TextView nameErrorClothe, @NonNull TextView nameErrorColor,
      @NonNull TextView nameErrorShoeSize, @NonNull TextView nameErrorSubCategory,
      @NonNull RadioButton radioButtonEu, @NonNull RadioButton radioButtonUk,
      @NonNull RadioButton radioButtonUs, @NonNull RadioGroup radioGroupShoes,
      @NonNull RecyclerView shoeSizeRecyclerView, @NonNull RecyclerView subCategoryRecyclerView) {
    this.rootView = rootView;
    this.clotheSizeDivider = clotheSizeDivider;
    this.clotheSizeRecyclerView = clotheSizeRecyclerView;
    this.colorDivider = colorDivider;
    this.colorRecyclerView = colorRecyclerView;
    this.nameErrorClothe = nameErrorClothe;
    this.nameErrorColor = nameErrorColor;
    this.nameErrorShoeSize = nameErrorShoeSize;
    this.nameErrorSubCategory = nameErrorSubCategory;
    this.radioButtonEu = radioButtonEu;
    this.radioButtonUk = radioButtonUk;
    this.radioButtonUs = radioButtonUs;
    this.radioGroupShoes = radioGroupShoes;
    this.shoeSizeRecyclerView = shoeSizeRecyclerView;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutFashionAdInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the result is unattached, and root layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutFashionAdInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the view itself; adding happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.include_layout_fashion_ad_insert, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutFashionAdInsertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this listed order and stop at the first miss, so a layout lacking both
      // color_divider and shoe_size_recycler_view reports only color_divider.
      id = R.id.clothe_size_divider;
      View clotheSizeDivider = rootView.findViewById(id);
      if (clotheSizeDivider == null) {
        break missingId;
      }

      id = R.id.clothe_size_recycler_view;
      RecyclerView clotheSizeRecyclerView = rootView.findViewById(id);
      if (clotheSizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.color_divider;
      View colorDivider = rootView.findViewById(id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = rootView.findViewById(id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.name_error_clothe;
      TextView nameErrorClothe = rootView.findViewById(id);
      if (nameErrorClothe == null) {
        break missingId;
      }

      id = R.id.name_error_color;
      TextView nameErrorColor = rootView.findViewById(id);
      if (nameErrorColor == null) {
        break missingId;
      }

      id = R.id.name_error_shoe_size;
      TextView nameErrorShoeSize = rootView.findViewById(id);
      if (nameErrorShoeSize == null) {
        break missingId;
      }

      id = R.id.name_error_sub_category;
      TextView nameErrorSubCategory = rootView.findViewById(id);
      if (nameErrorSubCategory == null) {
        break missingId;
      }

      id = R.id.radio_button_eu;
      // If two views in the tree share this id, findViewById returns the first one its search
      // reaches, and only that one is bound.
      RadioButton radioButtonEu = rootView.findViewById(id);
      if (radioButtonEu == null) {
        break missingId;
      }

      id = R.id.radio_button_uk;
      RadioButton radioButtonUk = rootView.findViewById(id);
      if (radioButtonUk == null) {
        break missingId;
      }

      id = R.id.radio_button_us;
      RadioButton radioButtonUs = rootView.findViewById(id);
      if (radioButtonUs == null) {
        break missingId;
      }

      id = R.id.radio_group_shoes;
      RadioGroup radioGroupShoes = rootView.findViewById(id);
      if (radioGroupShoes == null) {
        break missingId;
      }

      id = R.id.shoe_size_recycler_view;
      RecyclerView shoeSizeRecyclerView = rootView.findViewById(id);
      if (shoeSizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sub_category_recycler_view;
      RecyclerView subCategoryRecyclerView = rootView.findViewById(id);
      if (subCategoryRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all fourteen lookups have passed.
      return new IncludeLayoutFashionAdInsertBinding((ConstraintLayout) rootView, clotheSizeDivider,
          clotheSizeRecyclerView, colorDivider, colorRecyclerView, nameErrorClothe, nameErrorColor,
          nameErrorShoeSize, nameErrorSubCategory, radioButtonEu, radioButtonUk, radioButtonUs,
          radioGroupShoes, shoeSizeRecyclerView, subCategoryRecyclerView);
    }
    // Converts the int id saved before the failed lookup into its readable resource name;
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
