/*
 * Binds one item_header_view hierarchy, a ConstraintLayout root with one title TextView found by
 * the tv_list_title id. It follows the same inflate-then-bind path as the other bindings.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvListTitle;

  private ItemHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent-derived layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it. The branch below attaches it
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A single lookup decides the outcome: either the binding is returned, or the throw names
    // R.id.tv_list_title.
    missingId: {
      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is checked only after the title is found.
      return new ItemHeaderViewBinding((ConstraintLayout) rootView, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
