/*
 * Binds the views of the layout_property_category layout resource to typed public fields, so
 * callers can reach every widget without their own findViewById calls. The inflate overloads
 * inflate that resource and pass its root to bind. bind looks up each expected child by id under
 * that root, stops at the first one it cannot find, and otherwise hands all of them to the private
 * constructor. The constructor only stores references, so the object holds exactly the view
 * instances that bind found. bind needs a ConstraintLayout root with every listed id somewhere
 * beneath it, or it throws.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Holds one final reference per bound view, and every field is set exactly once in the
 * constructor. Fields are grouped by widget type, and within each group they follow the same order
 * used for the constructor parameters and the lookups in bind.
 */
public final class LayoutPropertyCategoryBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot. Because bind casts the view it receives,
   * this is that same view object, not a copy or a child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six ConstraintLayout containers found under the root. They are separate objects from
   * rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutADD;

  @NonNull
  public final ConstraintLayout constraintLayoutBathroom;

  @NonNull
  public final ConstraintLayout constraintLayoutBedroom;

  @NonNull
  public final ConstraintLayout constraintLayoutLength;

  @NonNull
  public final ConstraintLayout constraintLayoutLengthWidth;

  @NonNull
  public final ConstraintLayout constraintLayoutWidth;

  /**
   * First of eleven FixedTextInputEditText fields. Each has a TextInputLayout field below with the
   * same suffix. bind checks only that each id exists under the root, not that an edit field
   * actually sits inside its matching layout.
   */
  @NonNull
  public final FixedTextInputEditText inputEditTextBathroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextBedroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextDivision;

  @NonNull
  public final FixedTextInputEditText inputEditTextFloor;

  @NonNull
  public final FixedTextInputEditText inputEditTextHostelType;

  @NonNull
  public final FixedTextInputEditText inputEditTextLength;

  @NonNull
  public final FixedTextInputEditText inputEditTextPropertyPrice;

  @NonNull
  public final FixedTextInputEditText inputEditTextPropertyTitle;

  @NonNull
  public final FixedTextInputEditText inputEditTextRoomType;

  @NonNull
  public final FixedTextInputEditText inputEditTextSquareFeet;

  @NonNull
  public final FixedTextInputEditText inputEditTextWidth;

  /**
   * First of eleven TextInputLayout fields, one per FixedTextInputEditText suffix above. They are
   * stored independently of the edit fields.
   */
  @NonNull
  public final TextInputLayout inputLayoutBathroom;

  @NonNull
  public final TextInputLayout inputLayoutBedroom;

  @NonNull
  public final TextInputLayout inputLayoutDivision;

  @NonNull
  public final TextInputLayout inputLayoutFloor;

  @NonNull
  public final TextInputLayout inputLayoutHostelType;

  @NonNull
  public final TextInputLayout inputLayoutLength;

  @NonNull
  public final TextInputLayout inputLayoutPropertyPrice;

  @NonNull
  public final TextInputLayout inputLayoutPropertyTitle;

  @NonNull
  public final TextInputLayout inputLayoutRoomType;

  @NonNull
  public final TextInputLayout inputLayoutSquareFeet;

  @NonNull
  public final TextInputLayout inputLayoutWidth;

  /**
   * First of four AppCompatRadioButton fields. This class never links a button to either
   * RadioGroup field; any checked-state logic belongs to the caller.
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
   * Two RadioGroup fields follow. They are looked up by id like every other view, regardless of
   * which buttons they contain.
   */
  @NonNull
  public final RadioGroup radioGroupArea;

  @NonNull
  public final RadioGroup radioGroupOwnerOrAgent;

  /**
   * The single RecyclerView in the layout. This class sets no adapter or layout manager on it, so
   * the caller must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewProperty;

  /**
   * The single AppCompatSpinner. As with the RecyclerView, its adapter and selection are left
   * entirely to the caller.
   */
  @NonNull
  public final AppCompatSpinner spinnerCurrencyTypeProperty;

  /**
   * First of sixteen TextView fields. Fourteen of them end in Error; the other two are
   * textViewArea and textViewPropertyTypeLabel.
   */
  @NonNull
  public final TextView textViewArea;

  @NonNull
  public final TextView textViewAreaError;

  @NonNull
  public final TextView textViewBathroomError;

  @NonNull
  public final TextView textViewBedroomError;

  @NonNull
  public final TextView textViewDivisionError;

  @NonNull
  public final TextView textViewFloorError;

  @NonNull
  public final TextView textViewHostelTypeError;

  @NonNull
  public final TextView textViewLengthError;

  @NonNull
  public final TextView textViewOwnerOrAgentError;

  @NonNull
  public final TextView textViewPriceError;

  @NonNull
  public final TextView textViewPropertyTitleError;

  @NonNull
  public final TextView textViewPropertyTypeLabel;

  @NonNull
  public final TextView textViewRoomTypeError;

  @NonNull
  public final TextView textViewSelectedPropertyError;

  @NonNull
  public final TextView textViewSquareFeetError;

  @NonNull
  public final TextView textViewWidthError;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional and
   * several share a type, so swapping two of them would still compile but would wire the wrong
   * view to a field. The order here must match the call in bind.
   */
  private LayoutPropertyCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutADD,
      @NonNull ConstraintLayout constraintLayoutBathroom,
      @NonNull ConstraintLayout constraintLayoutBedroom,
      @NonNull ConstraintLayout constraintLayoutLength,
      @NonNull ConstraintLayout constraintLayoutLengthWidth,
      @NonNull ConstraintLayout constraintLayoutWidth,
      @NonNull FixedTextInputEditText inputEditTextBathroom,
      @NonNull FixedTextInputEditText inputEditTextBedroom,
      @NonNull FixedTextInputEditText inputEditTextDivision,
      @NonNull FixedTextInputEditText inputEditTextFloor,
      @NonNull FixedTextInputEditText inputEditTextHostelType,
      @NonNull FixedTextInputEditText inputEditTextLength,
      @NonNull FixedTextInputEditText inputEditTextPropertyPrice,
      @NonNull FixedTextInputEditText inputEditTextPropertyTitle,
      @NonNull FixedTextInputEditText inputEditTextRoomType,
      @NonNull FixedTextInputEditText inputEditTextSquareFeet,
      @NonNull FixedTextInputEditText inputEditTextWidth,
      @NonNull TextInputLayout inputLayoutBathroom, @NonNull TextInputLayout inputLayoutBedroom,
      @NonNull TextInputLayout inputLayoutDivision, @NonNull TextInputLayout inputLayoutFloor,
      @NonNull TextInputLayout inputLayoutHostelType, @NonNull TextInputLayout inputLayoutLength,
      @NonNull TextInputLayout inputLayoutPropertyPrice,
      @NonNull TextInputLayout inputLayoutPropertyTitle,
      @NonNull TextInputLayout inputLayoutRoomType, @NonNull TextInputLayout inputLayoutSquareFeet,
      @NonNull TextInputLayout inputLayoutWidth, @NonNull AppCompatRadioButton radioButtonAgent,
      @NonNull AppCompatRadioButton radioButtonLengthWidth,
      @NonNull AppCompatRadioButton radioButtonOwner,
      @NonNull AppCompatRadioButton radioButtonSquareFeet, @NonNull RadioGroup radioGroupArea,
      @NonNull RadioGroup radioGroupOwnerOrAgent, @NonNull RecyclerView recyclerViewProperty,
      @NonNull AppCompatSpinner spinnerCurrencyTypeProperty, @NonNull TextView textViewArea,
      @NonNull TextView textViewAreaError, @NonNull TextView textViewBathroomError,
      @NonNull TextView textViewBedroomError, @NonNull TextView textViewDivisionError,
      @NonNull TextView textViewFloorError, @NonNull TextView textViewHostelTypeError,
      @NonNull TextView textViewLengthError, @NonNull TextView textViewOwnerOrAgentError,
      @NonNull TextView textViewPriceError, @NonNull TextView textViewPropertyTitleError,
      @NonNull TextView textViewPropertyTypeLabel, @NonNull TextView textViewRoomTypeError,
      @NonNull TextView textViewSelectedPropertyError, @NonNull TextView textViewSquareFeetError,
      @NonNull TextView textViewWidthError) {
    // These assignments do no checks. The non-null guarantee comes from bind, which refuses to
    // reach the constructor while any lookup is still null.
    this.rootView = rootView;
    this.constraintLayoutADD = constraintLayoutADD;
    this.constraintLayoutBathroom = constraintLayoutBathroom;
    this.constraintLayoutBedroom = constraintLayoutBedroom;
    this.constraintLayoutLength = constraintLayoutLength;
    this.constraintLayoutLengthWidth = constraintLayoutLengthWidth;
    this.constraintLayoutWidth = constraintLayoutWidth;
    this.inputEditTextBathroom = inputEditTextBathroom;
    this.inputEditTextBedroom = inputEditTextBedroom;
    this.inputEditTextDivision = inputEditTextDivision;
    this.inputEditTextFloor = inputEditTextFloor;
    this.inputEditTextHostelType = inputEditTextHostelType;
    this.inputEditTextLength = inputEditTextLength;
    this.inputEditTextPropertyPrice = inputEditTextPropertyPrice;
    this.inputEditTextPropertyTitle = inputEditTextPropertyTitle;
    this.inputEditTextRoomType = inputEditTextRoomType;
    this.inputEditTextSquareFeet = inputEditTextSquareFeet;
    this.inputEditTextWidth = inputEditTextWidth;
    this.inputLayoutBathroom = inputLayoutBathroom;
    this.inputLayoutBedroom = inputLayoutBedroom;
    this.inputLayoutDivision = inputLayoutDivision;
    this.inputLayoutFloor = inputLayoutFloor;
    this.inputLayoutHostelType = inputLayoutHostelType;
    this.inputLayoutLength = inputLayoutLength;
    this.inputLayoutPropertyPrice = inputLayoutPropertyPrice;
    this.inputLayoutPropertyTitle = inputLayoutPropertyTitle;
    this.inputLayoutRoomType = inputLayoutRoomType;
    this.inputLayoutSquareFeet = inputLayoutSquareFeet;
    this.inputLayoutWidth = inputLayoutWidth;
    this.radioButtonAgent = radioButtonAgent;
    this.radioButtonLengthWidth = radioButtonLengthWidth;
    this.radioButtonOwner = radioButtonOwner;
    this.radioButtonSquareFeet = radioButtonSquareFeet;
    this.radioGroupArea = radioGroupArea;
    this.radioGroupOwnerOrAgent = radioGroupOwnerOrAgent;
    this.recyclerViewProperty = recyclerViewProperty;
    this.spinnerCurrencyTypeProperty = spinnerCurrencyTypeProperty;
    this.textViewArea = textViewArea;
    this.textViewAreaError = textViewAreaError;
    this.textViewBathroomError = textViewBathroomError;
    this.textViewBedroomError = textViewBedroomError;
    this.textViewDivisionError = textViewDivisionError;
    this.textViewFloorError = textViewFloorError;
    this.textViewHostelTypeError = textViewHostelTypeError;
    this.textViewLengthError = textViewLengthError;
    this.textViewOwnerOrAgentError = textViewOwnerOrAgentError;
    this.textViewPriceError = textViewPriceError;
    this.textViewPropertyTitleError = textViewPropertyTitleError;
    this.textViewPropertyTypeLabel = textViewPropertyTypeLabel;
    this.textViewRoomTypeError = textViewRoomTypeError;
    this.textViewSelectedPropertyError = textViewSelectedPropertyError;
    this.textViewSquareFeetError = textViewSquareFeetError;
    this.textViewWidthError = textViewWidthError;
  }

  /**
   * Returns the view passed to bind, which is the view the caller should attach or set as content.
   * This keeps the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached. With no parent, LayoutInflater has
   * no parent to build LayoutParams from, so the root's layout_ attributes are not applied until
   * some container adds it.
   */
  @NonNull
  public static LayoutPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams even when attachToParent is false, so the root's layout_
   * attributes match that container.
   */
  @NonNull
  public static LayoutPropertyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then attaches by hand if asked. With attach set to
    // true, LayoutInflater.inflate would return the parent instead of the inflated root, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.layout_property_category, parent, false);
    // If attachToParent is true, the caller must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      // The view is added only after inflation finishes, so the inflated subtree is complete
      // before bind runs. bind works the same whether or not the root is attached.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws from bind even though the
    // view has already been added to the parent.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as that view is a ConstraintLayout
   * containing every id listed below. findViewById searches the root and all of its descendants,
   * so each view may sit at any depth.
   */
  @NonNull
  public static LayoutPropertyCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below can still read the
    // id of the view that failed.
    int id;
    // Every lookup follows the same three steps: record the id, search for it, and break out on
    // null. A break skips the return and lands on the throw after the block. Lookups run in field
    // order, so when several ids are missing, only the first one tried is reported.
    missingId: {
      // The first id checked. If the layout had none of the expected views, the error message
      // would name this one.
      id = R.id.constraintLayoutADD;
      ConstraintLayout constraintLayoutADD = rootView.findViewById(id);
      if (constraintLayoutADD == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBathroom;
      ConstraintLayout constraintLayoutBathroom = rootView.findViewById(id);
      if (constraintLayoutBathroom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBedroom;
      ConstraintLayout constraintLayoutBedroom = rootView.findViewById(id);
      if (constraintLayoutBedroom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLength;
      ConstraintLayout constraintLayoutLength = rootView.findViewById(id);
      if (constraintLayoutLength == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLengthWidth;
      ConstraintLayout constraintLayoutLengthWidth = rootView.findViewById(id);
      if (constraintLayoutLengthWidth == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWidth;
      ConstraintLayout constraintLayoutWidth = rootView.findViewById(id);
      if (constraintLayoutWidth == null) {
        break missingId;
      }

      // The edit-field lookups start here. A view with the right id but a different class would
      // fail the implicit cast that findViewById performs, not the null check.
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

      id = R.id.inputEditTextFloor;
      FixedTextInputEditText inputEditTextFloor = rootView.findViewById(id);
      if (inputEditTextFloor == null) {
        break missingId;
      }

      id = R.id.inputEditTextHostelType;
      FixedTextInputEditText inputEditTextHostelType = rootView.findViewById(id);
      if (inputEditTextHostelType == null) {
        break missingId;
      }

      id = R.id.inputEditTextLength;
      FixedTextInputEditText inputEditTextLength = rootView.findViewById(id);
      if (inputEditTextLength == null) {
        break missingId;
      }

      id = R.id.inputEditTextPropertyPrice;
      FixedTextInputEditText inputEditTextPropertyPrice = rootView.findViewById(id);
      if (inputEditTextPropertyPrice == null) {
        break missingId;
      }

      id = R.id.inputEditTextPropertyTitle;
      FixedTextInputEditText inputEditTextPropertyTitle = rootView.findViewById(id);
      if (inputEditTextPropertyTitle == null) {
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

      id = R.id.inputEditTextWidth;
      FixedTextInputEditText inputEditTextWidth = rootView.findViewById(id);
      if (inputEditTextWidth == null) {
        break missingId;
      }

      // Each TextInputLayout is searched from the root, not from inside its matching edit field's
      // container, so moving views between containers does not affect binding.
      id = R.id.inputLayoutBathroom;
      TextInputLayout inputLayoutBathroom = rootView.findViewById(id);
      if (inputLayoutBathroom == null) {
        break missingId;
      }

      id = R.id.inputLayoutBedroom;
      TextInputLayout inputLayoutBedroom = rootView.findViewById(id);
      if (inputLayoutBedroom == null) {
        break missingId;
      }

      id = R.id.inputLayoutDivision;
      TextInputLayout inputLayoutDivision = rootView.findViewById(id);
      if (inputLayoutDivision == null) {
        break missingId;
      }

      id = R.id.inputLayoutFloor;
      TextInputLayout inputLayoutFloor = rootView.findViewById(id);
      if (inputLayoutFloor == null) {
        break missingId;
      }

      id = R.id.inputLayoutHostelType;
      TextInputLayout inputLayoutHostelType = rootView.findViewById(id);
      if (inputLayoutHostelType == null) {
        break missingId;
      }

      id = R.id.inputLayoutLength;
      TextInputLayout inputLayoutLength = rootView.findViewById(id);
      if (inputLayoutLength == null) {
        break missingId;
      }

      id = R.id.inputLayoutPropertyPrice;
      TextInputLayout inputLayoutPropertyPrice = rootView.findViewById(id);
      if (inputLayoutPropertyPrice == null) {
        break missingId;
      }

      id = R.id.inputLayoutPropertyTitle;
      TextInputLayout inputLayoutPropertyTitle = rootView.findViewById(id);
      if (inputLayoutPropertyTitle == null) {
        break missingId;
      }

      id = R.id.inputLayoutRoomType;
      TextInputLayout inputLayoutRoomType = rootView.findViewById(id);
      if (inputLayoutRoomType == null) {
        break missingId;
      }

      id = R.id.inputLayoutSquareFeet;
      TextInputLayout inputLayoutSquareFeet = rootView.findViewById(id);
      if (inputLayoutSquareFeet == null) {
        break missingId;
      }

      id = R.id.inputLayoutWidth;
      TextInputLayout inputLayoutWidth = rootView.findViewById(id);
      if (inputLayoutWidth == null) {
        break missingId;
      }

      // The radio buttons are found directly under the root, not through their RadioGroups.
      // Binding does not depend on which group holds them.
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

      id = R.id.radioGroupArea;
      RadioGroup radioGroupArea = rootView.findViewById(id);
      if (radioGroupArea == null) {
        break missingId;
      }

      id = R.id.radioGroupOwnerOrAgent;
      RadioGroup radioGroupOwnerOrAgent = rootView.findViewById(id);
      if (radioGroupOwnerOrAgent == null) {
        break missingId;
      }

      // A missing RecyclerView fails in the same way as any other view. No widget here is
      // optional.
      id = R.id.recyclerViewProperty;
      RecyclerView recyclerViewProperty = rootView.findViewById(id);
      if (recyclerViewProperty == null) {
        break missingId;
      }

      id = R.id.spinnerCurrencyTypeProperty;
      AppCompatSpinner spinnerCurrencyTypeProperty = rootView.findViewById(id);
      if (spinnerCurrencyTypeProperty == null) {
        break missingId;
      }

      // The TextView lookups start here and run until the last id. Any of them can end the block
      // early.
      id = R.id.textViewArea;
      TextView textViewArea = rootView.findViewById(id);
      if (textViewArea == null) {
        break missingId;
      }

      id = R.id.textViewAreaError;
      TextView textViewAreaError = rootView.findViewById(id);
      if (textViewAreaError == null) {
        break missingId;
      }

      id = R.id.textViewBathroomError;
      TextView textViewBathroomError = rootView.findViewById(id);
      if (textViewBathroomError == null) {
        break missingId;
      }

      id = R.id.textViewBedroomError;
      TextView textViewBedroomError = rootView.findViewById(id);
      if (textViewBedroomError == null) {
        break missingId;
      }

      id = R.id.textViewDivisionError;
      TextView textViewDivisionError = rootView.findViewById(id);
      if (textViewDivisionError == null) {
        break missingId;
      }

      id = R.id.textViewFloorError;
      TextView textViewFloorError = rootView.findViewById(id);
      if (textViewFloorError == null) {
        break missingId;
      }

      id = R.id.textViewHostelTypeError;
      TextView textViewHostelTypeError = rootView.findViewById(id);
      if (textViewHostelTypeError == null) {
        break missingId;
      }

      id = R.id.textViewLengthError;
      TextView textViewLengthError = rootView.findViewById(id);
      if (textViewLengthError == null) {
        break missingId;
      }

      id = R.id.textViewOwnerOrAgentError;
      TextView textViewOwnerOrAgentError = rootView.findViewById(id);
      if (textViewOwnerOrAgentError == null) {
        break missingId;
      }

      id = R.id.textViewPriceError;
      TextView textViewPriceError = rootView.findViewById(id);
      if (textViewPriceError == null) {
        break missingId;
      }

      id = R.id.textViewPropertyTitleError;
      TextView textViewPropertyTitleError = rootView.findViewById(id);
      if (textViewPropertyTitleError == null) {
        break missingId;
      }

      id = R.id.textViewPropertyTypeLabel;
      TextView textViewPropertyTypeLabel = rootView.findViewById(id);
      if (textViewPropertyTypeLabel == null) {
        break missingId;
      }

      id = R.id.textViewRoomTypeError;
      TextView textViewRoomTypeError = rootView.findViewById(id);
      if (textViewRoomTypeError == null) {
        break missingId;
      }

      id = R.id.textViewSelectedPropertyError;
      TextView textViewSelectedPropertyError = rootView.findViewById(id);
      if (textViewSelectedPropertyError == null) {
        break missingId;
      }

      id = R.id.textViewSquareFeetError;
      TextView textViewSquareFeetError = rootView.findViewById(id);
      if (textViewSquareFeetError == null) {
        break missingId;
      }

      // The last lookup. Passing this null check means all fifty-two ids resolved.
      id = R.id.textViewWidthError;
      TextView textViewWidthError = rootView.findViewById(id);
      if (textViewWidthError == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is some other type. That
      // happens only here, after all lookups have already succeeded.
      return new LayoutPropertyCategoryBinding((ConstraintLayout) rootView, constraintLayoutADD,
          constraintLayoutBathroom, constraintLayoutBedroom, constraintLayoutLength,
          constraintLayoutLengthWidth, constraintLayoutWidth, inputEditTextBathroom,
          inputEditTextBedroom, inputEditTextDivision, inputEditTextFloor, inputEditTextHostelType,
          inputEditTextLength, inputEditTextPropertyPrice, inputEditTextPropertyTitle,
          inputEditTextRoomType, inputEditTextSquareFeet, inputEditTextWidth, inputLayoutBathroom,
          inputLayoutBedroom, inputLayoutDivision, inputLayoutFloor, inputLayoutHostelType,
          inputLayoutLength, inputLayoutPropertyPrice, inputLayoutPropertyTitle,
          inputLayoutRoomType, inputLayoutSquareFeet, inputLayoutWidth, radioButtonAgent,
          radioButtonLengthWidth, radioButtonOwner, radioButtonSquareFeet, radioGroupArea,
          radioGroupOwnerOrAgent, recyclerViewProperty, spinnerCurrencyTypeProperty, textViewArea,
          textViewAreaError, textViewBathroomError, textViewBedroomError, textViewDivisionError,
          textViewFloorError, textViewHostelTypeError, textViewLengthError,
          textViewOwnerOrAgentError, textViewPriceError, textViewPropertyTitleError,
          textViewPropertyTypeLabel, textViewRoomTypeError, textViewSelectedPropertyError,
          textViewSquareFeetError, textViewWidthError);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into the package:type/entry form so the message names the view. If the id itself is
    // unknown to the resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not returned as null. Callers therefore
    // either get a fully populated binding or catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
