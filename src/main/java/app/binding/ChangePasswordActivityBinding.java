/*
 * Wraps activity_change_password, a CoordinatorLayout holding a nested ChangePasswordBinding and a
 * Toolbar. The one-argument inflate creates an unattached tree and the three-argument form accepts
 * a parent; both end in bind, which throws a NullPointerException naming the first required id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the ChangePasswordBinding built from the view with id parent_layout, not from an id
   * named after this field.
   */
  @NonNull
  public final ChangePasswordBinding toolbarContainer;

  @NonNull
  public final Toolbar toolbar;

  private ChangePasswordActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChangePasswordBinding toolbarContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parent_layout;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ChangePasswordBinding binding_toolbarContainer = ChangePasswordBinding.bind(toolbarContainer);

      // Reached only after parent_layout was found and bound; if the toolbar is then missing, the
      // message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChangePasswordActivityBinding((CoordinatorLayout) rootView,
          binding_toolbarContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
