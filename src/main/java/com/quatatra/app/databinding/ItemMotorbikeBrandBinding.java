/*
 * Typed holder for the item_motorbike_brand layout, exposing an ImageView and a TextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up both ids in
 * turn and either builds the holder or throws a NullPointerException naming the first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemMotorbikeBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMotorbikeBrand;

  @NonNull
  public final TextView tvName;

  private ItemMotorbikeBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMotorbikeBrand, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMotorbikeBrand = ivMotorbikeBrand;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_motorbike_brand, parent, false);
    // Attaching is explicit because inflation never attaches; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotorbikeBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names iv_motorbike_brand and not
      // tv_name.
      id = R.id.iv_motorbike_brand;
      ImageView ivMotorbikeBrand = rootView.findViewById(id);
      if (ivMotorbikeBrand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the root is some other class.
      return new ItemMotorbikeBrandBinding((ConstraintLayout) rootView, ivMotorbikeBrand, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
