/*
 * Shows a list of users in a RecyclerView and reports taps through Rx subjects. Callers append
 * models with addAll, which also pushes the whole backing list to userListSubject. Each bind hands
 * the model, the current user's id, the shared typeface and the follow-button flag to
 * UserViewHolder.bind, and wires row taps to itemClickSubject and follow taps to
 * followClickSubject. After a follow request, the caller passes the result back through
 * updateFollowState, which flips the stored flag and redraws only that row. AdapterUserModel is
 * Parcelable, so a list of models can travel in a Bundle or Intent.
 */
package com.quatatra.app.ui.adapter;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseAppActivity;

import app.settings.AppConfigPreferences;

import me.myatminsoe.mdetect.Rabbit;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;


import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class UsersRecyclerViewAdapter extends RecyclerView.Adapter<UsersRecyclerViewAdapter.UserViewHolder> {

    /**
     * Backing list for the rows; positions here are the adapter positions, and getUsers returns
     * this same instance.
     */
    private final List<AdapterUserModel> users = new ArrayList<>();

    /**
     * Emits the live backing list, not a copy, so a subscriber holding it sees later additions.
     */
    public final PublishSubject<List<AdapterUserModel>> userListSubject = PublishSubject.create();
    public final PublishSubject<AdapterUserModel> itemClickSubject = PublishSubject.create();
    public final PublishSubject<AdapterUserModel> followClickSubject = PublishSubject.create();
    private final String currentUserId;
    /**
     * Starts true; setHideFollowStatus stores the inverse, so passing true hides the follow button
     * on every row.
     */
    private boolean showFollowButton = true;
    private Typeface typeface;

    public UsersRecyclerViewAdapter(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setHideFollowStatus(boolean hideFollowStatus) {
        this.showFollowButton = !hideFollowStatus;
        notifyDataSetChanged();
    }

    /**
     * Only appends; there is no removal or replace, and a full notifyDataSetChanged rebinds every
     * row rather than only the new range.
     */
    public void addAll(List<AdapterUserModel> newUsers) {
        users.addAll(newUsers);
        notifyDataSetChanged();
        userListSubject.onNext(users);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        AdapterUserModel user = users.get(position);
        holder.bind(user, currentUserId, typeface, showFollowButton);
        // Listeners are set again on every bind, so a recycled view always reports the model for
        // its current position rather than the one it showed before.
        holder.itemView.setOnClickListener(view -> onItemClick(user, view));
        holder.followTextView.setOnClickListener(view -> onFollowClick(user, view));
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_user, parent, false);
        return new UserViewHolder(view);
    }

    /**
     * Scans linearly and stops at the first model whose id matches; if none matches, nothing
     * changes and no row is redrawn.
     */
    public void updateFollowState(String userId, boolean followState) {
        for (int i = 0; i < users.size(); i++) {
            AdapterUserModel adapterUserModel = users.get(i);
            if (adapterUserModel.getUserId().equals(userId)) {
                AdapterUserModel.setFollowingOf(adapterUserModel, followState);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();
    }

    private void onItemClick(AdapterUserModel user, View view) {
        itemClickSubject.onNext(user);
    }

    private void onFollowClick(AdapterUserModel user, View view) {
        followClickSubject.onNext(user);
    }

    public List<AdapterUserModel> getUsers() {
        return users;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Row model; userId is its identity, while following is the only field that changes after
     * construction.
     */
    public static class AdapterUserModel implements Parcelable {

        private final String userId;
        private final String imageUrl;
        private final String name;
        private final int followerCount;
        private boolean following;

        public AdapterUserModel(String userId, String imageUrl, String name, int follower_count, boolean isFollowing) {
            this.userId = userId;
            this.imageUrl = imageUrl;
            this.name = name;
            this.followerCount = follower_count;
            this.following = isFollowing;
        }

        /**
         * Two models are equal when both have the same non-null userId, whatever their other
         * fields hold; a model with a null userId equals nothing, not even itself.
         */
        @Override
        public boolean equals(Object obj) {
            return obj != null
                    && obj instanceof AdapterUserModel
                    && userId != null
                    && userId.equals(((AdapterUserModel) obj).getUserId());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order must match the Parcel constructor below: userId, imageUrl, name,
         * followerCount, then following as one byte (1 or 0).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.imageUrl);
            dest.writeString(this.name);
            dest.writeInt(this.followerCount);
            dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        }

        public int getFollowerCount() {
            return followerCount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Reads the fields in the order writeToParcel wrote them; any nonzero byte restores
         * following as true.
         */
        protected AdapterUserModel(Parcel in) {
            this.userId = in.readString();
            this.imageUrl = in.readString();
            this.name = in.readString();
            this.followerCount = in.readInt();
            this.following = in.readByte() != 0;
        }

        public static final Parcelable.Creator<AdapterUserModel> CREATOR = new Parcelable.Creator<AdapterUserModel>() {
            @Override
            public AdapterUserModel createFromParcel(Parcel source) {
                return new AdapterUserModel(source);
            }

            @Override
            public AdapterUserModel[] newArray(int size) {
                return new AdapterUserModel[size];
            }
        };

        public boolean isFollowing() {
            return following;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        /**
         * Package-level accessors let the view holder read name, count and follow state without
         * public getters for them.
         */
        static boolean followingOf(AdapterUserModel model) {
            return model.following;
        }

        static int followerCountOf(AdapterUserModel model) {
            return model.followerCount;
        }

        static String nameOf(AdapterUserModel model) {
            return model.name;
        }

        static void setFollowingOf(AdapterUserModel model, boolean following) {
            model.following = following;
        }
    }

    /**
     * Holds the four views of one row; ButterKnife.bind fills the annotated fields from the
     * inflated layout through the matching ViewBinding class.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_image_view)
        ImageView profileImageView;

        @BindView(R.id.name_text_view)
        TextView nameTextView;

        @BindView(R.id.follower_count_text_view)
        TextView followerCountTextView;

        @BindView(R.id.follow_text_view)
        TextView followTextView;

        UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(AdapterUserModel user, String currentUserId, Typeface typeface, boolean showFollowButton) {
            // A null URL loads the default photo directly, while a URL loads with the default
            // photo as placeholder while the image arrives.
            if (user.getImageUrl() != null) {
                Utils.Image.setImage(itemView.getContext(),
                        user.getImageUrl(),
                        profileImageView, new RequestOptions().placeholder(R.drawable.default_profile_photo));
            } else {
                Utils.Image.setImage(itemView.getContext(),
                        R.drawable.default_profile_photo, profileImageView, new RequestOptions());
            }
            if (AdapterUserModel.nameOf(user) != null) {
                // typeface setting 101 shows the name as stored, any other setting converts it
                nameTextView.setText(AppConfigPreferences.INSTANCE.getInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? AdapterUserModel.nameOf(user) : Rabbit.zg2uni(AdapterUserModel.nameOf(user)));
            }
            // A negative count hides the count view, but its text is still set on the next line;
            // for example, a count of 0 shows the view.
            followerCountTextView.setVisibility(user.getFollowerCount() < 0 ? View.GONE : View.VISIBLE);
            // The quantity picks the plural form, and the same count is passed as its format
            // argument, so the number itself is shown.
            followerCountTextView.setText(itemView.getContext().getResources().getQuantityString(R.plurals.view_item_user_label_followers, AdapterUserModel.followerCountOf(user), AdapterUserModel.followerCountOf(user)));
            //hide follow textview for currently logged in user

            if (user.getUserId().equals(currentUserId) || !showFollowButton) {
                // INVISIBLE rather than GONE keeps the button's space, so the row's layout stays
                // the same; this branch covers the signed-in user's own row and the case where
                // follow buttons are turned off.
                followTextView.setVisibility(View.INVISIBLE);
            } else {
                followTextView.setVisibility(View.VISIBLE);
                if (AdapterUserModel.followingOf(user)) {//if user is being followed
                    followTextView.setBackgroundResource(R.drawable.background_button_border_gray);
                    followTextView.setText(R.string.view_item_user_label_following);
                    followTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grayText));
                } else {
                    followTextView.setBackgroundResource(R.drawable.background_button_fuscous_gray);
                    followTextView.setText(R.string.view_item_user_label_follow);
                    followTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                }
            }
            // Runs last, so the typeface also reaches the text set above, including the follow
            // label chosen in either branch.
            BaseAppActivity.applyTypefaceRecursively(itemView, typeface);
        }
    }
}
