/*
 * Binds fragment_personalized_ad, whose root is a SwipeRefreshLayout holding a progress bar, a
 * RecyclerView and a message TextView. inflate builds the tree and hands the root to bind. bind
 * finds the child ids in order and throws for the first one absent; otherwise it returns a binding
 * whose fields stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PersonalizedAdBinding implements ViewBinding {

    /** Root view of this binding. */
    @NonNull
    private final SwipeRefreshLayout root;

    /** The following are views for binding. */

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewAds;

    /**
     * refreshLayout is the root view itself, so this field and getRoot() return the same object.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvMessage;

    private PersonalizedAdBinding(@NonNull SwipeRefreshLayout root, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewAds, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvMessage) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerViewAds = recyclerViewAds;
        this.refreshLayout = refreshLayout;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static PersonalizedAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the SwipeRefreshLayout root rather than parent, which the
        // casts in bind depend on. When attachToParent is true, parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_personalized_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalizedAdBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_ads;
            RecyclerView recyclerViewAds = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAds == null) {
                break missingId;
            }

            // The cast sits between the lookups, so a root that is not a SwipeRefreshLayout fails
            // here with ClassCastException before tv_message is checked.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new PersonalizedAdBinding((SwipeRefreshLayout) rootView, progressBar, recyclerViewAds, refreshLayout, tvMessage);
        }
        // Converts the missing id to its resource name for the message, and fails with
        // NullPointerException instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
