/*
 * Wraps the inflated settings layout and holds direct references to its seven TextViews, so
 * callers do not need repeated findViewById calls. Both inflate overloads lead into bind. bind
 * resolves each child by id in a fixed order and builds an instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsTextView;

  @NonNull
  public final TextView changeFontTextView;

  @NonNull
  public final TextView changeLanguageTextView;

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null.
   */
  private IncludeLayoutSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUsTextView, @NonNull TextView changeFontTextView,
      @NonNull TextView changeLanguageTextView, @NonNull TextView contactUsTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView termsAndConditionsTextView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.aboutUsTextView = aboutUsTextView;
    this.changeFontTextView = changeFontTextView;
    this.changeLanguageTextView = changeLanguageTextView;
    this.contactUsTextView = contactUsTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. The
    // parent is still used to build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.include_layout_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Any break exits this labeled block with id still holding the failed id. For example, if
    // change_font_text_view is absent, id equals R.id.change_font_text_view and the five later
    // lookups never run.
    missingId: {
      id = R.id.about_us_text_view;
      TextView aboutUsTextView = rootView.findViewById(id);
      if (aboutUsTextView == null) {
        break missingId;
      }

      id = R.id.change_font_text_view;
      TextView changeFontTextView = rootView.findViewById(id);
      if (changeFontTextView == null) {
        break missingId;
      }

      id = R.id.change_language_text_view;
      TextView changeLanguageTextView = rootView.findViewById(id);
      if (changeLanguageTextView == null) {
        break missingId;
      }

      id = R.id.contact_us_text_view;
      TextView contactUsTextView = rootView.findViewById(id);
      if (contactUsTextView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text_view;
      TextView privacyPolicyTextView = rootView.findViewById(id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = rootView.findViewById(id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeLayoutSettingBinding((LinearLayout) rootView, aboutUsTextView,
          changeFontTextView, changeLanguageTextView, contactUsTextView, privacyPolicyTextView,
          termsAndConditionsTextView, versionTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
