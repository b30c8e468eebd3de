/*
 * Drives a profile ad list whose rows are an optional chip-cloud header, one row per ad, and a
 * trailing progress footer, all built on one holder type. getItemViewType and onBindViewHolder map
 * each position to a row kind, subtracting one from the position when the header is present to
 * index the ads list. Clicks leave through the public subjects and live data, while on the user's
 * own ads the bump buttons start the bump screens directly. The ads list is shared with callers
 * through getAds, and updateAd replaces an entry in place and republishes the list.
 */
package com.quatatra.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.settings.AppConfigPreferences;
import app.settings.LocalRepoCache;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity;
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity;
import com.quatatra.app.ui.activity.BaseAppActivity;
import com.pyaethuaung.chipcloud.ChipCloudModel;
import com.pyaethuaung.chipcloud.ChipCloudRecyclerView;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class UserAdsRecyclerViewAdapter extends RecyclerView.Adapter<UserAdsRecyclerViewAdapter.AdViewHolder> {

    /**
     * Emits the ad of each tapped row.
     */
    public final PublishSubject<AdModel> itemClickSubject = PublishSubject.create();
    /**
     * Emits the ad whose heart icon was tapped. The icon's tint follows the ad's isMyLove flag
     * only when the row is rebound, for example through updateAd.
     */
    public final PublishSubject<AdModel> loveClickSubject = PublishSubject.create();
    /**
     * Receives the whole ads list after each successful updateAd.
     */
    public final PublishSubject<List<AdModel>> adsChangedSubject = PublishSubject.create();
    /**
     * Set with the ad whose sold-out button was tapped. The button is wired only on own-ads rows.
     */
    public final MutableLiveData<AdModel> soldOutLiveData = new MutableLiveData<>();
    /**
     * Backing list for ad rows; an ad's index is its adapter position minus one when the chip
     * header is shown.
     */
    private final List<AdModel> ads = new ArrayList<>();
    private final List<ChipCloudModel> chipCloudModels = new ArrayList<>();
    AmplitudeEventTracker tracker;
    private boolean loadingFinished;
    private ChipCloudRecyclerView.OnChipClickListener chipListener;
    /**
     * Tag of the chip highlighted when the header is bound; null leaves the chip cloud's selection
     * untouched.
     */
    private String selectedChipTag;
    /**
     * Chooses the ad row layout and whether the bump and sold-out buttons are looked up and wired.
     */
    private boolean ownAds;
    private boolean hasChipHeader;
    private Typeface typeface;

    public UserAdsRecyclerViewAdapter(boolean ownAds) {
        this.ownAds = ownAds;
    }

    /**
     * Logs the click with source Profile, then opens the bump statistics screen for the ad.
     */
    private void openBumpInsight(AdViewHolder holder, AdModel adModel, View view) {
        tracker.trackViewStatusButtonClick("Profile");
        Intent bumpInsightIntent = new Intent(holder.itemView.getContext(), BumpAdInsightActivity.class);
        bumpInsightIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity.ARGUMENT_AD", adModel);
        holder.itemView.getContext().startActivity(bumpInsightIntent);
    }

    /**
     * Opens the paid bump screen, passing the ad and the Profile source in two spellings under
     * separate extras.
     */
    private void openBumpAds(AdViewHolder holder, AdModel adModel, View view) {
        tracker.trackBumpButtonClick("Profile");
        Intent bumpIntent = new Intent(holder.itemView.getContext(), BumpAdsActivity.class);
        bumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.Ad", adModel);
        bumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.SOURCE", "Profile");
        bumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.FIREBASE_SOURCE", "profile");
        holder.itemView.getContext().startActivity(bumpIntent);
    }

    /**
     * Logs the click with the ad's category and sub-category slugs, then opens the free bump
     * screen with the same extras pattern as the paid one.
     */
    private void openFreeBumpAd(AdViewHolder holder, AdModel adModel, View view) {
        sendCategoryAnalytics(holder.itemView.getContext(), adModel);
        Intent freeBumpIntent = new Intent(holder.itemView.getContext(), FreeBumpAdActivity.class);
        freeBumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.Ad", adModel);
        freeBumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.SOURCE", "Profile");
        freeBumpIntent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.FIREBASE_SOURCE", "profile");
        holder.itemView.getContext().startActivity(freeBumpIntent);
    }

    @SuppressLint("CheckResult")
    private void sendCategoryAnalytics(Context context, final AdModel adModel) {
        // One-element arrays let the lambda below write results that this method reads after
        // subscribe returns.
        final CategoriesModel.CategoryModel[] myFoundCategory = { null };
        final CategoriesModel.SubCategoryModel[] myFoundSubCategory = { null };
        Single<CategoriesModel.CategoryModel[]> mainCatLoader = LocalRepoCache.getInstance(context).getCategories();
        // With no cached categories or no ad, nothing is searched and both slugs are sent as null.
        if (mainCatLoader != null && adModel != null)
            mainCatLoader.subscribe(categories -> {
                for (int i = 0; i < categories.length; i++) {
                    CategoriesModel.CategoryModel category = categories[i];
                    for (CategoriesModel.SubCategoryModel subCategory : category.getSubCategoryModels()) {
                        // Matches on ids across every category, not only the ad's own; when
                        // several sub-categories share the id, the last one seen wins.
                        if (subCategory.getSubCategoryId() == adModel.getSubCategory())
                            myFoundSubCategory[0] = subCategory;
                    }

                    if (category.getCategoryId() == adModel.getCategory())
                        myFoundCategory[0] = category;
                }
            });
        // Sends whatever the subscription has written by the time subscribe returns; a missing
        // match gives a null slug.
        tracker.trackClickFreeBumpButton("Profile", myFoundCategory[0] != null ? myFoundCategory[0].getSlug() : null, myFoundSubCategory[0] != null ? myFoundSubCategory[0].getSlug() : null);
    }

    // 1: chip cloud header, 2: ad, 3: loading footer
    @Override
    public int getItemViewType(int position) {
        // Example with header and three ads: the count is 5, so 0 is the header, 1 to 3 are ads
        // and 4 is the footer. With no header and no ads, the only row, 0, is the footer.
        if (hasChipHeader && position == 0)
            return 1;
        else if (position == getItemCount() - 1)
            return 3;
        else
            return 2;
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, final int position) {
        if (hasChipHeader && position == 0)
            AdViewHolder.bindChipCloud(holder, chipCloudModels, selectedChipTag, chipListener);
        else if (position == getItemCount() - 1) {
            // The null check covers a holder whose root is not a ProgressBar.
            if (holder.progressBar != null) {
                // Hidden when loading is finished or the list is short. Without a header, 20 ads
                // give a count of 21, which is under 22, so the spinner is hidden; with the
                // header, the same 20 ads give 22 and it shows.
                holder.progressBar.setVisibility(loadingFinished || getItemCount() < 22 ? View.GONE : View.VISIBLE);
            }
        } else {
            // Converts the adapter position to an ads index by removing the header slot; the range
            // check skips positions outside the list.
            int newPosition = position;
            if (hasChipHeader) {
                newPosition--;
            }
            if (newPosition >= 0 && newPosition < ads.size()) {
                final AdModel adModel = ads.get(newPosition);
                AdViewHolder.bindAd(holder, adModel, typeface);
                // Listeners are set on every bind because holders are recycled and must capture
                // the current ad.
                holder.itemView.setOnClickListener(v -> onItemClick(adModel, v));
                if (holder.loveImageView != null) {
                    holder.loveImageView.setOnClickListener(v -> onLoveClick(adModel, v));
                }
                if (ownAds) {
                    // The cast requires the row's context to be a BaseAppActivity; a null current
                    // user hides both bump buttons below.
                    UserModel me = ((BaseAppActivity)holder.itemView.getContext()).userSession.getCurrentUser();
                    // Coin settings are read from stored preferences on every bind; null also
                    // hides both bump buttons.
                    Coin coin = (Coin) AppConfigPreferences.getObject("key_coin", Coin.class);

                    holder.soldOutButton.setOnClickListener(v -> onSoldOutClick(adModel, v));

                    // The status button shows only for ads bumped at least once.
                    if(adModel.getBumpedAt() != null && adModel.getBumpedAt().size() > 0)
                        holder.bumpStatusButton.setVisibility(View.VISIBLE);
                    else
                        holder.bumpStatusButton.setVisibility(View.GONE);

                    holder.bumpStatusButton.setOnClickListener(v -> openBumpInsight(holder, adModel, v));

                    if (me == null || coin == null){
                        holder.bumpButton.setVisibility(View.GONE);
                        holder.freeBumpButton.setVisibility(View.GONE);
                    } else {
                        // Free bump is offered only when the free coin is enabled and the ad is
                        // not sold.
                        if(coin.getFreeCoin() != null && coin.getFreeCoin().getEnable())
                            holder.freeBumpButton.setVisibility(Conts.AdStatus.SOLD.equals(adModel.getStatus()) ? View.GONE : View.VISIBLE);
                        else
                            holder.freeBumpButton.setVisibility(View.GONE);

                        // Paid bump needs public access or the user's id in the allowed list, and
                        // it yields to the other two. With free bump and status both visible it is
                        // hidden, so at most two of the three bump buttons show together.
                        if (coin.isPubliclyAccessible() || coin.getAccessibleUsers().contains(me.getId())) {
                            if(holder.freeBumpButton.getVisibility() == View.VISIBLE && holder.bumpStatusButton.getVisibility() == View.VISIBLE)
                                holder.bumpButton.setVisibility(View.GONE);
                            else
                                holder.bumpButton.setVisibility(View.VISIBLE);
                        }
                        else
                            holder.bumpButton.setVisibility(View.GONE);

                        // Attached only in this branch, where both the user and the coin settings
                        // are known.
                        holder.bumpButton.setOnClickListener(v -> openBumpAds(holder, adModel, v));
                        holder.freeBumpButton.setOnClickListener(v -> openFreeBumpAd(holder, adModel, v));
                    }
                }
            }
        }
    }

    /**
     * Stores a font for row text and rebinds every row so it is applied; null leaves fonts as the
     * layout sets them.
     */
    public void setTypeface(Typeface tf) {
        typeface = tf;
        notifyDataSetChanged();
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the chip header layout, and 3 builds a bare ProgressBar as the
        // footer. Any other value inflates the ad layout for own ads or for others' ads.
        switch (viewType) {
            case 1:
                return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_cloud, parent, false));
            case 3:
                ProgressBar footerView = new ProgressBar(parent.getContext());
                return new AdViewHolder(footerView);
            default:
                return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(ownAds ? R.layout.item_user_ad : R.layout.item_ad, parent, false));
        }
    }

    /**
     * Rebinds only the footer, and only on a real change, to show or hide the spinner.
     */
    public void setLoadingFinished(boolean loadingFinished) {
        if (this.loadingFinished != loadingFinished) {
            this.loadingFinished = loadingFinished;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Returns the backing list itself, so edits made through it send no change notifications.
     */
    public List<AdModel> getAds() {
        return ads;
    }

    /**
     * Finds the ad by AdModel equality, swaps in the new instance and refreshes just its row. With
     * the header the position is index plus one, so index 3 refreshes position 4. Ads not in the
     * list are ignored.
     */
    public void updateAd(AdModel updateAdModel) {
        if (updateAdModel != null && ads.size() > 0) {
            int indexOfUpdatedAd = ads.indexOf(updateAdModel);
            if (indexOfUpdatedAd > -1) {
                ads.set(indexOfUpdatedAd, updateAdModel);
                notifyItemChanged(hasChipHeader ? indexOfUpdatedAd + 1 : indexOfUpdatedAd);
                adsChangedSubject.onNext(ads);
            }
        }
    }

    private void onItemClick(AdModel adModel, View v) {
        itemClickSubject.onNext(adModel);
    }

    private void onLoveClick(AdModel adModel, View v) {
        loveClickSubject.onNext(adModel);
    }

    private void onSoldOutClick(AdModel adModel, View v) {
        soldOutLiveData.setValue(adModel);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer and one more for the header when shown: 10 ads with a
        // header give 12.
        return ads.size() + (hasChipHeader ? 2 : 1);
    }

    /**
     * Shared holder for header, ad and footer rows; its view fields are nullable because each row
     * kind has only some of them.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {

        AppCompatButton soldOutButton, bumpStatusButton, bumpButton, freeBumpButton;

        ProgressBar progressBar;
        @Nullable
        @BindView(R.id.love_image_view)
        ImageView loveImageView;
        @Nullable
        @BindView(R.id.image_view)
        ImageView imageView;
        @Nullable
        @BindView(R.id.price_text_view)
        TextView priceTextView;
        @Nullable
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @Nullable
        @BindView(R.id.sold_out_text_view)
        TextView soldOutTextView;
        @Nullable
        @BindView(R.id.sold_out_layout)
        ViewGroup soldOutLayoutViewGroup;
        @Nullable
        @BindView(R.id.bumpLayout)
        ViewGroup bumpLayout;
        @Nullable
        @BindView(R.id.chip_cloud_recycler_view)
        ChipCloudRecyclerView chipCloudRecyclerView;
        @Nullable
        @BindView(R.id.favourite_layout)
        RelativeLayout mFavouriteLayout;

        AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The buttons stay null when ownAds is false, and on header and footer rows the
            // lookups find nothing.
            if(isOwnAds()) {
                bumpStatusButton = itemView.findViewById(R.id.buttonBumpViewStatus);
                bumpButton = itemView.findViewById(R.id.buttonBump);
                freeBumpButton = itemView.findViewById(R.id.buttonFreeBump);
                soldOutButton = itemView.findViewById(R.id.buttonSoldOut);
            }

            // A ProgressBar root marks the footer holder, which onBindViewHolder uses to toggle
            // the spinner.
            if (itemView instanceof ProgressBar) {
                progressBar = (ProgressBar) itemView;
            }
        }

        static void bindAd(AdViewHolder viewHolder, AdModel model, Typeface typeface) {
            viewHolder.fillAdViews(model, typeface);
        }

        static void bindChipCloud(AdViewHolder viewHolder, List categories, String selectedChip, ChipCloudRecyclerView.OnChipClickListener chipListener) {
            viewHolder.fillChipCloud(categories, selectedChip, chipListener);
        }

        private void fillAdViews(AdModel model, Typeface typeface) {
            if (imageView != null && model.getImages() != null
                    && model.getImages().size() > 0) {
                boolean hasOrigin = false;
                // Scans the first image set for variants whose field is origin, and if several
                // match, each is loaded in turn. Without a match, the first variant of the set is
                // used.
                for (ImageType imageType : model.getImages().get(0)) {
                    if ("origin".equalsIgnoreCase(imageType.getField())) {
                        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(imageType), imageView);
                        hasOrigin = true;
                    }
                }
                if (!hasOrigin && model.getImages().get(0).size() > 0)
                    Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(model.getImages().get(0).get(0)), imageView);
            }
            if (soldOutLayoutViewGroup != null) {
                // Sold ads show the sold-out overlay and hide the bump area and favourite layout
                // below; other ads do the opposite.
                soldOutLayoutViewGroup.setVisibility(Conts.AdStatus.SOLD.equals(model.getStatus()) ? View.VISIBLE : View.GONE);
                if (soldOutTextView != null && typeface != null) {
                    soldOutTextView.setTypeface(typeface);
                }
            }
            if (bumpLayout != null) {
                bumpLayout.setVisibility(Conts.AdStatus.SOLD.equals(model.getStatus()) ? View.GONE : View.VISIBLE);
            }
            if (titleTextView != null) {
                // With the default typeface setting, the Unicode title is preferred, and otherwise
                // the plain title is converted with Rabbit.zg2uni. Any other setting shows the
                // plain title unchanged, because the final else belongs to the outer if.
                if (AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT)
                    if (model.getTitleUnicode() != null) {
                        titleTextView.setText(model.getTitleUnicode());
                    } else {
                        titleTextView.setText(Rabbit.zg2uni(model.getTitle()));
                    } else {
                        titleTextView.setText(model.getTitle());
                    }
            }
            if (priceTextView != null) {
                priceTextView.setText(Utils.Price.getPriceToDisplay(itemView.getContext(), model.getListPrice(), model.getCurrencyCd()));
            }

            if (mFavouriteLayout != null) {
                mFavouriteLayout.setVisibility(Conts.AdStatus.SOLD.equals(model.getStatus()) ? View.GONE : View.VISIBLE);
            }

            if (loveImageView != null) {
                // The heart is tinted with the primary colour for loved ads and white otherwise.
                ColorStateList tint = ColorStateList.valueOf(model.isMyLove() ? ContextCompat.getColor(itemView.getContext(), R.color.primary) : Color.WHITE);
                ImageViewCompat.setImageTintList(loveImageView, tint);
            }

            if (typeface != null) {
                // Runs after all setText calls so the font covers every value just written into
                // the row.
                BaseAppActivity.applyTypefaceRecursively(itemView, typeface);
            }

        }

        private void fillChipCloud(List<ChipCloudModel> chipModels, String selectedChip, ChipCloudRecyclerView.OnChipClickListener chipListener) {
            if (chipCloudRecyclerView != null) {
                // Clears previous chips first because the header holder may be rebound, then loads
                // the current models.
                chipCloudRecyclerView.clearChips();
                chipCloudRecyclerView.setChipCloudModels(chipModels);
                // A null selection or listener leaves whatever the chip cloud already had.
                if (selectedChip != null)
                    chipCloudRecyclerView.setSelectedChip(selectedChip);
                if (chipListener != null)
                    chipCloudRecyclerView.setListener(chipListener);
            }
        }

    }

    private boolean isOwnAds() {
        return ownAds;
    }
}
