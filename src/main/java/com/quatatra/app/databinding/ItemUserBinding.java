/*
 * Gives typed access to the item_user layout, a RelativeLayout root holding follow and follower
 * count texts, a name text and a profile image. inflate creates the layout and passes the root to
 * bind. bind finds the four children by id in that order and either returns a binding with all of
 * them or throws, naming the first absent one.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final TextView followerCountTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView profileImageView;

  private ItemUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView followTextView,
      @NonNull TextView followerCountTextView, @NonNull TextView nameTextView,
      @NonNull ImageView profileImageView) {
    this.rootView = rootView;
    this.followTextView = followTextView;
    this.followerCountTextView = followerCountTextView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the inflater builds no layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that attaching happens only through addView below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.follow_text_view;
      TextView followTextView = rootView.findViewById(id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.follower_count_text_view;
      TextView followerCountTextView = rootView.findViewById(id);
      if (followerCountTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      // Typed as ImageView, so any ImageView subclass under R.id.profile_image_view is accepted.
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      return new ItemUserBinding((RelativeLayout) rootView, followTextView, followerCountTextView,
          nameTextView, profileImageView);
    }
    // If only the profile image is absent, all three text lookups succeed and id ends as
    // R.id.profile_image_view. The message then shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
