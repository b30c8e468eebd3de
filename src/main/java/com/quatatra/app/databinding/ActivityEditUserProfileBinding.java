/*
 * Binds the activity_edit_user_profile layout. inflate builds the tree; bind finds each profile
 * input, its input wrapper, the picture views, the save button and the toolbar by id; the private
 * constructor stores them in final public fields. Lookups run in a fixed order and stop at the
 * first absent view, which is named in a NullPointerException. The root also serves as the
 * rootLayout field, so it must be a ConstraintLayout for both casts to succeed.
 */
package com.quatatra.app.databinding;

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

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityEditUserProfileBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four FixedTextInputEditText fields and the four TextInputLayout fields are each found
   * separately by id, and bind does not check that one is nested inside the other.
   */
  @NonNull
  public final FixedTextInputEditText aboutTextInputEditText;

  @NonNull
  public final TextInputLayout aboutTextInputLayout;

  @NonNull
  public final TextView changeProfilePictureTextView;

  @NonNull
  public final FixedTextInputEditText cityTextInputEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final FixedTextInputEditText mobileNumberTextInputEditText;

  @NonNull
  public final TextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final ImageView profileImageView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field never fails a lookup
   * and is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton saveAppCompatButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FixedTextInputEditText usernameTextInputEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Private. bind is the only caller, and it passes the root twice, once as rootView and once as
   * rootLayout.
   */
  private ActivityEditUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedTextInputEditText aboutTextInputEditText,
      @NonNull TextInputLayout aboutTextInputLayout,
      @NonNull TextView changeProfilePictureTextView,
      @NonNull FixedTextInputEditText cityTextInputEditText,
      @NonNull TextInputLayout cityTextInputLayout,
      @NonNull FixedTextInputEditText mobileNumberTextInputEditText,
      @NonNull TextInputLayout mobileNumberTextInputLayout, @NonNull ImageView profileImageView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton saveAppCompatButton,
      @NonNull Toolbar toolbar, @NonNull FixedTextInputEditText usernameTextInputEditText,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.aboutTextInputEditText = aboutTextInputEditText;
    this.aboutTextInputLayout = aboutTextInputLayout;
    this.changeProfilePictureTextView = changeProfilePictureTextView;
    this.cityTextInputEditText = cityTextInputEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.mobileNumberTextInputEditText = mobileNumberTextInputEditText;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.profileImageView = profileImageView;
    this.rootLayout = rootLayout;
    this.saveAppCompatButton = saveAppCompatButton;
    this.toolbar = toolbar;
    this.usernameTextInputEditText = usernameTextInputEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot is false so the inflater
    // returns the root itself, which is then attached by hand when asked.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order. If both the city input and the toolbar were absent, the
    // exception would name only the city id, since the block is left at the first null.
    missingId: {
      id = R.id.about_text_input_edit_text;
      FixedTextInputEditText aboutTextInputEditText = rootView.findViewById(id);
      if (aboutTextInputEditText == null) {
        break missingId;
      }

      id = R.id.about_text_input_layout;
      TextInputLayout aboutTextInputLayout = rootView.findViewById(id);
      if (aboutTextInputLayout == null) {
        break missingId;
      }

      id = R.id.change_profile_picture_text_view;
      TextView changeProfilePictureTextView = rootView.findViewById(id);
      if (changeProfilePictureTextView == null) {
        break missingId;
      }

      id = R.id.city_text_input_edit_text;
      FixedTextInputEditText cityTextInputEditText = rootView.findViewById(id);
      if (cityTextInputEditText == null) {
        break missingId;
      }

      id = R.id.city_text_input_layout;
      TextInputLayout cityTextInputLayout = rootView.findViewById(id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_edit_text;
      FixedTextInputEditText mobileNumberTextInputEditText = rootView.findViewById(id);
      if (mobileNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_layout;
      TextInputLayout mobileNumberTextInputLayout = rootView.findViewById(id);
      if (mobileNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      // The root stands in for rootLayout without a lookup, so this step cannot break out. The
      // cast throws ClassCastException if the layout's root is another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_app_compat_button;
      AppCompatButton saveAppCompatButton = rootView.findViewById(id);
      if (saveAppCompatButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username_text_input_edit_text;
      FixedTextInputEditText usernameTextInputEditText = rootView.findViewById(id);
      if (usernameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = rootView.findViewById(id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      return new ActivityEditUserProfileBinding((ConstraintLayout) rootView,
          aboutTextInputEditText, aboutTextInputLayout, changeProfilePictureTextView,
          cityTextInputEditText, cityTextInputLayout, mobileNumberTextInputEditText,
          mobileNumberTextInputLayout, profileImageView, rootLayout, saveAppCompatButton, toolbar,
          usernameTextInputEditText, usernameTextInputLayout);
    }
    // Reached only through a break. getResourceName turns the recorded id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
