/*
 * Binds one layout-1 segment of the property home list: an optional title, a vertical list of ad
 * cards cut to the segment's preview count, and a "view all" link. bind subscribes the holder to
 * the shared clicked subject, so any AdModel emitted on it replaces the equal card in the shared
 * AdListAdapter. AdListAdapter draws the cards and broadcasts "ad" and "favoriteAd" events on
 * "custom-data". The link broadcasts "viewAll" with the segment's order.
 */
package com.quatatra.app.mvvm.ui.property.home.viewholder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DynamicAdListItemBinding;
import app.binding.PropertyHomeListingBinding;
import app.profile.ProfileSegmentViewHolder;
import app.settings.LoveAdManager;
import app.ui.adapter.TypeValuesAdapter;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutOneAdList;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import propertyhome.PropertyViewHolder;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Property home segment of layout 1: a titled vertical list of ad cards. Same segment layout,
 * card layout and broadcast events ("ad", "viewAll", "favoriteAd") as layouts 2 and 3.
 */
public final class LayoutOneDataViewHolder extends PropertyViewHolder<PropertyLayoutOneAdList> {

    private final DynamicAdListItemBinding binding;
    /**
     * Holds the subscription from the most recent bind. bind disposes it before subscribing again,
     * so a recycled holder keeps at most one subscription to the subject. Without that, each old
     * subscription would call replaceAd again.
     */
    private Disposable clickedDisposable;

