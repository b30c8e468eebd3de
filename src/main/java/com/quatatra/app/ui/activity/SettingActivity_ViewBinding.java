/*
 * Connects six rows of the settings layout to SettingActivity's click handlers and later
 * disconnects them. The constructor looks up each row by id, keeps the row in a field and sets a
 * listener that forwards the tap to one handler. unbind clears those listeners and fields so the
 * views stop reaching the activity, and it may be called only once.
 */
package com.quatatra.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View termsAndConditionsView;

  private View privacyPolicyView;

  private View aboutUsView;

  private View changeFontView;

  private View changeLanguageView;

  private View contactUsView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, the window's decor view is searched, so this binding must be created
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the handler in its message, so a layout
    // without this row fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_text_view, "method 'onTermsAndConditionsClick'");
    termsAndConditionsView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread runs, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_text_view, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_text_view, "method 'onAboutUsClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_font_text_view, "method 'onChangeFontClick'");
    changeFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language_text_view, "method 'onChangeLanguageClick'");
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLanguageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_text_view, "method 'onContactUsClick'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captured the activity, so the listeners must be removed; nulling
    // target alone would not release it.
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    changeFontView.setOnClickListener(null);
    changeFontView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
  }
}
