/*
 * Wraps a SessionStorage so the rest of the app reads and writes its locally kept settings, cached
 * server data and drafts through named getters and setters. Most methods are a single call that
 * pairs a fixed key string with a typed put or get, so a getter and its setter stay linked only by
 * repeating the same key text. Others delegate to dedicated storage methods that take no key
 * argument here. Two areas do more: getCityLocationLabel searches the cached regions for a city
 * and formats a localized label, and the following-user methods merge or rebuild stored id lists.
 * Apart from the two references set in the constructor, this class keeps no values of its own;
 * every read goes back to the store.
 */
package app.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.JsonObject;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdLimitVerifyUser;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.DeepLink;
import com.quatatra.app.data.model.DraftAdModel;
import com.quatatra.app.data.model.FacebookLogin;
import com.quatatra.app.data.model.Fashion;
import com.quatatra.app.data.model.FirebaseAppInvite;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.active_inactive.AdsLimitLive;
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost;
import com.quatatra.app.data.model.ads.AdsLimitMonthlyFree;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt;
import com.quatatra.app.data.model.bump_ads.LocalStorageCoinExpire;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork;
import com.quatatra.app.data.model.property.PropertyConfiguration;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;
import com.quatatra.app.mvvm.data.model.SearchKeyword;
import com.quatatra.app.mvvm.data.model.UsedAppWithoutLogin;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.car.CarDraftSaveModel;
import com.quatatra.app.mvvm.data.model.car.HomeAdListing;
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.data.model.property.PropertyConfigVersion;
import com.quatatra.app.mvvm.data.model.property.PropertyHomeSegment;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyDraftSaveModel;

