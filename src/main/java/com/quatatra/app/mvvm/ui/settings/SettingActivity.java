/*
 * Settings screen whose rows each start one action. Three rows open CommonSettingActivity with
 * "from" and "title" extras; the font and language rows open BaseAppActivity dialogs; the contact
 * row launches a fixed intent. Opening the font dialog sets a static flag, so the next back press
 * finishes with result code 100 instead of the default back handling, and that press also clears
 * the flag.
 */
package com.quatatra.app.mvvm.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.binding.SettingBinding;

import com.quatatra.app.R;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.ui.activity.BaseAppActivity;

public final class SettingActivity extends BaseAppActivity {
   public static final SettingActivity.Companion companion = new SettingActivity.Companion();
   /**
    * Because this field is static, every SettingActivity instance shares the flag, and it outlives
    * any single instance within the process; only onBackPressed clears it.
    */
   private static boolean resultOk;
   private SettingBinding binding;

   private final void confirmLogout() {
      super.showFontDialog();
      resultOk = true;
   }

   /**
    * Only shows the language dialog; it neither finishes the activity nor sets resultOk.
    */
   private final void finishActivity() {
      super.showLanguageDialog();
   }

   private final void openAboutUs() {
      Intent intent = new Intent(this, CommonSettingActivity.class);
      // This from value must equal a case label in CommonSettingActivity's switch, or that screen
      // shows no text; the same holds for the other two openers.
      intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "about us");
      intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.title", this.getString(R.string.activity_setting_label_about_us));
      this.startActivity(intent);
   }

   private final void openFacebookMessenger() {
      try {
         // startActivity throws ActivityNotFoundException when no installed app handles this
         // intent; the user then gets a short toast, since 0 is Toast.LENGTH_SHORT.
         this.startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this, R.string.activity_setting_label_need_facebook_messenger_to_contact_admin, 0).show();
      }

   }

   private final void openPrivacyPolicy() {
      Intent intent = new Intent(this, CommonSettingActivity.class);
      intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "privacy policy");
      intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.title", this.getString(R.string.activity_setting_label_privacy_policy));
      this.startActivity(intent);
   }

   private final void openTermsAndConditions() {
      Intent intent = new Intent(this, CommonSettingActivity.class);
      intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition");
      intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.title", this.getString(R.string.activity_setting_label_terms_and_conditions));
      this.startActivity(intent);
   }

   private final void setupClickListeners() {
      this.binding.parentLayout.termsAndConditionsTextView.setOnClickListener(view -> this.openTermsAndConditions());
      this.binding.parentLayout.privacyPolicyTextView.setOnClickListener(view -> this.openPrivacyPolicy());
      this.binding.parentLayout.aboutUsTextView.setOnClickListener(view -> this.openAboutUs());
      this.binding.parentLayout.changeFontTextView.setOnClickListener(view -> this.confirmLogout());
      this.binding.parentLayout.changeLanguageTextView.setOnClickListener(view -> this.finishActivity());
      this.binding.parentLayout.contactUsTextView.setOnClickListener(view -> this.openFacebookMessenger());
   }

   @Override
   public void onBackPressed() {
      if (resultOk) {
         // Result code 100 goes to the caller with no data intent as the activity finishes.
         this.setResult(100);
         this.finish();
      } else {
         super.onBackPressed();
      }

      // This runs after either branch, because finish and the default back handling only request
      // finishing and then return; the next back press therefore starts with the flag cleared.
      resultOk = false;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = SettingBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.setSupportActionBar(this.binding.toolbar);
      // The action bar can be null, so the up arrow and the title are set only when it exists.
      if (this.getSupportActionBar() != null) {
         ActionBar supportActionBar = this.getSupportActionBar();
         supportActionBar.setDisplayHomeAsUpEnabled(true);
         this.setTitle(this.getString(R.string.title_activity_setting));
      }

      this.binding.parentLayout.versionTextView.setText(this.getString(R.string.activity_setting_label_version, this.getAppVersion()));
      this.setupClickListeners();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         // Sending the up button through onBackPressed makes it apply resultOk in the same way as
         // the system back key.
         this.onBackPressed();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
