/*
 * Holds coin and bump-ad settings from JSON and passes the whole tree through a Parcel by calling
 * each child's writeToParcel and CREATOR. The nested types' own read orders therefore matter here
 * too. Each list is written as its count followed by its elements. Each nullable child is written
 * as a 0 or 1 flag, with the child following only after a 1. createFromParcel must read in exactly
 * the order writeToParcel writes.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Coin implements Parcelable {
    public static final Parcelable.Creator<Coin> CREATOR = new Creator();
    @SerializedName("bankAccounts")
    private List<BankAccount> bankAccounts;
    @SerializedName("integratedPayments")
    private List<PaymentGateway> integratedPayments;
    @SerializedName("bumpAdDescription")
    private String bumpAdDescription;
    @SerializedName("bumpAdDescriptionEn")
    private String bumpAdDescriptionEn;
    @SerializedName("topup")
    private TopUp topup;
    /**
     * This list may be null, unlike bankAccounts, integratedPayments and accessibleUsers, which
     * the constructor checks.
     */
    @SerializedName("numberOfCoinsToBumpAnAd")
    private List<BumpCoin> numberOfCoinsToBumpAnAd;
    @SerializedName("isPubliclyAccessible")
    private boolean isPubliclyAccessible;
    @SerializedName("accessibleUsers")
    private List<String> accessibleUsers;
    @SerializedName("failReason")
    private FailReason failReason;
    @SerializedName("freeCoin")
    private FreeCoin freeCoin;

    /**
     * Six arguments are checked and throw on null; numberOfCoinsToBumpAnAd, failReason and
     * freeCoin may be null, and isPubliclyAccessible is a primitive.
     */
    public Coin(List<BankAccount> bankAccounts, List<PaymentGateway> integratedPayments, String bumpAdDescription, String bumpAdDescriptionEn, TopUp topup, List<BumpCoin> numberOfCoinsToBumpAnAd, boolean isPubliclyAccessible, List<String> accessibleUsers, FailReason failReason, FreeCoin freeCoin) {
        Intrinsics.checkNotNullParameter(bankAccounts, "bankAccounts");
        Intrinsics.checkNotNullParameter(integratedPayments, "integratedPayments");
        Intrinsics.checkNotNullParameter(bumpAdDescription, "bumpAdDescription");
        Intrinsics.checkNotNullParameter(bumpAdDescriptionEn, "bumpAdDescriptionEn");
        Intrinsics.checkNotNullParameter(topup, "topup");
        Intrinsics.checkNotNullParameter(accessibleUsers, "accessibleUsers");
        this.bankAccounts = bankAccounts;
        this.integratedPayments = integratedPayments;
        this.bumpAdDescription = bumpAdDescription;
        this.bumpAdDescriptionEn = bumpAdDescriptionEn;
        this.topup = topup;
        this.numberOfCoinsToBumpAnAd = numberOfCoinsToBumpAnAd;
        this.isPubliclyAccessible = isPubliclyAccessible;
        this.accessibleUsers = accessibleUsers;
        this.failReason = failReason;
        this.freeCoin = freeCoin;
    }

    public final List<BankAccount> getBankAccounts() {
        return this.bankAccounts;
    }

    public final void setBankAccounts(List<BankAccount> bankAccounts) {
        Intrinsics.checkNotNullParameter(bankAccounts, "<set-?>");
        this.bankAccounts = bankAccounts;
    }

    public final List<PaymentGateway> getIntegratedPayments() {
        return this.integratedPayments;
    }

    public final void setIntegratedPayments(List<PaymentGateway> integratedPayments) {
        Intrinsics.checkNotNullParameter(integratedPayments, "<set-?>");
        this.integratedPayments = integratedPayments;
    }

    public final String getBumpAdDescription() {
        return this.bumpAdDescription;
    }

    public final void setBumpAdDescription(String bumpAdDescription) {
        Intrinsics.checkNotNullParameter(bumpAdDescription, "<set-?>");
        this.bumpAdDescription = bumpAdDescription;
    }

    public final String getBumpAdDescriptionEn() {
        return this.bumpAdDescriptionEn;
    }

    public final void setBumpAdDescriptionEn(String bumpAdDescriptionEn) {
        Intrinsics.checkNotNullParameter(bumpAdDescriptionEn, "<set-?>");
        this.bumpAdDescriptionEn = bumpAdDescriptionEn;
    }

    public final TopUp getTopup() {
        return this.topup;
    }

    public final void setTopup(TopUp topUp) {
        Intrinsics.checkNotNullParameter(topUp, "<set-?>");
        this.topup = topUp;
    }

    public final List<BumpCoin> getNumberOfCoinsToBumpAnAd() {
        return this.numberOfCoinsToBumpAnAd;
    }

    public final void setNumberOfCoinsToBumpAnAd(List<BumpCoin> numberOfCoinsToBumpAnAd) {
        this.numberOfCoinsToBumpAnAd = numberOfCoinsToBumpAnAd;
    }

    public final boolean isPubliclyAccessible() {
        return this.isPubliclyAccessible;
    }

    public final void setPubliclyAccessible(boolean isPubliclyAccessible) {
        this.isPubliclyAccessible = isPubliclyAccessible;
    }

    public final List<String> getAccessibleUsers() {
        return this.accessibleUsers;
    }

    public final void setAccessibleUsers(List<String> accessibleUsers) {
        Intrinsics.checkNotNullParameter(accessibleUsers, "<set-?>");
        this.accessibleUsers = accessibleUsers;
    }

    public final FailReason getFailReason() {
        return this.failReason;
    }

    public final void setFailReason(FailReason failReason) {
        this.failReason = failReason;
    }

    public final FreeCoin getFreeCoin() {
        return this.freeCoin;
    }

    public final void setFreeCoin(FreeCoin freeCoin) {
        this.freeCoin = freeCoin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<BankAccount> bankAccounts = this.bankAccounts;
        // The count comes first, then each account's own fields. With two accounts the Parcel gets
        // 2, followed by two runs of ten strings from BankAccount.writeToParcel.
        parcel.writeInt(bankAccounts.size());
        for (BankAccount account : bankAccounts) {
            account.writeToParcel(parcel, flags);
        }
        List<PaymentGateway> integratedPayments = this.integratedPayments;
        parcel.writeInt(integratedPayments.size());
        for (PaymentGateway gateway : integratedPayments) {
            gateway.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.bumpAdDescription);
        parcel.writeString(this.bumpAdDescriptionEn);
        // topup is written without a presence flag because the constructor and setter keep it
        // non-null; createFromParcel reads it back unconditionally.
        this.topup.writeToParcel(parcel, flags);
        List<BumpCoin> bumpCoins = this.numberOfCoinsToBumpAnAd;
        // A null list writes only the flag 0. A list writes 1, then its size, then each BumpCoin's
        // two ints, so an empty list differs from null: it writes 1 then 0.
        if (bumpCoins == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bumpCoins.size());
            for (BumpCoin bumpCoin : bumpCoins) {
                bumpCoin.writeToParcel(parcel, flags);
            }
        }
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isPubliclyAccessible ? 1 : 0);
        parcel.writeStringList(this.accessibleUsers);
        FailReason failReason = this.failReason;
        // failReason and then freeCoin use the same 0/1 presence flag, and the final constructor
        // call in createFromParcel reads them in that order.
        if (failReason == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            failReason.writeToParcel(parcel, flags);
        }
        FreeCoin freeCoin = this.freeCoin;
        if (freeCoin == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            freeCoin.writeToParcel(parcel, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<Coin> {
        @Override
        public final Coin createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int bankAccountCount = parcel.readInt();
            // The count read from the parcel sizes the list, and the loop reads exactly that many
            // BankAccount records, each taking ten strings; a count of 0 leaves the list empty.
            ArrayList<BankAccount> bankAccounts = new ArrayList<>(bankAccountCount);
            int bankIndex = 0;
            while (bankIndex != bankAccountCount) {
                bankAccounts.add(BankAccount.CREATOR.createFromParcel(parcel));
                bankIndex++;
            }
            // Gateway records start right after the last bank account, so a child that reads more
            // or fewer values than it wrote would shift every later field.
            int gatewayCount = parcel.readInt();
            ArrayList<PaymentGateway> integratedPayments = new ArrayList<>(gatewayCount);
            int gatewayIndex = 0;
            while (gatewayIndex != gatewayCount) {
                integratedPayments.add(PaymentGateway.CREATOR.createFromParcel(parcel));
                gatewayIndex++;
            }
            String bumpAdDescription = parcel.readString();
            String bumpAdDescriptionEn = parcel.readString();
            // Read without a flag, matching the unconditional write.
            TopUp topUp = TopUp.CREATOR.createFromParcel(parcel);
            ArrayList<BumpCoin> bumpCoins = null;
            // Flag 0 leaves bumpCoins null. Any non-zero flag is followed by a count and that many
            // BumpCoin records: for example 1, then 2, then four ints.
            if (parcel.readInt() != 0) {
                int bumpCoinCount = parcel.readInt();
                bumpCoins = new ArrayList<>(bumpCoinCount);
                int bumpCoinIndex = 0;
                while (bumpCoinIndex != bumpCoinCount) {
                    bumpCoins.add(BumpCoin.CREATOR.createFromParcel(parcel));
                    bumpCoinIndex++;
                }
            }
            boolean isPubliclyAccessible = parcel.readInt() != 0;
            // A null read here makes the Coin constructor throw, since accessibleUsers is checked
            // non-null.
            List<String> accessibleUsers = parcel.createStringArrayList();
            // The two conditional arguments are evaluated left to right, so the failReason flag
            // and body are read before the freeCoin flag, matching the write order.
            return new Coin(bankAccounts, integratedPayments, bumpAdDescription, bumpAdDescriptionEn, topUp, bumpCoins, isPubliclyAccessible, accessibleUsers, parcel.readInt() != 0 ? FailReason.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? FreeCoin.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Coin[] newArray(int size) {
            return new Coin[size];
        }
    }
}
