/*
 * Binds the comments screen layout, whose CoordinatorLayout root holds a toolbar and an included
 * section that gets its own nested binding. The inflater-only inflate overload suits an activity
 * that then passes getRoot to setContentView. The three-argument form builds the layout and hands
 * it to bind. bind looks up the included section first and the toolbar second, and throws on the
 * first id it cannot find.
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

/**
 * A view binding class for the activity_comments layout
 */
public final class CommentsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built by CommentsBinding.bind over the view found at parent_layout. Views
   * inside that section are reached through it, not through fields here.
   */
  @NonNull
  public final CommentsBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private CommentsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommentsBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so a failure inside the nested bind surfaces first, and
      // its exception passes straight through this method.
      CommentsBinding binding_parentLayout = CommentsBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommentsActivityBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
