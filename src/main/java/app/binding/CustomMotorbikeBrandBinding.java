/*
 * Binds the custom motorbike brand form, which has three FixedTextInputEditText inputs for brand,
 * model and year. Each input has its own TextInputLayout wrapper and a separate error TextView.
 * The inflate methods build the view tree and pass the root to bind. bind finds the eleven
 * required children by ID in order and throws a NullPointerException with the resource name of the
 * first one missing. The resulting instance keeps the ConstraintLayout root and exposes each child
 * as a final public field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class CustomMotorbikeBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final FixedTextInputEditText brandInput;

  @NonNull
  public final FixedTextInputEditText modelInput;

  @NonNull
  public final FixedTextInputEditText yearInput;

  @NonNull
  public final TextInputLayout brandLayout;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView brandError;

  @NonNull
  public final TextView modelError;

  @NonNull
  public final TextView yearError;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the instance.
   */
  private CustomMotorbikeBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull FixedTextInputEditText brandInput,
      @NonNull FixedTextInputEditText modelInput, @NonNull FixedTextInputEditText yearInput,
      @NonNull TextInputLayout brandLayout, @NonNull TextInputLayout modelLayout,
      @NonNull TextInputLayout yearLayout, @NonNull Toolbar toolbar, @NonNull TextView brandError,
      @NonNull TextView modelError, @NonNull TextView yearError) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.brandInput = brandInput;
    this.modelInput = modelInput;
    this.yearInput = yearInput;
    this.brandLayout = brandLayout;
    this.modelLayout = modelLayout;
    this.yearLayout = yearLayout;
    this.toolbar = toolbar;
    this.brandError = brandError;
    this.modelError = modelError;
    this.yearError = yearError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into layout params until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because attaching there would return the parent rather
    // than the layout root that bind expects. With attachToParent true, the caller must pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_motorbike_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMotorbikeBrandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The continueButton field is stored under the btn_ok ID, so the field name and the ID
      // differ.
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edt_motorbike_brand;
      // Any descendant with this ID matches. If that view is not a FixedTextInputEditText, the
      // assignment throws ClassCastException instead of the missing-view exception.
      FixedTextInputEditText brandInput = ViewBindings.findChildViewById(rootView, id);
      if (brandInput == null) {
        break missingId;
      }

      id = R.id.edt_motorbike_model;
      FixedTextInputEditText modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      id = R.id.edt_year;
      FixedTextInputEditText yearInput = ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      // The wrappers are checked after all three edit texts. So a layout lacking both edt_year and
      // input_layout_year reports edt_year.
      id = R.id.input_layout_motorbike_brand;
      TextInputLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_motorbike_model;
      TextInputLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_year;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_motorbike_brand;
      TextView brandError = ViewBindings.findChildViewById(rootView, id);
      if (brandError == null) {
        break missingId;
      }

      id = R.id.tv_error_motorbike_model;
      TextView modelError = ViewBindings.findChildViewById(rootView, id);
      if (modelError == null) {
        break missingId;
      }

      id = R.id.tv_error_year;
      TextView yearError = ViewBindings.findChildViewById(rootView, id);
      if (yearError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after every child was found.
      return new CustomMotorbikeBrandBinding((ConstraintLayout) rootView, continueButton, brandInput,
          modelInput, yearInput, brandLayout, modelLayout, yearLayout, toolbar, brandError,
          modelError, yearError);
    }
    // id still holds the ID whose lookup failed, because each break comes before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
