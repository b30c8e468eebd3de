/*
 * Binds SendPhotoConfirmationActivity's send-photo button to its onClickSendPhoto method through a
 * debouncing listener. The button is kept so unbind can remove the listener, and a second unbind
 * throws IllegalStateException.
 */
package com.quatatra.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class SendPhotoConfirmationActivity_ViewBinding implements Unbinder {
  private SendPhotoConfirmationActivity target;

  private View sendPhotoView;

  public SendPhotoConfirmationActivity_ViewBinding(final SendPhotoConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at construction if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.send_photo_app_compat_button, "method 'onClickSendPhoto'");
    sendPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSendPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    SendPhotoConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared for any later unbind call.
    this.target = null;

    sendPhotoView.setOnClickListener(null);
    sendPhotoView = null;
  }
}
