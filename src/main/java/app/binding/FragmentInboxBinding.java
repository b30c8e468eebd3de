/*
 * Binds the fragment_inbox layout, whose root SwipeRefreshLayout holds a tab layout and a
 * ViewPager. inflate builds the tree and passes it to bind. bind finds the pager, reuses the root
 * as refreshLayout, then finds the tabs. The first missing id ends the lookup and is reported in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewPager inboxViewPager;

  /**
   * Holds the same SwipeRefreshLayout that getRoot returns, so refresh handling and root access
   * share one object.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentInboxBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewPager inboxViewPager, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.inboxViewPager = inboxViewPager;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so the SwipeRefreshLayout
    // casts in bind see the right view.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.inbox_view_pager;
      ViewPager inboxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inboxViewPager == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so there is no missing-id check for it. Placing
      // it between the two lookups does not change which id a failure reports, since id is not
      // reassigned here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentInboxBinding((SwipeRefreshLayout) rootView, inboxViewPager, refreshLayout,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
