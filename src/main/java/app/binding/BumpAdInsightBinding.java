/*
 * Binds activity_bump_ad_insight, a CoordinatorLayout screen with a toolbar, an ad summary (image,
 * title, prices), view and contact count rows, a bar chart and a metric help row, exposing 22
 * children as typed fields. inflate builds the tree, either standalone through the one-argument
 * overload or under a parent, then calls bind. bind looks the children up one after another in a
 * fixed order, setting each id before its lookup so the failure path can name whichever one came
 * back null. Instances are only built there, through the private constructor, once every lookup
 * has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding: {@link R.layout#activity_bump_ad_insight} */
public final class BumpAdInsightBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is the only way to reach the top-level
   * CoordinatorLayout from this binding.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final RelativeLayout adDetailsLayout;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTitle;

  /**
   * Chart widget from the com.github.mikephil.charting library. bind obtains it by id like the
   * plain views, so the layout must declare this class, or a subclass, for that id.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * Typed as a plain View, as are viewsImage and viewDivider, so callers need a cast for
   * image-specific calls.
   */
  @NonNull
  public final View contactsImage;

  @NonNull
  public final AppCompatImageView metricImage;

  @NonNull
  public final AppCompatImageView showContactImage;

  @NonNull
  public final View viewsImage;

  @NonNull
  public final RelativeLayout clickCountLayout;

  @NonNull
  public final RelativeLayout contactCountLayout;

  @NonNull
  public final LinearLayout insightLayout;

  @NonNull
  public final LinearLayout learnAboutMetricLayout;

  @NonNull
  public final TextView offeredPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView aboutMetricText;

  @NonNull
  public final TextView contactCountText;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView lastSevenDayText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private BumpAdInsightBinding(@NonNull CoordinatorLayout root,
      @NonNull RelativeLayout adDetailsLayout, @NonNull ImageView adImage,
      @NonNull TextView adTitle, @NonNull BarChart barChart, @NonNull View contactsImage,
      @NonNull AppCompatImageView metricImage, @NonNull AppCompatImageView showContactImage,
      @NonNull View viewsImage, @NonNull RelativeLayout clickCountLayout,
      @NonNull RelativeLayout contactCountLayout, @NonNull LinearLayout insightLayout,
      @NonNull LinearLayout learnAboutMetricLayout, @NonNull TextView offeredPriceText,
      @NonNull TextView priceText, @NonNull Toolbar toolbar, @NonNull TextView aboutMetricText,
      @NonNull TextView contactCountText, @NonNull TextView contactsText,
      @NonNull TextView lastSevenDayText, @NonNull TextView viewCountText,
      @NonNull TextView viewsText, @NonNull View viewDivider) {
    this.root = root;
    this.adDetailsLayout = adDetailsLayout;
    this.adImage = adImage;
    this.adTitle = adTitle;
    this.barChart = barChart;
    this.contactsImage = contactsImage;
    this.metricImage = metricImage;
    this.showContactImage = showContactImage;
    this.viewsImage = viewsImage;
    this.clickCountLayout = clickCountLayout;
    this.contactCountLayout = contactCountLayout;
    this.insightLayout = insightLayout;
    this.learnAboutMetricLayout = learnAboutMetricLayout;
    this.offeredPriceText = offeredPriceText;
    this.priceText = priceText;
    this.toolbar = toolbar;
    this.aboutMetricText = aboutMetricText;
    this.contactCountText = contactCountText;
    this.contactsText = contactsText;
    this.lastSevenDayText = lastSevenDayText;
    this.viewCountText = viewCountText;
    this.viewsText = viewsText;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to CoordinatorLayout, so callers can use it
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BumpAdInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BumpAdInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only shapes
    // layout params. The explicit addView then attaches when requested, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bump_ad_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BumpAdInsightBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first null leaves the block. Once one id is missing,
      // the later ids are never searched.
      id = R.id.ad_details_layout;
      RelativeLayout adDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsLayout == null) {
        break missingId;
      }

      // This field is an ImageView, while metricImage and showContactImage below are
      // AppCompatImageView. Each declared type must match the layout's view class or one of its
      // superclasses.
      id = R.id.adImageImageView;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adTitleTextView;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.barChart;
      // The lookup's generic result is cast on assignment. A view under this id that is not a
      // BarChart throws ClassCastException instead of the missing-id error.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.imageViewContacts;
      View contactsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactsImage == null) {
        break missingId;
      }

      id = R.id.imageViewMetric;
      AppCompatImageView metricImage = ViewBindings.findChildViewById(rootView, id);
      if (metricImage == null) {
        break missingId;
      }

      id = R.id.imageViewShowContact;
      AppCompatImageView showContactImage = ViewBindings.findChildViewById(rootView, id);
      if (showContactImage == null) {
        break missingId;
      }

      id = R.id.imageViewViews;
      View viewsImage = ViewBindings.findChildViewById(rootView, id);
      if (viewsImage == null) {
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

      id = R.id.layoutLearnAboutMetric;
      LinearLayout learnAboutMetricLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnAboutMetricLayout == null) {
        break missingId;
      }

      id = R.id.offered_price_text_view;
      TextView offeredPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offeredPriceText == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolved as the androidx appcompat Toolbar, so a view of another Toolbar class under this
      // id would fail the cast on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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
      TextView lastSevenDayText = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenDayText == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all 22 lookups succeed. A root of another type throws
      // ClassCastException at this point.
      return new BumpAdInsightBinding((CoordinatorLayout) rootView, adDetailsLayout, adImage,
          adTitle, barChart, contactsImage, metricImage, showContactImage, viewsImage,
          clickCountLayout, contactCountLayout, insightLayout, learnAboutMetricLayout,
          offeredPriceText, priceText, toolbar, aboutMetricText, contactCountText, contactsText,
          lastSevenDayText, viewCountText, viewsText, viewDivider);
    }
    // id still holds the one that failed. For example, a missing tvContacts leaves R.id.tvContacts
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
