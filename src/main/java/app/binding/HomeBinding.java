/*
 * Gives typed access to the views of the activity_home layout: an app bar with a toolbar, a
 * category list with a scroll indicator view, a menu card, inbox tabs, bottom navigation, and sell
 * and scroll-up controls. The parent_layout child is wrapped in a nested ExpireDateBinding kept as
 * homeHeader. inflate builds the tree, with or without a parent. bind resolves eleven children by
 * id in a fixed order and returns a fully set binding or throws with the first id not found.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final View categoriesScrollIndicator;

  @NonNull
  public final CardView homeMenuItems;

  @NonNull
  public final TabLayout inboxTabs;

  /**
   * This is a nested binding rather than a view; ExpireDateBinding.bind builds it from the
   * parent_layout child.
   */
  @NonNull
  public final ExpireDateBinding homeHeader;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final FrameLayout sellButtonWrapper;

  @NonNull
  public final LinearLayout sellView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private HomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull View categoriesScrollIndicator, @NonNull CardView homeMenuItems,
      @NonNull TabLayout inboxTabs, @NonNull ExpireDateBinding homeHeader,
      @NonNull AppCompatImageView scrollUpButton, @NonNull FrameLayout sellButtonWrapper,
      @NonNull LinearLayout sellView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesScrollIndicator = categoriesScrollIndicator;
    this.homeMenuItems = homeMenuItems;
    this.inboxTabs = inboxTabs;
    this.homeHeader = homeHeader;
    this.scrollUpButton = scrollUpButton;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout parameters. addView below does
    // the attaching and throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but
   * never the root. The first null jumps to the error path with id unchanged.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ah_bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view_scroll_indicator_view;
      View categoriesScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoriesScrollIndicator == null) {
        break missingId;
      }

      id = R.id.home_menu_items_view;
      CardView homeMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuItems == null) {
        break missingId;
      }

      id = R.id.inbox_tab_layout;
      TabLayout inboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (inboxTabs == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // Fetched as a plain View because it is only handed to the nested binding. If it is absent,
      // the error names parent_layout and ExpireDateBinding.bind is never called.
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later view
      // such as sell_view is missing and the whole call then throws.
      ExpireDateBinding homeHeader = ExpireDateBinding.bind(parentLayout);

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

      id = R.id.toolbar_container_app_bar_layout;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException for any other root
      // type.
      return new HomeBinding((RelativeLayout) rootView, bottomNavigation, categoriesRecyclerView,
          categoriesScrollIndicator, homeMenuItems, inboxTabs, homeHeader, scrollUpButton,
          sellButtonWrapper, sellView, toolbar, toolbarContainer);
    }
    // For example, a tree missing only toolbar_container_app_bar_layout passes ten lookups, fails
    // the eleventh, and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
