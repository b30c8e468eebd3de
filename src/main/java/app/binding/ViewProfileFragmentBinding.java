/*
 * Binds the profile fragment layout: an app bar with a collapsing toolbar and toolbar, a tab
 * strip, a ViewPager, and two included profile sections, each with its own nested binding. bind
 * resolves these in a fixed order and throws on the first missing id, so both included sections
 * must exist for it to succeed. inflate builds the layout using parent only for layout params,
 * attaches it on request, then binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatatra.app.R;
import com.quatatra.app.misc.CustomTabLayout;

public final class ViewProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding over the view found at layoutCurrentUser, built by UserProfileBinding.bind
   * while this class binds.
   */
  @NonNull
  public final UserProfileBinding currentUserLayout;

  /**
   * Nested binding over the view found at layoutOtherUser, built by OtherUserProfileBinding.bind
   * right after the current-user section.
   */
  @NonNull
  public final OtherUserProfileBinding otherUserLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the lookup order in bind rather than the field order, so tabLayout and
   * viewPager come before appBar. The parameter types are all distinct, so a swapped argument
   * fails to compile instead of mixing up views.
   */
  private ViewProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull AppBarLayout appBar, @NonNull UserProfileBinding currentUserLayout,
      @NonNull OtherUserProfileBinding otherUserLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.currentUserLayout = currentUserLayout;
    this.otherUserLayout = otherUserLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false so it returns the new root. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_list_tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ad_list_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layoutCurrentUser;
      View layoutCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentUser == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before toolbar and toolbar_layout
      // are checked. Any exception it throws passes through unchanged.
      UserProfileBinding binding_layoutCurrentUser = UserProfileBinding.bind(layoutCurrentUser);

      id = R.id.layoutOtherUser;
      View layoutOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherUser == null) {
        break missingId;
      }
      OtherUserProfileBinding binding_layoutOtherUser = OtherUserProfileBinding.bind(layoutOtherUser);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's lookup-ordered sequence, not the field order.
      // The root cast throws ClassCastException if the top view is not a CoordinatorLayout.
      return new ViewProfileFragmentBinding((CoordinatorLayout) rootView, tabLayout, viewPager,
          appBar, binding_layoutCurrentUser, binding_layoutOtherUser, toolbar, collapsingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
