/*
 * Holds typed references to a color swatch item with a ConstraintLayout root, a floating action
 * button and its LinearLayout wrapper. inflate creates the tree from the layout resource and
 * forwards the root to bind. bind finds both children and returns an immutable holder, or throws
 * naming the first one absent.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatatra.app.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabColor;

  @NonNull
  public final LinearLayout fabWrapper;

  private ItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabColor, @NonNull LinearLayout fabWrapper) {
    this.rootView = rootView;
    this.fabColor = fabColor;
    this.fabWrapper = fabWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root with parent-based layout params instead of adding it. addView
    // then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // findViewById looks only inside this root. The fab_color and fabWrapper ids, also bound by
      // ItemColorChipBinding, therefore resolve to this item's own views.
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

      // The root must be a ConstraintLayout; another type throws ClassCastException here.
      return new ItemColorBinding((ConstraintLayout) rootView, fabColor, fabWrapper);
    }
    // For example, a missing wrapper produces a message ending in com.quatatra.app:id/fabWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
