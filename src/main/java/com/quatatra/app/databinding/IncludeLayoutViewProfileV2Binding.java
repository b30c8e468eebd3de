/*
 * Binds a layout whose root FrameLayout is itself the fragment container, so bind needs no id
 * lookups and cannot report a missing view.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutViewProfileV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the root in both parameters.
   */
  @NonNull
  public final FrameLayout fragmentContainerFrameLayout;

  private IncludeLayoutViewProfileV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerFrameLayout) {
    this.rootView = rootView;
    this.fragmentContainerFrameLayout = fragmentContainerFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutViewProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutViewProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_layout_view_profile_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutViewProfileV2Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only missing-view error bind
    // can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout fragmentContainerFrameLayout = (FrameLayout) rootView;

    return new IncludeLayoutViewProfileV2Binding((FrameLayout) rootView,
        fragmentContainerFrameLayout);
  }
}
