/*
 * Attaches and detaches the title TextView of a SelectedModelAdapter header holder. The
 * constructor finds textView_title in the source view and stores it on the holder, and unbind
 * nulls it again.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class SelectedModelAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SelectedModelAdapter.HeaderViewHolder target;

  public SelectedModelAdapter$HeaderViewHolder_ViewBinding(
      SelectedModelAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedModelAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
  }
}
