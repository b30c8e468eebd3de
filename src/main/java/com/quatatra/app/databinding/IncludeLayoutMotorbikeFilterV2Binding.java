/*
 * Gives typed access to the views of include_layout_motorbike_filter_v2, whose bound views are
 * named for motorbike brand, model and production year: three ConstraintLayouts, six text views,
 * six image views and four dividers. The inflate methods inflate that layout and hand its root to
 * bind, and bind may also be used alone on an already inflated root. bind resolves all nineteen
 * child views by ID in a fixed order and throws on the first one absent, so a constructed binding
 * never holds a null view. The root is cast to ConstraintLayout, so the layout's top element must
 * be one.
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

public final class IncludeLayoutMotorbikeFilterV2Binding {
  /**
   * Kept private and reachable through getRoot or getRootLayout, which return the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout is accepted for the four dividers as long
   * as the ID matches.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerMotorbikeBrand;

  @NonNull
  public final View dividerMotorbikeModel;

  @NonNull
  public final View dividerMotorbikeProductionYear;

  /**
   * imageViewBikeBrand and imageViewMotorbikeBrand come from different IDs (imageView_bike_brand
   * and imageViewMotorbikeBrand), so the layout must contain both; the same holds for the model
   * and year pairs.
   */
  @NonNull
  public final AppCompatImageView imageViewBikeBrand;

  @NonNull
  public final AppCompatImageView imageViewBikeModel;

  @NonNull
  public final AppCompatImageView imageViewBikeYear;

  @NonNull
  public final AppCompatImageView imageViewMotorbikeBrand;

  @NonNull
  public final AppCompatImageView imageViewMotorbikeModel;

  @NonNull
  public final AppCompatImageView imageViewMotorbikeProductionYear;

  @NonNull
  public final ConstraintLayout motorbikeBrandLayout;

  @NonNull
  public final ConstraintLayout motorbikeModelLayout;

  @NonNull
  public final ConstraintLayout motorbikeProductionYearLayout;

  @NonNull
  public final AppCompatTextView textViewMotorbikeBrand;

  @NonNull
  public final AppCompatTextView textViewMotorbikeBrandLabel;

  @NonNull
  public final AppCompatTextView textViewMotorbikeModel;

  @NonNull
  public final AppCompatTextView textViewMotorbikeModelLabel;

  @NonNull
  public final AppCompatTextView textViewMotorbikeProductionYear;

  @NonNull
  public final AppCompatTextView textViewMotorbikeProductionYearLabel;

  /**
   * Only bind calls this, and only once all nineteen lookups have returned a view.
   */
  private IncludeLayoutMotorbikeFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerMotorbikeBrand,
      @NonNull View dividerMotorbikeModel, @NonNull View dividerMotorbikeProductionYear,
      @NonNull AppCompatImageView imageViewBikeBrand,
      @NonNull AppCompatImageView imageViewBikeModel,
      @NonNull AppCompatImageView imageViewBikeYear,
      @NonNull AppCompatImageView imageViewMotorbikeBrand,
      @NonNull AppCompatImageView imageViewMotorbikeModel,
      @NonNull AppCompatImageView imageViewMotorbikeProductionYear,
      @NonNull ConstraintLayout motorbikeBrandLayout,
      @NonNull ConstraintLayout motorbikeModelLayout,
      @NonNull ConstraintLayout motorbikeProductionYearLayout,
      @NonNull AppCompatTextView textViewMotorbikeBrand,
      @NonNull AppCompatTextView textViewMotorbikeBrandLabel,
      @NonNull AppCompatTextView textViewMotorbikeModel,
      @NonNull AppCompatTextView textViewMotorbikeModelLabel,
      @NonNull AppCompatTextView textViewMotorbikeProductionYear,
      @NonNull AppCompatTextView textViewMotorbikeProductionYearLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerMotorbikeBrand = dividerMotorbikeBrand;
    this.dividerMotorbikeModel = dividerMotorbikeModel;
    this.dividerMotorbikeProductionYear = dividerMotorbikeProductionYear;
    this.imageViewBikeBrand = imageViewBikeBrand;
    this.imageViewBikeModel = imageViewBikeModel;
    this.imageViewBikeYear = imageViewBikeYear;
    this.imageViewMotorbikeBrand = imageViewMotorbikeBrand;
    this.imageViewMotorbikeModel = imageViewMotorbikeModel;
    this.imageViewMotorbikeProductionYear = imageViewMotorbikeProductionYear;
    this.motorbikeBrandLayout = motorbikeBrandLayout;
    this.motorbikeModelLayout = motorbikeModelLayout;
    this.motorbikeProductionYearLayout = motorbikeProductionYearLayout;
    this.textViewMotorbikeBrand = textViewMotorbikeBrand;
    this.textViewMotorbikeBrandLabel = textViewMotorbikeBrandLabel;
    this.textViewMotorbikeModel = textViewMotorbikeModel;
    this.textViewMotorbikeModelLabel = textViewMotorbikeModelLabel;
    this.textViewMotorbikeProductionYear = textViewMotorbikeProductionYear;
    this.textViewMotorbikeProductionYearLabel = textViewMotorbikeProductionYearLabel;
  }

  /**
   * Same object as getRootLayout, for code that only needs a View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater has none to build the root's layout params from, and the
   * view is left unattached.
   */
  @NonNull
  public static IncludeLayoutMotorbikeFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutMotorbikeFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the inflated view that bind needs, so attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.include_layout_motorbike_filter_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutMotorbikeFilterV2Binding bind(@NonNull View rootView) {
    // Tracks the ID being resolved; after a break it still holds the one that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. For
    // example, if motorbikeModelLayout is missing, the first eleven lookups succeed, the twelfth
    // fails, and the error names motorbikeModelLayout.
    missingId: {
      id = R.id.divider;
      // findViewById checks the root itself and all its descendants; the generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException rather than taking the
      // break.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerMotorbikeBrand;
      View dividerMotorbikeBrand = rootView.findViewById(id);
      if (dividerMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.dividerMotorbikeModel;
      View dividerMotorbikeModel = rootView.findViewById(id);
      if (dividerMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.dividerMotorbikeProductionYear;
      View dividerMotorbikeProductionYear = rootView.findViewById(id);
      if (dividerMotorbikeProductionYear == null) {
        break missingId;
      }

      id = R.id.imageView_bike_brand;
      AppCompatImageView imageViewBikeBrand = rootView.findViewById(id);
      if (imageViewBikeBrand == null) {
        break missingId;
      }

      id = R.id.imageView_bike_model;
      AppCompatImageView imageViewBikeModel = rootView.findViewById(id);
      if (imageViewBikeModel == null) {
        break missingId;
      }

      id = R.id.imageView_bike_year;
      AppCompatImageView imageViewBikeYear = rootView.findViewById(id);
      if (imageViewBikeYear == null) {
        break missingId;
      }

      id = R.id.imageViewMotorbikeBrand;
      AppCompatImageView imageViewMotorbikeBrand = rootView.findViewById(id);
      if (imageViewMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.imageViewMotorbikeModel;
      AppCompatImageView imageViewMotorbikeModel = rootView.findViewById(id);
      if (imageViewMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.imageViewMotorbikeProductionYear;
      AppCompatImageView imageViewMotorbikeProductionYear = rootView.findViewById(id);
      if (imageViewMotorbikeProductionYear == null) {
        break missingId;
      }

      id = R.id.motorbikeBrandLayout;
      ConstraintLayout motorbikeBrandLayout = rootView.findViewById(id);
      if (motorbikeBrandLayout == null) {
        break missingId;
      }

      id = R.id.motorbikeModelLayout;
      ConstraintLayout motorbikeModelLayout = rootView.findViewById(id);
      if (motorbikeModelLayout == null) {
        break missingId;
      }

      id = R.id.motorbikeProductionYearLayout;
      ConstraintLayout motorbikeProductionYearLayout = rootView.findViewById(id);
      if (motorbikeProductionYearLayout == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeBrand;
      AppCompatTextView textViewMotorbikeBrand = rootView.findViewById(id);
      if (textViewMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeBrandLabel;
      AppCompatTextView textViewMotorbikeBrandLabel = rootView.findViewById(id);
      if (textViewMotorbikeBrandLabel == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeModel;
      AppCompatTextView textViewMotorbikeModel = rootView.findViewById(id);
      if (textViewMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeModelLabel;
      AppCompatTextView textViewMotorbikeModelLabel = rootView.findViewById(id);
      if (textViewMotorbikeModelLabel == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeProductionYear;
      AppCompatTextView textViewMotorbikeProductionYear = rootView.findViewById(id);
      if (textViewMotorbikeProductionYear == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeProductionYearLabel;
      AppCompatTextView textViewMotorbikeProductionYearLabel = rootView.findViewById(id);
      if (textViewMotorbikeProductionYearLabel == null) {
        break missingId;
      }

      // Casting rootView here requires the layout root to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new IncludeLayoutMotorbikeFilterV2Binding((ConstraintLayout) rootView, divider,
          dividerMotorbikeBrand, dividerMotorbikeModel, dividerMotorbikeProductionYear,
          imageViewBikeBrand, imageViewBikeModel, imageViewBikeYear, imageViewMotorbikeBrand,
          imageViewMotorbikeModel, imageViewMotorbikeProductionYear, motorbikeBrandLayout,
          motorbikeModelLayout, motorbikeProductionYearLayout, textViewMotorbikeBrand,
          textViewMotorbikeBrandLabel, textViewMotorbikeModel, textViewMotorbikeModelLabel,
          textViewMotorbikeProductionYear, textViewMotorbikeProductionYearLabel);
    }
    // getResourceName gives the full name, such as com.quatatra.app:id/motorbikeModelLayout, which
    // the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent view only; the remaining IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
