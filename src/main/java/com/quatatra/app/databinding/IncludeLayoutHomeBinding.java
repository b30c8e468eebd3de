/*
 * Gives typed access to the include_layout_home layout: a CoordinatorLayout root with a
 * ConstraintLayout, a FrameLayout, an ImageView and a TextView beneath it. inflate builds the view
 * tree and hands it to bind, which finds the four children by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose CoordinatorLayout return type narrows the View
   * declared by ViewBinding so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout expireDateFrameLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewCloseCoinExpireDate;

  @NonNull
  public final TextView textViewCoinExpireDate;

  private IncludeLayoutHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout expireDateFrameLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageViewCloseCoinExpireDate,
      @NonNull TextView textViewCoinExpireDate) {
    this.rootView = rootView;
    this.expireDateFrameLayout = expireDateFrameLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageViewCloseCoinExpireDate = imageViewCloseCoinExpireDate;
    this.textViewCoinExpireDate = textViewCoinExpireDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutHomeBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.expire_date_frame_layout;
      ConstraintLayout expireDateFrameLayout = rootView.findViewById(id);
      if (expireDateFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageView_close_coin_expire_date;
      ImageView imageViewCloseCoinExpireDate = rootView.findViewById(id);
      if (imageViewCloseCoinExpireDate == null) {
        break missingId;
      }

      id = R.id.textView_coin_expire_date;
      TextView textViewCoinExpireDate = rootView.findViewById(id);
      if (textViewCoinExpireDate == null) {
        break missingId;
      }

      return new IncludeLayoutHomeBinding((CoordinatorLayout) rootView, expireDateFrameLayout,
          fragmentContainer, imageViewCloseCoinExpireDate, textViewCoinExpireDate);
    }
    // With, say, both fragment_container and textView_coin_expire_date absent, the message names
    // only fragment_container, the first of them checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
