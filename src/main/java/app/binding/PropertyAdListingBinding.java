/*
 * Binds activity_property_ad_listing: a CoordinatorLayout root with a toolbar, a scroll-up button,
 * a sell view, a sell button wrapper frame, and a parent_layout subtree wrapped as a
 * FilterBinding. inflate builds the tree and calls bind. bind resolves parent_layout first and
 * hands that view to FilterBinding.bind. It then resolves the remaining four ids in order,
 * throwing with the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding: {@link R.layout#activity_property_ad_listing} */
public final class PropertyAdListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Nested binding for the parent_layout subtree; the raw view itself is not kept as a field.
   */
  @NonNull
  public final FilterBinding parentLayout;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final FrameLayout sellButtonWrapper;

  @NonNull
  public final LinearLayout sellView;

  @NonNull
  public final Toolbar toolbar;

  private PropertyAdListingBinding(@NonNull CoordinatorLayout root,
      @NonNull FilterBinding parentLayout, @NonNull AppCompatImageView scrollUpButton,
      @NonNull FrameLayout sellButtonWrapper, @NonNull LinearLayout sellView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.parentLayout = parentLayout;
    this.scrollUpButton = scrollUpButton;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The addView below attaches only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_property_ad_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyAdListingBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Built before scroll_up_button is checked, so anything FilterBinding.bind does with a
      // malformed subtree happens ahead of the remaining lookups.
      FilterBinding binding_parentLayout = FilterBinding.bind(parentLayout);

      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four later lookups have passed. The root cast here throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new PropertyAdListingBinding((CoordinatorLayout) rootView, binding_parentLayout,
          scrollUpButton, sellButtonWrapper, sellView, toolbar);
    }
    // For example, with sell_view absent, id holds R.id.sell_view, toolbar is never searched, and
    // the message names sell_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
