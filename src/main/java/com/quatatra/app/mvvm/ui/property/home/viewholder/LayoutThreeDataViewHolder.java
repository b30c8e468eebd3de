/*
 * Shows one home-feed segment as a titled, horizontally scrolling strip of property ad cards. The
 * outer holder's bind sets the title, the optional about icon and the "view all" link, then hands
 * the ads to a shared Adapter that lays them out with SpacingDecoration. Each card is drawn by the
 * Adapter's inner ViewHolder. Taps on cards, on the favourite button and on "view all" are sent as
 * local broadcasts with action "custom-data", and the event name is in the "event" extra. Ad
 * objects pushed through the clicked subject replace matching cards in the Adapter, so updateItems
 * must have been called first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.property.PropertyArea;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyLayoutThreeAdList;
import com.quatatra.app.mvvm.utils.CarUtils;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import com.tooltip.Tooltip;

import app.binding.DynamicAdListItemBinding;
import app.binding.PropertyListingBinding;
import app.profile.ProfileSegmentViewHolder;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import app.settings.LoveAdManager;
import app.ui.adapter.TypeValuesAdapter;

import me.myatminsoe.mdetect.Rabbit;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import propertyhome.PropertyViewHolder;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Row holder for a segment whose adapter is created outside and passed in on every bind, so this
 * holder owns only the outer views and its subscription.
 */
public final class LayoutThreeDataViewHolder extends PropertyViewHolder<PropertyLayoutThreeAdList> {

    /**
     * Single factory, reached through this constant because Factory's constructor is private.
     */
    public static final Factory INSTANCE = new Factory();
    private final DynamicAdListItemBinding binding;
    /**
     * Subscription from the most recent bind to the clicked subject. It is null until the first
     * bind with a non-empty ad list.
     */
    private Disposable adUpdatesDisposable;

    public LayoutThreeDataViewHolder(DynamicAdListItemBinding dynamicAdListItemBinding) {
        super(dynamicAdListItemBinding);
        this.binding = dynamicAdListItemBinding;
    }

    /**
     * Events that are not an AdModel are dropped. An AdModel is passed to replaceAd, which redraws
     * the card only if the ad is already in the list.
     */
    private static final void onAdUpdated(Adapter adapterLayoutThree, Object event) {
        if (event instanceof AdModel) {
            adapterLayoutThree.replaceAd((AdModel) event);
        }
    }

