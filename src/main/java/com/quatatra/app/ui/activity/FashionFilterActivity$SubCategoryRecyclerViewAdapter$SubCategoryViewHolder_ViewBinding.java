/*
 * Connects SubCategoryViewHolder's icon and text fields to the matching views in an item's root
 * view, and clears them on unbind. No layout field is bound, because that holder casts its root
 * view to CardView instead.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class FashionFilterActivity$SubCategoryRecyclerViewAdapter$SubCategoryViewHolder_ViewBinding implements Unbinder {
  private FashionFilterActivity.SubCategoryRecyclerViewAdapter.SubCategoryViewHolder target;

  public FashionFilterActivity$SubCategoryRecyclerViewAdapter$SubCategoryViewHolder_ViewBinding(FashionFilterActivity.SubCategoryRecyclerViewAdapter.SubCategoryViewHolder target,
      View source) {
    this.target = target;

    target.categoryIconImageView = Utils.findRequiredViewAsType(source, R.id.category_icon_image_view, "field 'categoryIconImageView'", ImageView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FashionFilterActivity.SubCategoryRecyclerViewAdapter.SubCategoryViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIconImageView = null;
    target.categoryNameTextView = null;
  }
}
