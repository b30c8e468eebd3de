/*
 * Holds typed references to the views of the comment and reply edit histories screen. inflate
 * builds the hierarchy from its layout resource and hands the root to bind. bind looks up each
 * required child by id and returns an immutable holder, or throws as soon as one child is absent.
 * The included histories section is wrapped by HistoriesBinding, so its own views are reached
 * through parentLayout. Callers use getRoot as the content view.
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

public final class ActivityCommentAndReplyEditHistoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HistoriesBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommentAndReplyEditHistoriesBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final HistoriesBinding parentLayout, @NonNull final Toolbar toolbar) {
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
  public static ActivityCommentAndReplyEditHistoriesBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Uses a null parent, so the root takes no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentAndReplyEditHistoriesBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent then only supplies
    // layout parameters, and the addView below does the attaching. Passing attachToParent true
    // therefore needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_comment_and_reply_edit_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentAndReplyEditHistoriesBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.parent_layout;
      final View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding before the toolbar is looked up, so that
      // binding is built first.
      final HistoriesBinding binding_parentLayout = HistoriesBinding.bind(parentLayout);

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityCommentAndReplyEditHistoriesBinding((CoordinatorLayout) rootView, binding_parentLayout, toolbar);
    }
    // getResourceName turns the int id into its full resource name for the message. Lookups run in
    // order, so if both children are absent, parent_layout is the one reported.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
