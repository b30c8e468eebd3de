/*
 * Gives typed access to the edit histories layout: a RelativeLayout root with one required
 * RecyclerView. Callers inflate it through either inflate overload or pass an existing root to
 * bind; bind finds histories_recycler_view and constructs the binding, or throws a
 * NullPointerException naming that id when it is absent.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutCommentAndReplyEditHistoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historiesRecyclerView;

  private IncludeLayoutCommentAndReplyEditHistoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historiesRecyclerView) {
    this.rootView = rootView;
    this.historiesRecyclerView = historiesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCommentAndReplyEditHistoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCommentAndReplyEditHistoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added to parent by
    // hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_layout_comment_and_reply_edit_histories, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCommentAndReplyEditHistoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, a missing-view exception from this binding always names
      // histories_recycler_view.
      id = R.id.histories_recycler_view;
      RecyclerView historiesRecyclerView = rootView.findViewById(id);
      if (historiesRecyclerView == null) {
        break missingId;
      }

      // Reaching this point means the recycler view exists; a root that is not a RelativeLayout
      // still fails with ClassCastException on this cast.
      return new IncludeLayoutCommentAndReplyEditHistoriesBinding((RelativeLayout) rootView,
          historiesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
