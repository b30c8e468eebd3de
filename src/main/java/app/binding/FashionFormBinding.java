/*
 * Gives typed access to the fashion listing form for a root inflated elsewhere, since only bind is
 * provided. bind resolves child views by id in a fixed order and jumps to the throw at its end on
 * the first absent one. Otherwise it hands all of them by position to the private constructor,
 * which stores them in public final fields. The views cover name and price inputs with their error
 * texts, the used/new and negotiate radio groups, the EU, UK, US and size-number radio buttons,
 * four recycler views, and the type, bag and fee sections.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Instances come only from bind, because the constructor is private, so every field of a
 * constructed binding holds a view that was found.
 */
public final class FashionFormBinding implements ViewBinding {

/**
 * Returns the view given to bind, already narrowed to ConstraintLayout by the cast there.
 */
@Override
public ConstraintLayout getRoot() {
return rootView;
}

/**
 * The 33 lookups must all succeed; any id absent from the layout makes every bind throw, so layout
 * and this list change together.
 */
public static FashionFormBinding bind(View rootView) {
// Each lookup sets the id first, so a missing view can be reported by name.
int id;
// Every failed check breaks out of this labeled block and skips the constructor call, so the
// single throw after it serves all lookups.
missingId:
{
  // Lookups run top to bottom, so when several views are missing only the first in this order is
  // reported; once it is restored, the next one is reported.
  id = R.id.clothe_size_divider;
  View clotheSizeDivider = ViewBindings.findChildViewById(rootView, id);
  if (clotheSizeDivider == null) {
    break missingId;
  }

  id = R.id.clothe_size_recycler_view;
  RecyclerView clotheSizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
  if (clotheSizeRecyclerView == null) {
    break missingId;
  }

  id = R.id.color_divider;
  View colorDivider = ViewBindings.findChildViewById(rootView, id);
  if (colorDivider == null) {
    break missingId;
  }

  // The four RecyclerViews are only located; this class sets no adapter or layout manager on them.
  id = R.id.color_recycler_view;
  RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
  if (colorRecyclerView == null) {
    break missingId;
  }

  // This id is stored as currencySpinner. Many fields drop the id's prefix or reorder its words,
  // so match layout ids against the lookups, not the field names.
  id = R.id.fashion_currency_spinner;
  AppCompatSpinner fashionCurrencySpinner = ViewBindings.findChildViewById(rootView, id);
  if (fashionCurrencySpinner == null) {
    break missingId;
  }

  id = R.id.fashion_name_error_message_text_view;
  TextView fashionNameErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
  if (fashionNameErrorMessageTextView == null) {
    break missingId;
  }

  // findChildViewById is generic, so a view with this id but another class throws
  // ClassCastException here, not the missing-view exception below.
  id = R.id.fashion_name_text_input_edit_text;
  FixedTextInputEditText fashionNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
  if (fashionNameTextInputEditText == null) {
    break missingId;
  }

  id = R.id.fashion_name_text_input_layout;
  TextInputLayout fashionNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
  if (fashionNameTextInputLayout == null) {
    break missingId;
  }

  id = R.id.fashion_price_error_message_text_view;
  TextView fashionPriceErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
  if (fashionPriceErrorMessageTextView == null) {
    break missingId;
  }

  id = R.id.fashion_price_text_input_edit_text;
  FixedTextInputEditText fashionPriceTextInputEditText = ViewBindings.findChildViewById(rootView, id);
  if (fashionPriceTextInputEditText == null) {
    break missingId;
  }

  id = R.id.fashion_price_text_input_layout;
  TextInputLayout fashionPriceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
  if (fashionPriceTextInputLayout == null) {
    break missingId;
  }

  id = R.id.fashion_radio_button_new;
  RadioButton fashionRadioButtonNew = ViewBindings.findChildViewById(rootView, id);
  if (fashionRadioButtonNew == null) {
    break missingId;
  }

  id = R.id.fashion_radio_button_used;
  RadioButton fashionRadioButtonUsed = ViewBindings.findChildViewById(rootView, id);
  if (fashionRadioButtonUsed == null) {
    break missingId;
  }

  // The group is checked only for presence; nothing confirms that the new and used buttons found
  // above are its children.
  id = R.id.fashion_radio_group_used_new;
  RadioGroup fashionRadioGroupUsedNew = ViewBindings.findChildViewById(rootView, id);
  if (fashionRadioGroupUsedNew == null) {
    break missingId;
  }

  id = R.id.fashion_used_new_error_message_text_view;
  TextView fashionUsedNewErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
  if (fashionUsedNewErrorMessageTextView == null) {
    break missingId;
  }

  // The four name_error_* texts keep their id-derived names as field names.
  id = R.id.name_error_clothe;
  TextView nameErrorClothe = ViewBindings.findChildViewById(rootView, id);
  if (nameErrorClothe == null) {
    break missingId;
  }

  id = R.id.name_error_color;
  TextView nameErrorColor = ViewBindings.findChildViewById(rootView, id);
  if (nameErrorColor == null) {
    break missingId;
  }

  id = R.id.name_error_shoe_size;
  TextView nameErrorShoeSize = ViewBindings.findChildViewById(rootView, id);
  if (nameErrorShoeSize == null) {
    break missingId;
  }

  id = R.id.name_error_sub_category;
  TextView nameErrorSubCategory = ViewBindings.findChildViewById(rootView, id);
  if (nameErrorSubCategory == null) {
    break missingId;
  }

  // radio_button_eu, _uk and _us are stored as euRadioButton, ukRadioButton and usRadioButton, and
  // radio_group_shoes is stored as shoesRadioGroup.
  id = R.id.radio_button_eu;
  RadioButton radioButtonEu = ViewBindings.findChildViewById(rootView, id);
  if (radioButtonEu == null) {
    break missingId;
  }

  id = R.id.radio_button_uk;
  RadioButton radioButtonUk = ViewBindings.findChildViewById(rootView, id);
  if (radioButtonUk == null) {
    break missingId;
  }

  id = R.id.radio_button_us;
  RadioButton radioButtonUs = ViewBindings.findChildViewById(rootView, id);
  if (radioButtonUs == null) {
    break missingId;
  }

  id = R.id.radio_group_shoes;
  RadioGroup radioGroupShoes = ViewBindings.findChildViewById(rootView, id);
  if (radioGroupShoes == null) {
    break missingId;
  }

  id = R.id.shoe_size_recycler_view;
  RecyclerView shoeSizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
  if (shoeSizeRecyclerView == null) {
    break missingId;
  }

  id = R.id.sub_category_recycler_view;
  RecyclerView subCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
  if (subCategoryRecyclerView == null) {
    break missingId;
  }

  // Lookups from here down fill the last eight constructor parameters. A new view must take
  // matching positions in the lookups, the call, the parameter list and the assignments.
  id = R.id.fashion_type_layout;
  ConstraintLayout fashionTypeLayout = ViewBindings.findChildViewById(rootView, id);
  if (fashionTypeLayout == null) {
    break missingId;
  }

  id = R.id.fashion_bag_layout;
  ConstraintLayout bagLayout = ViewBindings.findChildViewById(rootView, id);
  if (bagLayout == null) {
    break missingId;
  }

  id = R.id.fashion_fee_layout;
  ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
  if (feeLayout == null) {
    break missingId;
  }

  id = R.id.shoe_size_title_text_view;
  TextView shoeSizeTitle = ViewBindings.findChildViewById(rootView, id);
  if (shoeSizeTitle == null) {
    break missingId;
  }

  // The negotiate group and its yes and no buttons are three separate lookups, stored as
  // negotiateRadioGroup, yesRadioButton and noRadioButton.
  id = R.id.fashion_radio_group_negotiate;
  RadioGroup negotiateRadioGroup = ViewBindings.findChildViewById(rootView, id);
  if (negotiateRadioGroup == null) {
    break missingId;
  }

  id = R.id.fashion_radio_button_yes;
  RadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
  if (yesRadioButton == null) {
    break missingId;
  }

  id = R.id.fashion_radio_button_no;
  RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
  if (noRadioButton == null) {
    break missingId;
  }

  // radio_button_size_number is looked up apart from the EU, UK and US buttons and is stored last,
  // as sizeNumberRadioButton.
  id = R.id.radio_button_size_number;
  RadioButton sizeNumberRadioButton = ViewBindings.findChildViewById(rootView, id);
  if (sizeNumberRadioButton == null) {
    break missingId;
  }

  // Arguments are matched by position only. With eight RadioButtons, eight TextViews and four
  // RecyclerViews among them, a swap of same-typed neighbours compiles and silently binds the
  // wrong view. The root cast throws ClassCastException for a root that is not a ConstraintLayout.
  return new FashionFormBinding((ConstraintLayout) rootView, clotheSizeDivider,
      clotheSizeRecyclerView, colorDivider, colorRecyclerView, fashionCurrencySpinner,
      fashionNameErrorMessageTextView, fashionNameTextInputEditText,
      fashionNameTextInputLayout, fashionPriceErrorMessageTextView,
      fashionPriceTextInputEditText, fashionPriceTextInputLayout, fashionRadioButtonNew,
      fashionRadioButtonUsed, fashionRadioGroupUsedNew, fashionUsedNewErrorMessageTextView,
      nameErrorClothe, nameErrorColor, nameErrorShoeSize, nameErrorSubCategory,
      radioButtonEu, radioButtonUk, radioButtonUs, radioGroupShoes, shoeSizeRecyclerView,
      subCategoryRecyclerView,
      fashionTypeLayout, bagLayout, feeLayout, shoeSizeTitle, negotiateRadioGroup, yesRadioButton,
      noRadioButton, sizeNumberRadioButton);
}
// Reached only by break, with id holding the failed lookup. If clothe_size_divider and
// clothe_size_recycler_view are found but color_divider is not, the message ends with a name of
// the form package:id/color_divider.
String missingId = rootView.getResources().getResourceName(id);
// No partial binding escapes; the exception leaves bind and the caller receives nothing.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * Private and exposed only through getRoot; the other fields are public for direct use.
 */
private final ConstraintLayout rootView;

public final View clotheSizeDivider;

public final RecyclerView clotheSizeRecyclerView;

public final View colorDivider;

public final RecyclerView colorRecyclerView;

public final AppCompatSpinner currencySpinner;

public final TextView fashionNameErrorMessage;

/**
 * fashionNameInput, fashionNameLayout and fashionNameErrorMessage are bound independently; this
 * class does not tie the input to its layout or its error text.
 */
public final FixedTextInputEditText fashionNameInput;

public final TextInputLayout fashionNameLayout;

public final TextView fashionPriceErrorMessage;

public final FixedTextInputEditText fashionPriceInput;

public final TextInputLayout fashionPriceLayout;

public final RadioButton newRadioButton;

public final RadioButton usedRadioButton;

/**
 * Holds the view from fashion_radio_group_used_new; no checked state is tracked here.
 */
public final RadioGroup usedNewRadioGroup;

public final TextView usedNewErrorMessage;

public final TextView nameErrorClothe;

public final TextView nameErrorColor;

public final TextView nameErrorShoeSize;

public final TextView nameErrorSubCategory;

public final RadioButton euRadioButton;

public final RadioButton ukRadioButton;

public final RadioButton usRadioButton;

public final RadioGroup shoesRadioGroup;

public final RecyclerView shoeSizeRecyclerView;

public final RecyclerView subCategoryRecyclerView;

/**
 * fashionTypeLayout, bagLayout and feeLayout come from fashion_type_layout, fashion_bag_layout and
 * fashion_fee_layout.
 */
public final ConstraintLayout fashionTypeLayout;

public final ConstraintLayout bagLayout;

public final ConstraintLayout feeLayout;

public final TextView shoeSizeTitle;

public final RadioGroup negotiateRadioGroup;

public final RadioButton yesRadioButton;

public final RadioButton noRadioButton;

public final RadioButton sizeNumberRadioButton;

/**
 * Only stores its arguments and checks nothing; non-null values rest on bind having thrown for any
 * missing view.
 */
private FashionFormBinding(ConstraintLayout rootView, View clotheSizeDivider,
    RecyclerView clotheSizeRecyclerView, View colorDivider, RecyclerView colorRecyclerView,
    AppCompatSpinner currencySpinner, TextView fashionNameErrorMessage,
    FixedTextInputEditText fashionNameInput, TextInputLayout fashionNameLayout,
    TextView fashionPriceErrorMessage, FixedTextInputEditText fashionPriceInput,
    TextInputLayout fashionPriceLayout, RadioButton newRadioButton, RadioButton usedRadioButton,
    RadioGroup usedNewRadioGroup, TextView usedNewErrorMessage, TextView nameErrorClothe,
    TextView nameErrorColor, TextView nameErrorShoeSize, TextView nameErrorSubCategory,
    RadioButton euRadioButton, RadioButton ukRadioButton, RadioButton usRadioButton,
    RadioGroup shoesRadioGroup, RecyclerView shoeSizeRecyclerView,
    RecyclerView subCategoryRecyclerView,
    ConstraintLayout fashionTypeLayout, ConstraintLayout bagLayout, ConstraintLayout feeLayout,
    TextView shoeSizeTitle, RadioGroup negotiateRadioGroup, RadioButton yesRadioButton,
    RadioButton noRadioButton, RadioButton sizeNumberRadioButton) {
  // Each assignment pairs a parameter with the field of the same name, so parameter order alone
  // decides which view each field receives.
  this.rootView = rootView;
  this.clotheSizeDivider = clotheSizeDivider;
  this.clotheSizeRecyclerView = clotheSizeRecyclerView;
  this.colorDivider = colorDivider;
  this.colorRecyclerView = colorRecyclerView;
  this.currencySpinner = currencySpinner;
  this.fashionNameErrorMessage = fashionNameErrorMessage;
  this.fashionNameInput = fashionNameInput;
  this.fashionNameLayout = fashionNameLayout;
  this.fashionPriceErrorMessage = fashionPriceErrorMessage;
  this.fashionPriceInput = fashionPriceInput;
  this.fashionPriceLayout = fashionPriceLayout;
  this.newRadioButton = newRadioButton;
  this.usedRadioButton = usedRadioButton;
  this.usedNewRadioGroup = usedNewRadioGroup;
  this.usedNewErrorMessage = usedNewErrorMessage;
  this.nameErrorClothe = nameErrorClothe;
  this.nameErrorColor = nameErrorColor;
  this.nameErrorShoeSize = nameErrorShoeSize;
  this.nameErrorSubCategory = nameErrorSubCategory;
  this.euRadioButton = euRadioButton;
  this.ukRadioButton = ukRadioButton;
  this.usRadioButton = usRadioButton;
  this.shoesRadioGroup = shoesRadioGroup;
  this.shoeSizeRecyclerView = shoeSizeRecyclerView;
  this.subCategoryRecyclerView = subCategoryRecyclerView;
  this.fashionTypeLayout = fashionTypeLayout;
  this.bagLayout = bagLayout;
  this.feeLayout = feeLayout;
  this.shoeSizeTitle = shoeSizeTitle;
  this.negotiateRadioGroup = negotiateRadioGroup;
  this.yesRadioButton = yesRadioButton;
  this.noRadioButton = noRadioButton;
  this.sizeNumberRadioButton = sizeNumberRadioButton;
}
}
