/*
 * Gives typed access to the views of the activity_bump_ad_insight layout, which include ad
 * details, a BarChart, count labels and dividers. inflate produces the view tree, and bind
 * resolves 17 required ids in the same order as the fields. bind calls the private constructor
 * only after all 17 are found, so each public field is non-null once a binding exists. The first
 * id not found ends binding with a NullPointerException naming it. The root must be a
 * CoordinatorLayout for the cast in bind to succeed.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.quatatra.app.R;

public final class ActivityBumpAdInsightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adDetailsLayout;

  @NonNull
  public final ImageView adImageImageView;

  @NonNull
  public final TextView adTitleTextView;

  /**
   * bind assigns this without an explicit cast because findViewById is generic in its return type.
   * A view with this id but of another class therefore fails with ClassCastException at that
   * assignment.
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
  public final TextView offeredPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactCount;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvLastSevenDay;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViews;

  /**
   * Declared as a plain View, so a view of any class with id viewDivider satisfies bind, but only
   * View methods are reachable through it.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewInsightDivider;

  /**
   * Takes the 18 references by position. When adding a view, keep the parameter, the field
   * assignment and the argument in bind in the same position. Many neighbouring parameters share
   * the TextView type, so a swap would still compile.
   */
  private ActivityBumpAdInsightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adDetailsLayout, @NonNull ImageView adImageImageView,
      @NonNull TextView adTitleTextView, @NonNull BarChart barChart,
      @NonNull RelativeLayout layoutClickCount, @NonNull RelativeLayout layoutContactCount,
      @NonNull LinearLayout layoutInsight, @NonNull TextView offeredPriceTextView,
      @NonNull TextView priceTextView, @NonNull Toolbar toolbar, @NonNull TextView tvContactCount,
      @NonNull TextView tvContacts, @NonNull TextView tvLastSevenDay,
      @NonNull TextView tvViewCount, @NonNull TextView tvViews, @NonNull View viewDivider,
      @NonNull View viewInsightDivider) {
    this.rootView = rootView;
    this.adDetailsLayout = adDetailsLayout;
    this.adImageImageView = adImageImageView;
    this.adTitleTextView = adTitleTextView;
    this.barChart = barChart;
    this.layoutClickCount = layoutClickCount;
    this.layoutContactCount = layoutContactCount;
    this.layoutInsight = layoutInsight;
    this.offeredPriceTextView = offeredPriceTextView;
    this.priceTextView = priceTextView;
    this.toolbar = toolbar;
    this.tvContactCount = tvContactCount;
    this.tvContacts = tvContacts;
    this.tvLastSevenDay = tvLastSevenDay;
    this.tvViewCount = tvViewCount;
    this.tvViews = tvViews;
    this.viewDivider = viewDivider;
    this.viewInsightDivider = viewInsightDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBumpAdInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBumpAdInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bump_ad_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so a break leaves the failing id in place. Example:
   * if every view is present except tvLastSevenDay, the first 12 lookups succeed, id becomes
   * R.id.tvLastSevenDay, and the four later lookups never run.
   */
  @NonNull
  public static ActivityBumpAdInsightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ad_details_layout;
      RelativeLayout adDetailsLayout = rootView.findViewById(id);
      if (adDetailsLayout == null) {
        break missingId;
      }

      id = R.id.adImageImageView;
      ImageView adImageImageView = rootView.findViewById(id);
      if (adImageImageView == null) {
        break missingId;
      }

      id = R.id.adTitleTextView;
      TextView adTitleTextView = rootView.findViewById(id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.id.barChart;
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

      id = R.id.offered_price_text_view;
      TextView offeredPriceTextView = rootView.findViewById(id);
      if (offeredPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tvViews;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewInsightDivider;
      View viewInsightDivider = rootView.findViewById(id);
      if (viewInsightDivider == null) {
        break missingId;
      }

      // Only reached after all 17 lookups found a view. The cast is checked at run time and throws
      // ClassCastException for a root that is not a CoordinatorLayout.
      return new ActivityBumpAdInsightBinding((CoordinatorLayout) rootView, adDetailsLayout,
          adImageImageView, adTitleTextView, barChart, layoutClickCount, layoutContactCount,
          layoutInsight, offeredPriceTextView, priceTextView, toolbar, tvContactCount, tvContacts,
          tvLastSevenDay, tvViewCount, tvViews, viewDivider, viewInsightDivider);
    }
    // getResourceName gives the package-qualified entry name of the failing id, which makes the
    // missing layout element identifiable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
