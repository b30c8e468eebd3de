/*
 * Binds the car filter layout include_layout_car_filter_v2 to 19 typed child views plus its
 * ConstraintLayout root. inflate expands the layout and passes the result to bind. bind looks up
 * each child by ID in a fixed order and builds an instance through the private constructor only
 * when all are found; a missing view ends in a NullPointerException naming the first absent ID.
 * Several fields pair a camelCase ID with a similarly named underscore ID, and these are separate
 * views in the same tree.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class IncludeLayoutCarFilterV2Binding {
  /**
   * The top-level view searched by bind, exposed as View by getRoot and as ConstraintLayout by
   * getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carBrandLayout;

  @NonNull
  public final ConstraintLayout carModelLayout;

  @NonNull
  public final ConstraintLayout carProductionLayout;

  @NonNull
  public final View dividerCarBrand;

  @NonNull
  public final View dividerCarModel;

  @NonNull
  public final View dividerCarProductionYear;

  @NonNull
  public final View dividerCategoryLayout;

  /**
   * Bound from R.id.imageViewCarBrand. imageViewCarBrand1 comes from the separate ID
   * R.id.imageView_car_brand, so the two fields refer to different views.
   */
  @NonNull
  public final AppCompatImageView imageViewCarBrand;

  /**
   * Comes from R.id.imageView_car_brand, the ID that IncludeLayoutCarCategoryBinding also binds.
   * Every binding's lookups read the same R.id values, but each one searches only the tree it is
   * given.
   */
  @NonNull
  public final AppCompatImageView imageViewCarBrand1;

  @NonNull
  public final AppCompatImageView imageViewCarModel;

  /**
   * Bound from R.id.imageView_car_model, which is different from imageViewCarModel's ID,
   * R.id.imageViewCarModel.
   */
  @NonNull
  public final AppCompatImageView imageViewCarModel1;

  @NonNull
  public final AppCompatImageView imageViewCarProductionYear;

  /**
   * Bound from R.id.imageView_car_year, while imageViewCarProductionYear comes from
   * R.id.imageViewCarProductionYear. Despite the similar names, these are two different views.
   */
  @NonNull
  public final AppCompatImageView imageViewCarYear;

  @NonNull
  public final AppCompatTextView textViewCarBrand;

  @NonNull
  public final AppCompatTextView textViewCarBrandLabel;

  @NonNull
  public final AppCompatTextView textViewCarModel;

  @NonNull
  public final AppCompatTextView textViewCarModelLabel;

  @NonNull
  public final AppCompatTextView textViewCarProductionYear;

  @NonNull
  public final AppCompatTextView textViewCarProductionYearLabel;

  /**
   * Private, so instances exist only through bind. The references are stored unchanged, with no
   * checks here.
   */
  private IncludeLayoutCarFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carBrandLayout, @NonNull ConstraintLayout carModelLayout,
      @NonNull ConstraintLayout carProductionLayout, @NonNull View dividerCarBrand,
      @NonNull View dividerCarModel, @NonNull View dividerCarProductionYear,
      @NonNull View dividerCategoryLayout, @NonNull AppCompatImageView imageViewCarBrand,
      @NonNull AppCompatImageView imageViewCarBrand1,
      @NonNull AppCompatImageView imageViewCarModel,
      @NonNull AppCompatImageView imageViewCarModel1,
      @NonNull AppCompatImageView imageViewCarProductionYear,
      @NonNull AppCompatImageView imageViewCarYear, @NonNull AppCompatTextView textViewCarBrand,
      @NonNull AppCompatTextView textViewCarBrandLabel,
      @NonNull AppCompatTextView textViewCarModel,
      @NonNull AppCompatTextView textViewCarModelLabel,
      @NonNull AppCompatTextView textViewCarProductionYear,
      @NonNull AppCompatTextView textViewCarProductionYearLabel) {
    this.rootView = rootView;
    this.carBrandLayout = carBrandLayout;
    this.carModelLayout = carModelLayout;
    this.carProductionLayout = carProductionLayout;
    this.dividerCarBrand = dividerCarBrand;
    this.dividerCarModel = dividerCarModel;
    this.dividerCarProductionYear = dividerCarProductionYear;
    this.dividerCategoryLayout = dividerCategoryLayout;
    this.imageViewCarBrand = imageViewCarBrand;
    this.imageViewCarBrand1 = imageViewCarBrand1;
    this.imageViewCarModel = imageViewCarModel;
    this.imageViewCarModel1 = imageViewCarModel1;
    this.imageViewCarProductionYear = imageViewCarProductionYear;
    this.imageViewCarYear = imageViewCarYear;
    this.textViewCarBrand = textViewCarBrand;
    this.textViewCarBrandLabel = textViewCarBrandLabel;
    this.textViewCarModel = textViewCarModel;
    this.textViewCarModelLabel = textViewCarModelLabel;
    this.textViewCarProductionYear = textViewCarProductionYear;
    this.textViewCarProductionYearLabel = textViewCarProductionYearLabel;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, so both getters always return the same object.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCarFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCarFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the inflated root rather than
    // parent, which bind needs as its search root. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.include_layout_car_filter_v2, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must contain all 19 IDs somewhere in its tree and must itself be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static IncludeLayoutCarFilterV2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each break skips the return and lands on the throw, with id holding the ID that was not
    // found. Lookup order decides which ID is reported when several views are missing.
    missingId: {
      id = R.id.carBrandLayout;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view of the wrong type fails with ClassCastException here instead of breaking
      // out.
      ConstraintLayout carBrandLayout = rootView.findViewById(id);
      if (carBrandLayout == null) {
        break missingId;
      }

      id = R.id.carModelLayout;
      ConstraintLayout carModelLayout = rootView.findViewById(id);
      if (carModelLayout == null) {
        break missingId;
      }

      id = R.id.carProductionLayout;
      ConstraintLayout carProductionLayout = rootView.findViewById(id);
      if (carProductionLayout == null) {
        break missingId;
      }

      // The four dividers are fetched as plain View, so any view type with these IDs satisfies the
      // lookup.
      id = R.id.dividerCarBrand;
      View dividerCarBrand = rootView.findViewById(id);
      if (dividerCarBrand == null) {
        break missingId;
      }

      id = R.id.dividerCarModel;
      View dividerCarModel = rootView.findViewById(id);
      if (dividerCarModel == null) {
        break missingId;
      }

      id = R.id.dividerCarProductionYear;
      View dividerCarProductionYear = rootView.findViewById(id);
      if (dividerCarProductionYear == null) {
        break missingId;
      }

      id = R.id.dividerCategoryLayout;
      View dividerCategoryLayout = rootView.findViewById(id);
      if (dividerCategoryLayout == null) {
        break missingId;
      }

      id = R.id.imageViewCarBrand;
      AppCompatImageView imageViewCarBrand = rootView.findViewById(id);
      if (imageViewCarBrand == null) {
        break missingId;
      }

      id = R.id.imageView_car_brand;
      AppCompatImageView imageViewCarBrand1 = rootView.findViewById(id);
      if (imageViewCarBrand1 == null) {
        break missingId;
      }

      id = R.id.imageViewCarModel;
      AppCompatImageView imageViewCarModel = rootView.findViewById(id);
      if (imageViewCarModel == null) {
        break missingId;
      }

      id = R.id.imageView_car_model;
      AppCompatImageView imageViewCarModel1 = rootView.findViewById(id);
      if (imageViewCarModel1 == null) {
        break missingId;
      }

      id = R.id.imageViewCarProductionYear;
      AppCompatImageView imageViewCarProductionYear = rootView.findViewById(id);
      if (imageViewCarProductionYear == null) {
        break missingId;
      }

      id = R.id.imageView_car_year;
      AppCompatImageView imageViewCarYear = rootView.findViewById(id);
      if (imageViewCarYear == null) {
        break missingId;
      }

      id = R.id.textViewCarBrand;
      AppCompatTextView textViewCarBrand = rootView.findViewById(id);
      if (textViewCarBrand == null) {
        break missingId;
      }

      id = R.id.textViewCarBrandLabel;
      AppCompatTextView textViewCarBrandLabel = rootView.findViewById(id);
      if (textViewCarBrandLabel == null) {
        break missingId;
      }

      id = R.id.textViewCarModel;
      AppCompatTextView textViewCarModel = rootView.findViewById(id);
      if (textViewCarModel == null) {
        break missingId;
      }

      id = R.id.textViewCarModelLabel;
      AppCompatTextView textViewCarModelLabel = rootView.findViewById(id);
      if (textViewCarModelLabel == null) {
        break missingId;
      }

      id = R.id.textViewCarProductionYear;
      AppCompatTextView textViewCarProductionYear = rootView.findViewById(id);
      if (textViewCarProductionYear == null) {
        break missingId;
      }

      id = R.id.textViewCarProductionYearLabel;
      AppCompatTextView textViewCarProductionYearLabel = rootView.findViewById(id);
      if (textViewCarProductionYearLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which guarantees that no field of the new
      // binding is null.
      return new IncludeLayoutCarFilterV2Binding((ConstraintLayout) rootView, carBrandLayout,
          carModelLayout, carProductionLayout, dividerCarBrand, dividerCarModel,
          dividerCarProductionYear, dividerCategoryLayout, imageViewCarBrand, imageViewCarBrand1,
          imageViewCarModel, imageViewCarModel1, imageViewCarProductionYear, imageViewCarYear,
          textViewCarBrand, textViewCarBrandLabel, textViewCarModel, textViewCarModelLabel,
          textViewCarProductionYear, textViewCarProductionYearLabel);
    }
    // getResourceName turns the integer ID into its package:type/entry form. For example, if only
    // R.id.imageView_car_model is missing, the first ten lookups succeed, and the message ends in
    // :id/imageView_car_model.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
