/*
 * Binds the include_fashion_category_layout form, rooted in a ConstraintLayout, to 25 typed
 * fields. The fields cover name and price inputs with their error texts, a currency spinner,
 * new/used and shoe-size radio buttons and groups, four lists, two dividers and further error
 * texts. inflate creates the tree and calls bind. bind looks up every field by ID in alphabetical
 * ID order and passes them all, in that same order, to the private constructor. Every child is
 * required: the first ID not found ends bind with an exception naming that ID's resource. A view
 * of an unexpected type fails its cast instead.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class IncludeFashionCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind takes it without a cast and any kind of view with this ID is
   * accepted.
   */
  @NonNull
  public final View clotheSizeDivider;

  @NonNull
  public final RecyclerView clotheSizeRecyclerView;

  /**
   * Like the clothe-size divider, this is a plain View and is never cast.
   */
  @NonNull
  public final View colorDivider;

  @NonNull
  public final RecyclerView colorRecyclerView;

  /**
   * Must be an AppCompatSpinner instance; a plain Spinner under this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatSpinner fashionCurrencySpinner;

  @NonNull
  public final TextView fashionNameErrorMessageTextView;

  /**
   * The app's own FixedTextInputEditText type, not the stock Material edit text. The view under
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final FixedTextInputEditText fashionNameTextInputEditText;

  /**
   * Held separately from the edit text above. The two are found independently by their own IDs, so
   * bind does not check how they are nested.
   */
  @NonNull
  public final TextInputLayout fashionNameTextInputLayout;

  @NonNull
  public final TextView fashionPriceErrorMessageTextView;

  @NonNull
  public final FixedTextInputEditText fashionPriceTextInputEditText;

  @NonNull
  public final TextInputLayout fashionPriceTextInputLayout;

  /**
   * The new and used buttons and their group are three separate lookups. bind finds each one
   * without checking that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton fashionRadioButtonNew;

  @NonNull
  public final RadioButton fashionRadioButtonUsed;

  @NonNull
  public final RadioGroup fashionRadioGroupUsedNew;

  @NonNull
  public final TextView fashionUsedNewErrorMessageTextView;

  /**
   * This and the three TextViews after it are four error texts looked up by separate IDs. Together
   * with the name, price and used/new error views, that makes seven TextView fields in all.
   */
  @NonNull
  public final TextView nameErrorClothe;

  @NonNull
  public final TextView nameErrorColor;

  @NonNull
  public final TextView nameErrorShoeSize;

  @NonNull
  public final TextView nameErrorSubCategory;

  /**
   * The EU, UK and US buttons each need their own ID. Removing one from the layout makes bind fail
   * even if the group is still present.
   */
  @NonNull
  public final RadioButton radioButtonEu;

  @NonNull
  public final RadioButton radioButtonUk;

  @NonNull
  public final RadioButton radioButtonUs;

  @NonNull
  public final RadioGroup radioGroupShoes;

  /**
   * This is one of four RecyclerView fields, along with the clothe-size, color and sub-category
   * lists, each bound by its own ID.
   */
  @NonNull
  public final RecyclerView shoeSizeRecyclerView;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  /**
   * There are 26 positional parameters: the root, then the 25 views sorted by ID name, matching
   * bind's lookup order. Several share a type (seven TextViews, five RadioButtons, four
   * RecyclerViews), so swapping two of the same type compiles but binds the wrong views.
   */
  private IncludeFashionCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clotheSizeDivider, @NonNull RecyclerView clotheSizeRecyclerView,
      @NonNull View colorDivider, @NonNull RecyclerView colorRecyclerView,
      @NonNull AppCompatSpinner fashionCurrencySpinner,
      @NonNull TextView fashionNameErrorMessageTextView,
      @NonNull FixedTextInputEditText fashionNameTextInputEditText,
      @NonNull TextInputLayout fashionNameTextInputLayout,
      @NonNull TextView fashionPriceErrorMessageTextView,
      @NonNull FixedTextInputEditText fashionPriceTextInputEditText,
      @NonNull TextInputLayout fashionPriceTextInputLayout,
      @NonNull RadioButton fashionRadioButtonNew, @NonNull RadioButton fashionRadioButtonUsed,
      @NonNull RadioGroup fashionRadioGroupUsedNew,
      @NonNull TextView fashionUsedNewErrorMessageTextView, @NonNull TextView nameErrorClothe,
      @NonNull TextView nameErrorColor, @NonNull TextView nameErrorShoeSize,
      @NonNull TextView nameErrorSubCategory, @NonNull RadioButton radioButtonEu,
      @NonNull RadioButton radioButtonUk, @NonNull RadioButton radioButtonUs,
      @NonNull RadioGroup radioGroupShoes, @NonNull RecyclerView shoeSizeRecyclerView,
      @NonNull RecyclerView subCategoryRecyclerView) {
    // Each field is assigned once. All are final, so a binding keeps these exact view objects for
    // its whole life.
    this.rootView = rootView;
    this.clotheSizeDivider = clotheSizeDivider;
    this.clotheSizeRecyclerView = clotheSizeRecyclerView;
    this.colorDivider = colorDivider;
    this.colorRecyclerView = colorRecyclerView;
    this.fashionCurrencySpinner = fashionCurrencySpinner;
    this.fashionNameErrorMessageTextView = fashionNameErrorMessageTextView;
    this.fashionNameTextInputEditText = fashionNameTextInputEditText;
    this.fashionNameTextInputLayout = fashionNameTextInputLayout;
    this.fashionPriceErrorMessageTextView = fashionPriceErrorMessageTextView;
    this.fashionPriceTextInputEditText = fashionPriceTextInputEditText;
    this.fashionPriceTextInputLayout = fashionPriceTextInputLayout;
    this.fashionRadioButtonNew = fashionRadioButtonNew;
    this.fashionRadioButtonUsed = fashionRadioButtonUsed;
    this.fashionRadioGroupUsedNew = fashionRadioGroupUsedNew;
    this.fashionUsedNewErrorMessageTextView = fashionUsedNewErrorMessageTextView;
    this.nameErrorClothe = nameErrorClothe;
    this.nameErrorColor = nameErrorColor;
    this.nameErrorShoeSize = nameErrorShoeSize;
    this.nameErrorSubCategory = nameErrorSubCategory;
    this.radioButtonEu = radioButtonEu;
    this.radioButtonUk = radioButtonUk;
    this.radioButtonUs = radioButtonUs;
    this.radioGroupShoes = radioGroupShoes;
    this.shoeSizeRecyclerView = shoeSizeRecyclerView;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFashionCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFashionCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach the view; attaching, if asked, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_fashion_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFashionCategoryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups go alphabetically by ID name. So if several views are missing, the alphabetically
      // first ID is the one reported. For example, if both color_divider and radio_group_shoes are
      // missing, color_divider is reported.
      id = R.id.clothe_size_divider;
      // No cast is applied, matching the plain View field type. For this divider, only a missing
      // ID can fail.
      View clotheSizeDivider = rootView.findViewById(id);
      if (clotheSizeDivider == null) {
        break missingId;
      }

      id = R.id.clothe_size_recycler_view;
      RecyclerView clotheSizeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (clotheSizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.color_divider;
      View colorDivider = rootView.findViewById(id);
      if (colorDivider == null) {
        break missingId;
      }

      id = R.id.color_recycler_view;
      RecyclerView colorRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.fashion_currency_spinner;
      // A view found under this ID that is not an AppCompatSpinner causes a ClassCastException
      // here, before the null check runs.
      AppCompatSpinner fashionCurrencySpinner = (AppCompatSpinner) rootView.findViewById(id);
      if (fashionCurrencySpinner == null) {
        break missingId;
      }

      id = R.id.fashion_name_error_message_text_view;
      TextView fashionNameErrorMessageTextView = (TextView) rootView.findViewById(id);
      if (fashionNameErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.fashion_name_text_input_edit_text;
      // This cast demands the custom FixedTextInputEditText type. The layout must declare that
      // class for this ID, not a generic edit text.
      FixedTextInputEditText fashionNameTextInputEditText = (FixedTextInputEditText) rootView.findViewById(id);
      if (fashionNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fashion_name_text_input_layout;
      TextInputLayout fashionNameTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (fashionNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fashion_price_error_message_text_view;
      TextView fashionPriceErrorMessageTextView = (TextView) rootView.findViewById(id);
      if (fashionPriceErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.fashion_price_text_input_edit_text;
      FixedTextInputEditText fashionPriceTextInputEditText = (FixedTextInputEditText) rootView.findViewById(id);
      if (fashionPriceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fashion_price_text_input_layout;
      TextInputLayout fashionPriceTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (fashionPriceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fashion_radio_button_new;
      RadioButton fashionRadioButtonNew = (RadioButton) rootView.findViewById(id);
      if (fashionRadioButtonNew == null) {
        break missingId;
      }

      id = R.id.fashion_radio_button_used;
      RadioButton fashionRadioButtonUsed = (RadioButton) rootView.findViewById(id);
      if (fashionRadioButtonUsed == null) {
        break missingId;
      }

      id = R.id.fashion_radio_group_used_new;
      // The group is found after both of its buttons. If the group itself is missing, that is
      // reported only when both buttons were found.
      RadioGroup fashionRadioGroupUsedNew = (RadioGroup) rootView.findViewById(id);
      if (fashionRadioGroupUsedNew == null) {
        break missingId;
      }

      id = R.id.fashion_used_new_error_message_text_view;
      TextView fashionUsedNewErrorMessageTextView = (TextView) rootView.findViewById(id);
      if (fashionUsedNewErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.name_error_clothe;
      TextView nameErrorClothe = (TextView) rootView.findViewById(id);
      if (nameErrorClothe == null) {
        break missingId;
      }

      id = R.id.name_error_color;
      TextView nameErrorColor = (TextView) rootView.findViewById(id);
      if (nameErrorColor == null) {
        break missingId;
      }

      id = R.id.name_error_shoe_size;
      TextView nameErrorShoeSize = (TextView) rootView.findViewById(id);
      if (nameErrorShoeSize == null) {
        break missingId;
      }

      id = R.id.name_error_sub_category;
      TextView nameErrorSubCategory = (TextView) rootView.findViewById(id);
      if (nameErrorSubCategory == null) {
        break missingId;
      }

      id = R.id.radio_button_eu;
      RadioButton radioButtonEu = (RadioButton) rootView.findViewById(id);
      if (radioButtonEu == null) {
        break missingId;
      }

      id = R.id.radio_button_uk;
      RadioButton radioButtonUk = (RadioButton) rootView.findViewById(id);
      if (radioButtonUk == null) {
        break missingId;
      }

      id = R.id.radio_button_us;
      RadioButton radioButtonUs = (RadioButton) rootView.findViewById(id);
      if (radioButtonUs == null) {
        break missingId;
      }

      // The shoe group is the last radio lookup. Its three buttons above must all be found before
      // this ID is even tried.
      id = R.id.radio_group_shoes;
      RadioGroup radioGroupShoes = (RadioGroup) rootView.findViewById(id);
      if (radioGroupShoes == null) {
        break missingId;
      }

      id = R.id.shoe_size_recycler_view;
      RecyclerView shoeSizeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (shoeSizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sub_category_recycler_view;
      RecyclerView subCategoryRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (subCategoryRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here only after all 25
      // lookups have succeeded.
      return new IncludeFashionCategoryLayoutBinding((ConstraintLayout) rootView, clotheSizeDivider,
          clotheSizeRecyclerView, colorDivider, colorRecyclerView, fashionCurrencySpinner,
          fashionNameErrorMessageTextView, fashionNameTextInputEditText, fashionNameTextInputLayout,
          fashionPriceErrorMessageTextView, fashionPriceTextInputEditText,
          fashionPriceTextInputLayout, fashionRadioButtonNew, fashionRadioButtonUsed,
          fashionRadioGroupUsedNew, fashionUsedNewErrorMessageTextView, nameErrorClothe,
          nameErrorColor, nameErrorShoeSize, nameErrorSubCategory, radioButtonEu, radioButtonUk,
          radioButtonUs, radioGroupShoes, shoeSizeRecyclerView, subCategoryRecyclerView);
    }
    // Both exits from the labeled block end here with id naming the missing view. A successful
    // bind returns from inside the block and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
