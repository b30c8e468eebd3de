/*
 * Binds a contact layout with a title, a message, and OK and cancel buttons inside a
 * ConstraintLayout. inflate produces the tree, bind resolves the four ids one after another, and
 * the private constructor stores them with the root. Instances can therefore only be obtained
 * through inflate or bind.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class DialogContactToAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelAppCompatButton;

  @NonNull
  public final AppCompatButton okAppCompatButton;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DialogContactToAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelAppCompatButton, @NonNull AppCompatButton okAppCompatButton,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cancelAppCompatButton = cancelAppCompatButton;
    this.okAppCompatButton = okAppCompatButton;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactToAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the result is a free-standing view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactToAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_to_admin, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added to parent before bind checks its children. A
      // layout missing a view is therefore already attached when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactToAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The four checks run cancel, OK, message, title. If only textView_title is absent, the first
    // three succeed and the exception names textView_title.
    missingId: {
      id = R.id.cancel_app_compat_button;
      AppCompatButton cancelAppCompatButton = rootView.findViewById(id);
      if (cancelAppCompatButton == null) {
        break missingId;
      }

      id = R.id.ok_app_compat_button;
      AppCompatButton okAppCompatButton = rootView.findViewById(id);
      if (okAppCompatButton == null) {
        break missingId;
      }

      id = R.id.textView_message;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout needs the layout's root element to be that type; otherwise a
      // ClassCastException is thrown.
      return new DialogContactToAdminBinding((ConstraintLayout) rootView, cancelAppCompatButton,
          okAppCompatButton, textViewMessage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
