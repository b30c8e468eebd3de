/*
 * Inflates or wraps the include_layout_search_v2 layout and exposes its single ViewPager next to
 * the ConstraintLayout root. inflate delegates to bind, which looks up search_type_view_pager and
 * either builds the object or throws NullPointerException naming that id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.app.R;

public final class IncludeLayoutSearchV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager searchTypeViewPager;

  private IncludeLayoutSearchV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager searchTypeViewPager) {
    this.rootView = rootView;
    this.searchTypeViewPager = searchTypeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the layout itself; attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSearchV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_type_view_pager;
      ViewPager searchTypeViewPager = rootView.findViewById(id);
      if (searchTypeViewPager == null) {
        break missingId;
      }

      // No adapter is set on the ViewPager; callers provide one. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new IncludeLayoutSearchV2Binding((ConstraintLayout) rootView, searchTypeViewPager);
    }
    // Only reachable when the one lookup fails, so the message always names
    // search_type_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
