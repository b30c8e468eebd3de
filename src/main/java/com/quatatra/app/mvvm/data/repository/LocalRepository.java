/*
 * Wraps a DataStorage instance in named getters and setters, so the rest of the app can read and
 * write local settings, cached configuration and user data without handling raw keys. Most getter
 * and setter pairs share one string key, and a getter only sees what its setter wrote while both
 * literals stay identical. Plain values go through typed calls such as getString, getInt, getLong
 * or getBoolean. Model objects are written with setObject and come back from getObject typed as
 * Object, so the cast is left to the caller. syncFavourite is the one method with logic of its
 * own: it reads the stored favourites asynchronously and writes back a merged list without
 * duplicates.
 */
package com.quatatra.app.mvvm.data.repository;

import android.annotation.SuppressLint;

import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdLimitVerifyUser;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.DeepLink;
import com.quatatra.app.data.model.DraftAdModel;
import com.quatatra.app.data.model.FacebookLogin;
import com.quatatra.app.data.model.Fashion;
import com.quatatra.app.data.model.FirebaseAppInvite;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.LocalMakeOfferShowCaseModel;
import com.quatatra.app.data.model.LocalReviewShowCaseModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.active_inactive.AdsLimitLive;
import com.quatatra.app.data.model.active_inactive.LocalFreeAd;
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost;
import com.quatatra.app.data.model.ads.AdsLimitMonthlyFree;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt;
import com.quatatra.app.data.model.bump_ads.LocalStorageCoinExpire;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork;
import com.quatatra.app.data.model.property.PropertyConfiguration;
import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.model.SearchKeyword;
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike;

import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;

public final class LocalRepository {
    /**
     * Every method delegates to this storage object; it is final, so it stays fixed for the life
     * of the repository.
     */
    private final DataStorage localRepo;
    /**
     * Not final: setUserRepository can replace it after construction.
     */
    private UserRepository userRepository;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter, so a null argument throws before
     * either field is assigned.
     */
    public LocalRepository(DataStorage localRepo, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(localRepo, "localRepo");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.localRepo = localRepo;
        this.userRepository = userRepository;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    /**
     * Rejects null in the same way as the constructor; the parameter name reported on failure is
     * "<set-?>".
     */
    public final void setUserRepository(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "<set-?>");
        this.userRepository = userRepository;
    }

    /**
     * Reads through getBooleanDefaultTrue, while some flags further down use plain getBoolean; the
     * variant a flag uses decides what it reads as before anything has been stored under its key.
     */
    public final boolean isReplayMessageTemplate() {
        return localRepo.getBooleanDefaultTrue("key_is_show_reply_messages_template");
    }

    /**
     * The whole response is stored under "current_user" first, and then the session token is
     * copied into its own key; if getData() returns null, the call throws after the object is
     * already written, leaving "key_session_token" unchanged.
     */
    public final void setCurrentUser(UserModelResponse userModelResponse) {
        Intrinsics.checkNotNullParameter(userModelResponse, "userModelResponse");
        localRepo.setObject("current_user", userModelResponse);
        localRepo.setString("key_session_token", userModelResponse.getData().getSessionToken());
    }

    public final void setReplyMessageTemplate(boolean show) {
        localRepo.setBoolean("key_is_show_reply_messages_template", show);
    }

    public final boolean isFirstTimeUnicodeMigrationOpen() {
        return localRepo.getBooleanDefaultTrue("key_is_first_time_unicode_migration_open");
    }

    public final void setFirstTimeUnicodeMigrationOpen(boolean firstTime) {
        localRepo.setBoolean("key_is_first_time_unicode_migration_open", firstTime);
    }

    /**
     * Uses plain getBoolean, unlike the reply-template and migration flags above, which use
     * getBooleanDefaultTrue.
     */
    public final boolean isForceRegisterFontSelection() {
        return localRepo.getBoolean("key_is_force_register_font_selection");
    }

