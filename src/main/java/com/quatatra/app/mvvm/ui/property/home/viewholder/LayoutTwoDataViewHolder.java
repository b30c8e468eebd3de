/*
 * Shows one property home segment as a list row: a title, an optional description tooltip, a
 * header "view all" link and a horizontal list of ad cards. bind fills the header views, replaces
 * its subscription to the shared click subject so that emitted ads update matching cards, hands
 * the segment's ads to the nested adapter and attaches it to a horizontal list whose cards each
 * take 40% of its width. The nested adapter draws each card and reports taps as local broadcasts
 * with action "custom-data" and an "event" extra. The card at index previewCount - 1 acts as a
 * "view all" tile. A favourite tap flips the ad's love flag only when a current user exists, but
 * it broadcasts either way.
 */
package com.quatatra.app.mvvm.ui.property.home.viewholder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TypeValuesAdapter;

import propertyhome.PropertyViewHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tooltip.Tooltip;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutTwoAdList;
import com.quatatra.app.mvvm.utils.CarUtils;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import app.binding.DynamicAdListItemBinding;
import app.binding.PropertyHomeListingBinding;

import me.myatminsoe.mdetect.Rabbit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

import app.profile.ProfileSegmentViewHolder;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import app.settings.LoveAdManager;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Row holder typed to PropertyLayoutTwoAdList. Its binding and click subscription persist across
 * rebinds of the same recycled holder.
 */
@SuppressLint("SuspiciousIndentation")
public final class LayoutTwoDataViewHolder extends PropertyViewHolder<PropertyLayoutTwoAdList> {

    /**
     * Typed copy of the binding passed to super, so bind and showAbout can reach the header views
     * and the horizontal list.
     */
    private final DynamicAdListItemBinding binding;

    /**
     * Subscription from the latest bind, kept so the next bind can dispose it first; each holder
     * keeps at most one live subscription this way.
     */
    private Disposable clickSubscription;

    /**
     * Shared factory instance; the null argument only selects the marker constructor.
     */
    public static final ViewHolderFactory Companion = new ViewHolderFactory(null);

    public static final class ViewHolderFactory {
        private ViewHolderFactory() {
        }

