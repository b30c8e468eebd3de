/*
 * Holds typed references to the views of the comment replies screen: a toolbar and an included
 * replies section wrapped by CommentRepliesBinding. inflate creates the hierarchy from the
 * activity_comment_replies layout and delegates to bind. bind resolves both children by id and
 * either returns the holder or throws, naming the first absent view. getRoot returns the
 * CoordinatorLayout, which callers set as the content view.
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

public final class ActivityCommentRepliesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommentRepliesBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommentRepliesBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final CommentRepliesBinding parentLayout, @NonNull final Toolbar toolbar) {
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
  public static ActivityCommentRepliesBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentRepliesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is never attached by the inflater itself; it is only added by addView when
    // attachToParent is true, so a null parent with true is not a valid combination.
    final View root = inflater.inflate(R.layout.activity_comment_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentRepliesBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.parent_layout;
      final View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested binding is created before the toolbar check, so a missing toolbar is reported
      // only after the included section has been bound.
      final CommentRepliesBinding binding_parentLayout = CommentRepliesBinding.bind(parentLayout);

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityCommentRepliesBinding((CoordinatorLayout) rootView, binding_parentLayout, toolbar);
    }
    // Because id was last set to the view that failed, the message names that view's resource, for
    // example the toolbar when only it is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
