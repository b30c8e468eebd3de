/*
 * Holds references to a loading indicator item: a LinearLayout root containing a nested
 * LinearLayout and a ProgressBar. inflate creates R.layout.item_progress_loading and passes it to
 * bind. bind checks both children by id and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ProgressLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a separate view from the root: the lookup in bind searches only below the root, so
     * the view found is nested inside rootView and is never rootView itself.
     */
    @NonNull
    public final LinearLayout layoutProgressBar;

    @NonNull
    public final ProgressBar progressBar;

    private ProgressLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutProgressBar, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutProgressBar = layoutProgressBar;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then optionally calling addView means parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_progress_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressLoadingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.layout_progress_bar;
            LinearLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressBar == null) {
                break missingId;
            }

            // Reached only when layout_progress_bar was found; if progress_bar is missing, the
            // message names it.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // both lookups succeed.
            return new ProgressLoadingBinding((LinearLayout) rootView, layoutProgressBar,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