        /**
         * The marker parameter only gives this constructor its own signature; it delegates to the
         * private one.
         */
        public /* synthetic */ ViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final LayoutTwoDataViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
            // Inflated with attachToParent false, because RecyclerView attaches item views itself.
            DynamicAdListItemBinding binding = DynamicAdListItemBinding.inflate(inflater, viewGroup, false);
            return new LayoutTwoDataViewHolder(binding);
        }
    }

    /**
     * Sets up the horizontal list once per holder. bind later replaces this layout manager with
     * one that sizes each card.
     */
    public LayoutTwoDataViewHolder(@NonNull DynamicAdListItemBinding binding) {
        super(binding);
        this.binding = binding;

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.binding.recyclerView.setHasFixedSize(true);
        // The decoration is added only when the list has none, so the gaps are not doubled.
        if (this.binding.recyclerView.getItemDecorationCount() == 0) {
            this.binding.recyclerView.addItemDecoration(new SpacingItemDecoration());
        }
    }


    /**
     * Gives every card a bottom and right gap equal to view_padding_vertical, and adapter position
     * 0 a left gap too. Example: if the dimension is 8px, card 0 gets 8 left and 8 right, and card
     * 1 only 8 right, so cards are 8px apart rather than 16.
     */
    public final static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // getDimension returns pixels as a float; the cast drops the fraction.
            int space = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
            outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
            outRect.right = space;

            // Only the first item gets a left offset; the others are spaced by their neighbour's right offset
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.left = space;
        }
    }

    /**
     * Nested adapter for the ad cards. All of its state comes from setData, which must run before
     * any bind or tap, because previewCount is unboxed in both.
     */
    public final static class LayoutTwoAdapter extends RecyclerView.Adapter<LayoutTwoAdapter.AdViewHolder> {
        /**
         * The adapter's own list; setData and replaceAd change it in place.
         */
        private List<AdModel> ads = new ArrayList<>();

        /**
         * Segment order, sent as the "position" extra of the view-all broadcast.
         */
        private Integer order;

        /**
         * Index previewCount - 1 is drawn as the view-all tile, and its tap opens "view all"
         * instead of an ad.
         */
        private Integer previewCount;

        /**
         * Chooses the title source and whether the custom typeface is applied.
         */
        private int titleMode = PreferenceKey.TYPEFACE_DEFAULT;

        /**
         * May be null; cards apply it only in Zawgyi mode and only when non-null.
         */
        private Typeface typeface;
        private LoveAdManager loveLocalStorage;

        /**
         * Used only to check for a current user before a favourite tap changes the model.
         */
        private UserRepository stateProvider;

        public final class AdViewHolder extends RecyclerView.ViewHolder {
            private final PropertyHomeListingBinding binding;


            public AdViewHolder(@NonNull PropertyHomeListingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }


            /**
             * Resets every view it sets, because holders are recycled across positions. The image
             * is cleared first, so an ad without images shows none.
             */
            public final void bind(@NonNull AdModel ad, boolean showViewAll, int titleMode, Typeface typeface, LoveAdManager loveLocalStorage) {

                binding.adImage.setImageDrawable(null);
                if (ad.getImages() != null && ad.getImages().size() > 0) {
                    boolean isOriginsSet = false;
                    // Only the first image group is examined. Each entry whose field equals
                    // "origin", ignoring case, is loaded into the same view.
                    for (ImageType imageType : ad.getImages().get(0)) {
                        if ("origin".equalsIgnoreCase(imageType.getField())) {
                            Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(imageType), binding.adImage);
                            isOriginsSet = true;
                        }
                    }

                    // Falls back to the first entry of the group only when no "origin" exists. An
                    // empty group leaves the image cleared.
                    if (!isOriginsSet && ad.getImages().get(0).size() > 0) {
                        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(ad.getImages().get(0).get(0)), binding.adImage);
                    }

                }
                // In default mode the Unicode title is preferred; otherwise the title is converted
                // with Rabbit.zg2uni. Any other mode shows the raw title.
                if (titleMode == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (ad.getTitleUnicode() != null) binding.adName.setText(ad.getTitleUnicode());
                    else binding.adName.setText(Rabbit.zg2uni(ad.getTitle()));
                } else binding.adName.setText(ad.getTitle());
                boolean isLove;
                // Until the first favourite tap, state comes from local storage. After a tap, or
                // when storage is null, the model flag set by onFavoriteClick is used instead.
                if (getSelectedPosition() == null && loveLocalStorage != null) {
                    isLove = loveLocalStorage.isLoved(ad.getObjectId());
                } else isLove = ad.isMyLove();
                // Loved ads get color_car_primary. Otherwise the tint is -1, which as an ARGB int
                // is opaque white.
                ImageViewCompat.setImageTintList(binding.favouriteIcon, ColorStateList.valueOf(isLove ? ContextCompat.getColor(itemView.getContext(), R.color.color_car_primary) : -1));
                binding.adPrice.setText(Utils.Price.getPriceToDisplay(itemView.getContext(), ad.getListPrice(), ad.getCurrencyCd()));

                // The badge background is replaced only when the badge has a colour; otherwise the
                // label keeps whatever background it already had.
                if (ad.getBadge() != null) {
                    AppCompatTextView appCompatTextView = binding.featureAdsLabel;
                    ExtensionsKt.visible(appCompatTextView);
                    binding.featureAdsLabel.setText(ad.getBadge().getLabel());
                    if (ad.getBadge().getBackgroundColor() != null)
                        binding.featureAdsLabel.setBackground(CarUtils.INSTANCE.getDrawableWithRadius(ad.getBadge().getBackgroundColor()));
                } else {
                    AppCompatTextView appCompatTextView = binding.featureAdsLabel;
                    ExtensionsKt.invisible(appCompatTextView);
                }
                // Missing counts make the icon and text invisible rather than gone, so the card
                // keeps its layout space.
                if ((ad.getProperty() == null ? null : ad.getProperty().getBedroomCount()) != null) {
                    AppCompatImageView appCompatImageView = binding.bedroomIcon;
                    ExtensionsKt.visible(appCompatImageView);
                    AppCompatTextView appCompatTextView2 = binding.bedroomText;
                    ExtensionsKt.visible(appCompatTextView2);
                    binding.bedroomText.setText(String.valueOf(ad.getProperty() == null ? null : ad.getProperty().getBedroomCount()));
                } else {
                    AppCompatImageView appCompatImageView = binding.bedroomIcon;
                    ExtensionsKt.invisible(appCompatImageView);
                    AppCompatTextView appCompatTextView2 = binding.bedroomText;
                    ExtensionsKt.invisible(appCompatTextView2);
                }
                if ((ad.getProperty() == null ? null : ad.getProperty().getBathroomCount()) != null) {
                    AppCompatImageView appCompatImageView3 = binding.bathroomIcon;
                    ExtensionsKt.visible(appCompatImageView3);
                    AppCompatTextView appCompatTextView4 = binding.bathroomText;
                    ExtensionsKt.visible(appCompatTextView4);
                    binding.bathroomText.setText(String.valueOf(ad.getProperty() == null ? null : ad.getProperty().getBathroomCount()));
                } else {
                    AppCompatImageView appCompatImageView3 = binding.bathroomIcon;
                    ExtensionsKt.invisible(appCompatImageView3);
                    AppCompatTextView appCompatTextView4 = binding.bathroomText;
                    ExtensionsKt.invisible(appCompatTextView4);
                }
                // The view-all tile shows its overlay, disables the favourite button and dims the
                // content. The else branch restores every one of these values, so a recycled tile
                // does not leave a normal card dimmed.
                if (showViewAll) {
                    ConstraintLayout constraintLayout = binding.viewAllLayout;
                    ExtensionsKt.visible(constraintLayout);
                    AppCompatImageView appCompatImageView5 = binding.viewMoreIcon;
                    ExtensionsKt.visible(appCompatImageView5);
                    AppCompatTextView appCompatTextView6 = binding.viewAllText;
                    ExtensionsKt.visible(appCompatTextView6);
                    binding.favoriteAdLayout.setEnabled(false);
                    binding.favoriteAdLayout.setClickable(false);
                    binding.adImage.setAlpha(0.3f);
                    binding.favouriteIcon.setAlpha(0.3f);
                    binding.favoriteAdLayout.setAlpha(0.8f);
                    binding.featureAdsLabel.setAlpha(0.3f);
                    binding.adLayout.setBackgroundResource(R.drawable.background_view_more_ad_transparent);

                } else {
                    ConstraintLayout constraintLayout = binding.viewAllLayout;
                    ExtensionsKt.gone(constraintLayout);
                    AppCompatImageView appCompatImageView7 = binding.viewMoreIcon;
                    ExtensionsKt.gone(appCompatImageView7);
                    AppCompatTextView appCompatTextView8 = binding.viewAllText;
                    ExtensionsKt.gone(appCompatTextView8);
                    binding.favoriteAdLayout.setEnabled(true);
                    binding.favoriteAdLayout.setClickable(true);
                    binding.adImage.setAlpha(1.0f);
                    binding.favouriteIcon.setAlpha(1.0f);
                    binding.favoriteAdLayout.setAlpha(1.0f);
                    binding.featureAdsLabel.setAlpha(0.8f);
                    binding.adLayout.setBackgroundResource(0);
                }

                // The typeface is set only in Zawgyi mode and is never reset in other modes.
                if (titleMode == PreferenceKey.TYPEFACE_ZAWGYI && typeface != null) {
                    getBinding().adName.setTypeface(typeface);
                    getBinding().adPrice.setTypeface(typeface);
                }
            }

            /**
             * Exposed so onBindViewHolder can attach the favourite listener.
             */
            public final PropertyHomeListingBinding getBinding() {
                return binding;
            }
        }

        @Override
        public int getItemCount() {
            return this.ads.size();
        }

        /**
         * Example with previewCount 6: a tap at position 5 broadcasts "viewAll" with the segment
         * order, and positions 0 to 4 broadcast "ad" with that AdModel under the ad-detail
         * argument key.
         */
        private static final void onItemClick(LayoutTwoAdapter adapter, int position, View view) {

            if (adapter.previewCount - 1 == position)
                LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "viewAll").putExtra("position", adapter.order));
            else
                LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "ad").putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", adapter.ads.get(position)));


        }

        /**
         * With a current user, it records the position, sets the model flag to the inverse of the
         * stored loved state and redraws that card. The "favoriteAd" broadcast is sent whether or
         * not anyone is signed in.
         */
        private static final void onFavoriteClick(LayoutTwoAdapter adapter, int position, View it) {
            if (adapter.stateProvider != null && adapter.stateProvider.getCurrentUser() != null) {
                adapter.selectedPosition = position;
                adapter.ads.get(position).setMyLove(!(adapter.loveLocalStorage != null && adapter.loveLocalStorage.isLoved(adapter.ads.get(position).getObjectId())));
                adapter.notifyItemChanged(position);
            }
            LocalBroadcastManager.getInstance(it.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "favoriteAd").putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", adapter.ads.get(position)));
        }

        /**
         * Null until the first favourite tap by a signed-in user. Once set it stays set, and
         * setData does not clear it, so every later bind reads the model flag.
         */
        private Integer selectedPosition;

        public final Integer getSelectedPosition() {
            return this.selectedPosition;
        }

        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PropertyHomeListingBinding binding = PropertyHomeListingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdViewHolder(binding);
        }

        /**
         * The listeners capture the bound position. notifyItemChanged and notifyDataSetChanged
         * rebind cards, which refreshes them.
         */
        @Override
        public void onBindViewHolder(@NonNull AdViewHolder holder, int position) {
            AdModel ad = this.ads.get(position);
            holder.bind(ad, (this.previewCount - 1 == position), this.titleMode, this.typeface, this.loveLocalStorage);
            holder.itemView.setOnClickListener(v -> LayoutTwoAdapter.onItemClick(LayoutTwoAdapter.this, position, v));
            holder.getBinding().favoriteAdLayout.setOnClickListener(v -> LayoutTwoAdapter.onFavoriteClick(LayoutTwoAdapter.this, position, v));
        }

        /**
         * Replaces the ad list contents and all settings, then redraws everything. addAll copies
         * the element references into the adapter's own list.
         */
        public final void setData(@NonNull List<? extends AdModel> item, int order, int previewCount, int titleMode, Typeface typeface, LoveAdManager loveLocalStorage, UserRepository stateProvider) {
            this.titleMode = titleMode;
            this.loveLocalStorage = loveLocalStorage;
            this.stateProvider = stateProvider;
            this.ads.clear();

            // asMutableList only checks or casts the caller's list; the elements are then copied.
            this.ads.addAll(TypeIntrinsics.asMutableList(item));
            this.order = order;
            this.previewCount = previewCount;
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        /**
         * Matches through AdModel.equals and replaces only the first match. An ad that is not in
         * the list changes nothing.
         */
        public final void replaceAd(@NonNull AdModel ad) {
            int i = this.ads.indexOf(ad);
            if (i > -1) {
                this.ads.set(i, ad);
                notifyItemChanged(i);
            }
        }
    }




    /**
     * Does nothing when the ad list is null or empty, so the holder keeps its previous views. Of
     * the adapter parameters, only adapterLayoutTwo is used.
     */
    @Override
    @SuppressLint("CheckResult")
    public void bind(PropertyLayoutTwoAdList segment, boolean flag, int selectedPosition, PublishSubject<Object> clickedSubject, PropertyConfig config, UserRepository stateProvider, Typeface typeface, int titleMode, boolean isPropertyDetail, LoveAdManager loveLocalStorage, TypeValuesAdapter adapter, LayoutOneDataViewHolder.AdListAdapter adapterLayoutOne, LayoutTwoAdapter adapterLayoutTwo, LayoutThreeDataViewHolder.Adapter adapterLayoutThree, ProfileSegmentViewHolder.ProSellerAdapter adapterProfileLayoutOne, ProfileLayoutTwoDataViewHolder.ProSellerAdapter adapterProfileLayoutTwo) {

        if (!(segment.getAdList() == null || segment.getAdList().isEmpty())) {
            // The title shows only when it is non-empty; in Zawgyi mode it also takes the
            // typeface.
            if (!(segment.getTitle() == null || segment.getTitle().length() == 0)) {
                AppCompatTextView appCompatTextView2 = this.binding.tvTitle;
                ExtensionsKt.visible(appCompatTextView2);
                this.binding.tvTitle.setText(segment.getTitle());
                if (titleMode == PreferenceKey.TYPEFACE_ZAWGYI) {
                    this.binding.tvTitle.setTypeface(typeface);
                }
            } else {
                AppCompatTextView appCompatTextView2 = this.binding.tvTitle;
                ExtensionsKt.gone(appCompatTextView2);
            }

            // The previous subscription is disposed and a new one is added on every bind. Each
            // emitted AdModel replaces the matching ad in this adapter.
            if (clickSubscription != null) {
                clickSubscription.dispose();
            }
            // Each bind subscribes to the subject passed in; onAdClicked ignores emissions that
            // are not AdModel.
            clickSubscription = clickedSubject.subscribe(it -> LayoutTwoDataViewHolder.onAdClicked(adapterLayoutTwo, it));

            List<AdModel> adList = segment.getAdList();
            // The nested adapter receives the segment order and previewCount, which drive the
            // view-all tile and its broadcast.
            adapterLayoutTwo.setData(adList, segment.getOrder(), segment.getPreviewCount(), titleMode, typeface, loveLocalStorage, stateProvider);

            RecyclerView recyclerView = this.binding.recyclerView;

            // A new layout manager is set on every bind. checkLayoutParams rewrites each card's
            // width and returns true, so the params are always accepted. Example: a list 1000px
            // wide gets 400px cards, so about two and a half are visible.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                // Each item takes 40% of the list width
                @Override
                public boolean checkLayoutParams(@NonNull RecyclerView.LayoutParams lp) {
                    lp.width = (int) ((double) getWidth() * 0.4);
                    return true;
                }

            });
            this.binding.recyclerView.setAdapter(adapterLayoutTwo);

            // The info icon shows only when there is a description. Its tap handler captures this
            // bind's segment.
            if (segment.getDescription() == null || segment.getDescription().length() == 0)

            {
                AppCompatImageView imageView = this.binding.aboutTitleImage;
                ExtensionsKt.gone(imageView);
            } else {
                AppCompatImageView imageView = this.binding.aboutTitleImage;
                ExtensionsKt.visible(imageView);
                this.binding.aboutTitleImage.setOnClickListener(view -> LayoutTwoDataViewHolder.showAbout(titleMode, segment, typeface, this, view));
            }


            List<AdModel> adList1 = segment.getAdList();
            // Example: with previewCount 6, the header "view all" link shows once the segment has
            // 5 or more ads. Otherwise it is hidden and its click handler cleared.
            if (adList1.size() >= segment.getPreviewCount() - 1) {

                AppCompatTextView appCompatTextView = this.binding.tvViewAllInCar;
                ExtensionsKt.visible(appCompatTextView);
                this.binding.tvViewAllInCar.setOnClickListener(view -> LayoutTwoDataViewHolder.broadcastViewAll(segment, view));
            } else {
                ExtensionsKt.gone(this.binding.tvViewAllInCar);
                this.binding.tvViewAllInCar.setOnClickListener(null);
            }


        }

    }

    /**
     * Emissions that are not AdModel are ignored; matching ads replace their card.
     */
    private static void onAdClicked(@NonNull LayoutTwoAdapter adapterLayoutTwo, Object it) {
        if (it instanceof AdModel) {
            adapterLayoutTwo.replaceAd((AdModel) it);
        }
    }

    /**
     * In Zawgyi mode the description is converted with Rabbit.uni2zg, then wrapped with the
     * typeface through FontUtils. The tooltip is anchored to the info icon with an accent
     * background and white text. Any exception while building or showing it is swallowed, so a
     * failed tooltip simply does not appear.
     */
    private static void showAbout(int titleMode, @NonNull PropertyLayoutTwoAdList segment, @NonNull Typeface typeface, @NonNull LayoutTwoDataViewHolder viewHolder, View view) {
        String text = titleMode == PreferenceKey.TYPEFACE_ZAWGYI ? Rabbit.uni2zg(segment.getDescription()) : segment.getDescription();
        SpannableStringBuilder stringSpannableStringBuilder = FontUtils.getInstance().getSpannableStringBuilder(typeface, text);
        try {
            new Tooltip.Builder(viewHolder.binding.aboutTitleImage)
                    .setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.accent))
                    .setText(stringSpannableStringBuilder)
                    .setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), android.R.color.white)).show();
        } catch (Exception ex) {

        }
    }


    /**
     * Sends the same "viewAll" event as the tile tap, with the segment order as "position", so
     * receivers can handle both the same way.
     */
    private static void broadcastViewAll(@NonNull PropertyLayoutTwoAdList segment, @NonNull View view) {
        LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(view.getContext());
        localBroadcaster.sendBroadcast(new Intent("custom-data").putExtra("event", "viewAll").putExtra("position", segment.getOrder()));
    }


}
