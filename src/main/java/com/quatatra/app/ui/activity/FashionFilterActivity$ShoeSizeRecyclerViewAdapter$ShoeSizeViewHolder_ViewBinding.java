/*
 * Connects ShoeSizeViewHolder's icon, text and layout fields to the matching views in a chip's
 * root view, and clears them on unbind. The icon view must exist even though the holder may hide
 * it, because every lookup here is required.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class FashionFilterActivity$ShoeSizeRecyclerViewAdapter$ShoeSizeViewHolder_ViewBinding implements Unbinder {
  private FashionFilterActivity.ShoeSizeRecyclerViewAdapter.ShoeSizeViewHolder target;

  public FashionFilterActivity$ShoeSizeRecyclerViewAdapter$ShoeSizeViewHolder_ViewBinding(FashionFilterActivity.ShoeSizeRecyclerViewAdapter.ShoeSizeViewHolder target,
      View source) {
    this.target = target;

    target.categoryIconImageView = Utils.findRequiredViewAsType(source, R.id.category_icon_image_view, "field 'categoryIconImageView'", ImageView.class);
    target.shoeSizeTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'shoeSizeTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.parent_linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FashionFilterActivity.ShoeSizeRecyclerViewAdapter.ShoeSizeViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIconImageView = null;
    target.shoeSizeTextView = null;
    target.linearLayout = null;
  }
}
