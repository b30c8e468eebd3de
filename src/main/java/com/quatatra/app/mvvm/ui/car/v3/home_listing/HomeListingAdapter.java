/*
 * Shows a list of ad cards in a RecyclerView, drawing every row with one of three card layouts
 * that is chosen for the whole list by the layoutType passed to updateAds. updateAds replaces the
 * ad list and stores the layout type, view-all index and typeface, and then asks for a full
 * rebind. onCreateViewHolder inflates the matching binding and sizes it as a share of the parent's
 * width. onBindViewHolder fills the card through that holder's bind and sets its click listeners.
 * Card and heart taps leave the adapter as events on three PublishSubjects, and a heart tap also
 * sets clickedPosition, which switches every later bind from the stored love state to the ad's own
 * flag.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.car_model.Car;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.car.RegionCodes;
import com.quatatra.app.mvvm.utils.CarUtils;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import me.myatminsoe.mdetect.Rabbit;

import app.binding.ItemProAdListingBinding;
import app.binding.ProAdListingBinding;
import app.binding.ProAdListingLayout3Binding;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.LoveAdManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;


import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * The three inner holders read shared state through the outer instance: the preferences for
 * typeface and car config, the love storage, the injected typeface, viewAllIndex, clickedPosition
 * and primaryTheme. That state has to be set before a bind for the bind to see it.
 */
