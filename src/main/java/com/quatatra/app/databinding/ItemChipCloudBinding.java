/*
 * Wraps a layout whose root is itself a ChipCloudRecyclerView. bind needs no child lookups and has
 * no missing-view path; inflate builds the tree and bind casts its root.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;
import com.pyaethuaung.chipcloud.ChipCloudRecyclerView;

public final class ItemChipCloudBinding implements ViewBinding {
  @NonNull
  private final ChipCloudRecyclerView rootView;

  @NonNull
  public final ChipCloudRecyclerView chipCloudRecyclerView;

  private ItemChipCloudBinding(@NonNull ChipCloudRecyclerView rootView,
      @NonNull ChipCloudRecyclerView chipCloudRecyclerView) {
    this.rootView = rootView;
    this.chipCloudRecyclerView = chipCloudRecyclerView;
  }

  @Override
  @NonNull
  public ChipCloudRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays unattached until addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chip_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipCloudBinding bind(@NonNull View rootView) {
    // This guards the only input: a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same view; a root that is not a ChipCloudRecyclerView throws
    // ClassCastException.
    ChipCloudRecyclerView chipCloudRecyclerView = (ChipCloudRecyclerView) rootView;

    return new ItemChipCloudBinding((ChipCloudRecyclerView) rootView, chipCloudRecyclerView);
  }
}
