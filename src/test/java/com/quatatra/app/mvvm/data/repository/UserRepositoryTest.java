/*
 * Builds the app's own user repository over the Retrofit service from NetworkModule and checks
 * sign-up and login against the backend that AgainstBackend provides. users() wires the service,
 * the data source and the SharedPreferences storage as the app does. The test blocks on each call,
 * and errorCode turns a failed call into the status that the app's ErrorResult reads.
 */
package com.quatatra.app.mvvm.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.quatatra.app.AgainstBackend;
import com.quatatra.app.data.model.user.SignUpModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;
import com.quatatra.app.mvvm.data.remote.UserDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;
import com.quatatra.app.mvvm.di.NetworkModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-up and login through the app's own Retrofit service and repository, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest extends AgainstBackend {
    /**
     * A new repository for each call; the storage is bound to the Robolectric application, so this
     * only works under the Robolectric runner.
     */
    private static UserRepository users() {
        NetworkModule network = NetworkModule.INSTANCE;
        UserService service = network.provideCommonRetrofit(network.provideCommonOkHttpClient(), network.provideGson())
                .create(UserService.class);
        return new UserRepository(new UserDataSourceImpl(service,
                new SharedPreferencesStorage(RuntimeEnvironment.getApplication(), network.provideGson())));
    }

    @Test
    public void signUpThenLoginChecksThePassword() {
        UserRepository users = users();
        // The sign-up must succeed first, because blockingGet throws on failure; the login checks
        // below then run against a registered phone.
        users.signUp(new SignUpModel("Aung Aung", "09420001111", 1, 1, "secret")).blockingGet();
        assertEquals("Aung Aung", users.login("09420001111", "secret").blockingGet().getData().getDisplayName());
        // The same phone with a wrong password must fail with status 301 rather than return a
        // user.
        assertEquals(301, errorCode(() -> users.login("09420001111", "wrong").blockingGet()));
        // Signing the same phone up again, even with another password, must fail with status 104.
        assertEquals(104, errorCode(() -> users.signUp(new SignUpModel("Aung Aung", "09420001111", 1, 1, "other")).blockingGet()));
    }

    /** The status code of a failed call, as the app's own error parsing (ErrorResult) reads it. */
    private static int errorCode(Runnable call) {
        try {
            // blockingGet throws the call's failure unchecked, which the catch below hands to
            // ErrorResult.
            call.run();
        } catch (RuntimeException e) {
            return ErrorResult.error(e).getStatus();
        }
        // Reaching this point means the call did not fail, so the test fails; the return after
        // fail only satisfies Java's need for a return value.
        fail("the call succeeded");
        return 0;
    }
}
