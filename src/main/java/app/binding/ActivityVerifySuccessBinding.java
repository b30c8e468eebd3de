/*
 * Binds the five required views of the verification success screen: an OK button, a phone icon,
 * two labels and a toolbar container. inflate creates the layout and delegates to bind. bind
 * fetches each child by id in a fixed order and builds the holder only when all five are found.
 * Callers reach the root through getRoot and the children through the public final fields, which
 * never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ActivityVerifySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final ImageView phoneIconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView secondLabelView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private ActivityVerifySuccessBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton buttonOk, @NonNull final ImageView phoneIconView,
      @NonNull final TextView labelView, @NonNull final TextView secondLabelView,
      @NonNull final RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.phoneIconView = phoneIconView;
    this.labelView = labelView;
    this.secondLabelView = secondLabelView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, the addView below
    // attaches it, so that case needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_verify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySuccessBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.button_ok;
      // Lookups run in this order: button_ok, imageView_phone_icon, textView_label,
      // textView_label2, toolbar. The first absent one stops the block.
      final AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView_phone_icon;
      final ImageView phoneIconView = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconView == null) {
        break missingId;
      }

      // Both labels are plain TextViews, told apart only by the textView_label and textView_label2
      // ids.
      id = R.id.textView_label;
      final TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.textView_label2;
      final TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with the toolbar id is taken as a RelativeLayout; if the layout gives that id
      // another view type, the assignment fails with ClassCastException.
      final RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityVerifySuccessBinding((ConstraintLayout) rootView, buttonOk, phoneIconView,
          labelView, secondLabelView, toolbarLayout);
    }
    // Example: if textView_label2 is absent, the first three lookups succeed, id still holds
    // textView_label2, and the exception names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