    public LayoutOneDataViewHolder(@NonNull DynamicAdListItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @NonNull
    public static LayoutOneDataViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new LayoutOneDataViewHolder(DynamicAdListItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(PropertyLayoutOneAdList segment, boolean isLast, int position, PublishSubject<Object> clickedSubject, PropertyConfig config, UserRepository userRepository, Typeface typeface, int titleMode, boolean isEnglish, LoveAdManager loveLocalStorage, TypeValuesAdapter adapter, AdListAdapter adapterLayoutOne, LayoutTwoDataViewHolder.LayoutTwoAdapter adapterLayoutTwo, LayoutThreeDataViewHolder.Adapter adapterLayoutThree, ProfileSegmentViewHolder.ProSellerAdapter adapterProfileLayoutOne, ProfileLayoutTwoDataViewHolder.ProSellerAdapter adapterProfileLayoutTwo) {
        // An empty or null ad list leaves the row as it was last bound, as in layouts 2 and 3.
        if (segment.getAdList() == null || segment.getAdList().isEmpty()) {
            return;
        }
        // A null or empty title hides the title view. The other text styling runs only when a
        // title is shown.
        if (segment.getTitle() == null || segment.getTitle().length() == 0) {
            ExtensionsKt.gone(binding.tvTitle);
        } else {
            ExtensionsKt.visible(binding.tvTitle);
            binding.tvTitle.setText(segment.getTitle());
            if (titleMode == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding.tvTitle.setTypeface(typeface);
            }
        }
        // This layout never shows the about image, so it is hidden on every bind that gets past
        // the empty-list check.
        ExtensionsKt.gone(binding.aboutTitleImage);
        if (clickedDisposable != null) {
            clickedDisposable.dispose();
        }
        // Values that are not AdModel instances are ignored. An AdModel value goes to replaceAd,
        // which changes the card only if the adapter holds an equal ad.
        clickedDisposable = clickedSubject.subscribe(it -> {
            if (it instanceof AdModel) {
                adapterLayoutOne.replaceAd((AdModel) it);
            }
        });
        // setData replaces the adapter's whole contents with this segment's ads before the adapter
        // is attached below.
        adapterLayoutOne.setData(segment.getAdList(), segment.getPreviewCount(), titleMode, typeface, loveLocalStorage, userRepository);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterLayoutOne);
        // The link appears when the segment has at least as many ads as its preview count. With 5
        // ads and a preview count of 5, the link is shown and all 5 cards are drawn. With 4 ads
        // and a preview count of 5, the link is hidden.
        if (segment.getAdList().size() >= segment.getPreviewCount()) {
            ExtensionsKt.visible(binding.tvViewAllInCar);
            // The segment's order, not the adapter position, is sent as "position". The fragment's
            // receiver finds the segment by matching this value against each segment's order.
            binding.tvViewAllInCar.setOnClickListener(view -> LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "viewAll").putExtra("position", segment.getOrder())));
        } else {
            ExtensionsKt.gone(binding.tvViewAllInCar);
        }
    }

    /**
     * Cards of the layout 1 segments; one instance is shared by the property home list.
     */
    public static final class AdListAdapter extends RecyclerView.Adapter<AdListAdapter.AdViewHolder> {
        /**
         * Holds at most previewCount ads at a time, in the order they were given to setData.
         */
        private final List<AdModel> ads = new ArrayList<>();
        /**
         * Stays null until a signed-in user taps a favourite icon, and setData never resets it.
         * While it is null, each card's loved state comes from loveLocalStorage. Once it is set,
         * every card uses the ad's own isMyLove flag instead.
         */
        private Integer selectedPosition;
        private int titleMode = PreferenceKey.TYPEFACE_DEFAULT;
        private Typeface typeface;
        private LoveAdManager loveLocalStorage;
        private UserRepository stateProvider;

        public final class AdViewHolder extends RecyclerView.ViewHolder {
            private final PropertyHomeListingBinding binding;

            public AdViewHolder(@NonNull PropertyHomeListingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final void bind(@NonNull AdModel ad) {
                // The image is cleared first, so a recycled card does not keep showing the
                // previous ad's picture while loading, or when the new ad has no image.
                binding.adImage.setImageDrawable(null);
                // Uses the first image of the first image group. The image groups must exist, and
                // both the outer list and the first group must be non-empty.
                if (ad.getImages() != null && !ad.getImages().isEmpty() && !ad.getImages().get(0).isEmpty()) {
                    Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(ad.getImages().get(0).get(0)), binding.adImage);
                }
                // The Unicode title is used only in the default title mode, and only when it is
                // present. In any other case the plain title is shown.
                binding.adName.setText(titleMode == PreferenceKey.TYPEFACE_DEFAULT && ad.getTitleUnicode() != null ? ad.getTitleUnicode() : ad.getTitle());
                binding.adPrice.setText(Utils.Price.getPriceToDisplay(itemView.getContext(), ad.getListPrice(), ad.getCurrencyCd()));
                boolean isLove = selectedPosition == null && loveLocalStorage != null ? loveLocalStorage.isLoved(ad.getObjectId()) : ad.isMyLove();
                ImageViewCompat.setImageTintList(binding.favouriteIcon, ColorStateList.valueOf(isLove ? ContextCompat.getColor(itemView.getContext(), R.color.color_car_primary) : -1));
                ExtensionsKt.gone(binding.viewAllLayout);
                if (titleMode == PreferenceKey.TYPEFACE_ZAWGYI && typeface != null) {
                    binding.adName.setTypeface(typeface);
                    binding.adPrice.setTypeface(typeface);
                }
            }
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }

        @NonNull
        @Override
        public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AdViewHolder(PropertyHomeListingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AdViewHolder holder, int position) {
            AdModel ad = ads.get(position);
            holder.bind(ad);
            holder.itemView.setOnClickListener(v -> LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "ad").putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)));
            holder.binding.favoriteAdLayout.setOnClickListener(v -> {
                // The toggle runs only for a signed-in user. The new value is the inverse of the
                // stored loved state, not the inverse of the ad's own flag. The "favoriteAd"
                // broadcast below is sent whether or not the user is signed in.
                if (stateProvider != null && stateProvider.getCurrentUser() != null) {
                    // Both this value and the notifyItemChanged call use the position captured
                    // when the card was bound.
                    selectedPosition = position;
                    ad.setMyLove(!(loveLocalStorage != null && loveLocalStorage.isLoved(ad.getObjectId())));
                    notifyItemChanged(position);
                }
                LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "favoriteAd").putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad));
            });
        }

        /**
         * Keeps only the first previewCount items. With 8 items and a preview count of 5, the
         * first 5 are kept. With 3 items, all 3 are kept. A negative preview count makes subList
         * throw whenever the list holds any items.
         */
        public final void setData(@NonNull List<? extends AdModel> items, int previewCount, int titleMode, Typeface typeface, LoveAdManager loveLocalStorage, UserRepository stateProvider) {
            this.ads.clear();
            this.ads.addAll(items.size() > previewCount ? items.subList(0, previewCount) : items);
            this.titleMode = titleMode;
            this.typeface = typeface;
            this.loveLocalStorage = loveLocalStorage;
            this.stateProvider = stateProvider;
            notifyDataSetChanged();
        }

        /**
         * Finds the ad with the ad's equals method and replaces only the first match. An ad the
         * adapter does not hold changes nothing.
         */
        public final void replaceAd(@NonNull AdModel ad) {
            int i = ads.indexOf(ad);
            if (i > -1) {
                ads.set(i, ad);
                notifyItemChanged(i);
            }
        }
    }
}
