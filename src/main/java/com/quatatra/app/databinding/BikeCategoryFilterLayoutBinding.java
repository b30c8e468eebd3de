/*
 * Holds typed references to the views of the bike_category_filter_layout resource, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or calls bind directly on a view tree it already
 * has. bind looks up twenty-one child ids in a fixed order under a ConstraintLayout root and
 * passes them to the private constructor, so an instance exists only when every view was found.
 * The first id that finds nothing stops the lookup and becomes a NullPointerException naming that
 * id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class BikeCategoryFilterLayoutBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot or
   * getRoot_2, which return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three separators held as plain View, so the layout may declare any view type under these ids.
   */
  @NonNull
  public final View dividerMotorbike;

  @NonNull
  public final View dividerMotorbikeBrand;

  @NonNull
  public final View dividerMotorbikeModel;

  /**
   * Brand, model and year each pair an ImageView icon with an AppCompatImageView arrow; a view
   * under an arrow id that is not an AppCompatImageView fails the typed lookup in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView imageViewMotorbikeBrand;

  @NonNull
  public final AppCompatImageView imageViewMotorbikeBrandArrow;

  @NonNull
  public final ImageView imageViewMotorbikeModel;

  @NonNull
  public final AppCompatImageView imageViewMotorbikeModelArrow;

  @NonNull
  public final ImageView imageViewMotorbikeYear;

  @NonNull
  public final AppCompatImageView imageViewMotorbikeYearArrow;

  /**
   * Row containers for brand, model and year, each a ConstraintLayout like the root.
   */
  @NonNull
  public final ConstraintLayout layoutMotorbikeBrand;

  @NonNull
  public final ConstraintLayout layoutMotorbikeModel;

  @NonNull
  public final ConstraintLayout layoutMotorbikeYear;

  /**
   * Brand, model and year each have a label, a label with the Any suffix and a separate
   * selected-value text, nine TextViews in all.
   */
  @NonNull
  public final TextView textViewMotorbikeBrandLabel;

  @NonNull
  public final TextView textViewMotorbikeBrandLabelAny;

  @NonNull
  public final TextView textViewMotorbikeModelLabel;

  @NonNull
  public final TextView textViewMotorbikeModelLabelAny;

  @NonNull
  public final TextView textViewMotorbikeSelectedBrand;

  @NonNull
  public final TextView textViewMotorbikeSelectedModel;

  @NonNull
  public final TextView textViewMotorbikeSelectedYear;

  @NonNull
  public final TextView textViewMotorbikeYearLabel;

  @NonNull
  public final TextView textViewMotorbikeYearLabelAny;

  /**
   * Private, so only bind builds instances; it stores the arguments as given with no checks of its
   * own and relies on bind having rejected every null.
   */
  private BikeCategoryFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerMotorbike, @NonNull View dividerMotorbikeBrand,
      @NonNull View dividerMotorbikeModel, @NonNull ImageView imageViewMotorbikeBrand,
      @NonNull AppCompatImageView imageViewMotorbikeBrandArrow,
      @NonNull ImageView imageViewMotorbikeModel,
      @NonNull AppCompatImageView imageViewMotorbikeModelArrow,
      @NonNull ImageView imageViewMotorbikeYear,
      @NonNull AppCompatImageView imageViewMotorbikeYearArrow,
      @NonNull ConstraintLayout layoutMotorbikeBrand, @NonNull ConstraintLayout layoutMotorbikeModel,
      @NonNull ConstraintLayout layoutMotorbikeYear, @NonNull TextView textViewMotorbikeBrandLabel,
      @NonNull TextView textViewMotorbikeBrandLabelAny,
      @NonNull TextView textViewMotorbikeModelLabel,
      @NonNull TextView textViewMotorbikeModelLabelAny,
      @NonNull TextView textViewMotorbikeSelectedBrand,
      @NonNull TextView textViewMotorbikeSelectedModel,
      @NonNull TextView textViewMotorbikeSelectedYear,
      @NonNull TextView textViewMotorbikeYearLabel,
      @NonNull TextView textViewMotorbikeYearLabelAny) {
    this.rootView = rootView;
    this.dividerMotorbike = dividerMotorbike;
    this.dividerMotorbikeBrand = dividerMotorbikeBrand;
    this.dividerMotorbikeModel = dividerMotorbikeModel;
    this.imageViewMotorbikeBrand = imageViewMotorbikeBrand;
    this.imageViewMotorbikeBrandArrow = imageViewMotorbikeBrandArrow;
    this.imageViewMotorbikeModel = imageViewMotorbikeModel;
    this.imageViewMotorbikeModelArrow = imageViewMotorbikeModelArrow;
    this.imageViewMotorbikeYear = imageViewMotorbikeYear;
    this.imageViewMotorbikeYearArrow = imageViewMotorbikeYearArrow;
    this.layoutMotorbikeBrand = layoutMotorbikeBrand;
    this.layoutMotorbikeModel = layoutMotorbikeModel;
    this.layoutMotorbikeYear = layoutMotorbikeYear;
    this.textViewMotorbikeBrandLabel = textViewMotorbikeBrandLabel;
    this.textViewMotorbikeBrandLabelAny = textViewMotorbikeBrandLabelAny;
    this.textViewMotorbikeModelLabel = textViewMotorbikeModelLabel;
    this.textViewMotorbikeModelLabelAny = textViewMotorbikeModelLabelAny;
    this.textViewMotorbikeSelectedBrand = textViewMotorbikeSelectedBrand;
    this.textViewMotorbikeSelectedModel = textViewMotorbikeSelectedModel;
    this.textViewMotorbikeSelectedYear = textViewMotorbikeSelectedYear;
    this.textViewMotorbikeYearLabel = textViewMotorbikeYearLabel;
    this.textViewMotorbikeYearLabelAny = textViewMotorbikeYearLabelAny;
  }

  /**
   * Returns the root as a plain View by delegating to getRoot_2, so both getters return the same
   * object.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * The same root typed as ConstraintLayout, for callers that need its layout API without a cast.
   */
  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the XML root's layout attributes have no parent
   * to build LayoutParams from.
   */
  @NonNull
  public static BikeCategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeCategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: a non-null parent still supplies the LayoutParams, while
    // the inflater returns the layout root rather than the parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.bike_category_filter_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth. The
   * cast to ConstraintLayout runs only after all lookups succeed, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  public static BikeCategoryFilterLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when break leaves the labeled block it still holds
    // the id that returned null; the remaining lookups are skipped, so only the first missing id
    // in this order is reported.
    missingId: {
      id = R.id.divider_motorbike;
      View dividerMotorbike = rootView.findViewById(id);
      if (dividerMotorbike == null) {
        break missingId;
      }

      id = R.id.divider_motorbike_brand;
      View dividerMotorbikeBrand = rootView.findViewById(id);
      if (dividerMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.divider_motorbike_model;
      View dividerMotorbikeModel = rootView.findViewById(id);
      if (dividerMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.imageView_motorbike_brand;
      ImageView imageViewMotorbikeBrand = rootView.findViewById(id);
      if (imageViewMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.imageView_motorbike_brand_arrow;
      AppCompatImageView imageViewMotorbikeBrandArrow = rootView.findViewById(id);
      if (imageViewMotorbikeBrandArrow == null) {
        break missingId;
      }

      id = R.id.imageView_motorbike_model;
      ImageView imageViewMotorbikeModel = rootView.findViewById(id);
      if (imageViewMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.imageView_motorbike_model_arrow;
      AppCompatImageView imageViewMotorbikeModelArrow = rootView.findViewById(id);
      if (imageViewMotorbikeModelArrow == null) {
        break missingId;
      }

      id = R.id.imageView_motorbike_year;
      ImageView imageViewMotorbikeYear = rootView.findViewById(id);
      if (imageViewMotorbikeYear == null) {
        break missingId;
      }

      id = R.id.imageView_motorbike_year_arrow;
      AppCompatImageView imageViewMotorbikeYearArrow = rootView.findViewById(id);
      if (imageViewMotorbikeYearArrow == null) {
        break missingId;
      }

      id = R.id.layout_motorbike_brand;
      ConstraintLayout layoutMotorbikeBrand = rootView.findViewById(id);
      if (layoutMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.layout_motorbike_model;
      ConstraintLayout layoutMotorbikeModel = rootView.findViewById(id);
      if (layoutMotorbikeModel == null) {
        break missingId;
      }

      // Example: if layout_motorbike_year were absent, the eleven lookups before it would succeed,
      // break would leave id at R.id.layout_motorbike_year, and the message would end in the
      // package name followed by :id/layout_motorbike_year.
      id = R.id.layout_motorbike_year;
      ConstraintLayout layoutMotorbikeYear = rootView.findViewById(id);
      if (layoutMotorbikeYear == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_brand_label;
      TextView textViewMotorbikeBrandLabel = rootView.findViewById(id);
      if (textViewMotorbikeBrandLabel == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_brand_label_any;
      TextView textViewMotorbikeBrandLabelAny = rootView.findViewById(id);
      if (textViewMotorbikeBrandLabelAny == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_model_label;
      TextView textViewMotorbikeModelLabel = rootView.findViewById(id);
      if (textViewMotorbikeModelLabel == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_model_label_any;
      TextView textViewMotorbikeModelLabelAny = rootView.findViewById(id);
      if (textViewMotorbikeModelLabelAny == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_selected_brand;
      TextView textViewMotorbikeSelectedBrand = rootView.findViewById(id);
      if (textViewMotorbikeSelectedBrand == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_selected_model;
      TextView textViewMotorbikeSelectedModel = rootView.findViewById(id);
      if (textViewMotorbikeSelectedModel == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_selected_year;
      TextView textViewMotorbikeSelectedYear = rootView.findViewById(id);
      if (textViewMotorbikeSelectedYear == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_year_label;
      TextView textViewMotorbikeYearLabel = rootView.findViewById(id);
      if (textViewMotorbikeYearLabel == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_year_label_any;
      TextView textViewMotorbikeYearLabelAny = rootView.findViewById(id);
      if (textViewMotorbikeYearLabelAny == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new BikeCategoryFilterLayoutBinding((ConstraintLayout) rootView, dividerMotorbike,
          dividerMotorbikeBrand, dividerMotorbikeModel, imageViewMotorbikeBrand,
          imageViewMotorbikeBrandArrow, imageViewMotorbikeModel, imageViewMotorbikeModelArrow,
          imageViewMotorbikeYear, imageViewMotorbikeYearArrow, layoutMotorbikeBrand,
          layoutMotorbikeModel, layoutMotorbikeYear, textViewMotorbikeBrandLabel,
          textViewMotorbikeBrandLabelAny, textViewMotorbikeModelLabel,
          textViewMotorbikeModelLabelAny, textViewMotorbikeSelectedBrand,
          textViewMotorbikeSelectedModel, textViewMotorbikeSelectedYear,
          textViewMotorbikeYearLabel, textViewMotorbikeYearLabelAny);
    }
    // getResourceName turns the numeric id into a package:type/entry string. The local missingId
    // may reuse the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads go through bind, so a layout edit that drops or renames an id
    // surfaces as this exception on first inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
