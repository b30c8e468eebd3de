/*
 * Seeds two users once for the class on the backend started by AgainstBackend. The test signs in
 * as the first, checks the abuse categories in order, then reports the second user and revokes the
 * report, reading the state back after each step.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.quatatra.app.AgainstBackend;
import com.quatatra.app.Seed;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** Reporting a user as the profile screens do it: Parse's UserAbuseCategory class and the cloud functions maintainUserAbuse and isUserAbused. */
@RunWith(RobolectricTestRunner.class)
public class UserAbuseRepositoryTest extends AgainstBackend {
    /**
     * The whole seed answer is kept because the test needs both its objectId and its sessionToken;
     * for the other user only the id is needed.
     */
    private static JsonObject me;
    private static String other;

    @BeforeClass
    public static void seed() throws Exception {
        me = Seed.user(backend, "09420005001", "Ko Buyer");
        other = Seed.user(backend, "09420005002", "Ko Seller").get("objectId").getAsString();
    }

    /** The first value the call emits, once Parse's answer has reached the main thread. */
    private static <T> T first(Observable<T> call) throws InterruptedException {
        TestObserver<T> answer = call.test();
        // Up to 200 rounds of 50 ms, about 10 s, idling the main looper each round so Parse's
        // answers can be delivered; stops at the first value or error.
        for (int i = 0; i < 200 && answer.valueCount() == 0 && answer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        answer.assertNoErrors();
        // If neither a value nor an error arrived in time, get(0) throws IndexOutOfBoundsException
        // and the test fails.
        return answer.values().get(0);
    }

    @Test
    public void reportsAUserForAReasonThenRevokesTheReport() throws Exception {
        // Makes me the current Parse user before any repository call.
        ParseUser.become(me.get("sessionToken").getAsString());
        UserAbuseRepository abuse = UserAbuseRepository.getInstance();
        String myId = me.get("objectId").getAsString();
        List<String> reasons = new ArrayList<>();
        for (ParseObject reason : first(abuse.getCategories())) {
            reasons.add(reason.getString("enDescription"));
        }
        assertEquals(List.of("Spam", "Fraud / scam", "Offensive content", "Others"), reasons);

        assertEquals(false, first(abuse.isUserAbused(myId, other)));
        assertEquals(true, first(abuse.maintainUserAbuse(myId, other, null, null)));
        assertEquals(true, first(abuse.isUserAbused(myId, other)));
        // The same call a second time answers false and removes the report, which the next check
        // confirms.
        assertEquals(false, first(abuse.maintainUserAbuse(myId, other, null, null)));
        assertEquals(false, first(abuse.isUserAbused(myId, other)));
    }
}
