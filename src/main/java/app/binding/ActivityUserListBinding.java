/*
 * Binds the user list screen, whose layout holds a toolbar and a subtree identified as
 * parent_layout. That subtree is wrapped in its own UsersBinding, so the result nests one binding
 * inside another rather than exposing the subtree's views directly. Creation runs through inflate
 * into bind, which throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ActivityUserListBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a View; the subtree's own views are reached through this object.
   */
  public final UsersBinding parentLayout;

  public final Toolbar toolbar;

  private ActivityUserListBinding(CoordinatorLayout rootView,
      UsersBinding parentLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserListBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.parent_layout;
      // Fetched as a plain View because it is only handed to UsersBinding.bind.
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The subtree is bound before the toolbar is checked, so this call runs even when the
      // toolbar later turns out to be missing.
      UsersBinding binding_parentLayout = UsersBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityUserListBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
