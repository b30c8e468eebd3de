/*
 * Gives typed access to the content of the share-on-social-media dialog: two buttons, a checkbox,
 * an inner ConstraintLayout, a close image and two text views. The inflate methods build
 * R.layout.alert_dialog_share_on_social_media and hand its root to bind. bind resolves the seven
 * views by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. A successful bind returns an object whose fields are all final and non-null.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class AlertDialogShareOnSocialMediaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNotNow;

  @NonNull
  public final AppCompatButton buttonShare;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Found by its own id, unlike rootView, which bind takes from its argument and casts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private AlertDialogShareOnSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNotNow, @NonNull AppCompatButton buttonShare,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNotNow = buttonNotNow;
    this.buttonShare = buttonShare;
    this.checkbox = checkbox;
    this.constraintLayout = constraintLayout;
    this.imageViewClose = imageViewClose;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogShareOnSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogShareOnSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. The addView call
    // below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_share_on_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogShareOnSocialMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because each check assigns id first, a break at checkbox leaves id equal to R.id.checkbox,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.buttonNotNow;
      AppCompatButton buttonNotNow = rootView.findViewById(id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      AppCompatButton buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups, so a wrong root
      // type shows as ClassCastException rather than as a missing-view error.
      return new AlertDialogShareOnSocialMediaBinding((ConstraintLayout) rootView, buttonNotNow,
          buttonShare, checkbox, constraintLayout, imageViewClose, textViewMessage, textViewTitle);
    }
    // getResourceName gives the qualified name, in the form package:id/entry, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
