/*
 * Resolves the six views of fragment_car_search beneath a ScrollView root and keeps them in public
 * final fields. Only the three-argument inflate exists, so callers always supply a parent or null
 * and choose whether it is attached. Both paths end in bind, which looks up the ids in a fixed
 * order and builds the binding only if all are found. Otherwise bind throws NullPointerException
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quatatra.app.R;

public final class FragmentCarSearchBinding implements ViewBinding {

    /**
     * The layout root must be a ScrollView, because bind casts it to that type before the
     * constructor stores it.
     */
    private final ScrollView rootView;

    public final AppCompatImageView categoryIcon;

    public final TextView categoryName;

    public final TextView clearRecentSearches;

    public final LinearLayout filterByCategoryLayout;

    /**
     * Typed as the flexbox library's FlexboxLayout, so the view with this id must use that class,
     * or assigning the lookup result in bind throws ClassCastException.
     */
    public final FlexboxLayout recentSearchKeywordsLayout;

    public final RelativeLayout recentSearchView;

    private FragmentCarSearchBinding(
        ScrollView rootView,
        AppCompatImageView categoryIcon,
        TextView categoryName,
        TextView clearRecentSearches,
        LinearLayout filterByCategoryLayout,
        FlexboxLayout recentSearchKeywordsLayout,
        RelativeLayout recentSearchView
    ) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
        this.clearRecentSearches = clearRecentSearches;
        this.filterByCategoryLayout = filterByCategoryLayout;
        this.recentSearchKeywordsLayout = recentSearchKeywordsLayout;
        this.recentSearchView = recentSearchView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No one-argument overload is defined, so attaching to a null parent is the caller's choice;
     * with attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentCarSearchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so that the returned view is the ScrollView root; with true,
        // inflate would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_car_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarSearchBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported below.
        int id;
        // Lookups run in the order of the fields. A null result at any step skips the rest and
        // goes straight to the throw after this block.
        missingId: {
            id = R.id.category_icon_app_compat_image_view;
            AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.category_name_text_view;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.clear_recent_searches;
            TextView clearRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (clearRecentSearches == null) {
                break missingId;
            }

            id = R.id.filter_by_category_linear_layout;
            LinearLayout filterByCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterByCategoryLayout == null) {
                break missingId;
            }

            id = R.id.recent_search_keywords_flexbox_layout;
            FlexboxLayout recentSearchKeywordsLayout = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchKeywordsLayout == null) {
                break missingId;
            }

            id = R.id.recent_search_view;
            RelativeLayout recentSearchView = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchView == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null; the root cast is the last check
            // that can fail.
            return new FragmentCarSearchBinding((ScrollView) rootView, categoryIcon, categoryName,
                    clearRecentSearches, filterByCategoryLayout, recentSearchKeywordsLayout,
                    recentSearchView);
        }
        // For example, a layout without clear_recent_searches fails at the third lookup, and the
        // message names the full resource id, ending in id/clear_recent_searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
