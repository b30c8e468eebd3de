/*
 * Shows insight figures for one ad passed in the launching intent: its view count, a combined
 * contact count, a preview image, a title, a price and a bar chart. onCreate sets up the toolbar
 * and then calls showAdDetail, which reads the ad and fills the views. QuataTraBarChart binds the
 * ad's data to the chart, with this activity registered as the chart's value-selection listener.
 * Selecting or clearing a bar only writes a log line.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui_kotlin.utils.QuataTraBarChart;

import g.e.a.a.g.d;

import l.x.d.e_2;
import l.x.d.g_2;

import m.a.a.b;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class BumpAdInsightActivity extends BaseActivity implements d {

    /**
     * Key of the parcelable AdModel extra that showAdDetail reads; the caller must put the ad
     * under this key.
     */
    public static final String ARGUMENT_AD = "com.quatatra.app.ui_kotlin.view.activity.BumpAdInsightActivity.ARGUMENT_AD";

    public static final Companion Companion = new Companion(null);

    private void showAdDetail() {
        // With no ad extra, ad is null and every view keeps its layout default.
        AdModel ad = getIntent().getParcelableExtra(ARGUMENT_AD);

        // The counts, image, title and price need a non-null image list; the chart further down
        // needs only the ad.
        if (ad != null && ad.getImages() != null) {
            TextView tvViewCount = (TextView) findViewById(R.id.tvViewCount);
            g_2.d(tvViewCount, "tvViewCount");
            tvViewCount.setText(String.valueOf(ad.getViewCount()));

            TextView tvContactCount = (TextView) findViewById(R.id.tvContactCount);
            g_2.d(tvContactCount, "tvContactCount");
            // Contacts are the sum of SMS, chat and phone-call counts, so 2 SMS, 3 chats and 1
            // call show "6".
            tvContactCount.setText(String.valueOf(ad.getReceivedSmsCount() + ad.getReceivedChatCount() +
                    ad.getReceivedPhoneCallCount()));

            // Only the first image group is used, and an empty image list shows no image.
            if (ad.getImages().size() > 0) {
                ImageType imageTypeViewToShow = SushiHandler.getParticularImageView(ad.getImages().get(0)
                        .toArray(new ImageType[0]), "medium_view");
                ImageType imageType;
                // If the first group has no "medium_view" entry, its last entry is shown instead.
                if (imageTypeViewToShow == null) {
                    imageType = ad.getImages().get(0).get(ad.getImages().get(0).size() - 1);
                } else {
                    imageType = imageTypeViewToShow;
                }
                Utils.Image.setImage(this, SushiHandler.getImageUrl(imageType), (ImageView) findViewById(R.id.adImageImageView));
            }
            // Under the default typeface setting, the Unicode title is preferred and the plain
            // title is passed through b.c only when it is absent. Any other setting shows the
            // plain title as stored.
            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.getTitleUnicode() != null) {
                    TextView adTitleTextView = (TextView) findViewById(R.id.adTitleTextView);
                    g_2.d(adTitleTextView, "adTitleTextView");
                    adTitleTextView.setText(ad.getTitleUnicode());
                } else {
                    TextView adTitleTextView = (TextView) findViewById(R.id.adTitleTextView);
                    g_2.d(adTitleTextView, "adTitleTextView");
                    adTitleTextView.setText(b.c(ad.getTitle()));
                }
            } else {
                TextView adTitleTextView = (TextView) findViewById(R.id.adTitleTextView);
                g_2.d(adTitleTextView, "adTitleTextView");
                adTitleTextView.setText(ad.getTitle());
            }

            TextView priceTextView = (TextView) findViewById(R.id.priceTextView);
            g_2.d(priceTextView, "priceTextView");
            // The list price is boxed into a Double and formatted with the ad's currency code.
            priceTextView.setText(Utils.Price.getPriceToDisplay(this, Double.valueOf(ad.getListPrice()), ad.getCurrencyCd()));

        }
        // The chart is bound for any non-null ad, even one whose image list is null.
        if (ad != null) {
            ((BarChart) findViewById(R.id.barChart)).setOnChartValueSelectedListener(this);
            QuataTraBarChart quataTraBarChart = QuataTraBarChart.INSTANCE;
            BarChart barChart = (BarChart) findViewById(R.id.barChart);
            g_2.d(barChart, "barChart");
            quataTraBarChart.bindBarChart(ad, barChart, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bump_ad_insight);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title is set only when an action bar exists.
        if (getSupportActionBar() != null) {
            androidx.appcompat.app.a supportActionBar = getSupportActionBar();
            g_2.c(supportActionBar);
            supportActionBar.t(true);
            setTitle(getString(R.string.activity_listing_insights));
        }

        showAdDetail();
    }

    @Override
    public void onValueSelected(Entry e, g.e.a.a.e.c h) {
        g_2.e(e, "e");
        g_2.e(h, "h");
        // Logs the chosen entry and the value returned by h.c(); nothing else reacts to the
        // selection.
        Log.i("Activity", "Selected: " + e.toString() + ", dataSet: " + h.c());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Activity", "Nothing selected.");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        g_2.e(item, "item");
        // The toolbar's home item behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Has no members; the public constructor ignores its argument and delegates to the private
     * one.
     */
    public final static class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }
}
