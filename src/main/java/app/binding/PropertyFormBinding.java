/*
 * Holds typed references to every required view of a form whose root is a ConstraintLayout:
 * dividers, icons, labels, four nested sections, four radio buttons and a radio group, a recycler
 * view, and ten text fields, each matched by name to a TextInputLayout. Only bind creates an
 * instance. bind checks 38 child IDs in a fixed order, stops at the first one not found and throws
 * NullPointerException naming it, and only then casts the root. All fields are final and set once
 * in the private constructor, so each binding describes a single view hierarchy for its whole
 * life.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * The fields, the constructor parameters and the lookups in bind all follow the same alphabetical
 * order by name. This makes the three long lists easy to compare when a view is added or removed.
 */
public final class PropertyFormBinding implements ViewBinding {
  /**
   * This is the view that bind received, kept to answer getRoot; it is not searched again after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are typed as plain View, so whatever widget carries these IDs is accepted and no
   * cast can fail for them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * If a view with this ID has another class, bind throws ClassCastException at the assignment,
   * because findChildViewById casts its result to the declared type.
   */
  @NonNull
  public final AppCompatImageView imageViewPropertyArea;

  @NonNull
  public final AppCompatImageView imageViewPropertyCategory;

  /**
   * This is the first of ten FixedTextInputEditText fields. The layout must declare that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final FixedTextInputEditText inputEditTextBathroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextBedroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextDivision;

  @NonNull
  public final FixedTextInputEditText inputEditTextHostelType;

  /**
   * Nothing in this class relates the min and max length and width inputs; each field is just the
   * view found under its own ID.
   */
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
   * These are four nested ConstraintLayout sections found beneath the root. They are objects
   * distinct from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout layoutArea;

  @NonNull
  public final ConstraintLayout layoutLengthWidth;

  /**
   * Its ID, layoutSellerType, differs from the layout_seller_type ID that SellerTypeBinding looks
   * up, although the two fields share a name.
   */
  @NonNull
  public final ConstraintLayout layoutSellerType;

  @NonNull
  public final ConstraintLayout layoutSquareFeet;

  /**
   * Which group, if any, holds each of these four radio buttons is set by the layout, not by this
   * binding.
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
   * The group is held separately from its buttons, so callers can reach both without a further
   * lookup.
   */
  @NonNull
  public final RadioGroup radioGroupOwnerOrAgent;

  /**
   * The binding only finds this RecyclerView. It sets no adapter or layout manager, so the list
   * shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewPropertyType;

  /**
   * There are ten TextInputLayout fields whose names match the ten edit-text fields suffix for
   * suffix, for example textInputLayoutBathroom and inputEditTextBathroom.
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
   * The four labels are found like the other children, and no text is set on them here.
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
   * The constructor takes 39 parameters in field order, and many neighbours share a type. Swapping
   * two of them in the call from bind would still compile but wire the wrong view, so the argument
   * order must track the field order.
   */
  private PropertyFormBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull AppCompatImageView imageViewPropertyArea,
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
      @NonNull RadioGroup radioGroupOwnerOrAgent,
      @NonNull RecyclerView recyclerViewPropertyType,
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
   * Returns the exact object bind was given, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated view. view must be the form's root, not its parent, because the
   * lookups search beneath view and the root is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static PropertyFormBinding bind(@NonNull View view) {
    // Holds the ID of the lookup in progress. Each step writes it before searching, so after a
    // break it names the view that was missing.
    int id;
    // Any failed check breaks out of this labeled block and skips the constructor call. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The lookups start here. If divider is missing, no further ID is searched, and the error
      // names divider even when other views are missing too.
      id = com.quatatra.app.R.id.divider;
      View divider = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      // The IDs mix spellings, such as imageView_property_area and inputEditTextBathroom. Each
      // R.id name must match the layout exactly, or the lookup returns null and bind fails at that
      // step.
      id = com.quatatra.app.R.id.imageView_property_area;
      AppCompatImageView imageViewPropertyArea = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.imageView_property_area);
      if (imageViewPropertyArea == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.imageView_property_category;
      AppCompatImageView imageViewPropertyCategory = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.imageView_property_category);
      if (imageViewPropertyCategory == null) {
        break missingId;
      }

