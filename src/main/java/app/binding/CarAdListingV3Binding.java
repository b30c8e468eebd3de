/*
 * Gives typed access to the views of the activity_car_ad_listing_v3 layout: bottom navigation, a
 * toolbar with a search field and tabs, a fragment container, sell and scroll-up controls, and a
 * message icon with an unread count. The one-argument inflate builds a detached tree, while the
 * three-argument form can attach it to a parent, and both end in bind. bind resolves thirteen
 * children by id in order and wraps the parent_layout child in a nested SearchTypeBinding. It
 * throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class CarAdListingV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final FloatingActionButton sellButton;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * This is a nested binding, not a view; bind builds it with SearchTypeBinding.bind from the
   * parent_layout child.
   */
  @NonNull
  public final SearchTypeBinding searchHeader;

  @NonNull
  public final TabLayout searchTypeTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView unreadMessageCount;

  private CarAdListingV3Binding(@NonNull RelativeLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull AppCompatImageView scrollUpButton,
      @NonNull FloatingActionButton sellButton, @NonNull AppCompatEditText searchEdit,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView messageIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull SearchTypeBinding searchHeader, @NonNull TabLayout searchTypeTabs,
      @NonNull Toolbar toolbar, @NonNull TextView cancelText,
      @NonNull TextView unreadMessageCount) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.scrollUpButton = scrollUpButton;
    this.sellButton = sellButton;
    this.searchEdit = searchEdit;
    this.fragmentContainer = fragmentContainer;
    this.messageIcon = messageIcon;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchHeader = searchHeader;
    this.searchTypeTabs = searchTypeTabs;
    this.toolbar = toolbar;
    this.cancelText = cancelText;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAdListingV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root gets no layout parameters from a
    // container and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAdListingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the parent only supplies layout
    // parameters. addView then attaches the root, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_ad_listing_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup uses ViewBindings.findChildViewById, which searches below rootView but never
   * matches rootView itself. The first null ends the labelled block with id left at the failing
   * lookup.
   */
  @NonNull
  public static CarAdListingV3Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ah_bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_scroll_up;
      AppCompatImageView scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      FloatingActionButton sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.edt_search_query;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // parent_layout is fetched as a plain View because it is only handed to the nested binding.
      // If it is absent, the error names parent_layout and SearchTypeBinding.bind never runs.
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is built even when a later view such
      // as tv_cancel is missing and the whole call then throws.
      SearchTypeBinding searchHeader = SearchTypeBinding.bind(parentLayout);

      id = R.id.search_type_tab_layout;
      TabLayout searchTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_unread_message_count;
      TextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new CarAdListingV3Binding((RelativeLayout) rootView, bottomNavigation, scrollUpButton,
          sellButton, searchEdit, fragmentContainer, messageIcon, searchIcon, searchLayout,
          searchHeader, searchTypeTabs, toolbar, cancelText, unreadMessageCount);
    }
    // id still names the lookup that failed. For example, a missing btn_sell with every other view
    // present reports btn_sell, and the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
