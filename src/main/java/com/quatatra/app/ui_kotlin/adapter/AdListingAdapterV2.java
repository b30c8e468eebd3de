/*
 * Drives a paged ad list in which adapter position 0 is a header showing "<n> Listings", then one
 * row per AdModel, then a single footer holding a loading bar. addData replaces or extends the
 * list, records the count the header shows, and redraws everything. showLoadingBar and
 * hideLoadingBar reach the footer's bar through the holder kept in onCreateViewHolder. Taps on a
 * row and on its favourite area publish the tapped AdModel through two MutableLiveData that the
 * host observes. loveAd then stores an updated model and redraws only its row. Throughout, an
 * adapter position is the list index plus one.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class AdListingAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The count shown in the header, supplied by the caller; it can differ from the number of rows
    * loaded so far.
    */
   private int adListingCount;
   /**
    * The footer holder created most recently; null until RecyclerView creates a footer, and until
    * then showLoadingBar and hideLoadingBar do nothing.
    */
   private FooterViewHolder footerViewHolder;
   /**
    * Never assigned, so it keeps the int default 0, which keeps it apart from itemType 1 and
    * footerType 2.
    */
   private int headerType;
   private final int itemType;
   private final int footerType;
   private List<AdModel> adModelList;
   private final MutableLiveData<AdModel> onClickItemView;
   private final MutableLiveData<AdModel> onClickFavourite;
   private Typeface typeface;

   public AdListingAdapterV2(Typeface typeface) {
      this.typeface = typeface;
      this.adModelList = new ArrayList<>();
      this.itemType = 1;
      this.footerType = 2;
      this.onClickItemView = new MutableLiveData<>();
      this.onClickFavourite = new MutableLiveData<>();
   }

   /**
    * With isClearedList true the old rows are dropped before the new ones are added; otherwise the
    * list grows by a page. notifyDataSetChanged also redraws the header with the new count.
    */
   public final void addData(boolean isClearedList, List<? extends AdModel> list, int adListingCount) {
      if (isClearedList) {
         this.adModelList.clear();
      }

      this.adModelList.addAll(list);
      this.adListingCount = adListingCount;
      this.notifyDataSetChanged();
   }

   public final List<AdModel> getAdModelList() {
      return this.adModelList;
   }

   public final int getHeaderType() {
      return this.headerType;
   }

   @Override
   public int getItemCount() {
      // The header and the footer are always counted, so an empty list still yields 2 rows.
      return this.adModelList.size() + 2;
   }

   @Override
   public int getItemViewType(int position) {
      // With 3 ads, position 0 is the header, positions 1 to 3 are items, and position 4 (size +
      // 1) is the footer.
      return position == 0 ? this.headerType : (position == this.adModelList.size() + 1 ? this.footerType : this.itemType);
   }

   public final MutableLiveData<AdModel> getOnClickFavourite() {
      return this.onClickFavourite;
   }

   public final MutableLiveData<AdModel> getOnClickItemView() {
      return this.onClickItemView;
   }

   public final Typeface getTypeface() {
      return this.typeface;
   }

   /**
    * 8 is View.GONE, so the bar stops taking space in the footer.
    */
   public final void hideLoadingBar() {
      if (this.footerViewHolder != null) {
         FooterViewHolder footer = this.footerViewHolder;
         footer.getLoadingBar().setVisibility(8);
      }

   }

   /**
    * indexOf finds the stored entry through AdModel.equals. If nothing matches, the result is -1
    * and nothing changes; otherwise the incoming object replaces the stored one.
    */
   public final void loveAd(AdModel adModel) {
      if (adModel != null && this.adModelList.size() > 0) {
         int position = this.adModelList.indexOf(adModel);
         if (position > -1) {
            this.adModelList.set(position, adModel);
            // +1 skips the header row
            this.notifyItemChanged(position + 1);
         }
      }

   }

   /**
    * Item rows read index position - 1 to skip the header. Both click listeners are set again on
    * every bind and capture that bind's position.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      if (holder instanceof AdViewHolder) {
         AdViewHolder adViewHolder = (AdViewHolder)holder;
         AdModel adModel = this.adModelList.get(position - 1);
         Typeface currentTypeface = this.typeface;
         adViewHolder.onBind(adModel, currentTypeface);
         adViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               AdListingAdapterV2.this.getOnClickItemView().setValue(AdListingAdapterV2.this.getAdModelList().get(position - 1));
            }
         });
         View itemView = adViewHolder.itemView;
         RelativeLayout favouriteLayout = (RelativeLayout)itemView.findViewById(R.id.favourite_layout);
         favouriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               AdListingAdapterV2.this.getOnClickFavourite().setValue(AdListingAdapterV2.this.getAdModelList().get(position - 1));
            }
         });
      } else if (holder instanceof HeaderViewHolder) {
         View itemView = holder.itemView;
         TextView titleView = (TextView)itemView.findViewById(R.id.tv_list_title);
         String format = "%d Listings";
         Object[] args = new Object[]{adListingCount};
         // Locale.ENGLISH fixes the number format whatever the device locale, so a count of 42
         // gives "42 Listings".
         String title = String.format(Locale.ENGLISH, format, Arrays.copyOf(args, args.length));
         titleView.setText(title);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      View view;
      if (viewType == this.footerType) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
         // Kept so the loading-bar methods can reach the bar. The holder returned below is a
         // second FooterViewHolder over the same view, so both look up the same progress bar.
         this.footerViewHolder = new FooterViewHolder(view);
         viewHolder = new FooterViewHolder(view);
      } else if (viewType == this.headerType) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_view, parent, false);
         viewHolder = new HeaderViewHolder(view);
      } else {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_v2, parent, false);
         viewHolder = new AdViewHolder(view);
      }

      return viewHolder;
   }

   /**
    * Swaps the list reference without notifying, so the caller must trigger a redraw; later
    * addData calls change this new list.
    */
   public final void setAdModelList(List<AdModel> adModelList) {
      this.adModelList = adModelList;
   }

   public final void setTypeface(Typeface typeface) {
      this.typeface = typeface;
   }

   /**
    * 0 is View.VISIBLE.
    */
   public final void showLoadingBar() {
      if (this.footerViewHolder != null) {
         FooterViewHolder footer = this.footerViewHolder;
         footer.getLoadingBar().setVisibility(0);
      }

   }

   public static final class FooterViewHolder extends RecyclerView.ViewHolder {
      private final ContentLoadingProgressBar loadingBar;

      public FooterViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.progressBar_footer_view);
         this.loadingBar = (ContentLoadingProgressBar)view;
      }

      public final ContentLoadingProgressBar getLoadingBar() {
         return this.loadingBar;
      }
   }

   public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
      public HeaderViewHolder(View itemView) {
         super(itemView);
      }
   }

   public static final class AdViewHolder extends RecyclerView.ViewHolder {
      public AdViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * The image is cleared first so that a recycled row never shows its earlier picture when
       * this ad has none. Only the first collection in getImages() is inspected.
       */
      public final void onBind(AdModel adModel, Typeface typeface) {
         boolean imageSet = false;
         ((ImageView)this.itemView.findViewById(R.id.image_view)).setImageDrawable(null);
         if (adModel.getImages() != null && adModel.getImages().size() > 0) {
            Iterator<ImageType> iterator = adModel.getImages().get(0).iterator();

            while(iterator.hasNext()) {
               ImageType imageType = iterator.next();
               // Prefer the original-size image
               if (StringsKt.equals("origin", imageType.getField(), true)) {
                  // The loop does not stop at a match, so when several entries match "origin" each
                  // is loaded in turn and the last one stays.
                  imageSet = true;
                  View itemView = this.itemView;
                  Context context = itemView.getContext();
                  String imageUrl = SushiHandler.getImageUrl(imageType);
                  ImageView imageView = (ImageView)itemView.findViewById(R.id.image_view);
                  Utils.Image.setImage(context, imageUrl, imageView);
               }
            }

            // Covers the case where no field matched "origin". An empty set leaves the image
            // cleared.
            if (!imageSet && adModel.getImages().get(0).size() > 0) {
               View itemView = this.itemView;
               Context context = itemView.getContext();
               String imageUrl = SushiHandler.getImageUrl(adModel.getImages().get(0).get(0));
               ImageView imageView = (ImageView)itemView.findViewById(R.id.image_view);
               Utils.Image.setImage(context, imageUrl, imageView);
            }
         }

         View itemView = this.itemView;
         // When the typeface preference equals PreferenceKey.TYPEFACE_DEFAULT, the title comes
         // from getTitleUnicode, or from getTitle passed through Rabbit.zg2uni when that is null;
         // any other setting shows getTitle as stored.
         if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
            if (adModel.getTitleUnicode() != null) {
               TextView titleView = (TextView)itemView.findViewById(R.id.title_text_view);
               titleView.setText(adModel.getTitleUnicode());
            } else {
               TextView titleView = (TextView)itemView.findViewById(R.id.title_text_view);
               titleView.setText(Rabbit.zg2uni(adModel.getTitle()));
            }
         } else {
            TextView titleView = (TextView)itemView.findViewById(R.id.title_text_view);
            titleView.setText(adModel.getTitle());
         }

         TextView priceView = (TextView)itemView.findViewById(R.id.price_text_view);
         Context context = itemView.getContext();
         // The list price is boxed as a Double and formatted together with the currency code by
         // Utils.Price.getPriceToDisplay.
         priceView.setText(Utils.Price.getPriceToDisplay(context, Double.valueOf(adModel.getListPrice()), adModel.getCurrencyCd()));
         AppCompatImageView loveImageView = (AppCompatImageView)itemView.findViewById(R.id.love_image_view);
         int color;
         // The heart takes the primary colour for a loved ad and otherwise -1, which as an ARGB
         // int is opaque white. The tint is set on every bind so that a recycled row does not keep
         // an earlier state.
         if (adModel.isMyLove()) {
            color = ContextCompat.getColor(itemView.getContext(), R.color.primary);
         } else {
            color = -1;
         }

         ImageViewCompat.setImageTintList(loveImageView, ColorStateList.valueOf(color));
         // With a null typeface, the title and price keep their layout typeface, or whatever an
         // earlier bind of this view gave them.
         if (typeface != null) {
            TextView titleView = (TextView)itemView.findViewById(R.id.title_text_view);
            titleView.setTypeface(typeface);
            priceView = (TextView)itemView.findViewById(R.id.price_text_view);
            priceView.setTypeface(typeface);
         }

      }
   }
}