import app.storage.SessionStorage;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class AppPreferences {
    /**
     * Every read and write below goes through this one store, and it is set once, so all calls on
     * an instance share the same storage.
     */
    private final SessionStorage localStore;
    /**
     * No method here uses this except getUserRepository, which hands it out; it is assigned only
     * in the constructor.
     */
    private UserRepository userRepository;

    public AppPreferences(SessionStorage localRepo, UserRepository userRepository) {
        // Both arguments are checked before either field is set, so a null argument fails at
        // construction rather than on first use.
        Intrinsics.checkNotNullParameter(localRepo, "localRepo");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.localStore = localRepo;
        this.userRepository = userRepository;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    /**
     * Returns the same do-not-remind-me-again flag that setBooleanFlag writes, so these two
     * methods read and write one value.
     */
    public final boolean isUserLoggedIn() {
        return this.localStore.isDoNotRemindMeAgain();
    }

    public final void clearAll() {
        // Clears the favourite-ad-id list, the same list getCachedStrings returns and
        // saveFollowingUsers and addFollowingUsers write; all other keys stay in place.
        this.localStore.clearFavouriteAdIds();
    }

    /**
     * Rejects a null response before storing it under "current_user".
     * Its session token goes under "key_session_token", which the session-token client sends.
     */
    public final void setCurrentUser(UserModelResponse userModelResponse) {
        Intrinsics.checkNotNullParameter(userModelResponse, "userModelResponse");
        this.localStore.putObject("current_user", userModelResponse);
        // getData() is dereferenced without a check, so a response with null data throws here
        // after current_user has already been written, and the token stored earlier stays under
        // key_session_token.
        this.localStore.putString2("key_session_token", userModelResponse.getData().getSessionToken());
    }

    /**
     * The class passed to getObject tells the store which type to decode, but the result comes
     * back as Object, so callers cast it to DeepLink; setCurrentDeepLink writes this same
     * deep_link_url key.
     */
    public final Object getDeepLink() {
        return this.localStore.getObject("deep_link_url", DeepLink.class);
    }

    /**
     * Shares used_app_without_login with setUsedAppWithoutLogin; callers cast the result to
     * UsedAppWithoutLogin.
     */
    public final Object getUsedAppWithoutLogin() {
        return this.localStore.getObject("used_app_without_login", UsedAppWithoutLogin.class);
    }

    public final void setUsedAppWithoutLogin(UsedAppWithoutLogin usedAppWithoutLogin) {
        this.localStore.putObject("used_app_without_login", usedAppWithoutLogin);
    }

    public final SearchKeyword[] getSearchKeywords(boolean isAllSearchKeywords, boolean isArchived) {
        return this.localStore.getRecentSearchKeywords(isAllSearchKeywords, isArchived);
    }

    /**
     * Applies defaults from a bit mask: bit 1 forces isAllSearchKeywords to false and bit 2 forces
     * isArchived to false, whatever was passed. For example, mask 3 calls getSearchKeywords(false,
     * false), while mask 2 keeps the caller's isAllSearchKeywords and only forces isArchived.
     */
    public static SearchKeyword[] getSearchKeywords$default(AppPreferences appPreferences, boolean isAllSearchKeywords, boolean isArchived, int mask, Object handler) {
        if ((mask & 1) != 0) {
            isAllSearchKeywords = false;
        }
        if ((mask & 2) != 0) {
            isArchived = false;
        }
        return appPreferences.getSearchKeywords(isAllSearchKeywords, isArchived);
    }

    public final void saveSearchKeywords(SearchKeyword[] searchKeywordList, boolean isAllSearchKeywords, boolean isArchived) {
        Intrinsics.checkNotNullParameter(searchKeywordList, "searchKeywordList");
        this.localStore.saveRecentSearchKeywords(searchKeywordList, isAllSearchKeywords, isArchived);
    }

    public final void saveSearchKeyword(SearchKeyword searchKeyword, boolean isArchived, boolean appendArchived) {
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        this.localStore.addRecentSearchKeyword(searchKeyword, isArchived, appendArchived);
    }

    /**
     * Same scheme, with the keyword always used as passed: bit 2 forces isArchived false and bit 4
     * forces appendArchived false, so mask 6 calls saveSearchKeyword(searchKeyword, false, false).
     * Bit 1 is not tested.
     */
    public static void saveSearchKeyword$default(AppPreferences appPreferences, SearchKeyword searchKeyword, boolean isArchived, boolean appendArchived, int mask, Object handler) {
        if ((mask & 2) != 0) {
            isArchived = false;
        }
        if ((mask & 4) != 0) {
            appendArchived = false;
        }
        appPreferences.saveSearchKeyword(searchKeyword, isArchived, appendArchived);
    }

    /**
     * Writes maxEntries as the post-ad count, the value getStoredCount reads back; this call
     * removes nothing from any list.
     */
    public final void trimCache(int maxEntries) {
        this.localStore.setPostAdCount(maxEntries);
    }

    public final void removeKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.localStore.removeKey(key);
    }

    /**
     * Drafts go through the store's own draft methods rather than a key string, so getDraftAd and
     * saveDraftAd stay paired through those two store calls.
     */
    public final DraftAdModel getDraftAd() {
        return this.localStore.getDraftAd();
    }

    public final void saveDraftAd(DraftAdModel draftAdModel) {
        this.localStore.saveDraftAd(draftAdModel);
    }

    public final int getStoredCount() {
        return this.localStore.getPostAdCount();
    }

    /**
     * Returns null when cityId is null, when no regions are cached, when the region array is null
     * or empty, or when no city in any region has that id.
     */
    public final String getCityLocationLabel(Context context, Integer cityId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // label keeps the last match, so if two regions list the same city id, the later region's
        // label is returned.
        String label = null;
        // getRegions() reads the store again on each of its calls in this method, so each null
        // check guards only its own fetch; the later Intrinsics.checkNotNull calls throw if a
        // following fetch comes back null.
        if (cityId != null && getRegions() != null) {
            RegionsModel regions = getRegions();
            if ((regions == null ? null : regions.getRegionModels()) != null) {
                RegionsModel regionsToCheck = getRegions();
                RegionsModel.RegionModel[] regionModels = regionsToCheck == null ? null : regionsToCheck.getRegionModels();
                Intrinsics.checkNotNull(regionModels);
                if (!(regionModels.length == 0)) {
                    RegionsModel regionsToSearch = getRegions();
                    Intrinsics.checkNotNull(regionsToSearch);
                    RegionsModel.RegionModel[] allRegionModels = regionsToSearch.getRegionModels();
                    Intrinsics.checkNotNullExpressionValue(allRegionModels, "getRegions()!!.regionModels");
                    for (RegionsModel.RegionModel regionModel : allRegionModels) {
                        RegionsModel.RegionModel.CityModel[] cities = regionModel.getCities();
                        Intrinsics.checkNotNullExpressionValue(cities, "regionModel.cities");
                        for (RegionsModel.RegionModel.CityModel cityModel : cities) {
                            if (cityModel.getCityId() == cityId.intValue()) {
                                // When the language flag is true, names come from the Myanmar
                                // fields, with getName for TYPEFACE_ZAWGYI and getNameMmUnicode
                                // for any other typeface; when it is false, the getEnName fields
                                // are used. Both branches fill common_label_location with the city
                                // first and the region second.
                                if (isEnglishLanguage()) {
                                    label = context.getString(R.string.common_label_location, getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? cityModel.getName() : cityModel.getNameMmUnicode(), getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? regionModel.getName() : regionModel.getNameMmUnicode());
                                } else {
                                    label = context.getString(R.string.common_label_location, cityModel.getEnName(), regionModel.getEnName());
                                }
                                // only the inner loop stops; later regions are still searched
                                break;
                            }
                        }
                    }
                }
            }
        }
        return label;
    }

    /**
     * Returns the favourite-ad-id list, the one clearAll clears and saveFollowingUsers replaces.
     */
    public final List<String> getCachedStrings() {
        return this.localStore.getFavouriteAdIds();
    }

    /**
     * Reads the share-on-Facebook-wall flag that setPersistentFlag writes.
     */
    public final boolean hasPendingFlag() {
        return this.localStore.isShareOnFacebookWall();
    }

    public final void setPersistentFlag(boolean flag) {
        this.localStore.setShareOnFacebookWall(flag);
    }

    /**
     * Writes the do-not-remind-me-again flag that isUserLoggedIn returns.
     */
    public final void setBooleanFlag(boolean flag) {
        this.localStore.setDoNotRemindMeAgain(flag);
    }

    /**
     * Adds completionMarker to the Kpay transaction id list; removeValue takes an id back out and
     * getCategoriesList returns the whole list.
     */
    public final void clearValue(String completionMarker) {
        this.localStore.addKpayTransactionId(completionMarker);
    }

    public final void removeValue(String prefetchToken) {
        this.localStore.removeKpayTransactionId(prefetchToken);
    }

    /**
     * Shares the key_is_first_time_open string with setFirstTimeOpen; changing either copy breaks
     * the pairing.
     */
    public final boolean isFirstTimeOpen() {
        return this.localStore.getBooleanOrTrue("key_is_first_time_open");
    }

    /**
     * The key contains spaces and must match setFirstTimeOpenAfterInstall character for character.
     */
    public final boolean isFirstTimeAfterInstall() {
        return this.localStore.getBooleanOrTrue("key is first time open after installing app");
    }

    public final void setAdsLimitLive(AdsLimitLive joypadsStoreLimit) {
        this.localStore.putObject("ads_limit_live", joypadsStoreLimit);
    }

    /**
     * Reads the object setAdsLimitLive stored under ads_limit_live; callers cast it to
     * AdsLimitLive.
     */
    public final Object getAdsLimitLive() {
        return this.localStore.getObject("ads_limit_live", AdsLimitLive.class);
    }

    /**
     * Writes under ad_limit_monthly_free, while getAdsLimitMonthlyFree reads through the store's
     * dedicated getAdsLimitMonthlyFree method instead of this key.
     */
    public final void setAdLimitMonthlyFree(AdsLimitMonthlyFree adLimitFreePostModel) {
        this.localStore.putObject("ad_limit_monthly_free", adLimitFreePostModel);
    }

    public final AdsLimitMonthlyFree getAdsLimitMonthlyFree() {
        return this.localStore.getAdsLimitMonthlyFree();
    }

    /**
     * The ad limit verify user key is spelled with spaces and is shared with getAdLimitVerifyUser.
     */
    public final void setAdLimitVerifyUser(AdLimitVerifyUser adLimitFreePostModel) {
        this.localStore.putObject("ad limit verify user", adLimitFreePostModel);
    }

    public final Object getAdLimitVerifyUser() {
        return this.localStore.getObject("ad limit verify user", AdLimitVerifyUser.class);
    }

    public final void setFirstTimeOpen(boolean firstTimeOpen) {
        this.localStore.putBoolean2("key_is_first_time_open", firstTimeOpen);
    }

    public final void setAdsPoliciesFirstTimeShow(boolean isShowPolicies) {
        this.localStore.putBoolean2("is_ads_policies_first_time_show", isShowPolicies);
    }

    /**
     * Paired with setAdsPoliciesFirstTimeShow on is_ads_policies_first_time_show.
     */
    public final boolean getAdsPoliciesFirstTimeShow() {
        return this.localStore.getBooleanOrTrue("is_ads_policies_first_time_show");
    }

    public final void setShowReplyMessagesTemplate(boolean isShowTemplate) {
        this.localStore.putBoolean2("key_is_show_reply_messages_template", isShowTemplate);
    }

    public final boolean isShowReplyMessagesTemplate() {
        return this.localStore.getBooleanOrTrue("key_is_show_reply_messages_template");
    }

    public final boolean isFirstTimeUnicodeMigration() {
        return this.localStore.getBooleanOrTrue("key_is_first_time_unicode_migration_open");
    }

    public final void setFirstTimeUnicodeMigration(boolean firstTimeUnicodeMigration) {
        this.localStore.putBoolean2("key_is_first_time_unicode_migration_open", firstTimeUnicodeMigration);
    }

    public final void setFirstTimeOpenAfterInstall(boolean isFirstTimeAfterOpenInstallApp) {
        this.localStore.putBoolean2("key is first time open after installing app", isFirstTimeAfterOpenInstallApp);
    }

    public final void setImageLimit(int imageLimit) {
        this.localStore.putInt2("key_image_limit", imageLimit);
    }

    /**
     * Reads the int that setImageLimit writes under key_image_limit.
     */
    public final int getImageLimit() {
        return this.localStore.getInt2("key_image_limit");
    }

    /**
     * Reads a long under fan_ad_requested_time; setFanAdRequestedTime stores whatever time value
     * the caller passes, so the unit is set by the callers.
     */
    public final long getFanAdRequestedTime() {
        return this.localStore.getLong("fan_ad_requested_time");
    }

    public final void setFanAdRequestedTime(long time) {
        this.localStore.putLong2("fan_ad_requested_time", time);
    }

    public final boolean isOnBoardingBackPress() {
        return this.localStore.getBooleanOrFalse("key_is_on_boarding_back_press");
    }

    public final void setOnBoardingBackPress(boolean boardingBackPress) {
        this.localStore.putBoolean2("key_is_on_boarding_back_press", boardingBackPress);
    }

    /**
     * getCityLocationLabel uses this flag to choose between Myanmar and English name fields;
     * setLanguage writes it.
     */
    public final boolean isEnglishLanguage() {
        return this.localStore.getBooleanOrTrue("key_language");
    }

    public final void setLanguage(boolean isEnglish) {
        this.localStore.putBoolean2("key_language", isEnglish);
    }

    public final boolean getFilterShowCase() {
        return this.localStore.getBooleanOrTrue("key_filter_show_case");
    }

    public final void setFilterShowCase(boolean isShowFilterShowCase) {
        this.localStore.putBoolean2("key_filter_show_case", isShowFilterShowCase);
    }

    /**
     * getCityLocationLabel compares this int with PreferenceKey.TYPEFACE_ZAWGYI to pick between
     * the two Myanmar name fields.
     */
    public final int getTypeface() {
        return this.localStore.getInt2("key_typeface");
    }

    public final void setTypeface(int typeface) {
        this.localStore.putInt2("key_typeface", typeface);
    }

    /**
     * Stored under key_default_encoding_from_backend; no method in this class reads it back.
     */
    public final void setDefaultEncodingFromBackend(String defaultEncodingFromBackend) {
        this.localStore.putString2("key_default_encoding_from_backend", defaultEncodingFromBackend);
    }

    public final boolean isForceRegisterFontSelection() {
        return this.localStore.getBooleanOrFalse("key_is_force_register_font_selection");
    }

    public final void setForceRegisterFontSelection(boolean isForceRegisterFontSelection) {
        this.localStore.putBoolean2("key_is_force_register_font_selection", isForceRegisterFontSelection);
    }

    public final void setCarTemplate(boolean isAddTemplate) {
        this.localStore.putBoolean2("key_car_template", isAddTemplate);
    }

    public final boolean getCarTemplate() {
        return this.localStore.getBooleanOrFalse("key_car_template");
    }

    /**
     * getCoin reads through the store's dedicated getCoin method, while setCoin writes key_coin
     * with putObject.
     */
    public final Coin getCoin() {
        return this.localStore.getCoin();
    }

    public final void setCoin(Coin coin) {
        this.localStore.putObject("key_coin", coin);
    }

    public final void setAboutUsEnglish(String aboutUsEnglish) {
        this.localStore.putString2("about us english", aboutUsEnglish);
    }

    public final String getAboutUsEnglish() {
        return this.localStore.getString2("about us english");
    }

    public final void setAboutUsMyanmar(String aboutUsMyanmar) {
        this.localStore.putString2("about us myanmar", aboutUsMyanmar);
    }

    public final String getAboutUsMyanmar() {
        return this.localStore.getString2("about us myanmar");
    }

    public final void setPriceFilter(JsonObject priceFilter) {
        this.localStore.putObject("key price filter", priceFilter);
    }

    public final String getPriceFilter() {
        return this.localStore.getString2("key price filter");
    }

    public final void setLogoutSuccessful(boolean isLogoutSuccessful) {
        this.localStore.putBoolean2("logout_successful", isLogoutSuccessful);
    }

    public final boolean isLogoutSuccessful() {
        return this.localStore.getBooleanOrFalse("logout_successful");
    }

    public final void setTermAndConditionMyanmar(String termAndConditionMyanmar) {
        this.localStore.putString2("term and condition myanmar", termAndConditionMyanmar);
    }

    public final String getTermAndConditionMyanmar() {
        return this.localStore.getString2("term and condition myanmar");
    }

    public final void setTermAndConditionEnglish(String termAndConditionEnglish) {
        this.localStore.putString2("term and condition english", termAndConditionEnglish);
    }

    public final String getTermAndConditionEnglish() {
        return this.localStore.getString2("term and condition english");
    }

    public final void setPrivacyPolicyMyanmar(String privacyPolicyMyanmar) {
        this.localStore.putString2("privacy policy myanmar", privacyPolicyMyanmar);
    }

    public final String getPrivacyPolicyMyanmar() {
        return this.localStore.getString2("privacy policy myanmar");
    }

    public final void setPrivacyPolicyEnglish(String privacyPolicyMyanmar) {
        this.localStore.putString2("privacy policy english", privacyPolicyMyanmar);
    }

    public final String getPrivacyPolicyEnglish() {
        return this.localStore.getString2("privacy policy english");
    }

    public final void setSecurityGuideMyanmar(String securityGuideMyanmar) {
        this.localStore.putString2("security guide myanmar", securityGuideMyanmar);
    }

    public final String getSecurityGuideMyanmar() {
        return this.localStore.getString2("security guide myanmar");
    }

    public final void setSecurityGuideEnglish(String securityGuideEnglish) {
        this.localStore.putString2("security guide english", securityGuideEnglish);
    }

    public final String getSecurityGuideEnglish() {
        return this.localStore.getString2("security guide english");
    }

    /**
     * Stored under parse_installation_id; no method in this class reads it back.
     */
    public final void setParseInstallationId(String parseInstallationId) {
        this.localStore.putString2("parse_installation_id", parseInstallationId);
    }

    public final void setFacebookLogin(FacebookLogin facebookLogin) {
        this.localStore.putObject("facebook_login", facebookLogin);
    }

    public final Object getFacebookLogin() {
        return this.localStore.getObject("facebook_login", FacebookLogin.class);
    }

    /**
     * The whole list is stored as one object under ignore status response code; this class has no
     * getter for it.
     */
    public final void setIgnoredStatusCodes(List<Integer> ignoredStatusCodes) {
        this.localStore.putObject("ignore status response code", ignoredStatusCodes);
    }

    public final void setUpdateApkVersion(int updateVersion) {
        this.localStore.putInt2("update apk version", updateVersion);
    }

    public final int getUpdateApkVersion() {
        return this.localStore.getIntOrMinusOne("update apk version");
    }

    public final boolean isForceUpdateApk() {
        return this.localStore.getBooleanOrFalse("force update apk");
    }

    public final void setForceUpdateApk(boolean forceUpdateApk) {
        this.localStore.putBoolean2("force update apk", forceUpdateApk);
    }

    /**
     * Stored as a string list; this class has no getter for it, and the categories setter below
     * uses an integer list under its own key.
     */
    public final void setDeliveryEnableUsers(List<String> deliveryEnableUsers) {
        this.localStore.putStringList("delivery enable users", deliveryEnableUsers);
    }

    public final void setDeliveryEnableCategories(List<Integer> deliveryEnableCategories) {
        this.localStore.putIntegerList("delivery enable categories", deliveryEnableCategories);
    }

    public final void setUpdateOnBoardingVersion(int updateOnBoardingVersion) {
        this.localStore.putInt2("update on boarding version", updateOnBoardingVersion);
    }

    public final int getUpdateOnBoardingVersion() {
        return this.localStore.getInt2("update on boarding version");
    }

    /**
     * Each version below is kept twice, under version X and new version X, by separate setters, so
     * the stored and newest version numbers sit side by side under distinct keys.
     */
    public final void setVersionCategory(int categoriesVersion) {
        this.localStore.putInt2("version category", categoriesVersion);
    }

    public final int getVersionCategory() {
        return this.localStore.getIntOrMinusOne("version category");
    }

    public final void setNewVersionCategory(int newCategoriesVersion) {
        this.localStore.putInt2("new version category", newCategoriesVersion);
    }

    public final int getNewVersionCategory() {
        return this.localStore.getIntOrMinusOne("new version category");
    }

    public final void setVersionCar(int carBrandVersion) {
        this.localStore.putInt2("version car", carBrandVersion);
    }

    public final int getVersionCar() {
        return this.localStore.getIntOrMinusOne("version car");
    }

    public final void setNewVersionCar(int newCarBrandVersion) {
        this.localStore.putInt2("new version car", newCarBrandVersion);
    }

    public final int getNewVersionCar() {
        return this.localStore.getIntOrMinusOne("new version car");
    }

    /**
     * The region keys contain two spaces between version and region; getter and setter must keep
     * that spacing to reach the same entry.
     */
    public final void setVersionRegion(int regionVersion) {
        this.localStore.putInt2("version  region", regionVersion);
    }

    public final int getVersionRegion() {
        return this.localStore.getIntOrMinusOne("version  region");
    }

    public final void setNewVersionRegion(int newRegionVersion) {
        this.localStore.putInt2("new version  region", newRegionVersion);
    }

    public final int getNewVersionRegion() {
        return this.localStore.getIntOrMinusOne("new version  region");
    }

    public final void setVersionVirtualCategory(int virtualCategoriesVersion) {
        this.localStore.putInt2("version virtual category", virtualCategoriesVersion);
    }

    public final void setNewVersionVirtualCategory(int newVirtualCategoriesVersion) {
        this.localStore.putInt2("new version virtual category", newVirtualCategoriesVersion);
    }

    public final void setSelectedSortBy(int selectedSortBy) {
        this.localStore.putInt2("key_selected_sort_by", selectedSortBy);
    }

    /**
     * Reads key_selected_sort_by through getIntOrOne; setSelectedSortBy writes the same key.
     */
    public final int getSelectedSortBy() {
        return this.localStore.getIntOrOne("key_selected_sort_by");
    }

    public final void saveCategories(CategoriesModel.CategoryModel[] categoryModels) {
        this.localStore.saveCategories(categoryModels);
    }

    /**
     * Returns the Kpay transaction id list that clearValue adds to and removeValue removes from.
     */
    public final List<String> getCategoriesList() {
        return this.localStore.getKpayTransactionIds();
    }

    /**
     * Returns the store's Single unchanged, so subscribing and choosing a thread are left to the
     * caller.
     */
    public final Single<CategoriesModel.CategoryModel[]> getCategoriesRequest() {
        return this.localStore.getCategories();
    }

    /**
     * Returns, as a Single, the blocked user ids that saveString adds to.
     */
    public final Single<String[]> getStringArrayRequest() {
        return this.localStore.getBlockedUserIds();
    }

    /**
     * Returns the store's selected city; this class has no setter for it.
     */
    public final RegionsModel.RegionModel.CityModel getCityModel() {
        return this.localStore.getSelectedCity();
    }

    /**
     * Each call reads the store afresh; getCityLocationLabel calls it several times in one lookup.
     */
    public final RegionsModel getRegions() {
        return this.localStore.getRegions();
    }

    public final void setRegions(RegionsModel regions) {
        this.localStore.saveRegions(regions);
    }

    public final void setAbuseCategories(ResponseAbuseCategories cachedResponse) {
        this.localStore.saveAbuseCategories(cachedResponse);
    }

    public final ResponseAbuseCategories getAbuseCategories() {
        return this.localStore.getAbuseCategories();
    }

    /**
     * CarConfig and CarConfigModel are kept by separate store methods, so saving one does not
     * change what the other getter returns.
     */
    public final void saveCarConfig(CarConfig config) {
        this.localStore.saveCarConfigV2(config);
    }

    public final CarConfig getCarConfig() {
        return this.localStore.getCarConfigV2();
    }

    public final void saveCarConfigModel(CarConfigModel configModel) {
        this.localStore.saveCarConfig(configModel);
    }

    public final CarConfigModel getCarConfigModel() {
        return this.localStore.getCarConfig();
    }

    /**
     * Shares save_car_draft_model_in_local with getCarDraftSaveModel.
     */
    public final void setCarDraftModel(CarDraftSaveModel draftModel) {
        this.localStore.putObject("save_car_draft_model_in_local", draftModel);
    }

    public final Object getCarDraftSaveModel() {
        return this.localStore.getObject("save_car_draft_model_in_local", CarDraftSaveModel.class);
    }

    public final void setMotorbike(Motorbike motorbikeSaveModel) {
        this.localStore.putObject("key_motorbike", motorbikeSaveModel);
    }

    public final Object getMotorbike() {
        return this.localStore.getObject("key_motorbike", Motorbike.class);
    }

    /**
     * Virtual category versions are read here but written by setNewVersionVirtualCategory and
     * setVersionVirtualCategory above, so the key strings in both places must stay identical.
     */
    public final int getNewVersionVirtualCategory() {
        return this.localStore.getIntOrMinusOne("new version virtual category");
    }

    public final int getVersionVirtualCategory() {
        return this.localStore.getIntOrMinusOne("version virtual category");
    }

    public final void setPropertyConfig(PropertyConfig propertyConfig) {
        this.localStore.putObject("key_property_config", propertyConfig);
    }

    public final Object getPropertyConfig() {
        return this.localStore.getObject("key_property_config", PropertyConfig.class);
    }

    /**
     * Stores the whole PropertyConfigVersion object, separate from the int that
     * setPropertyConfigOldVersion keeps under its own key.
     */
    public final void setPropertyConfigVersion(PropertyConfigVersion oldVersion) {
        this.localStore.putObject("key_property_config_version", oldVersion);
    }

    public final void setPropertyConfigOldVersion(int oldVersion) {
        this.localStore.putInt2("key_property_config_old_version", oldVersion);
    }

    public final int getPropertyConfigOldVersion() {
        return this.localStore.getInt2("key_property_config_old_version");
    }

    public final void setPropertyProListing(PropertyHomeSegment propertyHomeSegment) {
        this.localStore.putObject("key_property_pro_listing", propertyHomeSegment);
    }

    public final Object getPropertyProListing() {
        return this.localStore.getObject("key_property_pro_listing", PropertyHomeSegment.class);
    }

    public final Object getFirebaseAppInvite() {
        return this.localStore.getObject("firebase_app_invite_link", FirebaseAppInvite.class);
    }

    public final void setFirebaseAppInvite(FirebaseAppInvite deepLinkModel) {
        this.localStore.putObject("firebase_app_invite_link", deepLinkModel);
    }

    public final Object getFacebookAudienceNetwork() {
        return this.localStore.getObject("facebook audience network", FacebookAudienceNetwork.class);
    }

    public final void setFacebookAudienceNetwork(FacebookAudienceNetwork facebookAudienceNetwork) {
        this.localStore.putObject("facebook audience network", facebookAudienceNetwork);
    }

    /**
     * Written under property_ad, while getPropertyConfiguration reads through a dedicated store
     * method instead of this key.
     */
    public final void setPropertyAd(PropertyConfiguration propertyAd) {
        this.localStore.putObject("property_ad", propertyAd);
    }

    public final Object getPropertyDraftModel() {
        return this.localStore.getObject("save_property_draft_model_in_local", PropertyDraftSaveModel.class);
    }

    public final void setPropertyDraftModel(PropertyDraftSaveModel draftModel) {
        this.localStore.putObject("save_property_draft_model_in_local", draftModel);
    }

    public final Object getDraftPaymentReceipt() {
        return this.localStore.getObject("save_draft_payment_receipt_in_local", DraftPaymentReceipt.class);
    }

    public final void setDraftPaymentReceipt(DraftPaymentReceipt draftPaymentReceipt) {
        this.localStore.putObject("save_draft_payment_receipt_in_local", draftPaymentReceipt);
    }

    public final Object getCoinExpire() {
        return this.localStore.getObject("save coin expire", LocalStorageCoinExpire.class);
    }

    public final void setCoinExpire(LocalStorageCoinExpire coinExpire) {
        this.localStore.putObject("save coin expire", coinExpire);
    }

    /**
     * Shares current coin balance with setCurrentCoinBalance.
     */
    public final int getCurrentCoinBalance() {
        return this.localStore.getIntOrMinusOne("current coin balance");
    }

    public final void setCurrentCoinBalance(int balance) {
        this.localStore.putInt2("current coin balance", balance);
    }

    public final void setDeliveryDialogMessageTitle(String title) {
        this.localStore.putString2("delivery dialog message title", title);
    }

    public final String getDeliveryDialogMessageTitle() {
        return this.localStore.getString2("delivery dialog message title");
    }

    public final void setDeliveryDialogMessageBody(String body) {
        this.localStore.putString2("delivery dialog message body", body);
    }

    public final String getDeliveryDialogMessageBody() {
        return this.localStore.getString2("delivery dialog message body");
    }

    public final void setFriendInviteMessage(String message) {
        this.localStore.putString2("friend invite after messaged", message);
    }

    public final String getFriendInviteMessage() {
        return this.localStore.getString2("friend invite after messaged");
    }

    public final void setLatestReleaseVersionMessage(String releaseVersionMessage) {
        this.localStore.putString2("latest release version message", releaseVersionMessage);
    }

    public final String getLatestReleaseVersionMessage() {
        return this.localStore.getString2("latest release version message");
    }

    /**
     * Adds value to the blocked user ids that getStringArrayRequest returns.
     */
    public final void saveString(String value) {
        this.localStore.addBlockedUser(value);
    }

    /**
     * Writes deep_link_url, the key getDeepLink reads.
     */
    public final void setCurrentDeepLink(DeepLink deepLink) {
        this.localStore.putObject("deep_link_url", deepLink);
    }

    public final PropertyConfiguration getPropertyConfiguration() {
        return this.localStore.getPropertyConfiguration();
    }

    public final Object getFashion() {
        return this.localStore.getObject("key_fashion", Fashion.class);
    }

    public final void setFashion(Fashion fashion) {
        this.localStore.putObject("key_fashion", fashion);
    }

    public final Single<VirtualCategoriesModel.VirtualCategoryModel[]> getVirtualCategoriesRequest() {
        return this.localStore.getVirtualCategories();
    }

    /**
     * Reads the car virtual categories that refreshVirtualCategories writes, a set separate from
     * the one getVirtualCategoriesRequest and saveVirtualCategories use.
     */
    public final Single<VirtualCategoriesModel.VirtualCategoryModel[]> getVirtualCategoriesCached() {
        return this.localStore.getCarVirtualCategories();
    }

    public final void saveVirtualCategories(VirtualCategoriesModel.VirtualCategoryModel[] virtualCategoryModels) {
        this.localStore.saveVirtualCategories(virtualCategoryModels);
    }

    public final void refreshVirtualCategories(VirtualCategoriesModel.VirtualCategoryModel[] virtualCategoryModels) {
        this.localStore.saveCarVirtualCategories(virtualCategoryModels);
    }

    /**
     * Reads the store's header listing, which saveHomeAdListing writes.
     */
    public final HomeAdListing getHomeAdListing() {
        return this.localStore.getHeaderListing();
    }

    public final void saveHomeAdListing(HomeAdListing homeAdListing) {
        this.localStore.saveHeaderListing(homeAdListing);
    }

    /**
     * Stored under following user ad list, apart from the id list that getFollowingUserIds
     * returns.
     */
    public final void saveFollowingUserAdList(FollowingUsersModel following) {
        this.localStore.putObject("following user ad list", following);
    }

    /**
     * Returns the following-users list that removeFollowingUser rebuilds and removeEntry appends
     * to; it is a different list from the favourite-ad-id list that saveFollowingUsers writes.
     */
    public final List<String> getFollowingUserIds() {
        return this.localStore.getFollowingUsers();
    }

    public final void setLastViewCategorySlug(String lastViewCategorySlug) {
        this.localStore.putString2("key_last_view_category_slug", lastViewCategorySlug);
    }

    public final String getLastViewCategorySlug() {
        return this.localStore.getString2("key_last_view_category_slug");
    }

    /**
     * Replaces the favourite-ad-id list with the given ids; every branch of addFollowingUsers ends
     * here.
     */
    public final void saveFollowingUsers(List<String> userId) {
        this.localStore.saveFavouriteAdIds(userId);
    }

    /**
     * Returns the favourite-ad-id list as a Single; addFollowingUsers subscribes to it to merge
     * before saving.
     */
    public final Single<List<String>> getFollowingUsersRequest() {
        return this.localStore.getFavouriteAdIdsSingle();
    }

    @SuppressLint({"CheckResult"})
    public final void addFollowingUsers(final List<String> adList) {
        Intrinsics.checkNotNullParameter(adList, "adList");
        // The Single is fetched twice, once for the null test and once to subscribe; when it is
        // null the new ids are saved directly without merging.
        if (getFollowingUsersRequest() != null) {
            Single<List<String>> followingCachedList = getFollowingUsersRequest();
            if (followingCachedList != null) {
                // The Disposable from subscribe is dropped, as the CheckResult suppression
                // permits, so the save happens whenever the Single emits and may come after this
                // method has returned.
                followingCachedList.subscribe(
                        followingList -> onFollowingUsersLoaded(adList, this, followingList),
                        error -> onFollowingUsersFailed(this, adList, error));
                return;
            }
            return;
        }
        saveFollowingUsers(adList);
    }

    // merges the stored following users with the new ones; falls back to the new list alone
    private static final void onFollowingUsersLoaded(List adList, AppPreferences preferences, List followingList) {
        Intrinsics.checkNotNullParameter(adList, "adList");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        // Example: stored [a, b] and new [b, c] give [a, b, c], because distinct keeps each id at
        // its first position. When the stored list is null or empty, adList is saved as passed,
        // duplicates included.
        if (!(followingList == null ? true : followingList.isEmpty())) {
            List mergedUsers = new ArrayList();
            mergedUsers.addAll(followingList);
            mergedUsers.addAll(adList);
            preferences.saveFollowingUsers(kotlin.collections.CollectionsKt.distinct(mergedUsers));
            return;
        }
        preferences.saveFollowingUsers(adList);
    }

    /**
     * On any error from the stored-list Single the new ids are saved alone, replacing whatever was
     * stored before.
     */
    private static final void onFollowingUsersFailed(AppPreferences preferences, List adList, Throwable error) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(adList, "adList");
        preferences.saveFollowingUsers(adList);
    }

    /**
     * Builds a copy of the stored ids with every occurrence of userId removed. When nothing is
     * stored, nothing is changed.
     */
    public final void removeFollowingUser(String userId) {
        // The list is read from the store three times: once for the empty check, once to copy and
        // once to scan.
        Collection followingList = this.localStore.getFollowingUsers();
        if (followingList == null ? true : followingList.isEmpty()) {
            return;
        }
        List newFollowingList = new ArrayList();
        List<String> followingUserIds = this.localStore.getFollowingUsers();
        Intrinsics.checkNotNull(followingUserIds);
        newFollowingList.addAll(followingUserIds);
        Iterable currentFollowingUsers = this.localStore.getFollowingUsers();
        Intrinsics.checkNotNull(currentFollowingUsers);
        Iterator iterator = currentFollowingUsers.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            // remove(userId) drops only the first match, but this runs once for each match in the
            // original list, so all copies go. Example: [a, b, a] with userId a removes twice and
            // leaves [b].
            if (Intrinsics.areEqual(item, userId)) {
                newFollowingList.remove(userId);
            }
        }
        // clear the stored list and store the remaining users one by one
        this.localStore.removeLocalRepoKey("com.quatatra.app.data.KEY_FOLLOWING_USERS");
        // If nothing remains, the key stays removed; if userId was absent, the same ids are
        // written back in the same order.
        if (!newFollowingList.isEmpty()) {
            Iterator remainingIterator = newFollowingList.iterator();
            while (remainingIterator.hasNext()) {
                String remainingUserId = (String) remainingIterator.next();
                removeEntry(remainingUserId);
            }
        }
    }

    /**
     * Appends userId to the following-users list through addFollowingUser; removeFollowingUser
     * calls it for each id it writes back.
     */
    public final void removeEntry(String userId) {
        this.localStore.addFollowingUser(userId);
    }

    public final void setShareAppAfterPost(ShareAppAfterPost shareAppAfterPost) {
        this.localStore.putObject("share_app_after_post", shareAppAfterPost);
    }

    /**
     * Reads through the store's dedicated getter, while setShareAppAfterPost writes
     * share_app_after_post with putObject.
     */
    public final ShareAppAfterPost getShareAppAfterPost() {
        return this.localStore.getShareAppAfterPost();
    }

    public final boolean isGridLayout() {
        return this.localStore.getBooleanOrFalse("key_is_grid_layout");
    }

    public final void setGridLayout(boolean isGridLayout) {
        this.localStore.putBoolean2("key_is_grid_layout", isGridLayout);
    }

    /**
     * Written as a string list under my ad ids and read back by getMyAdIds as a generic object
     * under the same key.
     */
    public final void saveMyAdIds(List<String> adIds) {
        this.localStore.putStringList("my ad ids", adIds);
    }

    public final List<String> getMyAdIds() {
        // The cast to List<String> is unchecked, so an element that is not a String only fails
        // where it is used as one.
        return (List<String>) this.localStore.getObject("my ad ids", List.class);
    }
}
