/*
 * Gives typed access to the include_layout_inbox_by_ad layout, whose RelativeLayout root holds a
 * RecyclerView, a ProgressBar and a TextView. Callers get an instance from inflate or from bind on
 * an existing view; either way bind checks all three children before building it, and getRoot
 * returns the root for adding to a screen.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutInboxByAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView inboxItemsRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView messageTextView;

  private IncludeLayoutInboxByAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView inboxItemsRecyclerView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.inboxItemsRecyclerView = inboxItemsRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutInboxByAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutInboxByAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // and that root is what bind and getRoot need. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_layout_inbox_by_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutInboxByAdBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.inbox_items_recycler_view;
      // findViewById searches the whole subtree under rootView, so the children need not be its
      // direct descendants.
      RecyclerView inboxItemsRecyclerView = rootView.findViewById(id);
      if (inboxItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout fails this cast with ClassCastException even when
      // all three children were found.
      return new IncludeLayoutInboxByAdBinding((RelativeLayout) rootView, inboxItemsRecyclerView,
          loadingProgressBar, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
