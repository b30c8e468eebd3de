/*
 * Represents one pro seller with an id, display names, profile images, a badge and a follow flag;
 * Gson fills it from JSON and it travels between components as a Parcelable. The follow flag is
 * the only field with a setter, and it also counts in equals and hashCode, so toggling it changes
 * both. Parceling writes the fields in declaration order, with 0/1 markers before the image list
 * and the badge. ProSellerModelCreator must read them back in exactly that order.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.mvvm.data.model.Badge;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProSellerModel implements Parcelable {

    @SerializedName("objectId")
    private String objectId;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("displayNameUnicode")
    private String displayNameUnicode;

    @SerializedName("profileImages")
    private final List<ImageType> profileImages;
    @SerializedName("badge")
    private Badge badge;

    private boolean isFollow;

    public ProSellerModel(String objectId, String displayName, String displayNameUnicode, List<? extends ImageType> profileImages, Badge badge, boolean isFollow) {
        this.objectId = objectId;
        this.displayName = displayName;
        this.displayNameUnicode = displayNameUnicode;
        // The cast is unchecked, and the caller's list is stored as the same reference, so later
        // changes to that list show through here.
        this.profileImages = (List<ImageType>) profileImages;
        this.badge = badge;
        this.isFollow = isFollow;
    }


    public final Badge getBadge() {
        return this.badge;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDisplayNameUnicode() {
        return this.displayNameUnicode;
    }


    public final String getObjectId() {
        return this.objectId;
    }


    public final List<ImageType> getProfileImages() {
        return this.profileImages;
    }

    @Override
    public String toString() {
        return "ProSellerModel(objectId=" + this.objectId + ", displayName=" + this.displayName + ", displayNameUnicode=" + this.displayNameUnicode + ", profileImages=" + this.profileImages + ", badge=" + this.badge + ", isFollow=" + this.isFollow + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProSellerModel> CREATOR = new ProSellerModelCreator();

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ProSellerModel)) {
            return false;
        } else {
            ProSellerModel model = (ProSellerModel)o;
            // Compares all six fields, and null-safe equality makes two null references match.
            if(!Intrinsics.areEqual(this.objectId, model.objectId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.displayName, model.displayName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.displayNameUnicode, model.displayNameUnicode)) {
                return false;
            } else if(!Intrinsics.areEqual(this.profileImages, model.profileImages)) {
                return false;
            } else if(!Intrinsics.areEqual(this.badge, model.badge)) {
                return false;
            } else if(this.isFollow != model.isFollow) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final boolean isFollow() {
        return this.isFollow;
    }

    /**
     * Changing this while the model is in a hash-based collection leaves it stored under its old
     * hash code.
     */
    public final void setFollow(boolean follow) {
        this.isFollow = follow;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((((h(objectId)*31 + h(displayName))*31 + h(displayNameUnicode))*31
        // + h(images))*31 + h(badge))*31 + follow, with 0 for any null and follow as 1 or 0. With
        // every reference null, a followed seller hashes to 1 and an unfollowed one to 0. Overflow
        // wraps as ordinary int arithmetic.
        int hash = this.objectId == null?0:this.objectId.hashCode();
        int result = hash * 31;
        String name = this.displayName;
        hash = (result + (name == null?0:name.hashCode())) * 31;
        name = this.displayNameUnicode;
        result = (hash + (name == null?0:name.hashCode())) * 31;
        List<ImageType> images = this.profileImages;
        hash = images == null?0:images.hashCode();
        result = (result + hash) * 31;
        Badge currentBadge = this.badge;
        hash = currentBadge == null?0:currentBadge.hashCode();
        result = result + hash;
        return result * 31 + (this.isFollow?1:0);
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        output.writeString(this.objectId);
        output.writeString(this.displayName);
        output.writeString(this.displayNameUnicode);
        List<ImageType> images = this.profileImages;
        if(images == null) {
            output.writeInt(0);
        } else {
            output.writeInt(1);
            output.writeInt(images.size());

            for(ImageType image : images) {
                // Each image is cast to Parcelable and written together with its class name, so
                // every element must implement Parcelable at runtime.
                output.writeParcelable((Parcelable)image, flags);
            }
        }

        Badge currentBadge = this.badge;
        if(currentBadge == null) {
            output.writeInt(0);
        } else {
            output.writeInt(1);
            // The badge follows its marker inline, without a class tag, and is read back with
            // Badge.CREATOR.
            currentBadge.writeToParcel(output, flags);
        }

        // Stored as 1 or 0, and the creator treats any nonzero value as true.
        output.writeInt(this.isFollow?1:0);
    }

    public static final class ProSellerModelCreator implements Parcelable.Creator<ProSellerModel> {
        @Override
        public final ProSellerModel createFromParcel(Parcel in) {
            String objectId = in.readString();
            String displayName = in.readString();
            String displayNameUnicode = in.readString();
            ArrayList images;
            if(in.readInt() == 0) {
                images = null;
            } else {
                int size = in.readInt();
                images = new ArrayList<>(size);
                for(int i = 0; i != size; i++) {
                    // Images are rebuilt with this class's loader, which must be able to load
                    // whichever concrete classes were written above.
                    images.add(in.readParcelable(ProSellerModel.class.getClassLoader()));
                }
            }

            Badge badge;
            if(in.readInt() == 0) {
                badge = null;
            } else {
                badge = Badge.CREATOR.createFromParcel(in);
            }

            boolean isFollow;
            if(in.readInt() != 0) {
                isFollow = true;
            } else {
                isFollow = false;
            }

            return new ProSellerModel(objectId, displayName, displayNameUnicode, images, badge, isFollow);
        }

        @Override
        public final ProSellerModel[] newArray(int size) {
            return new ProSellerModel[size];
        }
    }
}
