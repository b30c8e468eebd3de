/*
 * Binds the include_layout_bump_insight_bar_chart layout to typed final fields. The layout has a
 * ConstraintLayout root with a BarChart from the MPAndroidChart library, two RelativeLayouts, a
 * LinearLayout and six TextViews. inflate builds the tree and passes it to bind, which finds the
 * ten child views by id in declaration order. bind fails on the first missing view, so a binding
 * exists only when all ten are present. The class holds no state beyond these references.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.quatatra.app.R;

public final class IncludeLayoutBumpInsightBarChartBinding {
  /**
   * Private and exposed only through getRoot; each public field was found by an id lookup starting
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view class from the charting library; bind looks it up like any other view, so the view with
   * id barChart must be a BarChart or a subclass.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final RelativeLayout layoutClickCount;

  @NonNull
  public final RelativeLayout layoutContactCount;

  @NonNull
  public final LinearLayout layoutInsight;

  @NonNull
  public final TextView tvContactCount;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvLastSevenDay;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViewStatus;

  @NonNull
  public final TextView tvViews;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private IncludeLayoutBumpInsightBarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull RelativeLayout layoutClickCount,
      @NonNull RelativeLayout layoutContactCount, @NonNull LinearLayout layoutInsight,
      @NonNull TextView tvContactCount, @NonNull TextView tvContacts,
      @NonNull TextView tvLastSevenDay, @NonNull TextView tvViewCount,
      @NonNull TextView tvViewStatus, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.layoutClickCount = layoutClickCount;
    this.layoutContactCount = layoutContactCount;
    this.layoutInsight = layoutInsight;
    this.tvContactCount = tvContactCount;
    this.tvContacts = tvContacts;
    this.tvLastSevenDay = tvLastSevenDay;
    this.tvViewCount = tvViewCount;
    this.tvViewStatus = tvViewStatus;
    this.tvViews = tvViews;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's XML layout attributes are ignored and nothing is
   * attached.
   */
  @NonNull
  public static IncludeLayoutBumpInsightBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutBumpInsightBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root and not the parent;
    // attaching happens below on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_bump_insight_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutBumpInsightBarChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids here use camelCase names and are checked from barChart down to tvViews; if tvContacts
    // and tvViews are both missing, the error reports tvContacts.
    missingId: {
      id = R.id.barChart;
      // findViewById casts to the variable's type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.layoutClickCount;
      RelativeLayout layoutClickCount = rootView.findViewById(id);
      if (layoutClickCount == null) {
        break missingId;
      }

      id = R.id.layoutContactCount;
      RelativeLayout layoutContactCount = rootView.findViewById(id);
      if (layoutContactCount == null) {
        break missingId;
      }

      id = R.id.layoutInsight;
      LinearLayout layoutInsight = rootView.findViewById(id);
      if (layoutInsight == null) {
        break missingId;
      }

      id = R.id.tvContactCount;
      TextView tvContactCount = rootView.findViewById(id);
      if (tvContactCount == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvLastSevenDay;
      TextView tvLastSevenDay = rootView.findViewById(id);
      if (tvLastSevenDay == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tvViewStatus;
      TextView tvViewStatus = rootView.findViewById(id);
      if (tvViewStatus == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludeLayoutBumpInsightBarChartBinding((ConstraintLayout) rootView, barChart,
          layoutClickCount, layoutContactCount, layoutInsight, tvContactCount, tvContacts,
          tvLastSevenDay, tvViewCount, tvViewStatus, tvViews);
    }
    // Only a break reaches this, with id holding the first id that was not found; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return type holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
