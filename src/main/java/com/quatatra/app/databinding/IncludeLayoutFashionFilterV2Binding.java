/*
 * Turns one inflated fashion-filter layout into a holder of eighteen typed views: three dividers,
 * three image views, two nested ConstraintLayouts, three radio buttons with their group, three
 * lists and three label texts. Callers obtain it from either inflate overload, which both delegate
 * to bind, or by passing an existing view tree to bind directly. bind resolves every id against
 * the whole tree, nested layouts included, and the holder is built only once all eighteen are
 * present with the expected types; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutFashionFilterV2Binding implements ViewBinding {
  /**
   * Holds the outer ConstraintLayout, distinct from the two nested ConstraintLayout fields below;
   * getRoot returns only this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerClothSize;

  @NonNull
  public final View dividerFashionType;

  @NonNull
  public final View dividerShoeSize;

  @NonNull
  public final AppCompatImageView imageViewFashionCategory;

  @NonNull
  public final AppCompatImageView imageViewFashionClotheSize;

  @NonNull
  public final AppCompatImageView imageViewFashionShoeSize;

  /**
   * A nested ConstraintLayout found by a search from the root; findViewById descends through every
   * level, so views inside it are located the same way as views directly under the root.
   */
  @NonNull
  public final ConstraintLayout layoutClotheSize;

  @NonNull
  public final ConstraintLayout layoutShoeSize;

  /**
   * Typed as AppCompatRadioButton, which is narrower than RadioButton: a plain RadioButton
   * carrying this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonEU;

  @NonNull
  public final AppCompatRadioButton radioButtonUK;

  @NonNull
  public final AppCompatRadioButton radioButtonUS;

  /**
   * Typed as a plain RadioGroup; bind checks only that it exists, not which buttons it contains.
   */
  @NonNull
  public final RadioGroup radioGroupShoeSize;

  @NonNull
  public final RecyclerView recyclerViewClothSize;

  @NonNull
  public final RecyclerView recyclerViewFashionType;

  @NonNull
  public final RecyclerView recyclerViewShoeSize;

  @NonNull
  public final AppCompatTextView textViewClothSizeLabel;

  @NonNull
  public final AppCompatTextView textViewFashionTypeLabel;

  @NonNull
  public final AppCompatTextView textViewShoeSizeLabel;

  private IncludeLayoutFashionFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerClothSize, @NonNull View dividerFashionType,
      @NonNull View dividerShoeSize, @NonNull AppCompatImageView imageViewFashionCategory,
      @NonNull AppCompatImageView imageViewFashionClotheSize,
      @NonNull AppCompatImageView imageViewFashionShoeSize,
      @NonNull ConstraintLayout layoutClotheSize, @NonNull ConstraintLayout layoutShoeSize,
      @NonNull AppCompatRadioButton radioButtonEU, @NonNull AppCompatRadioButton radioButtonUK,
      @NonNull AppCompatRadioButton radioButtonUS, @NonNull RadioGroup radioGroupShoeSize,
      @NonNull RecyclerView recyclerViewClothSize, @NonNull RecyclerView recyclerViewFashionType,
      @NonNull RecyclerView recyclerViewShoeSize,
      @NonNull AppCompatTextView textViewClothSizeLabel,
      @NonNull AppCompatTextView textViewFashionTypeLabel,
      @NonNull AppCompatTextView textViewShoeSizeLabel) {
    this.rootView = rootView;
    this.dividerClothSize = dividerClothSize;
    this.dividerFashionType = dividerFashionType;
    this.dividerShoeSize = dividerShoeSize;
    this.imageViewFashionCategory = imageViewFashionCategory;
    this.imageViewFashionClotheSize = imageViewFashionClotheSize;
    this.imageViewFashionShoeSize = imageViewFashionShoeSize;
    this.layoutClotheSize = layoutClotheSize;
    this.layoutShoeSize = layoutShoeSize;
    this.radioButtonEU = radioButtonEU;
    this.radioButtonUK = radioButtonUK;
    this.radioButtonUS = radioButtonUS;
    this.radioGroupShoeSize = radioGroupShoeSize;
    this.recyclerViewClothSize = recyclerViewClothSize;
    this.recyclerViewFashionType = recyclerViewFashionType;
    this.recyclerViewShoeSize = recyclerViewShoeSize;
    this.textViewClothSizeLabel = textViewClothSizeLabel;
    this.textViewFashionTypeLabel = textViewFashionTypeLabel;
    this.textViewShoeSizeLabel = textViewShoeSizeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutFashionFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, leaving the caller to place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutFashionFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; attach is hardcoded to false so
    // that adding stays under the control of the check below.
    View root = inflater.inflate(R.layout.include_layout_fashion_filter_v2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent, since calling
      // addView on null throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutFashionFilterV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids here mix camelCase and underscore names, and each line uses the R constant exactly
      // as it is spelled, so renaming an id in the layout also changes the constant this lookup
      // needs.
      id = R.id.dividerClothSize;
      View dividerClothSize = rootView.findViewById(id);
      if (dividerClothSize == null) {
        break missingId;
      }

      id = R.id.dividerFashionType;
      View dividerFashionType = rootView.findViewById(id);
      if (dividerFashionType == null) {
        break missingId;
      }

      id = R.id.dividerShoeSize;
      View dividerShoeSize = rootView.findViewById(id);
      if (dividerShoeSize == null) {
        break missingId;
      }

      // The id uses underscores while the field uses camelCase, so the id name cannot be rebuilt
      // from the field name by a simple rule.
      id = R.id.imageView_fashion_category;
      AppCompatImageView imageViewFashionCategory = rootView.findViewById(id);
      if (imageViewFashionCategory == null) {
        break missingId;
      }

      id = R.id.imageView_fashion_clothe_size;
      AppCompatImageView imageViewFashionClotheSize = rootView.findViewById(id);
      if (imageViewFashionClotheSize == null) {
        break missingId;
      }

      id = R.id.imageView_fashion_shoe_size;
      AppCompatImageView imageViewFashionShoeSize = rootView.findViewById(id);
      if (imageViewFashionShoeSize == null) {
        break missingId;
      }

      id = R.id.layoutClotheSize;
      // A ConstraintLayout lookup: the generic findViewById result is cast to the declared type,
      // so another layout class under this id throws ClassCastException.
      ConstraintLayout layoutClotheSize = rootView.findViewById(id);
      if (layoutClotheSize == null) {
        break missingId;
      }

      id = R.id.layoutShoeSize;
      ConstraintLayout layoutShoeSize = rootView.findViewById(id);
      if (layoutShoeSize == null) {
        break missingId;
      }

      id = R.id.radioButtonEU;
      AppCompatRadioButton radioButtonEU = rootView.findViewById(id);
      if (radioButtonEU == null) {
        break missingId;
      }

      id = R.id.radioButtonUK;
      AppCompatRadioButton radioButtonUK = rootView.findViewById(id);
      if (radioButtonUK == null) {
        break missingId;
      }

      id = R.id.radioButtonUS;
      AppCompatRadioButton radioButtonUS = rootView.findViewById(id);
      if (radioButtonUS == null) {
        break missingId;
      }

      id = R.id.radioGroupShoeSize;
      RadioGroup radioGroupShoeSize = rootView.findViewById(id);
      if (radioGroupShoeSize == null) {
        break missingId;
      }

      // Each of these RecyclerView lookups requires a RecyclerView or a subclass; a missing view
      // breaks out of the block with id left at this value.
      id = R.id.recyclerViewClothSize;
      RecyclerView recyclerViewClothSize = rootView.findViewById(id);
      if (recyclerViewClothSize == null) {
        break missingId;
      }

      id = R.id.recyclerViewFashionType;
      RecyclerView recyclerViewFashionType = rootView.findViewById(id);
      if (recyclerViewFashionType == null) {
        break missingId;
      }

      id = R.id.recyclerViewShoeSize;
      RecyclerView recyclerViewShoeSize = rootView.findViewById(id);
      if (recyclerViewShoeSize == null) {
        break missingId;
      }

      id = R.id.textViewClothSizeLabel;
      AppCompatTextView textViewClothSizeLabel = rootView.findViewById(id);
      if (textViewClothSizeLabel == null) {
        break missingId;
      }

      id = R.id.textViewFashionTypeLabel;
      AppCompatTextView textViewFashionTypeLabel = rootView.findViewById(id);
      if (textViewFashionTypeLabel == null) {
        break missingId;
      }

      id = R.id.textViewShoeSizeLabel;
      AppCompatTextView textViewShoeSizeLabel = rootView.findViewById(id);
      if (textViewShoeSizeLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several arguments share a type (three
      // Views, three AppCompatImageViews, three RecyclerViews, three AppCompatTextViews), so
      // swapping two of them would still compile but would bind a view to the wrong field.
      return new IncludeLayoutFashionFilterV2Binding((ConstraintLayout) rootView, dividerClothSize,
          dividerFashionType, dividerShoeSize, imageViewFashionCategory, imageViewFashionClotheSize,
          imageViewFashionShoeSize, layoutClotheSize, layoutShoeSize, radioButtonEU, radioButtonUK,
          radioButtonUS, radioGroupShoeSize, recyclerViewClothSize, recyclerViewFashionType,
          recyclerViewShoeSize, textViewClothSizeLabel, textViewFashionTypeLabel,
          textViewShoeSizeLabel);
    }
    // Example: if the first seventeen views are found but textViewShoeSizeLabel is absent, id
    // still equals R.id.textViewShoeSizeLabel, so the message ends with a package:type/entry name
    // ending in id/textViewShoeSizeLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
