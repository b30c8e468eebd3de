/*
 * Binds the user-list layout: a RelativeLayout root holding a ProgressBar, a TextView for the
 * no-users case and a RecyclerView. inflate builds the view tree and passes it to bind. bind looks
 * up the three children in order and stops at the first one absent, throwing with that id's name.
 * Only a complete lookup reaches the private constructor.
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

public final class IncludeLayoutUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView noUsersTextView;

  @NonNull
  public final RecyclerView usersRecyclerView;

  private IncludeLayoutUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView noUsersTextView,
      @NonNull RecyclerView usersRecyclerView) {
    // Only bind calls this, after checking all three views, so the fields are never null once an
    // instance exists.
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.noUsersTextView = noUsersTextView;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params, and attaching is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.include_layout_user_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutUserListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break leaves id set to the failed lookup. For example, a missing no_users_text_view skips
    // the RecyclerView lookup and reports no_users_text_view.
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.no_users_text_view;
      TextView noUsersTextView = rootView.findViewById(id);
      if (noUsersTextView == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = rootView.findViewById(id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new IncludeLayoutUserListBinding((RelativeLayout) rootView, loadingProgressBar,
          noUsersTextView, usersRecyclerView);
    }
    // getResourceName converts the numeric id to a readable package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
