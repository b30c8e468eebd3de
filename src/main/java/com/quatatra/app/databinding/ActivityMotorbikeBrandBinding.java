/*
 * Binds the activity_motorbike_brand layout, holding its RecyclerView and toolbar under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds both views
 * and returns them in a new object, or throws for the first id it cannot find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

public final class ActivityMotorbikeBrandBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMotorbikeBand;

  @NonNull
  public final Toolbar toolbarMotorbike;

  private ActivityMotorbikeBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMotorbikeBand, @NonNull Toolbar toolbarMotorbike) {
    this.rootView = rootView;
    this.recyclerViewMotorbikeBand = recyclerViewMotorbikeBand;
    this.toolbarMotorbike = toolbarMotorbike;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorbikeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_motorbike_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorbikeBrandBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // There are only two checks, the RecyclerView first and then toolbarMotorbike, so a tree
    // missing both reports recyclerViewMotorbikeBand.
    missingId: {
      id = R.id.recyclerViewMotorbikeBand;
      RecyclerView recyclerViewMotorbikeBand = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMotorbikeBand == null) {
        break missingId;
      }

      id = R.id.toolbarMotorbike;
      Toolbar toolbarMotorbike = (Toolbar) rootView.findViewById(id);
      if (toolbarMotorbike == null) {
        break missingId;
      }

      // Both child casts above and this root cast throw ClassCastException when a view with the
      // right id has the wrong class.
      return new ActivityMotorbikeBrandBinding((ConstraintLayout) rootView,
          recyclerViewMotorbikeBand, toolbarMotorbike);
    }
    // Turns the numeric id into its resource name so the NullPointerException text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
