/*
 * Binds a list item whose root is a ConstraintLayout holding a label, a RecyclerView and a
 * view-all text. inflate builds the item_following_users_ads layout and bind looks up those three
 * children by id. The root is stored twice, as root and as container, so both name the same view.
 * A missing child makes bind throw a NullPointerException with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemFollowingUsersAdsBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatTextView followingLabelTextView;

  public final RecyclerView followingUsersAdsRecyclerView;

  public final ConstraintLayout container;

  public final AppCompatTextView viewAllTextView;

  private ItemFollowingUsersAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView followingLabelTextView,
      @NonNull RecyclerView followingUsersAdsRecyclerView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView viewAllTextView) {
    this.root = rootView;
    this.followingLabelTextView = followingLabelTextView;
    this.followingUsersAdsRecyclerView = followingUsersAdsRecyclerView;
    this.container = container;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFollowingUsersAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned view the item
    // root that bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_following_users_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingUsersAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.quatatra.app.R.id.following_label_text_view;
      AppCompatTextView followingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (followingLabelTextView == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.following_users_ads_recycler_view;
      RecyclerView followingUsersAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followingUsersAdsRecyclerView == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself. This cast runs before the
      // last lookup, so a root of another class fails with ClassCastException before
      // view_all_text_view is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.quatatra.app.R.id.view_all_text_view;
      AppCompatTextView viewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // container is passed both as the root and as the container field, so getRoot and container
      // return the same view.
      return new ItemFollowingUsersAdsBinding(container, followingLabelTextView,
          followingUsersAdsRecyclerView, container, viewAllTextView);
    }
    // id here is the last one tried, the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
