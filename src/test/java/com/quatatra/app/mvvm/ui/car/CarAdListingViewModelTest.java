/*
 * Posts car ads through AdInsertViewModel with the helpers of AdInsertViewModelTest, then lists
 * them through CarAdListingViewModel.searchListingAds with a category 5 CarAlgoliaAd filter. The
 * seller is created on the first postCar call and kept in a static field, so every car in the
 * class has one verified owner. Expected lists are newest first, the reverse of posting order.
 * Both tests post into the same category, so each assertion uses a brand, model or year that the
 * other test's cars do not match.
 */
package com.quatatra.app.mvvm.ui.car;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.car_model.Car;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.CarAlgoliaAd;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** Car ads: posted as the car insert screen posts them (car config, then POST /ads with the car details), listed by the car listing's view model with its car filters. */
@RunWith(RobolectricTestRunner.class)
public class CarAdListingViewModelTest extends AgainstBackend {
    private static SignUpResponseModel.Data seller;

    private static void postCar(AdInsertViewModel insert, String title, String brand, String model, int year) throws Exception {
        // Only the first post signs the seller up; later posts reuse that session.
        if (seller == null) {
            seller = AdInsertViewModelTest.verifiedUser(backend, "Ko Car", "09420005001");
        }
        Car car = new Car();
        car.setBrandId(brand);
        car.setModelId(model);
        car.setProductionYear(year);
        AdModel ad = AdInsertViewModelTest.ad(title, 5, 51, 30000000);
        ad.setCar(car);
        // A missing ad id fails here, at the post, and not later as a missing title in a listing.
        assertNotNull(AdInsertViewModelTest.post(insert, ad, seller.getSessionToken()).getData().getAdId());
    }

    /** The titles the car listing shows for a filter, as CarAdListingActivity.loadAds asks (newest first). */
    private static List<String> listing(String brand, String model, int year) throws InterruptedException {
        CarAdListingViewModel listing = AppViewModels.of(CarAdListingViewModel.class);
        // Category 5 with brand, model and year in their places. The tests pass null and 0 for
        // filters they leave unset.
        CarAlgoliaAd filter = new CarAlgoliaAd(5, -1, null, null, 0, 0, brand, model, year, -1, null);
        ListingAdsModel result = await(listing.getListingAdsResult(), () -> listing.searchListingAds(filter, null, null, new CompositeDisposable()))
                .getData();
        assertEquals(200, result.getStatus()); // the listing screen shows the ads only at 200
        List<String> titles = new ArrayList<>();
        for (AdModel ad : result.getData().getAds()) {
            titles.add(ad.getTitle());
        }
        return titles;
    }

    @Test
    public void aCarPostedWithItsConfigIsListedUnderItsBrand() throws Exception {
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        // The car config is loaded before posting, as the insert screen does.
        assertNotNull(await(insert.getCarConfigLiveData(), () -> insert.loadCarConfigForModel(null)).getData());
        postCar(insert, "toyota vitz", "toyota", "vitz", 2015);
        postCar(insert, "honda fit", "honda", "fit", 2012);
        // Brand "toyota" keeps only the vitz; the honda fit is left out.
        assertEquals(List.of("toyota vitz"), listing("toyota", null, 0));
    }

    @Test
    public void modelAndYearFiltersAreHonoured() throws Exception {
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        postCar(insert, "carry van", "suzuki", "carry", 2010);
        postCar(insert, "carry 2014", "suzuki", "carry", 2014);
        postCar(insert, "swift", "suzuki", "swift", 2010);
        // All three suzuki cars, newest first: swift, carry 2014, carry van.
        assertEquals(List.of("swift", "carry 2014", "carry van"), listing("suzuki", null, 0));
        // Model "carry" drops the swift and keeps both carry ads, newest first.
        assertEquals(List.of("carry 2014", "carry van"), listing("suzuki", "carry", 0));
        // Year 2010 in any brand: swift and carry van. The toyota (2015), the honda (2012) and
        // carry 2014 do not match.
        assertEquals(List.of("swift", "carry van"), listing(null, null, 2010));
    }
}
