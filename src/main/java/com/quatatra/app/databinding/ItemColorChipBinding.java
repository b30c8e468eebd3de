/*
 * Holds typed references to a color chip item with a CoordinatorLayout root, a floating action
 * button and its LinearLayout wrapper. The root is also exposed as parentView. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up the two children and either
 * returns a complete holder or throws with the first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatatra.app.R;

public final class ItemColorChipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabColor;

  @NonNull
  public final LinearLayout fabWrapper;

  @NonNull
  public final CoordinatorLayout parentView;

  private ItemColorChipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabColor, @NonNull LinearLayout fabWrapper,
      @NonNull CoordinatorLayout parentView) {
    this.rootView = rootView;
    this.fabColor = fabColor;
    this.fabWrapper = fabWrapper;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from it while keeping the root as the
    // result. The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorChipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // fab_color is checked before fabWrapper, so if both are absent the error names fab_color.
      id = R.id.fab_color;
      FloatingActionButton fabColor = rootView.findViewById(id);
      if (fabColor == null) {
        break missingId;
      }

      id = R.id.fabWrapper;
      LinearLayout fabWrapper = rootView.findViewById(id);
      if (fabWrapper == null) {
        break missingId;
      }

      // parentView is the root itself, so getRoot and parentView return the same object. A root
      // that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      return new ItemColorChipBinding((CoordinatorLayout) rootView, fabColor, fabWrapper,
          parentView);
    }
    // The stored id becomes a full resource name such as com.quatatra.app:id/fab_color at the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
