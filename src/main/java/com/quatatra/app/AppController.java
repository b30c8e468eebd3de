/*
 * Sets up app-wide services when the Android application process starts. attachBaseContext applies
 * the saved locale and installs MultiDex before anything else runs. onCreate then records the
 * singleton, starts preference stores, analytics and attribution SDKs, and registers AppsFlyer and
 * Facebook callbacks that store a first-launch deep link under "deep_link_url". After that it
 * initializes Parse and only then subscribes to push, updates the installation record, and fetches
 * the remote Parse config that mParseConfigObservable republishes. getDefaultTracker lazily builds
 * a shared Google Analytics tracker.
 */
package com.quatatra.app;

import app.settings.AppConfigPreferences;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.quatatra.app.data.model.DeepLink;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.LocaleHelper;
import com.quatatra.app.misc.ParseConfigCallback;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.pubnub.ParseNetworkInterceptor;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.AppLifecycleTracker;
import com.quatatra.app.ui.model.ChannelModel;
import com.parse.Parse;
import com.parse.ParseConfig;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.parse.ParseUser;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;

import javax.inject.Inject;

import androidx.multidex.MultiDex;

import me.myatminsoe.mdetect.MDetect;

import okhttp3.OkHttpClient;

public class AppController extends com.quatatra.app.Hilt_AppController {

    /**
     * Written in onCreate, so getInstance returns null until the application has been created.
     */
    private static AppController mInstance;
    /**
     * Built on first use by getDefaultTracker and reused afterwards.
     */
    private Tracker mTracker;
    /**
     * Created in attachBaseContext, which runs before onConfigurationChanged can be called, so
     * that callback can rely on it being non-null.
     */
    public static LocaleHelper localeHelper;
    public static ChannelModel channelModel;
    /**
     * A BehaviorSubject replays the latest config to late subscribers; it stays empty until the
     * background fetch in onCreate returns a non-null config.
     */
    public final Subject<ParseConfig> mParseConfigObservable = BehaviorSubject.create();
    /**
     * The injected fields are package-private so the members injector can set them; Hilt fills
     * them during super.onCreate().
     */
    @Inject
    AmplitudeEventTracker amplitudeEventTracker;
    @Inject
    CommonEventTracker commonEventTracker;
    @Inject
    UserRepository userRepository;
    @Inject
    LoveLocalStorage loveLocalStorage;

    /**
     * Can return null, so updateInstallationTable checks the result before storing it as deviceId.
     */
    private String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Locks on the class and returns the instance recorded in onCreate.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * The server URL is the "quatatra.api.url" system property, or Conts.IMSOLD_API_URL when it is
     * unset, with "parse/" appended, so the base must end with a slash. This must run before any
     * other Parse call, which is why onCreate calls it before subscribing, updating the
     * installation and fetching the config.
     */
    private void initializeParse() {
        // Every request from the Parse client goes through ParseNetworkInterceptor at the network
        // layer.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new ParseNetworkInterceptor());

        // The local datastore is enabled so Parse objects can be pinned on the device.
        Parse.Configuration configuration = new Parse.Configuration.Builder(this)
                .server(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL) + "parse/")
                .applicationId("YOUR_PARSE_APPLICATION_ID")
                .clientBuilder(builder)
                .enableLocalDataStore()
                .build();

