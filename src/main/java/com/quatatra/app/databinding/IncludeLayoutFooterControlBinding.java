/*
 * Binds the footer control layout. inflate loads include_layout_footer_control and passes the new
 * root to bind, which looks up three buttons, an indicator container and four indicator images by
 * id and wraps them with the FrameLayout root. A missing id stops binding with a
 * NullPointerException that names it, and the private constructor is reached only after every
 * lookup succeeds.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutFooterControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFooterControlNext;

  @NonNull
  public final Button btnFooterControlSkip;

  @NonNull
  public final Button btnFooterControlStart;

  @NonNull
  public final LinearLayout footerControlGroupIndicator;

  /**
   * The four indicators are separate fields rather than a list, so code that walks them has to
   * name each one, and a fifth image in the layout gets no field unless it gains its own id and
   * lookup in bind.
   */
  @NonNull
  public final ImageView footerControlIndicator1;

  @NonNull
  public final ImageView footerControlIndicator2;

  @NonNull
  public final ImageView footerControlIndicator3;

  @NonNull
  public final ImageView footerControlIndicator4;

  private IncludeLayoutFooterControlBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFooterControlNext, @NonNull Button btnFooterControlSkip,
      @NonNull Button btnFooterControlStart, @NonNull LinearLayout footerControlGroupIndicator,
      @NonNull ImageView footerControlIndicator1, @NonNull ImageView footerControlIndicator2,
      @NonNull ImageView footerControlIndicator3, @NonNull ImageView footerControlIndicator4) {
    this.rootView = rootView;
    this.btnFooterControlNext = btnFooterControlNext;
    this.btnFooterControlSkip = btnFooterControlSkip;
    this.btnFooterControlStart = btnFooterControlStart;
    this.footerControlGroupIndicator = footerControlGroupIndicator;
    this.footerControlIndicator1 = footerControlIndicator1;
    this.footerControlIndicator2 = footerControlIndicator2;
    this.footerControlIndicator3 = footerControlIndicator3;
    this.footerControlIndicator4 = footerControlIndicator4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutFooterControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutFooterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, since with attachToRoot true inflate would
    // return parent; attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_layout_footer_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutFooterControlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to it, so
    // when indicators 3 and 4 are both missing the message names footer_control_indicator_3.
    missingId: {
      id = R.id.btn_footer_control_next;
      Button btnFooterControlNext = rootView.findViewById(id);
      if (btnFooterControlNext == null) {
        break missingId;
      }

      id = R.id.btn_footer_control_skip;
      Button btnFooterControlSkip = rootView.findViewById(id);
      if (btnFooterControlSkip == null) {
        break missingId;
      }

      id = R.id.btn_footer_control_start;
      Button btnFooterControlStart = rootView.findViewById(id);
      if (btnFooterControlStart == null) {
        break missingId;
      }

      id = R.id.footer_control_group_indicator;
      LinearLayout footerControlGroupIndicator = rootView.findViewById(id);
      if (footerControlGroupIndicator == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_1;
      ImageView footerControlIndicator1 = rootView.findViewById(id);
      if (footerControlIndicator1 == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_2;
      ImageView footerControlIndicator2 = rootView.findViewById(id);
      if (footerControlIndicator2 == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_3;
      ImageView footerControlIndicator3 = rootView.findViewById(id);
      if (footerControlIndicator3 == null) {
        break missingId;
      }

      id = R.id.footer_control_indicator_4;
      ImageView footerControlIndicator4 = rootView.findViewById(id);
      if (footerControlIndicator4 == null) {
        break missingId;
      }

      return new IncludeLayoutFooterControlBinding((FrameLayout) rootView, btnFooterControlNext,
          btnFooterControlSkip, btnFooterControlStart, footerControlGroupIndicator,
          footerControlIndicator1, footerControlIndicator2, footerControlIndicator3,
          footerControlIndicator4);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
