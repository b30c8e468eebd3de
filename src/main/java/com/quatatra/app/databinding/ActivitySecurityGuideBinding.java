/*
 * Binds the activity_security_guide layout, holding its ConstraintLayout root, a TextView and a
 * Toolbar. Either inflate overload ends in bind. bind checks both ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivitySecurityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with this id must be a TextView or subclass, or the lookup
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView imageViewSecurityGuide;

  @NonNull
  public final Toolbar toolbarSecurityGuide;

  private ActivitySecurityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageViewSecurityGuide, @NonNull Toolbar toolbarSecurityGuide) {
    this.rootView = rootView;
    this.imageViewSecurityGuide = imageViewSecurityGuide;
    this.toolbarSecurityGuide = toolbarSecurityGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.activity_security_guide, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityGuideBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.imageViewSecurityGuide;
      TextView imageViewSecurityGuide = rootView.findViewById(id);
      if (imageViewSecurityGuide == null) {
        break missingId;
      }

      id = R.id.toolbarSecurityGuide;
      Toolbar toolbarSecurityGuide = rootView.findViewById(id);
      if (toolbarSecurityGuide == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException after
      // both views were found.
      return new ActivitySecurityGuideBinding((ConstraintLayout) rootView, imageViewSecurityGuide,
          toolbarSecurityGuide);
    }
    // Example: with both views missing, only imageViewSecurityGuide is named, because its lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
