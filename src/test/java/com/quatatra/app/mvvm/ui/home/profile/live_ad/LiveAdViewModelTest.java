/*
 * Checks the seller's Live tab through LiveAdViewModel against the backend. Three ads are posted
 * with AdInsertViewModel's test helpers; one is then marked sold through updateAdStatus and
 * another deleted through loadBaseModel. The test checks that only the third ad is still live and
 * that the tab's active count for the seller is one.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad;

import static com.quatatra.app.AppViewModels.await;
import static org.junit.Assert.assertEquals;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.AppViewModels;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.active_inactive.Count;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** The owner's Live tab: its count, mark as sold and delete, through the tab's view model against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveAdViewModelTest extends AgainstBackend {
    @Test
    public void soldAndDeletedAdsLeaveTheLiveTabAndItsCount() throws Exception {
        // A verified user whose session token is used for the posts and the status change.
        SignUpResponseModel.Data user = AdInsertViewModelTest.verifiedUser(backend, "Ko Owner", "09420004001");
        AdInsertViewModel insert = AppViewModels.of(AdInsertViewModel.class);
        // Sofa and desk share a subcategory while the fan is in another; all three are live before
        // any change.
        String sofa = AdInsertViewModelTest.post(insert, AdInsertViewModelTest.ad("sofa", 7, 71, 50000), user.getSessionToken()).getData().getAdId();
        String desk = AdInsertViewModelTest.post(insert, AdInsertViewModelTest.ad("desk", 7, 71, 30000), user.getSessionToken()).getData().getAdId();
        AdInsertViewModelTest.post(insert, AdInsertViewModelTest.ad("fan", 7, 72, 20000), user.getSessionToken());
        LiveAdViewModel live = AppViewModels.of(LiveAdViewModel.class);
        // One disposables container is passed to every view-model call in the test.
        CompositeDisposable disposables = new CompositeDisposable();

        // As LiveAdFragment marks an ad sold (no status, the buyer's source as details) and deletes one; it goes on only at 200.
        assertEquals(200, await(live.updateAdStatus(disposables, user.getSessionToken(), sofa, null, "quatatra", false), () -> { })
                .getData().getStatus());
        // Waits on the base result while loadBaseModel acts on the desk, expecting 200.
        assertEquals(200, await(live.getBaseResult(), () -> live.loadBaseModel(desk, disposables)).getData().getStatus());

        // After the sold and the deleted ads, only the fan is still listed as live.
        assertEquals(List.of("fan"), AdInsertViewModelTest.liveTitles(user));
        // Waits on the count while loadSellerAdCount asks for the seller's "active" ads.
        List<Count> counts = await(live.getAdCount(), () -> live.loadSellerAdCount(disposables, user.getObjectId(), "active"))
                .getData().getResult().getCount();
        // One count entry, holding 1 for the fan.
        assertEquals(1, counts.size());
        assertEquals(1, counts.get(0).getCount());
    }
}
