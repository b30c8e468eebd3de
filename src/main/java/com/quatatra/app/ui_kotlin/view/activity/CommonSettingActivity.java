/*
 * Shows one stored text page chosen by the ARGUMENT_FROM extra: the terms and conditions, the
 * about-us page or the privacy policy. The toolbar title comes from the ARGUMENT_TITLE extra. The
 * page and the locale together pick a SharedPrefUtil key, with a Myanmar and an English set of
 * keys. The text read there is rendered as Markdown with Markwon into the description view, and
 * that view then gets the activity's typeface.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quatatra.app.R;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.ui.activity.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CommonSettingActivity extends BaseActivity {

    public static final String ARGUMENT_TITLE =
            "com.quatatra.app.ui_kotlin.view.activity.title";
    /**
     * The recognised values are "term and condition", "about us" and "privacy policy". Any other
     * value, or no extra at all, leaves text null.
     */
    public static final String ARGUMENT_FROM =
            "com.quatatra.app.ui_kotlin.view.activity.from";

    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_setting);

        Toolbar toolbarTermAndCondition = (Toolbar) findViewById(R.id.toolbarTermAndCondition);
        setSupportActionBar(toolbarTermAndCondition);
        ((Toolbar) findViewById(R.id.toolbarTermAndCondition)).setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setTitle(getIntent().getStringExtra(ARGUMENT_TITLE));

        String text = null;
        String from = getIntent().getStringExtra(ARGUMENT_FROM);

        final io.noties.markwon.Markwon markwon = io.noties.markwon.Markwon.create(this);
        Intrinsics.checkNotNullExpressionValue(markwon, "Markwon.create(this)");

        // The locale decides which of the two key sets is read.
        boolean myanmarLocale = sharedPreference.isMyanmarLocale();

        if (from != null) {
            if (myanmarLocale) {
                switch (from) {
                    case "term and condition":
                        text = SharedPrefUtil.INSTANCE.readString("term and condition myanmar");
                        break;
                    case "about us":
                        String aboutUs = SharedPrefUtil.INSTANCE.readString("about us myanmar");
                        // Typeface 101 needs the stored text converted before display
                        if (sharedPreference.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                            // A missing about-us value leaves text null, so nothing is rendered.
                            if (null != aboutUs) {
                                text = Rabbit.zg2uni(aboutUs);
                            }
                        } else {
                            // Only the Myanmar about-us page can be converted; the Myanmar terms
                            // and privacy pages are shown as stored.
                            text = aboutUs;
                        }
                        break;
                    case "privacy policy":
                        text = SharedPrefUtil.INSTANCE.readString("privacy policy myanmar");
                        break;
                    default:
                        break;
                }
            } else {
                switch (from) {
                    case "term and condition":
                        text = SharedPrefUtil.INSTANCE.readString("term and condition english");
                        break;
                    case "about us":
                        text = SharedPrefUtil.INSTANCE.readString("about us english");
                        break;
                    case "privacy policy":
                        text = SharedPrefUtil.INSTANCE.readString("privacy policy english");
                        break;
                    default:
                        break;
                }
            }
        }

        // text is null when the page is unknown or its key holds no value; the view then keeps its
        // layout text.
        if (null != text) {
            markwon.setMarkdown((TextView) findViewById(R.id.textViewDescription), text);
        }

        TextView textViewDescription = (TextView) findViewById(R.id.textViewDescription);
        Intrinsics.checkNotNullExpressionValue(textViewDescription, "textViewDescription");
        // The typeface is applied whether or not any text was set.
        textViewDescription.setTypeface(getTypeface());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's back arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Has no members; the public constructor ignores its argument and delegates to the private
     * one.
     */
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
