/*
 * Binds the views of the bottom_sheet_car_body layout to typed fields. inflate builds the layout
 * detached from any parent, adds it to the parent only when asked, then hands the root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names its resource. The root LinearLayout fills both the
 * private root field and the public contentLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCarBodyBinding implements ViewBinding {

    /**
     * Same object as contentLayout, since bind passes the cast root view for both.
     */
    private final LinearLayout rootLayout;

    public final LinearLayout contentLayout;

    public final MaterialButton btnReset;

    public final MaterialButton btnShowResult;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView recyclerViewBrand;

    public final TextView tvTitleLabel;

    public final View viewDivider;

    private BottomSheetCarBodyBinding(
            LinearLayout rootView,
            LinearLayout contentLayout,
            MaterialButton btnReset,
            MaterialButton btnShowResult,
            NestedScrollView nestedScrollView,
            RecyclerView recyclerViewBrand,
            TextView tvTitleLabel,
            View viewDivider) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.btnReset = btnReset;
        this.btnShowResult = btnShowResult;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewBrand = recyclerViewBrand;
        this.tvTitleLabel = tvTitleLabel;
        this.viewDivider = viewDivider;
    }

    public static BottomSheetCarBodyBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than the missing-view error.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id always holds the last ID tried, so when a lookup returns null the message below names
        // exactly that view; a missing btn_show_result leaves id at R.id.btn_show_result.
        int id = R.id.btn_reset;
        MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
        if (btnReset != null) {
            id = R.id.btn_show_result;
            MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
            if (btnShowResult != null) {
                id = R.id.nested_scroll_view;
                NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                if (nestedScrollView != null) {
                    id = R.id.recycler_view_brand;
                    RecyclerView recyclerViewBrand = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerViewBrand != null) {
                        id = R.id.tv_title_label;
                        TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitleLabel != null) {
                            id = R.id.view_divider;
                            View viewDivider = ViewBindings.findChildViewById(rootView, id);
                            if (viewDivider != null) {
                                return new BottomSheetCarBodyBinding(
                                        contentLayout,
                                        contentLayout,
                                        btnReset,
                                        btnShowResult,
                                        nestedScrollView,
                                        recyclerViewBrand,
                                        tvTitleLabel,
                                        viewDivider);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing ID into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BottomSheetCarBodyBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the call returns the layout root rather than the parent, which
        // is what bind needs; the root is added by hand afterwards. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_car_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
