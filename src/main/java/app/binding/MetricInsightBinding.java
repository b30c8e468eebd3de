/*
 * Binds a metric insight layout under a ConstraintLayout root. It holds a BarChart from the
 * MPAndroidChart library, along with icons, count layouts and text views. Unlike the other
 * bindings here it has no inflate method, so callers must already hold the root view and pass it
 * to bind. bind looks up the fifteen required children by ID in a fixed order. The first missing
 * child ends the lookup with a NullPointerException naming its resource, and only a complete set
 * produces an instance.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.quatatra.app.R;

public final class MetricInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Typed as a plain View, so any view class with the imageViewContacts ID is accepted, and
   * callers get only the View API from this field.
   */
  @NonNull
  public final View contactsIcon;

  @NonNull
  public final AppCompatImageView metricIcon;

  @NonNull
  public final AppCompatImageView showContactIcon;

  /**
   * Like contactsIcon, a plain View, so no cast can fail for the imageViewViews lookup.
   */
  @NonNull
  public final View viewsIcon;

  @NonNull
  public final RelativeLayout clickCountLayout;

  @NonNull
  public final RelativeLayout contactCountLayout;

  @NonNull
  public final LinearLayout insightLayout;

  @NonNull
  public final TextView aboutMetricText;

  @NonNull
  public final TextView contactCountText;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView lastSevenDaysText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView viewStatusText;

  @NonNull
  public final TextView viewsText;

  /**
   * Only bind calls this, once all fifteen children were found, so every field is non-null.
   */
  private MetricInsightBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull View contactsIcon, @NonNull AppCompatImageView metricIcon,
      @NonNull AppCompatImageView showContactIcon, @NonNull View viewsIcon,
      @NonNull RelativeLayout clickCountLayout, @NonNull RelativeLayout contactCountLayout,
      @NonNull LinearLayout insightLayout, @NonNull TextView aboutMetricText,
      @NonNull TextView contactCountText, @NonNull TextView contactsText,
      @NonNull TextView lastSevenDaysText, @NonNull TextView viewCountText,
      @NonNull TextView viewStatusText, @NonNull TextView viewsText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.contactsIcon = contactsIcon;
    this.metricIcon = metricIcon;
    this.showContactIcon = showContactIcon;
    this.viewsIcon = viewsIcon;
    this.clickCountLayout = clickCountLayout;
    this.contactCountLayout = contactCountLayout;
    this.insightLayout = insightLayout;
    this.aboutMetricText = aboutMetricText;
    this.contactCountText = contactCountText;
    this.contactsText = contactsText;
    this.lastSevenDaysText = lastSevenDaysText;
    this.viewCountText = viewCountText;
    this.viewStatusText = viewStatusText;
    this.viewsText = viewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to get an instance. rootView must be this layout's root, and every ID below must
   * be found among its descendants.
   */
  @NonNull
  public static MetricInsightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.barChart;
      // Lookups run in this order, barChart first. If both barChart and tvViews are absent, only
      // barChart is reported.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.imageViewContacts;
      // Since the target is a plain View, this step fails only when the ID is absent, never
      // because of the view's class.
      View contactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactsIcon == null) {
        break missingId;
      }

      id = R.id.imageViewMetric;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException at this
      // assignment rather than the missing-view exception.
      AppCompatImageView metricIcon = ViewBindings.findChildViewById(rootView, id);
      if (metricIcon == null) {
        break missingId;
      }

      id = R.id.imageViewShowContact;
      AppCompatImageView showContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (showContactIcon == null) {
        break missingId;
      }

      id = R.id.imageViewViews;
      View viewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewsIcon == null) {
        break missingId;
      }

      id = R.id.layoutClickCount;
      RelativeLayout clickCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickCountLayout == null) {
        break missingId;
      }

      id = R.id.layoutContactCount;
      RelativeLayout contactCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCountLayout == null) {
        break missingId;
      }

      id = R.id.layoutInsight;
      LinearLayout insightLayout = ViewBindings.findChildViewById(rootView, id);
      if (insightLayout == null) {
        break missingId;
      }

      id = R.id.tvAboutMetric;
      TextView aboutMetricText = ViewBindings.findChildViewById(rootView, id);
      if (aboutMetricText == null) {
        break missingId;
      }

      id = R.id.tvContactCount;
      TextView contactCountText = ViewBindings.findChildViewById(rootView, id);
      if (contactCountText == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView contactsText = ViewBindings.findChildViewById(rootView, id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.tvLastSevenDay;
      // The lastSevenDaysText field is looked up under tvLastSevenDay, so the ID and the field
      // name differ.
      TextView lastSevenDaysText = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenDaysText == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      id = R.id.tvViewStatus;
      TextView viewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusText == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      // Reached only after all fifteen children were found. The cast of rootView throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new MetricInsightBinding((ConstraintLayout) rootView, barChart, contactsIcon,
          metricIcon, showContactIcon, viewsIcon, clickCountLayout, contactCountLayout,
          insightLayout, aboutMetricText, contactCountText, contactsText, lastSevenDaysText,
          viewCountText, viewStatusText, viewsText);
    }
    // id keeps the ID from the failed step because each break comes right after its lookup.
    // getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
