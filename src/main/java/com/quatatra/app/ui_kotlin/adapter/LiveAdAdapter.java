/*
 * Feeds a RecyclerView with a header row showing a listing total, one row per ad in adModelList,
 * and a footer row holding a loading bar, so adapter positions run one ahead of list indices.
 * Callers load rows with addData and addAdTotalCount, remove them with deleteAd, liveAdToHiddenAd
 * or soldOutAd, and refresh one row after a favourite change with loveAd. Each tap on an ad row is
 * published as the tapped AdModel on one of six MutableLiveData fields, which observers reach
 * through the getters. LiveAdViewHolder.onBind uses the ad, the user, the coin settings and stored
 * preferences to decide which labels and buttons show. The footer holder is kept so showLoadingBar
 * and hideLoadingBar can toggle its bar later.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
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
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.active_inactive.AdLimitCategory;
import com.quatatra.app.data.model.active_inactive.AdsLimitLive;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.bump_ads.FreeCoin;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DateUtils;
import com.quatatra.app.misc.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class LiveAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Total shown in the header. It is set only by addAdTotalCount and lowered by deleteAd and
    * liveAdToHiddenAd, never derived from adModelList.size(), so it can be larger than the number
    * of loaded rows while paging.
    */
   private int adListingCount;
   /**
    * Backing list, where index i is drawn at adapter position i + 1. setAdModelList swaps it
    * without any notify call.
    */
   @NotNull
   private List<AdModel> adModelList;
   /**
    * Bump settings passed to every onBind. When this or userModel is null, both bump buttons are
    * hidden.
    */
   @Nullable
   private Coin coin;
   /**
    * One event channel per row action. Each click calls setValue with the tapped ad, so observers
    * see only the latest tap.
    */
   private final MutableLiveData<AdModel> onClickBump;
   private final MutableLiveData<AdModel> onClickFavourite;
   private final MutableLiveData<AdModel> onClickFreeBump;
   private final MutableLiveData<AdModel> onClickHideAd;
   private final MutableLiveData<AdModel> onClickItemView;
   private final MutableLiveData<AdModel> onClickMarkAsSold;
   /**
    * When non-null, onBind applies it to the name, price and expiry texts and to the hide and sold
    * buttons.
    */
   private Typeface typeface;
   @Nullable
   private UserModel userModel;
   /**
    * View type codes. headerType is never assigned, so it stays 0, against 1 for items and 2 for
    * the footer. All three must stay distinct, or getItemViewType and onCreateViewHolder will
    * route rows to the wrong layout.
    */
   private final int itemType = 1;
   private int headerType;
   private final int footerType = 2;
   /**
    * Null until the footer row is first created. Until then showLoadingBar and hideLoadingBar do
    * nothing.
    */
   private FooterViewHolder footerViewHolder;

   /**
    * Any argument may be null. The list starts empty, so the first layout shows only the header
    * and the footer.
    */
   public LiveAdAdapter(@Nullable UserModel userModel, @Nullable Coin coin, @Nullable Typeface typeface) {
      this.userModel = userModel;
      this.coin = coin;
      this.typeface = typeface;
      this.adModelList = new ArrayList();
      this.onClickItemView = new MutableLiveData<>();
      this.onClickHideAd = new MutableLiveData<>();
      this.onClickMarkAsSold = new MutableLiveData<>();
      this.onClickFreeBump = new MutableLiveData<>();
      this.onClickBump = new MutableLiveData<>();
      this.onClickFavourite = new MutableLiveData<>();
   }

   /**
    * Finds the ad with equals-based indexOf, so the argument must compare equal to a list element.
    * Null input, an empty list or a miss changes nothing.
    */
   private final void removeAd(AdModel adModel) {
      if (adModel != null) {
         if (!(this.adModelList == null ? true : this.adModelList.isEmpty())) {
            int position = this.adModelList.indexOf(adModel);
            if (position > -1) {
               this.adModelList.remove(position);
               // adapter positions are shifted by one for the header
               this.notifyItemRemoved(position + 1);
               // Rebinds every row from the removed spot onward so their click listeners, which
               // hold the adapter position from bind time, are rebuilt. The count is the size
               // after removal: removing index 2 of 5 ads notifies from position 3 for 4 items.
               this.notifyItemRangeChanged(position + 1, this.adModelList.size());
            }
         }
      }
   }

   /**
    * A full refresh, so the header text is rebound with the new total.
    */
   public final void addAdTotalCount(int adTotalCount) {
      this.adListingCount = adTotalCount;
      this.notifyDataSetChanged();
   }

   /**
    * True replaces the list, as on a first load or a reload. False appends the next page after the
    * rows already loaded.
    */
   public final void addData(boolean isForInitialLoad, @NotNull List<? extends AdModel> list) {
      if (isForInitialLoad) {
         this.adModelList.clear();
      }

      this.adModelList.addAll(list);
      this.notifyDataSetChanged();
   }

   /**
    * Removes the row, lowers the header total by one, then redraws everything so the header shows
    * the new total.
    */
   public final void deleteAd(@NotNull AdModel adModel) {
      this.removeAd(adModel);
      --this.adListingCount;
      this.notifyDataSetChanged();
   }

   @NotNull
   public final List<AdModel> getAdModelList() {
      return this.adModelList;
   }

   @Nullable
   public final Coin getCoin() {
      return this.coin;
   }

   @Override
   public int getItemCount() {
      // Two extra rows for the header and the footer, so an empty list still yields 2.
      return this.adModelList.size() + 2;
   }

   @Override
   public int getItemViewType(int position) {
      // With 3 ads: position 0 is the header, positions 1 to 3 are ads, and position 4 (size + 1)
      // is the footer.
      if (position == 0) {
         return this.headerType;
      } else {
         return position == this.adModelList.size() + 1 ? this.footerType : this.itemType;
      }
   }

   @NotNull
   public final MutableLiveData<AdModel> getOnClickBump() {
      return this.onClickBump;
   }

   @NotNull
   public final MutableLiveData<AdModel> getOnClickFavourite() {
      return this.onClickFavourite;
   }

   @NotNull
   public final MutableLiveData<AdModel> getOnClickFreeBump() {
      return this.onClickFreeBump;
   }

   @NotNull
   public final MutableLiveData<AdModel> getOnClickHideAd() {
      return this.onClickHideAd;
   }

   @NotNull
   public final MutableLiveData<AdModel> getOnClickItemView() {
      return this.onClickItemView;
   }

   @NotNull
   public final MutableLiveData<AdModel> getOnClickMarkAsSold() {
      return this.onClickMarkAsSold;
   }

   @Nullable
   public final Typeface getTypeface() {
      return this.typeface;
   }

   @Nullable
   public final UserModel getUserModel() {
      return this.userModel;
   }

   /**
    * 8 is View.GONE, so the bar takes no space.
    */
   public final void hideLoadingBar() {
      FooterViewHolder holder = this.footerViewHolder;
      if (holder != null) {
         holder.getLoadingBar().setVisibility(8);
      }

   }

   /**
    * Same steps as deleteAd: remove the row, lower the total, then refresh fully.
    */
   public final void liveAdToHiddenAd(@NotNull AdModel adModel) {
      this.removeAd(adModel);
      --this.adListingCount;
      this.notifyDataSetChanged();
   }

   /**
    * Puts the passed instance in place of the equal element so the new favourite state is what
    * gets bound, then rebinds only that row at index + 1.
    */
   public final void loveAd(@Nullable AdModel adModel) {
      if (adModel != null && this.adModelList.size() > 0) {
         int position = this.adModelList.indexOf(adModel);
         if (position > -1) {
            this.adModelList.set(position, adModel);
            this.notifyItemChanged(position + 1);
         }
      }
   }

   @Override
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
      if (holder instanceof LiveAdViewHolder) {
         // Ad rows sit at positions 1 to size, so position - 1 is a valid index. With 3 ads,
         // position 3 reads index 2.
         if (this.adModelList.size() > 0 && position <= this.adModelList.size()) {
            AdModel adModel = this.adModelList.get(position - 1);
            ((LiveAdViewHolder)holder).onBind(adModel, this.userModel, this.coin, this.typeface);
            // Listeners are rebuilt on each bind. Each one checks the bounds again at click time,
            // because the list may have shrunk since the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  if (LiveAdAdapter.this.getAdModelList().size() > 0 && position <= LiveAdAdapter.this.getAdModelList().size()) {
                     LiveAdAdapter.this.getOnClickItemView().setValue(LiveAdAdapter.this.getAdModelList().get(position - 1));
                  }

               }
            });
            ((AppCompatButton)holder.itemView.findViewById(R.id.buttonHideAd)).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  if (LiveAdAdapter.this.getAdModelList().size() > 0 && position <= LiveAdAdapter.this.getAdModelList().size()) {
                     LiveAdAdapter.this.getOnClickHideAd().setValue(LiveAdAdapter.this.getAdModelList().get(position - 1));
                  }

               }
            });
            ((AppCompatButton)holder.itemView.findViewById(R.id.buttonSoldOut)).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  if (LiveAdAdapter.this.getAdModelList().size() > 0 && position <= LiveAdAdapter.this.getAdModelList().size()) {
                     LiveAdAdapter.this.getOnClickMarkAsSold().setValue(LiveAdAdapter.this.getAdModelList().get(position - 1));
                  }

               }
            });
            ((AppCompatButton)holder.itemView.findViewById(R.id.buttonFreeBump)).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  if (LiveAdAdapter.this.getAdModelList().size() > 0 && position <= LiveAdAdapter.this.getAdModelList().size()) {
                     LiveAdAdapter.this.getOnClickFreeBump().setValue(LiveAdAdapter.this.getAdModelList().get(position - 1));
                  }

               }
            });
            ((AppCompatButton)holder.itemView.findViewById(R.id.buttonBump)).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  if (LiveAdAdapter.this.getAdModelList().size() > 0 && position <= LiveAdAdapter.this.getAdModelList().size()) {
                     LiveAdAdapter.this.getOnClickBump().setValue(LiveAdAdapter.this.getAdModelList().get(position - 1));
                  }

               }
            });
            ((ConstraintLayout)holder.itemView.findViewById(R.id.layoutFavourite)).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  if (LiveAdAdapter.this.getAdModelList().size() > 0 && position <= LiveAdAdapter.this.getAdModelList().size()) {
                     LiveAdAdapter.this.getOnClickFavourite().setValue(LiveAdAdapter.this.getAdModelList().get(position - 1));
                  }

               }
            });
         }
      } else if (holder instanceof HeaderViewHolder) {
         // Header rows show only the total, never the loaded row count.
         TextView titleView = (TextView)holder.itemView.findViewById(R.id.tv_list_title);
         // Locale.ENGLISH keeps the digits in ASCII whatever the device locale, so 12 becomes "12
         // Listings".
         String title = String.format(Locale.ENGLISH, "%d Listings", adListingCount);
         titleView.setText(title);
      }

   }

   @NotNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      View view;
      RecyclerView.ViewHolder viewHolder;
      if (viewType == this.footerType) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
         // Keeps a footer holder for the loading bar methods. It wraps the same inflated view as
         // the returned holder, so it finds the same progress bar that is on screen.
         this.footerViewHolder = new FooterViewHolder(view);
         viewHolder = new FooterViewHolder(view);
      } else if (viewType == this.headerType) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_view, parent, false);
         viewHolder = new HeaderViewHolder(view);
      } else {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_ad, parent, false);
         viewHolder = new LiveAdViewHolder(view);
      }

      return viewHolder;
   }

   /**
    * Does not notify, so the caller must trigger a refresh for the new list to appear.
    */
   public final void setAdModelList(@NotNull List<AdModel> adModelList) {
      this.adModelList = adModelList;
   }

   public final void setCoin(@Nullable Coin coin) {
      this.coin = coin;
   }

   public final void setTypeface(@Nullable Typeface typeface) {
      this.typeface = typeface;
   }

   public final void setUserModel(@Nullable UserModel userModel) {
      this.userModel = userModel;
   }

   /**
    * 0 is View.VISIBLE.
    */
   public final void showLoadingBar() {
      FooterViewHolder holder = this.footerViewHolder;
      if (holder != null) {
         holder.getLoadingBar().setVisibility(0);
      }

   }

   /**
    * Unlike deleteAd, this leaves adListingCount and the header untouched and refreshes only the
    * affected rows.
    */
   public final void soldOutAd(@NotNull AdModel adModel) {
      this.removeAd(adModel);
   }

   public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
      public HeaderViewHolder(@NotNull View itemView) {
         super(itemView);
      }
   }

   public static final class FooterViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final ContentLoadingProgressBar loadingBar;

      public FooterViewHolder(@NotNull View itemView) {
         super(itemView);
         // The footer layout must hold progressBar_footer_view as a ContentLoadingProgressBar, or
         // this cast throws.
         View progressView = itemView.findViewById(R.id.progressBar_footer_view);
         this.loadingBar = (ContentLoadingProgressBar)progressView;
      }

      @NotNull
      public final ContentLoadingProgressBar getLoadingBar() {
         return this.loadingBar;
      }
   }

   public static final class LiveAdViewHolder extends RecyclerView.ViewHolder {

      public LiveAdViewHolder(@NotNull View itemView) {
         super(itemView);
      }

      /**
       * Rows are recycled, so most branches below set each view's visibility both ways rather than
       * relying on the layout default.
       */
      public final void onBind(@NotNull AdModel adModel, @Nullable UserModel userModel, @Nullable Coin coin, @Nullable Typeface typeface) {
         if (adModel.getImages() != null && adModel.getImages().size() > 0) {
            // Scans the first image group for an entry whose field equals "origin", ignoring case.
            // The loop does not stop at a match, so when several match, the last image set is the
            // one left in the view.
            Iterator<ImageType> iterator = adModel.getImages().get(0).iterator();
            boolean isFound = false;
            while (iterator.hasNext()) {
               ImageType imageType = iterator.next();
               // prefer the original-size image
               if (StringsKt.equals("origin", imageType.getField(), true)) {
                  Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(imageType), (AppCompatImageView)this.itemView.findViewById(R.id.imageViewAd));
                  isFound = true;
               }
            }

            // With no "origin" entry, the group's first image is used. An empty group loads
            // nothing.
            if (!isFound && adModel.getImages().get(0).size() > 0) {
               Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(adModel.getImages().get(0).get(0)), (AppCompatImageView)this.itemView.findViewById(R.id.imageViewAd));
            }
         }

         // Under the default typeface setting, the stored Unicode title is preferred, and the
         // plain title goes through Rabbit.zg2uni only when that is null. Under any other setting
         // the plain title is shown as is.
         if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
            if (adModel.getTitleUnicode() != null) {
               ((TextView)this.itemView.findViewById(R.id.textViewAdName)).setText(adModel.getTitleUnicode());
            } else {
               ((TextView)this.itemView.findViewById(R.id.textViewAdName)).setText(Rabbit.zg2uni(adModel.getTitle()));
            }
         } else {
            ((TextView)this.itemView.findViewById(R.id.textViewAdName)).setText(adModel.getTitle());
         }

         ((TextView)this.itemView.findViewById(R.id.textViewAdPrice)).setText(Utils.Price.getPriceToDisplay(this.itemView.getContext(), Double.valueOf(adModel.getListPrice()), adModel.getCurrencyCd()));
         // -1 as an ARGB color int is opaque white, the tint used for ads that are not loved.
         ImageViewCompat.setImageTintList((AppCompatImageView)this.itemView.findViewById(R.id.imageViewLove), ColorStateList.valueOf(adModel.isMyLove() ? ContextCompat.getColor(this.itemView.getContext(), R.color.primary) : -1));
         // A sold ad shows only its sold label and hides all action buttons, the paid and free
         // markers, and the bump icon.
         if (Objects.equals(Conts.AdStatus.SOLD, adModel.getStatus())) {
            ((TextView)this.itemView.findViewById(R.id.textViewSoldOut)).setVisibility(0);
            ((TextView)this.itemView.findViewById(R.id.textViewPaidAd)).setVisibility(8);
            ((ConstraintLayout)this.itemView.findViewById(R.id.layoutFreeAd)).setVisibility(8);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonSoldOut)).setVisibility(8);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonHideAd)).setVisibility(8);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonFreeBump)).setVisibility(8);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonBump)).setVisibility(8);
            ((AppCompatImageView)this.itemView.findViewById(R.id.imageViewBumpIcon)).setVisibility(8);
         } else {
            ((TextView)this.itemView.findViewById(R.id.textViewSoldOut)).setVisibility(8);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonSoldOut)).setVisibility(0);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonHideAd)).setVisibility(0);
            // Bump buttons need both a user and coin settings, so a missing either one hides both.
            if (userModel != null && coin != null) {
               FreeCoin freeCoin = coin.getFreeCoin();
               if (freeCoin != null && freeCoin.getEnable()) {
                  ((AppCompatButton)this.itemView.findViewById(R.id.buttonFreeBump)).setVisibility(0);
               } else {
                  ((AppCompatButton)this.itemView.findViewById(R.id.buttonFreeBump)).setVisibility(8);
               }

               // The paid bump shows only when the user may use coins and no free bump is offered.
               // With a non-public coin and a user id that is not in accessibleUsers, it is hidden
               // even when the free bump is also hidden.
               if (!coin.isPubliclyAccessible() && !coin.getAccessibleUsers().contains(userModel.getId())) {
                  ((AppCompatButton)this.itemView.findViewById(R.id.buttonBump)).setVisibility(8);
               } else if (((AppCompatButton)this.itemView.findViewById(R.id.buttonFreeBump)).getVisibility() == 0) {
                  // the paid bump is hidden while a free bump is offered
                  ((AppCompatButton)this.itemView.findViewById(R.id.buttonBump)).setVisibility(8);
               } else {
                  ((AppCompatButton)this.itemView.findViewById(R.id.buttonBump)).setVisibility(0);
               }
            } else {
               ((AppCompatButton)this.itemView.findViewById(R.id.buttonFreeBump)).setVisibility(8);
               ((AppCompatButton)this.itemView.findViewById(R.id.buttonBump)).setVisibility(8);
            }

            // Read from shared preferences on every bind, and used only by free ads below.
            AdsLimitLive adsLimitLive = (AdsLimitLive)SharedPrefUtil.readObject("ads_limit_live", AdsLimitLive.class);
            if (adModel.isPaid()) {
               ((TextView)this.itemView.findViewById(R.id.textViewPaidAd)).setVisibility(0);
               ((ConstraintLayout)this.itemView.findViewById(R.id.layoutFreeAd)).setVisibility(8);
            } else {
               ((TextView)this.itemView.findViewById(R.id.textViewPaidAd)).setVisibility(8);
               ((ConstraintLayout)this.itemView.findViewById(R.id.layoutFreeAd)).setVisibility(0);
               Utils.Image.setImage(this.itemView.getContext(), adModel.getCategoryImageUrl(), (AppCompatImageView)this.itemView.findViewById(R.id.imageViewCategoryIcon));
               // Category limits apply only when the stored object exists and is active. Otherwise
               // the label gets an empty count.
               Collection byCategory = adsLimitLive != null && adsLimitLive.getActive() ? adsLimitLive.getByCategory() : null;
               if (!(byCategory == null ? true : byCategory.isEmpty())) {
                  Iterator categoryIterator = adsLimitLive.getByCategory().iterator();
                  AdLimitCategory adLimitCategory = null;
                  while (categoryIterator.hasNext()) {
                     AdLimitCategory candidate = (AdLimitCategory)categoryIterator.next();
                     // Takes the first limit entry whose category id equals the ad's category.
                     if (candidate.getCategoryId() == adModel.getCategory()) {
                        adLimitCategory = candidate;
                        break;
                     }
                  }

                  // The count reads used over maximum, so 2 free ads against a limit of 5 shows
                  // "2/5". With no matching category the argument is empty.
                  if (adLimitCategory != null) {
                     ((TextView)this.itemView.findViewById(R.id.textViewFreeAd)).setText(this.itemView.getContext().getString(R.string.label_free_ad, adModel.getFreeAdCount() + "/" + adLimitCategory.getMaxLimit()));
                  } else {
                     ((TextView)this.itemView.findViewById(R.id.textViewFreeAd)).setText(this.itemView.getContext().getString(R.string.label_free_ad, ""));
                  }
               } else {
                  ((TextView)this.itemView.findViewById(R.id.textViewFreeAd)).setText(this.itemView.getContext().getString(R.string.label_free_ad, ""));
               }
            }

            Collection bumpedAt = adModel.getBumpedAt();
            // The bump icon shows once the ad has at least one bump time. Null counts as empty.
            if (bumpedAt == null ? true : bumpedAt.isEmpty()) {
               ((AppCompatImageView)this.itemView.findViewById(R.id.imageViewBumpIcon)).setVisibility(8);
            } else {
               ((AppCompatImageView)this.itemView.findViewById(R.id.imageViewBumpIcon)).setVisibility(0);
            }
         }

         CharSequence expireAt = adModel.getExpireAt();
         boolean isExpireAtEmpty = expireAt == null || expireAt.length() == 0;
         // Only paid ads with an expiry string show a date, and a sold ad's date is hidden again
         // below.
         if (!isExpireAtEmpty && adModel.isPaid()) {
            // Pattern d/M/yyyy leaves day and month unpadded, so the 5th day of month 3 prints as
            // 5/3 followed by the year. Locale.US keeps the digits in ASCII.
            SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy", Locale.US);
            Date expiryDate = DateUtils.getStringToFullDate(adModel.getExpireAt());
            // When the expiry string does not parse, the text is not set here and the visibility
            // rule below still applies.
            if (expiryDate != null) {
               String date = formatter.format(expiryDate);
               ((TextView)this.itemView.findViewById(R.id.textViewExpireDate)).setText(this.itemView.getContext().getString(R.string.label_expire_date, date));
            }

            if (Objects.equals(Conts.AdStatus.SOLD, adModel.getStatus())) {
               ((TextView)this.itemView.findViewById(R.id.textViewExpireDate)).setVisibility(8);
            } else {
               ((TextView)this.itemView.findViewById(R.id.textViewExpireDate)).setVisibility(0);
            }
         } else {
            ((TextView)this.itemView.findViewById(R.id.textViewExpireDate)).setVisibility(8);
         }

         // Only these five views get the custom face, and a null typeface leaves them as they are.
         if (typeface != null) {
            ((TextView)this.itemView.findViewById(R.id.textViewAdName)).setTypeface(typeface);
            ((TextView)this.itemView.findViewById(R.id.textViewAdPrice)).setTypeface(typeface);
            ((TextView)this.itemView.findViewById(R.id.textViewExpireDate)).setTypeface(typeface);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonHideAd)).setTypeface(typeface);
            ((AppCompatButton)this.itemView.findViewById(R.id.buttonSoldOut)).setTypeface(typeface);
         }

      }
   }
}
