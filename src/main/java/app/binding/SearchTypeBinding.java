/*
 * Binds an existing view hierarchy with a ConstraintLayout root to its single view pager; there is
 * no inflate method, so callers must pass a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.app.R;

public final class SearchTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager viewPager;

  private SearchTypeBinding(ConstraintLayout rootView, ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchTypeBinding bind(View rootView) {
    int id;
    // Only one id is tried, so a failed lookup always names search_type_view_pager; a root of
    // another type instead fails at the cast with ClassCastException.
    missingId: {
      id = R.id.search_type_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SearchTypeBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