    public final void setForceRegisterFontSelection(boolean force) {
        localRepo.setBoolean("key_is_force_register_font_selection", force);
    }

    public final void setDefaultEncodingFromBackend(String encoding) {
        localRepo.setString("key_default_encoding_from_backend", encoding);
    }

    public final int getTypeFace() {
        return localRepo.getInt("key_typeface");
    }

    public final void setTypeFace(int typeFace) {
        localRepo.setInt("key_typeface", typeFace);
    }

    /**
     * Reads through getIntDefaultOne, so this int has a different fallback call from the typeface,
     * which is read with getInt.
     */
    public final int getSelectedSortBy() {
        return localRepo.getIntDefaultOne("key_selected_sort_by");
    }

    public final void setSelectedSortBy(int sortBy) {
        localRepo.setInt("key_selected_sort_by", sortBy);
    }

    public final boolean isFilterShowCase() {
        return localRepo.getBooleanDefaultTrue("key_filter_show_case");
    }

    public final void setFilterShowCase(boolean showCase) {
        localRepo.setBoolean("key_filter_show_case", showCase);
    }

    /**
     * The draft is read and saved through dedicated DataStorage methods rather than getObject and
     * setObject, so the key is chosen inside DataStorage.
     */
    public final DraftAdModel getDraftAdModel() {
        return localRepo.getDraftAdModel();
    }

    public final void saveDraftAdModel(DraftAdModel draftAdModel) {
        localRepo.saveDraftAdModel(draftAdModel);
    }

    public final AdsLimitMonthlyFree getMonthlyAdLimit() {
        return this.localRepo.getMonthlyAdLimit();
    }

    /**
     * Written with the generic setObject under "ad_limit_monthly_free" but read back through
     * getMonthlyAdLimit; the pair only round-trips if that method reads this same key.
     */
    public final void setAdLimitMonthlyFree(AdsLimitMonthlyFree monthlyAdLimit) {
        this.localRepo.setObject("ad_limit_monthly_free", monthlyAdLimit);
    }

    /**
     * The result of getObject is returned typed as Object, and callers cast it to AdsLimitLive;
     * the same holds for every getter below that returns Object.
     */
    public final Object getAdLimitLive() {
        return this.localRepo.getObject("ads_limit_live", AdsLimitLive.class);
    }

    public final void setAdLimitLive(AdsLimitLive adsLimitLive) {
        this.localRepo.setObject("ads_limit_live", adsLimitLive);
    }

    /**
     * The key contains spaces; the setter must use exactly the same literal, character for
     * character.
     */
    public final Object getAdLimitVerifyUser() {
        return this.localRepo.getObject("ad limit verify user", AdLimitVerifyUser.class);
    }

    public final void setAdLimitVerifyUser(AdLimitVerifyUser adLimitVerifyUser) {
        this.localRepo.setObject("ad limit verify user", adLimitVerifyUser);
    }

    public final boolean isFirstTimeOpen() {
        return this.localRepo.getBooleanDefaultTrue("key is first time open after installing app");
    }

    public final void setFirstTimeOpen(boolean firstTime) {
        this.localRepo.setBoolean("key is first time open after installing app", firstTime);
    }

    /**
     * Reads the key as a String although setPriceFilter stores an JsonObject object under it through
     * setObject; the two sides use different storage calls for the same key.
     */
    public final String getPriceFilter() {
        return localRepo.getString("key price filter");
    }

    public final void setPriceFilter(JsonObject priceFilter) {
        this.localRepo.setObject("key price filter", priceFilter);
    }

    /**
     * Passing true selects Burmese, and isBurmeseLanguage reads the same key back through
     * getBooleanDefaultTrue.
     */
    public final void setLanguage(boolean burmese) {
        this.localRepo.setBoolean("key_language", burmese);
    }

    public final boolean isBurmeseLanguage() {
        return this.localRepo.getBooleanDefaultTrue("key_language");
    }

