/*
 * Shows a swipeable pager of images, one page per URL in the list passed in the launching intent,
 * opening at an intent-supplied position. onCreate reads both extras and installs an adapter that
 * holds its own copy of the list. Each page inflates a layout holding a PhotoView and loads its
 * URL through Utils.Image with full disk caching. Every resume sets the tracker's screen name and
 * logs a Firebase view_item event. onStart and onStop report the activity's start and stop to
 * Google Analytics.
 */
package com.quatatra.app.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class FullScreenImageViewActivity extends BaseAppActivity {

    /**
     * Runs on every resume, so each return to this screen logs another view_item event with
     * category "screen".
     */
    private void logScreenView() {
        Tracker t = ((AppController) getApplication()).getDefaultTracker();
        t.enableAdvertisingIdCollection(true);

        t.setScreenName("Ads Photo Full Screen");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Ads Photo Full Screen", null);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Ads Photo Full Screen");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);

        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // Position falls back to 0 when the extra is absent, and it is applied whether or not an
        // adapter was set.
        final int position = getIntent().getIntExtra("com.quatatra.app.ui.activity.FullScreenImageViewActivity.ARGUMENT_POSITION", 0);
        final ArrayList<String> imageUrlList = getIntent().getStringArrayListExtra("com.quatatra.app.ui.activity.FullScreenImageViewActivity.ARGUMENT_IMAGE_URL_LIST");
        // Without the URL list extra the pager gets no adapter and shows no pages.
        if (imageUrlList != null) {
            pager.setAdapter(new ImagePagerAdapter(imageUrlList));
        }
        pager.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logScreenView();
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

    /**
     * Backs the pager with a private list of URLs; the ViewPager asks it to create and remove
     * pages as the user swipes.
     */
    private static class ImagePagerAdapter extends PagerAdapter {

        private final List<String> imageUrls = new ArrayList<>();

        public ImagePagerAdapter(ArrayList<String> imageUrlList) {
            // Copies the elements, so later changes to the caller's list do not change the page
            // count.
            this.imageUrls.addAll(imageUrlList);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own root view, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_fullscreen_image, container, false);
            final PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo_view);
            // DiskCacheStrategy.ALL keeps both the fetched source and the decoded image on disk,
            // so revisiting a page can skip the download.
            Utils.Image.setImage(container.getContext(), this.imageUrls.get(position), photoView, new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL));
            // The page must be added to the container here; the returned view only serves as the
            // key passed back to isViewFromObject and destroyItem.
            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same root view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
