/*
 * Binds the include_layout_ad_list layout, which exposes no child views, only its ConstraintLayout
 * root. inflate builds the view and calls bind, which just checks the root and wraps it.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutAdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeLayoutAdListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutAdListBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null to ConstraintLayout would succeed.
    // Without this check, a binding with a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout. There are no child IDs to look up, so
    // this cast and the null check are the only ways bind can fail.
    return new IncludeLayoutAdListBinding((ConstraintLayout) rootView);
  }
}
