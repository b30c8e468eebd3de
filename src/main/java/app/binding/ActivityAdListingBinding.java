/*
 * Holds typed references to the views of the ad listing screen layout, found once so callers don't
 * search by ID again. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind resolves each
 * required child in a fixed order and wraps the nested list layout in its own AdListBinding. It
 * throws on the first ID it cannot find, and the root must be a CoordinatorLayout because it is
 * cast to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind.
 */
public final class ActivityAdListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView virtualCategoryImage;

  /**
   * A nested binding built from the child found under R.id.parent_layout, so those views are
   * reached through it rather than as fields of this class.
   */
  @NonNull
  public final AdListBinding parentLayout;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final LinearLayout selectedCityLayout;

  @NonNull
  public final TextView selectedCityText;

  @NonNull
  public final FrameLayout sellButtonWrapper;

  @NonNull
  public final LinearLayout sellView;

  @NonNull
  public final TextView smallTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout virtualCategoryContainer;

  private ActivityAdListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView virtualCategoryImage, @NonNull AdListBinding parentLayout,
      @NonNull AppCompatImageView scrollUpButton, @NonNull LinearLayout selectedCityLayout,
      @NonNull TextView selectedCityText, @NonNull FrameLayout sellButtonWrapper,
      @NonNull LinearLayout sellView, @NonNull TextView smallTitleText,
      @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout virtualCategoryContainer) {
    this.rootView = rootView;
    this.virtualCategoryImage = virtualCategoryImage;
    this.parentLayout = parentLayout;
    this.scrollUpButton = scrollUpButton;
    this.selectedCityLayout = selectedCityLayout;
    this.selectedCityText = selectedCityText;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.smallTitleText = smallTitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.virtualCategoryContainer = virtualCategoryContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout parameters are not
    // built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is added by hand afterwards when asked; the
    // parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_ad_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdListingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error path can name it.
    int id;
    // Each failed lookup breaks out of this block; the block ends in a return, so code after it
    // runs only through a break.
    missingId: {
      id = R.id.image_virtual_category;
      ImageView virtualCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualCategoryImage == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is discarded if a later
      // view turns out to be missing.
      AdListBinding binding_parentLayout = AdListBinding.bind(parentLayout);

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

      id = R.id.virtual_category_image_view;
      RelativeLayout virtualCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualCategoryContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; calling bind on any other view
      // type fails here with a ClassCastException, after all lookups have succeeded.
      return new ActivityAdListingBinding((CoordinatorLayout) rootView, virtualCategoryImage,
          binding_parentLayout, scrollUpButton, selectedCityLayout, selectedCityText,
          sellButtonWrapper, sellView, smallTitleText, titleText, toolbar, virtualCategoryContainer);
    }
    // getResourceName turns the integer ID into its full resource name for a readable message,
    // e.g. the toolbar's name if only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
