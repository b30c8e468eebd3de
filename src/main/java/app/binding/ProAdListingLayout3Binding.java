/*
 * Binds a listing card whose root is a CardView, exposing an ad image, favourite and view-more
 * icons, three ConstraintLayout sections and four AppCompatTextViews as final fields. inflate
 * loads pro_ad_listing_layout_3, attaches it on request, and delegates to bind. bind may also be
 * called on a card inflated elsewhere. It checks the ten child ids in declaration order and stops
 * at the first one not found, throwing a NullPointerException that names it. Otherwise it casts
 * the root to CardView and calls the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * A view binding class for the pro ad listing card with a binding method to inflate the
 * views and a root property to get a reference to the root view.
 */
public final class ProAdListingLayout3Binding implements ViewBinding {
    /**
     * Kept as CardView rather than a generic View so getRoot can return it typed. The cast in bind
     * enforces that the bound root really is a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivAd;

    @NonNull
    public final AppCompatImageView ivFavourite;

    @NonNull
    public final AppCompatImageView ivViewMore;

    /**
     * layoutAd, layoutFavoriteAd and layoutViewAll are typed ConstraintLayout, so bind's
     * assignment throws ClassCastException if one of those ids resolves to another view group
     * class.
     */
    @NonNull
    public final ConstraintLayout layoutAd;

    @NonNull
    public final ConstraintLayout layoutFavoriteAd;

    @NonNull
    public final ConstraintLayout layoutViewAll;

    @NonNull
    public final AppCompatTextView tvAdName;

    @NonNull
    public final AppCompatTextView tvAdPrice;

    @NonNull
    public final AppCompatTextView tvLabelSellerAssist;

    @NonNull
    public final AppCompatTextView tvViewAll;

    /**
     * Private, so the only instances come from bind, with all ten views non-null. Several
     * parameters share a type, so the argument order in bind must follow this list exactly.
     */
    private ProAdListingLayout3Binding(@NonNull CardView rootView, @NonNull AppCompatImageView ivAd,
                                 @NonNull AppCompatImageView ivFavourite,
                                 @NonNull AppCompatImageView ivViewMore,
                                 @NonNull ConstraintLayout layoutAd,
                                 @NonNull ConstraintLayout layoutFavoriteAd,
                                 @NonNull ConstraintLayout layoutViewAll,
                                 @NonNull AppCompatTextView tvAdName,
                                 @NonNull AppCompatTextView tvAdPrice,
                                 @NonNull AppCompatTextView tvLabelSellerAssist,
                                 @NonNull AppCompatTextView tvViewAll) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivFavourite = ivFavourite;
        this.ivViewMore = ivViewMore;
        this.layoutAd = layoutAd;
        this.layoutFavoriteAd = layoutFavoriteAd;
        this.layoutViewAll = layoutViewAll;
        this.tvAdName = tvAdName;
        this.tvAdPrice = tvAdPrice;
        this.tvLabelSellerAssist = tvLabelSellerAssist;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProAdListingLayout3Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card itself for bind, while parent only supplies
        // the layout params. Adding the card by hand afterwards requires parent to be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pro_ad_listing_layout_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProAdListingLayout3Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            // Image views are checked first. For example, if iv_favourite is absent, iv_ad has
            // been found, id holds R.id.iv_favourite, and the remaining eight lookups are skipped.
            id = R.id.iv_ad;
            AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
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
            ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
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

            // Text lookups run last, so a card missing both layout_view_all and tv_view_all
            // reports layout_view_all.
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

            // Only reached after all ten lookups return views. The CardView cast comes last, so a
            // wrong root type surfaces as ClassCastException, not as a missing-view report.
            return new ProAdListingLayout3Binding((CardView) rootView, ivAd, ivFavourite, ivViewMore,
                    layoutAd, layoutFavoriteAd, layoutViewAll, tvAdName, tvAdPrice,
                    tvLabelSellerAssist, tvViewAll);
        }
        // Resolves the failed id to its resource name so the message identifies the absent child.
        // For example, the message ends in id/tv_ad_price when that is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
