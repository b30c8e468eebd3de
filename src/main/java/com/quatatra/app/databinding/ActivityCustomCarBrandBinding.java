/*
 * Binds the activity_custom_car_brand layout, a ConstraintLayout form with brand, model and year
 * inputs. Each input is an edit field inside a TextInputLayout with its own error TextView, and
 * the form also has an OK button and a toolbar. The inflate overloads inflate the layout and defer
 * to bind. bind looks up each view by id, casts it to its field's type and passes all of them to
 * the private constructor. Any absent view aborts the whole binding with an exception, so no
 * partly filled instance is ever returned.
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

public final class ActivityCustomCarBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOK;

  /**
   * Typed as the app's FixedTextInputEditText subclass rather than a plain EditText, so callers
   * can use that subclass's members without a further cast.
   */
  @NonNull
  public final FixedTextInputEditText edtCarBrand;

  @NonNull
  public final FixedTextInputEditText edtCarModel;

  @NonNull
  public final FixedTextInputEditText edtYear;

  @NonNull
  public final TextInputLayout layoutCarBrand;

  @NonNull
  public final TextInputLayout layoutCarModel;

  @NonNull
  public final TextInputLayout layoutYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorCarBrand;

  @NonNull
  public final TextView tvErrorCarModel;

  @NonNull
  public final TextView tvErrorYear;

  private ActivityCustomCarBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOK, @NonNull FixedTextInputEditText edtCarBrand,
      @NonNull FixedTextInputEditText edtCarModel, @NonNull FixedTextInputEditText edtYear,
      @NonNull TextInputLayout layoutCarBrand, @NonNull TextInputLayout layoutCarModel,
      @NonNull TextInputLayout layoutYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvErrorCarBrand, @NonNull TextView tvErrorCarModel,
      @NonNull TextView tvErrorYear) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.edtCarBrand = edtCarBrand;
    this.edtCarModel = edtCarModel;
    this.edtYear = edtYear;
    this.layoutCarBrand = layoutCarBrand;
    this.layoutCarModel = layoutCarModel;
    this.layoutYear = layoutYear;
    this.toolbar = toolbar;
    this.tvErrorCarBrand = tvErrorCarBrand;
    this.tvErrorCarModel = tvErrorCarModel;
    this.tvErrorYear = tvErrorYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not resolved against a container
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs layout parameters at this step. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCarBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is: button, the three edit fields, the three input layouts, the toolbar,
    // then the three error labels. A break at any step reports that step's id, so when several
    // views are absent, the one earliest in this order is named.
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = (AppCompatButton) rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.edtCarBrand;
      // A different view class at this id makes the cast throw ClassCastException instead of
      // reaching the missing-view exception below; the same applies to the other two edit fields.
      FixedTextInputEditText edtCarBrand = (FixedTextInputEditText) rootView.findViewById(id);
      if (edtCarBrand == null) {
        break missingId;
      }

      id = R.id.edtCarModel;
      FixedTextInputEditText edtCarModel = (FixedTextInputEditText) rootView.findViewById(id);
      if (edtCarModel == null) {
        break missingId;
      }

      id = R.id.edtYear;
      FixedTextInputEditText edtYear = (FixedTextInputEditText) rootView.findViewById(id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.layoutCarBrand;
      TextInputLayout layoutCarBrand = (TextInputLayout) rootView.findViewById(id);
      if (layoutCarBrand == null) {
        break missingId;
      }

      id = R.id.layoutCarModel;
      TextInputLayout layoutCarModel = (TextInputLayout) rootView.findViewById(id);
      if (layoutCarModel == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      TextInputLayout layoutYear = (TextInputLayout) rootView.findViewById(id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorCarBrand;
      TextView tvErrorCarBrand = (TextView) rootView.findViewById(id);
      if (tvErrorCarBrand == null) {
        break missingId;
      }

      id = R.id.tvErrorCarModel;
      TextView tvErrorCarModel = (TextView) rootView.findViewById(id);
      if (tvErrorCarModel == null) {
        break missingId;
      }

      id = R.id.tvErrorYear;
      TextView tvErrorYear = (TextView) rootView.findViewById(id);
      if (tvErrorYear == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout itself, or this cast throws
      // ClassCastException.
      return new ActivityCustomCarBrandBinding((ConstraintLayout) rootView, btnOK, edtCarBrand,
          edtCarModel, edtYear, layoutCarBrand, layoutCarModel, layoutYear, toolbar,
          tvErrorCarBrand, tvErrorCarModel, tvErrorYear);
    }
    // For an absent year error label the message ends with com.quatatra.app:id/tvErrorYear, the
    // package, type and entry as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
