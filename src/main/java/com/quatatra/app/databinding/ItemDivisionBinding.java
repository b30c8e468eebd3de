/*
 * Gives typed access to the single text view of the item_division layout, which sits under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which needs
 * only the textViewDivisionName id to be present.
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

public final class ItemDivisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDivisionName;

  private ItemDivisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDivisionName) {
    this.rootView = rootView;
    this.textViewDivisionName = textViewDivisionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivisionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This id and the field share the same camelCase name, so the error message for a missing
      // view ends in id/textViewDivisionName.
      id = R.id.textViewDivisionName;
      TextView textViewDivisionName = rootView.findViewById(id);
      if (textViewDivisionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than the missing-view error, when the found
      // text view sits under a root that is not a ConstraintLayout.
      return new ItemDivisionBinding((ConstraintLayout) rootView, textViewDivisionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
