/*
 * Inflates a screen for typing in a car brand, model and year, and binds its toolbar and OK
 * button. For each of the three entries it also binds an input field, its TextInputLayout wrapper
 * and a separate error text view. The one-argument inflate delegates with no parent and no attach,
 * while the three-argument form inflates and hands the root to bind. bind resolves eleven children
 * in a fixed order and fails on the first absent one, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class CustomCarBrandBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  /**
   * The input fields are typed as FixedTextInputEditText, so the layout must declare that class
   * for the casts in bind to succeed.
   */
  @NonNull
  public final FixedTextInputEditText carBrandInput;

  @NonNull
  public final FixedTextInputEditText carModelInput;

  @NonNull
  public final FixedTextInputEditText yearInput;

  @NonNull
  public final TextInputLayout carBrandLayout;

  @NonNull
  public final TextInputLayout carModelLayout;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each error text is its own TextView, found by id like the other children, and is not taken
   * from the matching TextInputLayout.
   */
  @NonNull
  public final TextView carBrandError;

  @NonNull
  public final TextView carModelError;

  @NonNull
  public final TextView yearError;

  private CustomCarBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull FixedTextInputEditText carBrandInput,
      @NonNull FixedTextInputEditText carModelInput, @NonNull FixedTextInputEditText yearInput,
      @NonNull TextInputLayout carBrandLayout, @NonNull TextInputLayout carModelLayout,
      @NonNull TextInputLayout yearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView carBrandError, @NonNull TextView carModelError,
      @NonNull TextView yearError) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.carBrandInput = carBrandInput;
    this.carModelInput = carModelInput;
    this.yearInput = yearInput;
    this.carBrandLayout = carBrandLayout;
    this.carModelLayout = carModelLayout;
    this.yearLayout = yearLayout;
    this.toolbar = toolbar;
    this.carBrandError = carBrandError;
    this.carModelError = carModelError;
    this.yearError = yearError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to derive layout params from, and the root is
   * returned unattached.
   */
  @NonNull
  public static CustomCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added through parent.addView
   * after being inflated with attach false.
   */
  @NonNull
  public static CustomCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCarBrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnOK;
      AppCompatButton buttonOk = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // The edit fields are searched from rootView, not from their TextInputLayout wrappers, so
      // they are found at any depth under the root.
      id = R.id.edtCarBrand;
      FixedTextInputEditText carBrandInput = (FixedTextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (carBrandInput == null) {
        break missingId;
      }

      id = R.id.edtCarModel;
      FixedTextInputEditText carModelInput = (FixedTextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (carModelInput == null) {
        break missingId;
      }

      id = R.id.edtYear;
      FixedTextInputEditText yearInput = (FixedTextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.layoutCarBrand;
      TextInputLayout carBrandLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (carBrandLayout == null) {
        break missingId;
      }

      id = R.id.layoutCarModel;
      TextInputLayout carModelLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (carModelLayout == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      TextInputLayout yearLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // PasswordResetCodeBinding also uses R.id.toolbar. Each bind searches only under its own
      // root, so the shared id does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorCarBrand;
      TextView carBrandError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (carBrandError == null) {
        break missingId;
      }

      id = R.id.tvErrorCarModel;
      TextView carModelError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (carModelError == null) {
        break missingId;
      }

      id = R.id.tvErrorYear;
      TextView yearError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yearError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout, and it runs
      // only after all eleven lookups succeed.
      return new CustomCarBrandBinding((ConstraintLayout) rootView, buttonOk, carBrandInput,
          carModelInput, yearInput, carBrandLayout, carModelLayout, yearLayout, toolbar,
          carBrandError, carModelError, yearError);
    }
    // If only tvErrorYear is missing, ten lookups succeed, id ends as R.id.tvErrorYear, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
