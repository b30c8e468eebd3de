/*
 * Shows sold-out ads in a RecyclerView as one header row, then one row per ad, then a footer row
 * with a loading bar. getItemViewType maps each adapter position to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, shifting the
 * position down by one to skip the header. Callers feed rows through addData, which also sets the
 * count shown in the header, and toggle the footer's bar with showLoadingBar and hideLoadingBar.
 * Those two calls only take effect after the footer has been created at least once. Row taps are
 * published through the LiveData from getOnClickItemView.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class SoldOutAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor sets this to 1 and footerType to 2, while headerType is never assigned and
     * stays 0, so the three view types are 0, 1 and 2.
     */
    private final int itemType;
    private final int footerType;
    /**
     * Total shown in the header text, set only by addData from its adCount argument, so it can
     * differ from the number of rows actually loaded.
     */
    private int adListingCount;

    /**
     * Receives the AdModel of a tapped row; observers subscribe through getOnClickItemView.
     */
    private final MutableLiveData<AdModel> onClickItemView;

    private Typeface typeface;

    /**
     * Backs rows 1 to size(); both the header text and the item count depend on it.
     */
    private List<AdModel> adModelList;
    private FooterViewHolder footerViewHolder;
    private int headerType;

    public SoldOutAdAdapter(Typeface typeface) {
        this.typeface = typeface;
        MutableLiveData<AdModel> mutableLiveData = new MutableLiveData<>();
        this.onClickItemView = mutableLiveData;
        this.adModelList = new ArrayList<AdModel>();
        this.itemType = 1;
        this.footerType = 2;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final void setTypeface(final Typeface typeface) {
        this.typeface = typeface;
    }

    public final MutableLiveData<AdModel> getOnClickItemView() {
        return this.onClickItemView;
    }

    public final List<AdModel> getAdModelList() {
        return this.adModelList;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the RecyclerView keeps
     * showing old rows until something else triggers a refresh.
     */
    public final void setAdModelList(List<AdModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.adModelList = list;
    }

    /**
     * Because the header takes position 0, adapter position p shows ad p - 1. For three ads,
     * positions 1, 2 and 3 show indexes 0, 1 and 2.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SoldOutViewHolder) {
            // The size check keeps position - 1 inside the list. An empty list binds nothing, so a
            // recycled row keeps whatever it showed before.
            if ((!this.adModelList.isEmpty()) && position <= this.adModelList.size()) {
                ((SoldOutViewHolder) holder).onBind(this.adModelList.get(position - 1), this.typeface);
                holder.itemView.setOnClickListener(new View.OnClickListener() {


                    // Reads the list when the tap happens, using the position captured at bind
                    // time, rather than the ad that was bound.
                    public final void onClick(View view) {
                        onClickItemView.setValue(getAdModelList().get(position - 1));
                    }
                });
            }
        } else if (holder instanceof HeaderViewHolder) {
            TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_list_title);
            Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.tv_list_title");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Locale.ENGLISH keeps the digits in ASCII. For adListingCount 42 this yields "42
            // Listings".
            String format = String.format(Locale.ENGLISH, "%d Listings", Arrays.copyOf(new Object[]{Integer.valueOf(adListingCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
            textView.setText(format);
        }
    }

    /**
     * viewType comes from getItemViewType. Any value other than the footer or header type falls
     * through to the ad row layout.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == this.footerType) {
            View itemViewFooter = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemViewFooter, "view");
            // Keeps a holder that shares the footer'MutableLiveData view, so showLoadingBar and hideLoadingBar
            // act on the most recently inflated footer.
            this.footerViewHolder = new FooterViewHolder(itemViewFooter);
            viewHolder = new FooterViewHolder(itemViewFooter);
        } else if (viewType == this.headerType) {
            View itemViewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_view, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemViewHeader, "view");
            viewHolder = new HeaderViewHolder(itemViewHeader);
        } else {
            View itemViewAd = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sold_ad, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemViewAd, "view");
            viewHolder = new SoldOutViewHolder(itemViewAd);
        }
        return viewHolder;
    }

    // Position 0 is the header and the position after the last ad is the footer.
    public int getItemViewType(int position) {
        if (position == 0) {
            return this.headerType;
        }
        // With three ads the footer sits at position 4, one past the last ad at position 3.
        if (position == this.adModelList.size() + 1) {
            return this.footerType;
        }
        return this.itemType;
    }

    public int getItemCount() {
        // Adds two rows for the header and footer, so an empty list still reports 2 items.
        return this.adModelList.size() + 2;
    }

    /**
     * When isPaginated is true the current list is cleared before the new items are appended. When
     * it is false the items are added after the existing ones.
     */
    public final void addData(boolean isPaginated, List<? extends AdModel> list, int adCount) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (isPaginated) {
            this.adModelList.clear();
        }
        this.adModelList.addAll(list);
        this.adListingCount = adCount;
        // Rebinds every row, which also refreshes the header count.
        notifyDataSetChanged();
    }

    /**
     * 0 is View.VISIBLE. Before any footer has been inflated footerViewHolder is null and the call
     * does nothing.
     */
    public final void showLoadingBar() {
        if (this.footerViewHolder != null) {
            FooterViewHolder footerViewHolder = this.footerViewHolder;
            Intrinsics.checkNotNull(footerViewHolder);
            footerViewHolder.getLoadingBar().setVisibility(0);
        }
    }

    /**
     * 8 is View.GONE. It does nothing until a footer exists.
     */
    public final void hideLoadingBar() {
        if (this.footerViewHolder != null) {
            FooterViewHolder footerViewHolder = this.footerViewHolder;
            Intrinsics.checkNotNull(footerViewHolder);
            footerViewHolder.getLoadingBar().setVisibility(8);
        }
    }

    /**
     * Looks up its child views with findViewById on every bind instead of caching them.
     */
    public static final class SoldOutViewHolder extends RecyclerView.ViewHolder {
        public SoldOutViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public final void onBind(AdModel adModel, Typeface typeface) {
            Intrinsics.checkNotNullParameter(adModel, "adModel");
            if (adModel.getImages() != null && adModel.getImages().size() > 0) {
                boolean hasOrigin = false;
                // Only the first image group of the ad is searched.
                Iterator iterator = adModel.getImages().get(0).iterator();
                while (iterator.hasNext()) {
                    ImageType imageType = (ImageType) iterator.next();
                    Intrinsics.checkNotNullExpressionValue(imageType, "imageType");
                    // The match ignores case. Every entry named origin starts a load into the same
                    // view, so the last matching entry is the one that stays.
                    if (StringsKt.equals("origin", imageType.getField(), true)) {
                        View view = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view, "itemView");
                        Context context = view.getContext();
                        String imageUrl = SushiHandler.getImageUrl(imageType);
                        AppCompatImageView imageViewAd = (AppCompatImageView) this.itemView.findViewById(R.id.imageViewAd);
                        Utils.Image.setImage(context, imageUrl, imageViewAd);
                        hasOrigin = true;
                    }
                }
                // With no origin entry, the first entry of the group is used. An empty group
                // leaves the image view as it was.
                if (!hasOrigin && adModel.getImages().get(0).size() > 0) {
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    Context context = view.getContext();
                    String imageUrl = SushiHandler.getImageUrl(adModel.getImages().get(0).get(0));
                    AppCompatImageView imageViewAd = (AppCompatImageView) this.itemView.findViewById(R.id.imageViewAd);
                    Utils.Image.setImage(context, imageUrl, imageViewAd);
                }
            }
            // With the default typeface setting, titleUnicode is used when present and otherwise
            // the title is passed through Rabbit.zg2uni. Any other setting shows the raw title.
            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.getTitleUnicode() != null) {
                    TextView textViewTitle = (TextView) this.itemView.findViewById(R.id.textViewAdName);
                    Intrinsics.checkNotNullExpressionValue(textViewTitle, "itemView.textViewAdName");
                    textViewTitle.setText(adModel.getTitleUnicode());
                } else {
                    TextView textViewTitle = (TextView) this.itemView.findViewById(R.id.textViewAdName);
                    Intrinsics.checkNotNullExpressionValue(textViewTitle, "itemView.textViewAdName");
                    textViewTitle.setText(Rabbit.zg2uni(adModel.getTitle()));
                }
            } else {
                TextView textViewTitle = (TextView) this.itemView.findViewById(R.id.textViewAdName);
                Intrinsics.checkNotNullExpressionValue(textViewTitle, "itemView.textViewAdName");
                textViewTitle.setText(adModel.getTitle());
            }
            TextView textViewPrice = (TextView) this.itemView.findViewById(R.id.textViewAdPrice);
            Intrinsics.checkNotNullExpressionValue(textViewPrice, "itemView.textViewAdPrice");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            // The primitive price is boxed so it can be passed with the currency code to
            // Utils.Price.getPriceToDisplay.
            Double listPrice = Double.valueOf(adModel.getListPrice());
            String currencyCd = adModel.getCurrencyCd();
            textViewPrice.setText(Utils.Price.getPriceToDisplay(context, listPrice, currencyCd));
            // A null typeface leaves the three text views with whatever typeface they already
            // carry, including one set on an earlier bind of a recycled view.
            if (typeface != null) {
                TextView textViewName = (TextView) this.itemView.findViewById(R.id.textViewAdName);
                Intrinsics.checkNotNullExpressionValue(textViewName, "itemView.textViewAdName");
                textViewName.setTypeface(typeface);
                TextView textViewSoldOut = (TextView) this.itemView.findViewById(R.id.textViewSoldOut);
                Intrinsics.checkNotNullExpressionValue(textViewSoldOut, "itemView.textViewSoldOut");
                textViewSoldOut.setTypeface(typeface);
                TextView textViewAdPrice = (TextView) this.itemView.findViewById(R.id.textViewAdPrice);
                Intrinsics.checkNotNullExpressionValue(textViewAdPrice, "itemView.textViewAdPrice");
                textViewAdPrice.setTypeface(typeface);
            }
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holds the footer's ContentLoadingProgressBar so the adapter can show or hide it.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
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
