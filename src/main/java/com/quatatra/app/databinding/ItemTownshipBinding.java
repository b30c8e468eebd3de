/*
 * Gives typed access to the item_township layout, a ConstraintLayout root with one township name
 * text. The inflate overloads inflate the layout and hand the root to bind, which finds the text
 * by id and wraps both in a new binding, or throws if the text is absent.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemTownshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTownshipName;

  private ItemTownshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTownshipName) {
    this.rootView = rootView;
    this.textViewTownshipName = textViewTownshipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTownshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTownshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_township, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTownshipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.textViewTownshipName;
      TextView textViewTownshipName = rootView.findViewById(id);
      if (textViewTownshipName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; only the
      // child lookup is reported by id.
      return new ItemTownshipBinding((ConstraintLayout) rootView, textViewTownshipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
