/*
 * Gathers the data for one car entry, including photos, category, brand and model, technical
 * details, prices, license and text, in mutable fields. Every field has a boxed or reference type,
 * so each can be null, and the no-argument constructor leaves all sixteen unset. Values arrive
 * through the constructor or one at a time through setters. No method checks them or relates one
 * field to another. Unlike CarBrandModelYear, this class is not Parcelable.
 */
package com.quatatra.app.mvvm.data.model.car;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class CarDraftSaveModel {
    /**
     * Held by reference, so changing the object returned by getBrandModelYear also changes what
     * this model holds.
     */
    private CarBrandModelYear brandModelYear;
    private Double carAccessoriesPrice;
    private Double carRentPrice;
    private Double carSellPrice;
    private CarSubCategory carSubCategory;
    private String description;
    private Double enginePower;
    private FuelTypes fuelTypes;
    /**
     * A Boolean wrapper rather than boolean, so null means no choice has been made. Unboxing it in
     * a condition while it is null throws NullPointerException.
     */
    private Boolean isLeftHandDrive;
    private Boolean isUsed;
    private RegionCodes licenseDivision;
    private String licenseNumber;
    private Double mileage;
    /**
     * The constructor and setPhotoList store the caller's list itself, and getPhotoList returns
     * that same list, so a change made through either reference is seen by both.
     */
    private List<String> photoList;
    private String productName;
    private Integer seat;

    /**
     * The parameter order differs from the field order, and several parameters share a type: five
     * are Double, three are String and two are Boolean. Swapped positional arguments therefore
     * compile without error.
     */
    public CarDraftSaveModel(List<String> photoList, CarSubCategory carSubCategory, CarBrandModelYear brandModelYear, Double enginePower, FuelTypes fuelTypes, Boolean isLeftHandDrive, Double carSellPrice, Double mileage, RegionCodes licenseDivision, String licenseNumber, String description, Integer seat, Double carRentPrice, String productName, Double carAccessoriesPrice, Boolean isUsed) {
        this.photoList = photoList;
        this.carSubCategory = carSubCategory;
        this.brandModelYear = brandModelYear;
        this.enginePower = enginePower;
        this.fuelTypes = fuelTypes;
        this.isLeftHandDrive = isLeftHandDrive;
        this.carSellPrice = carSellPrice;
        this.mileage = mileage;
        this.licenseDivision = licenseDivision;
        this.licenseNumber = licenseNumber;
        this.description = description;
        this.seat = seat;
        this.carRentPrice = carRentPrice;
        this.productName = productName;
        this.carAccessoriesPrice = carAccessoriesPrice;
        this.isUsed = isUsed;
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with null.
    public CarDraftSaveModel(List photoList, CarSubCategory carSubCategory, CarBrandModelYear brandModelYear, Double enginePower, FuelTypes fuelTypes, Boolean isLeftHandDrive, Double carSellPrice, Double mileage, RegionCodes licenseDivision, String licenseNumber, String description, Integer seat, Double carRentPrice, String productName, Double carAccessoriesPrice, Boolean isUsed, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for photoList up to 32768 for isUsed. For example,
        // mask 4096 alone nulls only carRentPrice. The photoList parameter is a raw List, so its
        // elements are not type-checked on this path.
        this((mask & 1) != 0 ? null : photoList, (mask & 2) != 0 ? null : carSubCategory, (mask & 4) != 0 ? null : brandModelYear, (mask & 8) != 0 ? null : enginePower, (mask & 16) != 0 ? null : fuelTypes, (mask & 32) != 0 ? null : isLeftHandDrive, (mask & 64) != 0 ? null : carSellPrice, (mask & 128) != 0 ? null : mileage, (mask & 256) != 0 ? null : licenseDivision, (mask & 512) != 0 ? null : licenseNumber, (mask & 1024) != 0 ? null : description, (mask & 2048) != 0 ? null : seat, (mask & 4096) != 0 ? null : carRentPrice, (mask & 8192) != 0 ? null : productName, (mask & 16384) != 0 ? null : carAccessoriesPrice, (mask & 32768) != 0 ? null : isUsed);
    }

    public CarDraftSaveModel() {
        // 65535 is sixteen set bits, one per field, so the result has every field null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    public final CarBrandModelYear getBrandModelYear() {
        return this.brandModelYear;
    }

    public final Double getCarAccessoriesPrice() {
        return this.carAccessoriesPrice;
    }

    public final Double getCarRentPrice() {
        return this.carRentPrice;
    }

    public final Double getCarSellPrice() {
        return this.carSellPrice;
    }

    public final CarSubCategory getCarSubCategory() {
        return this.carSubCategory;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getEnginePower() {
        return this.enginePower;
    }

    public final FuelTypes getFuelTypes() {
        return this.fuelTypes;
    }

    public final RegionCodes getLicenseDivision() {
        return this.licenseDivision;
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final Double getMileage() {
        return this.mileage;
    }

    public final List<String> getPhotoList() {
        return this.photoList;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final Integer getSeat() {
        return this.seat;
    }

    /**
     * The getter keeps the name isLeftHandDrive while its setter is setLeftHandDrive. Both use the
     * wrapper type, so null can come back.
     */
    public final Boolean isLeftHandDrive() {
        return this.isLeftHandDrive;
    }

    /**
     * May return null as well as true or false.
     */
    public final Boolean isUsed() {
        return this.isUsed;
    }

    public final void setBrandModelYear(CarBrandModelYear brandModelYear) {
        this.brandModelYear = brandModelYear;
    }

    public final void setCarAccessoriesPrice(Double carAccessoriesPrice) {
        this.carAccessoriesPrice = carAccessoriesPrice;
    }

    public final void setCarRentPrice(Double carRentPrice) {
        this.carRentPrice = carRentPrice;
    }

    public final void setCarSellPrice(Double carSellPrice) {
        this.carSellPrice = carSellPrice;
    }

    public final void setCarSubCategory(CarSubCategory carSubCategory) {
        this.carSubCategory = carSubCategory;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEnginePower(Double enginePower) {
        this.enginePower = enginePower;
    }

    public final void setFuelTypes(FuelTypes fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public final void setLeftHandDrive(Boolean isLeftHandDrive) {
        this.isLeftHandDrive = isLeftHandDrive;
    }

    public final void setLicenseDivision(RegionCodes licenseDivision) {
        this.licenseDivision = licenseDivision;
    }

    public final void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public final void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public final void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setSeat(Integer seat) {
        this.seat = seat;
    }

    public final void setUsed(Boolean isUsed) {
        this.isUsed = isUsed;
    }
}
