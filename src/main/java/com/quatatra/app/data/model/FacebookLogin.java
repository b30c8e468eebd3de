/*
 * Gson-mapped settings for the Facebook login flow: a flag and an internet availability check URL,
 * each with a getter and a setter.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public final class FacebookLogin {
    
    @SerializedName("usePhoneNumberOnFacebookBan")
    private boolean usePhoneOnFBBan;
    
    @SerializedName("internetAvailabilityCheckUrl")
    private String internetCheckURL;
    
    public FacebookLogin(boolean usePhoneOnFBBan, String internetCheckURL) {
        this.usePhoneOnFBBan = usePhoneOnFBBan;
        this.internetCheckURL = internetCheckURL;
    }
    
    public final String getInternetCheckURL() {
        return this.internetCheckURL;
    }
    
    public final boolean getUsePhoneOnFBBan() {
        return this.usePhoneOnFBBan;
    }
    
    public final void setInternetCheckURL(String internetCheckURL) {
        this.internetCheckURL = internetCheckURL;
    }
    
    public final void setUsePhoneOnFBBan(boolean usePhoneOnFBBan) {
        this.usePhoneOnFBBan = usePhoneOnFBBan;
    }
}
