/*
 * Binds the five views of one delivery row to the holder's fields and releases them again. The
 * constructor looks each view up by id in the inflated row and stores it on the target. unbind
 * clears the same fields and works once only, since it drops the target reference first.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class DeliveryAdapter$DeliveryViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.DeliveryViewHolder target;

  public DeliveryAdapter$DeliveryViewHolder_ViewBinding(DeliveryAdapter.DeliveryViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws when the row lacks the id or the view has another type, instead of
    // leaving the field null.
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageView_logo, "field 'imageViewLogo'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textView_description, "field 'textViewDescription'", TextView.class);
    target.textViewLink = Utils.findRequiredViewAsType(source, R.id.textView_link, "field 'textViewLink'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAdapter.DeliveryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing makes a second unbind fail at the check above instead
    // of clearing the fields again.
    this.target = null;

    target.imageViewLogo = null;
    target.textViewName = null;
    target.radioButton = null;
    target.textViewDescription = null;
    target.textViewLink = null;
  }
}
