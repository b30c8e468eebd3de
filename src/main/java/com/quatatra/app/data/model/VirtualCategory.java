/*
 * Parcelable category holding an id, name, image URL, slug and a search-parameter map, filled
 * through setters and passed between Android components by parcelling. The private Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any change to one
 * must be mirrored in the other.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class VirtualCategory implements Parcelable {

    /**
     * Android uses this to rebuild instances, delegating to the private Parcel constructor.
     */
    public static final Creator<VirtualCategory> CREATOR = new Creator<VirtualCategory>() {
        @Override
        public VirtualCategory createFromParcel(Parcel in) {
            return new VirtualCategory(in);
        }

        @Override
        public VirtualCategory[] newArray(int size) {
            return new VirtualCategory[size];
        }
    };

    private String id;
    private String imgUrl;
    private String name;
    private String slug;
    /**
     * Null until setSearchParams is called; a parcelled copy always gets a non-null HashMap, which
     * may be empty.
     */
    private Map<String, Object> searchParams;

    /**
     * Leaves every field null, and searchParams must be set before this object can be parcelled.
     */
    public VirtualCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: id, name, imgUrl, map size and entries, then slug. searchParams must be non-null and
     * every value a type Parcel.writeValue supports, or this throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imgUrl);
        // The count goes first so the reader knows how many key-value pairs to read before slug.
        dest.writeInt(searchParams.size());
        for (Map.Entry<String, Object> e : searchParams.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeValue(e.getValue());
        }
        dest.writeString(slug);
    }

    private VirtualCategory(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        // Example: a map with two entries writes 2, then key, value, key, value. This loop reads
        // exactly two pairs before it reads slug.
        int searchSize = in.readInt();
        // The copy is always a HashMap, whatever map type was written, so entry order may not
        // match the original.
        this.searchParams = new HashMap<>(searchSize);
        for (int i = 0; i < searchSize; i++) {
            String key = in.readString();
            // Values are read back using the loader of this class.
            Object value = in.readValue(VirtualCategory.class.getClassLoader());
            this.searchParams.put(key, value);
        }
        this.slug = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live map, not a copy, so edits by the caller change this object.
     */
    public Map<String, Object> getSearchParams() {
        return searchParams;
    }

    public String getSlug() {
        return slug;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's map by reference, so later changes to it show up here and in anything
     * parcelled afterwards.
     */
    public void setSearchParams(Map<String, Object> searchParams) {
        this.searchParams = searchParams;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
