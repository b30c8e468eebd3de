/*
 * Binds the views of the activity_car_ad_listing layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up eleven views by id in a fixed order and builds the binding from them. The view
 * under R.id.parent is wrapped in its own IncludeLayoutCarAdListingWithCategoryBinding rather than
 * stored directly. The first view not found stops the lookups and raises a NullPointerException
 * naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class CarAdListingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, received already cast by the constructor and returned unchanged
   * by getRoot.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView searchImage;

  /**
   * A nested binding object for the included layout, not a view; its views are reached through its
   * own fields.
   */
  public final IncludeLayoutCarAdListingWithCategoryBinding parentLayout;

  public final AppCompatImageView scrollUpButton;

  public final LinearLayout selectedCityLayout;

  public final TextView selectedCityText;

  public final FrameLayout sellButtonWrapper;

  public final LinearLayout sellView;

  public final TextView smallTitleText;

  public final TextView titleText;

  public final Toolbar toolbar;

  private CarAdListingBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, AppCompatImageView searchImage,
      IncludeLayoutCarAdListingWithCategoryBinding parentLayout, AppCompatImageView scrollUpButton,
      LinearLayout selectedCityLayout, TextView selectedCityText,
      FrameLayout sellButtonWrapper, LinearLayout sellView,
      TextView smallTitleText, TextView titleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchImage = searchImage;
    this.parentLayout = parentLayout;
    this.scrollUpButton = scrollUpButton;
    this.selectedCityLayout = selectedCityLayout;
    this.selectedCityText = selectedCityText;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.smallTitleText = smallTitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout gets no layout params from any container and is
   * left unattached; the caller must add getRoot() to a container itself.
   */
  public static CarAdListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarAdListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; a given parent only supplies layout params. Attaching is done by the
    // explicit addView, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_car_ad_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarAdListingBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it. Only the first
    // missing id in this order is reported, and later views are never checked; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageView_search;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // The view found under R.id.parent is passed to IncludeLayoutCarAdListingWithCategoryBinding.bind. If it is missing, that
      // is reported here under this id.
      id = R.id.parent;
      View parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }
      // Whatever IncludeLayoutCarAdListingWithCategoryBinding.bind does on a bad view happens here. Its own exception passes
      // through, not this method's missing-id message.
      IncludeLayoutCarAdListingWithCategoryBinding parentLayout = IncludeLayoutCarAdListingWithCategoryBinding.bind(parent);

      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.selected_city_linear_layout;
      LinearLayout selectedCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityLayout == null) {
        break missingId;
      }

      id = R.id.selected_city_text_view;
      TextView selectedCityText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityText == null) {
        break missingId;
      }

      id = R.id.sell_button_wrapper;
      FrameLayout sellButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sellButtonWrapper == null) {
        break missingId;
      }

      id = R.id.sell_view;
      LinearLayout sellView = ViewBindings.findChildViewById(rootView, id);
      if (sellView == null) {
        break missingId;
      }

      id = R.id.small_title_text_view;
      TextView smallTitleText = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleText == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CarAdListingBinding((CoordinatorLayout) rootView, appBarLayout, searchImage,
          parentLayout, scrollUpButton, selectedCityLayout, selectedCityText, sellButtonWrapper,
          sellView, smallTitleText, titleText, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing toolbar yields
    // a message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
