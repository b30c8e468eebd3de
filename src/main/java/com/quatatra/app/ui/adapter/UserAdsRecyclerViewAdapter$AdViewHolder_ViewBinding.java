/*
 * Binds the ad list row's optional child views into the holder's fields and clears them again. The
 * constructor looks up each view id on the given root and stores the result in the matching field
 * of the holder. unbind later sets every one of those fields back to null and drops the holder
 * reference, so it can run only once per binding.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;
import com.pyaethuaung.chipcloud.ChipCloudRecyclerView;

public class UserAdsRecyclerViewAdapter$AdViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private UserAdsRecyclerViewAdapter.AdViewHolder target;

  public UserAdsRecyclerViewAdapter$AdViewHolder_ViewBinding(
      UserAdsRecyclerViewAdapter.AdViewHolder target, View source) {
    this.target = target;

    // Each lookup is optional: a layout lacking the id leaves the field null instead of failing.
    // This lets one holder type serve header, footer and ad rows whose layouts contain different
    // views.
    target.chipCloudRecyclerView = Utils.findOptionalViewAsType(source, R.id.chip_cloud_recycler_view, "field 'chipCloudRecyclerView'", ChipCloudRecyclerView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.soldOutLayoutViewGroup = Utils.findOptionalViewAsType(source, R.id.sold_out_layout, "field 'soldOutLayoutViewGroup'", ViewGroup.class);
    target.bumpLayout = Utils.findOptionalViewAsType(source, R.id.bumpLayout, "field 'bumpLayout'", ViewGroup.class);
    target.soldOutTextView = Utils.findOptionalViewAsType(source, R.id.sold_out_text_view, "field 'soldOutTextView'", TextView.class);
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.priceTextView = Utils.findOptionalViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    target.loveImageView = Utils.findOptionalViewAsType(source, R.id.love_image_view, "field 'loveImageView'", ImageView.class);
    target.mFavouriteLayout = Utils.findOptionalViewAsType(source, R.id.favourite_layout, "field 'mFavouriteLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserAdsRecyclerViewAdapter.AdViewHolder target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chipCloudRecyclerView = null;
    target.imageView = null;
    target.soldOutLayoutViewGroup = null;
    target.bumpLayout = null;
    target.soldOutTextView = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.loveImageView = null;
    target.mFavouriteLayout = null;
  }
}
