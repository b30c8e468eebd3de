/*
 * Binds one item_footer_view hierarchy: a ConstraintLayout that exposes one
 * ContentLoadingProgressBar found by id. inflate inflates the layout and passes the root to bind.
 * bind throws a NullPointerException naming progressBar_footer_view when that child is absent.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBarFooterView;

  private ItemFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBarFooterView) {
    this.rootView = rootView;
    this.progressBarFooterView = progressBarFooterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout attributes yield no layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true, parent is dereferenced
    // and must be non-null.
    View root = inflater.inflate(R.layout.item_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // One lookup: on success the binding is returned at once, and on failure the break leaves id
    // set to R.id.progressBar_footer_view for the message below.
    missingId: {
      id = R.id.progressBar_footer_view;
      ContentLoadingProgressBar progressBarFooterView = rootView.findViewById(id);
      if (progressBarFooterView == null) {
        break missingId;
      }

      // The root cast runs only after the progress bar is found.
      return new ItemFooterViewBinding((ConstraintLayout) rootView, progressBarFooterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
