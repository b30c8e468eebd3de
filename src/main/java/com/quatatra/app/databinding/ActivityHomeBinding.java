/*
 * Binds the home layout, rooted at a RelativeLayout, to its toolbar and app bar, a categories list
 * with a scroll indicator, a tab layout, a bottom navigation bar, a menu card, sell views and a
 * scroll-up button. For the included layout, bind finds its root view, hands it to
 * IncludeLayoutHomeBinding.bind and stores that binding instead of the view. Lookups run in a
 * fixed order, and any absent ID ends them with a NullPointerException that names it. inflate only
 * creates the tree and delegates to bind.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AHBottomNavigation ahBottomNavigation;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * Typed as plain View, so a view of any class may carry this ID.
   */
  @NonNull
  public final View categoriesRecyclerViewScrollIndicatorView;

  @NonNull
  public final CardView homeMenuItemsView;

  @NonNull
  public final TabLayout inboxTabLayout;

  /**
   * A binding object rather than a view: the included layout's own children are reached through
   * it, and its views lie inside this root's tree.
   */
  @NonNull
  public final IncludeLayoutHomeBinding parentLayout;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final FrameLayout sellButtonWrapper;

  @NonNull
  public final LinearLayout sellView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainerAppBarLayout;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AHBottomNavigation ahBottomNavigation,
      @NonNull RecyclerView categoriesRecyclerView,
      @NonNull View categoriesRecyclerViewScrollIndicatorView,
      @NonNull CardView homeMenuItemsView, @NonNull TabLayout inboxTabLayout,
      @NonNull IncludeLayoutHomeBinding parentLayout, @NonNull AppCompatImageView scrollUpButton,
      @NonNull FrameLayout sellButtonWrapper, @NonNull LinearLayout sellView,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainerAppBarLayout) {
    this.rootView = rootView;
    this.ahBottomNavigation = ahBottomNavigation;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesRecyclerViewScrollIndicatorView = categoriesRecyclerViewScrollIndicatorView;
    this.homeMenuItemsView = homeMenuItemsView;
    this.inboxTabLayout = inboxTabLayout;
    this.parentLayout = parentLayout;
    this.scrollUpButton = scrollUpButton;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.toolbar = toolbar;
    this.toolbarContainerAppBarLayout = toolbarContainerAppBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to the parent by hand when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.ah_bottom_navigation;
      AHBottomNavigation ahBottomNavigation = rootView.findViewById(id);
      if (ahBottomNavigation == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = rootView.findViewById(id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view_scroll_indicator_view;
      View categoriesRecyclerViewScrollIndicatorView = rootView.findViewById(id);
      if (categoriesRecyclerViewScrollIndicatorView == null) {
        break missingId;
      }

      id = R.id.home_menu_items_view;
      CardView homeMenuItemsView = rootView.findViewById(id);
      if (homeMenuItemsView == null) {
        break missingId;
      }

      id = R.id.inbox_tab_layout;
      TabLayout inboxTabLayout = rootView.findViewById(id);
      if (inboxTabLayout == null) {
        break missingId;
      }

      // The included layout is found like any other child, by the ID it has in this layout, and
      // only then bound, so a missing include is reported under parent_layout.
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so any such failure propagates unchanged
      // and skips the missing-ID path below.
      IncludeLayoutHomeBinding binding_parentLayout = IncludeLayoutHomeBinding.bind(parentLayout);

      // id is reassigned before each lookup, so a missing scroll_up_button is reported under its
      // own name even though the nested binding was already built.
      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = rootView.findViewById(id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.sell_button_wrapper;
      FrameLayout sellButtonWrapper = rootView.findViewById(id);
      if (sellButtonWrapper == null) {
        break missingId;
      }

      id = R.id.sell_view;
      LinearLayout sellView = rootView.findViewById(id);
      if (sellView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container_app_bar_layout;
      AppBarLayout toolbarContainerAppBarLayout = rootView.findViewById(id);
      if (toolbarContainerAppBarLayout == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw included view; the root cast
      // assumes a RelativeLayout root.
      return new ActivityHomeBinding((RelativeLayout) rootView, ahBottomNavigation,
          categoriesRecyclerView, categoriesRecyclerViewScrollIndicatorView, homeMenuItemsView,
          inboxTabLayout, binding_parentLayout, scrollUpButton, sellButtonWrapper, sellView, toolbar,
          toolbarContainerAppBarLayout);
    }
    // Only the first absent ID in lookup order is named. For example, if both toolbar and
    // sell_view are absent, sell_view is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
