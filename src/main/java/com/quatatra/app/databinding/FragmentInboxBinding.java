/*
 * Binds the inbox layout's pager, tab strip and refresh root to final fields. An inflate overload
 * builds the tree from the layout resource and passes it to bind. bind looks up the two children
 * by id, reuses the root as the SwipeRefreshLayout and calls the private constructor. A missing
 * child makes bind throw instead of returning a partly filled instance.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewPager inboxViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentInboxBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewPager inboxViewPager, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.inboxViewPager = inboxViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root even when a parent is given; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, pager then tabs, so only the first missing child is
      // reported.
      id = R.id.inbox_view_pager;
      ViewPager inboxViewPager = rootView.findViewById(id);
      if (inboxViewPager == null) {
        break missingId;
      }

      // The root itself is the SwipeRefreshLayout, so no lookup is needed; a layout whose root is
      // another type fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentInboxBinding((SwipeRefreshLayout) rootView, inboxViewPager,
          swipeRefreshLayout, tabLayout);
    }
    // getResourceName gives the full package:type/entry form, which makes the message point at the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
