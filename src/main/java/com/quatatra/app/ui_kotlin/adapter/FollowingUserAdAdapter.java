/*
 * Shows a list of ads followed by a single footer row that holds a progress bar. getItemCount adds
 * one to the ad count, and getItemViewType gives the footer type to the position just past the
 * last ad, so onCreateViewHolder inflates either a footer or an ad row. addData replaces or
 * extends the ads and then redraws every row. showLoadingBar and hideLoadingBar toggle the
 * footer's progress bar through the holder stored when the footer was created, and do nothing
 * before then. A tap on an ad row posts that AdModel to onClickItemView.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class FollowingUserAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values: the footer uses 1, and ad rows use itemType, which starts at 0.
     */
    private final int footerType = 1;
    private int itemType;
    /**
     * Holds the most recently tapped ad; it has no value until the first tap.
     */
    private final MutableLiveData<AdModel> onClickItemView = new MutableLiveData();

    private List<AdModel> adModelList = new ArrayList<>();
    /**
     * Set only in onCreateViewHolder when a footer is inflated, so it stays null until the footer
     * row has been created.
     */
    private FooterViewHolder footerViewHolder;

    /**
     * Pass clearFirst true for a fresh load and false to append, e.g. 10 ads plus 5 appended gives
     * 15 ads, an item count of 16 and the footer at position 15.
     */
    public final void addData(boolean clearFirst, List<? extends AdModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (clearFirst) {
            this.adModelList.clear();
        }

        this.adModelList.addAll(list);
        this.notifyDataSetChanged();
    }

    public final List<AdModel> getAdModelList() {
        return this.adModelList;
    }

    /**
     * The extra item is the footer, so an empty list still shows one row, the footer alone.
     */
    public int getItemCount() {
        return this.adModelList.size() + 1;
    }

    public int getItemViewType(int position) {
        // With 3 ads, positions 0 to 2 are ad rows and position 3, equal to the size, is the
        // footer.
        return position == this.adModelList.size() ? this.footerType : this.itemType;
    }

    public final MutableLiveData<AdModel> getOnClickItemView() {
        return this.onClickItemView;
    }

    /**
     * The null check covers calls made before the footer row exists; in that case nothing happens.
     */
    public final void hideLoadingBar() {
        if (this.footerViewHolder != null) {
            Intrinsics.checkNotNull(this.footerViewHolder);
            this.footerViewHolder.getLoadingBar().setVisibility(View.GONE);
        }

    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Footer holders are skipped, which also keeps get(position) from being called with the
        // footer position, since that equals the list size and would be out of range.
        if (holder instanceof FollowingUserAdAdapter.FollowingUserAdViewHolder) {
            ((FollowingUserAdAdapter.FollowingUserAdViewHolder)holder).bindData(this.adModelList.get(position));
            // The position is captured at bind time, but the ad is read from the current list when
            // the tap happens.
            holder.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    FollowingUserAdAdapter.this.getOnClickItemView().setValue(FollowingUserAdAdapter.this.getAdModelList().get(position));
                }
            }));
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        View view;
        if (viewType == this.footerType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // The stored holder and the returned holder are two objects that wrap the same view,
            // so both reach the same progress bar; if another footer is created later, the stored
            // reference is replaced by the newest one.
            this.footerViewHolder = new FollowingUserAdAdapter.FooterViewHolder(view);
            viewHolder = (RecyclerView.ViewHolder)(new FollowingUserAdAdapter.FooterViewHolder(view));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_following_user_ad, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = (RecyclerView.ViewHolder)(new FollowingUserAdAdapter.FollowingUserAdViewHolder(view));
        }

        return viewHolder;
    }

    /**
     * Swaps in the given list, which the adapter then reads and, through addData, clears and
     * extends in place.
     */
    public final void setAdModelList(List<AdModel> adModelList) {
        Intrinsics.checkNotNullParameter(adModelList, "<set-?>");
        this.adModelList = adModelList;
    }

    public final void showLoadingBar() {
        if (this.footerViewHolder != null) {
            Intrinsics.checkNotNull(this.footerViewHolder);
            this.footerViewHolder.getLoadingBar().setVisibility(View.VISIBLE);
        }

    }

    public static final class FollowingUserAdViewHolder extends RecyclerView.ViewHolder {

        public FollowingUserAdViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");


        }

        public final void bindData(AdModel ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            // An image field equal to "origin" (case-insensitive) is preferred. If several entries
            // match, the last one wins because each match reloads the image. If none match, the
            // first entry of the first image list is used. With no images at all, the image view
            // is left empty.
            ((AppCompatImageView) this.itemView.findViewById(R.id.imageViewAd)).setImageDrawable(null);
            if( ad.getImages() != null  && ad.getImages().size() > 0 ){
                boolean exists = false;
                // Only the first image list is scanned, e.g. fields thumb and origin load the
                // origin entry, while thumb and small fall back to the thumb entry.
                for (ImageType imageType: ad.getImages().get(0)) {
                    if (StringsKt.equals("origin", imageType.getField(), true)) {
                        exists = true;
                        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(imageType), (AppCompatImageView) this.itemView.findViewById(R.id.imageViewAd));
                    }
                }
                if(!exists && ad.getImages().get(0).size() > 0) {
                    Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(ad.getImages().get(0).get(0)), (AppCompatImageView) this.itemView.findViewById(R.id.imageViewAd));
                }
            }

            // With the default typeface setting, the Unicode title is preferred and, if it is
            // null, the plain title is passed through Rabbit.zg2uni; any other setting shows the
            // plain title unchanged.
            int typefaceSetting = SharedPrefUtil.INSTANCE.readInt("key_typeface");
            if (typefaceSetting == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.getTitleUnicode() != null) {
                    TextView adNameView = (TextView)this.itemView.findViewById(R.id.textViewAdName);
                    Intrinsics.checkNotNullExpressionValue(adNameView, "itemView.textViewAdName");
                    adNameView.setText((CharSequence)ad.getTitleUnicode());
                } else {
                    TextView adNameView = (TextView)this.itemView.findViewById(R.id.textViewAdName);
                    Intrinsics.checkNotNullExpressionValue(adNameView, "itemView.textViewAdName");
                    adNameView.setText((CharSequence)Rabbit.zg2uni(ad.getTitle()));
                }
            } else {
                TextView adNameView = (TextView)this.itemView.findViewById(R.id.textViewAdName);
                Intrinsics.checkNotNullExpressionValue(adNameView, "itemView.textViewAdName");
                adNameView.setText((CharSequence)ad.getTitle());
            }

            TextView adPriceView = (TextView)this.itemView.findViewById(R.id.textViewAdPrice);
            Intrinsics.checkNotNullExpressionValue(adPriceView, "itemView.textViewAdPrice");
            // The list price is shown with the ad's own currency code, unlike the coin rows, which
            // pass null.
            adPriceView.setText((CharSequence)Utils.Price.getPriceToDisplay(this.itemView.getContext(), Double.valueOf(ad.getListPrice()), ad.getCurrencyCd()));
            // Intrinsics.areEqual compares without failing on null, so an ad with a null status
            // counts as not sold and the label is hidden.
            if (Intrinsics.areEqual(Conts.AdStatus.SOLD, ad.getStatus())) {
                TextView soldOutView = (TextView)this.itemView.findViewById(R.id.textViewSoldOut);
                Intrinsics.checkNotNullExpressionValue(soldOutView, "itemView.textViewSoldOut");
                soldOutView.setVisibility(View.VISIBLE);
            } else {
                TextView soldOutView = (TextView)this.itemView.findViewById(R.id.textViewSoldOut);
                Intrinsics.checkNotNullExpressionValue(soldOutView, "itemView.textViewSoldOut");
                soldOutView.setVisibility(View.GONE);
            }

            // The favourite control follows the sold-out label set just above: a sold ad hides it
            // and any other ad shows it, and both branches run so a reused row is reset.
            TextView soldOutView = (TextView)this.itemView.findViewById(R.id.textViewSoldOut);
            Intrinsics.checkNotNullExpressionValue(soldOutView, "itemView.textViewSoldOut");
            ConstraintLayout favouriteLayout;
            if (soldOutView.getVisibility() == View.VISIBLE) {
                favouriteLayout = (ConstraintLayout)this.itemView.findViewById(R.id.layoutFavourite);
                Intrinsics.checkNotNullExpressionValue(favouriteLayout, "itemView.layoutFavourite");
                favouriteLayout.setVisibility(View.GONE);
            } else {
                favouriteLayout = (ConstraintLayout)this.itemView.findViewById(R.id.layoutFavourite);
                Intrinsics.checkNotNullExpressionValue(favouriteLayout, "itemView.layoutFavourite");
                favouriteLayout.setVisibility(View.VISIBLE);
            }

            AppCompatImageView loveImageView = (AppCompatImageView)this.itemView.findViewById(R.id.imageViewLove);
            int tintColor;
            if (ad.isMyLove()) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                tintColor = ContextCompat.getColor(view.getContext(), R.color.primary);
            } else {
                // -1 is the color int 0xFFFFFFFF, opaque white, used for ads that are not marked
                // as loved.
                tintColor = -1;
            }

            // The tint is set on every bind, so a reused row never keeps the previous ad's loved
            // color.
            ImageViewCompat.setImageTintList(loveImageView, ColorStateList.valueOf(tintColor));
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor from the footer layout, then shown or hidden by the
         * adapter's showLoadingBar and hideLoadingBar.
         */
        private final ContentLoadingProgressBar loadingBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.progressBar_footer_view);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.….progressBar_footer_view)");
            this.loadingBar = (ContentLoadingProgressBar)view;
        }

        public final ContentLoadingProgressBar getLoadingBar() {
            return this.loadingBar;
        }
    }

}
