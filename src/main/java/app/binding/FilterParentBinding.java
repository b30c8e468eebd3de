/*
 * Binds an already-inflated filter screen whose root is a ConstraintLayout. bind looks up each
 * required child by id in a fixed order. For the four included sections (car, fashion, motorbike,
 * property), it passes the found root to that section's own binding class. The found views and
 * nested bindings go through a private constructor into final public fields, which callers read
 * directly, and getRoot returns the root. The first null lookup ends bind with a
 * NullPointerException carrying that id's resource name, and no partial binding is returned. There
 * is no inflate method, so the caller must inflate the layout before calling bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.ui.view.FixedTextInputEditText;
import com.quatatra.app.databinding.IncludeLayoutCarFilterV2Binding;

import me.grantland.widget.AutofitTextView;

/**
 * Holds references only: the views and nested bindings are assigned once in the constructor and
 * never changed.
 */
public final class FilterParentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatButton buttonApply;

  public final ConstraintLayout carCategoryLayout;

  /**
   * A nested binding rather than a View, built by passing the view found under car_layout to
   * IncludeLayoutCarFilterV2Binding.bind.
   */
  public final IncludeLayoutCarFilterV2Binding carLayout;

  public final CardView cardViewSortByHighestPrice;

  public final CardView cardViewSortByLatest;

  public final CardView cardViewSortByLowestPrice;

  /**
   * Divider fields are typed as plain View, so a view of any class under these ids satisfies the
   * lookup.
   */
  public final View dividerCategoryLayout;

  public final View dividerSearchByPriceLayout;

  public final View dividerSubCategoryLayout;

  public final View dividerUsedNew;

  public final ConstraintLayout fashionCategoryLayout;

  /**
   * Like carLayout, a nested binding, here built from the view found under fashion_layout.
   */
  public final FashionFilterBinding fashionLayout;

  public final AppCompatImageView imageViewArrange;

  public final AppCompatImageView imageViewCategory;

  public final AppCompatImageView imageViewSortPrice;

  public final AppCompatImageView imageViewSubCategory;

  public final AppCompatImageView ivUsedNew;

  public final ConstraintLayout layoutUsedNew;

  public final ConstraintLayout motorbikeCategoryLayout;

  /**
   * Nested binding built from the view found under motorbike_layout.
   */
  public final MotorbikeFieldsBinding motorbikeLayout;

  public final NestedScrollView nestedScrollView;

  public final ConstraintLayout propertyCategoryLayout;

  /**
   * Nested binding built from the view found under property_layout.
   */
  public final PropertyFormBinding propertyLayout;

  /**
   * The three radio buttons and the tvAll, tvNew and tvUsed labels are separate fields. This class
   * sets no listeners or checked state, so any linking between them is left to the code using the
   * binding.
   */
  public final AppCompatRadioButton radioAll;

  public final AppCompatRadioButton radioNew;

  public final AppCompatRadioButton radioUsed;

  public final RecyclerView recyclerViewSubCategory;

  /**
   * Category, minimum price and maximum price each pair one of these edit texts with a
   * TextInputLayout field further down.
   */
  public final FixedTextInputEditText textInputEditTextCategory;

  public final FixedTextInputEditText textInputEditTextMaximumPrice;

  public final FixedTextInputEditText textInputEditTextMinimumPrice;

  /**
   * Each TextInputLayout is looked up on its own; bind does not check that it contains the
   * matching edit text.
   */
  public final TextInputLayout textInputLayoutCategory;

  public final TextInputLayout textInputLayoutMaximumPrice;

  public final TextInputLayout textInputLayoutMinimumPrice;

  public final AppCompatTextView textViewArrange;

  public final AppCompatTextView textViewCategoryLabel;

  public final AppCompatTextView textViewSearchByPrice;

  public final TextView textViewSortByHighestPrice;

  public final TextView textViewSortByLatest;

  /**
   * Unlike the two sibling sort labels typed as TextView, this one must be the autofit class.
   */
  public final AutofitTextView textViewSortByLowestPrice;

  public final AppCompatTextView textViewSubCategoryLabel;

  public final AppCompatTextView tvAll;

  public final AppCompatTextView tvNew;

  public final AppCompatTextView tvUsed;

  public final AppCompatTextView tvUsedNew;

  /**
   * Private and only called from bind after every lookup succeeded, so no argument is null. Many
   * parameters share a type, so the argument order in bind must match this list; a swap would
   * still compile.
   */
  private FilterParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull ConstraintLayout carCategoryLayout,
      @NonNull IncludeLayoutCarFilterV2Binding carLayout, @NonNull CardView cardViewSortByHighestPrice,
      @NonNull CardView cardViewSortByLatest, @NonNull CardView cardViewSortByLowestPrice,
      @NonNull View dividerCategoryLayout, @NonNull View dividerSearchByPriceLayout,
      @NonNull View dividerSubCategoryLayout, @NonNull View dividerUsedNew,
      @NonNull ConstraintLayout fashionCategoryLayout, @NonNull FashionFilterBinding fashionLayout,
      @NonNull AppCompatImageView imageViewArrange, @NonNull AppCompatImageView imageViewCategory,
      @NonNull AppCompatImageView imageViewSortPrice,
      @NonNull AppCompatImageView imageViewSubCategory, @NonNull AppCompatImageView ivUsedNew,
      @NonNull ConstraintLayout layoutUsedNew, @NonNull ConstraintLayout motorbikeCategoryLayout,
      @NonNull MotorbikeFieldsBinding motorbikeLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout propertyCategoryLayout, @NonNull PropertyFormBinding propertyLayout,
      @NonNull AppCompatRadioButton radioAll, @NonNull AppCompatRadioButton radioNew,
      @NonNull AppCompatRadioButton radioUsed, @NonNull RecyclerView recyclerViewSubCategory,
      @NonNull FixedTextInputEditText textInputEditTextCategory,
      @NonNull FixedTextInputEditText textInputEditTextMaximumPrice,
      @NonNull FixedTextInputEditText textInputEditTextMinimumPrice,
      @NonNull TextInputLayout textInputLayoutCategory,
      @NonNull TextInputLayout textInputLayoutMaximumPrice,
      @NonNull TextInputLayout textInputLayoutMinimumPrice, @NonNull AppCompatTextView textViewArrange,
      @NonNull AppCompatTextView textViewCategoryLabel,
      @NonNull AppCompatTextView textViewSearchByPrice,
      @NonNull TextView textViewSortByHighestPrice, @NonNull TextView textViewSortByLatest,
      @NonNull AutofitTextView textViewSortByLowestPrice,
      @NonNull AppCompatTextView textViewSubCategoryLabel, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvNew, @NonNull AppCompatTextView tvUsed,
      @NonNull AppCompatTextView tvUsedNew) {
    // Plain reference assignments, so each field is the same object that sits in the view tree
    // under root.
    this.root = rootView;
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

  /**
   * Returns the root exactly as passed to bind, where the cast already confirmed it is a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run top to bottom and the first failure wins. If both buttonApply and tv_used_new are
   * missing, the message names buttonApply.
   */
  @NonNull
  public static FilterParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below; the
    // return is the only normal way out of the block.
    missingId: {
      id = com.quatatra.app.R.id.buttonApply;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. An
      // id that exists but names a view of another class throws ClassCastException here instead of
      // taking the missing-id path.
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Each section has both a container and an included layout under separate ids, and both are
      // required; a layout missing either one fails.
      id = com.quatatra.app.R.id.carCategoryLayout;
      ConstraintLayout carCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (carCategoryLayout == null) {
        break missingId;
      }

      // An included layout. Its root is found as a plain View and handed to IncludeLayoutCarFilterV2Binding.bind,
      // which checks its own children. A child missing there throws from inside that call, before
      // any later id here is checked.
      id = com.quatatra.app.R.id.car_layout;
      View carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }
      // The binding_ prefix keeps the nested binding apart from the View local of the same name;
      // only the binding is passed to the constructor.
      IncludeLayoutCarFilterV2Binding binding_carLayout = IncludeLayoutCarFilterV2Binding.bind(carLayout);

      // The three sort cards are only looked up here; which one is selected is not tracked by this
      // class.
      id = com.quatatra.app.R.id.cardViewSortByHighestPrice;
      CardView cardViewSortByHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSortByHighestPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.cardViewSortByLatest;
      CardView cardViewSortByLatest = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSortByLatest == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.cardViewSortByLowestPrice;
      CardView cardViewSortByLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSortByLowestPrice == null) {
        break missingId;
      }

      // Requested as View, so this lookup only checks that the id exists under the root, not what
      // class it is.
      id = com.quatatra.app.R.id.dividerCategoryLayout;
      View dividerCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategoryLayout == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.dividerSearchByPriceLayout;
      View dividerSearchByPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearchByPriceLayout == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.dividerSubCategoryLayout;
      View dividerSubCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubCategoryLayout == null) {
        break missingId;
      }

      // Ids mix camelCase and underscores, while fields are always camelCase, so divider_used_new
      // lands in dividerUsedNew.
      id = com.quatatra.app.R.id.divider_used_new;
      View dividerUsedNew = ViewBindings.findChildViewById(rootView, id);
      if (dividerUsedNew == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.fashionCategoryLayout;
      ConstraintLayout fashionCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fashionCategoryLayout == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.fashion_layout;
      View fashionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fashionLayout == null) {
        break missingId;
      }
      // As in the car section, the nested bind runs right after its root is found and before any
      // later id here, so any exception it throws ends this method at this point.
      FashionFilterBinding binding_fashionLayout = FashionFilterBinding.bind(fashionLayout);

      id = com.quatatra.app.R.id.imageView_arrange;
      AppCompatImageView imageViewArrange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrange == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.imageView_category;
      AppCompatImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.imageView_sort_price;
      AppCompatImageView imageViewSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSortPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.imageView_sub_category;
      AppCompatImageView imageViewSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubCategory == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.iv_used_new;
      AppCompatImageView ivUsedNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedNew == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.layout_used_new;
      ConstraintLayout layoutUsedNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedNew == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.motorbikeCategoryLayout;
      ConstraintLayout motorbikeCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorbikeCategoryLayout == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.motorbike_layout;
      View motorbikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorbikeLayout == null) {
        break missingId;
      }
      // Nested bind for the motorbike section, run before nestedScrollView is checked.
      MotorbikeFieldsBinding binding_motorbikeLayout = MotorbikeFieldsBinding.bind(motorbikeLayout);

      // The scroll container is a required child too, and its absence is reported like any other
      // missing id.
      id = com.quatatra.app.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.propertyCategoryLayout;
      ConstraintLayout propertyCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyCategoryLayout == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.property_layout;
      View propertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyLayout == null) {
        break missingId;
      }
      // Last of the four nested binds; after it only plain view lookups remain.
      PropertyFormBinding binding_propertyLayout = PropertyFormBinding.bind(propertyLayout);

      // Each radio button is required on its own; finding one says nothing about the others.
      id = com.quatatra.app.R.id.radio_all;
      AppCompatRadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.radio_new;
      AppCompatRadioButton radioNew = ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.radio_used;
      AppCompatRadioButton radioUsed = ViewBindings.findChildViewById(rootView, id);
      if (radioUsed == null) {
        break missingId;
      }

      // The RecyclerView is only looked up; its adapter and layout manager are left to the caller.
      id = com.quatatra.app.R.id.recyclerViewSubCategory;
      RecyclerView recyclerViewSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCategory == null) {
        break missingId;
      }

      // These three lookups require a FixedTextInputEditText at each id; a plain edit text there
      // throws ClassCastException on assignment.
      id = com.quatatra.app.R.id.textInputEditTextCategory;
      FixedTextInputEditText textInputEditTextCategory = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCategory == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputEditTextMaximumPrice;
      FixedTextInputEditText textInputEditTextMaximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextMaximumPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputEditTextMinimumPrice;
      FixedTextInputEditText textInputEditTextMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextMinimumPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutCategory;
      TextInputLayout textInputLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCategory == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutMaximumPrice;
      TextInputLayout textInputLayoutMaximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMaximumPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutMinimumPrice;
      TextInputLayout textInputLayoutMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMinimumPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewArrange;
      AppCompatTextView textViewArrange = ViewBindings.findChildViewById(rootView, id);
      if (textViewArrange == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewCategoryLabel;
      AppCompatTextView textViewCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryLabel == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewSearchByPrice;
      AppCompatTextView textViewSearchByPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchByPrice == null) {
        break missingId;
      }

      // textViewSortByHighestPrice and textViewSortByLatest accept any TextView, while the
      // lowest-price label below must be an AutofitTextView or a subclass.
      id = com.quatatra.app.R.id.textViewSortByHighestPrice;
      TextView textViewSortByHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortByHighestPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewSortByLatest;
      TextView textViewSortByLatest = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortByLatest == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewSortByLowestPrice;
      AutofitTextView textViewSortByLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortByLowestPrice == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewSubCategoryLabel;
      AppCompatTextView textViewSubCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubCategoryLabel == null) {
        break missingId;
      }

      // The tv_ labels are bound independently of the radio buttons above, in the order all, new,
      // used, then used_new.
      id = com.quatatra.app.R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.tv_used;
      AppCompatTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every id has been found and the constructor below cannot
      // receive a null.
      id = com.quatatra.app.R.id.tv_used_new;
      AppCompatTextView tvUsedNew = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedNew == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails with
      // ClassCastException only after all child lookups and nested binds have passed.
      return new FilterParentBinding((ConstraintLayout) rootView, buttonApply, carCategoryLayout,
          binding_carLayout, cardViewSortByHighestPrice, cardViewSortByLatest,
          cardViewSortByLowestPrice, dividerCategoryLayout, dividerSearchByPriceLayout,
          dividerSubCategoryLayout, dividerUsedNew, fashionCategoryLayout, binding_fashionLayout,
          imageViewArrange, imageViewCategory, imageViewSortPrice, imageViewSubCategory, ivUsedNew,
          layoutUsedNew, motorbikeCategoryLayout, binding_motorbikeLayout, nestedScrollView,
          propertyCategoryLayout, binding_propertyLayout, radioAll, radioNew, radioUsed,
          recyclerViewSubCategory, textInputEditTextCategory, textInputEditTextMaximumPrice,
          textInputEditTextMinimumPrice, textInputLayoutCategory, textInputLayoutMaximumPrice,
          textInputLayoutMinimumPrice, textViewArrange, textViewCategoryLabel,
          textViewSearchByPrice, textViewSortByHighestPrice, textViewSortByLatest,
          textViewSortByLowestPrice, textViewSubCategoryLabel, tvAll, tvNew, tvUsed, tvUsedNew);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view. For example, a missing tv_used gives a name ending in id/tv_used.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
