/*
 * Binds the activity_user_search layout, exposing a toolbar, a RecyclerView, a ProgressBar and a
 * text view under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * checks the four ids in order and builds the object only when all of them are found. The binding
 * stores references only; which of these views is shown, and what the list holds, is set by the
 * caller.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView usersRecyclerView;

  private ActivityUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyTextView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks to the throw, so if both progressBar and toolbar are missing,
    // only progressBar is named.
    missingId: {
      id = R.id.empty_textView;
      AppCompatTextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar id is also used by other layouts, but the lookup is limited to rootView's
      // subtree, so only this layout's toolbar is found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = rootView.findViewById(id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUserSearchBinding((ConstraintLayout) rootView, emptyTextView, progressBar,
          toolbar, usersRecyclerView);
    }
    // The resolved name has the form package:id/entry, such as
    // com.quatatra.app:id/users_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
