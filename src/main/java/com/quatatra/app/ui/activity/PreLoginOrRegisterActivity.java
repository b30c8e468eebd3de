/*
 * Entry screen that offers Facebook login, mobile number login, sign-up and skip. onCreate binds
 * views with ButterKnife, draws the logo, and turns the "Terms of Services" and "Privacy Policy"
 * phrases in the layout's text into clickable spans. Each span opens CommonSettingActivity with a
 * source tag and a title. Mobile login and sign-up are started for a result with request codes 1
 * and 2; when either returns, this screen passes its result code on and closes. Resume logs a
 * screen view to Google Analytics and Firebase, while start and stop report to Google Analytics.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.ui.login.LoginActivity;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PreLoginOrRegisterActivity extends WithFacebookLoginActivity {

    /**
     * These fields must not be private, because the generated binding assigns them directly on the
     * activity.
     */
    @BindView(R.id.logo_image_view)
    ImageView logoImageView;
    @BindView(R.id.tnc_and_privacy_policy_text_view)
    TextView tncAndPrivacyPolicyTextView;

    private void logLoginScreenView() {
        Tracker t = ((AppController) getApplication()).getDefaultTracker();
        t.enableAdvertisingIdCollection(true);

        t.setScreenName("Login Screen");
        t.send(new HitBuilders.ScreenViewBuilder().build());

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Login Screen", null);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Login Screen");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_login);
        // Must come after setContentView, since the binding looks the views up in the inflated
        // layout; it also wires the four click handlers.
        ButterKnife.bind(this);

        Utils.Image.setImage(this,R.drawable.ic_logo,logoImageView);

        // Span bounds come from the text the layout already put on the view. indexOf is
        // case-sensitive, so both phrases must appear exactly as written. Otherwise the start is
        // -1 and setSpan rejects the range.
        String termsAndPrivacyPolicyMessage = tncAndPrivacyPolicyTextView.getText().toString();
        int startTerm = termsAndPrivacyPolicyMessage.indexOf("Terms of Services");
        // "Terms of Services" is 17 characters, so a match at index 10 gives a span from 10 to 27;
        // the end is exclusive.
        int endTerms = startTerm + "Terms of Services".length();

        int startPrivacyPolicy = termsAndPrivacyPolicyMessage.indexOf("Privacy Policy");
        int endPrivacyPolicy = startPrivacyPolicy + "Privacy Policy".length();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(termsAndPrivacyPolicyMessage);
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PreLoginOrRegisterActivity.this, CommonSettingActivity.class);
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition");
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.title", "Terms of Services");
                startActivity(intent);
            }

            // Calls super first, so the default underline stays and only the color changes to the
            // app's primary color.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(PreLoginOrRegisterActivity.this, R.color.primary));
            }
        };
        // Unlike the terms span, this one keeps the default link color.
        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PreLoginOrRegisterActivity.this, CommonSettingActivity.class);
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "privacy policy");
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.title", "Privacy Policy");
                startActivity(intent);
            }
        };
        spannableStringBuilder.setSpan(clickableSpanTerms, startTerm, endTerms, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpanPrivacyPolicy, startPrivacyPolicy, endPrivacyPolicy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tncAndPrivacyPolicyTextView.setText(spannableStringBuilder);
        // LinkMovementMethod is what routes taps on the spans to their onClick handlers.
        tncAndPrivacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that would otherwise appear while a span is
        // pressed.
        tncAndPrivacyPolicyTextView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 match the mobile login and sign-up launches below. Any other code is
        // handled only by super.
        if (requestCode == 1 || requestCode == 2) {
            // Forwards only the child's result code, with no data, to whoever started this screen,
            // then closes.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button closes this screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logLoginScreenView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @OnClick(R.id.skip_image_view)
    protected void onClickSkip() {
        // Skip behaves the same as pressing back.
        this.onBackPressed();
    }

    @OnClick(R.id.facebook_login_app_compat_button)
    protected void onClickFacebookLogin() {
        // The trace only covers the time spent inside startFacebookLogin, because it is stopped as
        // soon as that call returns.
        Trace myTrace = FirebasePerformance.startTrace("LoginWithFBTrace");
        super.startFacebookLogin(false);
        myTrace.stop();
    }

    @OnClick(R.id.mobile_number_login_button)
    protected void onClickMobileNumberLogin() {
        // Request code 1 is the one onActivityResult checks to forward the login result.
        startActivityForResult(new Intent(this, LoginActivity.class),1);
    }

    @OnClick(R.id.register_text_view)
    protected void onClickRegister() {
        // Request code 2 lets onActivityResult forward the sign-up result the same way.
        startActivityForResult(new Intent(this, SignUpActivity.class),2);
    }
}
