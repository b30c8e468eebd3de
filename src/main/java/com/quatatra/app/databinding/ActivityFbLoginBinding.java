/*
 * Binds the activity_fb_login layout: a RelativeLayout root with two buttons, a logo, three text
 * views and a skip image. inflate produces the tree and passes its root to bind. bind looks up all
 * seven views in field order and stops at the first null with a NullPointerException carrying that
 * view's resource name. Fields are final and public, so the binding is filled once and then read
 * directly.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityFbLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatButton, while mobileNumberLoginButton is a plain Button. Each lookup's
   * result is cast to the field type on assignment, so a layout with a mismatched type throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatButton facebookLoginAppCompatButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final Button mobileNumberLoginButton;

  @NonNull
  public final TextView quatatraLabelTextView;

  @NonNull
  public final TextView registerTextView;

  /**
   * An AppCompatImageView, unlike logoImageView, which is a plain ImageView; the same type-cast
   * rule applies.
   */
  @NonNull
  public final AppCompatImageView skipImageView;

  @NonNull
  public final TextView tncAndPrivacyPolicyTextView;

  private ActivityFbLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton facebookLoginAppCompatButton, @NonNull ImageView logoImageView,
      @NonNull Button mobileNumberLoginButton, @NonNull TextView quatatraLabelTextView,
      @NonNull TextView registerTextView, @NonNull AppCompatImageView skipImageView,
      @NonNull TextView tncAndPrivacyPolicyTextView) {
    this.rootView = rootView;
    this.facebookLoginAppCompatButton = facebookLoginAppCompatButton;
    this.logoImageView = logoImageView;
    this.mobileNumberLoginButton = mobileNumberLoginButton;
    this.quatatraLabelTextView = quatatraLabelTextView;
    this.registerTextView = registerTextView;
    this.skipImageView = skipImageView;
    this.tncAndPrivacyPolicyTextView = tncAndPrivacyPolicyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the inflater returns the
    // root itself, which is attached by hand below when asked.
    View root = inflater.inflate(R.layout.activity_fb_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven checks run in field order. If both the logo and the skip image are absent, only the
    // logo id appears in the message, because the first break ends the search.
    missingId: {
      id = R.id.facebook_login_app_compat_button;
      AppCompatButton facebookLoginAppCompatButton = rootView.findViewById(id);
      if (facebookLoginAppCompatButton == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.mobile_number_login_button;
      Button mobileNumberLoginButton = rootView.findViewById(id);
      if (mobileNumberLoginButton == null) {
        break missingId;
      }

      id = R.id.quatatra_label_text_view;
      TextView quatatraLabelTextView = rootView.findViewById(id);
      if (quatatraLabelTextView == null) {
        break missingId;
      }

      id = R.id.register_text_view;
      TextView registerTextView = rootView.findViewById(id);
      if (registerTextView == null) {
        break missingId;
      }

      id = R.id.skip_image_view;
      AppCompatImageView skipImageView = rootView.findViewById(id);
      if (skipImageView == null) {
        break missingId;
      }

      id = R.id.tnc_and_privacy_policy_text_view;
      TextView tncAndPrivacyPolicyTextView = rootView.findViewById(id);
      if (tncAndPrivacyPolicyTextView == null) {
        break missingId;
      }

      return new ActivityFbLoginBinding((RelativeLayout) rootView, facebookLoginAppCompatButton,
          logoImageView, mobileNumberLoginButton, quatatraLabelTextView, registerTextView,
          skipImageView, tncAndPrivacyPolicyTextView);
    }
    // Runs only after a break. id still holds the failed lookup, which getResourceName turns into
    // the name shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
