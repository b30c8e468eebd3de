/*
 * Shows a list of ads in a RecyclerView as a header row with a listing count at position 0, one
 * row per ad, and a footer row with a loading bar at the last position. Callers fill the list
 * through addData and change single ads through hiddenAdToLiveAd, deleteAd and loveAd. These
 * methods find an ad by its list index and add one to get the adapter position, because the header
 * sits in front. Taps on a row, its live-ad button or its favourite area are published to
 * observers through three MutableLiveData fields. The nested HiddenAdViewHolder fills each row's
 * image, title, price, favourite tint, sold, paid or free state and expiry date from one AdModel.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.Context;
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
import com.quatatra.app.data.model.ImageTypeList;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DateUtils;
import com.quatatra.app.misc.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class HiddenAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Backing list of ads, where adapter position p shows index p - 1. setAdModelList stores the
   * list it is given by reference, so later edits by addData or removeAd also change the caller's
   * list.
   */
  private List<AdModel> adModelList;
  /**
   * Set in onCreateViewHolder when a footer row is inflated and null until then, so showLoadingBar
   * and hideLoadingBar do nothing before the footer exists.
   */
  private FooterViewHolder footerViewHolder;
  /**
   * Count shown in the header as "%d Listings". addData overwrites it, and hiddenAdToLiveAd and
   * deleteAd lower it by one, apart from the list's own size.
   */
  private int adListingCount;
  /**
   * Passed to every ad row's onBind and applied there to its text views. Null leaves the layout's
   * fonts unchanged.
   */
  private Typeface typeface;
  /**
   * Observers receive the AdModel behind the tapped row, live-ad button or favourite area. These
   * use setValue, which LiveData allows only on the main thread, where click listeners run.
   */
  private final MutableLiveData<AdModel> onClickItemView;
  private final MutableLiveData<AdModel> onClickLiveAd;
  private final MutableLiveData<AdModel> onClickFavourite;

  /**
   * View type codes returned by getItemViewType and compared in onCreateViewHolder.
   */
  private final int headerType = 0;
  private final int itemType = 1;
  private final int footerType = 2;

  /**
   * Starts with an empty list and three fresh LiveData objects. The font may be null.
   */
  public HiddenAdAdapter(Typeface font) {
    this.typeface = font;
    this.onClickItemView = new MutableLiveData<>();
    this.onClickLiveAd = new MutableLiveData<>();
    this.onClickFavourite = new MutableLiveData<>();
    this.adModelList = new ArrayList<>();

  }

  /**
   * Returns the live list, not a copy. The click listeners read through this getter at tap time.
   */
  public final List<AdModel> getAdModelList() {
    return this.adModelList;
  }

  /**
   * Swaps the list reference without notifying the RecyclerView. Rows refresh only after a later
   * notify call, for example from addData.
   */
  public final void setAdModelList(@NotNull List<AdModel> adModelList) {
    Intrinsics.checkNotNullParameter(adModelList, "<set-?>");
    this.adModelList = adModelList;
  }

  public final MutableLiveData<AdModel> getOnClickItemView() {
    return this.onClickItemView;
  }

  public final MutableLiveData<AdModel> getOnClickLiveAd() {
    return this.onClickLiveAd;
  }

  public final MutableLiveData<AdModel> getOnClickFavourite() {
    return this.onClickFavourite;
  }

  /**
   * With isClear false the new ads follow the existing ones, and with true they replace them. The
   * listing count is overwritten rather than added to, and every row is rebound through
   * notifyDataSetChanged.
   */
  public final void addData(boolean isClear, @NotNull List<? extends AdModel> list, int adListingCount) {
    Intrinsics.checkNotNullParameter(list, "list");
    if (isClear) {
      this.adModelList.clear();
    }

    this.adModelList.addAll(list);
    this.adListingCount = adListingCount;
    notifyDataSetChanged();
  }


  /**
   * Adds two rows for the header and footer, so an empty list still gives 2 items: the header at 0
   * and the footer at 1.
   */
  public int getItemCount() {
    return this.adModelList.size() + 2;
  }

  /**
   * Example with 3 ads: position 0 is the header, 1 to 3 are ads, and 4, which is size + 1, is the
   * footer.
   */
  public int getItemViewType(int position) {
    byte viewType;
    if (position == 0) {
      viewType = headerType;
    } else if (position == this.adModelList.size() + 1) {
      viewType = footerType;
    } else {
      viewType = itemType;
    }

    return viewType;
  }

  /**
   * Inflates one of three layouts by viewType. Any value other than the footer or header code gets
   * the ad row layout.
   */
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    RecyclerView.ViewHolder holder;
    View view;
    if (viewType == footerType) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      // Both footer holders wrap the same inflated view, so the progress bar reached through the
      // stored holder is the one in the footer row.
      this.footerViewHolder = new FooterViewHolder(view);
      holder = new FooterViewHolder(view);
    } else if (viewType == headerType) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_view, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      holder = new HeaderViewHolder(view);
    } else {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hidden_ad, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      holder = new HiddenAdViewHolder(view);
    }

    return holder;
  }

  /**
   * Chooses the binding by holder class. Ad rows get their AdModel and three click listeners, the
   * header gets the count text, and the footer is left unchanged.
   */
  public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (holder instanceof HiddenAdViewHolder) {
      // Ad rows sit at positions 1 to size, so position - 1 stays within the list. With 2 ads,
      // positions 1 and 2 pass, and position 2 reads index 1.
      if (this.adModelList.size() > 0 && position <= this.adModelList.size()) {
        // Position 0 is the header, so items are shifted by one
        ((HiddenAdAdapter.HiddenAdViewHolder) holder).onBind(this.adModelList.get(position - 1), typeface);
        // Each listener captures the bound position and reads the list when tapped. After a
        // removal, removeAd's notifyItemRangeChanged rebinds the later rows, so their captured
        // positions are set again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          public final void onClick(View it) {
            HiddenAdAdapter.this.getOnClickItemView().setValue(HiddenAdAdapter.this.getAdModelList().get(position - 1));
          }
        });
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        ((AppCompatButton) itemView.findViewById(R.id.buttonLiveAd)).setOnClickListener(new View.OnClickListener() {
          public final void onClick(View it) {
            HiddenAdAdapter.this.getOnClickLiveAd().setValue(HiddenAdAdapter.this.getAdModelList().get(position - 1));
          }
        });
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        ((ConstraintLayout) itemView.findViewById(R.id.layoutFavourite)).setOnClickListener(new View.OnClickListener() {
          public final void onClick(View it) {
            HiddenAdAdapter.this.getOnClickFavourite().setValue(HiddenAdAdapter.this.getAdModelList().get(position - 1));
          }
        });
      }
    } else if (holder instanceof HeaderViewHolder) {
      // Shows the stored listing count, not the list size. For example, an adListingCount of 12
      // gives "12 Listings", and Locale.ENGLISH keeps the digits Western.
      TextView titleView = (TextView) holder.itemView.findViewById(R.id.tv_list_title);
      Intrinsics.checkNotNullExpressionValue(titleView, "holder.itemView.tv_list_title");
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String format = "%d Listings";
      Object[] args = new Object[]{this.adListingCount};
      String title = String.format(Locale.ENGLISH, format, Arrays.copyOf(args, args.length));
      Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(locale, format, *args)");
      titleView.setText((CharSequence) title);
    }

  }

  /**
   * Removes the ad, lowers the header count by one and rebinds every row. The count is lowered
   * whether or not removeAd found the ad.
   */
  public final void hiddenAdToLiveAd(@NotNull AdModel adModel) {
    Intrinsics.checkNotNullParameter(adModel, "adModel");
    this.removeAd(adModel);
    --this.adListingCount;
    this.notifyDataSetChanged();
  }

  /**
   * Same steps as hiddenAdToLiveAd: remove the ad, lower the count by one, then refresh every row.
   */
  public final void deleteAd(@NotNull AdModel adModel) {
    Intrinsics.checkNotNullParameter(adModel, "adModel");
    this.removeAd(adModel);
    --this.adListingCount;
    this.notifyDataSetChanged();
  }

  /**
   * Puts the passed instance in place of the stored ad it equals, so its row rebinds with the new
   * state, such as the favourite tint. Matching uses indexOf, so AdModel.equals decides. Null
   * input, an empty list or no match changes nothing, and list index i refreshes adapter position
   * i + 1.
   */
  public final void loveAd(@Nullable AdModel adModel) {
    if (adModel != null) {
      boolean isEmpty;
      if (this.adModelList != null && !this.adModelList.isEmpty()) {
        isEmpty = false;
      } else {
        isEmpty = true;
      }

      if (!isEmpty) {
        int position = this.adModelList.indexOf(adModel);
        if (position > -1) {
          this.adModelList.set(position, adModel);
          this.notifyItemChanged(position + 1);
        }
      }
    }

  }

  public final void showLoadingBar() {
    if (this.footerViewHolder != null) {
      // 0 is View.VISIBLE.
      this.footerViewHolder.getLoadingBar().setVisibility(0);
    }

  }

  public final void hideLoadingBar() {
    if (this.footerViewHolder != null) {
      // 8 is View.GONE.
      this.footerViewHolder.getLoadingBar().setVisibility(8);
    }

  }

  /**
   * Removes the first ad equal to adModel. For example, removing list index 2 reports adapter
   * position 3 as removed, then marks rows from 3 onward as changed so the following rows rebind
   * with their shifted positions.
   */
  private final void removeAd(AdModel adModel) {
    boolean isEmpty;
    if (this.adModelList != null && !this.adModelList.isEmpty()) {
      isEmpty = false;
    } else {
      isEmpty = true;
    }

    if (!isEmpty) {
      int position = this.adModelList.indexOf(adModel);
      if (position > -1) {
        this.adModelList.remove(position);
        int itemPosition = position + 1;
        this.notifyItemRemoved(itemPosition);
        this.notifyItemRangeChanged(itemPosition, this.adModelList.size());
      }
    }

  }

  public final Typeface getTypeface() {
    return this.typeface;
  }

  public final void setTypeface(Typeface typeface) {
    this.typeface = typeface;
  }

  /**
   * Binds nothing itself. onBindViewHolder sets its title text.
   */
  public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(@NotNull View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
  }

  /**
   * Keeps the footer's ContentLoadingProgressBar, found once in the constructor.
   */
  public static final class FooterViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final ContentLoadingProgressBar loadingBar;

    @NotNull
    public final ContentLoadingProgressBar getLoadingBar() {
      return this.loadingBar;
    }

    public FooterViewHolder(@NotNull View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      View findViewById = itemView.findViewById(R.id.progressBar_footer_view);
      Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….progressBar_footer_view)");
      this.loadingBar = (ContentLoadingProgressBar) findViewById;
    }
  }

  /**
   * Looks its views up in itemView on every bind. The sold, paid, free and expiry views have their
   * visibility set on every path, so a recycled row shows none of the previous ad's status.
   */
  public static final class HiddenAdViewHolder extends RecyclerView.ViewHolder {
    public final void onBind(@NotNull AdModel adModel, @Nullable Typeface typeface) {
      Intrinsics.checkNotNullParameter(adModel, "adModel");
      // Only the first image group, images[0], is used. With null or empty images no image is
      // requested.
      if (adModel.getImages() != null && adModel.getImages().size() > 0) {
        ImageTypeList images = adModel.getImages().get(0);
        Intrinsics.checkNotNullExpressionValue(images, "adModel.images[0]");
        ImageTypeList imageList = images;
        boolean isLoaded = false;
        Iterator iterator = imageList.iterator();

        // Load the "origin" image; fall back to the first image when none matches
        while (iterator.hasNext()) {
          ImageType imageType = (ImageType) iterator.next();
          Intrinsics.checkNotNullExpressionValue(imageType, "imageType");
          // The match ignores case, so a field of "ORIGIN" counts too. Every entry is checked,
          // because the loop does not stop at the first match.
          if (StringsKt.equals("origin", imageType.getField(), true)) {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            String imageUrl = SushiHandler.getImageUrl(imageType);
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Utils.Image.setImage(context, imageUrl, (AppCompatImageView) view.findViewById(R.id.imageViewAd));
            isLoaded = true;
          }
        }

        if (!isLoaded) {
          images = adModel.getImages().get(0);
          // The fallback loads the group's first entry only when the group is not empty.
          if (images.size() > 0) {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            String imageUrl = SushiHandler.getImageUrl(adModel.getImages().get(0).get(0));
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Utils.Image.setImage(context, imageUrl, (AppCompatImageView) view.findViewById(R.id.imageViewAd));
          }
        }
      }

      // The title source depends on the stored "key_typeface" preference. When it equals 102, the
      // unicode title is preferred, and the raw title is passed through Rabbit.zg2uni when that is null. Any
      // other value shows the raw title.
      if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
        if (!(adModel.getTitleUnicode() == null)) {
          View view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          TextView titleView = (TextView) view.findViewById(R.id.textViewAdName);
          Intrinsics.checkNotNullExpressionValue(titleView, "itemView.textViewAdName");
          titleView.setText(adModel.getTitleUnicode());
        } else {
          View view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          TextView titleView = (TextView) view.findViewById(R.id.textViewAdName);
          Intrinsics.checkNotNullExpressionValue(titleView, "itemView.textViewAdName");
          titleView.setText(Rabbit.zg2uni(adModel.getTitle()));
        }

      } else {
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        TextView titleView = (TextView) view.findViewById(R.id.textViewAdName);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.textViewAdName");
        titleView.setText(adModel.getTitle());
      }

      View view = this.itemView;
      Intrinsics.checkNotNullExpressionValue(view, "itemView");
      TextView priceView = (TextView) view.findViewById(R.id.textViewAdPrice);
      Intrinsics.checkNotNullExpressionValue(priceView, "itemView.textViewAdPrice");
      view = this.itemView;
      Intrinsics.checkNotNullExpressionValue(view, "itemView");
      // Formats the list price with the currency code through Utils.Price.getPriceToDisplay, using
      // the row's context.
      priceView.setText(Utils.Price.getPriceToDisplay(view.getContext(), adModel.getListPrice(), adModel.getCurrencyCd()));
      view = this.itemView;
      Intrinsics.checkNotNullExpressionValue(view, "itemView");
      AppCompatImageView loveView = (AppCompatImageView) view.findViewById(R.id.imageViewLove);
      int tintColor;
      // A loved ad is tinted with the primary colour. Otherwise the tint is -1, the ARGB int
      // 0xFFFFFFFF, which is opaque white.
      if (adModel.isMyLove()) {
        View rootView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
        tintColor = ContextCompat.getColor(rootView.getContext(), R.color.primary);
      } else {
        tintColor = -1;
      }

      ImageViewCompat.setImageTintList(loveView, ColorStateList.valueOf(tintColor));
      // Intrinsics.areEqual treats a null status as not sold. Sold ads hide the live-ad button,
      // favourite area, paid label and free-ad layout, and show the sold-out label.
      if (Intrinsics.areEqual(Conts.AdStatus.SOLD, adModel.getStatus())) {
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        AppCompatButton liveAdButton = (AppCompatButton) view.findViewById(R.id.buttonLiveAd);
        Intrinsics.checkNotNullExpressionValue(liveAdButton, "itemView.buttonLiveAd");
        liveAdButton.setVisibility(View.GONE);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ConstraintLayout favouriteLayout = (ConstraintLayout) view.findViewById(R.id.layoutFavourite);
        Intrinsics.checkNotNullExpressionValue(favouriteLayout, "itemView.layoutFavourite");
        favouriteLayout.setVisibility(View.GONE);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        TextView soldOutView = (TextView) view.findViewById(R.id.textViewSoldOut);
        Intrinsics.checkNotNullExpressionValue(soldOutView, "itemView.textViewSoldOut");
        soldOutView.setVisibility(View.VISIBLE);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        TextView paidAdView = (TextView) view.findViewById(R.id.textViewPaidAd);
        Intrinsics.checkNotNullExpressionValue(paidAdView, "itemView.textViewPaidAd");
        paidAdView.setVisibility(View.GONE);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ConstraintLayout freeAdLayout = (ConstraintLayout) view.findViewById(R.id.layoutFreeAd);
        Intrinsics.checkNotNullExpressionValue(freeAdLayout, "itemView.layoutFreeAd");
        freeAdLayout.setVisibility(View.GONE);
      } else {
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        AppCompatButton liveAdButton = (AppCompatButton) view.findViewById(R.id.buttonLiveAd);
        Intrinsics.checkNotNullExpressionValue(liveAdButton, "itemView.buttonLiveAd");
        liveAdButton.setVisibility(View.VISIBLE);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        TextView soldOutView = (TextView) view.findViewById(R.id.textViewSoldOut);
        Intrinsics.checkNotNullExpressionValue(soldOutView, "itemView.textViewSoldOut");
        soldOutView.setVisibility(View.GONE);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ConstraintLayout favouriteLayout = (ConstraintLayout) view.findViewById(R.id.layoutFavourite);
        Intrinsics.checkNotNullExpressionValue(favouriteLayout, "itemView.layoutFavourite");
        favouriteLayout.setVisibility(View.VISIBLE);
        // Unsold ads show the paid label when isPaid is true. Otherwise they show the free-ad
        // layout with its label and the category icon from getCategoryImageUrl.
        if (adModel.isPaid()) {
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          TextView paidAdView = (TextView) view.findViewById(R.id.textViewPaidAd);
          Intrinsics.checkNotNullExpressionValue(paidAdView, "itemView.textViewPaidAd");
          paidAdView.setVisibility(View.VISIBLE);
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          ConstraintLayout freeAdLayout = (ConstraintLayout) view.findViewById(R.id.layoutFreeAd);
          Intrinsics.checkNotNullExpressionValue(freeAdLayout, "itemView.layoutFreeAd");
          freeAdLayout.setVisibility(View.GONE);
        } else {
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          TextView paidAdView = (TextView) view.findViewById(R.id.textViewPaidAd);
          Intrinsics.checkNotNullExpressionValue(paidAdView, "itemView.textViewPaidAd");
          paidAdView.setVisibility(View.GONE);
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          ConstraintLayout freeAdLayout = (ConstraintLayout) view.findViewById(R.id.layoutFreeAd);
          Intrinsics.checkNotNullExpressionValue(freeAdLayout, "itemView.layoutFreeAd");
          freeAdLayout.setVisibility(View.VISIBLE);
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          TextView freeAdView = (TextView) view.findViewById(R.id.textViewFreeAd);
          Intrinsics.checkNotNullExpressionValue(freeAdView, "itemView.textViewFreeAd");
          Context context = this.itemView.getContext();
          int freeAdLabel = R.string.label_free_ad;
          String freeAdArg = "";
          // label_free_ad takes one format argument, filled here with an empty string.
          freeAdView.setText(context.getString(freeAdLabel, freeAdArg));
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          Context categoryContext = view.getContext();
          String categoryImageUrl = adModel.getCategoryImageUrl();
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          Utils.Image.setImage(categoryContext, categoryImageUrl, (AppCompatImageView) view.findViewById(R.id.imageViewCategoryIcon));
        }
      }

      boolean isExpireEmpty;
      // A null or zero-length expireAt counts as empty. The expiry line appears only for paid ads
      // with a non-empty value.
      if (adModel.getExpireAt() == null || ((CharSequence) adModel.getExpireAt()).length() == 0) {
        isExpireEmpty = true;
      } else {
        isExpireEmpty = false;
      }

      if (!isExpireEmpty && adModel.isPaid()) {
        // The pattern prints day and month without leading zeros, then a four-digit year.
        // Locale.US keeps the digits Western.
        SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy", Locale.US);
        Date date = DateUtils.getStringToFullDate(adModel.getExpireAt());
        // When the string cannot be parsed into a date, the expiry view is hidden.
        if (date != null) {
          String expireDate = formatter.format(date);
          Intrinsics.checkNotNullExpressionValue(expireDate, "formatter.format(date)");
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          TextView expireDateView = (TextView) view.findViewById(R.id.textViewExpireDate);
          Intrinsics.checkNotNullExpressionValue(expireDateView, "itemView.textViewExpireDate");
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          expireDateView = (TextView) view.findViewById(R.id.textViewExpireDate);
          Intrinsics.checkNotNullExpressionValue(expireDateView, "itemView.textViewExpireDate");
          // The formatted date is put into the label_expire_date string resource before the view
          // is made visible.
          expireDateView.setText((CharSequence) view.getContext().getString(R.string.label_expire_date, expireDate));
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          expireDateView = (TextView) view.findViewById(R.id.textViewExpireDate);
          Intrinsics.checkNotNullExpressionValue(expireDateView, "itemView.textViewExpireDate");
          expireDateView.setVisibility(View.VISIBLE);
        } else {
          view = this.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          TextView expireDateView = (TextView) view.findViewById(R.id.textViewExpireDate);
          Intrinsics.checkNotNullExpressionValue(expireDateView, "itemView.textViewExpireDate");
          expireDateView.setVisibility(View.GONE);
        }
      } else {
        View rootView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
        TextView expireDateView = (TextView) rootView.findViewById(R.id.textViewExpireDate);
        Intrinsics.checkNotNullExpressionValue(expireDateView, "itemView.textViewExpireDate");
        expireDateView.setVisibility(View.GONE);
      }

      // When a typeface is given it is set on the title, sold-out, price and expiry views. The
      // paid and free labels keep their layout font.
      if (typeface != null) {
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        TextView textView = (TextView) view.findViewById(R.id.textViewAdName);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewAdName");
        textView.setTypeface(typeface);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        textView = (TextView) view.findViewById(R.id.textViewSoldOut);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewSoldOut");
        textView.setTypeface(typeface);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        textView = (TextView) view.findViewById(R.id.textViewAdPrice);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewAdPrice");
        textView.setTypeface(typeface);
        view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        textView = (TextView) view.findViewById(R.id.textViewExpireDate);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewExpireDate");
        textView.setTypeface(typeface);
      }

    }

    /**
     * Stores only the row view. All binding happens in onBind, which reaches the child views
     * through itemView.
     */
    public HiddenAdViewHolder(@NotNull View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
  }
}
