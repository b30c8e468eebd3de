/*
 * Holds typed references to the views of the filter panel layout, so callers reach them as fields
 * instead of repeating lookups. A caller can inflate the layout through either inflate overload,
 * both of which end in bind, or pass an already inflated root straight to bind. bind finds each
 * required view by resource id in a fixed order. It hands the four included sub-layouts (car,
 * fashion, motorbike, property) to their own binding classes, and only then calls the private
 * constructor. The first id that finds nothing stops binding with a NullPointerException naming
 * that id, so each view reference in a built instance is non-null.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import me.grantland.widget.AutofitTextView;

/**
 * Instances do not change: every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from, and a second inflation needs a new instance.
 */
public final class IncludeLayoutFilterV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final ConstraintLayout carCategoryLayout;

  /**
   * Holds the binding of the included car sub-layout, not a view; the included views are reached
   * through that object rather than through fields of this class.
   */
  @NonNull
  public final IncludeLayoutCarFilterV2Binding carLayout;

  @NonNull
  public final CardView cardViewSortByHighestPrice;

  @NonNull
  public final CardView cardViewSortByLatest;

  @NonNull
  public final CardView cardViewSortByLowestPrice;

  @NonNull
  public final View dividerCategoryLayout;

  @NonNull
  public final View dividerSearchByPriceLayout;

  @NonNull
  public final View dividerSubCategoryLayout;

  @NonNull
  public final View dividerUsedNew;

  @NonNull
  public final ConstraintLayout fashionCategoryLayout;

  /**
   * Same arrangement as carLayout, for the fashion sub-layout bound from the view found under
   * fashion_layout.
   */
  @NonNull
  public final IncludeLayoutFashionFilterV2Binding fashionLayout;

  @NonNull
  public final AppCompatImageView imageViewArrange;

  @NonNull
  public final AppCompatImageView imageViewCategory;

  @NonNull
  public final AppCompatImageView imageViewSortPrice;

  @NonNull
  public final AppCompatImageView imageViewSubCategory;

  @NonNull
  public final AppCompatImageView ivUsedNew;

  @NonNull
  public final ConstraintLayout layoutUsedNew;

  @NonNull
  public final ConstraintLayout motorbikeCategoryLayout;

  @NonNull
  public final IncludeLayoutMotorbikeFilterV2Binding motorbikeLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout propertyCategoryLayout;

  @NonNull
  public final IncludeLayoutPropertyFilterV2Binding propertyLayout;

  @NonNull
  public final AppCompatRadioButton radioAll;

  @NonNull
  public final AppCompatRadioButton radioNew;

  @NonNull
  public final AppCompatRadioButton radioUsed;

  /**
   * Only the view itself is bound here; no adapter or layout manager is set, so the caller has to
   * attach both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewSubCategory;

  /**
   * The three text inputs are typed as the app's FixedTextInputEditText and looked up with that
   * type, so an element of another class under these ids would fail the cast in bind.
   */
  @NonNull
  public final FixedTextInputEditText textInputEditTextCategory;

  @NonNull
  public final FixedTextInputEditText textInputEditTextMaximumPrice;

  @NonNull
  public final FixedTextInputEditText textInputEditTextMinimumPrice;

  @NonNull
  public final TextInputLayout textInputLayoutCategory;

  @NonNull
  public final TextInputLayout textInputLayoutMaximumPrice;

  @NonNull
  public final TextInputLayout textInputLayoutMinimumPrice;

  @NonNull
  public final AppCompatTextView textViewArrange;

  @NonNull
  public final AppCompatTextView textViewCategoryLabel;

  @NonNull
  public final AppCompatTextView textViewSearchByPrice;

  @NonNull
  public final TextView textViewSortByHighestPrice;

  @NonNull
  public final TextView textViewSortByLatest;

  /**
   * Typed as AutofitTextView while its two sibling sort labels are plain TextView; each field type
   * has to match its element's class, so changing one label's element class means changing this
   * type too.
   */
  @NonNull
  public final AutofitTextView textViewSortByLowestPrice;

  @NonNull
  public final AppCompatTextView textViewSubCategoryLabel;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvUsed;

  @NonNull
  public final AppCompatTextView tvUsedNew;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without checks
   * because bind has already rejected null for every looked-up view.
   */
  private IncludeLayoutFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull ConstraintLayout carCategoryLayout,
      @NonNull IncludeLayoutCarFilterV2Binding carLayout,
      @NonNull CardView cardViewSortByHighestPrice, @NonNull CardView cardViewSortByLatest,
      @NonNull CardView cardViewSortByLowestPrice, @NonNull View dividerCategoryLayout,
      @NonNull View dividerSearchByPriceLayout, @NonNull View dividerSubCategoryLayout,
      @NonNull View dividerUsedNew, @NonNull ConstraintLayout fashionCategoryLayout,
      @NonNull IncludeLayoutFashionFilterV2Binding fashionLayout,
      @NonNull AppCompatImageView imageViewArrange, @NonNull AppCompatImageView imageViewCategory,
      @NonNull AppCompatImageView imageViewSortPrice,
      @NonNull AppCompatImageView imageViewSubCategory, @NonNull AppCompatImageView ivUsedNew,
      @NonNull ConstraintLayout layoutUsedNew,
      @NonNull ConstraintLayout motorbikeCategoryLayout,
      @NonNull IncludeLayoutMotorbikeFilterV2Binding motorbikeLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout propertyCategoryLayout,
      @NonNull IncludeLayoutPropertyFilterV2Binding propertyLayout,
      @NonNull AppCompatRadioButton radioAll, @NonNull AppCompatRadioButton radioNew,
      @NonNull AppCompatRadioButton radioUsed, @NonNull RecyclerView recyclerViewSubCategory,
      @NonNull FixedTextInputEditText textInputEditTextCategory,
      @NonNull FixedTextInputEditText textInputEditTextMaximumPrice,
      @NonNull FixedTextInputEditText textInputEditTextMinimumPrice,
      @NonNull TextInputLayout textInputLayoutCategory,
      @NonNull TextInputLayout textInputLayoutMaximumPrice,
      @NonNull TextInputLayout textInputLayoutMinimumPrice,
      @NonNull AppCompatTextView textViewArrange, @NonNull AppCompatTextView textViewCategoryLabel,
      @NonNull AppCompatTextView textViewSearchByPrice,
      @NonNull TextView textViewSortByHighestPrice, @NonNull TextView textViewSortByLatest,
      @NonNull AutofitTextView textViewSortByLowestPrice,
      @NonNull AppCompatTextView textViewSubCategoryLabel, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvNew, @NonNull AppCompatTextView tvUsed,
      @NonNull AppCompatTextView tvUsedNew) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.carCategoryLayout = carCategoryLayout;
    this.carLayout = carLayout;
    this.cardViewSortByHighestPrice = cardViewSortByHighestPrice;
    this.cardViewSortByLatest = cardViewSortByLatest;
    this.cardViewSortByLowestPrice = cardViewSortByLowestPrice;
    this.dividerCategoryLayout = dividerCategoryLayout;
    this.dividerSearchByPriceLayout = dividerSearchByPriceLayout;
    this.dividerSubCategoryLayout = dividerSubCategoryLayout;
    this.dividerUsedNew = dividerUsedNew;
    this.fashionCategoryLayout = fashionCategoryLayout;
    this.fashionLayout = fashionLayout;
    this.imageViewArrange = imageViewArrange;
    this.imageViewCategory = imageViewCategory;
    this.imageViewSortPrice = imageViewSortPrice;
    this.imageViewSubCategory = imageViewSubCategory;
    this.ivUsedNew = ivUsedNew;
    this.layoutUsedNew = layoutUsedNew;
    this.motorbikeCategoryLayout = motorbikeCategoryLayout;
    this.motorbikeLayout = motorbikeLayout;
    this.nestedScrollView = nestedScrollView;
    this.propertyCategoryLayout = propertyCategoryLayout;
    this.propertyLayout = propertyLayout;
    this.radioAll = radioAll;
    this.radioNew = radioNew;
    this.radioUsed = radioUsed;
    this.recyclerViewSubCategory = recyclerViewSubCategory;
    this.textInputEditTextCategory = textInputEditTextCategory;
    this.textInputEditTextMaximumPrice = textInputEditTextMaximumPrice;
    this.textInputEditTextMinimumPrice = textInputEditTextMinimumPrice;
    this.textInputLayoutCategory = textInputLayoutCategory;
    this.textInputLayoutMaximumPrice = textInputLayoutMaximumPrice;
    this.textInputLayoutMinimumPrice = textInputLayoutMinimumPrice;
    this.textViewArrange = textViewArrange;
    this.textViewCategoryLabel = textViewCategoryLabel;
    this.textViewSearchByPrice = textViewSearchByPrice;
    this.textViewSortByHighestPrice = textViewSortByHighestPrice;
    this.textViewSortByLatest = textViewSortByLatest;
    this.textViewSortByLowestPrice = textViewSortByLowestPrice;
    this.textViewSubCategoryLabel = textViewSubCategoryLabel;
    this.tvAll = tvAll;
    this.tvNew = tvNew;
    this.tvUsed = tvUsed;
    this.tvUsedNew = tvUsedNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand: with true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // then receive the parent as its root. parent is still passed so the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.include_layout_filter_v2, parent, false);
    // Attaching needs a parent: calling with attachToParent true and a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a view is missing the exception is thrown
    // with the layout already attached to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutFilterV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below; reaching the
    // return inside it means every required view was found. With several views missing, the
    // message names the first in this order: if both buttonApply and tv_used_new are absent, it
    // names buttonApply.
    missingId: {
      id = R.id.buttonApply;
      // findViewById is generic, so the result is cast to the local's declared type on assignment;
      // a view of another class under this id throws ClassCastException here instead of the
      // missing-view exception.
      AppCompatButton buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.carCategoryLayout;
      ConstraintLayout carCategoryLayout = rootView.findViewById(id);
      if (carCategoryLayout == null) {
        break missingId;
      }

      id = R.id.car_layout;
      // The include's root is looked up as a plain View and checked for null before its binding is
      // built, so a missing include is reported by this method under the car_layout id.
      View carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }
      // The car sub-layout binding is built here, before the remaining lookups, so anything it
      // throws surfaces before views such as cardViewSortByHighestPrice are checked.
      IncludeLayoutCarFilterV2Binding binding_carLayout = IncludeLayoutCarFilterV2Binding.bind(carLayout);

      id = R.id.cardViewSortByHighestPrice;
      CardView cardViewSortByHighestPrice = rootView.findViewById(id);
      if (cardViewSortByHighestPrice == null) {
        break missingId;
      }

      id = R.id.cardViewSortByLatest;
      CardView cardViewSortByLatest = rootView.findViewById(id);
      if (cardViewSortByLatest == null) {
        break missingId;
      }

      id = R.id.cardViewSortByLowestPrice;
      CardView cardViewSortByLowestPrice = rootView.findViewById(id);
      if (cardViewSortByLowestPrice == null) {
        break missingId;
      }

      id = R.id.dividerCategoryLayout;
      View dividerCategoryLayout = rootView.findViewById(id);
      if (dividerCategoryLayout == null) {
        break missingId;
      }

      id = R.id.dividerSearchByPriceLayout;
      View dividerSearchByPriceLayout = rootView.findViewById(id);
      if (dividerSearchByPriceLayout == null) {
        break missingId;
      }

      id = R.id.dividerSubCategoryLayout;
      View dividerSubCategoryLayout = rootView.findViewById(id);
      if (dividerSubCategoryLayout == null) {
        break missingId;
      }

      // Layout ids mix camelCase and snake_case (divider_used_new here) while the fields are all
      // camelCase, so search the layout by the R.id name, not the field name.
      id = R.id.divider_used_new;
      View dividerUsedNew = rootView.findViewById(id);
      if (dividerUsedNew == null) {
        break missingId;
      }

      id = R.id.fashionCategoryLayout;
      ConstraintLayout fashionCategoryLayout = rootView.findViewById(id);
      if (fashionCategoryLayout == null) {
        break missingId;
      }

      id = R.id.fashion_layout;
      View fashionLayout = rootView.findViewById(id);
      if (fashionLayout == null) {
        break missingId;
      }
      // Same pattern as the car include, for the fashion sub-layout.
      IncludeLayoutFashionFilterV2Binding binding_fashionLayout = IncludeLayoutFashionFilterV2Binding.bind(fashionLayout);

      id = R.id.imageView_arrange;
      AppCompatImageView imageViewArrange = rootView.findViewById(id);
      if (imageViewArrange == null) {
        break missingId;
      }

      id = R.id.imageView_category;
      AppCompatImageView imageViewCategory = rootView.findViewById(id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageView_sort_price;
      AppCompatImageView imageViewSortPrice = rootView.findViewById(id);
      if (imageViewSortPrice == null) {
        break missingId;
      }

      id = R.id.imageView_sub_category;
      AppCompatImageView imageViewSubCategory = rootView.findViewById(id);
      if (imageViewSubCategory == null) {
        break missingId;
      }

      id = R.id.iv_used_new;
      AppCompatImageView ivUsedNew = rootView.findViewById(id);
      if (ivUsedNew == null) {
        break missingId;
      }

      id = R.id.layout_used_new;
      ConstraintLayout layoutUsedNew = rootView.findViewById(id);
      if (layoutUsedNew == null) {
        break missingId;
      }

      id = R.id.motorbikeCategoryLayout;
      ConstraintLayout motorbikeCategoryLayout = rootView.findViewById(id);
      if (motorbikeCategoryLayout == null) {
        break missingId;
      }

      id = R.id.motorbike_layout;
      View motorbikeLayout = rootView.findViewById(id);
      if (motorbikeLayout == null) {
        break missingId;
      }
      // Same pattern as the car include, for the motorbike sub-layout.
      IncludeLayoutMotorbikeFilterV2Binding binding_motorbikeLayout = IncludeLayoutMotorbikeFilterV2Binding.bind(motorbikeLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.propertyCategoryLayout;
      ConstraintLayout propertyCategoryLayout = rootView.findViewById(id);
      if (propertyCategoryLayout == null) {
        break missingId;
      }

      id = R.id.property_layout;
      View propertyLayout = rootView.findViewById(id);
      if (propertyLayout == null) {
        break missingId;
      }
      // Same pattern as the car include, for the property sub-layout.
      IncludeLayoutPropertyFilterV2Binding binding_propertyLayout = IncludeLayoutPropertyFilterV2Binding.bind(propertyLayout);

      id = R.id.radio_all;
      AppCompatRadioButton radioAll = rootView.findViewById(id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_new;
      AppCompatRadioButton radioNew = rootView.findViewById(id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.radio_used;
      AppCompatRadioButton radioUsed = rootView.findViewById(id);
      if (radioUsed == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubCategory;
      RecyclerView recyclerViewSubCategory = rootView.findViewById(id);
      if (recyclerViewSubCategory == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCategory;
      FixedTextInputEditText textInputEditTextCategory = rootView.findViewById(id);
      if (textInputEditTextCategory == null) {
        break missingId;
      }

      id = R.id.textInputEditTextMaximumPrice;
      FixedTextInputEditText textInputEditTextMaximumPrice = rootView.findViewById(id);
      if (textInputEditTextMaximumPrice == null) {
        break missingId;
      }

      id = R.id.textInputEditTextMinimumPrice;
      FixedTextInputEditText textInputEditTextMinimumPrice = rootView.findViewById(id);
      if (textInputEditTextMinimumPrice == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCategory;
      TextInputLayout textInputLayoutCategory = rootView.findViewById(id);
      if (textInputLayoutCategory == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMaximumPrice;
      TextInputLayout textInputLayoutMaximumPrice = rootView.findViewById(id);
      if (textInputLayoutMaximumPrice == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMinimumPrice;
      TextInputLayout textInputLayoutMinimumPrice = rootView.findViewById(id);
      if (textInputLayoutMinimumPrice == null) {
        break missingId;
      }

      id = R.id.textViewArrange;
      AppCompatTextView textViewArrange = rootView.findViewById(id);
      if (textViewArrange == null) {
        break missingId;
      }

      id = R.id.textViewCategoryLabel;
      AppCompatTextView textViewCategoryLabel = rootView.findViewById(id);
      if (textViewCategoryLabel == null) {
        break missingId;
      }

      id = R.id.textViewSearchByPrice;
      AppCompatTextView textViewSearchByPrice = rootView.findViewById(id);
      if (textViewSearchByPrice == null) {
        break missingId;
      }

      id = R.id.textViewSortByHighestPrice;
      TextView textViewSortByHighestPrice = rootView.findViewById(id);
      if (textViewSortByHighestPrice == null) {
        break missingId;
      }

      id = R.id.textViewSortByLatest;
      TextView textViewSortByLatest = rootView.findViewById(id);
      if (textViewSortByLatest == null) {
        break missingId;
      }

      id = R.id.textViewSortByLowestPrice;
      AutofitTextView textViewSortByLowestPrice = rootView.findViewById(id);
      if (textViewSortByLowestPrice == null) {
        break missingId;
      }

      id = R.id.textViewSubCategoryLabel;
      AppCompatTextView textViewSubCategoryLabel = rootView.findViewById(id);
      if (textViewSubCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_used;
      AppCompatTextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tv_used_new;
      AppCompatTextView tvUsedNew = rootView.findViewById(id);
      if (tvUsedNew == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException rather than the missing-view exception. Arguments
      // must follow the constructor's parameter order; many neighbours share a type, so a swap
      // would still compile and bind the wrong view to a field.
      return new IncludeLayoutFilterV2Binding((ConstraintLayout) rootView, buttonApply,
          carCategoryLayout, binding_carLayout, cardViewSortByHighestPrice, cardViewSortByLatest,
          cardViewSortByLowestPrice, dividerCategoryLayout, dividerSearchByPriceLayout,
          dividerSubCategoryLayout, dividerUsedNew, fashionCategoryLayout, binding_fashionLayout,
          imageViewArrange, imageViewCategory, imageViewSortPrice, imageViewSubCategory, ivUsedNew,
          layoutUsedNew, motorbikeCategoryLayout, binding_motorbikeLayout, nestedScrollView,
          propertyCategoryLayout, binding_propertyLayout, radioAll, radioNew, radioUsed,
          recyclerViewSubCategory, textInputEditTextCategory, textInputEditTextMaximumPrice,
          textInputEditTextMinimumPrice, textInputLayoutCategory, textInputLayoutMaximumPrice,
          textInputLayoutMinimumPrice, textViewArrange, textViewCategoryLabel, textViewSearchByPrice,
          textViewSortByHighestPrice, textViewSortByLatest, textViewSortByLowestPrice,
          textViewSubCategoryLabel, tvAll, tvNew, tvUsed, tvUsedNew);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full package:type/entry name, so the message shows the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a broken layout has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
