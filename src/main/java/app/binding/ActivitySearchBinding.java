/*
 * Binds the activity_search layout, exposing the search field, the search-type tabs, the toolbar
 * and a nested SearchTypeBinding over the parent_layout child. inflate creates the view tree and
 * hands its root to bind. bind looks views up in a fixed order, wraps parent_layout before
 * checking the rest, and builds the instance only when all four are present. The first missing id
 * is reported by name in a NullPointerException, and a root that is not a CoordinatorLayout fails
 * the final cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as SearchTypeBinding, so the views inside parent_layout are reached through this nested
   * binding.
   */
  @NonNull
  public final SearchTypeBinding parentLayout;

  @NonNull
  public final EditText searchQueryEditText;

  @NonNull
  public final TabLayout searchTypeTabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchTypeBinding parentLayout, @NonNull EditText searchQueryEditText,
      @NonNull TabLayout searchTypeTabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.searchQueryEditText = searchQueryEditText;
    this.searchTypeTabLayout = searchTypeTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside SearchTypeBinding.bind surfaces
      // even when a later view such as the toolbar is also missing.
      SearchTypeBinding binding_parentLayout = SearchTypeBinding.bind(parentLayout);

      id = R.id.search_query_edit_text;
      EditText searchQueryEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryEditText == null) {
        break missingId;
      }

      id = R.id.search_type_tab_layout;
      TabLayout searchTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((CoordinatorLayout) rootView, binding_parentLayout,
          searchQueryEditText, searchTypeTabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
