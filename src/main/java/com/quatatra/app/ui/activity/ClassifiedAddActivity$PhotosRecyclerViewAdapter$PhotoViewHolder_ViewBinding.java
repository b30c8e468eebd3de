/*
 * Binds a photo slot's views onto its view holder: the product image, the remove icon, a default
 * placeholder layout with its own image and prompt text, and the frame around the item. unbind
 * clears the target reference first and then nulls each field, so a second call throws
 * IllegalStateException.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class ClassifiedAddActivity$PhotosRecyclerViewAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private ClassifiedAddActivity.PhotosRecyclerViewAdapter.PhotoViewHolder target;

  public ClassifiedAddActivity$PhotosRecyclerViewAdapter$PhotoViewHolder_ViewBinding(ClassifiedAddActivity.PhotosRecyclerViewAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    // defaultLayout and itemFrameLayout are bound as plain View, so any view type is accepted at
    // these ids. The other four lookups are type-checked and throw IllegalStateException on a
    // mismatch.
    target.defaultLayout = Utils.findRequiredView(source, R.id.image_default_layout, "field 'defaultLayout'");
    target.itemFrameLayout = Utils.findRequiredView(source, R.id.image_frame_layout, "field 'itemFrameLayout'");
    target.ivDefaultProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct_default, "field 'ivDefaultProduct'", ImageView.class);
    target.choosePhototTextView = Utils.findRequiredViewAsType(source, R.id.choose_photo_text_view, "field 'choosePhototTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifiedAddActivity.PhotosRecyclerViewAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.ivRemove = null;
    target.defaultLayout = null;
    target.itemFrameLayout = null;
    target.ivDefaultProduct = null;
    target.choosePhototTextView = null;
  }
}