    public final boolean isRemindMeAgain() {
        return localRepo.isRemindMeAgain();
    }

    public final void setRemindMeAgain(boolean remind) {
        localRepo.setRemindMeAgain(remind);
    }

    public final boolean checkShareOnFacebookWall() {
        return localRepo.checkShareOnFacebookWall();
    }

    public final void setShareOnFacebookWall(boolean share) {
        localRepo.setShareOnFacebookWall(share);
    }

    /**
     * "key_is_first_time_open" is a different key from the one isFirstTimeOpen uses, so the
     * home-screen flag and the after-install flag are stored independently.
     */
    public final boolean isFirstTimeHomeScreenOpen() {
        return localRepo.getBooleanDefaultTrue("key_is_first_time_open");
    }

    public final void setFirstTimeHomeScreenOpen(boolean firstTime) {
        localRepo.setBoolean("key_is_first_time_open", firstTime);
    }

    /**
     * Null is rejected before delegating; how the keyword joins the recent list is decided by
     * DataStorage.addSearchKeyword.
     */
    public final void addSearchKeyword(SearchKeyword searchKeyword) {
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        localRepo.addSearchKeyword(searchKeyword);
    }

    /**
     * Returns the Single from DataStorage as it is; the stored list reaches a caller only through
     * a subscription, as in syncFavourite.
     */
    public final Single<List<String>> getFavouriteAds() {
        return localRepo.getFavouriteAds();
    }

    public final void setFavouriteAds(List<String> favouriteAds) {
        localRepo.setFavouriteAds(favouriteAds);
    }

    public final void clear() {
        localRepo.clear();
    }

    public final void clearFavouriteAds() {
        localRepo.clearFavouriteAds();
    }

    public final Single<String[]> getBlockUser() {
        return localRepo.getBlockUser();
    }

    /**
     * Takes one user id at a time; DataStorage decides how it joins the array that getBlockUser
     * emits.
     */
    public final void setBlockUser(String userId) {
        localRepo.setBlockUser(userId);
    }

    public final PropertyConfiguration getPropertyConfiguration() {
        return localRepo.getPropertyConfiguration();
    }

    /**
     * Written with setObject under "property_ad" but read back through getPropertyConfiguration;
     * the two match only if that method reads this key.
     */
    public final void setPropertyAd(PropertyConfiguration propertyConfiguration) {
        localRepo.setObject("property_ad", propertyConfiguration);
    }

    /**
     * Removes one entry by raw key, for example "current_user" or "key_coin" as used in this
     * class; a null key is rejected first.
     */
    public final void delete(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        localRepo.delete(key);
    }

    public final SearchKeyword[] getRecentSearchKeyword() {
        return localRepo.getRecentSearchKeyword();
    }

    /**
     * Null is rejected; the array replaces the stored recent keywords through
     * DataStorage.setRecentSearchKeyword.
     */
    public final void setRecentSearchKeyword(SearchKeyword[] searchKeywordList) {
        Intrinsics.checkNotNullParameter(searchKeywordList, "searchKeywordList");
        localRepo.setRecentSearchKeyword(searchKeywordList);
    }

    public final Single<CategoriesModel.CategoryModel[]> getCategory() {
        return localRepo.getCategory();
    }

    public final Single<VirtualCategoriesModel.VirtualCategoryModel[]> getVirtualCategory() {
        return localRepo.getVirtualCategory();
    }

    public final void setCategory(CategoriesModel.CategoryModel[] categoryModels) {
        localRepo.setCategories(categoryModels);
    }

    public final void setVirtualCategories(VirtualCategoriesModel.VirtualCategoryModel[] virtualCategoryModels) {
        localRepo.setVirtualCategory(virtualCategoryModels);
    }

