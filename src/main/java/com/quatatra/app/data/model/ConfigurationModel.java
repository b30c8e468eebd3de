/*
 * Maps the app configuration response held under "data". It carries version counters for several
 * data sets and force-update flags with latest version codes for two platforms. It also holds
 * paired Mm and En texts for terms, privacy policy, about and security guide, and nested feature
 * configs typed by other model classes. Price filters stay a raw JsonObject, and delivery settings
 * are plain lists. Values come from Gson deserialization; only fashion, adsLimitLive and coin can
 * be changed afterwards through setters.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import com.quatatra.app.data.model.active_inactive.AdsLimitLive;
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost;
import com.quatatra.app.data.model.ads.AdsLimitMonthlyFree;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork;
import com.quatatra.app.data.model.property.PropertyConfiguration;
import com.quatatra.app.mvvm.data.model.Account;
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike;

import java.util.List;

public class ConfigurationModel extends BaseModel
{
    /**
     * Stays null when the response has no "data" key, so callers must check before reading any
     * setting.
     */
    @SerializedName("data")
    private Data data;

    public Data getData()
    {
        return data;
    }

    /**
     * Data is a non-static inner class, so creating one in code needs an enclosing
     * ConfigurationModel instance.
     */
    public class Data
    {
        /**
         * Each version counter is a plain int; an absent key reads as 0 rather than failing.
         */
        @SerializedName("versionDataRegion")
        private int versionDataRegion;
        @SerializedName("versionDataCategory")
        private int versionDataCategory;
        @SerializedName("versionDataVirtualCategory")
        private int versionDataVirtualCategory;
        @SerializedName("versionDataCar")
        private int versionDataCar;
        @SerializedName("versionTemplateAd")
        private int versionTemplateAd;
        /**
         * The Android and iOS force-update flags and latest version codes come as separate keys in
         * the same payload; the getters hand them out unchanged.
         */
        @SerializedName("isForceUpdateToLatestVersion")
        private boolean isForceUpdateToLatestVersion;
        @SerializedName("isForceUpdateToLatestVersionIos")
        private boolean isForceUpdateToLatestVersionIos;
        @SerializedName("latestVersionCode")
        private int latestVersionCode;
        @SerializedName("latestVersionCodeIos")
        private int latestVersionCodeIos;
        @SerializedName("latestVersionReleaseAlertMessage")
        private String latestVersionReleaseAlertMessage;
        @SerializedName("account")
        private Account account;
        @SerializedName("share")
        private FirebaseAppInvite share;
        @SerializedName("propertyAd")
        private PropertyConfiguration propertyConfiguration;
        @SerializedName("bike")
        private Motorbike bike;

        /**
         * This getter and setter sit above the fashion field they use; declaration order has no
         * effect on Gson or Java.
         */
        public Fashion getFashion() {
            return fashion;
        }

        public void setFashion(Fashion fashion) {
            this.fashion = fashion;
        }

        @SerializedName("fashion")
        private Fashion fashion;
        @SerializedName("facebookLogin")
        private FacebookLogin facebookLogin;
        /**
         * Kept as an untyped JsonObject, so its keys and value types are left to whoever reads it.
         */
        @SerializedName("priceFilters")
        private JsonObject priceFilter;
        @SerializedName("adsLimitLive")
        private AdsLimitLive adsLimitLive;
        @SerializedName("adsLimitMonthlyFree")
        private AdsLimitMonthlyFree adsLimitMonthlyFree;
        @SerializedName("coin")
        private Coin coin;
        private FacebookAudienceNetwork facebookAudienceNetwork;
        @SerializedName("tncMm")
        private String tncMm;
        @SerializedName("tncEn")
        private String tncEn;
        @SerializedName("privacyPolicyMm")
        private String privacyPolicyMm;
        @SerializedName("privacyPolicyEn")
        private String privacyPolicyEn;
        @SerializedName("aboutUsMm")
        private String aboutUsMm;
        @SerializedName("aboutUsEn")
        private String aboutUsEn;
        /**
         * The JSON key "adsLimitVerifyUser2" differs from the field name; renaming the field is
         * harmless, but changing this string breaks the mapping.
         */
        @SerializedName("adsLimitVerifyUser2")
        private AdLimitVerifyUser adLimitVerifyUser;
        @SerializedName("shareAppAfterAdPost")
        private ShareAppAfterPost shareAppAfterPost;
        @SerializedName("securityGuideMm")
        private String securityGuideMm;
        @SerializedName("securityGuideEn")
        private String securityGuideEn;

        @SerializedName("defaultEncodingFromBackend")
        private String defaultEncodingFromBackend;
        /**
         * These lists are null, not empty, when their keys are missing, so callers must check for
         * null before iterating.
         */
        @SerializedName("ignoreStatusCodeTracking")
        private List<Integer> ignoreStatusCodeTracking;
        /**
         * Delivery is enabled through two separate lists, categories as integers and users as
         * strings.
         */
        @SerializedName("deliveryEnabledCategories")
        private List<Integer> deliveryEnabledCategories;
        @SerializedName("deliveryEnabledUsers")
        private List<String> deliveryEnabledUsers;
        /**
         * Title and body of a delivery dialog, taken as given from the response.
         */
        @SerializedName("deliverWithRoyalExpressDialogTitle")
        private String deliverWithRoyalExpressDialogTitle;
        @SerializedName("deliverWithRoyalExpressDialogBody")
        private String deliverWithRoyalExpressDialogBody;

        public int getVersionDataRegion()
        {
            return versionDataRegion;
        }

        public int getVersionDataCategory()
        {
            return versionDataCategory;
        }

        public int getVersionDataVirtualCategory()
        {
            return versionDataVirtualCategory;
        }

        public int getVersionDataCar()
        {
            return versionDataCar;
        }

        public int getVersionTemplateAd()
        {
            return versionTemplateAd;
        }

        public boolean isForceUpdateToLatestVersion() {
            return isForceUpdateToLatestVersion;
        }

        public boolean isForceUpdateToLatestVersionIos() {
            return isForceUpdateToLatestVersionIos;
        }

        public int getLatestVersionCode() {
            return latestVersionCode;
        }

        public int getLatestVersionCodeIos() {
            return latestVersionCodeIos;
        }

        public String getLatestVersionReleaseAlertMessage() {
            return latestVersionReleaseAlertMessage;
        }

        public Account getAccount() {
            return account;
        }

        public FirebaseAppInvite getShare() {
            return share;
        }

        public PropertyConfiguration getPropertyConfiguration()
        {
            return propertyConfiguration;
        }

        public FacebookLogin getFacebookLogin() {
            return facebookLogin;
        }

        public JsonObject getPriceFilter() {
            return priceFilter;
        }

        public AdsLimitLive getAdsLimitLive() {
            return adsLimitLive;
        }

        /**
         * One of only three setters in Data, with setFashion and setCoin; every other value is
         * fixed once parsed.
         */
        public void setAdsLimitLive(AdsLimitLive adsLimitLive) {
            this.adsLimitLive = adsLimitLive;
        }

        public AdsLimitMonthlyFree getAdsLimitMonthlyFree() {
            return adsLimitMonthlyFree;
        }

        public Coin getCoin() {
            return coin;
        }

        public void setCoin(Coin coin) {
            this.coin = coin;
        }

        public FacebookAudienceNetwork getFacebookAudienceNetwork() {
            return facebookAudienceNetwork;
        }

        public String getTncMm() {
            return tncMm;
        }

        public String getTncEn() {
            return tncEn;
        }

        public String getPrivacyPolicyMm() {
            return privacyPolicyMm;
        }

        public String getPrivacyPolicyEn() {
            return privacyPolicyEn;
        }

        public String getAboutUsMm() {
            return aboutUsMm;
        }

        public String getAboutUsEn() {
            return aboutUsEn;
        }

        public AdLimitVerifyUser getAdLimitVerifyUser() {
            return adLimitVerifyUser;
        }

        public ShareAppAfterPost getShareAppAfterPost() {
            return shareAppAfterPost;
        }

        public String getSecurityGuideMm() {
            return securityGuideMm;
        }

        public String getSecurityGuideEn() {
            return securityGuideEn;
        }

        public String getDefaultEncodingFromBackend() {
            return defaultEncodingFromBackend;
        }

        /**
         * Returns the list itself, so changes a caller makes to it alter this configuration.
         */
        public List<Integer> getIgnoreStatusCodeTracking() {
            return ignoreStatusCodeTracking;
        }

        public List<Integer> getDeliveryEnabledCategories() {
            return deliveryEnabledCategories;
        }

        public List<String> getDeliveryEnabledUsers() {
            return deliveryEnabledUsers;
        }

        public String getDeliverWithRoyalExpressDialogTitle() {
            return deliverWithRoyalExpressDialogTitle;
        }

        public String getDeliverWithRoyalExpressDialogBody() {
            return deliverWithRoyalExpressDialogBody;
        }

        /**
         * Reads from the "bike" key, declared near the top of Data.
         */
        public Motorbike getBike() {
            return bike;
        }
    }
}
