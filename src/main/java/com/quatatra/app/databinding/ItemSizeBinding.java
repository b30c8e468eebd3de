/*
 * Binds item_size, a LinearLayout root exposed twice, as getRoot() and as the linearLayout field,
 * next to one TextView. bind takes the root itself instead of looking up linearLayout, so only the
 * text view's id can be reported missing.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewSizeName;

  private ItemSizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewSizeName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewSizeName = textViewSizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view, so bind gets the layout root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The root doubles as linearLayout, so no lookup is needed. A root that is not a
      // LinearLayout throws ClassCastException here, before the id check.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.textView_size_name;
      TextView textViewSizeName = rootView.findViewById(id);
      if (textViewSizeName == null) {
        break missingId;
      }

      // rootView and linearLayout are the same object, so a change made through either field
      // affects the same view.
      return new ItemSizeBinding((LinearLayout) rootView, linearLayout, textViewSizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
