/*
 * Checks the coin packages behind the coin list through two different view models. The mvvm view
 * model reads the packages from the backend's configuration. The Kotlin view model must settle in
 * ERROR when neither a cached coin config nor the server is available. The second test stops the
 * shared backend and restarts it before returning, so later tests that use the static backend
 * field still reach a running server.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.google.gson.Gson;
import com.quatatra.app.data.model.bump_ads.CoinPrice;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.utils.Status;
import com.quatatra.backend.BackendServer;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Buy coins: the coin packages of the CoinList screen come from the configuration, through its view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoinListViewModelTest extends AgainstBackend {
    @Test
    public void packagesComeFromTheConfiguration() throws Exception {
        CoinListViewModel coins = AppViewModels.of(CoinListViewModel.class);
        // await is given the LiveData and the call that fills it. The package list sits under
        // coin, topup and packages inside the configuration body.
        List<CoinPrice> list = await(coins.getConfiguration(), coins::loadConfiguration).getData().getData().getCoin().getTopup().getPackages().getList();
        assertEquals(3, list.size());
        assertEquals(100, list.get(0).getCoins());
        assertEquals(1000, list.get(0).getAmount());
    }

    @Test
    public void aFailedConfigurationEndsTheLoading() throws Exception {
        com.quatatra.app.ui_kotlin.viewmodel.CoinListViewModel coins = new com.quatatra.app.ui_kotlin.viewmodel.CoinListViewModel();
        new AmplitudeEventTracker().setSharedPreference(new PreferencesUtils(RuntimeEnvironment.getApplication(), new Gson())); // the tracker the component injects
        // SharedPrefUtil is initialised with the application before delete, so the removal acts on
        // the same preferences the app uses.
        SharedPrefUtil.INSTANCE.init(RuntimeEnvironment.getApplication());
        SharedPrefUtil.INSTANCE.delete("key_coin"); // no cached coin config
        backend.stop(); // and the server out of reach
        try {
            // Both the cache and the server are gone, so the only result left for the fetch is
            // ERROR.
            assertEquals(Status.ERROR, await(coins.getCoinList(), () -> coins.fetchCoinList(new CompositeDisposable())).getStatus());
        } finally {
            // The restart sits in finally, so it runs even when the assertion fails. Port 0 lets
            // the system choose a free port for the new server.
            backend = BackendServer.start(0);
        }
    }
}
