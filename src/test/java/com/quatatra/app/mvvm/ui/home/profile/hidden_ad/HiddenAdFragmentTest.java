/*
 * Checks the Hidden tab on the user's own profile against the backend. A seller's ad is hidden
 * through HiddenAdViewModel using the seller's session token, and only then does the seller sign
 * in and open the profile tab from the home screen. The test finds the ad in the hidden list, taps
 * its Live ad button, waits for the list to shrink and then confirms through the same view model
 * that the ad is first on the active listing.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.Launcher;
import com.quatatra.app.R;
import com.quatatra.app.Seed;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My profile's Hidden tab (job 58): it lists the seller's hidden ad, and Live ad reactivates it. */
@RunWith(RobolectricTestRunner.class)
public class HiddenAdFragmentTest extends AgainstBackend {
    @Test
    public void theHiddenTabListsAHiddenAdAndReactivatesIt() throws Exception {
        JsonObject seller = Seed.user(backend, "09420019021", "Ma Seller");
        String adId = Seed.ad(backend, seller, "{\"title\":\"old lamp\",\"listPrice\":9000,\"category\":7,\"images\":[]}");
        // The session token authorises the status change made before anyone is signed in.
        String token = seller.get("sessionToken").getAsString();
        HiddenAdViewModel hide = AppViewModels.of(HiddenAdViewModel.class); // the Live tab's Hide makes the same call
        // Waits on the base result while updateAdStatus sets the ad to HIDDEN; the test goes on
        // only if the call returns 200.
        assertEquals(200, AppViewModels.await(hide.getBaseModel(), () -> hide.updateAdStatus(token, adId, Conts.AdStatus.HIDDEN, null, false)).getData().getStatus());
        Seed.signIn(seller);

        HomeActivity home = (HomeActivity) Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ((ViewGroup) home.findViewById(R.id.ah_bottom_navigation)).getChildAt(HomeActivity.BOTTOM_NAVIGATION_POSITION_PROFILE).performClick();
        // The ad-list pager exists only after the profile fragment has attached.
        waitFor(() -> home.findViewById(R.id.ad_list_view_pager) != null);
        ((ViewPager) home.findViewById(R.id.ad_list_view_pager)).setCurrentItem(1); // Hidden
        RecyclerView hidden = home.findViewById(R.id.recyclerViewHiddenAd);
        // Child 0 is the title row, so a count above one means the ad row at index 1 has appeared.
        waitFor(() -> hidden.getChildCount() > 1);
        assertEquals("old lamp", ((TextView) hidden.getChildAt(1).findViewById(R.id.textViewAdName)).getText().toString());

        // The tap should move the ad out of the hidden list.
        hidden.getChildAt(1).findViewById(R.id.buttonLiveAd).performClick();
        waitFor(() -> hidden.getAdapter().getItemCount() == 2); // the title row and the footer are left
        String sellerId = seller.get("objectId").getAsString();
        // Waits on the listing while loadListing fetches page 0, size 20, of the seller's ACTIVE
        // ads.
        AdListing live = AppViewModels.await(hide.getListing(), () -> hide.loadListing(sellerId, Conts.AdStatus.ACTIVE, 0, 20)).getData();
        // The reactivated ad is the only active ad of this seller, so it must be first.
        assertEquals(adId, live.getAdListModel().getData().getAds().get(0).getObjectId()); // live again
    }
}
