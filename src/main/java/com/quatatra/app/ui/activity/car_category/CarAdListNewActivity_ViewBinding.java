/*
 * Binds the views of CarAdListNewActivity's layout into its fields and sends clicks on three of
 * them to its handler methods, then undoes both on unbind. The constructor looks up each id under
 * the given root view and stores the result in the matching activity field. The three clickable
 * views are also kept in this class, so unbind can remove their listeners after the activity
 * fields are cleared. unbind must run after the constructor and only once; a second call throws.
 */
package com.quatatra.app.ui.activity.car_category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CarAdListNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CarAdListNewActivity target;

  /**
   * This field and the next two are kept only so unbind can take off the click listener of each
   * view.
   */
  private View sellLayout;

  private View selectedCityLayout;

  private View scrollUpButtonLayout;

  public CarAdListNewActivity_ViewBinding(CarAdListNewActivity target) {
    // Searches the whole window's decor view, so the activity must already have its content view
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CarAdListNewActivity_ViewBinding(final CarAdListNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mSmallTitleTextView = Utils.findRequiredViewAsType(source, R.id.small_title_text_view, "field 'mSmallTitleTextView'", TextView.class);
    // The same view goes into the activity field and into selectedCityLayout; the second reference
    // lets unbind reach the listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.selected_city_linear_layout, "field 'mSelectedCityView' and method 'onClickSelectCity'");
    target.mSelectedCityView = view;
    selectedCityLayout = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickSelectCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectCity();
      }
    });
    target.mImageViewFilter = Utils.findRequiredViewAsType(source, R.id.imageView_filter, "field 'mImageViewFilter'", ImageView.class);
    target.mImageViewSearch = Utils.findRequiredViewAsType(source, R.id.imageView_search, "field 'mImageViewSearch'", ImageView.class);
    target.mSelectedCityTextView = Utils.findRequiredViewAsType(source, R.id.selected_city_text_view, "field 'mSelectedCityTextView'", TextView.class);
    target.mSubcategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_subcategories, "field 'mSubcategoriesRecyclerView'", RecyclerView.class);
    target.mUsedNewSpinnerFrameLayout = Utils.findRequiredViewAsType(source, R.id.spinner_frame_layout, "field 'mUsedNewSpinnerFrameLayout'", FrameLayout.class);
    target.mUsedNewAdSpinner = Utils.findRequiredViewAsType(source, R.id.used_new_ad_spinner, "field 'mUsedNewAdSpinner'", AppCompatSpinner.class);
    target.mMinimumPriceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_min_price, "field 'mMinimumPriceSpinner'", AppCompatSpinner.class);
    target.mMaximumPriceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_max_price, "field 'mMaximumPriceSpinner'", AppCompatSpinner.class);
    target.layoutFilterPrice = Utils.findRequiredViewAsType(source, R.id.layout_filter_price, "field 'layoutFilterPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.scroll_to_top, "field 'scrollUpButton' and method 'onClickScrollUpButton'");
    target.scrollUpButton = view;
    scrollUpButtonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScrollUpButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_floating_action_button, "field 'sellView' and method 'onClickSell'");
    target.sellView = view;
    sellLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSell();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and clearing it before anything else makes a second unbind call find null and
    // throw, instead of clearing the fields twice.
    CarAdListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mSmallTitleTextView = null;
    target.mSelectedCityView = null;
    target.mImageViewFilter = null;
    target.mImageViewSearch = null;
    target.mSelectedCityTextView = null;
    target.mSubcategoriesRecyclerView = null;
    target.mUsedNewSpinnerFrameLayout = null;
    target.mUsedNewAdSpinner = null;
    target.mMinimumPriceSpinner = null;
    target.mMaximumPriceSpinner = null;
    target.layoutFilterPrice = null;
    target.scrollUpButton = null;
    target.sellView = null;

    // The listeners are removed because each anonymous listener refers to the target activity, and
    // the views would otherwise keep that reference.
    selectedCityLayout.setOnClickListener(null);
    selectedCityLayout = null;
    scrollUpButtonLayout.setOnClickListener(null);
    scrollUpButtonLayout = null;
    sellLayout.setOnClickListener(null);
    sellLayout = null;
  }
}