public final class HomeListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static instance of the empty Companion class; nothing in this class reads it.
     */
    public static final Companion companion = new Companion();
    /**
     * Set by updateAds and may be null. It is applied to card text only when the stored typeface
     * preference is TYPEFACE_ZAWGYI and the value is non-null; otherwise the text views keep
     * whatever font they already have.
     */
    private Typeface typeface;
    /**
     * Position of the view-all tile. It is 0 until updateAds runs. With 10 ads and viewAllIndex 9,
     * row 9 is drawn as the tile. With viewAllIndex 5, bind draws no tile because row 5 is not the
     * last row, but the click handlers still report a tap on row 5 as a view-all click.
     */
    private int viewAllIndex;
    /**
     * Chosen per list, not per row, so every row shares one view type. Values outside 1..3,
     * including the default 0 before updateAds, fall through to super.getItemViewType, which
     * returns 0, the pro card layout.
     */
    private int layoutType;
    /**
     * Null until the first heart tap, and nothing in this class sets it back to null. The binds
     * only test it for null, so after any heart tap every row shows ad.isMyLove() instead of the
     * value in love storage.
     */
    private Integer clickedPosition;
    /**
     * Only ProAdViewHolder reads this, to pick the heart tint colour. Changing it does not rebind
     * any rows, so it has to be set before the rows are bound.
     */
    private boolean primaryTheme;
    /**
     * Supplies the typeface preference, the language flag and the car config that the binds read
     * on every call.
     */
    private final AppPreferences localRepository;
    /**
     * Used only by the heart handlers to check for a signed-in user before flipping the ad's love
     * flag.
     */
    private final UserRepository userRepository;
    /**
     * Used by the binds for the stored love state until clickedPosition is set.
     */
    private final LoveAdManager loveLocalStorage;
    /**
     * A PublishSubject delivers only to observers that are subscribed at the time of onNext, so
     * taps made before a subscription exists are not replayed.
     */
    private final PublishSubject<AdModel> adClickSubject;
    private final PublishSubject<AdModel> loveClickSubject;
    /**
     * Carries the tapped position rather than an ad; it always carries viewAllIndex, because that
     * is the only position routed here.
     */
    private final PublishSubject<Integer> viewAllClickSubject;
    /**
     * Owned by the adapter. updateAds clears and refills this same list instead of replacing it,
     * and every position given to a handler or a bind indexes straight into it.
     */
    private List<AdModel> ads;

    /**
     * The subjects are created once per adapter, so the streams a caller gets from the getters
     * stay valid across any number of updateAds calls.
     */
    public HomeListingAdapter(AppPreferences localRepository, 
                             UserRepository userRepository, 
                             LoveAdManager loveLocalStorage) {
        super();
        this.localRepository = localRepository;
        this.userRepository = userRepository;
        this.loveLocalStorage = loveLocalStorage;
        PublishSubject<AdModel> adClickSubject = PublishSubject.create();
        this.adClickSubject = adClickSubject;
        PublishSubject<AdModel> loveClickSubject = PublishSubject.create();
        this.loveClickSubject = loveClickSubject;
        PublishSubject<Integer> viewAllClickSubject = PublishSubject.create();
        this.viewAllClickSubject = viewAllClickSubject;
        this.ads = new ArrayList();
    }

    /**
     * Routes a card tap. The position equal to viewAllIndex becomes a view-all event, and any
     * other position emits the ad at that index.
     */
    private static final void onProItemClick(int position, HomeListingAdapter this0, View it) {
        if (position == this0.viewAllIndex) {
            this0.viewAllClickSubject.onNext(Integer.valueOf(position));
        } else {
            this0.adClickSubject.onNext(this0.ads.get(position));
        }
    }

    /**
     * Emits the ad before flipping its flag, so subscribers see the isMyLove value from before the
     * toggle. When no user is signed in, the event is still sent and clickedPosition is still set,
     * but the flag is left alone and the row is not refreshed.
     */
    private static final void onProLoveClick(HomeListingAdapter this0, int position, View it) {
        this0.loveClickSubject.onNext(this0.ads.get(position));
        // Once this is non-null, every bind takes the love state from the ad instead of love
        // storage, so the flag flipped below is what the rebound row shows.
        this0.clickedPosition = position;
        if (this0.userRepository.getCurrentUser() != null) {
            List<AdModel> currentAds = this0.ads;
            currentAds.get(position).setMyLove(!(this0.ads.get(position).isMyLove()));
            // Rebinds only this row, so the new heart tint appears without redrawing the list.
            this0.notifyItemChanged(position);
        }
    }

    /**
     * Same routing as onProItemClick, for cards drawn by FeatureAdViewHolder.
     */
    private static final void onFeatureItemClick(int position, HomeListingAdapter this0, View it) {
        if (position == this0.viewAllIndex) {
            this0.viewAllClickSubject.onNext(Integer.valueOf(position));
        } else {
            this0.adClickSubject.onNext(this0.ads.get(position));
        }
    }

    /**
     * Same sequence as onProLoveClick: emit first, then record the position, and flip the flag and
     * rebind only for a signed-in user.
     */
    private static final void onFeatureLoveClick(HomeListingAdapter this0, int position, View it) {
        this0.loveClickSubject.onNext(this0.ads.get(position));
        this0.clickedPosition = position;
        if (this0.userRepository.getCurrentUser() != null) {
            List<AdModel> currentAds = this0.ads;
            currentAds.get(position).setMyLove(!(this0.ads.get(position).isMyLove()));
            this0.notifyItemChanged(position);
        }
    }

    /**
     * Same routing as onProItemClick, for cards drawn by SellerAssistViewHolder.
     */
    private static final void onSellerItemClick(int position, HomeListingAdapter this0, View it) {
        if (position == this0.viewAllIndex) {
            this0.viewAllClickSubject.onNext(Integer.valueOf(position));
        } else {
            this0.adClickSubject.onNext(this0.ads.get(position));
        }
    }

    /**
     * Same sequence as onProLoveClick, for SellerAssistViewHolder cards.
     */
    private static final void onSellerLoveClick(HomeListingAdapter this0, int position, View it) {
        this0.loveClickSubject.onNext(this0.ads.get(position));
        this0.clickedPosition = position;
        if (this0.userRepository.getCurrentUser() != null) {
            List<AdModel> currentAds = this0.ads;
            currentAds.get(position).setMyLove(!(this0.ads.get(position).isMyLove()));
            this0.notifyItemChanged(position);
        }
    }

    // Layout types 1..3 map to view types 0..2
    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type. For example, layoutType 2 makes every position return 1,
        // so onCreateViewHolder builds FeatureAdViewHolder for all rows.
        switch(this.layoutType) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Dispatches on the holder's class. isLastPosition is worked out here as getItemCount() - 1 ==
     * position, so with 4 ads only position 3 passes true. The listeners are set again on every
     * bind, replacing the ones from the holder's previous row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProAdViewHolder) {
            ((ProAdViewHolder) holder).bind(this.ads.get(position), getItemCount() - 1 == position, position);
            // The whole card is the tap target for opening an ad or the view-all screen.
            final View root = ((ProAdViewHolder) holder).getBinding().getRoot();
            // Captures the position given to this bind. A later notifyItemChanged or updateAds
            // rebinds the holder and replaces this listener, along with the position it holds.
            final int adapterPos = position;
            final HomeListingAdapter this0 = this;
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeListingAdapter.onProItemClick(adapterPos, this0, v);
                }
            });
            // The heart's container is its own tap target. On the view-all tile, bind disables
            // this view and makes it unclickable.
            final View loveView = ((ProAdViewHolder) holder).getBinding().favoriteAdLayout;
            loveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeListingAdapter.onProLoveClick(this0, adapterPos, v);
                }
            });
        } else if (holder instanceof FeatureAdViewHolder) {
            // Asks for a new layout pass on this card before it is filled; only the feature card
            // does this.
            holder.itemView.requestLayout();
            ((FeatureAdViewHolder) holder).bind(this.ads.get(position), getItemCount() - 1 == position, position);
            final View root = ((FeatureAdViewHolder) holder).getBinding().getRoot();
            final int adapterPos = position;
            final HomeListingAdapter this0 = this;
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeListingAdapter.onFeatureItemClick(adapterPos, this0, v);
                }
            });
            final View loveView = ((FeatureAdViewHolder) holder).getBinding().layoutFavoriteAd;
            loveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeListingAdapter.onFeatureLoveClick(this0, adapterPos, v);
                }
            });
        } else if (holder instanceof SellerAssistViewHolder) {
            ((SellerAssistViewHolder) holder).bind(this.ads.get(position), getItemCount() - 1 == position, position);
            // Same wiring as the pro card, using the seller card's root and heart layout.
            final View root = ((SellerAssistViewHolder) holder).getBinding().getRoot();
            final int adapterPos = position;
            final HomeListingAdapter this0 = this;
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeListingAdapter.onSellerItemClick(adapterPos, this0, v);
                }
            });
            final View loveView = ((SellerAssistViewHolder) holder).getBinding().layoutFavoriteAd;
            loveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeListingAdapter.onSellerLoveClick(this0, adapterPos, v);
                }
            });
        }
    }

    // Each item takes a fixed share of the parent's width
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is 0, 1 or 2, as getItemViewType returns.
        switch(viewType) {
            case 0:
                // Inflated with the parent but not attached to it, so the root gets layout params
                // generated by the parent, and RecyclerView adds the view itself.
                ItemProAdListingBinding proBinding = ItemProAdListingBinding.inflate(
                    LayoutInflater.from(parent.getContext()), 
                    parent, 
                    false
                );
                // Not null, because the root was inflated against the parent.
                ViewGroup.LayoutParams proLayoutParams = proBinding.getRoot().getLayoutParams();
                // The share is taken of the parent's measured width when the holder is created.
                // For a 1080 px parent, 1080 * 0.29 = 313.2, which the cast truncates to 313.
                proLayoutParams.width = (int)((double)parent.getMeasuredWidth() * 0.29d);
                proBinding.getRoot().setLayoutParams(proLayoutParams);
                return new ProAdViewHolder(proBinding);
                
            case 1:
                ProAdListingBinding featureBinding = ProAdListingBinding.inflate(
                    LayoutInflater.from(parent.getContext()), 
                    parent, 
                    false
                );
                ViewGroup.LayoutParams featureLayoutParams = featureBinding.getRoot().getLayoutParams();
                // For a 1080 px parent, 1080 * 0.4 = 432 px per feature card.
                featureLayoutParams.width = (int)((double)parent.getMeasuredWidth() * 0.4d);
                featureBinding.getRoot().setLayoutParams(featureLayoutParams);
                return new FeatureAdViewHolder(featureBinding);
                
            case 2:
                ProAdListingLayout3Binding sellerBinding = ProAdListingLayout3Binding.inflate(
                    LayoutInflater.from(parent.getContext()), 
                    parent, 
                    false
                );
                ViewGroup.LayoutParams sellerLayoutParams = sellerBinding.getRoot().getLayoutParams();
                // For a 1080 px parent, 1080 * 0.7 = 756 px per seller card, so about one and a
                // half cards fit across the parent.
                sellerLayoutParams.width = (int)((double)parent.getMeasuredWidth() * 0.7d);
                sellerBinding.getRoot().setLayoutParams(sellerLayoutParams);
                return new SellerAssistViewHolder(sellerBinding);
                
            default:
                // getItemViewType only returns 0, 1, 2 or super's 0, so this branch is reached
                // only when a caller passes some other view type directly.
                throw new IllegalArgumentException("Layout Inflate error");
        }
    }

    /**
     * Replaces the list and all per-list settings in one step, and then forces a full rebind.
     */
    public final void updateAds(List<? extends AdModel> adList,
                               Typeface typeface,
                               int layoutType,
                               int viewAllIndex) {
        this.typeface = typeface;
        // Elements are copied into the adapter's own list, so later changes to adList itself do
        // not affect the rows shown. An empty adList leaves a count of 0, and nothing is bound.
        this.ads.clear();
        this.ads.addAll(adList);
        // Stored before notifyDataSetChanged, so the view types worked out during the rebind
        // already use the new layout.
        this.layoutType = layoutType;
        this.viewAllIndex = viewAllIndex;
        // A full refresh rebinds every visible row, so the new typeface and viewAllIndex reach
        // rows that were already on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.ads.size();
    }

    /**
     * Callers subscribe here for card taps on every position except viewAllIndex.
     */
    public final PublishSubject<AdModel> getAdClicks() {
        return this.adClickSubject;
    }

    /**
     * Emits the ad for every heart tap, whether or not a user is signed in.
     */
    public final PublishSubject<AdModel> getLoveClicks() {
        return this.loveClickSubject;
    }

    /**
     * Emits viewAllIndex whenever a card at that position is tapped.
     */
    public final PublishSubject<Integer> getViewAllClicks() {
        return this.viewAllClickSubject;
    }

    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    public final LoveAdManager getLoveLocalStorage() {
        return this.loveLocalStorage;
    }

    public final int getViewAllIndex() {
        return this.viewAllIndex;
    }

    /**
     * The holders test only whether this is null; the position it holds is not compared with
     * anything.
     */
    public final Integer getClickedPosition() {
        return this.clickedPosition;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    /**
     * Read by ProAdViewHolder.bind to pick the loved heart colour.
     */
    public final boolean isPrimaryTheme() {
        return this.primaryTheme;
    }

    public final void setPrimaryTheme(boolean value) {
        this.primaryTheme = value;
    }

    /**
     * An inner (non-static) class, so bind can reach adapter state through
     * HomeListingAdapter.this. It is created only for view type 0.
     */
    public final class ProAdViewHolder extends RecyclerView.ViewHolder {
        private final ItemProAdListingBinding binding;

        public ProAdViewHolder(ItemProAdListingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets or resets every view it touches, because the holder is recycled across ads. A
         * setting left by one ad, such as the tile dimming, would otherwise show on the next ad.
         */
        public final void bind(AdModel ad, boolean isLastPosition, int position) {
            // Images come as a list of groups, and only the first group is used. A null or empty
            // list skips image loading altogether.
            if (ad.getImages() != null && ad.getImages().size() > 0) {
                Iterator<ImageType> iterator = ad.getImages().get(0).iterator();
                boolean found = false;
                while (iterator.hasNext()) {
                    ImageType imageType = iterator.next();
                    // Case-insensitive match through Kotlin's StringsKt.equals with ignoreCase
                    // true. The loop does not stop at a match, so if two entries match, both are
                    // loaded into adImage in order.
                    if (StringsKt.equals("origin", imageType.getField(), true)) {
                        Utils.Image.setImage(
                            this.itemView.getContext(),
                            SushiHandler.getImageUrl(imageType),
                            this.binding.adImage
                        );
                        found = true;
                    }
                }
                // Falls back to the first entry of the group when none is marked origin. An empty
                // first group loads nothing.
                if (!found) {
                    if (ad.getImages().get(0).size() > 0) {
                        Utils.Image.setImage(
                            this.itemView.getContext(),
                            SushiHandler.getImageUrl(ad.getImages().get(0).get(0)),
                            this.binding.adImage
                        );
                    }
                }
            }
            
            // Until a love toggle happens, the stored love state is shown
            boolean isMyLove = HomeListingAdapter.this.getClickedPosition() == null 
                ? HomeListingAdapter.this.getLoveLocalStorage().isLoved(ad.getObjectId())
                : ad.isMyLove();
            
            // -1 is the ARGB int 0xFFFFFFFF, opaque white, which is the tint for a heart that is
            // not loved.
            ImageViewCompat.setImageTintList(
                this.binding.favouriteImage,
                ColorStateList.valueOf(isMyLove 
                    ? ContextCompat.getColor(this.itemView.getContext(), 
                        HomeListingAdapter.this.isPrimaryTheme() ? R.color.primary : R.color.color_car_primary)
                    : -1)
            );
            
            // With the default typeface preference, the Unicode title is preferred, and the plain
            // title passed through Rabbit.zg2uni is used only when it is missing. Any other
            // preference shows the plain title unchanged.
            if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.getTitleUnicode() != null) {
                    this.binding.adNameText.setText(ad.getTitleUnicode());
                } else {
                    this.binding.adNameText.setText(Rabbit.zg2uni(ad.getTitle()));
                }
            } else {
                this.binding.adNameText.setText(ad.getTitle());
            }
            
            // The price is formatted together with the ad's currency code by
            // Utils.Price.getPriceToDisplay.
            this.binding.adPriceText.setText(
                Utils.Price.getPriceToDisplay(
                    this.itemView.getContext(),
                    Double.valueOf(ad.getListPrice()),
                    ad.getCurrencyCd()
                )
            );
            
            // When the ad has no creator, this whole block is skipped, and the profile image and
            // user name are not set on this bind.
            if (ad.getCreatedBy() != null) {
                ImageType[] profileImages = ad.getCreatedBy() == null ? null : ad.getCreatedBy().getProfileImages();
                boolean hasProfileImage = false;
                
                // A null or empty array goes straight to the default photo below.
                if (profileImages != null && profileImages.length != 0) {
                    profileImages = ad.getCreatedBy() == null ? null : ad.getCreatedBy().getProfileImages();
                    Objects.requireNonNull(profileImages);
                    for (ImageType image : profileImages) {
                        // Loads every entry whose field matches medium_view, ignoring case.
                        // hasProfileImage turns true on the first match.
                        if (StringsKt.equals("medium_view", image.getField(), true)) {
                            Utils.Image.setImage(
                                this.itemView.getContext(),
                                SushiHandler.getImageUrl(image),
                                this.binding.profileImage,
                                new RequestOptions()
                            );
                            hasProfileImage = true;
                        }
                    }
                }
                
                // The default profile drawable is used when no medium_view image was found.
                if (!hasProfileImage) {
                    Utils.Image.setImage(
                        this.itemView.getContext(),
                        R.drawable.default_profile_photo,
                        this.binding.profileImage,
                        new RequestOptions()
                    );
                }
                
                // The same typeface rule as the title: the Unicode display name first, otherwise
                // the converted display name, and the raw name for any non-default preference.
                if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    if ((ad.getCreatedBy() == null ? null : ad.getCreatedBy().getDisplayNameUnicode()) != null) {
                        this.binding.userNameText.setText(
                            ad.getCreatedBy() == null ? null : ad.getCreatedBy().getDisplayNameUnicode()
                        );
                    } else {
                        this.binding.userNameText.setText(
                            Rabbit.zg2uni(ad.getCreatedBy() == null ? null : ad.getCreatedBy().getDisplayName())
                        );
                    }
                } else {
                    this.binding.userNameText.setText(
                        ad.getCreatedBy() == null ? null : ad.getCreatedBy().getDisplayName()
                    );
                }
            }
            
            // The badge label is shown only when a badge exists.
            if (ad.getBadge() != null) {
                AppCompatTextView tvLabel = this.binding.proAdsLabelText;
                ExtensionsKt.visible(tvLabel);
                
                this.binding.proAdsLabelText.setText(ad.getBadge().getLabel());
                
                // The background is replaced only when the badge gives a colour; otherwise the
                // label keeps its current background.
                if (ad.getBadge().getBackgroundColor() != null) {
                    this.binding.proAdsLabelText.setBackground(
                        CarUtils.INSTANCE.getDrawableWithRadius(Objects.requireNonNull(ad.getBadge().getBackgroundColor()))
                    );
                }
            } else {
                AppCompatTextView tvLabel = this.binding.proAdsLabelText;
                // Hidden with gone in this card, while the other two cards use invisible for a
                // missing badge.
                ExtensionsKt.gone(tvLabel);
            }
            
            // Both conditions must hold. With 8 ads and viewAllIndex 7, row 7 becomes the tile.
            // With viewAllIndex 3, no row does.
            if (isLastPosition && position == HomeListingAdapter.this.getViewAllIndex()) {
                ConstraintLayout viewAllLayout = this.binding.viewAllLayout;
                ExtensionsKt.visible(viewAllLayout);
                
                AppCompatImageView viewMoreImage = this.binding.viewMoreImage;
                ExtensionsKt.visible(viewMoreImage);
                
                AppCompatTextView viewAllText = this.binding.viewAllText;
                ExtensionsKt.visible(viewAllText);
                
                // Dims the ad behind the view-all overlay and disables the heart so it cannot be
                // toggled on the tile.
                this.binding.adImage.setAlpha(0.3f);
                this.binding.favoriteAdLayout.setEnabled(false);
                this.binding.favoriteAdLayout.setClickable(false);
                this.binding.favoriteAdLayout.setAlpha(0.8f);
                this.binding.favouriteImage.setAlpha(0.3f);
                this.binding.proAdsLabelText.setAlpha(0.3f);
                this.binding.adLayout.setBackgroundResource(R.drawable.background_view_more_ad_transparent);
            } else {
                // Undoes every change made by the tile branch, because a recycled tile holder can
                // be rebound to an ordinary ad.
                ConstraintLayout viewAllLayout = this.binding.viewAllLayout;
                ExtensionsKt.gone(viewAllLayout);
                
                AppCompatImageView viewMoreImage = this.binding.viewMoreImage;
                ExtensionsKt.gone(viewMoreImage);
                
                AppCompatTextView viewAllText = this.binding.viewAllText;
                ExtensionsKt.gone(viewAllText);
                
                this.binding.favoriteAdLayout.setEnabled(true);
                this.binding.favoriteAdLayout.setClickable(true);
                this.binding.adImage.setAlpha(1f);
                this.binding.favoriteAdLayout.setAlpha(1f);
                this.binding.favouriteImage.setAlpha(1f);
                // 0.8 is the label's normal alpha in this card; only the tile lowers it to 0.3.
                this.binding.proAdsLabelText.setAlpha(0.8f);
                // Resource id 0 clears the background set by the tile branch.
                this.binding.adLayout.setBackgroundResource(0);
            }
            
            // Runs last, after all the text is set, and only when the preference is
            // TYPEFACE_ZAWGYI and updateAds supplied a non-null typeface.
            if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI && 
                HomeListingAdapter.this.getTypeface() != null) {
                getBinding().adNameText.setTypeface(HomeListingAdapter.this.getTypeface());
                getBinding().adPriceText.setTypeface(HomeListingAdapter.this.getTypeface());
                getBinding().userNameText.setTypeface(HomeListingAdapter.this.getTypeface());
            }
        }

        public final ItemProAdListingBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Created for view type 1. It adds engine power and licence rows, built from the ad's car and
     * the stored car config, to the shared image, title, price, heart and badge logic.
     */
    public final class FeatureAdViewHolder extends RecyclerView.ViewHolder {
        private final ProAdListingBinding binding;

        public FeatureAdViewHolder(ProAdListingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Same image, title, love and view-all rules as ProAdViewHolder.bind. The heart colour
         * here ignores primaryTheme.
         */
        public final void bind(AdModel ad, boolean isLastPosition, int position) {
            if (ad.getImages() != null && ad.getImages().size() > 0) {
                Iterator<ImageType> iterator = ad.getImages().get(0).iterator();
                boolean found = false;
                while (iterator.hasNext()) {
                    ImageType imageType = iterator.next();
                    if (StringsKt.equals("origin", imageType.getField(), true)) {
                        Utils.Image.setImage(
                            this.itemView.getContext(),
                            SushiHandler.getImageUrl(imageType),
                            this.binding.ivAd
                        );
                        found = true;
                    }
                }
                if (!found) {
                    if (ad.getImages().get(0).size() > 0) {
                        Utils.Image.setImage(
                            this.itemView.getContext(),
                            SushiHandler.getImageUrl(ad.getImages().get(0).get(0)),
                            this.binding.ivAd
                        );
                    }
                }
            }
            
            // The same typeface rule for the title as in the pro card.
            if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.getTitleUnicode() != null) {
                    this.binding.tvAdName.setText(ad.getTitleUnicode());
                } else {
                    this.binding.tvAdName.setText(Rabbit.zg2uni(ad.getTitle()));
                }
            } else {
                this.binding.tvAdName.setText(ad.getTitle());
            }
            
            // Stored love state until the first heart tap, then the ad's own flag.
            boolean isMyLove = HomeListingAdapter.this.getClickedPosition() == null
                ? HomeListingAdapter.this.getLoveLocalStorage().isLoved(ad.getObjectId())
                : ad.isMyLove();
            
            // Always uses color_car_primary when loved; -1 gives opaque white otherwise.
            ImageViewCompat.setImageTintList(
                this.binding.ivFavourite,
                ColorStateList.valueOf(isMyLove 
                    ? ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary)
                    : -1)
            );
            
            this.binding.tvAdPrice.setText(
                Utils.Price.getPriceToDisplay(
                    this.itemView.getContext(),
                    Double.valueOf(ad.getListPrice()),
                    ad.getCurrencyCd()
                )
            );
            
            // Label text and background follow the badge as in the pro card.
            if (ad.getBadge() != null) {
                AppCompatTextView tvLabel = this.binding.tvLabelFeatureAds;
                ExtensionsKt.visible(tvLabel);
                
                this.binding.tvLabelFeatureAds.setText(
                    ad.getBadge() == null ? null : ad.getBadge().getLabel()
                );
                
                if (ad.getBadge().getBackgroundColor() != null) {
                    this.binding.tvLabelFeatureAds.setBackground(
                        CarUtils.INSTANCE.getDrawableWithRadius(Objects.requireNonNull(ad.getBadge().getBackgroundColor()))
                    );
                }
            } else {
                AppCompatTextView tvLabel = this.binding.tvLabelFeatureAds;
                // invisible keeps the label's space in the layout, where the pro card uses gone.
                ExtensionsKt.invisible(tvLabel);
            }
            
            // Every car view is set in both branches, so a recycled card does not keep the
            // previous car's engine or licence text.
            if (ad.getCar() != null) {
                Car car = ad.getCar();
                
                // The engine row is shown only when the car has an engine power value.
                if ((car == null ? null : car.getEnginePower()) != null) {
                    AppCompatImageView ivEnginePower = this.binding.ivEnginePower;
                    ExtensionsKt.visible(ivEnginePower);
                    
                    AppCompatTextView tvEnginePower = this.binding.tvEnginePower;
                    ExtensionsKt.visible(tvEnginePower);
                    
                    Car car2 = ad.getCar();
                    // The value goes through String.valueOf into the format resource. A power of
                    // 150 is inserted as "150".
                    String powerText = this.itemView.getContext().getString(
                        R.string.label_value_unique_engine_power,
                        String.valueOf(car2 == null ? null : car2.getEnginePower())
                    );
                    
                    this.binding.tvEnginePower.setText(powerText);
                    Utils.Image.setImage(
                        this.itemView.getContext(),
                        R.drawable.ic_engine_power,
                        this.binding.ivEnginePower
                    );
                } else {
                    AppCompatImageView ivEnginePower = this.binding.ivEnginePower;
                    ExtensionsKt.invisible(ivEnginePower);
                    
                    AppCompatTextView tvEnginePower = this.binding.tvEnginePower;
                    ExtensionsKt.invisible(tvEnginePower);
                }
                
                // Collects the region name and plate number. The licence row is shown only if this
                // ends up non-empty.
                StringBuilder licenseBuilder = new StringBuilder();
                // May be null. In that case no region name is added, but a plate number can still
                // be appended.
                CarConfig carConfig = HomeListingAdapter.this.getLocalRepository().getCarConfig();
                
                Car regionCar = ad.getCar();
                // The plate is read only inside this block. A car with a plate but no region code
                // therefore gets an empty builder, and the licence row is hidden.
                if ((regionCar == null ? null : regionCar.getRegionCode()) != null) {
                    List<RegionCodes> regionCodes = null;
                    if (carConfig != null && carConfig.getData() != null && 
                        carConfig.getData().getProperty() != null) {
                        regionCodes = carConfig.getData().getProperty().getRegionCodes();
                    }
                    
                    if (regionCodes != null) {
                        List<RegionCodes> regionCodesList = null;
                        if (carConfig.getData() != null && carConfig.getData().getProperty() != null) {
                            regionCodesList = carConfig.getData().getProperty().getRegionCodes();
                        }
                        // Cannot fail here: regionCodes was non-null, and it came from the same
                        // config path read again.
                        Objects.requireNonNull(regionCodesList);
                        
                        for (RegionCodes regionCode : regionCodesList) {
                            // Objects.equals compares ids null-safely. The name variant appended
                            // depends on the language and typeface preferences.
                            if (Objects.equals(regionCode.getId(), ad.getCar().getRegionCode())) {
                                if (HomeListingAdapter.this.getLocalRepository().isEnglishLanguage()) {
                                    if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                                        licenseBuilder.append(regionCode.getNameMmUnicode());
                                    } else {
                                        licenseBuilder.append(regionCode.getNameMmZawgyi());
                                    }
                                } else {
                                    licenseBuilder.append(regionCode.getNameEn());
                                }
                                // Only the first region with a matching id is used.
                                break;
                            }
                        }
                    }
                    
                    // The plate is appended after a space. Region "R" with plate "5B-1234" gives
                    // "R 5B-1234"; with no matching region the text is " 5B-1234".
                    if ((ad.getCar() == null ? null : ad.getCar().getPlateNumber()) != null) {
                        Car carLicense = ad.getCar();
                        licenseBuilder.append(" " + (carLicense == null ? null : carLicense.getPlateNumber()));
                    }
                }
                
                // An empty builder hides both licence views with invisible.
                if (licenseBuilder.length() > 0) {
                    AppCompatImageView ivLicense = this.binding.ivLicense;
                    ExtensionsKt.visible(ivLicense);
                    
                    AppCompatTextView tvLicense = this.binding.tvLicense;
                    ExtensionsKt.visible(tvLicense);
                    
                    this.binding.tvLicense.setText(licenseBuilder.toString());
                    Utils.Image.setImage(
                        this.itemView.getContext(),
                        R.drawable.ic_car_license_number,
                        this.binding.ivLicense
                    );
                } else {
                    AppCompatImageView ivLicense = this.binding.ivLicense;
                    ExtensionsKt.invisible(ivLicense);
                    
                    AppCompatTextView tvLicense = this.binding.tvLicense;
                    ExtensionsKt.invisible(tvLicense);
                }
            } else {
                AppCompatImageView ivEnginePower = this.binding.ivEnginePower;
                ExtensionsKt.invisible(ivEnginePower);
                
                AppCompatTextView tvEnginePower = this.binding.tvEnginePower;
                ExtensionsKt.invisible(tvEnginePower);
                
                AppCompatImageView ivLicense = this.binding.ivLicense;
                ExtensionsKt.invisible(ivLicense);
                
                AppCompatTextView tvLicense = this.binding.tvLicense;
                ExtensionsKt.invisible(tvLicense);
            }
            
            // The same view-all rule as the pro card, including disabling the heart layout.
            if (isLastPosition && position == HomeListingAdapter.this.getViewAllIndex()) {
                ConstraintLayout layoutViewAll = this.binding.layoutViewAll;
                ExtensionsKt.visible(layoutViewAll);
                
                AppCompatImageView ivViewMore = this.binding.ivViewMore;
                ExtensionsKt.visible(ivViewMore);
                
                AppCompatTextView tvViewAll = this.binding.tvViewAll;
                ExtensionsKt.visible(tvViewAll);
                
                this.binding.layoutFavoriteAd.setEnabled(false);
                this.binding.layoutFavoriteAd.setClickable(false);
                this.binding.ivAd.setAlpha(0.3f);
                this.binding.ivFavourite.setAlpha(0.3f);
                this.binding.layoutFavoriteAd.setAlpha(0.8f);
                this.binding.tvLabelFeatureAds.setAlpha(0.3f);
                this.binding.layoutAd.setBackgroundResource(R.drawable.background_view_more_ad_transparent);
            } else {
                // Resets all the tile changes for a recycled holder.
                ConstraintLayout layoutViewAll = this.binding.layoutViewAll;
                ExtensionsKt.gone(layoutViewAll);
                
                AppCompatImageView ivViewMore = this.binding.ivViewMore;
                ExtensionsKt.gone(ivViewMore);
                
                AppCompatTextView tvViewAll = this.binding.tvViewAll;
                ExtensionsKt.gone(tvViewAll);
                
                this.binding.layoutFavoriteAd.setEnabled(true);
                this.binding.layoutFavoriteAd.setClickable(true);
                this.binding.ivAd.setAlpha(1f);
                this.binding.ivFavourite.setAlpha(1f);
                this.binding.layoutFavoriteAd.setAlpha(1f);
                this.binding.tvLabelFeatureAds.setAlpha(0.8f);
                this.binding.layoutAd.setBackgroundResource(0);
            }
            
            // Only the title and price take the injected typeface in this card.
            if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI && 
                HomeListingAdapter.this.getTypeface() != null) {
                getBinding().tvAdName.setTypeface(HomeListingAdapter.this.getTypeface());
                getBinding().tvAdPrice.setTypeface(HomeListingAdapter.this.getTypeface());
            }
        }

        public final ProAdListingBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Created for view type 2, the widest card. It binds image, love state, title, price and
     * badge, and has no car details.
     */
    public final class SellerAssistViewHolder extends RecyclerView.ViewHolder {
        private final ProAdListingLayout3Binding binding;

        public SellerAssistViewHolder(ProAdListingLayout3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Follows the same rules as FeatureAdViewHolder.bind without the car section.
         */
        public final void bind(AdModel ad, boolean isLastPosition, int position) {
            if (ad.getImages() != null && ad.getImages().size() > 0) {
                Iterator<ImageType> iterator = ad.getImages().get(0).iterator();
                boolean found = false;
                while (iterator.hasNext()) {
                    ImageType imageType = iterator.next();
                    if (StringsKt.equals("origin", imageType.getField(), true)) {
                        Utils.Image.setImage(
                            this.itemView.getContext(),
                            SushiHandler.getImageUrl(imageType),
                            this.binding.ivAd
                        );
                        found = true;
                    }
                }
                if (!found) {
                    if (ad.getImages().get(0).size() > 0) {
                        Utils.Image.setImage(
                            this.itemView.getContext(),
                            SushiHandler.getImageUrl(ad.getImages().get(0).get(0)),
                            this.binding.ivAd
                        );
                    }
                }
            }
            
            // Stored love state until clickedPosition is set by any heart tap.
            boolean isMyLove = HomeListingAdapter.this.getClickedPosition() == null
                ? HomeListingAdapter.this.getLoveLocalStorage().isLoved(ad.getObjectId())
                : ad.isMyLove();
            
            ImageViewCompat.setImageTintList(
                this.binding.ivFavourite,
                ColorStateList.valueOf(isMyLove 
                    ? ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary)
                    : -1)
            );
            
            // Unicode title first, then the converted title, and the raw title for any non-default
            // typeface preference.
            if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (ad.getTitleUnicode() != null) {
                    this.binding.tvAdName.setText(ad.getTitleUnicode());
                } else {
                    this.binding.tvAdName.setText(Rabbit.zg2uni(ad.getTitle()));
                }
            } else {
                this.binding.tvAdName.setText(ad.getTitle());
            }
            
            this.binding.tvAdPrice.setText(
                Utils.Price.getPriceToDisplay(
                    this.itemView.getContext(),
                    Double.valueOf(ad.getListPrice()),
                    ad.getCurrencyCd()
                )
            );
            
            // The badge label is shown, given text and, if it has a colour, given a rounded
            // background.
            if (ad.getBadge() != null) {
                AppCompatTextView tvLabel = this.binding.tvLabelSellerAssist;
                ExtensionsKt.visible(tvLabel);
                
                this.binding.tvLabelSellerAssist.setText(ad.getBadge().getLabel());
                
                if (ad.getBadge().getBackgroundColor() != null) {
                    this.binding.tvLabelSellerAssist.setBackground(
                        CarUtils.INSTANCE.getDrawableWithRadius(Objects.requireNonNull(ad.getBadge().getBackgroundColor()))
                    );
                }
            } else {
                AppCompatTextView tvLabel = this.binding.tvLabelSellerAssist;
                // invisible keeps the label's space when there is no badge.
                ExtensionsKt.invisible(tvLabel);
            }
            
            // The tile is drawn only on the last row when that row is viewAllIndex.
            if (isLastPosition && position == HomeListingAdapter.this.getViewAllIndex()) {
                ConstraintLayout layoutViewAll = this.binding.layoutViewAll;
                ExtensionsKt.visible(layoutViewAll);
                
                AppCompatImageView ivViewMore = this.binding.ivViewMore;
                ExtensionsKt.visible(ivViewMore);
                
                AppCompatTextView tvViewAll = this.binding.tvViewAll;
                ExtensionsKt.visible(tvViewAll);
                
                this.binding.layoutFavoriteAd.setEnabled(false);
                this.binding.layoutFavoriteAd.setClickable(false);
                this.binding.layoutFavoriteAd.setAlpha(0.8f);
                this.binding.ivAd.setAlpha(0.3f);
                this.binding.ivFavourite.setAlpha(0.3f);
                // The label stays at 0.8 alpha both on the tile and on ordinary cards in this
                // layout.
                this.binding.tvLabelSellerAssist.setAlpha(0.8f);
                this.binding.layoutAd.setBackgroundResource(R.drawable.background_view_more_ad_transparent);
            } else {
                // Restores the ordinary card state after a tile bind.
                ConstraintLayout layoutViewAll = this.binding.layoutViewAll;
                ExtensionsKt.gone(layoutViewAll);
                
                AppCompatImageView ivViewMore = this.binding.ivViewMore;
                ExtensionsKt.gone(ivViewMore);
                
                AppCompatTextView tvViewAll = this.binding.tvViewAll;
                ExtensionsKt.gone(tvViewAll);
                
                this.binding.layoutFavoriteAd.setEnabled(true);
                this.binding.layoutFavoriteAd.setClickable(true);
                this.binding.ivAd.setAlpha(1f);
                this.binding.layoutFavoriteAd.setAlpha(1f);
                this.binding.ivFavourite.setAlpha(1f);
                this.binding.tvLabelSellerAssist.setAlpha(0.8f);
                this.binding.layoutAd.setBackgroundResource(0);
            }
            
            // Only the title and price take the injected typeface, under the TYPEFACE_ZAWGYI
            // preference.
            if (HomeListingAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI && 
                HomeListingAdapter.this.getTypeface() != null) {
                getBinding().tvAdName.setTypeface(HomeListingAdapter.this.getTypeface());
                getBinding().tvAdPrice.setTypeface(HomeListingAdapter.this.getTypeface());
            }
        }

        public final ProAdListingLayout3Binding getBinding() {
            return this.binding;
        }
    }

    /**
     * Has no members, and its private constructor leaves the static companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
