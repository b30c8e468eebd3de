/*
 * Binds PreLoginOrRegisterActivity to its layout. The constructor finds the logo and terms views
 * and assigns them straight into the activity's fields. It then finds four clickable views and
 * attaches debouncing listeners that call the matching click methods on the activity. References
 * to those views are kept so unbind can detach the listeners. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class PreLoginOrRegisterActivity_ViewBinding implements Unbinder {
  private PreLoginOrRegisterActivity target;

  private View facebookLoginView;

  private View mobileNumberLoginView;

  private View registerView;

  private View skipView;

  public PreLoginOrRegisterActivity_ViewBinding(final PreLoginOrRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has the wrong type, and the string names
    // the member in that error.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image_view, "field 'logoImageView'", ImageView.class);
    target.tncAndPrivacyPolicyTextView = Utils.findRequiredViewAsType(source, R.id.tnc_and_privacy_policy_text_view, "field 'tncAndPrivacyPolicyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facebook_login_app_compat_button, "method 'onClickFacebookLogin'");
    facebookLoginView = view;
    // The debouncing listener filters rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFacebookLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_number_login_button, "method 'onClickMobileNumberLogin'");
    mobileNumberLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMobileNumberLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_text_view, "method 'onClickRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_image_view, "method 'onClickSkip'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    PreLoginOrRegisterActivity target = this.target;
    // target doubles as the bound flag, so null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.tncAndPrivacyPolicyTextView = null;

    // Clearing each listener releases the anonymous listener objects, which reach the activity
    // through the captured target.
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    mobileNumberLoginView.setOnClickListener(null);
    mobileNumberLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
