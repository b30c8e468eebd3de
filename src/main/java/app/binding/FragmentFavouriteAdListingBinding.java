/*
 * Wraps the favourite ad listing layout, whose only required child is a FragmentContainerView
 * under a ConstraintLayout root. inflate builds the layout and hands it to bind. bind returns the
 * holder, or throws naming ad_list_fragment if that container is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FragmentFavouriteAdListingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView adListFragment;

    private FragmentFavouriteAdListingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView adListFragment) {
        this.rootView = rootView;
        this.adListFragment = adListFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavouriteAdListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_favourite_ad_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavouriteAdListingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.ad_list_fragment;
            // Only the container view itself is checked here; nothing it hosts is examined by this
            // class.
            FragmentContainerView adListFragment = ViewBindings.findChildViewById(rootView, id);
            if (adListFragment == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a root of another type raises
            // ClassCastException, not the missing-view message.
            return new FragmentFavouriteAdListingBinding((ConstraintLayout) rootView,
                    adListFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
