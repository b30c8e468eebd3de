/*
 * Binds an invite layout whose root is a CardView holding a close icon, a main icon, four further
 * icons and three text labels. The one-argument inflate calls the three-argument one, which
 * inflates and passes the root to bind. bind looks up all nine children in a fixed order and only
 * then calls the private constructor, so any binding carries nine non-null views. A layout that
 * lacks one of the ids throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class DialogFriendInviteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewFacebook;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewMessenger;

  @NonNull
  public final AppCompatImageView imageViewShareOther;

  @NonNull
  public final AppCompatImageView imageViewViber;

  @NonNull
  public final TextView textViewMessageLabelOne;

  @NonNull
  public final TextView textViewMessageLabelTwo;

  @NonNull
  public final TextView textViewTitleLabel;

  private DialogFriendInviteBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatImageView imageViewFacebook,
      @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatImageView imageViewMessenger,
      @NonNull AppCompatImageView imageViewShareOther, @NonNull AppCompatImageView imageViewViber,
      @NonNull TextView textViewMessageLabelOne, @NonNull TextView textViewMessageLabelTwo,
      @NonNull TextView textViewTitleLabel) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewIcon = imageViewIcon;
    this.imageViewMessenger = imageViewMessenger;
    this.imageViewShareOther = imageViewShareOther;
    this.imageViewViber = imageViewViber;
    this.textViewMessageLabelOne = textViewMessageLabelOne;
    this.textViewMessageLabelTwo = textViewMessageLabelTwo;
    this.textViewTitleLabel = textViewTitleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // getRoot is typed CardView rather than View, so callers can use card features on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView root itself. With true and a
    // non-null parent, inflate would return the parent, and bind's cast would fail.
    View root = inflater.inflate(R.layout.dialog_friend_invite, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the root is already in parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the field order. If imageView_icon and textView_title_label are both missing,
    // id stops at imageView_icon, the third check, so only that name is reported.
    missingId: {
      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageView_facebook;
      AppCompatImageView imageViewFacebook = rootView.findViewById(id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageView_messenger;
      AppCompatImageView imageViewMessenger = rootView.findViewById(id);
      if (imageViewMessenger == null) {
        break missingId;
      }

      id = R.id.imageView_share_other;
      AppCompatImageView imageViewShareOther = rootView.findViewById(id);
      if (imageViewShareOther == null) {
        break missingId;
      }

      id = R.id.imageView_viber;
      AppCompatImageView imageViewViber = rootView.findViewById(id);
      if (imageViewViber == null) {
        break missingId;
      }

      id = R.id.textView_message_label_one;
      TextView textViewMessageLabelOne = rootView.findViewById(id);
      if (textViewMessageLabelOne == null) {
        break missingId;
      }

      id = R.id.textView_message_label_two;
      TextView textViewMessageLabelTwo = rootView.findViewById(id);
      if (textViewMessageLabelTwo == null) {
        break missingId;
      }

      id = R.id.textView_title_label;
      TextView textViewTitleLabel = rootView.findViewById(id);
      if (textViewTitleLabel == null) {
        break missingId;
      }

      // The CardView cast requires the layout's root element to be a CardView or a subclass of it.
      // The argument order must match the constructor's: several parameters share a type, so a
      // swap would still compile but assign the wrong views.
      return new DialogFriendInviteBinding((CardView) rootView, imageViewClose, imageViewFacebook,
          imageViewIcon, imageViewMessenger, imageViewShareOther, imageViewViber,
          textViewMessageLabelOne, textViewMessageLabelTwo, textViewTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
