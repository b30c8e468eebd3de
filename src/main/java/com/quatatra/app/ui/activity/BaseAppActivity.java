/*
 * Shared base for the app's screens. It wraps the base context with the chosen locale, loads a
 * Zawgyi or Pyidaungsu typeface from the stored font type, and applies that typeface to the view
 * tree, the title and menu items. It also turns layout passes into keyboard-visibility events.
 * Profile sharing goes through a pick-activity request whose result has tracking query parameters
 * added before the picked app is started. It also handles logout, Parse installation sync on a
 * worker thread, and a blacklist check that can end the process. The font and language dialogs
 * save the new choice and relaunch the splash screen with a cleared task.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.SplashScreenActivity;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.parse.ParseUser;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public abstract class BaseAppActivity extends BaseActivity {

    /**
     * These are public so subclasses and the members injector in this package can assign them.
     * onCreate sets them from the injected BaseActivity fields; onCreate, onStart and setTitle all
     * read preferences.
     */
    public AmplitudeEventTracker analytics;
    public CommonEventTracker fontManager;
    public LocalRepository preferences;
    public LoveLocalStorage dataCache;
    public PreferencesUtils localStore;
    public UserRepository userSession;

    /**
     * Profile id saved by shareProfile so onActivityResult can rebuild the link after the picker
     * returns. Nothing here resets it, so a later pick result reuses the last id.
     */
    private String pendingShareText;
    /**
     * Emits true when the keyboard opens and false when it closes, as detected by
     * onKeyboardLayoutChanged; subclasses subscribe to it.
     */
    protected PublishSubject<Boolean> keyboardVisibilitySubject = PublishSubject.<Boolean>create();
    /**
     * Last state emitted. It is null before the first layout pass, so that pass always emits.
     */
    private Boolean keyboardVisible;

    /**
     * Holds the blacklist subscription; it is cleared in onDestroy and before exitApp.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set only by showBlockedDialog. Once it is non-null the blocked dialog is never built again
     * for this activity.
     */
    AlertDialog alertDialog;
    private Typeface appTypeface;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale-adjusted context is passed to super, so every resource lookup in this
        // activity resolves in the selected language.
        super.attachBaseContext(AppController.localeHelper.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void clearLocalData() {
        dataCache.clearLoves();
        dataCache.clearLocalLoves();
    }

    /**
     * Clears caches and the session, logs the Parse user out in the background, drops this
     * device's push channel, records the logout, resets the token and unread count, and removes
     * the recent-search keyword lists 1 and 2.
     */
    protected void logout(final String deviceId) {
        // clear cached state.
        dataCache.clearLoves();
        LocalRepo.getInstance(this).clearFollowingUsers();
        ParseUser.logOutInBackground();
        // A null id skips the unsubscribe, so no "push-null" channel is ever touched.
        if (deviceId != null) {
            ParsePush.unsubscribeInBackground("push-" + deviceId);
        }
        analytics.removeUserId();
        preferences.setUserToken(null);
        preferences.setUnreadNotificationCount(0);
        LocalRepo.getInstance(this).clearDelivedAd();
        LocalRepo.getInstance(this).setBlockedUserIds(null);

        PreferencesRepository.getInstance().removeRecentSearchKeyword(this, 1);
        PreferencesRepository.getInstance().removeRecentSearchKeyword(this, 2);
    }

    /**
     * Only the shared link depends on deviceId, and it is finished later in onActivityResult. This
     * method only stores the id and asks the system which apps can receive plain text.
     */
    protected void shareProfile(final String deviceId) {

        this.pendingShareText = deviceId;

        String title = null;
        // Font type 101 is Zawgyi. The resource string is treated as being in the encoding of the
        // chosen font type, and it is converted only when the device's rendering encoding differs.
        // For example, type 101 on a Unicode device runs zawgyiToUnicode.
        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            if (MDetect.isUnicode()) {
                title = Rabbit.zg2uni(getString(R.string.label_share_app_title));
            } else {
                title = getString(R.string.label_share_app_title);
            }
        } else {
            if (MDetect.isUnicode()) {
                title = getString(R.string.label_share_app_title);
            } else {
                title = Rabbit.uni2zg(getString(R.string.label_share_app_title));
            }
        }

        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, Conts.ProfileUrl + deviceId);
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        // When no activity accepts plain text, nothing is started and the stored id stays unused.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            // Each targeted intent carries only the type and the package. The link text is added
            // in onActivityResult once a target is picked.
            for (ResolveInfo resolveInfo : resInfo) {
                Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                targetedShare.setType("text/plain");
                String packageName = resolveInfo.activityInfo.packageName.toLowerCase();

                targetedShare.setPackage(packageName);
                targetedShareIntents.add(targetedShare);

            }

            Intent chooserIntent = new Intent();
            // ACTION_PICK_ACTIVITY returns the picked activity as the result instead of launching
            // it, so onActivityResult can rewrite the text first.
            chooserIntent.setAction(Intent.ACTION_PICK_ACTIVITY);
            // title for alert dialog.
            chooserIntent.putExtra(Intent.EXTRA_TITLE, title);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, share);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Intent[0]));
            // Request code 1000 is routed to the share branch of onActivityResult.
            startActivityForResult(chooserIntent, 1000);
        }
    }


    /**
     * Request 1000 finishes a share pick, and request 1001 finishes the activity when preferences
     * say to exit. Only other codes reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {

            if (data != null) {
                // A cancelled pick has null data or no component, so nothing is launched.
                if (data.getComponent() != null && !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {

                    PackageManager pm = getPackageManager();

                    ApplicationInfo ai;
                    try {
                        String packageName = data.getComponent().getPackageName();

                        ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                        // The app label is used both as the analytics value and as the default
                        // source tag below.
                        String selectedApp = pm.getApplicationLabel(ai).toString();

                        analytics.trackShareProfileEvent(selectedApp);

                        if (pendingShareText != null) {
                            String url = Conts.ProfileUrl + pendingShareText;

                            // Example: id "abc" shared to Viber by a logged-in user with id "u1"
                            // gives ProfileUrl + "abc?m=Viber&u=u1&share=profile". An unlisted app
                            // labelled "Notes" gives "?m=Notes".
                            switch (packageName) {
                                case "com.facebook.katana":
                                    url = url + "?m=Facebook";
                                    break;
                                case "com.facebook.lite":
                                    url = url + "?m=Facebook";
                                    break;
                                case "com.facebook.orca":
                                    url = url + "?m=Messenger";

                                    break;
                                case "com.facebook.mlite":
                                    url = url + "?m=Messenger";
                                    break;
                                case "com.viber.voip":
                                    url = url + "?m=Viber";
                                    break;
                                default:

                                    url = url + "?m=" + Uri.encode(selectedApp);
                                    break;
                            }


                            {
                                // The user parameter is added only for a current user with a
                                // non-null id; otherwise "&share=profile" follows the m parameter
                                // directly.
                                UserModel modelCache = userSession.getCurrentUser();

                                if (modelCache != null
                                        && modelCache.getId() != null) {
                                    url = url + "&u=" + modelCache.getId();
                                }
                            }

                            url = url + "&share=profile";

                            // Replaces any text already on the picked intent with the tagged link.
                            data.putExtra(android.content.Intent.EXTRA_TEXT, url);
                        }

                        // Starts the picked intent even when no id was stored. If the package
                        // lookup throws, the catch below swallows it and nothing is launched.
                        startActivity(data);

                    } catch (final PackageManager.NameNotFoundException e) {

                    }
                }
            }

        } else if (requestCode == 1001) {

            if (preferences.shouldExitApp()) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component injects the BaseActivity fields; these are the same objects under the
        // names that the screens built on this class use.
        analytics = amplitudeEventTracker;
        fontManager = commonEventTracker;
        preferences = localRepository;
        dataCache = loveLocalStorage;
        localStore = sharedPreference;
        userSession = userRepository;

        // The typeface is loaded once per creation. A font change takes effect only after the
        // activity is recreated, which is why onFontSelected relaunches the splash screen.
        appTypeface = preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI
                ? Typeface.createFromAsset(getAssets(), "zawgyi.ttf")
                : Typeface.createFromAsset(getAssets(), "pyidaungsu.ttf");


        // keyboard visibility
        final View activityRootView = findViewById(android.R.id.content);
        // Runs on every global layout pass. onKeyboardLayoutChanged emits only when the state
        // flips, so repeated passes are cheap.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> onKeyboardLayoutChanged(activityRootView));


        // BaseActivity.onCreate has already warned when there is no connection.
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // In Zawgyi mode each item title is wrapped in a span that carries appTypeface. Other font
        // types leave the titles as they are.
        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            // change menu items text
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setTitle(FontUtils.getInstance().getSpannableStringBuilder(appTypeface, item.getTitle().toString()));
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the composite drops the blacklist subscription, so its callbacks do not reach a
        // destroyed activity.
        this.disposables.clear();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reapplied on every start, but only to views already in the content tree; views added
        // later are not covered.
        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            final View rootView = findViewById(android.R.id.content);
            applyTypefaceRecursively(rootView, appTypeface);
        }
    }

    protected void hideKeyboard() {
        // With no focused view there is no window token to hide from, so the call is skipped.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * A TextView, including any subclass, gets the typeface and is not descended into. A ViewGroup
     * is walked child by child, and a TextInputLayout also gets the typeface for its own label
     * before its children. A view that is neither, including null, is left alone.
     */
    public static void applyTypefaceRecursively(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {

            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setTypeface(typeface);
            }


            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                applyTypefaceRecursively(child, typeface);
            }
        }
    }

    protected String getAppVersion() {
        return "3.8.0 (567)";
    }

    protected boolean isNetworkConnected() {
        return Utils.System.isNetworkConnected(this);
    }

    public Typeface getAppTypeface() {
        return appTypeface;
    }

    private boolean isAppVersionChanged(final ParseInstallation installation) {
        // Despite its name, deviceId here holds this app's package name, which is used to read
        // this app's own PackageInfo.
        final String deviceId = getPackageName();

        // android app version
        String version = null;
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    deviceId, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        boolean changed = false;
        // Example: installed "3.8.0" against a stored "3.7.9" gives true, and a missing stored
        // value also gives true. A null or empty installed version always gives false.
        if (version != null && version.length() > 0 && !version.equals(installation.get("appVersion"))) {
            changed = true;
        }
        return changed;
    }


    protected void showMessage(final String message) {

        // The message is treated as Zawgyi text. It is converted to Unicode for every font type
        // except 101, including 0.
        final String msgToShow = preferences.getTypeFace() != PreferenceKey.TYPEFACE_ZAWGYI
                ? Rabbit.zg2uni(message)
                : message;


        new MaterialAlertDialogBuilder(BaseAppActivity.this)
                .setMessage(msgToShow)
                .setPositiveButton("OK", ((dialog, which) -> {
                    dismissDialog(dialog, which);
                }))
                .create()
                .show();
    }

    public void syncInstallationInBackground() {
        // Runs on a plain new thread so the Parse installation reads stay off the UI thread.
        // Nothing orders or joins these runs.
        new Thread(() -> syncInstallation()).start();
    }

    /**
     * Returns whether the given package is installed and enabled.
     */
    protected boolean isPackageEnabled(String packageName) {
        // A missing package and an installed but disabled package both return false.
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(packageName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    protected boolean isSimReady() {
        // When there is no telephony service, or the SIM is in any state other than READY, this
        // returns false.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            int simState = tm.getSimState();
            return simState == TelephonyManager.SIM_STATE_READY;
        }
        return false;
    }

    /**
     * Shows the dialog to change app font.
     */
    protected void showFontDialog() {
        final String unicodeFont = getString(R.string.label_myanmar_unicode);
        final String zawgyiFont = getString(R.string.label_myanmar_zawgyi);

        // Font type 0 follows the device's rendering encoding; any other type preselects Zawgyi
        // only when it is 101. Example: type 0 on a non-Unicode device preselects index 1.
        boolean selectZawgyi = false;
        if (preferences.getTypeFace() == 0) {
            selectZawgyi = !MDetect.isUnicode();
        } else {
            selectZawgyi = preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CharSequence title = getString(R.string.change_font);
        // appTypeface is null until onCreate, so before then the title stays plain.
        if (getAppTypeface() != null) {
            title = FontUtils.getInstance().getSpannableStringBuilder(
                    getAppTypeface(),
                    getString(R.string.change_font)
            );
        }
        // Index 0 is Unicode and index 1 is Zawgyi; onFontSelected relies on this order.
        builder.setTitle(title)
                .setSingleChoiceItems(
                        new CharSequence[]{
                                unicodeFont,
                                zawgyiFont
                        },
                        selectZawgyi ? 1 : 0,
                        (dialog, which) -> onFontSelected(dialog, which)
                )
                .show();
    }

    protected void showLanguageDialog() {

        final SpannableStringBuilder myFont = FontUtils.getInstance().getSpannableStringBuilder(
                appTypeface,
                getString(R.string.label_myanmar_language)
        );
        final SpannableStringBuilder engFont = FontUtils.getInstance().getSpannableStringBuilder(
                appTypeface,
                getString(R.string.label_english_language)
        );

        // Index 0 is Myanmar and index 1 is English; onLanguageSelected relies on this order.
        boolean isMyanmarLanguage = preferences.isBurmeseLanguage();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CharSequence title = getString(R.string.label_change_language);
        if (getAppTypeface() != null) {
            title = FontUtils.getInstance()
                    .getSpannableStringBuilder(getAppTypeface(), getString(R.string.label_change_language));
        }
        builder.setTitle(title)
                .setSingleChoiceItems(
                        new CharSequence[]{
                                myFont,
                                engFont
                        },
                        isMyanmarLanguage ? 0 : 1,
                        (dialog, which) -> onLanguageSelected(dialog, which)
                )
                .show();
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title passes straight through. Only Zawgyi mode (type 101) wraps the title in a
        // typeface span.
        if (title != null) {
            title = preferences.getTypeFace() != PreferenceKey.TYPEFACE_ZAWGYI
                    ? title
                    : FontUtils.getInstance()
                    .getSpannableStringBuilder(appTypeface, title.toString());
        }
        super.setTitle(title);
    }

    protected void loadBlackListStatus() {

        // When no user is logged in, an empty user id is sent; the Android ID is always sent.
        UserModel user = userSession.getCurrentUser();
        String userId = "";
        if (user != null && user.getId() != null) {
            userId = user.getId();
        }

        // The request runs on a new thread and the callbacks run on the main thread. The
        // subscription is kept in disposables so onDestroy can drop it.
        disposables.add(UserRepositoryImpl.Companion.getInstance().getBlackList(userId, getAndroidId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (user1) -> handleBlackListUser(user1),
                        (throwable) -> handleBlackListError(throwable)));
    }


    // CALLBACKS

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Only status 0 is recorded, and then only a non-null result payload shows the blocked dialog.
     * Other statuses are ignored without being recorded.
     */
    private void handleBlackListUser(BlackListUser result) throws Exception {
        if (result != null) {
            if (result.getStatus() == 0) {
                analytics.trackAPIResponse("GET /blacklist/user?userId&deviceId",
                        "success",
                        "200",
                        String.valueOf(result.getStatus()),
                        result.getMessage());

                if (result.getResult() != null) {
                    showBlockedDialog();
                }
            }
        }
    }

    private void handleBlackListError(Throwable throwable) throws Exception {
        if (throwable != null) {

            RepositoryThrowable error = ErrorResult.Companion.error(throwable);

            // The status may be missing, in which case null is recorded rather than the text
            // "null".
            analytics.trackAPIResponse("GET /blacklist/user?userId&deviceId",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    private void onFontSelected(DialogInterface dialog, int which) {

        // Change app font: 101 = Zawgyi, 102 = Unicode
        preferences.setTypeFace(which == 1 ? PreferenceKey.TYPEFACE_ZAWGYI : PreferenceKey.TYPEFACE_DEFAULT);
        preferences.setFirstTimeUnicodeMigrationOpen(false);

        if (which == 1) {
            fontManager.setUserPropertiesChosenFont(this, "zawgyi");
        } else {
            // unicode selected, but the device may only render zawgyi.
            final boolean encoding = MDetect.isUnicode();
            fontManager.setUserPropertiesChosenFont(this, encoding ? "unicode" : "zawgyi");
        }


        dialog.dismiss();
        // Relaunching recreates the activities, so onCreate loads the newly chosen typeface.
        navigateToSplash();
    }

    private void onLanguageSelected(DialogInterface dialog, int which) {


        // The preference and the resources are both updated before the relaunch, so the new task
        // starts in the chosen language.
        preferences.setLanguage(which == 0);
        AppController.localeHelper.updateResources(BaseAppActivity.this, which == 0);


        dialog.dismiss();

        // relaunch app again.
        navigateToSplash();
    }

    private void exitApp(DialogInterface dialog, int which) {
        // The subscriptions are cleared before System.exit ends the whole process. This is reached
        // only from the blocked dialog.
        disposables.clear();

        // Kill the application
        System.exit(0);
    }

    private void onKeyboardLayoutChanged(View activityRootView) {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // The height comes from the root view, so it includes areas that the visible frame
        // excludes.
        int screenHeight = activityRootView.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        // Worked example: with a screen height of 2000, the threshold is 300. A bottom of 1200
        // gives 800, which counts as open. A bottom of 1950 gives 50, a navigation bar, which
        // counts as closed.
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened

            if (keyboardVisible == null || !keyboardVisible.booleanValue()) {
                // not yet updated.
                keyboardVisibilitySubject.onNext(true);
                keyboardVisible = true;
            }
        } else {
            // keyboard is closed

            if (keyboardVisible == null || keyboardVisible.booleanValue()) {
                // not yet updated.
                keyboardVisibilitySubject.onNext(false);
                keyboardVisible = false;
            }

        }
    }

    // HELPERS

    private boolean needsUserIdUpdate(final ParseInstallation installation) {
        // Returns true only for a logged-in user when the installation has no userId yet, so an
        // existing userId is never replaced.
        final ParseUser user = ParseUser.getCurrentUser();
        return user != null && installation.get("userId") == null;
    }

    private void syncInstallation() {

        final ParseInstallation installation = ParseInstallation.getCurrentInstallation();

        // The dirty flag collects both updates into at most one background save, and no save
        // happens when nothing changed.
        boolean dirty = false;
        Object deviceId = installation.get("deviceId");
        // The device id is rewritten when it is missing or the app version changed. A null Android
        // ID leaves it untouched.
        if (deviceId == null || isAppVersionChanged(installation)) {

            String androidId = getAndroidId();
            if (androidId != null) {
                installation.put("deviceId", androidId);

                dirty = true;
            }
        }

        if (needsUserIdUpdate(installation)) {
            // Associate the device with a user
            installation.put("userId", ParseUser.getCurrentUser());
            dirty = true;
        }

        if (dirty) {
            installation.saveInBackground();
        }
    }

    private String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    private void showBlockedDialog() {

        // skip if the activity is finishing
        if (!isFinishing()) {
            if (alertDialog == null) {
                analytics.trackShowBlackListUserAlert();
                alertDialog = new MaterialAlertDialogBuilder(this)
                        .setMessage(getString(R.string.common_label_block))
                        .setCancelable(false)
                        .setPositiveButton("OK", (dialog, which) -> {
                            exitApp(dialog, which);
                        })
                        .create();
                alertDialog.show();
            }
        }
    }

    private void navigateToSplash() {

        Intent intent = SplashScreenActivity.Companion.createIntent(this);


        // Clear the activity stack.
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
