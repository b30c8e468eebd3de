/*
 * Settings screen that shows the app version and turns taps on its rows into actions. Three rows
 * open CommonSettingActivity with a from tag and a title, one row starts a shared contact intent,
 * and two rows call the inherited changeFont or changeLanguage. Clicks reach these handlers
 * through the listeners that ButterKnife.bind attaches. A font change sets a static flag, which
 * onBackPressed turns into the RESULT_FONT_CHANGED result for the caller and then clears.
 */
package com.quatatra.app.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatra.app.R;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.ui_kotlin.view.activity.CommonSettingActivity;

public class SettingActivity extends BaseActivity {

    /**
     * Returned to the caller from onBackPressed when fontChanged is set, instead of the default
     * result.
     */
    public static final int RESULT_FONT_CHANGED = 100;
    // Set once the font is changed, so leaving the screen reports RESULT_FONT_CHANGED
    private static boolean fontChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come after setContentView so the click handlers can be attached to the inflated
        // rows; a row missing from the layout fails here rather than on tap.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is set only when an action bar was installed from the toolbar.
            setTitle(getString(R.string.title_activity_setting));
        }

        TextView versionTextView = findViewById(R.id.version_text_view);

        // getVersionName() fills the placeholder in the version format string, so a name of 1.2
        // appears inside that resource's text.
        versionTextView.setText(getString(R.string.activity_setting_label_version, getVersionName()));
    }

    @OnClick(R.id.terms_and_conditions_text_view)
    protected void onTermsAndConditionsClick(){
        // Passes which entry was tapped as a plain string under the from key, and the localized
        // heading under the title key; the two sibling handlers below differ only in these two
        // values.
        Intent goToCommonSettings = new Intent(this, CommonSettingActivity.class);
        goToCommonSettings.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition");
        goToCommonSettings.putExtra("com.quatatra.app.ui_kotlin.view.activity.title",getString(R.string.activity_setting_label_terms_and_conditions));
        startActivity(goToCommonSettings);
    }

    @OnClick(R.id.privacy_policy_text_view)
    protected void onPrivacyPolicyClick(){
        Intent goToCommonSettings  = new Intent(this, CommonSettingActivity.class);
        goToCommonSettings.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "privacy policy");
        goToCommonSettings.putExtra("com.quatatra.app.ui_kotlin.view.activity.title",getString(R.string.activity_setting_label_privacy_policy));
        startActivity(goToCommonSettings);
    }

    @OnClick(R.id.contact_us_text_view)
    protected void onContactUsClick(){
        try {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // shared intent; the toast is shown in that case instead of a crash.
            startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT);
        } catch (ActivityNotFoundException e){
            Toast.makeText(this, R.string.activity_setting_label_need_facebook_messenger_to_contact_admin, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.about_us_text_view)
    protected void onAboutUsClick(){
        Intent goToCommonSettings = new Intent(this, CommonSettingActivity.class);
        goToCommonSettings.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "about us");
        goToCommonSettings.putExtra("com.quatatra.app.ui_kotlin.view.activity.title",getString(R.string.activity_setting_label_about_us));
        startActivity(goToCommonSettings);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button goes through onBackPressed, so it reports a font change
                // the same way the back key does.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.change_font_text_view)
    protected void onChangeFontClick(){
        changeFont();
        // The flag is set after changeFont returns. Because it is static, it is shared by every
        // instance of this screen and stays set until the next onBackPressed.
        fontChanged = true;
    }

    @OnClick(R.id.change_language_text_view)
    protected void onChangeLanguageClick(){
        changeLanguage();
    }

    @Override
    public void onBackPressed() {
        if (fontChanged) {
            // With a pending font change, the result is set and finish is called directly instead
            // of super.onBackPressed.
            setResult(RESULT_FONT_CHANGED);
            finish();
        } else {
            super.onBackPressed();
        }
        // Cleared on both paths, so the next visit starts without a pending font change.
        fontChanged = false;
    }
}
