/*
 * Binds the views of the activity_one_kyat_verified_ad_listing layout to typed fields. bind looks
 * up fourteen required children by ID one after another, each nested inside the success of the one
 * before. Only when all are found does it cast the root to ConstraintLayout and build the binding;
 * the first null lookup instead ends in a NullPointerException naming that view's resource. Both
 * inflate overloads inflate the layout detached and pass its root to bind, and the three-argument
 * one can add it to a parent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifiedAdListingBinding implements ViewBinding {

    /**
     * Holds the root view bind received, cast to ConstraintLayout; unlike the other fields it is
     * not found by ID.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Filled from the view with ID app_bar, not from a resource named after this field.
     */
    public final AppBarLayout appBarLayout;

    public final AppCompatEditText edtSearchQuery;

    public final AppCompatImageView ivFilter;

    public final AppCompatImageView ivListViewLayout;

    public final AppCompatImageView ivSearch;

    /**
     * layoutFilter and layoutSearch are ConstraintLayouts found by ID below the root, separate
     * from the root ConstraintLayout itself.
     */
    public final ConstraintLayout layoutFilter;

    public final ConstraintLayout layoutSearch;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerViewVerifiedAd;

    public final AppCompatImageView scrollUpButton;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final Toolbar toolbar;

    public final TextView tvEmptyData;

    public final TextView tvFilterCount;

    private VerifiedAdListingBinding(
            ConstraintLayout rootView,
            AppBarLayout appBarLayout,
            AppCompatEditText edtSearchQuery,
            AppCompatImageView ivFilter,
            AppCompatImageView ivListViewLayout,
            AppCompatImageView ivSearch,
            ConstraintLayout layoutFilter,
            ConstraintLayout layoutSearch,
            ProgressBar progressBar,
            RecyclerView recyclerViewVerifiedAd,
            AppCompatImageView scrollUpButton,
            SwipeRefreshLayout swipeRefreshLayout,
            Toolbar toolbar,
            TextView tvEmptyData,
            TextView tvFilterCount) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.edtSearchQuery = edtSearchQuery;
        this.ivFilter = ivFilter;
        this.ivListViewLayout = ivListViewLayout;
        this.ivSearch = ivSearch;
        this.layoutFilter = layoutFilter;
        this.layoutSearch = layoutSearch;
        this.progressBar = progressBar;
        this.recyclerViewVerifiedAd = recyclerViewVerifiedAd;
        this.scrollUpButton = scrollUpButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvEmptyData = tvEmptyData;
        this.tvFilterCount = tvFilterCount;
    }

    /**
     * ViewBindings.findChildViewById searches the views below rootView and yields null when none
     * has the ID. Every one of the fourteen lookups must succeed, otherwise bind throws instead of
     * returning.
     */
    public static VerifiedAdListingBinding bind(View rootView) {
        // id is reassigned before every lookup and never after a failure, so it holds the failing
        // ID when control reaches the throw. If iv_search is absent, the first four lookups
        // succeed and the message names iv_search.
        int id = R.id.app_bar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.edt_search_query;
            AppCompatEditText edtSearchQuery = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchQuery != null) {
                id = R.id.iv_filter;
                AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
                if (ivFilter != null) {
                    id = R.id.iv_list_view_layout;
                    AppCompatImageView ivListViewLayout = ViewBindings.findChildViewById(rootView, id);
                    if (ivListViewLayout != null) {
                        id = R.id.iv_search;
                        AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                        if (ivSearch != null) {
                            // The order of these checks decides which view is reported when
                            // several are absent: only the earliest absent one in this sequence is
                            // named.
                            id = R.id.layout_filter;
                            ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
                            if (layoutFilter != null) {
                                id = R.id.layout_search;
                                ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
                                if (layoutSearch != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.recycler_view_verified_ad;
                                        RecyclerView recyclerViewVerifiedAd = ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerViewVerifiedAd != null) {
                                            id = R.id.scroll_up_button;
                                            AppCompatImageView scrollUpButton = ViewBindings.findChildViewById(rootView, id);
                                            if (scrollUpButton != null) {
                                                id = R.id.swipe_refresh_layout;
                                                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (swipeRefreshLayout != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        id = R.id.tv_empty_data;
                                                        TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvEmptyData != null) {
                                                            id = R.id.tv_filter_count;
                                                            TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvFilterCount != null) {
                                                                // The root cast happens only after all fourteen
                                                                // lookups succeed, so a root that is not a
                                                                // ConstraintLayout but has every child fails here
                                                                // with ClassCastException.
                                                                return new VerifiedAdListingBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        appBarLayout,
                                                                        edtSearchQuery,
                                                                        ivFilter,
                                                                        ivListViewLayout,
                                                                        ivSearch,
                                                                        layoutFilter,
                                                                        layoutSearch,
                                                                        progressBar,
                                                                        recyclerViewVerifiedAd,
                                                                        scrollUpButton,
                                                                        swipeRefreshLayout,
                                                                        toolbar,
                                                                        tvEmptyData,
                                                                        tvFilterCount);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls through to here from whichever nested check failed; getResourceName maps the ID
        // held in id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VerifiedAdListingBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attachment, so the root stays parentless.
        return inflate(inflater, null, false);
    }

    public static VerifiedAdListingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than the parent, which
        // is the view bind must receive; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_one_kyat_verified_ad_listing, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after any attach, so an absent view still throws even though the root may
        // already sit in the parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root view that bind received, not the parent it may have been added to.
        return rootLayout;
    }
}
