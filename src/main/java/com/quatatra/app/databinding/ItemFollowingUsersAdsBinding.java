/*
 * Binds one item_following_users_ads card, which holds a label, a RecyclerView, a view-more area
 * and a view-all text. inflate hands the root to bind, which looks up four child ids in order and
 * throws naming the first missing one; otherwise it builds the binding through the private
 * constructor. followingUsersAdsCardView is taken from the root rather than by lookup, so it and
 * getRoot() return the same object.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemFollowingUsersAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView followingLabelTextView;

  /**
   * Holds the root card itself, not a separate child view.
   */
  @NonNull
  public final CardView followingUsersAdsCardView;

  @NonNull
  public final RecyclerView followingUsersAdsRecyclerView;

  @NonNull
  public final RelativeLayout layoutViewMore;

  @NonNull
  public final TextView viewAllTextView;

  private ItemFollowingUsersAdsBinding(@NonNull CardView rootView,
      @NonNull TextView followingLabelTextView, @NonNull CardView followingUsersAdsCardView,
      @NonNull RecyclerView followingUsersAdsRecyclerView,
      @NonNull RelativeLayout layoutViewMore, @NonNull TextView viewAllTextView) {
    this.rootView = rootView;
    this.followingLabelTextView = followingLabelTextView;
    this.followingUsersAdsCardView = followingUsersAdsCardView;
    this.followingUsersAdsRecyclerView = followingUsersAdsRecyclerView;
    this.layoutViewMore = layoutViewMore;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingUsersAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingUsersAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_following_users_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingUsersAdsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first lookup is the label, so a missing label stops the search before the root is ever
    // cast.
    missingId: {
      id = R.id.following_label_text_view;
      TextView followingLabelTextView = rootView.findViewById(id);
      if (followingLabelTextView == null) {
        break missingId;
      }

      // The cast runs after the label lookup and before the remaining ones. A root that is not a
      // CardView therefore fails with a ClassCastException once the label is found, whatever the
      // later lookups would have shown.
      CardView followingUsersAdsCardView = (CardView) rootView;

      id = R.id.following_users_ads_recycler_view;
      RecyclerView followingUsersAdsRecyclerView = rootView.findViewById(id);
      if (followingUsersAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_view_more;
      RelativeLayout layoutViewMore = rootView.findViewById(id);
      if (layoutViewMore == null) {
        break missingId;
      }

      id = R.id.view_all_text_view;
      TextView viewAllTextView = rootView.findViewById(id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts yield the same object already held
      // in followingUsersAdsCardView.
      return new ItemFollowingUsersAdsBinding((CardView) rootView, followingLabelTextView,
          followingUsersAdsCardView, followingUsersAdsRecyclerView, layoutViewMore, viewAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
