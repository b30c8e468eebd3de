/*
 * Shows one markdown text page chosen by the "from" intent extra, with the screen title taken from
 * the "title" extra. The text comes from the injected AppPreferences, which must already be set
 * when onCreate runs; BaseSettingActivity's context listener sets it. Markwon renders the chosen
 * string into the description view, and the app typeface is applied to that view in every case.
 */
package com.quatatra.app.mvvm.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;

import app.binding.CommonSettingBinding;
import io.noties.markwon.Markwon;
import me.myatminsoe.mdetect.Rabbit;
import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CommonSettingActivity extends BaseSettingActivity {
   public static final CommonSettingActivity.Companion companion = new CommonSettingActivity.Companion();
   private CommonSettingBinding binding;
   public AppPreferences repository;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = CommonSettingBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.setSupportActionBar(this.binding.toolbar);
      this.binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
      this.setTitle(this.getIntent().getStringExtra("com.quatatra.app.ui_kotlin.view.activity.title"));
      String from = this.getIntent().getStringExtra("com.quatatra.app.ui_kotlin.view.activity.from");
      Markwon markdown = Markwon.create(this);
      String content = null;
      // isEnglishLanguage picks between two groups of getters: when it returns true, the
      // Myanmar-suffixed getters are read, and only this branch's about-us text can be converted
      // to Zawgyi.
      if (this.repository.isEnglishLanguage()) {
         // A null or unrecognized "from" value leaves content null, so no markdown is set and the
         // description stays as inflated.
         if (from != null) {
            switch (from) {
            case "term and condition":
               content = this.repository.getTermAndConditionMyanmar();
               break;
            case "privacy policy":
               content = this.repository.getPrivacyPolicyMyanmar();
               break;
            case "about us":
               content = this.repository.getAboutUsMyanmar();
               // Font type 101 needs the text converted before display
               if (this.repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                  if (content != null) {
                     // Rabbit.uni2zg rewrites Unicode Myanmar text into Zawgyi encoding so it
                     // renders in a Zawgyi font.
                     content = Rabbit.uni2zg(content);
                  } else {
                     content = null;
                  }
               }
               break;
            }
         }
      } else {
         if (from != null) {
            switch (from) {
            case "term and condition":
               content = this.repository.getTermAndConditionEnglish();
               break;
            case "privacy policy":
               content = this.repository.getPrivacyPolicyEnglish();
               break;
            case "about us":
               content = this.repository.getAboutUsEnglish();
               break;
            }
         }
      }

      if (content != null) {
         markdown.setMarkdown(this.binding.description, content);
      }

      this.binding.description.setTypeface(this.getAppTypeface());
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's navigation icon reports android.R.id.home, which is handled here as a back
      // press.
      if (item.getItemId() == android.R.id.home) {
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