      // Ten edit-text lookups start here. For example, a layout lacking only
      // inputEditTextHostelType passes Bathroom, Bedroom and Division, then fails with a name of
      // the form package:id/inputEditTextHostelType.
      id = com.quatatra.app.R.id.inputEditTextBathroom;
      FixedTextInputEditText inputEditTextBathroom = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextBathroom);
      if (inputEditTextBathroom == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextBedroom;
      FixedTextInputEditText inputEditTextBedroom = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextBedroom);
      if (inputEditTextBedroom == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextDivision;
      FixedTextInputEditText inputEditTextDivision = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextDivision);
      if (inputEditTextDivision == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextHostelType;
      FixedTextInputEditText inputEditTextHostelType = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextHostelType);
      if (inputEditTextHostelType == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextMaxLength;
      FixedTextInputEditText inputEditTextMaxLength = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextMaxLength);
      if (inputEditTextMaxLength == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextMaxWidth;
      FixedTextInputEditText inputEditTextMaxWidth = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextMaxWidth);
      if (inputEditTextMaxWidth == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextMinLength;
      FixedTextInputEditText inputEditTextMinLength = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextMinLength);
      if (inputEditTextMinLength == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextMinWidth;
      FixedTextInputEditText inputEditTextMinWidth = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextMinWidth);
      if (inputEditTextMinWidth == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextRoomType;
      FixedTextInputEditText inputEditTextRoomType = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextRoomType);
      if (inputEditTextRoomType == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.inputEditTextSquareFeet;
      FixedTextInputEditText inputEditTextSquareFeet = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.inputEditTextSquareFeet);
      if (inputEditTextSquareFeet == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.layoutArea;
      ConstraintLayout layoutArea = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.layoutArea);
      if (layoutArea == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.layoutLengthWidth;
      ConstraintLayout layoutLengthWidth = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.layoutLengthWidth);
      if (layoutLengthWidth == null) {
        break missingId;
      }

      // This lookup uses layoutSellerType, so a layout that carries only layout_seller_type fails
      // here.
      id = com.quatatra.app.R.id.layoutSellerType;
      ConstraintLayout layoutSellerType = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.layoutSellerType);
      if (layoutSellerType == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.layoutSquareFeet;
      ConstraintLayout layoutSquareFeet = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.layoutSquareFeet);
      if (layoutSquareFeet == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.radioButtonAgent;
      AppCompatRadioButton radioButtonAgent = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.radioButtonAgent);
      if (radioButtonAgent == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.radioButtonLengthWidth;
      AppCompatRadioButton radioButtonLengthWidth = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.radioButtonLengthWidth);
      if (radioButtonLengthWidth == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.radioButtonOwner;
      AppCompatRadioButton radioButtonOwner = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.radioButtonOwner);
      if (radioButtonOwner == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.radioButtonSquareFeet;
      AppCompatRadioButton radioButtonSquareFeet = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.radioButtonSquareFeet);
      if (radioButtonSquareFeet == null) {
        break missingId;
      }

      // The group is looked up after all four buttons, so a missing button is reported ahead of a
      // missing group.
      id = com.quatatra.app.R.id.radioGroupOwnerOrAgent;
      RadioGroup radioGroupOwnerOrAgent = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.radioGroupOwnerOrAgent);
      if (radioGroupOwnerOrAgent == null) {
        break missingId;
      }

      // The recycler is required like every other child: an empty list is acceptable, but a
      // missing view is not.
      id = com.quatatra.app.R.id.recyclerViewPropertyType;
      RecyclerView recyclerViewPropertyType = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.recyclerViewPropertyType);
      if (recyclerViewPropertyType == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutBathroom;
      TextInputLayout textInputLayoutBathroom = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutBathroom);
      if (textInputLayoutBathroom == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutBedroom;
      TextInputLayout textInputLayoutBedroom = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutBedroom);
      if (textInputLayoutBedroom == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutDivision;
      TextInputLayout textInputLayoutDivision = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutDivision);
      if (textInputLayoutDivision == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutHostelType;
      TextInputLayout textInputLayoutHostelType = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutHostelType);
      if (textInputLayoutHostelType == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutMaxLength;
      TextInputLayout textInputLayoutMaxLength = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutMaxLength);
      if (textInputLayoutMaxLength == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutMaxWidth;
      TextInputLayout textInputLayoutMaxWidth = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutMaxWidth);
      if (textInputLayoutMaxWidth == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutMinLength;
      TextInputLayout textInputLayoutMinLength = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutMinLength);
      if (textInputLayoutMinLength == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutMinWidth;
      TextInputLayout textInputLayoutMinWidth = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutMinWidth);
      if (textInputLayoutMinWidth == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutRoomType;
      TextInputLayout textInputLayoutRoomType = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutRoomType);
      if (textInputLayoutRoomType == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textInputLayoutSquareFeet;
      TextInputLayout textInputLayoutSquareFeet = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textInputLayoutSquareFeet);
      if (textInputLayoutSquareFeet == null) {
        break missingId;
      }

      // The four labels come last in the order, so they are checked only after all 34 earlier
      // lookups succeed.
      id = com.quatatra.app.R.id.textViewAreaLabel;
      AppCompatTextView textViewAreaLabel = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textViewAreaLabel);
      if (textViewAreaLabel == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewLengthWidthLabel;
      AppCompatTextView textViewLengthWidthLabel = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textViewLengthWidthLabel);
      if (textViewLengthWidthLabel == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.textViewPropertyTypeLabel;
      AppCompatTextView textViewPropertyTypeLabel = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textViewPropertyTypeLabel);
      if (textViewPropertyTypeLabel == null) {
        break missingId;
      }

      // This is the last of the 38 lookups; reaching the return below proves that every required
      // child exists.
      id = com.quatatra.app.R.id.textViewSquareFeetLabel;
      AppCompatTextView textViewSquareFeetLabel = ViewBindings.findChildViewById(view, com.quatatra.app.R.id.textViewSquareFeetLabel);
      if (textViewSquareFeetLabel == null) {
        break missingId;
      }

      // The root is cast after all the lookups, so a missing child is reported before a root of
      // the wrong type raises ClassCastException. The arguments follow the constructor order
      // exactly.
      return new PropertyFormBinding((ConstraintLayout) view, divider, divider2,
          imageViewPropertyArea, imageViewPropertyCategory, inputEditTextBathroom,
          inputEditTextBedroom, inputEditTextDivision, inputEditTextHostelType,
          inputEditTextMaxLength, inputEditTextMaxWidth, inputEditTextMinLength,
          inputEditTextMinWidth, inputEditTextRoomType, inputEditTextSquareFeet,
          layoutArea, layoutLengthWidth, layoutSellerType, layoutSquareFeet, radioButtonAgent,
          radioButtonLengthWidth, radioButtonOwner, radioButtonSquareFeet, radioGroupOwnerOrAgent,
          recyclerViewPropertyType, textInputLayoutBathroom, textInputLayoutBedroom,
          textInputLayoutDivision, textInputLayoutHostelType, textInputLayoutMaxLength,
          textInputLayoutMaxWidth, textInputLayoutMinLength, textInputLayoutMinWidth,
          textInputLayoutRoomType, textInputLayoutSquareFeet, textViewAreaLabel,
          textViewLengthWidthLabel, textViewPropertyTypeLabel, textViewSquareFeetLabel);
    }
    // This is reached only through a break. getResourceName turns the integer ID into a name of
    // the form package:id/entry, which keeps the message readable.
    String missingId = view.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result, and no partial binding
    // is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
