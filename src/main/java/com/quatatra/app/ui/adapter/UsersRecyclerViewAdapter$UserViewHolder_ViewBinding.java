/*
 * Ties the four child views of one user row to the fields of a
 * UsersRecyclerViewAdapter.UserViewHolder, and detaches them again. The constructor runs when the
 * holder is created: it looks each view up by id in the inflated row and stores it in the matching
 * holder field. unbind nulls those fields and can succeed only once per binding.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class UsersRecyclerViewAdapter$UserViewHolder_ViewBinding implements Unbinder {
    private UsersRecyclerViewAdapter.UserViewHolder target;

    /**
     * Each lookup fails if the row layout lacks the id or the view has a different type, so a
     * layout change must keep all four ids and their types.
     */
    public UsersRecyclerViewAdapter$UserViewHolder_ViewBinding(UsersRecyclerViewAdapter.UserViewHolder target,
                                                               View source) {
        this.target = target;

        target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
        target.followerCountTextView = Utils.findRequiredViewAsType(source, R.id.follower_count_text_view, "field 'followerCountTextView'", TextView.class);
        target.followTextView = Utils.findRequiredViewAsType(source, R.id.follow_text_view, "field 'followTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UsersRecyclerViewAdapter.UserViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImageView = null;
        target.nameTextView = null;
        target.followerCountTextView = null;
        target.followTextView = null;
    }
}
