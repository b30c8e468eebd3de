/*
 * Binds the activity_custom_motorbike_brand layout, a ConstraintLayout form with brand, model and
 * year fields, each wrapped in a TextInputLayout and paired with an error TextView, plus an OK
 * button and a toolbar. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the views one by one, casts them to their field types and stops at the first missing
 * one with a named exception. Only when every view is found does it call the private constructor,
 * which is the sole place the final fields are set.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityCustomMotorbikeBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Bound from the snake_case id edt_motorbike_brand. The other fields follow the same mapping,
   * for example input_layout_year becomes inputLayoutYear.
   */
  @NonNull
  public final FixedTextInputEditText edtMotorbikeBrand;

  @NonNull
  public final FixedTextInputEditText edtMotorbikeModel;

  @NonNull
  public final FixedTextInputEditText edtYear;

  @NonNull
  public final TextInputLayout inputLayoutMotorbikeBrand;

  @NonNull
  public final TextInputLayout inputLayoutMotorbikeModel;

  @NonNull
  public final TextInputLayout inputLayoutYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMotorbikeBrand;

  @NonNull
  public final TextView tvErrorMotorbikeModel;

  @NonNull
  public final TextView tvErrorYear;

  private ActivityCustomMotorbikeBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull FixedTextInputEditText edtMotorbikeBrand,
      @NonNull FixedTextInputEditText edtMotorbikeModel, @NonNull FixedTextInputEditText edtYear,
      @NonNull TextInputLayout inputLayoutMotorbikeBrand,
      @NonNull TextInputLayout inputLayoutMotorbikeModel, @NonNull TextInputLayout inputLayoutYear,
      @NonNull Toolbar toolbar, @NonNull TextView tvErrorMotorbikeBrand,
      @NonNull TextView tvErrorMotorbikeModel, @NonNull TextView tvErrorYear) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtMotorbikeBrand = edtMotorbikeBrand;
    this.edtMotorbikeModel = edtMotorbikeModel;
    this.edtYear = edtYear;
    this.inputLayoutMotorbikeBrand = inputLayoutMotorbikeBrand;
    this.inputLayoutMotorbikeModel = inputLayoutMotorbikeModel;
    this.inputLayoutYear = inputLayoutYear;
    this.toolbar = toolbar;
    this.tvErrorMotorbikeBrand = tvErrorMotorbikeBrand;
    this.tvErrorMotorbikeModel = tvErrorMotorbikeModel;
    this.tvErrorYear = tvErrorYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout rules apply to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it is handled just below. A true value
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_custom_motorbike_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMotorbikeBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id pointing at exactly the view
    // that failed. Steps run in field order, starting with btn_ok and ending with tv_error_year.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = (AppCompatButton) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_motorbike_brand;
      // The edit fields must be FixedTextInputEditText instances; any other class at these ids
      // throws ClassCastException here, before the null check runs.
      FixedTextInputEditText edtMotorbikeBrand = (FixedTextInputEditText) rootView.findViewById(id);
      if (edtMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.edt_motorbike_model;
      FixedTextInputEditText edtMotorbikeModel = (FixedTextInputEditText) rootView.findViewById(id);
      if (edtMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.edt_year;
      FixedTextInputEditText edtYear = (FixedTextInputEditText) rootView.findViewById(id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.input_layout_motorbike_brand;
      TextInputLayout inputLayoutMotorbikeBrand = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.input_layout_motorbike_model;
      TextInputLayout inputLayoutMotorbikeModel = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.input_layout_year;
      TextInputLayout inputLayoutYear = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutYear == null) {
        break missingId;
      }

      // The toolbar uses the shared id name toolbar, which also appears in the car brand layout,
      // but each lookup only searches inside its own root.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_motorbike_brand;
      TextView tvErrorMotorbikeBrand = (TextView) rootView.findViewById(id);
      if (tvErrorMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.tv_error_motorbike_model;
      TextView tvErrorMotorbikeModel = (TextView) rootView.findViewById(id);
      if (tvErrorMotorbikeModel == null) {
        break missingId;
      }

      id = R.id.tv_error_year;
      TextView tvErrorYear = (TextView) rootView.findViewById(id);
      if (tvErrorYear == null) {
        break missingId;
      }

      // The root handed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException even after every child was found.
      return new ActivityCustomMotorbikeBrandBinding((ConstraintLayout) rootView, btnOk,
          edtMotorbikeBrand, edtMotorbikeModel, edtYear, inputLayoutMotorbikeBrand,
          inputLayoutMotorbikeModel, inputLayoutYear, toolbar, tvErrorMotorbikeBrand,
          tvErrorMotorbikeModel, tvErrorYear);
    }
    // With btn_ok absent, the message reads Missing required view with ID:
    // com.quatatra.app:id/btn_ok. The exception is a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
