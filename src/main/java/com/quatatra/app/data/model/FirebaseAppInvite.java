/*
 * Gson-mapped setting pair: an enable flag and a shareApp string, each with a getter and a setter.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public final class FirebaseAppInvite {
    
    @SerializedName("enable")
    private boolean enable;
    
    @SerializedName("shareApp")
    private String shareApp;
    
    /**
     * The parameter order is (shareApp, enable), the reverse of the order in which the fields are
     * declared.
     */
    public FirebaseAppInvite(String shareApp, boolean enable) {
        this.shareApp = shareApp;
        this.enable = enable;
    }
    
    public final boolean getEnable() {
        return this.enable;
    }
    
    public final String getShareApp() {
        return this.shareApp;
    }
    
    public final void setEnable(boolean enable) {
        this.enable = enable;
    }
    
    public final void setShareApp(String shareApp) {
        this.shareApp = shareApp;
    }
}
