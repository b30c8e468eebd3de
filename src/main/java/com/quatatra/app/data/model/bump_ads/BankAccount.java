/*
 * Holds one bank account record that Gson fills from JSON keys, and carries it between Android
 * components as a Parcel. Eight of the ten strings must be non-null, through Intrinsics checks in
 * the constructor and in their setters, while image and extra stay nullable. writeToParcel writes
 * the ten strings in constructor-argument order, and Creator.createFromParcel reads them back in
 * that same order. An added field therefore has to take the same position in the constructor, in
 * the writes and in the reads.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BankAccount implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds a BankAccount from a Parcel; the
     * nested Creator does the reading.
     */
    public static final Parcelable.Creator<BankAccount> CREATOR = new Creator();
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * Gson fills bankName from the JSON key "name", so renaming the field does not change what is
     * read, but changing the annotation does.
     */
    @SerializedName("name")
    private String bankName;
    @SerializedName("howTo")
    private String howTo;
    @SerializedName("image")
    private String image;
    @SerializedName("extra")
    private String extra;
    @SerializedName("howToEn")
    private String howToEn;
    @SerializedName("id")
    private String id;
    /**
     * The error message pair comes from the keys errorMessageEmailRequired and
     * errorMessageEmailRequiredEn, not from keys that match the field names.
     */
    @SerializedName("errorMessageEmailRequired")
    private String errorMessage;
    @SerializedName("errorMessageEmailRequiredEn")
    private String errorMessageEn;

    /**
     * All arguments except image and extra are checked by Intrinsics.checkNotNullParameter, which rejects null, so a
     * JSON or parcel source must supply them.
     */
    public BankAccount(String accountName, String accountNumber, String bankName, String howTo, String image, String extra, String howToEn, String id, String errorMessage, String errorMessageEn) {
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(howTo, "howTo");
        Intrinsics.checkNotNullParameter(howToEn, "howToEn");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(errorMessageEn, "errorMessageEn");
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.howTo = howTo;
        this.image = image;
        this.extra = extra;
        this.howToEn = howToEn;
        this.id = id;
        this.errorMessage = errorMessage;
        this.errorMessageEn = errorMessageEn;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    /**
     * Keeps the constructor's non-null rule: a null argument throws here instead of being stored,
     * with "<set-?>" as the reported parameter name.
     */
    public final void setAccountName(String accountName) {
        Intrinsics.checkNotNullParameter(accountName, "<set-?>");
        this.accountName = accountName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final void setAccountNumber(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "<set-?>");
        this.accountNumber = accountNumber;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final void setBankName(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "<set-?>");
        this.bankName = bankName;
    }

    public final String getHowTo() {
        return this.howTo;
    }

    public final void setHowTo(String howTo) {
        Intrinsics.checkNotNullParameter(howTo, "<set-?>");
        this.howTo = howTo;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * image and extra have no null check, so null is a valid stored value; writeString and
     * readString carry it through a Parcel as null.
     */
    public final void setImage(String image) {
        this.image = image;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final String getHowToEn() {
        return this.howToEn;
    }

    public final void setHowToEn(String howToEn) {
        Intrinsics.checkNotNullParameter(howToEn, "<set-?>");
        this.howToEn = howToEn;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "<set-?>");
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessageEn() {
        return this.errorMessageEn;
    }

    public final void setErrorMessageEn(String errorMessageEn) {
        Intrinsics.checkNotNullParameter(errorMessageEn, "<set-?>");
        this.errorMessageEn = errorMessageEn;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is accountName, accountNumber, bankName, howTo, image, extra, howToEn,
        // id, errorMessage, errorMessageEn; reordering these without reordering the constructor
        // would swap values on read.
        parcel.writeString(this.accountName);
        parcel.writeString(this.accountNumber);
        parcel.writeString(this.bankName);
        parcel.writeString(this.howTo);
        parcel.writeString(this.image);
        parcel.writeString(this.extra);
        parcel.writeString(this.howToEn);
        parcel.writeString(this.id);
        parcel.writeString(this.errorMessage);
        parcel.writeString(this.errorMessageEn);
    }

    public static final class Creator implements Parcelable.Creator<BankAccount> {
        @Override
        public final BankAccount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the ten readString calls fill the
            // constructor parameters in the order writeToParcel wrote them. A null read for any
            // field other than image or extra makes the constructor throw.
            return new BankAccount(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final BankAccount[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new BankAccount[size];
        }
    }
}
