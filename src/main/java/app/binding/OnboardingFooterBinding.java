/*
 * Gives typed access to an onboarding footer whose root is a FrameLayout holding next, skip and
 * start buttons, a LinearLayout indicator group and four indicator images. It offers only bind, so
 * it wraps a footer view that already exists. bind requires all eight children before it builds
 * the instance.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class OnboardingFooterBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to FrameLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button startButton;

  /**
   * Each indicator is also required on its own, so the group being present is not enough.
   */
  @NonNull
  public final LinearLayout indicatorGroup;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final ImageView indicator4;

  private OnboardingFooterBinding(@NonNull FrameLayout rootView, @NonNull Button nextButton,
      @NonNull Button skipButton, @NonNull Button startButton,
      @NonNull LinearLayout indicatorGroup, @NonNull ImageView indicator1,
      @NonNull ImageView indicator2, @NonNull ImageView indicator3, @NonNull ImageView indicator4) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.startButton = startButton;
    this.indicatorGroup = indicatorGroup;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Because there is no inflate method, the caller must pass the footer's own root view; lookups
   * search only beneath it and skip the view itself.
   */
  @NonNull
  public static OnboardingFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Buttons are checked before the indicator group and indicators 1 to 4. A missing
    // btn_footer_control_skip stops the search before the start button and every indicator.
    missingId: {
      id = R.id.btn_footer_control_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_footer_control_skip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.btn_footer_control_start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.footer_control_group_indicator;
      LinearLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_3;
      ImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_4;
      ImageView indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new OnboardingFooterBinding((FrameLayout) rootView, nextButton, skipButton,
          startButton, indicatorGroup, indicator1, indicator2, indicator3, indicator4);
    }
    // Only a break reaches here. id then holds the first missing view, which is reported by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
