/*
 * Holds typed references to the views of the property-type bottom sheet: three image views, three
 * text views and the root ConstraintLayout. inflate builds the view from
 * R.layout.bottom_sheet_property_type and passes it to bind. bind looks up each child by id in a
 * fixed order. It either builds the holder or throws, naming the first id it could not find. The
 * holder only stores these references and keeps no other state.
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

public final class BottomSheetPropertyTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAll;

    @NonNull
    public final AppCompatImageView ivForRent;

    @NonNull
    public final AppCompatImageView ivForSale;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView tvAll;

    @NonNull
    public final AppCompatTextView tvForRent;

    @NonNull
    public final AppCompatTextView tvForSale;

    /**
     * Private so that instances come only from bind, after every required view has been found;
     * every field is final and set once here.
     */
    private BottomSheetPropertyTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAll, @NonNull AppCompatImageView ivForRent,
            @NonNull AppCompatImageView ivForSale, @NonNull ConstraintLayout layout,
            @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvForRent,
            @NonNull AppCompatTextView tvForSale) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivForRent = ivForRent;
        this.ivForSale = ivForSale;
        this.layout = layout;
        this.tvAll = tvAll;
        this.tvForRent = tvForRent;
        this.tvForSale = tvForSale;
    }

    /**
     * The covariant return type narrows the ViewBinding root, so callers can use ConstraintLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params for the
        // parent's type; attaching is a separate addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_property_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPropertyTypeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.ivAll;
            AppCompatImageView ivAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.ivForRent;
            AppCompatImageView ivForRent = ViewBindings.findChildViewById(rootView, id);
            if (ivForRent == null) {
                break missingId;
            }

            id = R.id.ivForSale;
            AppCompatImageView ivForSale = ViewBindings.findChildViewById(rootView, id);
            if (ivForSale == null) {
                break missingId;
            }

            // The root is reused as layout rather than looked up, because findChildViewById
            // searches only beneath the root; a root that is not a ConstraintLayout fails here
            // with ClassCastException before the text views are checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tvAll;
            AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvForRent;
            AppCompatTextView tvForRent = ViewBindings.findChildViewById(rootView, id);
            if (tvForRent == null) {
                break missingId;
            }

            id = R.id.tvForSale;
            AppCompatTextView tvForSale = ViewBindings.findChildViewById(rootView, id);
            if (tvForSale == null) {
                break missingId;
            }

            return new BottomSheetPropertyTypeBinding((ConstraintLayout) rootView, ivAll, ivForRent,
                    ivForSale, layout, tvAll, tvForRent, tvForSale);
        }
        // id still holds the lookup that failed: if ivAll is found but ivForRent is absent, the
        // message ends with the full package:id/entry name of ivForRent, and ivForSale and the
        // text views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
