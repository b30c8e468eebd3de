/*
 * Pairs a package name with a minimum version number, mapped from the JSON keys "packageName" and
 * "minVersion".
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public final class PlatformType {
    @SerializedName("packageName")
    private String packageName;
    /**
     * Named version here but filled from "minVersion". Note that the constructor takes it before
     * packageName.
     */
    @SerializedName("minVersion")
    private int version;

    public PlatformType(int version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
