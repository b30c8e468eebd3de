/*
 * Holds the category tree parsed from a response's "result" array, where each CategoryModel
 * carries its own SubCategoryModel array. Gson fills both types through their @SerializedName
 * keys. Both implement Parcelable, so a parsed category and its subcategories can be flattened
 * into a Parcel and rebuilt later. The category's parcel code nests the subcategory parcel code
 * through SubCategoryModel.CREATOR. Equality is by numeric id, so collections treat two entries
 * with the same ids as one even when their other fields differ.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoriesModel extends BaseModel
{
    /**
     * Gson leaves this null when the "result" key is absent, so callers get null rather than an
     * empty array.
     */
    @SerializedName("result")
    private CategoryModel[] categoryModels;

    public CategoryModel[] getCategoryModels()
    {
        return categoryModels;
    }

    public void setCategoryModels(CategoryModel[] categoryModels)
    {
        this.categoryModels = categoryModels;
    }

    /**
     * One top-level category with its display names, images, ordering, active flag and nested
     * subcategories.
     */
    public static class CategoryModel implements Parcelable
    {
        /**
         * The string objectId is kept apart from the numeric categoryId; only the numeric one
         * takes part in equals and hashCode.
         */
        @SerializedName("objectId")
        private String id;
        @SerializedName("categoryId")
        private int categoryId;
        @SerializedName("name")
        private String name;
        @SerializedName("nameMmUnicode")
        private String nameMmUnicode;
        @SerializedName("nameEn")
        private String enName;
        @SerializedName("url")
        private String url;
        @SerializedName("image")
        private String image;
        @SerializedName("imageHome")
        private String imageHome;
        @SerializedName("order")
        private int order;
        @SerializedName("slug")
        private String slug;
        @SerializedName("active")
        private boolean active;
        @SerializedName("subCategories")
        private SubCategoryModel[] subCategoryModels;

        public String getId()
        {
            return id;
        }

        public int getCategoryId()
        {
            return categoryId;
        }

        public String getName()
        {
            return name;
        }

        public String getNameMmUnicode()
        {
            return nameMmUnicode;
        }

        /**
         * Falls back to the plain name when nameEn was missing or null, so with name "Cars" and no
         * nameEn this returns "Cars"; an empty nameEn is not null and is returned as is.
         */
        public String getEnName()
        {
            return enName == null ? name : enName;
        }

        public String getUrl()
        {
            return url;
        }

        public String getImage()
        {
            return image;
        }

        public String getImageHome()
        {
            return imageHome;
        }

        public int getOrder()
        {
            return order;
        }

        public String getSlug()
        {
            return slug;
        }

        public boolean isActive()
        {
            return active;
        }

        /**
         * Returns the field itself, so changes a caller makes to the array are seen by this model.
         */
        public SubCategoryModel[] getSubCategoryModels()
        {
            return subCategoryModels;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Writes fields in one fixed sequence that the Parcel constructor below reads back in the
         * same sequence; reordering either side without the other shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.id);
            dest.writeInt(this.categoryId);
            dest.writeString(this.name);
            dest.writeString(this.nameMmUnicode);
            dest.writeString(this.enName);
            dest.writeString(this.url);
            dest.writeString(this.image);
            dest.writeString(this.imageHome);
            dest.writeInt(this.order);
            dest.writeString(this.slug);
            // Parcel has no boolean writer used here, so the flag travels as byte 1 or 0 and is
            // read back as "not zero".
            dest.writeByte(this.active ? (byte) 1 : (byte) 0);
            // Each subcategory is written by its own writeToParcel; a null array is written as a
            // marker and comes back null.
            dest.writeTypedArray(this.subCategoryModels, flags);
        }

        public CategoryModel()
        {
        }

        /**
         * Reads in the exact order writeToParcel wrote; CREATOR below is the only caller shown.
         */
        protected CategoryModel(Parcel in)
        {
            this.id = in.readString();
            this.categoryId = in.readInt();
            this.name = in.readString();
            this.nameMmUnicode = in.readString();
            this.enName = in.readString();
            this.url = in.readString();
            this.image = in.readString();
            this.imageHome = in.readString();
            this.order = in.readInt();
            this.slug = in.readString();
            this.active = in.readByte() != 0;
            // Rebuilding the nested array depends on SubCategoryModel.CREATOR matching
            // SubCategoryModel.writeToParcel.
            this.subCategoryModels = in.createTypedArray(SubCategoryModel.CREATOR);
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild instances from a
         * Parcel.
         */
        public static final Parcelable.Creator<CategoryModel> CREATOR = new Parcelable.Creator<CategoryModel>()
        {
            @Override
            public CategoryModel createFromParcel(Parcel source)
            {
                return new CategoryModel(source);
            }

            @Override
            public CategoryModel[] newArray(int size)
            {
                return new CategoryModel[size];
            }
        };

        /**
         * Despite the parameter name, this replaces the image field, not url.
         */
        public void setImage(String url)
        {
            this.image = url;
        }

        public void setImageHome(String url)
        {
            this.imageHome = url;
        }

        @Override
        public boolean equals(Object obj)
        {
            // Only categoryId is compared: two categories both with categoryId 7 are equal even if
            // their names or images differ.
            return obj != null && obj instanceof CategoryModel && categoryId == ((CategoryModel) obj).categoryId;
        }

        @Override
        public int hashCode()
        {
            // Uses the same single id as equals, so equal categories always land in the same hash
            // bucket.
            return categoryId;
        }
    }

    /**
     * A subcategory, identified by the pair of its own id and parentCategoryId rather than by one
     * id.
     */
    public static class SubCategoryModel implements Parcelable
    {
        @SerializedName("objectId")
        private String id;
        @SerializedName("subCategoryId")
        private int subCategoryId;
        @SerializedName("parentCategoryId")
        private int parentCategoryId;
        @SerializedName("name")
        private String name;
        @SerializedName("nameMmUnicode")
        private String nameMmUnicode;
        @SerializedName("nameEn")
        private String enName;
        @SerializedName("order")
        private int order;
        @SerializedName("slug")
        private String slug;
        @SerializedName("image")
        private String image;
        @SerializedName("active")
        private boolean active;

        public String getId()
        {
            return id;
        }

        public int getSubCategoryId()
        {
            return subCategoryId;
        }

        public int getParentCategoryId()
        {
            return parentCategoryId;
        }

        public String getName()
        {
            return name;
        }

        public String getNameMmUnicode()
        {
            return nameMmUnicode;
        }

        /**
         * Same fallback as CategoryModel: a null nameEn yields the plain name.
         */
        public String getEnName()
        {
            return enName == null ? name : enName;
        }

        public int getOrder()
        {
            return order;
        }

        public String getSlug()
        {
            return slug;
        }

        public boolean isActive()
        {
            return active;
        }

        /**
         * Equality needs both ids to match, and hashCode follows the same rule.
         */
        @Override
        public boolean equals(Object obj)
        {
            return obj != null && obj instanceof SubCategoryModel && subCategoryId == ((SubCategoryModel) obj).subCategoryId && parentCategoryId == ((SubCategoryModel) obj).parentCategoryId;
        }

        @Override
        public int hashCode()
        {
            // Combines both ids so pairs hash apart: subCategoryId 5 with parentCategoryId 2 gives
            // 31*5+2 = 157; different pairs can still collide, such as (0, 157), and equals then
            // decides.
            return 31 * subCategoryId + parentCategoryId;
        }

        public String getImage()
        {
            return image;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Field order here must match the Parcel constructor below; unlike CategoryModel there is
         * no nested array, so the parcel ends with the active byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.id);
            dest.writeInt(this.subCategoryId);
            dest.writeInt(this.parentCategoryId);
            dest.writeString(this.name);
            dest.writeString(this.nameMmUnicode);
            dest.writeString(this.enName);
            dest.writeInt(this.order);
            dest.writeString(this.slug);
            dest.writeString(this.image);
            dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        }

        /**
         * The parameters come as name, enName, nameMmUnicode, which is not the field declaration
         * order. image has no parameter and stays null for objects built this way.
         */
        public SubCategoryModel(String id, int subCategoryId, int parentCategoryId, String name, String enName, String nameMmUnicode, int order, String slug, boolean active)
        {
            this.id = id;
            this.subCategoryId = subCategoryId;
            this.parentCategoryId = parentCategoryId;
            this.name = name;
            this.enName = enName;
            this.nameMmUnicode = nameMmUnicode;
            this.order = order;
            this.slug = slug;
            this.active = active;
        }

        public SubCategoryModel()
        {
        }

        /**
         * Mirrors writeToParcel field for field; image is read just before the active byte.
         */
        protected SubCategoryModel(Parcel in)
        {
            this.id = in.readString();
            this.subCategoryId = in.readInt();
            this.parentCategoryId = in.readInt();
            this.name = in.readString();
            this.nameMmUnicode = in.readString();
            this.enName = in.readString();
            this.order = in.readInt();
            this.slug = in.readString();
            this.image = in.readString();
            this.active = in.readByte() != 0;
        }

        public static final Parcelable.Creator<SubCategoryModel> CREATOR = new Parcelable.Creator<SubCategoryModel>()
        {
            @Override
            public SubCategoryModel createFromParcel(Parcel source)
            {
                return new SubCategoryModel(source);
            }

            @Override
            public SubCategoryModel[] newArray(int size)
            {
                return new SubCategoryModel[size];
            }
        };
    }
}
