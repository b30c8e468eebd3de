/*
 * Holds typed references to the views of a property listing card, built from
 * R.layout.property_home_listing_layout_3 with a CardView root. The views are an ad image,
 * favourite and view-more icons, and name and price texts. Three sets of image, text and
 * LinearLayout are named for area, bathroom and bedroom. There are also view-all and favourite
 * containers, a seller assist label and two dividers. inflate creates the card and passes it to
 * bind, which looks up twenty-one children by id in a fixed order and throws on the first absent
 * one. Otherwise the holder is built once and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PropertyListingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Every public field is final and non-null once bind returns, so callers can use them without
     * null checks.
     */
    @NonNull
    public final AppCompatImageView ivAd;

    @NonNull
    public final AppCompatImageView ivArea;

    @NonNull
    public final AppCompatImageView ivBathroom;

    @NonNull
    public final AppCompatImageView ivBedroom;

    /**
     * Spelling differs between ivFavourite and layoutFavoriteAd; each matches its own id,
     * iv_favourite and layout_favorite_ad, so renaming one does not rename the other.
     */
    @NonNull
    public final AppCompatImageView ivFavourite;

    @NonNull
    public final AppCompatImageView ivViewMore;

    @NonNull
    public final ConstraintLayout layoutAd;

    /**
     * The three row containers are LinearLayouts, while layoutAd, layoutFavoriteAd and
     * layoutViewAll are ConstraintLayouts; changing a container's type in the layout requires
     * changing the field type too, or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutArea;

    @NonNull
    public final LinearLayout layoutBathroom;

    @NonNull
    public final LinearLayout layoutBedroom;

    @NonNull
    public final ConstraintLayout layoutFavoriteAd;

    @NonNull
    public final ConstraintLayout layoutViewAll;

    @NonNull
    public final AppCompatTextView tvAdName;

    @NonNull
    public final AppCompatTextView tvAdPrice;

    /**
     * tvArea, tvBathroom and tvBedroom are plain TextViews, unlike the AppCompatTextView name,
     * price, label and view-all fields, so only TextView methods apply to them.
     */
    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvBathroom;

    @NonNull
    public final TextView tvBedroom;

    @NonNull
    public final AppCompatTextView tvLabelSellerAssist;

    @NonNull
    public final AppCompatTextView tvViewAll;

    @NonNull
    public final View viewVerticalDivider;

    /**
     * Bound from view_vertical_divider_1; the other divider field uses view_vertical_divider.
     */
    @NonNull
    public final View viewVerticalDividerSecond;

    /**
     * Private so that instances exist only after bind has found all twenty-one children; each
     * argument is stored in the field of the same name.
     */
    private PropertyListingBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivAd,
            @NonNull AppCompatImageView ivArea, @NonNull AppCompatImageView ivBathroom,
            @NonNull AppCompatImageView ivBedroom, @NonNull AppCompatImageView ivFavourite,
            @NonNull AppCompatImageView ivViewMore, @NonNull ConstraintLayout layoutAd,
            @NonNull LinearLayout layoutArea, @NonNull LinearLayout layoutBathroom,
            @NonNull LinearLayout layoutBedroom, @NonNull ConstraintLayout layoutFavoriteAd,
            @NonNull ConstraintLayout layoutViewAll, @NonNull AppCompatTextView tvAdName,
            @NonNull AppCompatTextView tvAdPrice, @NonNull TextView tvArea,
            @NonNull TextView tvBathroom, @NonNull TextView tvBedroom,
            @NonNull AppCompatTextView tvLabelSellerAssist, @NonNull AppCompatTextView tvViewAll,
            @NonNull View viewVerticalDivider, @NonNull View viewVerticalDividerSecond) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivArea = ivArea;
        this.ivBathroom = ivBathroom;
        this.ivBedroom = ivBedroom;
        this.ivFavourite = ivFavourite;
        this.ivViewMore = ivViewMore;
        this.layoutAd = layoutAd;
        this.layoutArea = layoutArea;
        this.layoutBathroom = layoutBathroom;
        this.layoutBedroom = layoutBedroom;
        this.layoutFavoriteAd = layoutFavoriteAd;
        this.layoutViewAll = layoutViewAll;
        this.tvAdName = tvAdName;
        this.tvAdPrice = tvAdPrice;
        this.tvArea = tvArea;
        this.tvBathroom = tvBathroom;
        this.tvBedroom = tvBedroom;
        this.tvLabelSellerAssist = tvLabelSellerAssist;
        this.tvViewAll = tvViewAll;
        this.viewVerticalDivider = viewVerticalDivider;
        this.viewVerticalDividerSecond = viewVerticalDividerSecond;
    }

    /**
     * The CardView return type relies on the cast made at the end of bind.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertyListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the card layout params suited to that
        // parent; attaching, if asked, happens by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.property_home_listing_layout_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertyListingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        // If rootView is not a ViewGroup, every lookup returns null, so the first check breaks and
        // the message names iv_ad.
        missingId: {
            id = R.id.iv_ad;
            // The generic lookup casts to the declared type, so a view of another class at iv_ad
            // throws ClassCastException here instead of taking the missing-view path.
            AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_area;
            AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
            if (ivArea == null) {
                break missingId;
            }

            id = R.id.iv_bathroom;
            AppCompatImageView ivBathroom = ViewBindings.findChildViewById(rootView, id);
            if (ivBathroom == null) {
                break missingId;
            }

            id = R.id.iv_bedroom;
            AppCompatImageView ivBedroom = ViewBindings.findChildViewById(rootView, id);
            if (ivBedroom == null) {
                break missingId;
            }

            id = R.id.iv_favourite;
            AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.iv_view_more;
            AppCompatImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
            if (ivViewMore == null) {
                break missingId;
            }

            id = R.id.layout_ad;
            // Layouts are checked after all six images, so a missing layout_ad is reported only
            // when every image id was found.
            ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }

            id = R.id.layout_area;
            LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutArea == null) {
                break missingId;
            }

            id = R.id.layout_bathroom;
            LinearLayout layoutBathroom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBathroom == null) {
                break missingId;
            }

            id = R.id.layout_bedroom;
            LinearLayout layoutBedroom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBedroom == null) {
                break missingId;
            }

            id = R.id.layout_favorite_ad;
            ConstraintLayout layoutFavoriteAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutFavoriteAd == null) {
                break missingId;
            }

            id = R.id.layout_view_all;
            ConstraintLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewAll == null) {
                break missingId;
            }

            // Text views come after the layouts; with tv_ad_name missing, the later text and
            // divider ids are never searched.
            id = R.id.tv_ad_name;
            AppCompatTextView tvAdName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdName == null) {
                break missingId;
            }

            id = R.id.tv_ad_price;
            AppCompatTextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAdPrice == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_bathroom;
            TextView tvBathroom = ViewBindings.findChildViewById(rootView, id);
            if (tvBathroom == null) {
                break missingId;
            }

            id = R.id.tv_bedroom;
            TextView tvBedroom = ViewBindings.findChildViewById(rootView, id);
            if (tvBedroom == null) {
                break missingId;
            }

            id = R.id.tv_label_seller_assist;
            AppCompatTextView tvLabelSellerAssist = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSellerAssist == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            id = R.id.view_vertical_divider;
            View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalDivider == null) {
                break missingId;
            }

            // This is the last lookup: once it succeeds, no break is possible and the holder is
            // built.
            id = R.id.view_vertical_divider_1;
            View viewVerticalDividerSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalDividerSecond == null) {
                break missingId;
            }

            // Casting the root to CardView comes after every lookup, so a root of another type
            // fails with ClassCastException and not with the missing-view message.
            return new PropertyListingBinding((CardView) rootView, ivAd, ivArea, ivBathroom,
                    ivBedroom, ivFavourite, ivViewMore, layoutAd, layoutArea, layoutBathroom,
                    layoutBedroom, layoutFavoriteAd, layoutViewAll, tvAdName, tvAdPrice, tvArea,
                    tvBathroom, tvBedroom, tvLabelSellerAssist, tvViewAll, viewVerticalDivider,
                    viewVerticalDividerSecond);
        }
        // id holds the value set just before the failed check; for example, if tv_area was found
        // but tv_bathroom is absent, the message ends with the full package:id/tv_bathroom name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
