/*
 * Wraps the item_bottom_sheet layout, whose only view is a TextView that serves both as the root
 * and as text1. bind needs no ID lookups, so it fails only on a null root.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatra.app.R;

public final class ItemBottomSheetBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemBottomSheetBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public TextView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    // No findViewById runs before the casts, so this explicit check makes a null root fail with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so text1 and getRoot_2 return the same TextView.
    TextView text1 = (TextView) rootView;

    return new ItemBottomSheetBinding((TextView) rootView, text1);
  }
}
