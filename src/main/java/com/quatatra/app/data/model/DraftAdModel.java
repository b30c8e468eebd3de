/*
 * Carries an ad being composed (images, title, category and subcategory, category-specific details
 * for fashion, car, bike or property, price, description and two flags) as an immutable
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order and
 * encodings, because a Parcel is a positional stream with no field names. CREATOR is what Android
 * calls to rebuild an instance. The nested Fashion is Parcelable too and is written inside the
 * outer parcel.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.car_model.Car;
import com.quatatra.app.data.model.property.Property;
import com.quatatra.app.mvvm.data.model.motorbike.Bike;

import java.util.ArrayList;
import java.util.List;

public class DraftAdModel implements Parcelable {
    
    /**
     * A null list survives parceling as null and an empty one as empty, through writeStringList
     * and createStringArrayList.
     */
    public final List<String> imageList;
    
    public final String title;
    /**
     * Any of these detail objects may be null; writeParcelable records the null and readParcelable
     * gives it back.
     */
    public final CategoriesModel.CategoryModel categoryModel;
    public final CategoriesModel.SubCategoryModel subCategoryModel;
    public final Fashion fashion;
    public final Car car;
    public final Bike bike;
    public final Property property;
    
    public final double listPrice;
    public final boolean laks;
    public final String description;
    /**
     * Boxed so it can be null, true or false; writeValue and readValue keep all three states,
     * unlike the single byte used for laks.
     */
    public final Boolean preloved;

    
    /**
     * Stores the references as given without copying, so the caller's imageList stays shared with
     * this object.
     */
    public DraftAdModel(List<String> imageList,
                        String title,
                        CategoriesModel.CategoryModel categoryModel,
                        CategoriesModel.SubCategoryModel subCategoryModel,
                        Fashion fashion,
                        Car car,
                        Bike bike,
                        Property property,
                        double listPrice,
                        boolean laks,
                        String description,
                        Boolean preloved) {
        this.imageList = imageList;
        this.title = title;
        this.categoryModel = categoryModel;
        this.subCategoryModel = subCategoryModel;
        this.fashion = fashion;
        this.car = car;
        this.bike = bike;
        this.property = property;
        this.listPrice = listPrice;
        this.laks = laks;
        this.description = description;
        this.preloved = preloved;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract: the Parcel constructor reads the same twelve values in the
        // same sequence, and changing only one side shifts every later read.
        dest.writeStringList(this.imageList);
        dest.writeString(this.title);
        dest.writeParcelable(this.categoryModel, flags);
        dest.writeParcelable(this.subCategoryModel, flags);
        dest.writeParcelable(this.fashion, flags);
        dest.writeParcelable(this.car, flags);
        dest.writeParcelable(this.bike, flags);
        dest.writeParcelable(this.property, flags);
        dest.writeDouble(this.listPrice);
        // Written as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.laks ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeValue(this.preloved);
    }
    
    protected DraftAdModel(Parcel in) {
        this.imageList = in.createStringArrayList();
        this.title = in.readString();
        // Each nested object is read with its declared class's loader so that the class name
        // stored by writeParcelable can be resolved.
        this.categoryModel = in.readParcelable(CategoriesModel.CategoryModel.class.getClassLoader());
        this.subCategoryModel = in.readParcelable(CategoriesModel.SubCategoryModel.class.getClassLoader());
        this.fashion = in.readParcelable(Fashion.class.getClassLoader());
        this.car = in.readParcelable(Car.class.getClassLoader());
        this.bike = in.readParcelable(Bike.class.getClassLoader());
        this.property = in.readParcelable(Property.class.getClassLoader());
        this.listPrice = in.readDouble();
        this.laks = in.readByte() != 0;
        this.description = in.readString();
        this.preloved = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
    
    /**
     * Android finds this field by the name CREATOR when unparceling; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DraftAdModel> CREATOR = new Parcelable.Creator<DraftAdModel>() {
        @Override
        public DraftAdModel createFromParcel(Parcel source) {
            return new DraftAdModel(source);
        }
        
        @Override
        public DraftAdModel[] newArray(int size) {
            return new DraftAdModel[size];
        }
    };
    
    /**
     * Draft fashion details: cloth sizes, US shoe sizes as floats, colors and an item type, all
     * nullable and filled by setters after the no-arg constructor.
     */
    public static class Fashion implements Parcelable{
        List<String> clothSizes;
        List<Float> shoeSizesInUs;
        List<String> colors;
        String itemType;
        
        public Fashion() {
        }
        
        public List<String> getClothSizes() {
            return clothSizes;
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
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.clothSizes);
            // Float elements need the generic writeList, which tags each value with its type; the
            // String lists use writeStringList instead.
            dest.writeList(this.shoeSizesInUs);
            dest.writeStringList(this.colors);
            dest.writeString(this.itemType);
        }
        
        protected Fashion(Parcel in) {
            this.clothSizes = in.createStringArrayList();
            // The list is created before readList fills it, so shoeSizesInUs is never null after
            // unparceling, unlike the two String lists.
            this.shoeSizesInUs = new ArrayList<Float>();
            in.readList(this.shoeSizesInUs, Float.class.getClassLoader());
            this.colors = in.createStringArrayList();
            this.itemType = in.readString();
        }
        
        public static final Parcelable.Creator<Fashion> CREATOR = new Parcelable.Creator<Fashion>() {
            @Override
            public Fashion createFromParcel(Parcel source) {
                return new Fashion(source);
            }
            
            @Override
            public Fashion[] newArray(int size) {
                return new Fashion[size];
            }
        };
    }
}
