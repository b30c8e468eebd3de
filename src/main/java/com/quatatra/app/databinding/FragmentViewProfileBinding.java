/*
 * Binds the fragment_view_profile layout, whose root is a CoordinatorLayout, to a tab layout, a
 * ViewPager, a collapsing toolbar and two included sub-layouts. inflate creates the tree and calls
 * bind. For each sub-layout, bind finds the include's root view by ID and hands it to that
 * sub-layout's own binding class. The fields therefore hold nested binding objects, not raw views.
 * Both the current-user and the other-user layouts must be present for bind to succeed.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatatra.app.R;
import com.quatatra.app.misc.CustomTabLayout;

public final class FragmentViewProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTabLayout adListTabLayout;

  @NonNull
  public final ViewPager adListViewPager;

  @NonNull
  public final IncludeSelfViewProfileV2Binding layoutCurrentUser;

  @NonNull
  public final IncludeLayoutOtherUserProfileBinding layoutOtherUser;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentViewProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTabLayout adListTabLayout, @NonNull ViewPager adListViewPager,
      @NonNull IncludeSelfViewProfileV2Binding layoutCurrentUser,
      @NonNull IncludeLayoutOtherUserProfileBinding layoutOtherUser,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.adListTabLayout = adListTabLayout;
    this.adListViewPager = adListViewPager;
    this.layoutCurrentUser = layoutCurrentUser;
    this.layoutOtherUser = layoutOtherUser;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Children are checked in this order: tabs, pager, current-user include, other-user include,
      // toolbar. The first one that is absent is the one named in the exception.
      id = R.id.ad_list_tab_layout;
      // The tab layout must be an instance of the app's CustomTabLayout, or the cast throws.
      CustomTabLayout adListTabLayout = (CustomTabLayout) rootView.findViewById(id);
      if (adListTabLayout == null) {
        break missingId;
      }

      id = R.id.ad_list_view_pager;
      ViewPager adListViewPager = (ViewPager) rootView.findViewById(id);
      if (adListViewPager == null) {
        break missingId;
      }

      id = R.id.layoutCurrentUser;
      // The include is found as a plain View by its ID. The nested bind call on the next line then
      // does its own lookups inside that subtree. Any failure there surfaces from that call, not
      // from this method's own missing-ID message.
      View layoutCurrentUser = rootView.findViewById(id);
      if (layoutCurrentUser == null) {
        break missingId;
      }
      IncludeSelfViewProfileV2Binding binding_layoutCurrentUser = IncludeSelfViewProfileV2Binding.bind(layoutCurrentUser);

      id = R.id.layoutOtherUser;
      // This include is required just like the current-user one. A layout that drops either of
      // them makes bind fail, even if the caller only uses one.
      View layoutOtherUser = rootView.findViewById(id);
      if (layoutOtherUser == null) {
        break missingId;
      }
      IncludeLayoutOtherUserProfileBinding binding_layoutOtherUser = IncludeLayoutOtherUserProfileBinding.bind(layoutOtherUser);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. Unlike the swipe-refresh bindings, no public field
      // aliases the root here, so it is reachable only through getRoot.
      return new FragmentViewProfileBinding((CoordinatorLayout) rootView, adListTabLayout,
          adListViewPager, binding_layoutCurrentUser, binding_layoutOtherUser, toolbarLayout);
    }
    // Reached only through a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