        Parse.initialize(configuration);
        // Converts the current session to a revocable one in the background; this is only valid
        // after initialize.
        ParseUser.enableRevocableSessionInBackground();
    }

    /**
     * The locale-wrapped context is passed to super so the application's resources use the chosen
     * language; MultiDex.install comes after super because it needs the attached context.
     */
    @Override
    protected void attachBaseContext(Context base) {
        localeHelper = new LocaleHelper();
        Context context = localeHelper.setLocale(base);

        super.attachBaseContext(context);
        MultiDex.install(AppController.this);
    }

    /**
     * Builds the tracker once from R.xml.global_tracker, with dry run off so hits are sent and
     * with exception reporting on; synchronized so that two concurrent first calls cannot create
     * two trackers.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.setDryRun(false);
            mTracker = analytics.newTracker(R.xml.global_tracker);
            mTracker.enableExceptionReporting(true);
        }
        return mTracker;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the stored locale to the application after system changes such as a language
        // switch.
        localeHelper.setLocale(this);
    }

    @Override
    public void onCreate() {
        // Must come first, because the Hilt base class injects the @Inject fields here and the
        // tracker is used a few lines below.
        super.onCreate();
        mInstance = this;
        // Both preference stores must be initialized before any callback calls
        // SharedPrefUtil.writeObject.
        SharedPrefUtil.INSTANCE.init(getApplicationContext());
        AppConfigPreferences.INSTANCE.init(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // Amplitude event tracker init
        amplitudeEventTracker.init("YOUR_AMPLITUDE_API_KEY", this, this);

        //AppsFlyer Initialization
        AppsFlyerLib.getInstance().setAppInviteOneLink("0apD");
        // Installs a VM policy with no detections, which replaces whatever VM policy was set
        // before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
        // The customer ID and currency are set before init and startTracking so they apply from
        // the first reported event.
        AppsFlyerLib.getInstance().setCustomerUserId(Utils.getAppsFlyerUserId());
        AppsFlyerLib.getInstance().setCurrencyCode(Conts.CurrencyCode);

        // Both success callbacks follow the same steps: log each attribute, report the media
        // source, then store af_dp as a deep link on first launch only.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                boolean mediaSourceTracked = false;
                boolean isFirstLaunch = false;
                // The first pass only collects is_first_launch, because af_dp may come before it
                // in key order; the second loop uses the result.
                for (String attrName : conversionData.keySet()) {
                    Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "App conversion attribute: " + attrName + " = " + conversionData.get(attrName));

                    if (attrName.equals("media_source")) {
                        mediaSourceTracked = true;
                        commonEventTracker.trackInstallMediaSource(getBaseContext(), conversionData.get(attrName).toString());
                    } else if (attrName.equals("is_first_launch")) {
                        // parseBoolean yields true only for "true", ignoring case; any other value
                        // counts as not first launch.
                        isFirstLaunch = Boolean.parseBoolean(conversionData.get(attrName).toString());
                    }
                }

                // Map keys are unique, so each callback reports the media source exactly once,
                // sending the literal "null" when the key is missing.
                if (!mediaSourceTracked) {
                    commonEventTracker.trackInstallMediaSource(getBaseContext(), "null");
                }

                // Stops at af_dp; a null value writes nothing but still ends the loop.
                for (String attrName : conversionData.keySet()) {
                    if (attrName.equals("af_dp") && isFirstLaunch) {
                        if (conversionData.get(attrName) != null) {
                            DeepLink deepLinkItem = new DeepLink(conversionData.get(attrName).toString(), true);
                            // The Facebook deferred-link handler writes to the same key, so
                            // whichever write happens last is kept.
                            SharedPrefUtil.writeObject("deep_link_url", deepLinkItem);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "error onInstallConversionFailure : " + errorMessage);
            }

            // Same logic as onConversionDataSuccess, but the values are already strings, so no
            // toString is needed.
            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                boolean mediaSourceTracked = false;
                boolean isFirstLaunch = false;
                for (String attrName : attributionData.keySet()) {
                    Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "App open attribute: " + attrName + " = " + attributionData.get(attrName));

                    if (attrName.equals("media_source")) {
                        mediaSourceTracked = true;
                        commonEventTracker.trackInstallMediaSource(getBaseContext(), attributionData.get(attrName));

                    } else if (attrName.equals("is_first_launch")) {
                        isFirstLaunch = Boolean.parseBoolean(attributionData.get(attrName));
                    }
                }

                if (!mediaSourceTracked) {
                    commonEventTracker.trackInstallMediaSource(getBaseContext(), "null");
                }

                for (String attrName : attributionData.keySet()) {
                    if (attrName.equals("af_dp") && isFirstLaunch) {
                        if (attributionData.get(attrName) != null) {
                            DeepLink deepLinkItem = new DeepLink(attributionData.get(attrName), true);
                            SharedPrefUtil.writeObject("deep_link_url", deepLinkItem);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "error onAttributionFailure : " + errorMessage);
            }
        };

        // The listener is registered by init before startTracking begins reporting, so it is in
        // place when attribution data arrives.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this, "YOUR_APPSFLYER_DEV_KEY");

        //Facebook Deep Link
        AppLinkData.fetchDeferredAppLinkData(this, (appLinkData) -> {
            // appLinkData is null when there is no deferred link; target_url is stored as a
            // DeepLink with the same flag as the AppsFlyer path.
            if (appLinkData != null) {
                Bundle bundle_1 = appLinkData.getArgumentBundle();
                if (bundle_1 != null) {
                    if (bundle_1.get("target_url") != null) {
                        String deepLinkURL = String.valueOf(bundle_1.get("target_url"));
                        DeepLink deepLink = new DeepLink(deepLinkURL, true);
                        SharedPrefUtil.writeObject("deep_link_url", deepLink);
                    }
                }
            }
        });

        //Parse related tasks
        initializeParse();
        // Both this call and updateInstallationTable rely on the Parse client initialized just
        // above.
        subscribeBroadcastChannel();
        updateInstallationTable();

        loveLocalStorage.init();

        // Getting the PubNub handler and registering AppLifecycleTracker both happen on a separate
        // thread, not on the thread running onCreate.
        new Thread(() -> registerActivityLifecycleCallbacks(new AppLifecycleTracker(PubNubHandler.Companion.getInstance(AppController.this)))).start();

        // ParseConfigCallback receives every result, including errors, but the observable only
        // receives non-null configs.
        new Thread(() -> ParseConfig.getInBackground((ParseConfig parseConfig, ParseException e) -> {
            ParseConfigCallback.instance.done(parseConfig, e);
            if (parseConfig != null) {
                mParseConfigObservable.onNext(parseConfig);
            }
        })).start();

        // Runs after amplitudeEventTracker.init so the identify call goes to an initialized
        // tracker.
        trackAmplitudeUserProperties();

        MDetect.init(this);

        FirebaseApp.initializeApp(this);
    }

    /**
     * Runs on its own thread and saves only when a field changed. deviceId is rewritten when it is
     * missing or when the stored appVersion differs from the current versionName; userId is set
     * only when it is missing.
     */
    @SuppressLint("CheckResult")
    private void updateInstallationTable() {
        new Thread(() -> {
            boolean hasUpdate = false;

            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            Object existingDeviceId = installation.get("deviceId");

            if (existingDeviceId == null || isAppVersionOutdated(installation)) {
                String androidId = getAndroidId();
                // When ANDROID_ID is null, deviceId stays as it was and no save is triggered by
                // this step.
                if (androidId != null) {
                    installation.put("deviceId", androidId);
                    hasUpdate = true;
                }
            }

            if (isUserNotUpdated(installation)) {
                installation.put("userId", ParseUser.getCurrentUser());
                hasUpdate = true;
            }

            if (hasUpdate) {
                installation.saveInBackground();
            }
        }).start();
    }

    /**
     * Returns false when the package lookup fails or versionName is empty, so a version that
     * cannot be read never forces a deviceId rewrite. A stored value that is not a String never
     * equals versionName.
     */
    private boolean isAppVersionOutdated(ParseInstallation installation) {
        String packageName = getPackageName();
        String versionName = null;
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName != null && versionName.length() > 0 && !versionName.equals(installation.get("appVersion"));
    }

    /**
     * True only when a user is logged in and the installation has no userId yet; once set, this
     * stays false even if a different user logs in.
     */
    private boolean isUserNotUpdated(ParseInstallation installation) {
        return ParseUser.getCurrentUser() != null && installation.get("userId") == null;
    }

    /**
     * Only logs the outcome; a failed subscription is not retried here.
     */
    private void subscribeBroadcastChannel() {
        ParsePush.subscribeInBackground("", e -> {
            if (e == null) {
                Log.d("com.parse.push", "successfully subscribed to the broadcast channel.");
            } else {
                Log.e("com.parse.push", "failed to subscribe for push", e);
            }
        });
    }

    private void trackAmplitudeUserProperties() {
        // With no stored user, no identify call is made; otherwise the four ad counters are sent
        // as user properties.
        UserModel localUserModel = userRepository.getCurrentUser();

        if (localUserModel != null) {
            amplitudeEventTracker.trackIdentify(
                    localUserModel.getInsertedNewAds(), localUserModel.getInsertedUsedAds(),
                    localUserModel.getSoldNewAds(), localUserModel.getSoldUsedAds());
        }
    }
}
