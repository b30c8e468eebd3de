/*
 * Connects an ActivityViewHolder to the views of one inflated activity row and later releases
 * them. The constructor looks up four views by id, type-checks each one and stores it in the
 * holder's matching field. unbind nulls those fields and drops the holder, so it may run only once
 * after construction.
 */
package com.quatatra.app.ui.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class NotificationFragment$ActivitiesRecyclerViewAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  private NotificationFragment.ActivitiesRecyclerViewAdapter.ActivityViewHolder target;

  @UiThread
  public NotificationFragment$ActivitiesRecyclerViewAdapter$ActivityViewHolder_ViewBinding(NotificationFragment.ActivitiesRecyclerViewAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view found has another
    // type.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_view, "field 'productImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment.ActivitiesRecyclerViewAdapter.ActivityViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.messageTextView = null;
    target.timeTextView = null;
    target.productImageView = null;
  }
}
