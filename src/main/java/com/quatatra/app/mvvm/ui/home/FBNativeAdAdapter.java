/*
 * Wraps another RecyclerView adapter and interleaves native ad rows with its items. Builder fills
 * a Config with the wrapped adapter, the interval (20 by default) and the start position. Every
 * position calculation reads that Config: getItemCount adds ad slots, isAdPosition picks them, and
 * toContentPosition maps the remaining rows back to the wrapped adapter. Ad slots use view type
 * 900 and are bound from a static list that setNativeAd keeps at one ad shared by all instances.
 */
package com.quatatra.app.mvvm.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quatatra.app.R;

import java.util.ArrayList;
import java.util.List;

public class FBNativeAdAdapter extends ForwardingAdapter {

    /**
     * Same object the Builder filled; later Builder calls or setAdInterval change it in place.
     */
    private final Config config;
    /**
     * Static, so an ad set through one adapter is shown by every instance and outlives any single
     * adapter.
     */
    public static List<NativeAd> nativeAds = new ArrayList<>();

    private FBNativeAdAdapter(Config config) {
        super(config.adapter);
        this.config = config;
        applyGridSpan();
    }

    private void applyGridSpan() {
        GridLayoutManager gridLayoutManager = this.config.gridLayoutManager;
        if (gridLayoutManager != null) {
            int remainder = config.interval % gridLayoutManager.getSpanCount();
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        // A null ad is ignored and the previous one stays; otherwise the list is replaced so it
        // holds only the newest ad.
        if (nativeAd != null) {
            nativeAds.clear();
            nativeAds.add(nativeAd);
        }
    }

    /**
     * Changing the interval shifts every ad position, every content position and the row count.
     */
    public void setAdInterval(int interval) {
        Config currentConfig = this.config;
        if (currentConfig != null) {
            currentConfig.interval = interval;
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // One extra slot per full interval after the start position, e.g. 45 items with interval
        // 20 and start 0 gives 45 + 2 = 47. An interval of zero would divide by zero.
        return itemCount + (Math.max(0, itemCount - this.config.startPosition) / this.config.interval);
    }

    @Override
    public int getItemViewType(int position) {
        // 900 marks ad rows; the wrapped adapter must not use 900 itself, or its rows would be
        // bound as ads and fail the AdViewHolder cast.
        if (isAdPosition(position)) {
            return 900;
        }
        // Content rows report the wrapped adapter's type for their translated position.
        return super.getItemViewType(toContentPosition(position));
    }

    // An ad occupies every (interval + 1)-th slot after the start position
    public boolean isAdPosition(int position) {
        boolean isAd = false;
        // With start 0 and interval 20, position 20 gives 21, which is at least 21 and divisible
        // by 21, so it is an ad; position 41 gives 42 and is also an ad; position 19 gives 20 and
        // is content.
        int oneBasedPosition = position + 1;
        Config currentConfig = this.config;
        int startPosition = currentConfig.startPosition;
        int interval = currentConfig.interval;
        // Besides skipping the first stretch, this check keeps a difference of zero or less, whose
        // remainder could also be zero, from counting as an ad.
        if (oneBasedPosition - startPosition < interval + 1) {
            return false;
        }
        if ((oneBasedPosition - startPosition) % (interval + 1) == 0) {
            isAd = true;
        }
        return isAd;
    }

    public void bindAdViewHolder(RecyclerView.ViewHolder viewHolder) {
        AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
        FrameLayout frameLayout = adViewHolder.adPlaceHolder;
        // With no ad, or an ad without a headline, the placeholder is emptied and hidden so the
        // slot collapses instead of showing blank fields.
        if (nativeAds.isEmpty() || nativeAds.get(0).getHeadline() == null) {
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
            return;
        }
        NativeAd nativeAd = nativeAds.get(0);
        frameLayout.setVisibility(View.VISIBLE);
        NativeAdView nativeAdView = adViewHolder.adView;
        // Registering each asset view tells the NativeAdView which child shows which part of the
        // ad.
        nativeAdView.setMediaView(adViewHolder.adMedia);
        nativeAdView.setHeadlineView(adViewHolder.adHeadline);
        nativeAdView.setBodyView(adViewHolder.adBody);
        nativeAdView.setCallToActionView(adViewHolder.adCallToAction);
        nativeAdView.setIconView(adViewHolder.adAppIcon);
        nativeAdView.setStarRatingView(adViewHolder.adStars);
        nativeAdView.setStoreView(adViewHolder.adStore);
        if (nativeAd.getHeadline() != null) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        if (nativeAd.getBody() != null) {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() != null) {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStore() == null) {
            // Store and rating use INVISIBLE rather than GONE, so they keep their space, while a
            // missing icon or call-to-action removes its view from the layout.
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    public RecyclerView.ViewHolder createAdViewHolder(ViewGroup viewGroup) {
        // The layout's root must be a FrameLayout for this cast; attachToRoot is false because
        // RecyclerView adds the view itself.
        return new AdViewHolder((FrameLayout) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_admob_native, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows are bound here; every other row goes to the wrapped adapter under its translated
        // position.
        if (getItemViewType(position) == 900) {
            bindAdViewHolder(viewHolder);
        } else {
            super.onBindViewHolder(viewHolder, toContentPosition(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only type 900 gets an ad holder; all other types come from the wrapped adapter.
        if (viewType == 900) {
            return createAdViewHolder(viewGroup);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    // Maps an adapter position to the wrapped adapter's position, skipping ad slots
    private int toContentPosition(int position) {
        Config currentConfig = this.config;
        // With start 0 and interval 20, position 19 maps to 19 - 20/21 = 19, and position 21, the
        // first row after the ad at 20, maps to 21 - 22/21 = 20.
        return position - ((((position + 1) - currentConfig.startPosition) / (currentConfig.interval + 1)));
    }

    /**
     * Drops the ad reference without destroying it.
     */
    public void clearAds() {
        nativeAds.clear();
    }

    /**
     * Destroys the held ad but leaves it in the list.
     */
    public void destroyAds() {
        if (nativeAds.size() > 0) {
            nativeAds.get(0).destroy();
        }
    }

    /**
     * Fields are package-visible so the generated binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_app_icon)
        ImageView adAppIcon;
        @BindView(R.id.ad_body)
        TextView adBody;
        @BindView(R.id.ad_call_to_action)
        Button adCallToAction;
        @BindView(R.id.ad_headline)
        TextView adHeadline;
        @BindView(R.id.ad_media)
        MediaView adMedia;
        @BindView(R.id.fl_adplaceholder)
        FrameLayout adPlaceHolder;
        @BindView(R.id.ad_stars)
        RatingBar adStars;
        @BindView(R.id.ad_store)
        TextView adStore;
        @BindView(R.id.native_ad_view)
        NativeAdView adView;

        AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class Builder {
        /**
         * build() hands this same Config to every adapter it creates, so setters called after
         * build() also change those adapters.
         */
        private final Config config;

        private Builder(Config config) {
            this.config = config;
        }

        public static Builder forAdapter(RecyclerView.Adapter adapter) {
            Config newConfig = new Config();
            newConfig.adapter = adapter;
            // startPosition is left at 0 and gridLayoutManager at null; no Builder method sets
            // gridLayoutManager.
            newConfig.interval = 20;
            return new Builder(newConfig);
        }

        public Builder setStartPosition(int startPosition) {
            this.config.startPosition = startPosition;
            return this;
        }

        public Builder setInterval(int interval) {
            this.config.interval = interval;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this.config);
        }
    }

    /**
     * Mutable settings shared by the Builder and the adapter it builds.
     */
    private static class Config {
        RecyclerView.Adapter adapter;
        int interval;
        GridLayoutManager gridLayoutManager;
        int startPosition;
    }
}
