package com.quatatra.app.data.repository_implementaion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;
import com.quatatra.app.mvvm.data.remote.UserDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.di.NetworkModule;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The favourites tab as the home screen runs it: hearts through LoveLocalStorage (Parse's maintainLove), the list through loadMyLovedAds. */
@RunWith(RobolectricTestRunner.class)
public class AdRepositoryImplTest extends AgainstBackend {
    private static JsonObject buyer;
    private static String bike, sofa;

    @BeforeClass
    public static void seed() throws Exception {
        JsonObject seller = Seed.user(backend, "09420006001", "Ko Seller");
        bike = Seed.ad(backend, seller, "{\"title\":\"red bike\",\"listPrice\":300000,\"category\":3}");
        sofa = Seed.ad(backend, seller, "{\"title\":\"old sofa\",\"listPrice\":50000,\"category\":7}");
        buyer = Seed.user(backend, "09420006002", "Ko Buyer");
    }

    /** The home screen's LoveLocalStorage, joined as the app's component joins it. */
    private static LoveLocalStorage loves() {
        NetworkModule network = NetworkModule.INSTANCE;
        // Wraps the application's preferences, the store that Seed.signIn wrote the buyer and
        // session token into.
        SharedPreferencesStorage storage = new SharedPreferencesStorage(RuntimeEnvironment.getApplication(), network.provideGson());
        // A Retrofit UserService built over NetworkModule's OkHttp client and Gson, as the app's
        // component provides them.
        UserRepository users = new UserRepository(new UserDataSourceImpl(network.provideCommonRetrofit(network.provideCommonOkHttpClient(),
                network.provideGson()).create(UserService.class), storage));
        return new LoveLocalStorage(users, new LocalRepository(storage, users));
    }

    /**
     * The AdModel carries only the id, which is all a toggle is given here. The LiveData is polled
     * up to 200 times at 50 ms (10 s) while the main looper is idled, so posted values get
     * delivered. A null return means no answer came, and the caller's isMyLove then throws.
     */
    private static AdModel heart(LoveLocalStorage loves, String adId) throws InterruptedException {
        AdModel ad = new AdModel();
        ad.setObjectId(adId);
        LiveData<AdModel> answer = loves.toggleFavourite(ad);
        for (int i = 0; i < 200 && answer.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return answer.getValue();
    }

    private static List<String> lovedTitles(int skip) {
        List<String> titles = new ArrayList<>();
        // Blocks on the Single. skip is an offset into the buyer's loved ads and 20 the page size.
        for (AdModel ad : AdRepositoryImpl.getInstance().getLoveAds(buyer.get("objectId").getAsString(), skip, 20).blockingGet().getAdModelList()) {
            titles.add(ad.getTitle());
        }
        return titles;
    }

    @Test
    public void theLovedListFollowsTheHearts() throws Exception {
        Seed.signIn(buyer);
        LoveLocalStorage loves = loves();
        assertEquals(true, heart(loves, bike).isMyLove());
        assertEquals(true, heart(loves, sofa).isMyLove());
        assertEquals(true, loves.isLoved(sofa));
        // The list follows the order the hearts were given, bike first, so skip 1 leaves only the
        // sofa.
        assertEquals(List.of("red bike", "old sofa"), lovedTitles(0));
        assertEquals(List.of("old sofa"), lovedTitles(1));

        assertEquals(false, heart(loves, sofa).isMyLove());
        assertEquals(false, loves.isLoved(sofa));
        assertEquals(List.of("red bike"), lovedTitles(0));
    }
}
