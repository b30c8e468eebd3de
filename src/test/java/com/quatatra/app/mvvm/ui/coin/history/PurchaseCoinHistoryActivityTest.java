/*
 * Seeds a user with one ad and tops up 100 coins for 1000. The admin approves the top-up and the
 * ad is bumped, all through direct backend calls. The test then opens the coin history screen and
 * switches its pager to the second page. Finding the ad's title and the bump label there shows
 * that coins spent on a bump are listed in the history.
 */
package com.quatatra.app.mvvm.ui.coin.history;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryActivity;
import com.quatatra.backend.AdminApproval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coin history (jobs.md 65): the Used tab lists what the coins went on. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCoinHistoryActivityTest extends AgainstBackend {
    @Test
    public void theUsedTabShowsTheBumpedAd() throws Exception {
        JsonObject user = Seed.user(backend, "09420013001", "Ko Bumper");
        String token = user.get("sessionToken").getAsString();
        String adId = Seed.ad(backend, user, "{\"title\":\"old guitar\",\"listPrice\":90000,\"category\":2}");
        JsonObject topUp = Seed.call(backend, "POST", "coin/user/" + user.get("objectId").getAsString() + "/topup", token, "{\"coin\":100,\"amount\":1000}");
        // Approval comes before the bump. A pending top-up adds nothing to the balance, so without
        // it the bump would have no coins to spend.
        AdminApproval.approve(backend, topUp.getAsJsonObject("result").get("transactionId").getAsString());
        // The bump uses the user's session token and sends no body.
        Seed.call(backend, "PUT", "ads/" + adId + "/bump", token, null);
        Seed.signIn(user);
        // The token is stored as well as the sign-in, so the screen's view models hold the same
        // session the seeding calls used.
        AppViewModels.storeSession(token);

        Activity history = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), PurchaseCoinHistoryActivity.class));
        ((ViewPager) history.findViewById(R.id.view_pager_purchase_coin_history)).setCurrentItem(1);
        // Launcher.shown waits for the title to appear on the Used page, which loads only after
        // the pager moves to it.
        assertNotNull(Launcher.shown(history, "old guitar"));
        assertNotNull(Launcher.find(history.getWindow().getDecorView(), history.getString(R.string.label_bump)));
    }
}
