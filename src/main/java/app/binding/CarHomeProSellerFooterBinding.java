/*
 * Gives typed access to the four child views of the car_home_pro_seller_footer_view layout, which
 * sit under a ConstraintLayout root: two images, a container and a text label. inflate creates the
 * view tree and passes its root to bind. bind looks up the ids in order and then either builds the
 * binding or throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarHomeProSellerFooterBinding implements ViewBinding {

    /** Root view of this binding. */
    @NonNull
    private final ConstraintLayout root;

    /** The following are views for binding. */

    @NonNull
    public final AppCompatImageView ivViewAllBackground;

    @NonNull
    public final AppCompatImageView ivViewAllForeground;

    @NonNull
    public final ConstraintLayout layoutViewAll;

    @NonNull
    public final AppCompatTextView tvLabelViewAll;

    /**
     * Arguments are positional, and two of them share the type AppCompatImageView. The call in
     * bind must keep background before foreground, because a swap would still compile and put each
     * image in the other's field.
     */
    private CarHomeProSellerFooterBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivViewAllBackground, @NonNull AppCompatImageView ivViewAllForeground, @NonNull ConstraintLayout layoutViewAll, @NonNull AppCompatTextView tvLabelViewAll) {
        this.root = root;
        this.ivViewAllBackground = ivViewAllBackground;
        this.ivViewAllForeground = ivViewAllForeground;
        this.layoutViewAll = layoutViewAll;
        this.tvLabelViewAll = tvLabelViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CarHomeProSellerFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself rather than parent, which keeps the
        // cast in bind valid. When attachToParent is true, parent must be non-null, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.car_home_pro_seller_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarHomeProSellerFooterBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        // id is set before each lookup, so when a lookup returns null, the break carries that id
        // out of the block, and later views are not checked.
        missingId: {
            id = R.id.iv_view_all_background;
            AppCompatImageView ivViewAllBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivViewAllBackground == null) {
                break missingId;
            }

            id = R.id.iv_view_all_foreground;
            AppCompatImageView ivViewAllForeground = ViewBindings.findChildViewById(rootView, id);
            if (ivViewAllForeground == null) {
                break missingId;
            }

            id = R.id.layout_view_all;
            ConstraintLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewAll == null) {
                break missingId;
            }

            id = R.id.tv_label_view_all;
            AppCompatTextView tvLabelViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelViewAll == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // and this happens even after every child was found.
            return new CarHomeProSellerFooterBinding((ConstraintLayout) rootView, ivViewAllBackground, ivViewAllForeground, layoutViewAll, tvLabelViewAll);
        }
        // Converts the numeric id to its resource name for the exception text, so the log shows
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
