/*
 * Binds the activity_password_reset layout into a holder with a typed, non-null field for each
 * required child: two password fields and their enclosing input layouts, an error text, a logo, a
 * submit button, the toolbar and the app bar. inflate creates the view tree, and bind locates the
 * children beneath the root and casts the root to ConstraintLayout. Only then does it call the
 * private constructor. bind fails fast with a named missing id rather than producing a binding
 * with gaps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityPasswordResetBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FixedTextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FixedTextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every view has been found, so the constructor stores the arguments
   * without checking them.
   */
  private ActivityPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull FixedTextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextView errorText,
      @NonNull ImageView logoImage, @NonNull FixedTextInputEditText newPasswordEditText,
      @NonNull TextInputLayout newPasswordLayout, @NonNull AppCompatButton submitButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.errorText = errorText;
    this.logoImage = logoImage;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordLayout = newPasswordLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and no attachment to the three-argument
   * inflate.
   */
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; the manual addView below is what
    // attaches it, and parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each text field and its TextInputLayout are looked up under separate ids and both are
   * required. A layout that wraps only one of them would make bind throw.
   */
  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error reporting after it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_edit_text;
      FixedTextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_edit_text;
      FixedTextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.submit_app_compat_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPasswordResetBinding((ConstraintLayout) rootView, appBar,
          confirmPasswordEditText, confirmPasswordLayout, errorText, logoImage, newPasswordEditText,
          newPasswordLayout, submitButton, toolbar);
    }
    // id still holds the id whose lookup returned null, so the message names that view, for
    // example one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
