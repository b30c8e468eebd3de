/*
 * Holds typed views of a coin expire date layout: an inner ConstraintLayout, a FrameLayout
 * fragment container, a close icon and a text view for the date. Only bind is offered, so callers
 * pass an already inflated hierarchy, and bind resolves the four children by id. The holder is
 * returned only when all four are found; otherwise a NullPointerException names the first absent
 * one. getRoot returns the CoordinatorLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ExpireDateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout expireDateLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView closeIconView;

  @NonNull
  public final TextView coinExpireDateView;

  private ExpireDateBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ConstraintLayout expireDateLayout,
      @NonNull final FrameLayout fragmentContainer, @NonNull final ImageView closeIconView,
      @NonNull final TextView coinExpireDateView) {
    this.rootView = rootView;
    this.expireDateLayout = expireDateLayout;
    this.fragmentContainer = fragmentContainer;
    this.closeIconView = closeIconView;
    this.coinExpireDateView = coinExpireDateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpireDateBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.expire_date_frame_layout;
      // The view with id expire_date_frame_layout is typed as a ConstraintLayout, so a different
      // view type under that id fails with ClassCastException.
      final ConstraintLayout expireDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // fragmentContainer is expected to be a FrameLayout with the fragment_container id, found
      // anywhere below the root.
      final FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageView_close_coin_expire_date;
      final ImageView closeIconView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconView == null) {
        break missingId;
      }

      // The date text view is checked last; a missing one is reported only if the three earlier
      // lookups succeeded.
      id = R.id.textView_coin_expire_date;
      final TextView coinExpireDateView = ViewBindings.findChildViewById(rootView, id);
      if (coinExpireDateView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast.
      return new ExpireDateBinding((CoordinatorLayout) rootView, expireDateLayout, fragmentContainer, closeIconView, coinExpireDateView);
    }
    // Example: if imageView_close_coin_expire_date is absent, id holds that value when the block
    // is left, and the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
