package com.quatatra.app;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.user.SignUpModel;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;
import com.quatatra.app.mvvm.data.remote.UserDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.di.NetworkModule;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel;
import com.quatatra.app.ui_kotlin.utils.Resource;
import com.quatatra.app.mvvm.utils.Status;
import com.quatatra.backend.BackendServer;
import com.quatatra.backend.Sms;

import app.storage.PreferenceStore;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: hands out a screen's view model the way a Hilt screen gets it ("by viewModels()"): the
 * app's own Hilt component (DaggerAppController_HiltComponents_SingletonC), its activity component and
 * Hilt's view-model factory; waits for a view model's answer on the main looper; signs a user up and posts an ad.
 */
public final class AppViewModels {
    /** A bare screen standing in for the Hilt activity that owns the view model. */
    public static class Screen extends ComponentActivity implements GeneratedComponentManager<Object> {
        Object component;

        @Override
        public Object generatedComponent() {
            return component;
        }
    }

    public static <T extends ViewModel> T of(Class<T> type) {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        AppController_HiltComponents.SingletonC app = DaggerAppController_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(screen.getApplication())).build();
        screen.component = ((AppController_HiltComponents.ActivityRetainedC) app.retainedComponentBuilder().build())
                .activityComponentBuilder().activity(screen).build();
        return new ViewModelProvider(screen, DefaultViewModelFactories.getActivityFactory(screen,
                screen.getDefaultViewModelProviderFactory())).get(type);
    }

    /** Makes a call and returns the first answer (success or error) that it posts on data, after any loading state. */
    public static <T> Resource<T> await(LiveData<Resource<T>> data, Runnable call) throws InterruptedException {
        Resource<T> before = data.getValue();
        call.run();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> r = data.getValue();
            if (r != null && r != before && r.getStatus() != Status.LOADING) {
                return r;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no answer");
    }

    /** The app's UserRepository over its own Retrofit service (as UserRepositoryTest builds it). */
    public static UserRepository users() {
        NetworkModule network = NetworkModule.INSTANCE;
        UserService service = network.provideCommonRetrofit(network.provideCommonOkHttpClient(), network.provideGson())
                .create(UserService.class);
        return new UserRepository(new UserDataSourceImpl(service, new SharedPreferencesStorage(RuntimeEnvironment.getApplication(),
                network.provideGson())));
    }

    /** Signs a new user up (password "secret"); its objectId, phone and sessionToken. */
    public static SignUpResponseModel.Data signUp(String name, String phone) {
        return users().signUp(new SignUpModel(name, phone, 1, 1, "secret")).blockingGet().getData();
    }

    /** Verifies the user's phone as the OTP screens do: the code the stand-in texts goes back to VerifyOTP. */
    public static void verifyPhone(BackendServer backend, SignUpResponseModel.Data user) throws InterruptedException {
        RequestOTPViewModel request = of(RequestOTPViewModel.class);
        await(request.getOtpResult(), () -> request.requestOtp(user.getSessionToken(), user.getPhone(), "hash"));
        VerifyOTPViewModel verify = of(VerifyOTPViewModel.class);
        await(verify.getBaseResult(), () -> verify.verifyOtp(user.getSessionToken(), user.getPhone(), Sms.lastCode(backend, user.getPhone())));
    }

    /** Verifies the user's phone and posts a live ad; the ad's id. */
    public static String postAd(BackendServer backend, SignUpResponseModel.Data user) throws InterruptedException {
        verifyPhone(backend, user);
        AdModel ad = new AdModel();
        ad.setTitle("Used phone");
        ad.setCategory(1);
        NetworkModule network = NetworkModule.INSTANCE;
        return network.provideCommonRetrofit(network.provideCommonOkHttpClient(), network.provideGson()).create(PostAdService.class)
                .postAd(ad, user.getSessionToken(), 537, "com.quatatra.app").blockingGet().getAdId();
    }

    /** Runs font selection, as a new install's start does, until it has stored the configuration from the stand-in. */
    public static void storeConfiguration() throws Exception {
        Launcher.open(new android.content.Intent(RuntimeEnvironment.getApplication(), com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity.class));
        PreferenceStore preferences = new PreferenceStore(RuntimeEnvironment.getApplication(), NetworkModule.INSTANCE.provideGson());
        for (int i = 0; i < 200 && preferences.getCoin() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Stores the session token where the session-token client reads it, as the coin screens do before a call. */
    public static void storeSession(String token) {
        new PreferenceStore(RuntimeEnvironment.getApplication(), NetworkModule.INSTANCE.provideGson()).putString2("key_session_token", token);
    }
}
