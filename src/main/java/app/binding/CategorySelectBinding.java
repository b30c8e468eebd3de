/*
 * Binds the select-category layout, exposing its RecyclerView and Toolbar as public final fields
 * under a ConstraintLayout root. Callers get an instance from one of the inflate methods, or from
 * bind on an existing view. inflate only creates the tree and delegates to bind. bind resolves the
 * children one by one and builds the object only when each lookup succeeds; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CategorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectCategoryRecyclerView;

  @NonNull
  public final Toolbar selectedCategoryToolbar;

  private CategorySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectCategoryRecyclerView, @NonNull Toolbar selectedCategoryToolbar) {
    this.rootView = rootView;
    this.selectCategoryRecyclerView = selectCategoryRecyclerView;
    this.selectedCategoryToolbar = selectedCategoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached, and the caller must
    // add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    // Attaching happens after inflation, so a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup searches below the root by id; the order matters only for which id a failure
      // reports.
      id = R.id.select_category_recycler_view;
      RecyclerView selectCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.selected_category_toolbar;
      Toolbar selectedCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryToolbar == null) {
        break missingId;
      }

      // The only type check on the root is this runtime cast, which throws if the layout's top
      // element changes type.
      return new CategorySelectBinding((ConstraintLayout) rootView, selectCategoryRecyclerView,
          selectedCategoryToolbar);
    }
    // Example: with select_category_recycler_view absent, the block exits at the first check, and
    // the message names it even if the toolbar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
