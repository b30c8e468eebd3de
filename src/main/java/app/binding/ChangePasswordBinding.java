/*
 * Keeps typed references to a password-change form under a LinearLayout root: three
 * FixedTextInputEditText fields, each with a separate TextInputLayout reference, and a save
 * button. No inflate method is offered, so the caller obtains the view tree elsewhere and passes
 * its root to bind. bind resolves seven children by id and builds the binding through the private
 * constructor. It throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; it is the view passed to bind, not one
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedTextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final FixedTextInputEditText currentPasswordEdit;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final FixedTextInputEditText newPasswordEdit;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final AppCompatButton saveButton;

  private ChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull FixedTextInputEditText currentPasswordEdit,
      @NonNull TextInputLayout currentPasswordLayout,
      @NonNull FixedTextInputEditText newPasswordEdit,
      @NonNull TextInputLayout newPasswordLayout, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordEdit = currentPasswordEdit;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordLayout = newPasswordLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run confirm, current, new, then save. Because each break leaves id at the failing
   * lookup, a tree lacking both current_password views reports only
   * current_password_text_input_edit_text.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_password_text_input_edit_text;
      // findChildViewById returns whatever type the assignment asks for. If the view with this id
      // is of another class, the implicit cast throws ClassCastException rather than breaking to
      // the error path.
      FixedTextInputEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.current_password_text_input_edit_text;
      FixedTextInputEditText currentPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEdit == null) {
        break missingId;
      }

      id = R.id.current_password_text_input_layout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_edit_text;
      FixedTextInputEditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.save_app_compat_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // rootView is never searched by id, only cast; it must itself be a LinearLayout or this line
      // throws ClassCastException.
      return new ChangePasswordBinding((LinearLayout) rootView, confirmPasswordEdit,
          confirmPasswordLayout, currentPasswordEdit, currentPasswordLayout, newPasswordEdit,
          newPasswordLayout, saveButton);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
