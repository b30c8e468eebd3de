package com.quatatra.app.mvvm.ui.ad_insert;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Screens;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.ImageTypeList;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.property.Property;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.misc.SKParseConfig;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel;
import com.quatatra.app.ui_kotlin.utils.Resource;
import com.quatatra.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** Posting ads through the insert screen's view model (photo upload, POST /ads, PUT /ads/{id}) against the backend stand-in; the owner's Live tab lists them. */
@RunWith(RobolectricTestRunner.class)
public class AdInsertViewModelTest extends AgainstBackend {
    /** Signs up and verifies the phone as the OTP screens do. */
    public static SignUpResponseModel.Data verifiedUser(BackendServer backend, String name, String phone) throws InterruptedException {
        SignUpResponseModel.Data user = AppViewModels.signUp(name, phone);
        AppViewModels.verifyPhone(backend, user);
        return user;
    }

    public static AdModel ad(String title, int category, int subCategory, double price) {
        AdModel ad = new AdModel();
        ad.setTitle(title);
        ad.setCategory(category);
        ad.setSubCategory(subCategory);
        ad.setListPrice(price); // the insert screens set the price the user types as listPrice
        return ad;
    }

    /** Submits as AdInsertActivity.submitAd does (session token, package name, app version 567). */
    public static Resource<PostAdResponseModel> post(AdInsertViewModel model, AdModel ad, String token) throws InterruptedException {
        return await(model.getPostAdLiveData(), () -> model.postAd(ad, token, "com.quatatra.app", 567));
    }

    /** The titles on the owner's Live tab (LiveAdFragment's request: own seller id, active ads). */
    public static List<String> liveTitles(SignUpResponseModel.Data user) throws InterruptedException {
        LiveAdViewModel live = AppViewModels.of(LiveAdViewModel.class);
        ListingAdsRequest request = new ListingAdsRequest(null, List.of("active"), null, null, List.of(user.getObjectId()),
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        List<String> titles = new ArrayList<>();
        for (AdModel ad : await(live.getAdListing(), () -> live.loadListingAds(new CompositeDisposable(), request, user.getSessionToken()))
                .getData().getAdListModel().getData().getAds()) {
            titles.add(ad.getTitle());
        }
        return titles;
    }

    private static int errorStatus(Resource<?> r) {
        return ErrorResult.error(r.getError()).getStatus();
    }

    @Test
    public void aPostedAdWithItsPhotoShowsOnTheOwnersLiveTab() throws Exception {
        SignUpResponseModel.Data user = verifiedUser(backend, "Ko Post", "09420003001");
        // The photo host comes from the Parse config that the app fetches at start.
        for (int i = 0; i < 100 && !SKParseConfig.SUSHI_HOST.startsWith(backend.baseUrl() + "images"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AdInsertViewModel model = AppViewModels.of(AdInsertViewModel.class);
        List<ImageType[]> images = await(model.getImageTypesLiveData(), () -> model.uploadImages(List.of(photo.getPath()))).getData();
        AdModel ad = ad("teak table", 7, 71, 120000);
        ad.setImages(new ArrayList<>(List.of(new ImageTypeList(Arrays.asList(images.get(0))))));

        PostAdResponseModel posted = post(model, ad, user.getSessionToken()).getData();
        assertTrue(posted.isSuccess() && posted.getAdId() != null); // the screen goes on to the profile only when isSuccess
        assertEquals(List.of("teak table"), liveTitles(user));
        assertTrue(model.getImageUrl(images.get(0)[0]).startsWith(backend.baseUrl() + "img/"));
    }

    @Test
    public void anUnverifiedPhoneGets203AndPostsOverTheFreeLimitGet111() throws Exception {
        AdInsertViewModel model = AppViewModels.of(AdInsertViewModel.class);
        SignUpResponseModel.Data unverified = AppViewModels.signUp("Ko New", "09420003002");
        assertEquals(203, errorStatus(post(model, ad("lamp", 7, 71, 5000), unverified.getSessionToken())));

        SignUpResponseModel.Data user = verifiedUser(backend, "Ko Many", "09420003003");
        for (int i = 0; i < 10; i++) {
            assertTrue(post(model, ad("chair " + i, 7, 71, 5000), user.getSessionToken()).getData().getAdId() != null);
        }
        assertEquals(111, errorStatus(post(model, ad("chair 10", 7, 71, 5000), user.getSessionToken())));
        assertEquals(10, liveTitles(user).size());
        // The Sell button's check (BaseActivity.checkDailyAdLimit) reads the limit only at 200: the ads posted today against the
        // daily cap, apart from the free limit, so that at the free limit Sell opens the form (whose 111 opens the paid-ad screen).
        DailyAdLimitModel limit = AdRepositoryImpl.getInstanceWithLocaleHeader("en-MM").getDailyAdLimit(user.getObjectId()).blockingGet();
        assertEquals(200, (int) limit.getStatus());
        assertEquals(10, (int) limit.getResult().getTotal().getCurrent());
        assertTrue(limit.getResult().getTotal().getCurrent() < limit.getResult().getTotal().getMax());
        backend.seedData.getAsJsonObject("adsLimitDaily").addProperty("max", 10); // the admin's cap, reached: Sell shows its alert
        limit = AdRepositoryImpl.getInstanceWithLocaleHeader("en-MM").getDailyAdLimit(user.getObjectId()).blockingGet();
        assertEquals(limit.getResult().getTotal().getMax(), limit.getResult().getTotal().getCurrent());
    }

    /** Listings filter what the insert screens post: a price in lakhs (Conts.LAKH) in kyat, a property ad under its sale or rent sub-category. */
    @Test
    public void aPriceInLakhsAndAPropertysSaleOrRentAreWhatListingsFind() throws Exception {
        AdInsertViewModel model = AppViewModels.of(AdInsertViewModel.class);
        SignUpResponseModel.Data user = verifiedUser(backend, "Ko Lakhs", "09420003005");
        AdModel car = ad("toyota crown", 5, 36, 250);
        car.setLaks(true);
        AdModel flat = ad("sunny flat", 20, 0, 900);
        flat.setProperty(new Property(null, 1, 2, null, false, "for-sale", "apartment", null, null, null, null, null, "owner"));
        post(model, car, user.getSessionToken());
        post(model, flat, user.getSessionToken());
        assertEquals(List.of("toyota crown"), Screens.listed(backend, "{\"minPrice\":20000000,\"maxPrice\":30000000}"));
        assertEquals(List.of("sunny flat"), Screens.listed(backend, "{\"includeSubcategoryId\":[33]}")); // For Sale
    }

    @Test
    public void anEditedAdShowsItsNewTitle() throws Exception {
        SignUpResponseModel.Data user = verifiedUser(backend, "Ko Edit", "09420003004");
        AdInsertViewModel model = AppViewModels.of(AdInsertViewModel.class);
        AdModel ad = ad("old bike", 3, 31, 90000);
        ad.setObjectId(post(model, ad, user.getSessionToken()).getData().getAdId());
        ad.setTitle("red bike");
        assertTrue(await(model.getUpdateAdLiveData(), () -> model.updateAd(ad, user.getSessionToken())).getData().isSuccess());
        assertEquals(List.of("red bike"), liveTitles(user));
    }
}
