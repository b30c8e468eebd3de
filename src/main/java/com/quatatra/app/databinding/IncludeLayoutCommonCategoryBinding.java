/*
 * Exposes the views of one inflated category-form layout as typed, final fields, so callers do not
 * repeat id lookups. Both inflate overloads end in bind, which searches the tree once and checks
 * the eleven required ids in a fixed order. It then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. An instance holds only the
 * references captured at construction, so it stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class IncludeLayoutCommonCategoryBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; callers reach it only through getRoot, which returns
   * the same object bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionErrorMessageTextView;

  @NonNull
  public final AppCompatSpinner currencyTypeAppCompatSpinner;

  @NonNull
  public final TextView nameErrorMessageTextView;

  @NonNull
  public final FixedTextInputEditText nameTextInputEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final RadioButton newConditionAppCompatRadioButton;

  @NonNull
  public final TextView priceErrorMessageTextView;

  @NonNull
  public final FixedTextInputEditText priceTextInputEditText;

  @NonNull
  public final TextInputLayout priceTextInputLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton usedConditionAppCompatRadioButton;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by then.
   */
  private IncludeLayoutCommonCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionErrorMessageTextView,
      @NonNull AppCompatSpinner currencyTypeAppCompatSpinner,
      @NonNull TextView nameErrorMessageTextView, @NonNull FixedTextInputEditText nameTextInputEditText,
      @NonNull TextInputLayout nameTextInputLayout,
      @NonNull RadioButton newConditionAppCompatRadioButton,
      @NonNull TextView priceErrorMessageTextView,
      @NonNull FixedTextInputEditText priceTextInputEditText,
      @NonNull TextInputLayout priceTextInputLayout, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton usedConditionAppCompatRadioButton) {
    this.rootView = rootView;
    this.conditionErrorMessageTextView = conditionErrorMessageTextView;
    this.currencyTypeAppCompatSpinner = currencyTypeAppCompatSpinner;
    this.nameErrorMessageTextView = nameErrorMessageTextView;
    this.nameTextInputEditText = nameTextInputEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.newConditionAppCompatRadioButton = newConditionAppCompatRadioButton;
    this.priceErrorMessageTextView = priceErrorMessageTextView;
    this.priceTextInputEditText = priceTextInputEditText;
    this.priceTextInputLayout = priceTextInputLayout;
    this.radioGroup = radioGroup;
    this.usedConditionAppCompatRadioButton = usedConditionAppCompatRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so whatever container this root is added to shows the
    // same widgets the public fields point at.
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCommonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent and its XML layout
    // params are not resolved against any container; the caller must add it somewhere for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while forcing attach to false lets it build layout params
    // suited to parent from the root's XML attributes without adding the view yet.
    View root = inflater.inflate(R.layout.include_layout_common_category, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, this call throws a
      // NullPointerException, so callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCommonCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below; on success the block never falls through, because its last statement returns.
    missingId: {
      id = R.id.condition_error_message_text_view;
      // findViewById checks rootView itself and then its descendants, and its generic result is
      // cast to the declared type, so a view with this id but a different class fails here with
      // ClassCastException rather than at the null check.
      TextView conditionErrorMessageTextView = rootView.findViewById(id);
      if (conditionErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.currency_type_app_compat_spinner;
      AppCompatSpinner currencyTypeAppCompatSpinner = rootView.findViewById(id);
      if (currencyTypeAppCompatSpinner == null) {
        break missingId;
      }

      id = R.id.name_error_message_text_view;
      TextView nameErrorMessageTextView = rootView.findViewById(id);
      if (nameErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.name_text_input_edit_text;
      FixedTextInputEditText nameTextInputEditText = rootView.findViewById(id);
      if (nameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = rootView.findViewById(id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.new_condition_app_compat_radio_button;
      RadioButton newConditionAppCompatRadioButton = rootView.findViewById(id);
      if (newConditionAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.price_error_message_text_view;
      TextView priceErrorMessageTextView = rootView.findViewById(id);
      if (priceErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.price_text_input_edit_text;
      FixedTextInputEditText priceTextInputEditText = rootView.findViewById(id);
      if (priceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.price_text_input_layout;
      TextInputLayout priceTextInputLayout = rootView.findViewById(id);
      if (priceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.used_condition_app_compat_radio_button;
      RadioButton usedConditionAppCompatRadioButton = rootView.findViewById(id);
      if (usedConditionAppCompatRadioButton == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when all eleven lookups succeeded.
      return new IncludeLayoutCommonCategoryBinding((ConstraintLayout) rootView,
          conditionErrorMessageTextView, currencyTypeAppCompatSpinner, nameErrorMessageTextView,
          nameTextInputEditText, nameTextInputLayout, newConditionAppCompatRadioButton,
          priceErrorMessageTextView, priceTextInputEditText, priceTextInputLayout, radioGroup,
          usedConditionAppCompatRadioButton);
    }
    // Example: if every view up to price_text_input_layout is found but radio_group is absent, id
    // still holds R.id.radio_group here, and getResourceName yields a package:type/entry name
    // ending in id/radio_group, which ends the message. Only the first missing id is reported,
    // even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
