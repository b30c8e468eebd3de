/*
 * Assigns SearchV2Activity's three bound view fields from its layout and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.quatatra.app.ui.activity.search;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public class SearchV2Activity_ViewBinding implements Unbinder {
  private SearchV2Activity target;

  public SearchV2Activity_ViewBinding(SearchV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchV2Activity_ViewBinding(SearchV2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mSearchQueryEditText = Utils.findRequiredViewAsType(source, R.id.search_query_edit_text, "field 'mSearchQueryEditText'", EditText.class);
    target.mSearchTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.search_type_tab_layout, "field 'mSearchTypeTabLayout'", TabLayout.class);
    target.mSearchTypeViewPager = Utils.findRequiredViewAsType(source, R.id.search_type_view_pager, "field 'mSearchTypeViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchV2Activity target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchQueryEditText = null;
    target.mSearchTypeTabLayout = null;
    target.mSearchTypeViewPager = null;
  }
}