    /**
     * Builds the segment description as a styled text with the given typeface and shows it in a
     * tooltip anchored to the about icon. In Zawgyi title mode the text is first converted with
     * Rabbit.uni2zg. Any exception from building or showing the tooltip is swallowed, so the tap
     * then has no visible effect.
     */
    private static final void onAboutClick(int titleMode, PropertyLayoutThreeAdList layoutThreeAdList, Typeface typeface, LayoutThreeDataViewHolder layoutThreeDataViewHolder, View view) {
        String description = titleMode == PreferenceKey.TYPEFACE_ZAWGYI ? Rabbit.uni2zg(layoutThreeAdList.getDescription()) : layoutThreeAdList.getDescription();
        SpannableStringBuilder spannableStringBuilder = FontUtils.getInstance().getSpannableStringBuilder(typeface, description);
        try {
            Tooltip.Builder builder = new Tooltip.Builder(layoutThreeDataViewHolder.binding.aboutTitleImage).setBackgroundColor(ContextCompat.getColor(layoutThreeDataViewHolder.itemView.getContext(), R.color.accent)).setText(spannableStringBuilder).setTextColor(ContextCompat.getColor(layoutThreeDataViewHolder.itemView.getContext(), android.R.color.white));
            builder.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * The segment's order goes in the "position" extra so the receiver can tell which segment
     * asked for the full list.
     */
    private static final void onViewAllClick(PropertyLayoutThreeAdList layoutThreeAdList, View view) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "viewAll").putExtra("position", layoutThreeAdList.getOrder()));
    }

    /**
     * Does nothing when the ad list is null or empty, so the views keep whatever state an earlier
     * bind left on them. Most parameters exist for the shared holder signature, and only the
     * Layout Three adapter is used here.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public void bind(PropertyLayoutThreeAdList segment, boolean isLastSection, int position, io.reactivex.subjects.PublishSubject<Object> clickedSubject, PropertyConfig config, UserRepository repository, Typeface typeface, int titleMode, boolean titleVisible, LoveAdManager loveLocalStorage, TypeValuesAdapter adapter, LayoutOneDataViewHolder.AdListAdapter adapterLayoutOne, LayoutTwoDataViewHolder.LayoutTwoAdapter adapterLayoutTwo, LayoutThreeDataViewHolder.Adapter adapterLayoutThree, ProfileSegmentViewHolder.ProSellerAdapter adapterProfileLayoutOne, ProfileLayoutTwoDataViewHolder.ProSellerAdapter adapterProfileLayoutTwo) {
        if (segment.getAdList() != null && !segment.getAdList().isEmpty()) {
            if (segment.getTitle() == null || segment.getTitle().length() == 0) {
                AppCompatTextView appCompatTextView = this.binding.tvTitle;
                ExtensionsKt.gone(appCompatTextView);
            } else {
                AppCompatTextView appCompatTextView2 = this.binding.tvTitle;
                ExtensionsKt.visible(appCompatTextView2);
                this.binding.tvTitle.setText(segment.getTitle());
                // The typeface is applied only in Zawgyi mode. In other modes the title keeps the
                // typeface it already has.
                if (titleMode == PreferenceKey.TYPEFACE_ZAWGYI) {
                    this.binding.tvTitle.setTypeface(typeface);
                }
            }
            // The previous subscription is disposed on every bind, so only one listener is
            // active. It replaces a matching ad in the adapter.
            if (this.adUpdatesDisposable != null) {
                this.adUpdatesDisposable.dispose();
            }
            // Ad events from the subject reach the same adapter instance that is filled on the
            // next line.
            this.adUpdatesDisposable = clickedSubject.subscribe(obj -> LayoutThreeDataViewHolder.onAdUpdated(adapterLayoutThree, obj));
            List<AdModel> adList = segment.getAdList();
            // The segment order and preview count passed here later decide which card becomes the
            // "view all" tile and what its tap broadcasts.
            adapterLayoutThree.updateItems(adList, segment.getOrder(), segment.getPreviewCount(), titleMode, typeface, loveLocalStorage, repository);
            // Each card takes 80% of the list width so the next one peeks in
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 0, false) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // The width is overwritten each time the manager checks a child's params, for
                    // example 1000 px wide gives 800 px cards. Returning true keeps the same
                    // params object.
                    lp.width = (int) (getWidth() * 0.8d);
                    return true;
                }
            });
            this.binding.recyclerView.setAdapter(adapterLayoutThree);
            this.binding.recyclerView.setHasFixedSize(true);
            // The holder is recycled, so without this check every bind would add another
            // decoration and the gaps would grow each time.
            if (this.binding.recyclerView.getItemDecorationCount() == 0) {
                this.binding.recyclerView.addItemDecoration(new LayoutThreeDataViewHolder.SpacingDecoration());
            }
            // The about icon is shown only for a non-empty description, and its click listener
            // captures this bind's segment, mode and typeface.
            if (segment.getDescription() != null && segment.getDescription().length() != 0) {
                AppCompatImageView appCompatImageView = this.binding.aboutTitleImage;
                ExtensionsKt.visible(appCompatImageView);
                this.binding.aboutTitleImage.setOnClickListener(view -> LayoutThreeDataViewHolder.onAboutClick(titleMode, segment, typeface, this, view));
            } else {
                AppCompatImageView appCompatImageView2 = this.binding.aboutTitleImage;
                ExtensionsKt.gone(appCompatImageView2);
            }
            List<AdModel> adList2 = segment.getAdList();
            // The "view all" link appears once the list has at least previewCount ads. Otherwise
            // it is hidden.
            if (adList2.size() >= segment.getPreviewCount()) {
                AppCompatTextView appCompatTextView3 = this.binding.tvViewAllInCar;
                ExtensionsKt.visible(appCompatTextView3);
                this.binding.tvViewAllInCar.setOnClickListener(view -> LayoutThreeDataViewHolder.onViewAllClick(segment, view));
            } else {
                ExtensionsKt.gone(this.binding.tvViewAllInCar);
            }
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The binding is inflated without attaching it to the parent, because RecyclerView
         * attaches item views itself.
         */
        public final LayoutThreeDataViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            DynamicAdListItemBinding binding = DynamicAdListItemBinding.inflate(inflater, viewGroup, false);
            return new LayoutThreeDataViewHolder(binding);
        }
    }

    /**
     * Gives every card a right and bottom gap and gives only the first card a left gap, so the
     * strip has equal margins at its start and between cards.
     */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        SpacingDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The dimension is a float in pixels and is truncated. With 16 px, card 0 gets left 16
            // and right 16, and later cards get left 0 and right 16, so each gap between cards is
            // 16.
            int spacing = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
            outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
            outRect.right = spacing;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = spacing;
            }
        }
    }

    /**
     * Fills the cards from its own copy of the ad list and keeps the settings of the latest
     * updateItems call for use in later binds and clicks.
     */
    public static final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private List<AdModel> items = new ArrayList<>();
        private LoveAdManager loveLocalStorage;
        /**
         * The segment order, sent as the "position" extra when the "view all" tile is tapped.
         */
        private Integer position;
        /**
         * Index plus one of the card drawn as the "view all" tile. It is unboxed in
         * onBindViewHolder, so updateItems must run before the first bind.
         */
        private Integer previewCount;
        /**
         * Last card whose favourite was toggled by a logged-in user. Once it is set, every card
         * reads its loved state from the model instead of local storage.
         */
        private Integer selectedPosition;
        private int titleMode = PreferenceKey.TYPEFACE_DEFAULT;
        private Typeface typeface;
        private UserRepository provider;

        public final class ViewHolder extends RecyclerView.ViewHolder {
            private final PropertyListingBinding binding;

            public ViewHolder(PropertyListingBinding propertyListingBinding) {
                super(propertyListingBinding.getRoot());
                this.binding = propertyListingBinding;
            }

            /**
             * Resets every view it touches on both branches, because the card may be recycled from
             * another ad.
             */
            public final void bind(AdModel ad, boolean isLast, int titleMode, Typeface typeface, LoveAdManager loveLocalStorage) {
                Object count;
                boolean isLoved;
                // Cleared first so a recycled card does not show the previous ad's picture while
                // the new one loads, or at all when the ad has no images.
                this.binding.ivAd.setImageDrawable(null);
                if (ad.getImages() != null && ad.getImages().size() > 0) {
                    boolean found = false;
                    // Only the first image group is searched. The loop does not stop at a match,
                    // so with several "origin" entries each one is loaded in turn.
                    Iterator<ImageType> it = ad.getImages().get(0).iterator();
                    while (it.hasNext()) {
                        ImageType next = it.next();
                        if (StringsKt.equals("origin", next.getField(), true)) {
                            Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(next), this.binding.ivAd);
                            found = true;
                        }
                    }
                    // When no "origin" entry exists, the first image of the first list is used. An
                    // empty first list leaves ivAd cleared.
                    if (!found && ad.getImages().get(0).size() > 0) {
                        Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(ad.getImages().get(0).get(0)), this.binding.ivAd);
                    }
                }
                // Local storage is used only when no favourite has been toggled in this adapter
                // and storage exists. Otherwise the model's own flag, which the favourite click
                // sets, decides.
                if (Adapter.this.getSelectedPosition() != null || loveLocalStorage == null) {
                    isLoved = ad.isMyLove();
                } else {
                    String objectId = ad.getObjectId();
                    isLoved = loveLocalStorage.isLoved(objectId);
                }
                // A loved ad tints the heart in the primary colour. Otherwise -1, the color int
                // for opaque white, is used.
                ImageViewCompat.setImageTintList(this.binding.ivFavourite, ColorStateList.valueOf(isLoved ? ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary) : -1));
                // In the default mode the Unicode title is preferred. Without one, the stored
                // title is converted from Zawgyi with Rabbit.zg2uni. Other modes show the stored
                // title unchanged.
                if (titleMode != PreferenceKey.TYPEFACE_DEFAULT) {
                    this.binding.tvAdName.setText(ad.getTitle());
                } else if (ad.getTitleUnicode() != null) {
                    this.binding.tvAdName.setText(ad.getTitleUnicode());
                } else {
                    this.binding.tvAdName.setText(Rabbit.zg2uni(ad.getTitle()));
                }
                AppCompatTextView appCompatTextView2 = this.binding.tvAdPrice;

                // Formatting of price and currency code is left to Utils.Price.
                appCompatTextView2.setText(Utils.Price.getPriceToDisplay(this.itemView.getContext(), ad.getListPrice(), ad.getCurrencyCd()));

                // Without a badge the label is made invisible, not gone, so it keeps its space.
                // With a badge but no colour, the label keeps whatever background it already has.
                if (ad.getBadge() != null) {
                    AppCompatTextView appCompatTextView3 = this.binding.tvLabelSellerAssist;
                    ExtensionsKt.visible(appCompatTextView3);
                    this.binding.tvLabelSellerAssist.setText(ad.getBadge().getLabel());
                    if (ad.getBadge().getBackgroundColor() != null) {
                        this.binding.tvLabelSellerAssist.setBackground(CarUtils.INSTANCE.getDrawableWithRadius(ad.getBadge().getBackgroundColor()));
                    }
                } else {
                    AppCompatTextView appCompatTextView3 = this.binding.tvLabelSellerAssist;
                    ExtensionsKt.invisible(appCompatTextView3);
                }
                
                // Each count block is visible only when the property and that count are present.
                // The divider logic below reads these visibilities, so they must be set first.
                if (ad.getProperty() != null && ad.getProperty().getBedroomCount() != null) {
                    LinearLayout linearLayout = this.binding.layoutBedroom;
                    ExtensionsKt.visible(linearLayout);
                    TextView textView = this.binding.tvBedroom;
                    count = ad.getProperty().getBedroomCount();
                    textView.setText(String.valueOf(count));
                } else {
                    LinearLayout linearLayout2 = this.binding.layoutBedroom;
                    ExtensionsKt.gone(linearLayout2);
                }
                
                if (ad.getProperty() != null && ad.getProperty().getBathroomCount() != null) {
                    LinearLayout linearLayout = this.binding.layoutBathroom;
                    ExtensionsKt.visible(linearLayout);
                    TextView textView = this.binding.tvBathroom;
                    count = ad.getProperty().getBathroomCount();
                    textView.setText(String.valueOf(count));
                } else {
                    LinearLayout linearLayout2 = this.binding.layoutBathroom;
                    ExtensionsKt.gone(linearLayout2);
                }
                
                if (ad.getProperty() != null && ad.getProperty().getBathroomCount() != null) {
                    LinearLayout linearLayout = this.binding.layoutBathroom;
                    ExtensionsKt.visible(linearLayout);
                    TextView textView = this.binding.tvBathroom;
                    count = ad.getProperty().getBathroomCount();
                    textView.setText(String.valueOf(count));
                } else {
                    LinearLayout linearLayout2 = this.binding.layoutBathroom;
                    ExtensionsKt.gone(linearLayout2);
                }
                // Reset before the area block so that only the branches below can show it again.
                ExtensionsKt.gone(this.binding.viewVerticalDividerSecond);
                // A length and width pair takes priority over square feet. If neither is complete,
                // the area block is hidden.
                PropertyArea propertyArea = ad.getProperty() != null ? ad.getProperty().getPropertyArea() : null;
                if (propertyArea == null || propertyArea.getLength() == null || propertyArea.getWidth() == null) {
                    if (propertyArea != null && propertyArea.getSquareFeet() != null) {
                        LinearLayout linearLayout = this.binding.layoutArea;
                        ExtensionsKt.visible(linearLayout);
                        // The first divider is shown only when a bedroom or bathroom block sits
                        // before the area block. It is hidden before the area block is laid out,
                        // so a recycled card does not keep it from an earlier bind.
                        if (this.binding.layoutBedroom.getVisibility() == 0 || this.binding.layoutBathroom.getVisibility() == 0) {
                            View view = this.binding.viewVerticalDividerSecond;
                            ExtensionsKt.visible(view);
                        }
                        TextView textView = this.binding.tvArea;
                        Object squareFeet = propertyArea.getSquareFeet();
                        // The regex strips a trailing decimal point and its zeros, so "850.0"
                        // becomes "850" and "12.50" becomes "12.5".
                        textView.setText(this.itemView.getContext().getString(R.string.label_square_feet_value, new Regex("\\.?0*$").replace(String.valueOf(squareFeet), "")));
                    } else {
                        LinearLayout linearLayout2 = this.binding.layoutArea;
                        ExtensionsKt.gone(linearLayout2);
                    }
                } else {
                    LinearLayout linearLayout = this.binding.layoutArea;
                    ExtensionsKt.visible(linearLayout);
                    // A visibility of 0 is View.VISIBLE, the same check as in the square-feet
                    // branch.
                    if (this.binding.layoutBedroom.getVisibility() == 0 || this.binding.layoutBathroom.getVisibility() == 0) {
                        View view2 = this.binding.viewVerticalDividerSecond;
                        ExtensionsKt.visible(view2);
                    }
                    TextView textView2 = this.binding.tvArea;
                    Object width = propertyArea.getWidth();
                    Object length = propertyArea.getLength();
                    // Width and length are trimmed the same way and filled into the area format
                    // string in that order.
                    textView2.setText(this.itemView.getContext().getString(R.string.label_area_value, new Regex("\\.?0*$").replace(String.valueOf(width), ""), new Regex("\\.?0*$").replace(String.valueOf(length), "")));
                }

                // The second divider needs both blocks to be visible and, like the first, it is
                // reset to gone otherwise.
                if (this.binding.layoutBedroom.getVisibility() == 0 && this.binding.layoutBathroom.getVisibility() == 0) {
                    View view3 = this.binding.viewVerticalDivider;
                    ExtensionsKt.visible(view3);
                } else {
                    ExtensionsKt.gone(this.binding.viewVerticalDivider);
                }

                // The card at index previewCount − 1 becomes the "view all" tile. Its favourite
                // button is disabled and its picture, heart and badge are faded behind the
                // overlay.
                if (isLast) {
                    ConstraintLayout constraintLayout = this.binding.layoutViewAll;
                    ExtensionsKt.visible(constraintLayout);
                    AppCompatImageView appCompatImageView = this.binding.ivViewMore;
                    ExtensionsKt.visible(appCompatImageView);
                    AppCompatTextView appCompatTextView6 = this.binding.tvViewAll;
                    ExtensionsKt.visible(appCompatTextView6);
                    this.binding.layoutFavoriteAd.setEnabled(false);
                    this.binding.layoutFavoriteAd.setClickable(false);
                    this.binding.layoutFavoriteAd.setAlpha(0.8F);
                    this.binding.ivAd.setAlpha(0.3F);
                    this.binding.ivFavourite.setAlpha(0.3F);
                    this.binding.tvLabelSellerAssist.setAlpha(0.3F);
                    this.binding.layoutAd.setBackgroundResource(R.drawable.background_view_more_ad_transparent);
                } else {
                    ConstraintLayout constraintLayout2 = this.binding.layoutViewAll;
                    ExtensionsKt.gone(constraintLayout2);
                    AppCompatImageView appCompatImageView2 = this.binding.ivViewMore;
                    ExtensionsKt.gone(appCompatImageView2);
                    AppCompatTextView appCompatTextView7 = this.binding.tvViewAll;
                    ExtensionsKt.gone(appCompatTextView7);
                    this.binding.layoutFavoriteAd.setEnabled(true);
                    this.binding.layoutFavoriteAd.setClickable(true);
                    this.binding.ivAd.setAlpha(1.0F);
                    this.binding.layoutFavoriteAd.setAlpha(1.0F);
                    this.binding.ivFavourite.setAlpha(1.0F);
                    this.binding.tvLabelSellerAssist.setAlpha(0.8F);
                    this.binding.layoutAd.setBackgroundResource(0);
                }

                // The typeface is applied only in Zawgyi mode with a non-null typeface, and only
                // to the name, price and area texts.
                if (titleMode == PreferenceKey.TYPEFACE_ZAWGYI && typeface != null) {
                    getBinding().tvAdName.setTypeface(typeface);
                    getBinding().tvAdPrice.setTypeface(typeface);
                    getBinding().tvArea.setTypeface(typeface);
                }
            }

            public final PropertyListingBinding getBinding() {
                return this.binding;
            }
        }

        /**
         * Copies the items into this adapter's own list instead of keeping the caller's list, then
         * redraws every card.
         */
        public final void updateItems(List<? extends AdModel> item, int position, int previewCount, int titleMode, Typeface typeface, LoveAdManager loveLocalStorage, UserRepository provider) {
            this.titleMode = titleMode;
            this.loveLocalStorage = loveLocalStorage;
            this.provider = provider;
            this.items.clear();
            this.items.addAll(item);
            this.position = Integer.valueOf(position);
            this.previewCount = Integer.valueOf(previewCount);
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public final Integer getSelectedPosition() {
            return this.selectedPosition;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // For example, with previewCount 5, the card at position 4 is bound as the tile, and
            // tapping it broadcasts "viewAll" with the segment order instead of the ad.
            AdModel ad = this.items.get(position);
            Integer boundPreviewCount = this.previewCount;
            holder.bind(ad, boundPreviewCount - 1 == position, this.titleMode, this.typeface, this.loveLocalStorage);

            // The listener reads the previewCount field when tapped, not when bound, and uses the
            // position captured when this card was bound.
            holder.itemView.setOnClickListener(v -> {
                if (previewCount - 1 == position) {
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "viewAll").putExtra("position", this.position));
                } else {
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "ad").putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", items.get(position)));
                }
            });
            // A toggle needs a current user. The new loved flag is the opposite of what local
            // storage holds, or true without storage. The broadcast is sent whether or not anyone
            // is logged in.
            holder.getBinding().layoutFavoriteAd.setOnClickListener(v -> {
                if (provider != null && provider.getCurrentUser() != null) {
                    selectedPosition = Integer.valueOf(position);
                    items.get(position).setMyLove(loveLocalStorage == null || !loveLocalStorage.isLoved(items.get(position).getObjectId()));
                    notifyItemChanged(position);
                }
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(new Intent("custom-data").putExtra("event", "favoriteAd").putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", items.get(position)));
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PropertyListingBinding binding = PropertyListingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        /**
         * The ad is found with indexOf, so a match depends on AdModel's equals, and only the first
         * match is replaced. An ad not in the list changes nothing.
         */
        public final void replaceAd(AdModel adModel) {
            int index = this.items.indexOf(adModel);
            if (index > -1) {
                this.items.set(index, adModel);
                notifyItemChanged(index);
            }
        }
    }
}
