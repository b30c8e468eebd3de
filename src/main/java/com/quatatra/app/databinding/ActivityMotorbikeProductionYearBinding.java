/*
 * Binds three views of one layout to typed fields: a RecyclerView, an empty-data TextView and a
 * Toolbar. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id, in a fixed order, and builds the binding only when all are found;
 * otherwise it throws, naming the first id that was absent. Apart from those final view
 * references, the binding holds no state.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityMotorbikeProductionYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProductionYear;

  @NonNull
  public final TextView textViewEmptyData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMotorbikeProductionYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewProductionYear, @NonNull TextView textViewEmptyData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewProductionYear = recyclerViewProductionYear;
    this.textViewEmptyData = textViewEmptyData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorbikeProductionYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorbikeProductionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done below, because inflating with attach set to true
    // would return the parent instead of the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_motorbike_production_year, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call has nothing to add the
      // view to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorbikeProductionYearBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, so
    // reaching the return means every lookup succeeded.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMotorbikeProductionYearBinding((ConstraintLayout) rootView,
          recyclerViewProductionYear, textViewEmptyData, toolbar);
    }
    // Reached only through a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
