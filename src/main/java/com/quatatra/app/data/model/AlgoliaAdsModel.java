/*
 * Wraps one page of ad search results, the list of hits plus page counts, and nests Fashion, the
 * fashion details that AdModel carries and parcels. Only hits and nbPages are assigned in this
 * class; cursor and nbHits have getters but no constructor or setter here sets them.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlgoliaAdsModel {
    private List<AdModel> hits;
    private int nbPages;
    private String cursor;
    private int nbHits;

    /**
     * cursor and nbHits are not set by this constructor, so they start as null and 0.
     */
    public AlgoliaAdsModel(List<AdModel> hits, int nbPages) {
        this.hits = hits;
        this.nbPages = nbPages;
    }

    public String getCursor() {
        return cursor;
    }

    /**
     * Returns the list that was passed in or set, not a copy.
     */
    public List<AdModel> getHits() {
        return hits;
    }

    public int getNbHits() {
        return nbHits;
    }

    public int getNbPages() {
        return nbPages;
    }

    public void setHits(List<AdModel> hits) {
        this.hits = hits;
    }

    public void setNbPages(int nbPages) {
        this.nbPages = nbPages;
    }

    public static class Fashion implements Parcelable{

        public static final Creator<Fashion> CREATOR = new Creator<Fashion>() {
            @Override
            public Fashion createFromParcel(Parcel in) {
                return new Fashion(in);
            }

            @Override
            public Fashion[] newArray(int size) {
                return new Fashion[size];
            }
        };
        List<String> colorCodes;
        List<String> clothSizes;
        List<Float> shoeSizesInUs;
        List<String> colors;
        String itemType;

        public Fashion() {
        }

        /**
         * Reads clothSizes, shoeSizesInUs, colors and itemType in the order writeToParcel writes
         * them; fields outside that sequence keep their defaults.
         */
        protected Fashion(Parcel in) {
            clothSizes = in.createStringArrayList();
            shoeSizesInUs = new ArrayList<>();
            // Shoe sizes are written with writeList, which tags each Float with its type, so they
            // are read into a fresh list with readList rather than a typed creator, and the list
            // is non-null afterwards.
            in.readList(shoeSizesInUs, Float.class.getClassLoader());
            colors = in.createStringArrayList();
            itemType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<String> getClothSizes() {
            return clothSizes;
        }

        public List<String> getColorCodes() {
            return colorCodes;
        }

        public List<String> getColors() {
            return colors;
        }

        public String getItemType() {
            return itemType;
        }

        public List<Float> getShoeSizesInUs() {
            return shoeSizesInUs;
        }

        public void setClothSizes(List<String> clothSizes) {
            this.clothSizes = clothSizes;
        }

        public void setColorCodes(List<String> colorCodes) {
            this.colorCodes = colorCodes;
        }

        public void setColors(List<String> colors) {
            this.colors = colors;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setShoeSizesInUs(List<Float> shoeSizesInUs) {
            this.shoeSizesInUs = shoeSizesInUs;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor; changing one without the other
            // misreads every later field.
            dest.writeStringList(clothSizes);
            dest.writeList(shoeSizesInUs);
            dest.writeStringList(colors);
            dest.writeString(itemType);
        }
    }
}
