/*
 * Wraps the load-more list row: a ConstraintLayout root holding a ContentLoadingProgressBar and a
 * TextView, tvDisplayedAll. inflate creates the row from item_load_more and passes it to bind.
 * bind checks progress_bar, then tv_displayed_all, and throws on the first one absent, so a
 * binding always has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * A view binding class for the load-more list item with a binding method to inflate the
 * views and a root property to get a reference to the root view.
 */
public final class ProgressBarItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView tvDisplayedAll;

    private ProgressBarItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ContentLoadingProgressBar progressBar,
                                   @NonNull TextView tvDisplayedAll) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvDisplayedAll = tvDisplayedAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the row rather than the parent, so bind receives
        // the right root. When attachToParent is true the row is added to parent afterwards, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBarItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_displayed_all;
            TextView tvDisplayedAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayedAll == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root cast fails with ClassCastException
            // if the passed root is not a ConstraintLayout.
            return new ProgressBarItemBinding((ConstraintLayout) rootView, progressBar, tvDisplayedAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
