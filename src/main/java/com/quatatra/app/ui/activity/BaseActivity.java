/*
 * Shared base for the app's screens. onCreate loads a typeface from the stored font setting and
 * watches layout passes to publish soft-keyboard visibility. onStart, setTitle and the options
 * menu apply that typeface when setting 101 is stored. The font and language dialogs store a
 * choice and restart the whole app through the splash screen. Subclasses call helpers for the
 * blacklist check, the daily-ad-limit check, profile sharing, and login or logout cleanup. The
 * network streams go into compositeDisposable, which onDestroy clears. localRepository must
 * already be injected when onCreate runs past super, because it is read straight away.
 */
package com.quatatra.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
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
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.ads.Total;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui_kotlin.SplashScreenActivity;
import com.parse.ParsePush;
import com.parse.ParseUser;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public abstract class BaseActivity extends Hilt_BaseActivity {
    /**
     * Request code for the picker started in shareUser. onActivityResult catches this code and
     * finishes the share itself instead of passing it to super.
     */
    private static final int REQUEST_CODE_SHARE_USER_PROFILE = 1000;

    /**
     * Gets a value from the global-layout listener in onCreate only when the keyboard estimate
     * changes, not on every layout pass.
     */
    protected Subject<Boolean> SOFT_KEYBOARD_SHOW_SUBJECT = PublishSubject.create();
    public PreferencesUtils sharedPreference;
    public LoveLocalStorage loveLocalStorage;
    public AmplitudeEventTracker amplitudeEventTracker;
    public CommonEventTracker commonEventTracker;
    public LocalRepository localRepository;
    public UserRepository userRepository;
    /**
     * Last value sent to SOFT_KEYBOARD_SHOW_SUBJECT. It is null until the first layout pass, so
     * that first pass always sends a value whichever way it goes.
     */
    private Boolean keyboardShowLastTime;
    /**
     * Set once in onCreate from the stored font setting. getTypeface, both dialogs, setTitle, the
     * options menu, onStart and the view walker all read it.
     */
    private Typeface mTypeface;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until notifyBlockUser builds it and non-null afterwards. A second blacklist hit
     * therefore never opens a second alert.
     */
    AlertDialog blockAlertDialog;
    /**
     * Profile passed to the most recent shareUser call. onActivityResult puts its id into the
     * shared link.
     */
    private UserModel userModel;

    /**
     * Shows a block alert once: nothing happens while the activity is finishing or after the alert
     * exists. Its only button calls compositeDisposable.clear() and then ends the whole process with
     * System.exit(0).
     */
    private void notifyBlockUser() {
        if (!isFinishing() && blockAlertDialog == null) {
            amplitudeEventTracker.trackShowBlackListUserAlert();
            blockAlertDialog = new MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.common_label_block))
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> {
                        compositeDisposable.clear();
                        System.exit(0);
                    })
                    .create();
            blockAlertDialog.show();
        }
    }

    /**
     * Starts the splash screen in a new task that clears every existing activity, then finishes
     * this one. The screens that follow are created again, so attachBaseContext and onCreate pick
     * up the new locale and font.
     */
    private void restartApp() {
        Intent i = SplashScreenActivity.Companion.createIntent(this);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Sent with the blacklist lookup next to the user id. The user id is an empty string when no
     * user or id is available.
     */
    private String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Walks the view tree depth-first. A TextView gets the typeface and the walk stops there. A
     * TextInputLayout gets it as well, and its children are then visited like those of any
     * ViewGroup. Views of other types are left alone.
     */
    public static void setFontToViews(View aView, Typeface myTypeface) {
        if (aView instanceof TextView) {
            ((TextView) aView).setTypeface(myTypeface);
        } else if (aView instanceof ViewGroup) {
            if (aView instanceof TextInputLayout) {
                ((TextInputLayout) aView).setTypeface(myTypeface);
            }
            ViewGroup vg = (ViewGroup) aView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View tv = vg.getChildAt(i);
                setFontToViews(tv, myTypeface);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored locale before any resource is read. getString in
        // this activity then returns text in the chosen language.
        super.attachBaseContext(AppController.localeHelper.setLocale(newBase));
    }

    /**
     * Single-choice font dialog. Picking row 1 stores 101 and row 0 stores 102, and either choice
     * clears the first-time migration flag. The choice is then recorded with the tracker, and the
     * app restarts.
     */
    protected void changeFont() {
        final CharSequence fonts[] = new CharSequence[2];
        fonts[0] = getString(R.string.label_myanmar_unicode);
        fonts[1] = getString(R.string.label_myanmar_zawgyi);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title is styled with the current typeface only when one exists; otherwise plain text
        // is used.
        CharSequence title = getTypeface() != null
                ? FontUtils.getInstance()
                .getSpannableStringBuilder(getTypeface(), getString(R.string.change_font))
                : getString(R.string.change_font);

        int selectedIndex = 0;
        // A stored 0 means no choice has been made yet, so the preselected row follows
        // MDetect.isUnicode(): row 0 when it returns true, row 1 when false. Otherwise 101 preselects
        // row 1 and any other value preselects row 0; for example, a stored 102 gives row 0.
        int typeFace = localRepository.getTypeFace();
        if (typeFace != 0) {
            selectedIndex = typeFace == PreferenceKey.TYPEFACE_ZAWGYI ? 1 : 0;
        } else {
            selectedIndex = MDetect.isUnicode() ? 0 : 1;
        }

        builder.setTitle(title)
                .setSingleChoiceItems(fonts, selectedIndex, (dialog, selectedIndex1) -> {
                    // 101 is the value onCreate reads to load zawgyi.ttf, and 102 falls to
                    // pyidaungsu.ttf there.
                    localRepository.setTypeFace(selectedIndex1 == 1 ? PreferenceKey.TYPEFACE_ZAWGYI : PreferenceKey.TYPEFACE_DEFAULT);
                    localRepository.setFirstTimeUnicodeMigrationOpen(false);
                    if (selectedIndex1 == 1) {
                        // zawgyi
                        commonEventTracker.setUserPropertiesChosenFont(this, "zawgyi");
                    } else {
                        // unicode
                        commonEventTracker.setUserPropertiesChosenFont(this, MDetect.isUnicode() ? "unicode" : "zawgyi");
                    }
                    dialog.dismiss();
                    // Dismissed before the restart so the dialog is gone when this activity
                    // finishes.
                    restartApp();
                }).show();
    }

    /**
     * Language dialog with Myanmar at row 0 and English at row 1, both rendered in mTypeface. The
     * current choice is preselected from isBurmeseLanguage.
     */
    protected void changeLanguage() {
        final CharSequence languages[] = new CharSequence[2];
        languages[0] = FontUtils.getInstance()
                .getSpannableStringBuilder(mTypeface, getString(R.string.label_myanmar_language));
        languages[1] = FontUtils.getInstance()
                .getSpannableStringBuilder(mTypeface, getString(R.string.label_english_language));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CharSequence title = getTypeface() != null
                ? FontUtils.getInstance()
                .getSpannableStringBuilder(getTypeface(), getString(R.string.label_change_language))
                : getString(R.string.label_change_language);

        int selectedIndex = localRepository.isBurmeseLanguage() ? 0 : 1;

        builder.setTitle(title)
                .setSingleChoiceItems(languages, selectedIndex,
                        (dialog, selectedIndex1) -> {
                            boolean isBurmeseLanguage = selectedIndex1 == 0;

                            // The stored flag and the live resources are both updated before the
                            // restart. attachBaseContext then applies the flag to every new
                            // screen.
                            localRepository.setLanguage(isBurmeseLanguage);
                            AppController.localeHelper
                                    .updateResources(BaseActivity.this, isBurmeseLanguage);

                            restartApp();
                        }).show();
    }

    /**
     * Looks up the blacklist with the current user id (or an empty string) and the Android id. A
     * response counts only when its status is 0: it is logged, and a non-null result opens the
     * block alert. Other statuses are ignored without logging, and failures are only logged.
     */
    protected void checkBlackList() {
        UserModel userModel = userRepository.getCurrentUser();
        String userId = "";
        if (userModel != null && userModel.getId() != null) {
            userId = userModel.getId();
        }

        // The stream is added to compositeDisposable before any reply arrives. The first callback
        // given to subscribe handles a response and the second handles a throwable.
        compositeDisposable.add(
                UserRepositoryImpl.Companion.getInstance()
                        .getBlackList(userId, getAndroidId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(blackUserModel -> {
                                    if (blackUserModel != null && blackUserModel.getStatus() == 0) {
                                        amplitudeEventTracker.trackAPIResponse("GET /blacklist/user?userId&deviceId",
                                                "success",
                                                "200",
                                                String.valueOf(blackUserModel.getStatus()),
                                                blackUserModel.getMessage());
                                        if (blackUserModel.getResult() != null) {
                                            notifyBlockUser();
                                        }
                                    }
                                },
                                throwable -> {
                                    if (throwable != null) {
                                        // The failure is converted to a RepositoryThrowable so the
                                        // HTTP code, status and message can be logged. A null
                                        // status is logged as null rather than as the text "null".
                                        RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);

                                        amplitudeEventTracker.trackAPIResponse("GET /blacklist/user?userId&deviceId",
                                                "fail",
                                                repositoryThrowable.getHttpResponseCode(),
                                                repositoryThrowable.getStatus() != null
                                                        ? String.valueOf(repositoryThrowable.getStatus()) : null,
                                                repositoryThrowable.getMessage());
                                    }
                                }
                        ));
    }

    /**
     * Shows a progress dialog and asks for the user's daily ad limit with a language header. It
     * only ever enables button, never disables it. On a 200 response where current is at least
     * max, it shows the limit alert. Otherwise it opens the ad form, with the model attached only
     * when a total was present. Failures and non-200 bodies also open the form, without the model.
     */
    protected void checkDailyAdLimit(String userId, View button) {
        if (!isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(), BaseActivity.this);
        }

        // Locale header sent with the request: my-MM when Burmese is selected, en-MM otherwise.
        String language = localRepository.isBurmeseLanguage() ? "my-MM" : "en-MM";

        compositeDisposable.add(
                AdRepositoryImpl.getInstanceWithLocaleHeader(language)
                        .getDailyAdLimit(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dailyAdLimitModel -> {
                                    if (!isFinishing()) {
                                        DialogUtil.on().hideProgressDialog();
                                    }
                                    // A null model falls through both branches. The progress
                                    // dialog is hidden, but the button stays as it was and no
                                    // screen opens.
                                    if (dailyAdLimitModel != null
                                            && dailyAdLimitModel.getStatus() == 200) {
                                        button.setEnabled(true);
                                        amplitudeEventTracker.trackAPIResponse("GET /ads/activeadswithlimit?userId",
                                                "success",
                                                "200",
                                                String.valueOf(dailyAdLimitModel.getStatus()),
                                                dailyAdLimitModel.getMessage());
                                        if (dailyAdLimitModel.getResult() != null
                                                && dailyAdLimitModel.getResult().getTotal() != null) {
                                            Total total = dailyAdLimitModel.getResult().getTotal();
                                            // Example: current 5 and max 5 shows the alert.
                                            // Current 4 and max 5 opens the ad form with the model
                                            // attached.
                                            if (total.getCurrent() >= total.getMax()) {
                                                // Burmese always uses the default message. English
                                                // uses the English message when it is non-empty and
                                                // falls back to the default otherwise.
                                                String message = localRepository.isBurmeseLanguage()
                                                        ? total.getErrorMessage()
                                                        : (total.getErrorMessageEn() != null
                                                        && total.getErrorMessageEn().length() > 0)
                                                        ? total.getErrorMessageEn() : total.getErrorMessage();
                                                showAdLimitAlert(message);
                                            } else {
                                                goToClassifiedAdd(dailyAdLimitModel);
                                            }
                                        } else {
                                            // A 200 response without a result or total still opens
                                            // the form, but without the model.
                                            goToClassifiedAdd(null);
                                        }
                                    } else if (dailyAdLimitModel != null) {
                                        button.setEnabled(true);

                                        // A non-200 body is wrapped with the transport code "200",
                                        // so it is logged in the same shape as a network failure.
                                        // The user still goes on to the ad form.
                                        RepositoryThrowable errorResult = ErrorResult.Companion.error(
                                                new RepositoryThrowable(dailyAdLimitModel.getStatus(),
                                                        dailyAdLimitModel.getMessage(),
                                                        "200")
                                        );
                                        amplitudeEventTracker.trackAPIResponse("GET /ads/activeadswithlimit?userId",
                                                "fail",
                                                errorResult.getHttpResponseCode(),
                                                errorResult.getStatus() != null
                                                        ? String.valueOf(errorResult.getStatus()) : null,
                                                dailyAdLimitModel.getMessage());
                                        goToClassifiedAdd(null);
                                    }
                                },
                                throwable -> {
                                    // The button is re-enabled even while the activity is
                                    // finishing. The ad form opens only when the throwable is
                                    // non-null.
                                    button.setEnabled(true);
                                    if (!isFinishing()) {
                                        DialogUtil.on().hideProgressDialog();
                                    }
                                    if (throwable != null) {
                                        RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);

                                        amplitudeEventTracker.trackAPIResponse("GET /ads/activeadswithlimit?userId",
                                                "fail",
                                                repositoryThrowable.getHttpResponseCode(),
                                                repositoryThrowable.getStatus() != null
                                                        ? String.valueOf(repositoryThrowable.getStatus()) : null,
                                                repositoryThrowable.getMessage());
                                        goToClassifiedAdd(null);
                                    }
                                }
                        ));
    }

    /**
     * True only when a telephony service exists and its SIM state is ready. No SIM, or a SIM in
     * any other state, returns false.
     */
    protected boolean isTelephonyEnabled() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Opens the ad-insert screen with the extra "from" set to true. The limit model is attached
     * only when given, so a null argument leaves that key out.
     */
    protected void goToClassifiedAdd(DailyAdLimitModel dailyAdLimitModel) {
        Intent intent = new Intent(BaseActivity.this, AdInsertActivity.class);
        intent.putExtra("from", true);
        if (dailyAdLimitModel != null) {
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_DAILY_AD_LIMIT", dailyAdLimitModel);
        }
        startActivity(intent);
    }

    /**
     * Acts only when some view has focus, because its window token is needed to hide the keyboard.
     * With no focus nothing happens.
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting 101 loads zawgyi.ttf. Any other value, including 0 for no choice yet, loads
        // pyidaungsu.ttf. The asset is read again every time an activity is created.
        mTypeface = localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI
                ? Typeface.createFromAsset(getAssets(), "zawgyi.ttf")
                : Typeface.createFromAsset(getAssets(), "pyidaungsu.ttf");
        View contentView = findViewById(android.R.id.content);
        // Runs on every layout pass and compares the height hidden below the visible frame with
        // 15% of the root height. Example: a root of 2000 px with a visible bottom of 1200 hides
        // 800 px, and 800 is more than 300, so the keyboard counts as shown.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);

            int heightDiff = contentView.getRootView().getHeight() - r.bottom;
            if (heightDiff > contentView.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard
                // Publishes only on the first pass or when the estimate flips, so repeated layout
                // passes never send duplicate values. The else branch follows the same rule.
                if (keyboardShowLastTime == null || !keyboardShowLastTime) {
                    SOFT_KEYBOARD_SHOW_SUBJECT.onNext(true);
                    keyboardShowLastTime = true;
                }
            } else {
                if (keyboardShowLastTime == null || keyboardShowLastTime) {
                    SOFT_KEYBOARD_SHOW_SUBJECT.onNext(false);
                    keyboardShowLastTime = false;
                }
            }
        });

        // Only a warning: onCreate carries on without a network.
        if (!isNetworkConnected()) {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();
        }
    }

    protected boolean isNetworkConnected() {
        return Utils.System.isNetworkConnected(this);
    }

    /**
     * True when the package exists and is enabled. An unknown package returns false instead of
     * throwing.
     */
    protected boolean isAppInstalled(String packageName) {
        try {
            return getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Clears the local love list and initialises it again, then subscribes this user through
     * PubNubHandler.
     */
    protected void onLogIn() {
        loveLocalStorage.clearLoves();
        loveLocalStorage.init();
        PubNubHandler.Companion.getInstance(this).userSubscribe(this);
    }

    /**
     * Clears per-user local data and logs out of Parse in the background. The push channel "push-"
     * plus the id is left only when userId is non-null. The PubNub unsubscribe and the other
     * clean-up still run with a null id.
     */
    protected void onLogOut(String userId) {
        loveLocalStorage.clearLoves();
        LocalRepo.getInstance(this).clearFollowingUsers();
        ParseUser.logOutInBackground();
        if (userId != null) {
            ParsePush.unsubscribeInBackground("push-" + userId);
        }
        PubNubHandler.Companion.getInstance(this).userUnSubscribe(this, userId);
        amplitudeEventTracker.removeUserId();
        LocalRepo.getInstance(this).clearDelivedAd();
        LocalRepo.getInstance(this).setBlockedUserIds(null);
        PreferencesRepository.getInstance().removeRecentSearchKeyword(this, 1);
        PreferencesRepository.getInstance().removeRecentSearchKeyword(this, 2);
    }

    /**
     * Handles only the share request code; every other code goes to super. resultCode is never
     * checked, and the intent chosen in the picker is started from here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SHARE_USER_PROFILE:
                // Without a returned intent, or without a component in it, nothing is shared.
                if (data != null && data.getComponent() != null &&
                        !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
                    PackageManager packageManager = getPackageManager();
                    String channel = "";
                    try {
                        String packageName = data.getComponent().getPackageName();
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
                                PackageManager.GET_META_DATA);
                        // The app label is logged as the channel first. Below, it is replaced by a
                        // fixed name for known apps before going into the link.
                        channel = packageManager.getApplicationLabel(applicationInfo).toString();
                        amplitudeEventTracker.trackShareProfileEvent(channel);
                        if (userModel != null) {
                            String shareUrl = Conts.ProfileUrl + userModel.getId();
                            // Known Facebook, Messenger and Viber packages get a short channel
                            // name. Any other package keeps its app label.
                            switch (packageName) {
                                case "com.facebook.katana":
                                    channel = "Facebook";
                                    break;
                                case "com.facebook.lite":
                                    channel = "Facebook";
                                    break;
                                case "com.facebook.orca":
                                    channel = "Messenger";
                                    break;
                                case "com.facebook.mlite":
                                    channel = "Messenger";
                                    break;
                                case "com.viber.voip":
                                    channel = "Viber";
                                    break;
                                default:
                                    break;
                            }
                            // Example: profile id abc shared to Viber by logged-in user xyz gives
                            // the profile URL, then abc?m=Viber&u=xyz&share=profile. The &u part
                            // is dropped when no current user id exists.
                            shareUrl += "?m=" + channel;
                            UserModel currentUser = userRepository.getCurrentUser();
                            if (currentUser != null && currentUser.getId() != null) {
                                shareUrl += "&u=" + currentUser.getId();
                            }

                            shareUrl += "&share=profile";

                            // Replaces any text the picked intent already carried.
                            data.putExtra(Intent.EXTRA_TEXT, shareUrl);
                        }
                        // Started even when userModel is null, just without the rewritten link.
                        startActivity(data);
                    } catch (PackageManager.NameNotFoundException ignored) {

                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only setting 101 rewraps the title as styled text. Null titles and the other settings
        // pass through unchanged.
        if (title != null && localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            title = FontUtils.getInstance().getSpannableStringBuilder(mTypeface, title.toString());
        }
        super.setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only with setting 101 are the titles of items already in the menu restyled. Items added
        // after this call keep their plain titles.
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                menuItem.setTitle(FontUtils.getInstance()
                        .getSpannableStringBuilder(mTypeface, menuItem.getTitle().toString()));
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Null until onCreate has run, which is why the dialog titles check it before styling.
     */
    public Typeface getTypeface() {
        return mTypeface;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // compositeDisposable holds the streams added by checkBlackList and checkDailyAdLimit; clear()
        // is called on it after the activity is destroyed.
        compositeDisposable.clear();
    }

    /**
     * Remembers the profile for onActivityResult and builds a title. It then starts an activity
     * picker over every app that can send plain text, with a base intent carrying the profile URL
     * and subject. Nothing starts when no app can handle that intent.
     */
    protected void shareUser(UserModel userModel) {
        this.userModel = userModel;

        String language;

        // The title text goes through Rabbit.uni2zg when setting 101 is stored and MDetect.isUnicode() is
        // true. It goes through Rabbit.zg2uni when the setting is not 101 and MDetect.isUnicode() is false. In the
        // other two cases it is used as is.
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            if (MDetect.isUnicode()) {
                language = Rabbit.uni2zg(getString(R.string.label_share_app_title));
            } else {
                language = getString(R.string.label_share_app_title);
            }
        } else {
            if (MDetect.isUnicode()) {
                language = getString(R.string.label_share_app_title);
            } else {
                language = Rabbit.zg2uni(getString(R.string.label_share_app_title));
            }
        }
        List<Intent> targetedIntents = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, Conts.ProfileUrl + userModel.getId());
        intent.putExtra(Intent.EXTRA_SUBJECT, language);
        // Resolved from the base intent, so the list holds every activity able to take this
        // plain-text send.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(intent, 0);

        if (!resInfos.isEmpty()) {
            // Adds one extra intent per resolved activity, setting only the type and the
            // lower-cased package. A package with several matching activities is therefore listed
            // more than once.
            for (ResolveInfo resInfo : resInfos) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                final String pacname = resInfo.activityInfo.packageName.toLowerCase();
                sendIntent.setPackage(pacname);
                targetedIntents.add(sendIntent);
            }

            // ACTION_PICK_ACTIVITY returns the chosen intent to this activity instead of launching
            // it, which is why onActivityResult has to start it.
            Intent chooserIntent = new Intent();
            chooserIntent.setAction(Intent.ACTION_PICK_ACTIVITY);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, language);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.toArray(new Intent[0]));
            startActivityForResult(chooserIntent, REQUEST_CODE_SHARE_USER_PROFILE);
        }
    }

    /**
     * Dismiss-only alert. Unless setting 101 is stored, the message first goes through
     * Rabbit.zg2uni.
     */
    protected void showAdLimitAlert(String message) {
        AlertDialog adLimitAlert;
        if (localRepository.getTypeFace() != PreferenceKey.TYPEFACE_ZAWGYI) {
            message = Rabbit.zg2uni(message);
        }

        adLimitAlert = new MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .create();
        adLimitAlert.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart comes after onCreate, so views added during onCreate are covered. It runs on
        // every start, and only for setting 101.
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            setFontToViews(findViewById(android.R.id.content), mTypeface);
        }
    }

    /**
     * Returns a fixed string and does not read it from the installed package.
     */
    protected String getVersionName() {
        return "3.5.5 (537)";
    }
}