    /**
     * The key "to show free ad count 1/3" is only a literal shared with getFreeAdCount; nothing
     * parses it.
     */
    public final void setFreeAdCount(LocalFreeAd adCount) {
        Intrinsics.checkNotNullParameter(adCount, "adCount");
        this.localRepo.setObject("to show free ad count 1/3", adCount);
    }

    public final Object getFreeAdCount() {
        return this.localRepo.getObject("to show free ad count 1/3", LocalFreeAd.class);
    }

    public final RegionsModel getRegions() {
        return localRepo.getRegion();
    }

    public final void setRegions(RegionsModel regionsModel) {
        localRepo.setRegion(regionsModel);
    }

    public final RegionsModel.RegionModel.CityModel getCity() {
        return localRepo.getCity();
    }

    public final String getLastRequestToRegister() {
        return localRepo.getString("key_last_request_to_register");
    }

    /**
     * The text is stored exactly as the caller formats it; nothing here parses or checks the date.
     */
    public final void setLastRequestToRegister(String currentDate) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        localRepo.setString("key_last_request_to_register", currentDate);
    }

    public final Coin getCoin() {
        return localRepo.getCoin();
    }

    public final void setCoin(Coin coin) {
        localRepo.setObject("key_coin", coin);
    }

    /**
     * Returns whatever long setFanAdRequestTime stored, in the unit the caller chose when writing
     * it.
     */
    public final long getFanAdRequestTime() {
        return localRepo.getLong("fan_ad_requested_time");
    }

    public final void setFanAdRequestTime(long requestTime) {
        localRepo.setLong("fan_ad_requested_time", requestTime);
    }

    public final String getLastViewCategorySlug() {
        return localRepo.getString("key_last_view_category_slug");
    }

    public final void setLastViewCategorySlug(String slug) {
        localRepo.setString("key_last_view_category_slug", slug);
    }

    /**
     * The text pages below are kept as plain strings, one Myanmar key and one English key per
     * page, and each getter reads the same key its setter writes.
     */
    public final String getTermAndConditionMm() {
        return localRepo.getString("term and condition myanmar");
    }

    public final void setTeamAndConditionMm(String termAndCondition) {
        localRepo.setString("term and condition myanmar", termAndCondition);
    }

    public final String getTermAndConditionEn() {
        return localRepo.getString("term and condition english");
    }

    public final void setTeamAndConditionEn(String termAndCondition) {
        localRepo.setString("term and condition english", termAndCondition);
    }

    public final String getPrivacyPolicyMm() {
        return localRepo.getString("privacy policy myanmar");
    }

    public final void setPrivacyPolicyMm(String privacyPolicy) {
        localRepo.setString("privacy policy myanmar", privacyPolicy);
    }

    public final String getPrivacyPolicyEn() {
        return localRepo.getString("privacy policy english");
    }

    public final void setPrivacyPolicyEn(String privacyPolicy) {
        localRepo.setString("privacy policy english", privacyPolicy);
    }

    public final String getSecurityGuideMm() {
        return localRepo.getString("security guide myanmar");
    }

    public final void setSecurityGuideMm(String securityGuide) {
        localRepo.setString("security guide myanmar", securityGuide);
    }

    public final String getSecurityGuideEn() {
        return localRepo.getString("security guide english");
    }

    public final void setSecurityGuideEn(String securityGuide) {
        localRepo.setString("security guide english", securityGuide);
    }

    public final String getAboutUsMm() {
        return localRepo.getString("about us myanmar");
    }

    public final void setAboutUsMm(String aboutUs) {
        localRepo.setString("about us myanmar", aboutUs);
    }

    public final String getAboutUsEn() {
        return localRepo.getString("about us english");
    }

    public final void setAboutUsEn(String aboutUs) {
        localRepo.setString("about us english", aboutUs);
    }

    /**
     * The count lives behind DataStorage.getPostAdCount and addPostAdCount rather than getInt and
     * setInt, so the way count is combined with the stored total is decided there.
     */
    public final int getPostAdCount() {
        return localRepo.getPostAdCount();
    }

    public final void addPostAdCount(int count) {
        localRepo.addPostAdCount(count);
    }

    /**
     * Read with getIntDefaultMinusOne, as are the coin balance and the category, virtual category,
     * car and region version getters below.
     */
    public final int getUpdateAPKVersion() {
        return localRepo.getIntDefaultMinusOne("update apk version");
    }

    public final void setUpdateAPKVersion(int version) {
        localRepo.setInt("update apk version", version);
    }

    public final boolean isForceUpdateAPK() {
        return localRepo.getBoolean("force update apk");
    }

    public final void setForceUpdateAPK(boolean force) {
        localRepo.setBoolean("force update apk", force);
    }

    /**
     * Read through a dedicated DataStorage method but written in setShareAppAfterPost with
     * setObject under "share_app_after_post".
     */
    public final ShareAppAfterPost getShareAppCountAfterInsert() {
        return localRepo.getShareAppCountAfterInsert();
    }

    public final void setShareAppAfterPost(ShareAppAfterPost shareAppAfterPost) {
        localRepo.setObject("share_app_after_post", shareAppAfterPost);
    }

    public final int getUpdateOnBoardingVersion() {
        return localRepo.getInt("update on boarding version");
    }

    public final void setUpdateOnBoardingVersion(int version) {
        localRepo.setInt("update on boarding version", version);
    }

    public final boolean isOnBoardingBackPress() {
        return localRepo.getBoolean("key_is_on_boarding_back_press");
    }

    public final void setOnBoardingBackPress(boolean backPressed) {
        localRepo.setBoolean("key_is_on_boarding_back_press", backPressed);
    }

    /**
     * Stored with setInt and read with getIntDefaultMinusOne, like the version numbers.
     */
    public final int getCoinBalance() {
        return localRepo.getIntDefaultMinusOne("current coin balance");
    }

    public final void setCoinBalance(int balance) {
        localRepo.setInt("current coin balance", balance);
    }

    public final Object getCoinExpire() {
        return this.localRepo.getObject("save coin expire", LocalStorageCoinExpire.class);
    }

    public final void setCoinExpire(LocalStorageCoinExpire localStorageCoinExpire) {
        this.localRepo.setObject("save coin expire", localStorageCoinExpire);
    }

    public final Object getFashion() {
        return this.localRepo.getObject("key_fashion", Fashion.class);
    }

    public final void setFashion(Fashion fashion) {
        this.localRepo.setObject("key_fashion", fashion);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded, so this
     * method cannot cancel the read once it starts.
     */
    @SuppressLint("CheckResult")
    public final void syncFavourite(List<String> adList) {
        Intrinsics.checkNotNullParameter(adList, "adList");
        Single<List<String>> favouriteAds = getFavouriteAds();
        // The Single is only subscribed when DataStorage returned one; otherwise adList is dropped
        // without any write.
        if (favouriteAds != null) {
            // Errors while reading the stored favourites are ignored
            favouriteAds.subscribe(storedAds -> mergeFavourites(adList, this, storedAds), error -> { });
        }
    }

    // Appends the given ads to the stored favourites and saves the result, unless nothing is stored yet
    private static void mergeFavourites(List adList, LocalRepository repository, List storedAds) {
        Intrinsics.checkNotNullParameter(adList, "adList");
        Intrinsics.checkNotNullParameter(repository, "repository");
        // empty stays true for a null or empty stored list, and in that case adList is discarded
        // and nothing is saved, so favourites reach an empty store only through setFavouriteAds.
        boolean empty = true;
        if (storedAds != null && !storedAds.isEmpty()) {
            empty = false;
        }
        if (!empty) {
            // Stored entries are added before the incoming ones so the combined order keeps
            // existing favourites first, e.g. stored [a, b] plus [b, c] gives [a, b, b, c] before
            // distinct and toMutableList are applied.
            List merged = new ArrayList();
            merged.addAll(storedAds);
            merged.addAll(adList);
            // distinct keeps the first occurrence of each entry in order, so the combined [a, b,
            // b, c] is saved as the mutable list [a, b, c].
            repository.setFavouriteAds(CollectionsKt.toMutableList(CollectionsKt.distinct(merged)));
        }
    }

    public final String getLatestReleaseVersionMessage() {
        return localRepo.getString("latest release version message");
    }

    public final void setLatestReleaseVersionMessage(String message) {
        localRepo.setString("latest release version message", message);
    }

    /**
     * Each versioned data set has a current key and a "new" key, both read with
     * getIntDefaultMinusOne; comparing the two is left to the callers.
     */
    public final int getVersionCategory() {
        return localRepo.getIntDefaultMinusOne("version category");
    }

    public final void setVersionCategory(int version) {
        localRepo.setInt("version category", version);
    }

    public final int getNewVersionCategory() {
        return localRepo.getIntDefaultMinusOne("new version category");
    }

    public final void setNewVersionCategory(int version) {
        localRepo.setInt("new version category", version);
    }

    public final int getVersionDataVirtualCategory() {
        return localRepo.getIntDefaultMinusOne("version virtual category");
    }

    public final void setVersionDataVirtualCategory(int version) {
        localRepo.setInt("version virtual category", version);
    }

    public final void setNewVersionDataVirtualCategory(int version) {
        localRepo.setInt("new version virtual category", version);
    }

    public final int getVersionCar() {
        return localRepo.getIntDefaultMinusOne("version car");
    }

    public final void setVersionCar(int version) {
        localRepo.setInt("version car", version);
    }

    public final int getNewVersionCar() {
        return localRepo.getIntDefaultMinusOne("new version car");
    }

    public final void setNewVersionCar(int version) {
        localRepo.setInt("new version car", version);
    }

    /**
     * The car config goes through dedicated DataStorage methods in both directions, unlike most
     * objects here, which use setObject.
     */
    public final CarConfigModel getCarConfig() {
        return localRepo.getCarConfig();
    }

    public final void setCarConfig(CarConfigModel carConfigModel) {
        localRepo.setCarConfig(carConfigModel);
    }

    /**
     * The region keys have two spaces after "version"; the getters and setters must keep that
     * exact spacing to reach the same entry.
     */
    public final int getVersionRegion() {
        return localRepo.getIntDefaultMinusOne("version  region");
    }

    public final void setVersionRegion(int version) {
        localRepo.setInt("version  region", version);
    }

    public final int getNewVersionRegion() {
        return localRepo.getIntDefaultMinusOne("new version  region");
    }

    public final void setNewVersionRegion(int version) {
        localRepo.setInt("new version  region", version);
    }

    /**
     * The getter returns a list, while setFollowingUser passes a single id to setFollowingUsers,
     * which decides how the id joins that list.
     */
    public final List<String> getFollowingUsers() {
        return localRepo.getFollowingUsers();
    }

    public final void setFollowingUser(String userId) {
        localRepo.setFollowingUsers(userId);
    }

    public final Object getMotorbike() {
        return this.localRepo.getObject("key_motorbike", Motorbike.class);
    }

    public final void setMotorbike(Motorbike motorbike) {
        this.localRepo.setObject("key_motorbike", motorbike);
    }

    public final Object getDraftPaymentReceipt() {
        return this.localRepo.getObject("save_draft_payment_receipt_in_local", DraftPaymentReceipt.class);
    }

    public final void setSaveDraftPaymentReceipt(DraftPaymentReceipt draftPaymentReceipt) {
        this.localRepo.setObject("save_draft_payment_receipt_in_local", draftPaymentReceipt);
    }

    public final Object getFirebaseInviteLink() {
        return this.localRepo.getObject("firebase_app_invite_link", FirebaseAppInvite.class);
    }

    public final void setFirebaseInviteLink(FirebaseAppInvite firebaseAppInvite) {
        this.localRepo.setObject("firebase_app_invite_link", firebaseAppInvite);
    }

    public final Object getFacebookAudienceNetwork() {
        return this.localRepo.getObject("facebook audience network", FacebookAudienceNetwork.class);
    }

    public final void setFacebookAudienceNetwork(FacebookAudienceNetwork facebookAudienceNetwork) {
        this.localRepo.setObject("facebook audience network", facebookAudienceNetwork);
    }

    public final Object getFollowingUserAd() {
        return this.localRepo.getObject("following user ad list", FollowingUsersModel.class);
    }

    public final void setFollowingUserAd(FollowingUsersModel followingUsersModel) {
        this.localRepo.setObject("following user ad list", followingUsersModel);
    }

    /**
     * The list of codes is stored as one object through setObject under "ignore status response
     * code".
     */
    public final void setIgnoreStatusCode(List<Integer> statusCodes) {
        localRepo.setObject("ignore status response code", statusCodes);
    }

    public final void setFriendInviteAfterMessage(String message) {
        localRepo.setString("friend invite after messaged", message);
    }

    public final String getFriendInviteAfterMessage() {
        return localRepo.getString("friend invite after messaged");
    }

    public final void setDeliveryDialogMessageBody(String body) {
        localRepo.setString("delivery dialog message body", body);
    }

    public final void setDeliveryDialogMessageTitle(String title) {
        localRepo.setString("delivery dialog message title", title);
    }

    /**
     * Unlike the other setters, these two pass their key string into dedicated DataStorage methods
     * instead of setObject or setString.
     */
    public final void setDeliveryEnableCategories(List<Integer> categories) {
        localRepo.setDeliveryEnableCategory("delivery enable categories", categories);
    }

    public final void setDeliveryEnableUsers(List<String> users) {
        localRepo.setDeliveryEnableUser("delivery enable users", users);
    }

    /**
     * The showcase state is kept as a whole model object; whatever counts how often the showcase
     * is displayed is held inside that model, not by this class.
     */
    public final Object getMakeOfferHighlightThreeTimeShow() {
        return localRepo.getObject("display three times make offer button showcase", LocalMakeOfferShowCaseModel.class);
    }

    public final void setMakeOfferHighlightThreeTimeShow(LocalMakeOfferShowCaseModel localMakeOfferShowCaseModel) {
        localRepo.setObject("display three times make offer button showcase", localMakeOfferShowCaseModel);
    }

    public final Object getFeedbackHighlightThreeTimeShow() {
        return localRepo.getObject("display three times feedback button showcase", LocalReviewShowCaseModel.class);
    }

    public final void setFeedbackHighlightThreeTimeShow(LocalReviewShowCaseModel localReviewShowCaseModel) {
        localRepo.setObject("display three times feedback button showcase", localReviewShowCaseModel);
    }

    public final Object getFacebookLogin() {
        return localRepo.getObject("facebook_login", FacebookLogin.class);
    }

    public final Object getDeepLinkURL() {
        return localRepo.getObject("deep_link_url", DeepLink.class);
    }

    public final void setDeepLinkURL(DeepLink deepLink) {
        localRepo.setObject("deep_link_url", deepLink);
    }

    public final void setFacebookLogin(FacebookLogin facebookLogin) {
        localRepo.setObject("facebook_login", facebookLogin);
    }

    /**
     * "user_token" is separate from "key_session_token", which setCurrentUser writes.
     */
    public final void setUserToken(String token) {
        localRepo.setString("user_token", token);
    }

    public final void setUnreadNotificationCount(int count) {
        localRepo.setInt("unread_notification_count", count);
    }

    /**
     * Read with plain getBoolean from "should_exit_app"; no method in this class writes that key.
     */
    public final boolean shouldExitApp() {
        return localRepo.getBoolean("should_exit_app");
    }
}
