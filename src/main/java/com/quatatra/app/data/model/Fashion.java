/*
 * Gson model of fashion catalogue options: item types grouped by subcategory, shoe sizes and
 * clothes sizes each split into female and male lists, and colors. Each option type carries a
 * mutable selection flag next to its parsed data, and setters can toggle that flag without
 * touching the rest. All nested types are inner, non-static classes, so each instance belongs to
 * an enclosing Fashion instance. Fields without @SerializedName are matched by their Java names.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Fashion {

	/**
	 * The JSON keys differ from the field names ("items", "colors"), so renaming a field is
	 * harmless only while its annotation keeps the key.
	 */
	@SerializedName("items")
	private List<Item> itemList;

	@SerializedName("shoesSizes")
	private ShoesSize shoesSizes;

	@SerializedName("colors")
	private List<Color> colorList;

	@SerializedName("clothesSizes")
	private ClothesSize clothesSizes;

	public List<Item> getItemList(){
		return itemList;
	}

	public ShoesSize getShoesSizes(){
		return shoesSizes;
	}

	public List<Color> getColorList(){
		return colorList;
	}

	public ClothesSize getClothesSizes(){
		return clothesSizes;
	}

    public void setClothesSizes(ClothesSize clothesSizes) {
        this.clothesSizes = clothesSizes;
    }

    public void setColorList(List<Color> colorList) {
        this.colorList = colorList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public void setShoesSizes(ShoesSize shoesSizes) {
        this.shoesSizes = shoesSizes;
    }

    /**
     * One subcategory's entry: its numeric subCategoryID and the Type options that belong to it.
     */
    public class Item {
		private int subCategoryID;
		private List<Type> types;

        public int getSubCategoryID() {
            return subCategoryID;
        }

        public List<Type> getTypes() {
            return types;
        }

        public void setSubCategoryID(int subCategoryID) {
            this.subCategoryID = subCategoryID;
        }

        public void setTypes(List<Type> types) {
            this.types = types;
        }
    }

	/**
	 * An option with an id, a sort order and three display names; nameEn, nameMm and nameMmUnicode
	 * are looked up by exactly those JSON keys, and isSelected stays false when the JSON lacks it.
	 */
	public class Type{
		private int order;
		private boolean isSelected;
		private String nameEn;
		private String id;
		private String nameMm;
		private String nameMmUnicode;

        public String getId() {
            return id;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getNameMm() {
            return nameMm;
        }

        public String getNameMmUnicode() {
            return nameMmUnicode;
        }

        public int getOrder() {
            return order;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setNameMm(String nameMm) {
            this.nameMm = nameMm;
        }

        public void setNameMmUnicode(String nameMmUnicode) {
            this.nameMmUnicode = nameMmUnicode;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

	/**
	 * Shoe size chart keyed "f" and "m" in JSON, mapped to the female and male lists.
	 */
	public class ShoesSize{

		@SerializedName("f")
		private List<ShoeSize> femaleShoeSizeList;

		@SerializedName("m")
		private List<ShoeSize> maleShoeSizeList;

        public List<ShoeSize> getFemaleShoeSizeList() {
            return femaleShoeSizeList;
        }

        public List<ShoeSize> getMaleShoeSizeList() {
            return maleShoeSizeList;
        }

        public void setFemaleShoeSizeList(List<ShoeSize> femaleShoeSizeList) {
            this.femaleShoeSizeList = femaleShoeSizeList;
        }

        public void setMaleShoeSizeList(List<ShoeSize> maleShoeSizeList) {
            this.maleShoeSizeList = maleShoeSizeList;
        }
    }

    public class ShoeSize{

		/**
		 * The sizes are boxed Floats, so a size missing in one system stays null instead of 0.0
		 * and must be checked before unboxing.
		 */
		@SerializedName("uk")
		private Float ukSize;

		@SerializedName("eu")
		private Float euSize;

		@SerializedName("us")
		private Float usSize;
		private boolean isSelected;

        public Float getEuSize() {
            return euSize;
        }

        public Float getUkSize() {
            return ukSize;
        }

        public Float getUsSize() {
            return usSize;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setEuSize(Float euSize) {
            this.euSize = euSize;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setUkSize(Float ukSize) {
            this.ukSize = ukSize;
        }

        public void setUsSize(Float usSize) {
            this.usSize = usSize;
        }
    }

    /**
     * Same "f"/"m" split as ShoesSize, but each entry is a ClotheSize with an id and name rather
     * than numeric sizes.
     */
    public class ClothesSize{

		@SerializedName("f")
		private List<ClotheSize> femaleClotheSizeList;

		@SerializedName("m")
		private List<ClotheSize> maleClotheSizeList;

        public List<ClotheSize> getFemaleClotheSizeList() {
            return femaleClotheSizeList;
        }

        public List<ClotheSize> getMaleClotheSizeList() {
            return maleClotheSizeList;
        }

        public void setFemaleClotheSizeList(List<ClotheSize> femaleClotheSizeList) {
            this.femaleClotheSizeList = femaleClotheSizeList;
        }

        public void setMaleClotheSizeList(List<ClotheSize> maleClotheSizeList) {
            this.maleClotheSizeList = maleClotheSizeList;
        }
    }

    public class ClotheSize {
		private String id;
		private boolean isSelected;
		private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * A color option; rgb is kept as the raw string from JSON, and isChecked plays the selection
     * role that the other types call isSelected.
     */
    public class Color {
		private String id;
		private String name;
		private String rgb;
		private boolean isChecked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRgb() {
            return rgb;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRgb(String rgb) {
            this.rgb = rgb;
        }
    }
}
