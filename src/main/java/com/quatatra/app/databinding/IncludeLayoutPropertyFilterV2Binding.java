/*
 * Inflates or wraps the include_layout_property_filter_v2 layout and resolves 38 child views by id
 * into public final fields, so callers reach each widget without their own lookups. Both inflate
 * overloads funnel into bind, which checks every id in a fixed order and constructs the object
 * only if all 38 are found. The private constructor just stores references, and getRoot hands back
 * the ConstraintLayout that was passed to bind. Nothing here keeps state beyond these references,
 * and no listener, adapter or value is set on any view.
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

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Instances exist only through bind, so every public field is non-null once an object is returned.
 * The fields are final, so they keep pointing at the same view objects even if the hierarchy is
 * later changed.
 */
public final class IncludeLayoutPropertyFilterV2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which lets the declared root type be
   * ConstraintLayout instead of the plain View the interface allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind only needs a non-null result from findViewById, so any widget
   * class under this id passes the check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView imageViewPropertyArea;

  @NonNull
  public final AppCompatImageView imageViewPropertyCategory;

  /**
   * The edit-text fields use the app's FixedTextInputEditText class. If the layout put a different
   * class under one of these ids, the implicit cast in bind would throw ClassCastException rather
   * than reach the missing-id message.
   */
  @NonNull
  public final FixedTextInputEditText inputEditTextBathroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextBedroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextDivision;

  @NonNull
  public final FixedTextInputEditText inputEditTextHostelType;

  @NonNull
  public final FixedTextInputEditText inputEditTextMaxLength;

  @NonNull
  public final FixedTextInputEditText inputEditTextMaxWidth;

  @NonNull
  public final FixedTextInputEditText inputEditTextMinLength;

  @NonNull
  public final FixedTextInputEditText inputEditTextMinWidth;

  @NonNull
  public final FixedTextInputEditText inputEditTextRoomType;

  @NonNull
  public final FixedTextInputEditText inputEditTextSquareFeet;

  /**
   * Four ConstraintLayout containers found by id like the leaf widgets; they are separate from
   * rootView, which bind receives directly instead of looking up.
   */
  @NonNull
  public final ConstraintLayout layoutArea;

  @NonNull
  public final ConstraintLayout layoutLengthWidth;

  @NonNull
  public final ConstraintLayout layoutSellerType;

  @NonNull
  public final ConstraintLayout layoutSquareFeet;

  /**
   * The four radio buttons are AppCompat widgets looked up one by one; this class sets no checked
   * state on them.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonAgent;

  @NonNull
  public final AppCompatRadioButton radioButtonLengthWidth;

  @NonNull
  public final AppCompatRadioButton radioButtonOwner;

  @NonNull
  public final AppCompatRadioButton radioButtonSquareFeet;

  /**
   * Only the reference is stored; no check-change listener is attached here, so reacting to
   * selection is left to callers.
   */
  @NonNull
  public final RadioGroup radioGroupOwnerOrAgent;

  /**
   * Stored without an adapter or layout manager; a RecyclerView lays out no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewPropertyType;

  /**
   * Each TextInputLayout field shares its suffix with an edit-text field, but the two are resolved
   * by separate ids, so a renamed id on either one fails bind on its own.
   */
  @NonNull
  public final TextInputLayout textInputLayoutBathroom;

  @NonNull
  public final TextInputLayout textInputLayoutBedroom;

  @NonNull
  public final TextInputLayout textInputLayoutDivision;

  @NonNull
  public final TextInputLayout textInputLayoutHostelType;

  @NonNull
  public final TextInputLayout textInputLayoutMaxLength;

  @NonNull
  public final TextInputLayout textInputLayoutMaxWidth;

  @NonNull
  public final TextInputLayout textInputLayoutMinLength;

  @NonNull
  public final TextInputLayout textInputLayoutMinWidth;

  @NonNull
  public final TextInputLayout textInputLayoutRoomType;

  @NonNull
  public final TextInputLayout textInputLayoutSquareFeet;

  /**
   * Label text views are bound like the inputs; any text they show comes from the layout or from
   * callers.
   */
  @NonNull
  public final AppCompatTextView textViewAreaLabel;

  @NonNull
  public final AppCompatTextView textViewLengthWidthLabel;

  @NonNull
  public final AppCompatTextView textViewPropertyTypeLabel;

  @NonNull
  public final AppCompatTextView textViewSquareFeetLabel;

  /**
   * Private so that bind is the only way in, which guarantees all 38 null checks ran first.
   * Parameters follow the field order, and many share a type, so swapping two such as
   * inputEditTextMinLength and inputEditTextMaxLength at the call in bind would compile and
   * silently wire the wrong views.
   */
  private IncludeLayoutPropertyFilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull AppCompatImageView imageViewPropertyArea,
      @NonNull AppCompatImageView imageViewPropertyCategory,
      @NonNull FixedTextInputEditText inputEditTextBathroom,
      @NonNull FixedTextInputEditText inputEditTextBedroom,
      @NonNull FixedTextInputEditText inputEditTextDivision,
      @NonNull FixedTextInputEditText inputEditTextHostelType,
      @NonNull FixedTextInputEditText inputEditTextMaxLength,
      @NonNull FixedTextInputEditText inputEditTextMaxWidth,
      @NonNull FixedTextInputEditText inputEditTextMinLength,
      @NonNull FixedTextInputEditText inputEditTextMinWidth,
      @NonNull FixedTextInputEditText inputEditTextRoomType,
      @NonNull FixedTextInputEditText inputEditTextSquareFeet,
      @NonNull ConstraintLayout layoutArea, @NonNull ConstraintLayout layoutLengthWidth,
      @NonNull ConstraintLayout layoutSellerType, @NonNull ConstraintLayout layoutSquareFeet,
      @NonNull AppCompatRadioButton radioButtonAgent,
      @NonNull AppCompatRadioButton radioButtonLengthWidth,
      @NonNull AppCompatRadioButton radioButtonOwner,
      @NonNull AppCompatRadioButton radioButtonSquareFeet,
      @NonNull RadioGroup radioGroupOwnerOrAgent, @NonNull RecyclerView recyclerViewPropertyType,
      @NonNull TextInputLayout textInputLayoutBathroom,
      @NonNull TextInputLayout textInputLayoutBedroom,
      @NonNull TextInputLayout textInputLayoutDivision,
      @NonNull TextInputLayout textInputLayoutHostelType,
      @NonNull TextInputLayout textInputLayoutMaxLength,
      @NonNull TextInputLayout textInputLayoutMaxWidth,
      @NonNull TextInputLayout textInputLayoutMinLength,
      @NonNull TextInputLayout textInputLayoutMinWidth,
      @NonNull TextInputLayout textInputLayoutRoomType,
      @NonNull TextInputLayout textInputLayoutSquareFeet,
      @NonNull AppCompatTextView textViewAreaLabel,
      @NonNull AppCompatTextView textViewLengthWidthLabel,
      @NonNull AppCompatTextView textViewPropertyTypeLabel,
      @NonNull AppCompatTextView textViewSquareFeetLabel) {
    // Plain reference copies; no view is configured here, so a binding can be built over views
    // that already hold user input without resetting them.
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageViewPropertyArea = imageViewPropertyArea;
    this.imageViewPropertyCategory = imageViewPropertyCategory;
    this.inputEditTextBathroom = inputEditTextBathroom;
    this.inputEditTextBedroom = inputEditTextBedroom;
    this.inputEditTextDivision = inputEditTextDivision;
    this.inputEditTextHostelType = inputEditTextHostelType;
    this.inputEditTextMaxLength = inputEditTextMaxLength;
    this.inputEditTextMaxWidth = inputEditTextMaxWidth;
    this.inputEditTextMinLength = inputEditTextMinLength;
    this.inputEditTextMinWidth = inputEditTextMinWidth;
    this.inputEditTextRoomType = inputEditTextRoomType;
    this.inputEditTextSquareFeet = inputEditTextSquareFeet;
    this.layoutArea = layoutArea;
    this.layoutLengthWidth = layoutLengthWidth;
    this.layoutSellerType = layoutSellerType;
    this.layoutSquareFeet = layoutSquareFeet;
    this.radioButtonAgent = radioButtonAgent;
    this.radioButtonLengthWidth = radioButtonLengthWidth;
    this.radioButtonOwner = radioButtonOwner;
    this.radioButtonSquareFeet = radioButtonSquareFeet;
    this.radioGroupOwnerOrAgent = radioGroupOwnerOrAgent;
    this.recyclerViewPropertyType = recyclerViewPropertyType;
    this.textInputLayoutBathroom = textInputLayoutBathroom;
    this.textInputLayoutBedroom = textInputLayoutBedroom;
    this.textInputLayoutDivision = textInputLayoutDivision;
    this.textInputLayoutHostelType = textInputLayoutHostelType;
    this.textInputLayoutMaxLength = textInputLayoutMaxLength;
    this.textInputLayoutMaxWidth = textInputLayoutMaxWidth;
    this.textInputLayoutMinLength = textInputLayoutMinLength;
    this.textInputLayoutMinWidth = textInputLayoutMinWidth;
    this.textInputLayoutRoomType = textInputLayoutRoomType;
    this.textInputLayoutSquareFeet = textInputLayoutSquareFeet;
    this.textViewAreaLabel = textViewAreaLabel;
    this.textViewLengthWidthLabel = textViewLengthWidthLabel;
    this.textViewPropertyTypeLabel = textViewPropertyTypeLabel;
    this.textViewSquareFeetLabel = textViewSquareFeetLabel;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same object bind
   * received, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater does not turn the root's layout_ attributes into
   * LayoutParams and the caller must attach the root itself.
   */
  @NonNull
  public static IncludeLayoutPropertyFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutPropertyFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent. The parent, when given, only lets the inflater build matching LayoutParams;
    // attaching happens below through addView.
    View root = inflater.inflate(R.layout.include_layout_property_filter_v2, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutPropertyFilterV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every check assigns id before its lookup so that a break carries the right value out; adding
    // a view means adding both the assignment and the null check, in that order.
    missingId: {
      // Lookups run in this declared order, and that order, not the layout's, decides which id is
      // reported when several are absent.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView_property_area;
      AppCompatImageView imageViewPropertyArea = rootView.findViewById(id);
      if (imageViewPropertyArea == null) {
        break missingId;
      }

      id = R.id.imageView_property_category;
      AppCompatImageView imageViewPropertyCategory = rootView.findViewById(id);
      if (imageViewPropertyCategory == null) {
        break missingId;
      }

      id = R.id.inputEditTextBathroom;
      FixedTextInputEditText inputEditTextBathroom = rootView.findViewById(id);
      if (inputEditTextBathroom == null) {
        break missingId;
      }

      id = R.id.inputEditTextBedroom;
      FixedTextInputEditText inputEditTextBedroom = rootView.findViewById(id);
      if (inputEditTextBedroom == null) {
        break missingId;
      }

      id = R.id.inputEditTextDivision;
      FixedTextInputEditText inputEditTextDivision = rootView.findViewById(id);
      if (inputEditTextDivision == null) {
        break missingId;
      }

      id = R.id.inputEditTextHostelType;
      FixedTextInputEditText inputEditTextHostelType = rootView.findViewById(id);
      if (inputEditTextHostelType == null) {
        break missingId;
      }

      id = R.id.inputEditTextMaxLength;
      FixedTextInputEditText inputEditTextMaxLength = rootView.findViewById(id);
      if (inputEditTextMaxLength == null) {
        break missingId;
      }

      id = R.id.inputEditTextMaxWidth;
      FixedTextInputEditText inputEditTextMaxWidth = rootView.findViewById(id);
      if (inputEditTextMaxWidth == null) {
        break missingId;
      }

      id = R.id.inputEditTextMinLength;
      FixedTextInputEditText inputEditTextMinLength = rootView.findViewById(id);
      if (inputEditTextMinLength == null) {
        break missingId;
      }

      id = R.id.inputEditTextMinWidth;
      FixedTextInputEditText inputEditTextMinWidth = rootView.findViewById(id);
      if (inputEditTextMinWidth == null) {
        break missingId;
      }

      id = R.id.inputEditTextRoomType;
      FixedTextInputEditText inputEditTextRoomType = rootView.findViewById(id);
      if (inputEditTextRoomType == null) {
        break missingId;
      }

      id = R.id.inputEditTextSquareFeet;
      FixedTextInputEditText inputEditTextSquareFeet = rootView.findViewById(id);
      if (inputEditTextSquareFeet == null) {
        break missingId;
      }

      id = R.id.layoutArea;
      ConstraintLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layoutLengthWidth;
      ConstraintLayout layoutLengthWidth = rootView.findViewById(id);
      if (layoutLengthWidth == null) {
        break missingId;
      }

      id = R.id.layoutSellerType;
      ConstraintLayout layoutSellerType = rootView.findViewById(id);
      if (layoutSellerType == null) {
        break missingId;
      }

      id = R.id.layoutSquareFeet;
      ConstraintLayout layoutSquareFeet = rootView.findViewById(id);
      if (layoutSquareFeet == null) {
        break missingId;
      }

      id = R.id.radioButtonAgent;
      AppCompatRadioButton radioButtonAgent = rootView.findViewById(id);
      if (radioButtonAgent == null) {
        break missingId;
      }

      id = R.id.radioButtonLengthWidth;
      AppCompatRadioButton radioButtonLengthWidth = rootView.findViewById(id);
      if (radioButtonLengthWidth == null) {
        break missingId;
      }

      id = R.id.radioButtonOwner;
      AppCompatRadioButton radioButtonOwner = rootView.findViewById(id);
      if (radioButtonOwner == null) {
        break missingId;
      }

      id = R.id.radioButtonSquareFeet;
      AppCompatRadioButton radioButtonSquareFeet = rootView.findViewById(id);
      if (radioButtonSquareFeet == null) {
        break missingId;
      }

      id = R.id.radioGroupOwnerOrAgent;
      RadioGroup radioGroupOwnerOrAgent = rootView.findViewById(id);
      if (radioGroupOwnerOrAgent == null) {
        break missingId;
      }

      id = R.id.recyclerViewPropertyType;
      RecyclerView recyclerViewPropertyType = rootView.findViewById(id);
      if (recyclerViewPropertyType == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBathroom;
      TextInputLayout textInputLayoutBathroom = rootView.findViewById(id);
      if (textInputLayoutBathroom == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBedroom;
      TextInputLayout textInputLayoutBedroom = rootView.findViewById(id);
      if (textInputLayoutBedroom == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDivision;
      TextInputLayout textInputLayoutDivision = rootView.findViewById(id);
      if (textInputLayoutDivision == null) {
        break missingId;
      }

      id = R.id.textInputLayoutHostelType;
      TextInputLayout textInputLayoutHostelType = rootView.findViewById(id);
      if (textInputLayoutHostelType == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMaxLength;
      TextInputLayout textInputLayoutMaxLength = rootView.findViewById(id);
      if (textInputLayoutMaxLength == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMaxWidth;
      TextInputLayout textInputLayoutMaxWidth = rootView.findViewById(id);
      if (textInputLayoutMaxWidth == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMinLength;
      TextInputLayout textInputLayoutMinLength = rootView.findViewById(id);
      if (textInputLayoutMinLength == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMinWidth;
      TextInputLayout textInputLayoutMinWidth = rootView.findViewById(id);
      if (textInputLayoutMinWidth == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRoomType;
      TextInputLayout textInputLayoutRoomType = rootView.findViewById(id);
      if (textInputLayoutRoomType == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSquareFeet;
      TextInputLayout textInputLayoutSquareFeet = rootView.findViewById(id);
      if (textInputLayoutSquareFeet == null) {
        break missingId;
      }

      id = R.id.textViewAreaLabel;
      AppCompatTextView textViewAreaLabel = rootView.findViewById(id);
      if (textViewAreaLabel == null) {
        break missingId;
      }

      id = R.id.textViewLengthWidthLabel;
      AppCompatTextView textViewLengthWidthLabel = rootView.findViewById(id);
      if (textViewLengthWidthLabel == null) {
        break missingId;
      }

      id = R.id.textViewPropertyTypeLabel;
      AppCompatTextView textViewPropertyTypeLabel = rootView.findViewById(id);
      if (textViewPropertyTypeLabel == null) {
        break missingId;
      }

      id = R.id.textViewSquareFeetLabel;
      AppCompatTextView textViewSquareFeetLabel = rootView.findViewById(id);
      if (textViewSquareFeetLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found; a root of
      // another type throws ClassCastException even when every id resolves.
      return new IncludeLayoutPropertyFilterV2Binding((ConstraintLayout) rootView, divider,
          divider2, imageViewPropertyArea, imageViewPropertyCategory, inputEditTextBathroom,
          inputEditTextBedroom, inputEditTextDivision, inputEditTextHostelType,
          inputEditTextMaxLength, inputEditTextMaxWidth, inputEditTextMinLength,
          inputEditTextMinWidth, inputEditTextRoomType, inputEditTextSquareFeet, layoutArea,
          layoutLengthWidth, layoutSellerType, layoutSquareFeet, radioButtonAgent,
          radioButtonLengthWidth, radioButtonOwner, radioButtonSquareFeet, radioGroupOwnerOrAgent,
          recyclerViewPropertyType, textInputLayoutBathroom, textInputLayoutBedroom,
          textInputLayoutDivision, textInputLayoutHostelType, textInputLayoutMaxLength,
          textInputLayoutMaxWidth, textInputLayoutMinLength, textInputLayoutMinWidth,
          textInputLayoutRoomType, textInputLayoutSquareFeet, textViewAreaLabel,
          textViewLengthWidthLabel, textViewPropertyTypeLabel, textViewSquareFeetLabel);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if the two dividers and two image views resolve but R.id.inputEditTextBathroom does
    // not, getResourceName turns that id into a package:type/entry name, here
    // com.quatatra.app:id/inputEditTextBathroom.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so the message,
    // not the exception type, tells which view is absent. Later ids are never checked once one is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
