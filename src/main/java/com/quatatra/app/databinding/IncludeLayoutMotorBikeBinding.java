/*
 * Gives typed access to the views of the include_layout_motor_bike layout: the lakh and thousand
 * price inputs, the new/used radio group, the brand list with its empty-state text, and the panel
 * showing the selected brand, model and production year. The inflate methods inflate that layout
 * and pass its root to bind, and bind can also be called on a root that is already inflated. bind
 * looks up each required child by ID and throws at the first one it cannot find, so an instance
 * exists only when all twenty were found. The root itself must be a ConstraintLayout, because bind
 * casts it.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class IncludeLayoutMotorBikeBinding {
  /**
   * The view handed to bind, returned by both getRoot and getRootLayout; it is the only view here
   * that is not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from the matching lookup in bind,
   * and its name follows the layout ID, e.g. inputEditText_lakh becomes inputEditTextLakh.
   */
  @NonNull
  public final FixedTextInputEditText inputEditTextLakh;

  @NonNull
  public final FixedTextInputEditText inputEditTextThousand;

  @NonNull
  public final ImageView ivMotorbikeBrand;

  @NonNull
  public final AppCompatImageView ivSelectedMotorbikeClose;

  @NonNull
  public final ConstraintLayout layoutPriceLakh;

  @NonNull
  public final ConstraintLayout layoutPriceThousand;

  @NonNull
  public final ConstraintLayout layoutSelectedMotorbikeBrand;

  @NonNull
  public final RadioButton radioButtonMotorbikeNew;

  @NonNull
  public final RadioButton radioButtonMotorbikeUsed;

  @NonNull
  public final RadioGroup radioGroupMotorbike;

  @NonNull
  public final RecyclerView recyclerViewMotorbikeBrand;

  @NonNull
  public final TextView textViewLakhLabel;

  @NonNull
  public final TextView textViewMotorbikePriceErrorMessage;

  @NonNull
  public final TextView textViewMotorbikePriceLabel;

  @NonNull
  public final TextView textViewMotorbikeUsedNewErrorMessage;

  @NonNull
  public final TextView textViewThousandLabel;

  @NonNull
  public final TextView tvEmptyMotorbikeBrand;

  @NonNull
  public final TextView tvMotorbikeCategoryTitle;

  @NonNull
  public final TextView tvMotorbikeModelName;

  @NonNull
  public final TextView tvMotorbikeProductionYear;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * that is what backs the NonNull on every field.
   */
  private IncludeLayoutMotorBikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedTextInputEditText inputEditTextLakh,
      @NonNull FixedTextInputEditText inputEditTextThousand, @NonNull ImageView ivMotorbikeBrand,
      @NonNull AppCompatImageView ivSelectedMotorbikeClose,
      @NonNull ConstraintLayout layoutPriceLakh, @NonNull ConstraintLayout layoutPriceThousand,
      @NonNull ConstraintLayout layoutSelectedMotorbikeBrand,
      @NonNull RadioButton radioButtonMotorbikeNew, @NonNull RadioButton radioButtonMotorbikeUsed,
      @NonNull RadioGroup radioGroupMotorbike, @NonNull RecyclerView recyclerViewMotorbikeBrand,
      @NonNull TextView textViewLakhLabel, @NonNull TextView textViewMotorbikePriceErrorMessage,
      @NonNull TextView textViewMotorbikePriceLabel,
      @NonNull TextView textViewMotorbikeUsedNewErrorMessage, @NonNull TextView textViewThousandLabel,
      @NonNull TextView tvEmptyMotorbikeBrand, @NonNull TextView tvMotorbikeCategoryTitle,
      @NonNull TextView tvMotorbikeModelName, @NonNull TextView tvMotorbikeProductionYear) {
    this.rootView = rootView;
    this.inputEditTextLakh = inputEditTextLakh;
    this.inputEditTextThousand = inputEditTextThousand;
    this.ivMotorbikeBrand = ivMotorbikeBrand;
    this.ivSelectedMotorbikeClose = ivSelectedMotorbikeClose;
    this.layoutPriceLakh = layoutPriceLakh;
    this.layoutPriceThousand = layoutPriceThousand;
    this.layoutSelectedMotorbikeBrand = layoutSelectedMotorbikeBrand;
    this.radioButtonMotorbikeNew = radioButtonMotorbikeNew;
    this.radioButtonMotorbikeUsed = radioButtonMotorbikeUsed;
    this.radioGroupMotorbike = radioGroupMotorbike;
    this.recyclerViewMotorbikeBrand = recyclerViewMotorbikeBrand;
    this.textViewLakhLabel = textViewLakhLabel;
    this.textViewMotorbikePriceErrorMessage = textViewMotorbikePriceErrorMessage;
    this.textViewMotorbikePriceLabel = textViewMotorbikePriceLabel;
    this.textViewMotorbikeUsedNewErrorMessage = textViewMotorbikeUsedNewErrorMessage;
    this.textViewThousandLabel = textViewThousandLabel;
    this.tvEmptyMotorbikeBrand = tvEmptyMotorbikeBrand;
    this.tvMotorbikeCategoryTitle = tvMotorbikeCategoryTitle;
    this.tvMotorbikeModelName = tvMotorbikeModelName;
    this.tvMotorbikeProductionYear = tvMotorbikeProductionYear;
  }

  /**
   * Same object as getRootLayout, widened to View for callers that only need to add or show it.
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
   * Inflates with no parent and no attaching, so the root gets no layout params built from a
   * parent and the caller must add it to a view group itself.
   */
  @NonNull
  public static IncludeLayoutMotorBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutMotorBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because LayoutInflater returns the parent instead
    // of the inflated view when asked to attach; passing parent still lets it build layout params
    // for the root.
    View root = inflater.inflate(R.layout.include_layout_motor_bike, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutMotorBikeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside
    // the block runs only when all twenty lookups succeed. For example, if
    // radioButton_motorbike_used is absent, the first eight lookups succeed, id is left at that
    // ID, and the exception names it.
    missingId: {
      id = R.id.inputEditText_lakh;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // class fails the assignment with ClassCastException instead of giving null.
      FixedTextInputEditText inputEditTextLakh = rootView.findViewById(id);
      if (inputEditTextLakh == null) {
        break missingId;
      }

      id = R.id.inputEditText_thousand;
      FixedTextInputEditText inputEditTextThousand = rootView.findViewById(id);
      if (inputEditTextThousand == null) {
        break missingId;
      }

      id = R.id.iv_motorbike_brand;
      ImageView ivMotorbikeBrand = rootView.findViewById(id);
      if (ivMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.iv_selected_motorbike_close;
      AppCompatImageView ivSelectedMotorbikeClose = rootView.findViewById(id);
      if (ivSelectedMotorbikeClose == null) {
        break missingId;
      }

      id = R.id.layout_price_lakh;
      ConstraintLayout layoutPriceLakh = rootView.findViewById(id);
      if (layoutPriceLakh == null) {
        break missingId;
      }

      id = R.id.layout_price_thousand;
      ConstraintLayout layoutPriceThousand = rootView.findViewById(id);
      if (layoutPriceThousand == null) {
        break missingId;
      }

      id = R.id.layout_selected_motorbike_brand;
      ConstraintLayout layoutSelectedMotorbikeBrand = rootView.findViewById(id);
      if (layoutSelectedMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.radioButton_motorbike_new;
      RadioButton radioButtonMotorbikeNew = rootView.findViewById(id);
      if (radioButtonMotorbikeNew == null) {
        break missingId;
      }

      id = R.id.radioButton_motorbike_used;
      RadioButton radioButtonMotorbikeUsed = rootView.findViewById(id);
      if (radioButtonMotorbikeUsed == null) {
        break missingId;
      }

      id = R.id.radioGroup_motorbike;
      RadioGroup radioGroupMotorbike = rootView.findViewById(id);
      if (radioGroupMotorbike == null) {
        break missingId;
      }

      id = R.id.recycler_view_motorbike_brand;
      RecyclerView recyclerViewMotorbikeBrand = rootView.findViewById(id);
      if (recyclerViewMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.textView_lakh_label;
      TextView textViewLakhLabel = rootView.findViewById(id);
      if (textViewLakhLabel == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_price_error_message;
      TextView textViewMotorbikePriceErrorMessage = rootView.findViewById(id);
      if (textViewMotorbikePriceErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_price_label;
      TextView textViewMotorbikePriceLabel = rootView.findViewById(id);
      if (textViewMotorbikePriceLabel == null) {
        break missingId;
      }

      id = R.id.textView_motorbike_usedNew_error_message;
      TextView textViewMotorbikeUsedNewErrorMessage = rootView.findViewById(id);
      if (textViewMotorbikeUsedNewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_thousand_label;
      TextView textViewThousandLabel = rootView.findViewById(id);
      if (textViewThousandLabel == null) {
        break missingId;
      }

      id = R.id.tv_empty_motorbike_brand;
      TextView tvEmptyMotorbikeBrand = rootView.findViewById(id);
      if (tvEmptyMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.tv_motorbike_category_title;
      TextView tvMotorbikeCategoryTitle = rootView.findViewById(id);
      if (tvMotorbikeCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_motorbike_model_name;
      TextView tvMotorbikeModelName = rootView.findViewById(id);
      if (tvMotorbikeModelName == null) {
        break missingId;
      }

      id = R.id.tv_motorbike_production_year;
      TextView tvMotorbikeProductionYear = rootView.findViewById(id);
      if (tvMotorbikeProductionYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new IncludeLayoutMotorBikeBinding((ConstraintLayout) rootView, inputEditTextLakh,
          inputEditTextThousand, ivMotorbikeBrand, ivSelectedMotorbikeClose, layoutPriceLakh,
          layoutPriceThousand, layoutSelectedMotorbikeBrand, radioButtonMotorbikeNew,
          radioButtonMotorbikeUsed, radioGroupMotorbike, recyclerViewMotorbikeBrand,
          textViewLakhLabel, textViewMotorbikePriceErrorMessage, textViewMotorbikePriceLabel,
          textViewMotorbikeUsedNewErrorMessage, textViewThousandLabel, tvEmptyMotorbikeBrand,
          tvMotorbikeCategoryTitle, tvMotorbikeModelName, tvMotorbikeProductionYear);
    }
    // Turns the numeric ID into its package:type/entry name, e.g.
    // com.quatatra.app:id/radioButton_motorbike_used, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
