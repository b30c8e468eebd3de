/*
 * Gives typed access to the views of the activity_filter_v2 layout: a Toolbar and a nested layout
 * wrapped by FilterParentBinding. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each required view by id and calls the private constructor only after all are
 * found, so callers get either a binding with every field set or an exception naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FilterV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterParentBinding parentLayout;

  @NonNull
  public final Toolbar toolbarFilter;

  private FilterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FilterParentBinding parentLayout, @NonNull Toolbar toolbarFilter) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbarFilter = toolbarFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with a null parent the root gets no parent layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, and parent only supplies its layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The layout under parent_layout is bound by its own class and reached as parentLayout, not
      // kept as a plain view.
      FilterParentBinding binding_filterParent = FilterParentBinding.bind(parentLayout);

      id = R.id.toolbarFilter;
      Toolbar toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }

      return new FilterV2Binding((ConstraintLayout) rootView, binding_filterParent, toolbarFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
