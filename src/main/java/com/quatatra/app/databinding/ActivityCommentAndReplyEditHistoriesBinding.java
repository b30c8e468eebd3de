/*
 * Gives typed access to the activity_comment_and_reply_edit_histories layout: its root, a toolbar,
 * and a nested binding over the view with id parent_layout. inflate builds the tree, and bind
 * resolves the pieces in order and throws on the first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quatatra.app.R;

public final class ActivityCommentAndReplyEditHistoriesBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object rather than a view; bind builds it by passing the parent_layout view to
   * IncludeLayoutCommentAndReplyEditHistoriesBinding.bind.
   */
  @NonNull
  public final IncludeLayoutCommentAndReplyEditHistoriesBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommentAndReplyEditHistoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutCommentAndReplyEditHistoriesBinding parentLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CoordinatorLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentAndReplyEditHistoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentAndReplyEditHistoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind needs; the addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_comment_and_reply_edit_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentAndReplyEditHistoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.parent_layout;
      // Fetched as a plain View and handed on; the check here only confirms that the id exists
      // somewhere under the root.
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar lookup, so the toolbar check runs only
      // after this call returns.
      IncludeLayoutCommentAndReplyEditHistoriesBinding binding_parentLayout = IncludeLayoutCommentAndReplyEditHistoriesBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCommentAndReplyEditHistoriesBinding((CoordinatorLayout) rootView,
          binding_parentLayout, toolbar);
    }
    // Reached only via break; the message names the id that was being looked up, parent_layout or
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
