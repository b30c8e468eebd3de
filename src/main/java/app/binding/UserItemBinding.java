/*
 * Binds the user list item: inflate builds the RelativeLayout-rooted row and passes it to bind,
 * which resolves the follow text, follower count, name and profile image in that order. The first
 * absent view stops the scan and is named in the thrown exception; only a full set yields a
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class UserItemBinding implements ViewBinding {

@Override
public RelativeLayout getRoot() {
return rootView;
}

public static UserItemBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
) {
  // Inflating against parent without attaching keeps the returned view the row itself; parent must
  // be non-null only for the addView below.
  View root = inflater.inflate(R.layout.item_user, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static UserItemBinding bind(View rootView) {
// Each lookup sets the id first, so a missing view can be reported by name.
int id;
missingId:
{
  id = R.id.follow_text_view;
  TextView followTextView = ViewBindings.findChildViewById(rootView, id);
  if (followTextView == null) {
    break missingId;
  }

  id = R.id.follower_count_text_view;
  TextView followerCountTextView = ViewBindings.findChildViewById(rootView, id);
  if (followerCountTextView == null) {
    break missingId;
  }

  id = R.id.name_text_view;
  TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
  if (nameTextView == null) {
    break missingId;
  }

  id = R.id.profile_image_view;
  ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
  if (profileImageView == null) {
    break missingId;
  }

  // Three TextViews are passed by position, so swapping followTextView, followerCountTextView and
  // nameTextView compiles but misbinds. follow_text_view is stored in the field action.
  return new UserItemBinding((RelativeLayout) rootView, followTextView,
      followerCountTextView, nameTextView, profileImageView);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

private final RelativeLayout rootView;

public final TextView action;

public final TextView followersCount;

public final TextView name;

public final ImageView profileImage;

private UserItemBinding(RelativeLayout rootView, TextView action, TextView followersCount, TextView name,
    ImageView profileImage) {
  this.rootView = rootView;
  this.action = action;
  this.followersCount = followersCount;
  this.name = name;
  this.profileImage = profileImage;
}
}
