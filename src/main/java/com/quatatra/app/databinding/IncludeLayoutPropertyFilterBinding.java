/*
 * Binds the views of the include_layout_property_filter layout to typed, final fields so callers
 * reach each filter control without looking views up themselves. Either inflate overload builds
 * the view tree and hands the layout root to bind, which finds every child view by resource id in
 * one pass and passes them to the private constructor. bind stops at the first id it cannot find.
 * Because the constructor is reached only after all lookups succeed, no field of a finished
 * binding is null. getRoot returns the ConstraintLayout root, which callers add to a screen or
 * keep as the included view.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import me.grantland.widget.AutofitTextView;

/**
 * Implements ViewBinding so code written against that interface can take this binding and ask for
 * its root. Every field is final, so each reference is fixed once bind returns and stays the same
 * for the binding's lifetime.
 */
public final class IncludeLayoutPropertyFilterBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. getRoot narrows the ViewBinding return type to
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImage;

  @NonNull
  public final AppCompatImageView appImageViewDollar;

  @NonNull
  public final View areaDivider;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * FixedTextInputEditText is the app's own edit text class, and these fields keep that exact
   * type. Whatever that class declares beyond its base is therefore usable without a cast.
   */
  @NonNull
  public final FixedTextInputEditText edtBathRoom;

  @NonNull
  public final FixedTextInputEditText edtBedRoom;

  @NonNull
  public final FixedTextInputEditText edtDivision;

  @NonNull
  public final FixedTextInputEditText edtHostelType;

  @NonNull
  public final FixedTextInputEditText edtMaxLength;

  @NonNull
  public final FixedTextInputEditText edtMaxPrice;

  @NonNull
  public final FixedTextInputEditText edtMaxWidth;

  @NonNull
  public final FixedTextInputEditText edtMinLength;

  @NonNull
  public final FixedTextInputEditText edtMinPrice;

  @NonNull
  public final FixedTextInputEditText edtMinWidth;

  @NonNull
  public final FixedTextInputEditText edtRoomType;

  @NonNull
  public final FixedTextInputEditText edtSquareFeet;

  @NonNull
  public final AppCompatImageView imgArea;

  /**
   * The two price input layouts are not in this run of fields. They are named
   * maxPriceTextInputLayout and minPriceTextInputLayout and sit further down, because fields
   * follow alphabetical order by name.
   */
  @NonNull
  public final TextInputLayout inputLayoutBathRoom;

  @NonNull
  public final TextInputLayout inputLayoutBedRoom;

  @NonNull
  public final TextInputLayout inputLayoutDivision;

  @NonNull
  public final TextInputLayout inputLayoutHostelType;

  @NonNull
  public final TextInputLayout inputLayoutMaxLength;

  @NonNull
  public final TextInputLayout inputLayoutMaxWidth;

  @NonNull
  public final TextInputLayout inputLayoutMinLength;

  @NonNull
  public final TextInputLayout inputLayoutMinWidth;

  @NonNull
  public final TextInputLayout inputLayoutRoomType;

  @NonNull
  public final TextInputLayout inputLayoutSquareFeet;

  @NonNull
  public final ConstraintLayout layoutArea;

  @NonNull
  public final LinearLayout layoutSelection;

  @NonNull
  public final TextInputLayout maxPriceTextInputLayout;

  @NonNull
  public final TextInputLayout minPriceTextInputLayout;

  @NonNull
  public final AppCompatImageView orderImage;

  /**
   * A ScrollView inside the layout. It is a different view from rootView, which is the
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final View propertyDivider;

  /**
   * Spelled exactly like the radio_agnet id that bind looks it up by, and callers must use this
   * spelling.
   */
  @NonNull
  public final RadioButton radioAgnet;

  @NonNull
  public final RadioGroup radioGroupSellerType;

  @NonNull
  public final RadioButton radioLengthWidth;

  @NonNull
  public final RadioButton radioOwner;

  @NonNull
  public final RadioButton radioSquareFeet;

  /**
   * Declared with the fully qualified CardView name even though CardView is imported. Both forms
   * refer to the same androidx class.
   */
  @NonNull
  public final androidx.cardview.widget.CardView sortByLatestCardView;

  @NonNull
  public final TextView sortByLatestTextView;

  @NonNull
  public final androidx.cardview.widget.CardView sortByPriceAscendingCardView;

  /**
   * Typed as AutofitTextView, unlike the other two sort labels, which are plain TextView. Callers
   * can use AutofitTextView's own methods on it without a cast.
   */
  @NonNull
  public final AutofitTextView sortByPriceAscendingTextView;

  @NonNull
  public final androidx.cardview.widget.CardView sortByPriceDescendingCardView;

  @NonNull
  public final TextView sortByPriceDescendingTextView;

  @NonNull
  public final View sortingDivider;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSellerType;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view. The constructor itself does no checking and only stores each reference.
   */
  private IncludeLayoutPropertyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImage, @NonNull AppCompatImageView appImageViewDollar,
      @NonNull View areaDivider, @NonNull AppCompatButton btnSearch,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull FixedTextInputEditText edtBathRoom,
      @NonNull FixedTextInputEditText edtBedRoom, @NonNull FixedTextInputEditText edtDivision,
      @NonNull FixedTextInputEditText edtHostelType, @NonNull FixedTextInputEditText edtMaxLength,
      @NonNull FixedTextInputEditText edtMaxPrice, @NonNull FixedTextInputEditText edtMaxWidth,
      @NonNull FixedTextInputEditText edtMinLength, @NonNull FixedTextInputEditText edtMinPrice,
      @NonNull FixedTextInputEditText edtMinWidth, @NonNull FixedTextInputEditText edtRoomType,
      @NonNull FixedTextInputEditText edtSquareFeet, @NonNull AppCompatImageView imgArea,
      @NonNull TextInputLayout inputLayoutBathRoom, @NonNull TextInputLayout inputLayoutBedRoom,
      @NonNull TextInputLayout inputLayoutDivision, @NonNull TextInputLayout inputLayoutHostelType,
      @NonNull TextInputLayout inputLayoutMaxLength, @NonNull TextInputLayout inputLayoutMaxWidth,
      @NonNull TextInputLayout inputLayoutMinLength, @NonNull TextInputLayout inputLayoutMinWidth,
      @NonNull TextInputLayout inputLayoutRoomType, @NonNull TextInputLayout inputLayoutSquareFeet,
      @NonNull ConstraintLayout layoutArea, @NonNull LinearLayout layoutSelection,
      @NonNull TextInputLayout maxPriceTextInputLayout,
      @NonNull TextInputLayout minPriceTextInputLayout, @NonNull AppCompatImageView orderImage,
      @NonNull ScrollView parentScrollView, @NonNull View propertyDivider,
      @NonNull RadioButton radioAgnet, @NonNull RadioGroup radioGroupSellerType,
      @NonNull RadioButton radioLengthWidth, @NonNull RadioButton radioOwner,
      @NonNull RadioButton radioSquareFeet,
      @NonNull androidx.cardview.widget.CardView sortByLatestCardView,
      @NonNull TextView sortByLatestTextView,
      @NonNull androidx.cardview.widget.CardView sortByPriceAscendingCardView,
      @NonNull AutofitTextView sortByPriceAscendingTextView,
      @NonNull androidx.cardview.widget.CardView sortByPriceDescendingCardView,
      @NonNull TextView sortByPriceDescendingTextView, @NonNull View sortingDivider,
      @NonNull TextView tvArea, @NonNull TextView tvCategory, @NonNull TextView tvSellerType) {
    // Argument order must match the call in bind exactly. Many parameters share a type, so
    // swapping a pair such as edtMaxPrice and edtMinPrice would still compile but would silently
    // wire each field to the other view.
    this.rootView = rootView;
    this.appCompatImage = appCompatImage;
    this.appImageViewDollar = appImageViewDollar;
    this.areaDivider = areaDivider;
    this.btnSearch = btnSearch;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.edtBathRoom = edtBathRoom;
    this.edtBedRoom = edtBedRoom;
    this.edtDivision = edtDivision;
    this.edtHostelType = edtHostelType;
    this.edtMaxLength = edtMaxLength;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMaxWidth = edtMaxWidth;
    this.edtMinLength = edtMinLength;
    this.edtMinPrice = edtMinPrice;
    this.edtMinWidth = edtMinWidth;
    this.edtRoomType = edtRoomType;
    this.edtSquareFeet = edtSquareFeet;
    this.imgArea = imgArea;
    this.inputLayoutBathRoom = inputLayoutBathRoom;
    this.inputLayoutBedRoom = inputLayoutBedRoom;
    this.inputLayoutDivision = inputLayoutDivision;
    this.inputLayoutHostelType = inputLayoutHostelType;
    this.inputLayoutMaxLength = inputLayoutMaxLength;
    this.inputLayoutMaxWidth = inputLayoutMaxWidth;
    this.inputLayoutMinLength = inputLayoutMinLength;
    this.inputLayoutMinWidth = inputLayoutMinWidth;
    this.inputLayoutRoomType = inputLayoutRoomType;
    this.inputLayoutSquareFeet = inputLayoutSquareFeet;
    this.layoutArea = layoutArea;
    this.layoutSelection = layoutSelection;
    this.maxPriceTextInputLayout = maxPriceTextInputLayout;
    this.minPriceTextInputLayout = minPriceTextInputLayout;
    this.orderImage = orderImage;
    this.parentScrollView = parentScrollView;
    this.propertyDivider = propertyDivider;
    this.radioAgnet = radioAgnet;
    this.radioGroupSellerType = radioGroupSellerType;
    this.radioLengthWidth = radioLengthWidth;
    this.radioOwner = radioOwner;
    this.radioSquareFeet = radioSquareFeet;
    this.sortByLatestCardView = sortByLatestCardView;
    this.sortByLatestTextView = sortByLatestTextView;
    this.sortByPriceAscendingCardView = sortByPriceAscendingCardView;
    this.sortByPriceAscendingTextView = sortByPriceAscendingTextView;
    this.sortByPriceDescendingCardView = sortByPriceDescendingCardView;
    this.sortByPriceDescendingTextView = sortByPriceDescendingTextView;
    this.sortingDivider = sortingDivider;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvSellerType = tvSellerType;
  }

  /**
   * Covariant override of ViewBinding.getRoot. It returns the same view bind received, which is
   * the inflated layout root and never the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout root gets no layout params from a container and is
   * not attached, so the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static IncludeLayoutPropertyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutPropertyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind would then
    // search and cast the wrong root. Supplying parent still lets the inflater build layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.include_layout_property_filter, parent, false);
    // Attaching is done by hand after inflation. parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown when the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view that holds the layout's ids in its subtree. findViewById also matches
   * rootView itself. The final construction casts rootView to ConstraintLayout, so any other root
   * type ends in ClassCastException.
   */
  @NonNull
  public static IncludeLayoutPropertyFilterBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then names it in the exception.
    int id;
    // Labeled block: each break jumps past the return to the exception code below and skips the
    // remaining lookups.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed.
      // For example, if edt_bed_room is absent, id stays R.id.edt_bed_room and the message names
      // that view, even if later ids are absent too.
      id = R.id.app_compat_image;
      // findViewById's generic result is assigned to the declared type. A view with this id but an
      // unrelated class therefore fails here with ClassCastException instead of giving null.
      AppCompatImageView appCompatImage = rootView.findViewById(id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = R.id.app_image_view_dollar;
      AppCompatImageView appImageViewDollar = rootView.findViewById(id);
      if (appImageViewDollar == null) {
        break missingId;
      }

      id = R.id.area_divider;
      View areaDivider = rootView.findViewById(id);
      if (areaDivider == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = rootView.findViewById(id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      // The twelve edit-text lookups from here on run in field-name order, not screen order. That
      // order decides which missing view is reported first.
      id = R.id.edt_bath_room;
      FixedTextInputEditText edtBathRoom = rootView.findViewById(id);
      if (edtBathRoom == null) {
        break missingId;
      }

      id = R.id.edt_bed_room;
      FixedTextInputEditText edtBedRoom = rootView.findViewById(id);
      if (edtBedRoom == null) {
        break missingId;
      }

      id = R.id.edt_division;
      FixedTextInputEditText edtDivision = rootView.findViewById(id);
      if (edtDivision == null) {
        break missingId;
      }

      id = R.id.edt_hostel_type;
      FixedTextInputEditText edtHostelType = rootView.findViewById(id);
      if (edtHostelType == null) {
        break missingId;
      }

      id = R.id.edt_max_length;
      FixedTextInputEditText edtMaxLength = rootView.findViewById(id);
      if (edtMaxLength == null) {
        break missingId;
      }

      id = R.id.edt_max_price;
      FixedTextInputEditText edtMaxPrice = rootView.findViewById(id);
      if (edtMaxPrice == null) {
        break missingId;
      }

      id = R.id.edt_max_width;
      FixedTextInputEditText edtMaxWidth = rootView.findViewById(id);
      if (edtMaxWidth == null) {
        break missingId;
      }

      id = R.id.edt_min_length;
      FixedTextInputEditText edtMinLength = rootView.findViewById(id);
      if (edtMinLength == null) {
        break missingId;
      }

      id = R.id.edt_min_price;
      FixedTextInputEditText edtMinPrice = rootView.findViewById(id);
      if (edtMinPrice == null) {
        break missingId;
      }

      id = R.id.edt_min_width;
      FixedTextInputEditText edtMinWidth = rootView.findViewById(id);
      if (edtMinWidth == null) {
        break missingId;
      }

      id = R.id.edt_room_type;
      FixedTextInputEditText edtRoomType = rootView.findViewById(id);
      if (edtRoomType == null) {
        break missingId;
      }

      id = R.id.edt_square_feet;
      FixedTextInputEditText edtSquareFeet = rootView.findViewById(id);
      if (edtSquareFeet == null) {
        break missingId;
      }

      id = R.id.img_area;
      AppCompatImageView imgArea = rootView.findViewById(id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.input_layout_bath_room;
      TextInputLayout inputLayoutBathRoom = rootView.findViewById(id);
      if (inputLayoutBathRoom == null) {
        break missingId;
      }

      id = R.id.input_layout_bed_room;
      TextInputLayout inputLayoutBedRoom = rootView.findViewById(id);
      if (inputLayoutBedRoom == null) {
        break missingId;
      }

      id = R.id.input_layout_division;
      TextInputLayout inputLayoutDivision = rootView.findViewById(id);
      if (inputLayoutDivision == null) {
        break missingId;
      }

      id = R.id.input_layout_hostel_type;
      TextInputLayout inputLayoutHostelType = rootView.findViewById(id);
      if (inputLayoutHostelType == null) {
        break missingId;
      }

      id = R.id.input_layout_max_length;
      TextInputLayout inputLayoutMaxLength = rootView.findViewById(id);
      if (inputLayoutMaxLength == null) {
        break missingId;
      }

      id = R.id.input_layout_max_width;
      TextInputLayout inputLayoutMaxWidth = rootView.findViewById(id);
      if (inputLayoutMaxWidth == null) {
        break missingId;
      }

      id = R.id.input_layout_min_length;
      TextInputLayout inputLayoutMinLength = rootView.findViewById(id);
      if (inputLayoutMinLength == null) {
        break missingId;
      }

      id = R.id.input_layout_min_width;
      TextInputLayout inputLayoutMinWidth = rootView.findViewById(id);
      if (inputLayoutMinWidth == null) {
        break missingId;
      }

      id = R.id.input_layout_room_type;
      TextInputLayout inputLayoutRoomType = rootView.findViewById(id);
      if (inputLayoutRoomType == null) {
        break missingId;
      }

      id = R.id.input_layout_square_feet;
      TextInputLayout inputLayoutSquareFeet = rootView.findViewById(id);
      if (inputLayoutSquareFeet == null) {
        break missingId;
      }

      // layout_area is looked up as a ConstraintLayout. Changing its class in the layout without
      // changing this type makes bind throw ClassCastException.
      id = R.id.layout_area;
      ConstraintLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      LinearLayout layoutSelection = rootView.findViewById(id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.max_price_text_input_layout;
      TextInputLayout maxPriceTextInputLayout = rootView.findViewById(id);
      if (maxPriceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.min_price_text_input_layout;
      TextInputLayout minPriceTextInputLayout = rootView.findViewById(id);
      if (minPriceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.order_image;
      AppCompatImageView orderImage = rootView.findViewById(id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.parent_scroll_view;
      ScrollView parentScrollView = rootView.findViewById(id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = R.id.property_divider;
      View propertyDivider = rootView.findViewById(id);
      if (propertyDivider == null) {
        break missingId;
      }

      // Looks up radio_agnet under that exact spelling. Renaming the id in the layout without
      // renaming it here makes bind fail at this step.
      id = R.id.radio_agnet;
      RadioButton radioAgnet = rootView.findViewById(id);
      if (radioAgnet == null) {
        break missingId;
      }

      id = R.id.radio_group_seller_type;
      RadioGroup radioGroupSellerType = rootView.findViewById(id);
      if (radioGroupSellerType == null) {
        break missingId;
      }

      id = R.id.radio_length_width;
      RadioButton radioLengthWidth = rootView.findViewById(id);
      if (radioLengthWidth == null) {
        break missingId;
      }

      id = R.id.radio_owner;
      RadioButton radioOwner = rootView.findViewById(id);
      if (radioOwner == null) {
        break missingId;
      }

      id = R.id.radio_square_feet;
      RadioButton radioSquareFeet = rootView.findViewById(id);
      if (radioSquareFeet == null) {
        break missingId;
      }

      id = R.id.sort_by_latest_card_view;
      androidx.cardview.widget.CardView sortByLatestCardView = rootView.findViewById(id);
      if (sortByLatestCardView == null) {
        break missingId;
      }

      id = R.id.sort_by_latest_text_view;
      TextView sortByLatestTextView = rootView.findViewById(id);
      if (sortByLatestTextView == null) {
        break missingId;
      }

      id = R.id.sort_by_price_ascending_card_view;
      androidx.cardview.widget.CardView sortByPriceAscendingCardView = rootView.findViewById(id);
      if (sortByPriceAscendingCardView == null) {
        break missingId;
      }

      id = R.id.sort_by_price_ascending_text_view;
      // Checked against AutofitTextView, so a plain TextView under this id would fail the implicit
      // cast instead of binding.
      AutofitTextView sortByPriceAscendingTextView = rootView.findViewById(id);
      if (sortByPriceAscendingTextView == null) {
        break missingId;
      }

      id = R.id.sort_by_price_descending_card_view;
      androidx.cardview.widget.CardView sortByPriceDescendingCardView = rootView.findViewById(id);
      if (sortByPriceDescendingCardView == null) {
        break missingId;
      }

      id = R.id.sort_by_price_descending_text_view;
      TextView sortByPriceDescendingTextView = rootView.findViewById(id);
      if (sortByPriceDescendingTextView == null) {
        break missingId;
      }

      id = R.id.sorting_divider;
      View sortingDivider = rootView.findViewById(id);
      if (sortingDivider == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // Last lookup. If several views are absent, the one reported is whichever comes first in
      // this alphabetical sequence.
      id = R.id.tv_seller_type;
      TextView tvSellerType = rootView.findViewById(id);
      if (tvSellerType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The rootView cast here is the only place a
      // wrong root type shows up.
      return new IncludeLayoutPropertyFilterBinding((ConstraintLayout) rootView, appCompatImage,
          appImageViewDollar, areaDivider, btnSearch, categoriesRecyclerView, edtBathRoom,
          edtBedRoom, edtDivision, edtHostelType, edtMaxLength, edtMaxPrice, edtMaxWidth,
          edtMinLength, edtMinPrice, edtMinWidth, edtRoomType, edtSquareFeet, imgArea,
          inputLayoutBathRoom, inputLayoutBedRoom, inputLayoutDivision, inputLayoutHostelType,
          inputLayoutMaxLength, inputLayoutMaxWidth, inputLayoutMinLength, inputLayoutMinWidth,
          inputLayoutRoomType, inputLayoutSquareFeet, layoutArea, layoutSelection,
          maxPriceTextInputLayout, minPriceTextInputLayout, orderImage, parentScrollView,
          propertyDivider, radioAgnet, radioGroupSellerType, radioLengthWidth, radioOwner,
          radioSquareFeet, sortByLatestCardView, sortByLatestTextView, sortByPriceAscendingCardView,
          sortByPriceAscendingTextView, sortByPriceDescendingCardView, sortByPriceDescendingTextView,
          sortingDivider, tvArea, tvCategory, tvSellerType);
    }
    // getResourceName turns the int id into its full package:type/entry name, which reads far
    // better in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which is unchecked, so callers of bind and of both inflate
    // overloads get no compile-time prompt to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
