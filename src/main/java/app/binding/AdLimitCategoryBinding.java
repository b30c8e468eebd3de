/*
 * Binds the views of the item_ad_limit_category layout to typed final fields, so callers can reach
 * them without repeated id lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind resolves each child id in a fixed order and then either constructs the
 * binding or throws for the first id it cannot find. The constructor is private, so these two
 * static methods are the only way to get an instance, and its fields never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class AdLimitCategoryBinding implements ViewBinding {

    /** Root view of this binding. */
    @NonNull
    private final ConstraintLayout root;

    /** The following are views for binding. */

    @NonNull
    public final AppCompatImageView ivCategory;

    @NonNull
    public final ConstraintLayout layoutCategory;

    /**
     * Holds the same object as root, because bind takes it from the root view by a cast rather
     * than by an id lookup; it is therefore present whenever bind succeeds.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvNoAds;

    @NonNull
    public final TextView tvNoAdsLabel;

    @NonNull
    public final TextView tvNoCoins;

    @NonNull
    public final TextView tvNoCoinsLabel;

    private AdLimitCategoryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivCategory, @NonNull ConstraintLayout layoutCategory, @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvNoAds, @NonNull TextView tvNoAdsLabel, @NonNull TextView tvNoCoins, @NonNull TextView tvNoCoinsLabel) {
        this.root = root;
        this.ivCategory = ivCategory;
        this.layoutCategory = layoutCategory;
        this.layoutRoot = layoutRoot;
        this.tvNoAds = tvNoAds;
        this.tvNoAdsLabel = tvNoAdsLabel;
        this.tvNoCoins = tvNoCoins;
        this.tvNoCoinsLabel = tvNoCoinsLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdLimitCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, which bind
        // needs for its casts, while parent still supplies layout params. When attachToParent is
        // true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_ad_limit_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLimitCategoryBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        // Each id is assigned just before its lookup, so a break leaves id holding the view that
        // was not found, and the views after it are never looked up.
        missingId: {
            id = R.id.ivCategory;
            AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.layoutCategory;
            ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategory == null) {
                break missingId;
            }

            // Casting the root directly means a root of any other type fails here with
            // ClassCastException, before tv_noAds and the remaining ids are checked.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.tvNoAds;
            TextView tvNoAds = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAds == null) {
                break missingId;
            }

            id = R.id.tvNoAdsLabel;
            TextView tvNoAdsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAdsLabel == null) {
                break missingId;
            }

            id = R.id.tvNoCoins;
            TextView tvNoCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCoins == null) {
                break missingId;
            }

            id = R.id.tvNoCoinsLabel;
            TextView tvNoCoinsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCoinsLabel == null) {
                break missingId;
            }

            return new AdLimitCategoryBinding((ConstraintLayout) rootView, ivCategory, layoutCategory, layoutRoot, tvNoAds, tvNoAdsLabel, tvNoCoins, tvNoCoinsLabel);
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view is absent; the failure surfaces as a NullPointerException instead of a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
