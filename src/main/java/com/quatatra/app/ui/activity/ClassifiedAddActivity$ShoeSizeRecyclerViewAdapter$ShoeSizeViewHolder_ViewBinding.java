/*
 * Binds a shoe-size row's icon, size label and container onto its view holder and clears them in
 * unbind; a second unbind throws IllegalStateException.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class ClassifiedAddActivity$ShoeSizeRecyclerViewAdapter$ShoeSizeViewHolder_ViewBinding implements Unbinder {
  private ClassifiedAddActivity.ShoeSizeRecyclerViewAdapter.ShoeSizeViewHolder target;

  public ClassifiedAddActivity$ShoeSizeRecyclerViewAdapter$ShoeSizeViewHolder_ViewBinding(ClassifiedAddActivity.ShoeSizeRecyclerViewAdapter.ShoeSizeViewHolder target,
      View source) {
    this.target = target;

    target.categoryIconImageView = Utils.findRequiredViewAsType(source, R.id.category_icon_image_view, "field 'categoryIconImageView'", ImageView.class);
    // The size label is read from category_name_text_view, the same id the clothing-size and
    // sub-category rows use for their name text, so this row layout must carry that id as a
    // TextView.
    target.shoeSizeTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'shoeSizeTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifiedAddActivity.ShoeSizeRecyclerViewAdapter.ShoeSizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIconImageView = null;
    target.shoeSizeTextView = null;
    target.linearLayout = null;
  }
}
