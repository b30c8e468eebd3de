/*
 * Gives typed access to the item_view_city_in_region layout, a LinearLayout root holding a region
 * text and a RecyclerView of cities. inflate creates the layout and passes the root to bind. bind
 * finds the RecyclerView and then the text by id, returning a binding with both or throwing for
 * the first absent.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemViewCityInRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final TextView regionTextView;

  private ItemViewCityInRegionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView citiesRecyclerView, @NonNull TextView regionTextView) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.regionTextView = regionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCityInRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCityInRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_city_in_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCityInRegionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cities_recycler_view;
      RecyclerView citiesRecyclerView = rootView.findViewById(id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.region_text_view;
      TextView regionTextView = rootView.findViewById(id);
      if (regionTextView == null) {
        break missingId;
      }

      return new ItemViewCityInRegionBinding((LinearLayout) rootView, citiesRecyclerView,
          regionTextView);
    }
    // If the RecyclerView is absent the text is never searched, so id stays
    // R.id.cities_recycler_view and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
