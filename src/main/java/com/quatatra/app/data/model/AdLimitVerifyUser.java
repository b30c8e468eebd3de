/*
 * Gson-mapped settings with an enable flag, a skippable flag and a list of PlatformType read from
 * the packages key, all mutable through setters.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AdLimitVerifyUser {
    @SerializedName(value = "enable")
    private boolean enable;
    @SerializedName(value = "packages")
    private List<PlatformType> platformType;
    /**
     * The JSON key skippable maps to the field and accessors spelled skipable.
     */
    @SerializedName(value = "skippable")
    private boolean skipable;

    /**
     * The parameter order is enable, skipable, platformType, which differs from the field order,
     * so callers must follow this signature.
     */
    public AdLimitVerifyUser(boolean enable, boolean skipable, List<PlatformType> platformType) {
        this.enable = enable;
        this.skipable = skipable;
        this.platformType = platformType;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    public final List<PlatformType> getPlatformType() {
        return this.platformType;
    }

    public final boolean getSkipable() {
        return this.skipable;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setPlatformType(List<PlatformType> platformType) {
        this.platformType = platformType;
    }

    public final void setSkipable(boolean skipable) {
        this.skipable = skipable;
    }
}
