/*
 * Lists coin usage entries in a RecyclerView, followed by one footer row with a loading bar.
 * getItemViewType marks the position just past the last entry as the footer, onCreateViewHolder
 * inflates either the footer or an entry layout, and onBindViewHolder binds each entry by its
 * position. Each row shows the coin change, the creation date and, when present, the bumped ad's
 * title and icon. addData feeds the list. showLoadingBar, hideLoadingBar and isShowingLoading act
 * on the most recently created footer and need it to exist to do anything.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.ImageTypeList;
import com.quatatra.app.data.model.bump_ads.BumpedAd;
import com.quatatra.app.data.model.bump_ads.UsedCoinResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.DateUtils;
import com.quatatra.app.misc.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class UsedCoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never assigned, so entry rows use view type 0 and the footer uses 1.
     */
    private int itemType;
    private final int footerType;

    /**
     * Only addData changes this list. Entries start at position 0 because there is no header.
     */
    private final List<UsedCoinResult> usedCoinList;
    private FooterViewHolder footerViewHolder;

    public UsedCoinAdapter() {
        this.footerType = 1;
        this.usedCoinList = new ArrayList<UsedCoinResult>();
    }

    // The position after the last entry is the footer.
    public int getItemViewType(int position) {
        // With five entries, positions 0 to 4 are entries and position 5 is the footer.
        if (position == this.usedCoinList.size()) {
            return this.footerType;
        }
        return this.itemType;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == this.footerType) {
            View itemViewFooter = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemViewFooter, "view");
            this.footerViewHolder = new FooterViewHolder(itemViewFooter);
            viewHolder = new FooterViewHolder(itemViewFooter);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_used_coin, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new UsedCoinViewHolder(view);
        }
        return viewHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof UsedCoinViewHolder) {
            // The position is used directly as the index. Only entry holders reach this call, so
            // the footer position is never looked up. A null element is skipped, and its row keeps
            // any earlier content.
            UsedCoinResult usedCoinModel = this.usedCoinList.get(position);
            if (usedCoinModel != null) {
                ((UsedCoinViewHolder) holder).bindData(usedCoinModel);
            }
        }
    }

    public int getItemCount() {
        // The extra row is the footer, so an empty list still reports 1 item.
        return this.usedCoinList.size() + 1;
    }

    /**
     * When isPaginated is true the list is replaced; otherwise the new items are appended. Either
     * way every row is rebound.
     */
    public final void addData(List<UsedCoinResult> list, boolean isPaginated) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (isPaginated) {
            this.usedCoinList.clear();
        }
        this.usedCoinList.addAll(list);
        notifyDataSetChanged();
    }

    public final void showLoadingBar() {
        if (this.footerViewHolder != null) {
            FooterViewHolder footerViewHolder = this.footerViewHolder;
            Intrinsics.checkNotNull(footerViewHolder);
            // 0 is View.VISIBLE.
            footerViewHolder.getLoadingBar().setVisibility(0);
        }
    }

    public final void hideLoadingBar() {
        if (this.footerViewHolder != null) {
            FooterViewHolder footerViewHolder = this.footerViewHolder;
            Intrinsics.checkNotNull(footerViewHolder);
            // 8 is View.GONE.
            footerViewHolder.getLoadingBar().setVisibility(8);
        }
    }

    /**
     * isShown also needs every ancestor to be visible and the view to be attached, so a detached
     * footer reports false even if its bar is set visible.
     */
    public final boolean isShowingLoading() {
        if (this.footerViewHolder == null) {
            return false;
        }
        FooterViewHolder footerViewHolder = this.footerViewHolder;
        Intrinsics.checkNotNull(footerViewHolder);
        return footerViewHolder.getLoadingBar().isShown();
    }

    /**
     * Caches its four child views once at creation, so bindData does no lookups.
     */
    public final class UsedCoinViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView imageViewAdIcon;

        private final TextView textViewAdName;

        private final TextView textViewCoinAmount;

        private final TextView textViewDate;

        public UsedCoinViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View iconView = itemView.findViewById(R.id.imageView_used_coin_ad_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.…geView_used_coin_ad_icon)");
            this.imageViewAdIcon = (AppCompatImageView) iconView;
            View amountView = itemView.findViewById(R.id.textView_used_coin_amount);
            Intrinsics.checkNotNullExpressionValue(amountView, "itemView.findViewById(R.…extView_used_coin_amount)");
            this.textViewCoinAmount = (TextView) amountView;
            View adNameView = itemView.findViewById(R.id.textView_used_coin_ad_name);
            Intrinsics.checkNotNullExpressionValue(adNameView, "itemView.findViewById(R.…xtView_used_coin_ad_name)");
            this.textViewAdName = (TextView) adNameView;
            View dateView = itemView.findViewById(R.id.textView_used_coin_date);
            Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.….textView_used_coin_date)");
            this.textViewDate = (TextView) dateView;
        }

        public final void bindData(UsedCoinResult usedCoinModel) {
            Intrinsics.checkNotNullParameter(usedCoinModel, "usedCoinModel");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // Builds the amount text as the change value, a space and the coin unit string; a
            // change of 5 shows "5" followed by that unit.
            String coin = view.getContext().getString(R.string.label_coin_unit);
            Intrinsics.checkNotNullExpressionValue(coin, "itemView.context.getStri…R.string.label_coin_unit)");
            TextView textView = this.textViewCoinAmount;
            StringBuilder sb = new StringBuilder();
            sb.append(usedCoinModel.getChanges());
            sb.append(" ");
            sb.append(coin);
            textView.setText(sb.toString());
            // Writes day and month without leading zeros and a four-digit year.
            SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);
            // An empty createdAt leaves the date view untouched, so a recycled row can keep an
            // earlier date.
            if (usedCoinModel.getCreatedAt().length() > 0) {
                TextView dateTextView = this.textViewDate;
                String format = formatter.format(DateUtils.getStringToFullDate(usedCoinModel.getCreatedAt()));
                Intrinsics.checkNotNullExpressionValue(format, "formatter.format(DateUti…usedCoinModel.createdAt))");
                dateTextView.setText(format);
            }
            // Without a bumped ad the title and icon are cleared for this row.
            if (usedCoinModel.getBumpedAd() != null) {
                // Any setting other than the default typeface shows the raw title. With the
                // default, a non-empty titleUnicode is shown, and otherwise the title is passed
                // through Rabbit.uni2zg.
                if (SharedPrefUtil.INSTANCE.readInt("key_typeface") != PreferenceKey.TYPEFACE_DEFAULT) {
                    TextView titleTextView = this.textViewAdName;
                    BumpedAd bumpedAd = usedCoinModel.getBumpedAd();
                    Intrinsics.checkNotNull(bumpedAd);
                    titleTextView.setText(bumpedAd.getTitle());
                } else {
                    BumpedAd bumpedAdForTitle = usedCoinModel.getBumpedAd();
                    Intrinsics.checkNotNull(bumpedAdForTitle);
                    if (!(bumpedAdForTitle.getTitleUnicode().length() > 0)) {
                        TextView titleTextView = this.textViewAdName;
                        BumpedAd bumpedAd = usedCoinModel.getBumpedAd();
                        Intrinsics.checkNotNull(bumpedAd);
                        titleTextView.setText(Rabbit.uni2zg(bumpedAd.getTitle()));
                    } else {
                        TextView titleTextView = this.textViewAdName;
                        BumpedAd bumpedAd = usedCoinModel.getBumpedAd();
                        Intrinsics.checkNotNull(bumpedAd);
                        titleTextView.setText(bumpedAd.getTitleUnicode());
                    }
                }
                BumpedAd bumpedAdWithImages = usedCoinModel.getBumpedAd();
                Intrinsics.checkNotNull(bumpedAdWithImages);

                // A null or empty image list skips loading, leaving the icon as it was on this
                // view.
                if (bumpedAdWithImages.getImages() != null && (!bumpedAdWithImages.getImages().isEmpty())) {
                    BumpedAd firstBumpedAd = usedCoinModel.getBumpedAd();
                    Intrinsics.checkNotNull(firstBumpedAd);
                    ImageTypeList imageTypeList = firstBumpedAd.getImages().get(0);
                    boolean hasOrigin = false;
                    // Only the first image group is searched. Each origin entry, matched without
                    // regard to case, starts a load into the icon, so the last one wins.
                    Iterator iterator = imageTypeList.iterator();
                    while (iterator.hasNext()) {
                        ImageType imageType = (ImageType) iterator.next();
                        Intrinsics.checkNotNullExpressionValue(imageType, "imageType");
                        if (StringsKt.equals("origin", imageType.getField(), true)) {
                            View itemViewForContext = this.itemView;
                            Intrinsics.checkNotNullExpressionValue(itemViewForContext, "itemView");
                            Context context = itemViewForContext.getContext();
                            String imageUrl = SushiHandler.getImageUrl(imageType);
                            // The placeholder shows while the image loads, and circleCrop draws
                            // the icon as a circle.
                            Utils.Image.setImage(context, imageUrl, this.imageViewAdIcon,
                                    new RequestOptions().placeholder(R.drawable.default_profile_photo).circleCrop());
                            hasOrigin = true;
                        }
                    }
                    // With no origin entry, the first image in the group is loaded instead, with
                    // the same placeholder and crop.
                    if (!hasOrigin) {
                        BumpedAd imagesBumpedAd = usedCoinModel.getBumpedAd();
                        Intrinsics.checkNotNull(imagesBumpedAd);
                        // This checks that the first image group is non-empty.
                        if (!imagesBumpedAd.getImages().get(0).isEmpty()) {
                            View itemViewForContext = this.itemView;
                            Intrinsics.checkNotNullExpressionValue(itemViewForContext, "itemView");
                            Context context = itemViewForContext.getContext();
                            BumpedAd fallbackBumpedAd = usedCoinModel.getBumpedAd();
                            Intrinsics.checkNotNull(fallbackBumpedAd);
                            String imageUrl = SushiHandler.getImageUrl(fallbackBumpedAd.getImages().get(0).get(0));
                            Utils.Image.setImage(context, imageUrl, this.imageViewAdIcon,
                                    new RequestOptions().placeholder(R.drawable.default_profile_photo).circleCrop());
                        }
                    }
                }
            } else {
                this.textViewAdName.setText("");
                // Cancels any pending Glide load for this view, so an image requested for an
                // earlier entry cannot arrive after the icon is cleared.
                Glide.with(this.itemView).clear(this.imageViewAdIcon);
                this.imageViewAdIcon.setImageDrawable(null);
            }
        }
    }

    /**
     * Holds the footer's ContentLoadingProgressBar for the adapter's show, hide and
     * isShowingLoading calls.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {

        private final ContentLoadingProgressBar loadingBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View progressBar = itemView.findViewById(R.id.progressBar_footer_view);
            Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.findViewById(R.….progressBar_footer_view)");
            this.loadingBar = (ContentLoadingProgressBar) progressBar;
        }

        public final ContentLoadingProgressBar getLoadingBar() {
            return this.loadingBar;
        }
    }
}
