/*
 * Binds the activity_car_production_year layout to typed references for a year list, an empty-data
 * text view and the toolbar. inflate creates the tree detached and passes its root to bind, which
 * returns an immutable object only when all three views exist.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

public final class ActivityCarProductionYearBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProductionYear;

  @NonNull
  public final TextView textViewEmptyData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCarProductionYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewProductionYear, @NonNull TextView textViewEmptyData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewProductionYear = recyclerViewProductionYear;
    this.textViewEmptyData = textViewEmptyData;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarProductionYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarProductionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's own root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_car_production_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarProductionYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the first id not found. Checks go year list, empty-data text, then
    // toolbar, so if only the toolbar is absent the message names toolbar.
    missingId: {
      id = R.id.recycler_view_production_year;
      RecyclerView recyclerViewProductionYear = rootView.findViewById(id);
      if (recyclerViewProductionYear == null) {
        break missingId;
      }

      id = R.id.textView_empty_data;
      TextView textViewEmptyData = rootView.findViewById(id);
      if (textViewEmptyData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, else ClassCastException.
      return new ActivityCarProductionYearBinding((ConstraintLayout) rootView,
          recyclerViewProductionYear, textViewEmptyData, toolbar);
    }
    // The exception text carries the resource name, in package:type/entry form, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
