/*
 * Binds the motorbike brand, model and production year rows. Each row has a layout, two image
 * views, a label and a value text, and a divider. The class has no inflate method, so callers must
 * pass a view tree that already exists. bind resolves nineteen ids in a fixed order and builds the
 * object only if all are found. Otherwise it names the first missing id in a NullPointerException.
 * The instance is read-only afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * All nineteen public fields are final and non-null, and they are set once from the views bind
 * found.
 */
public final class MotorbikeFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A divider that carries no brand, model or year suffix, separate from the three that do. All
   * four are required.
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
   * Each row has both an imageView_bike_* id and an imageViewMotorbike* id. These are distinct
   * resources, and bind treats them as separate required views.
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
   * Private, so bind is the only producer. The parameter order matches the lookup order in bind.
   */
  private MotorbikeFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerMotorbikeBrand, @NonNull View dividerMotorbikeModel,
      @NonNull View dividerMotorbikeProductionYear, @NonNull AppCompatImageView imageViewBikeBrand,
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
   * Returns the ConstraintLayout that bind received. It is the same view the caller passed in,
   * after a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only entry point. The caller supplies the root, for example from a parent binding or an
   * include, and it must be a ConstraintLayout.
   */
  @NonNull
  public static MotorbikeFieldsBinding bind(@NonNull View rootView) {
    // Records the id being tried, so a failed lookup can be reported after the block.
    int id;
    // Any null lookup breaks out of this label. Only a pass where all nineteen succeed reaches the
    // return.
    missingId: {
      id = R.id.divider;
      // A plain View is enough for a divider, so any view class with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerMotorbikeBrand;
      View dividerMotorbikeBrand = ViewBindings.findChildViewById(rootView, id);
      if (dividerMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.dividerMotorbikeModel;
      View dividerMotorbikeModel = ViewBindings.findChildViewById(rootView, id);
      if (dividerMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.dividerMotorbikeProductionYear;
      View dividerMotorbikeProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (dividerMotorbikeProductionYear == null) {
        break missingId;
      }

      // The lookups run in field order, so a tree missing several ids reports only the earliest
      // one in this sequence.
      id = R.id.imageView_bike_brand;
      AppCompatImageView imageViewBikeBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBikeBrand == null) {
        break missingId;
      }

      id = R.id.imageView_bike_model;
      AppCompatImageView imageViewBikeModel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBikeModel == null) {
        break missingId;
      }

      id = R.id.imageView_bike_year;
      AppCompatImageView imageViewBikeYear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBikeYear == null) {
        break missingId;
      }

      id = R.id.imageViewMotorbikeBrand;
      AppCompatImageView imageViewMotorbikeBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.imageViewMotorbikeModel;
      AppCompatImageView imageViewMotorbikeModel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.imageViewMotorbikeProductionYear;
      AppCompatImageView imageViewMotorbikeProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMotorbikeProductionYear == null) {
        break missingId;
      }

      // Each row layout is required even when callers only touch its children. A missing container
      // fails the bind.
      id = R.id.motorbikeBrandLayout;
      ConstraintLayout motorbikeBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorbikeBrandLayout == null) {
        break missingId;
      }

      id = R.id.motorbikeModelLayout;
      ConstraintLayout motorbikeModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorbikeModelLayout == null) {
        break missingId;
      }

      id = R.id.motorbikeProductionYearLayout;
      ConstraintLayout motorbikeProductionYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorbikeProductionYearLayout == null) {
        break missingId;
      }

      // The value text and its label are looked up separately, so both ids must exist in every
      // row.
      id = R.id.textViewMotorbikeBrand;
      AppCompatTextView textViewMotorbikeBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeBrandLabel;
      AppCompatTextView textViewMotorbikeBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotorbikeBrandLabel == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeModel;
      AppCompatTextView textViewMotorbikeModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeModelLabel;
      AppCompatTextView textViewMotorbikeModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotorbikeModelLabel == null) {
        break missingId;
      }

      id = R.id.textViewMotorbikeProductionYear;
      AppCompatTextView textViewMotorbikeProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotorbikeProductionYear == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every field has a non-null view.
      id = R.id.textViewMotorbikeProductionYearLabel;
      AppCompatTextView textViewMotorbikeProductionYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotorbikeProductionYearLabel == null) {
        break missingId;
      }

      // The cast makes getRoot return a ConstraintLayout. A different root type throws
      // ClassCastException here, after all lookups have passed.
      return new MotorbikeFieldsBinding((ConstraintLayout) rootView, divider, dividerMotorbikeBrand,
          dividerMotorbikeModel, dividerMotorbikeProductionYear, imageViewBikeBrand,
          imageViewBikeModel, imageViewBikeYear, imageViewMotorbikeBrand, imageViewMotorbikeModel,
          imageViewMotorbikeProductionYear, motorbikeBrandLayout, motorbikeModelLayout,
          motorbikeProductionYearLayout, textViewMotorbikeBrand, textViewMotorbikeBrandLabel,
          textViewMotorbikeModel, textViewMotorbikeModelLabel, textViewMotorbikeProductionYear,
          textViewMotorbikeProductionYearLabel);
    }
    // For example, if the model label is missing, id holds textViewMotorbikeModelLabel and the
    // message ends with id/textViewMotorbikeModelLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
