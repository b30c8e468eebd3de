/*
 * Holds direct references to the views of bottom_sheet_property_info so callers can reach them
 * without searching the tree again. inflate builds the view tree and passes it to bind. bind looks
 * up the divider, the list and the label, and builds the holder only when all three exist;
 * otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class BottomSheetPropertyInfoBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final View divider;

    public final RecyclerView recyclerView;

    public final AppCompatTextView labelText;

    private BottomSheetPropertyInfoBinding(
        ConstraintLayout rootView,
        View divider,
        RecyclerView recyclerView,
        AppCompatTextView labelText
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view, so the returned value is the inflated root itself, not the
        // parent.
        View root = inflater.inflate(R.layout.bottom_sheet_property_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPropertyInfoBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported below.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and the return inside is
        // reached only when all three views are found. The lookup order therefore decides which
        // missing id is reported first.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new BottomSheetPropertyInfoBinding((ConstraintLayout) rootView, divider,
                    recyclerView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
