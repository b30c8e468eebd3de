/*
 * Registers a new account by phone number, name, password and city, then sends the new user to OTP
 * verification. onCreate reads the launch flags, wires field watchers and starts the region,
 * blacklist and configuration loads. onClickSave validates the form and posts the sign-up on an IO
 * thread, and the result comes back on the main thread to handleSignUpResponse or
 * handleSignUpError. A successful sign-up fetches the user record, stores it, and starts
 * RequestOTPActivity. That result, or a successful login started from here, ends in checkState,
 * which picks onboarding, home, or a plain RESULT_OK finish. Every Rx subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.user.SignUpModel;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ConfigurationRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AccountRegisterAmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FBEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.TrackFromScreen;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.DialogBuilder;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.ErrorHandler;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity;
import com.quatatra.app.ui.view.FixedTextInputEditText;
import com.quatatra.app.ui_kotlin.view.activity.CommonSettingActivity;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.parse.ParseUser;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.myatminsoe.mdetect.Rabbit;

import com.quatatra.app.mvvm.ui.login.LoginActivity;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;
/**
 * Members used here but not declared here, such as loginWithFacebook, isNetworkConnected,
 * hideKeyboard, getTypeface, onLogIn, checkBlackList, sharedPreference and
 * SOFT_KEYBOARD_SHOW_SUBJECT, come from WithFacebookLoginActivity or its ancestors.
 */
public class SignUpActivity extends WithFacebookLoginActivity {
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * stay distinct from any code the parent class handles in its default branch.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 100;
    private final static int REQUEST_VERIFICATION_CODE = 101;
    private final static int REQUEST_LOGIN = 102;


    /**
     * Intent extra keys that callers use to start this screen. onClickLogIn also forwards the
     * force-register flag to LoginActivity under the same key.
     */
    public static final String ARGUMENT_FORCE_REGISTER = "com.quatatra.app.ui.activity.SignUpActivity.ARGUMENT_FORCE_REGISTER";
    public static final String ARGUMENT_FB_LOGIN_FAIL = "com.quatatra.app.ui.activity.SignUpActivity.ARGUMENT_FB_LOGIN_FAIL";
    public static final String ARGUMENT_PHONE_NUMBER = "com.quatatra.app.ui.activity.SignUpActivity.ARGUMENT_PHONE_NUMBER";
    @BindView(R.id.username_text_input_edit_text)
    FixedTextInputEditText usernameFixedTextInputEditText;
    @BindView(R.id.username_text_input_layout)
    TextInputLayout usernameTextInputLayout;
    @BindView(R.id.city_text_input_layout)
    TextInputLayout mCityTextInputLayout;
    @BindView(R.id.city_text_input_edit_text)
    FixedTextInputEditText mCityFixedTextInputEditText;
    @BindView(R.id.mobile_number_text_input_layout)
    TextInputLayout mobileNumberTextInputLayout;
    @BindView(R.id.mobile_number_text_input_edit_text)
    FixedTextInputEditText mobileNumberFixedTextInputEditText;
    @BindView(R.id.password_text_input_layout)
    TextInputLayout passwordTextInputLayout;
    @BindView(R.id.password_text_input_edit_text)
    FixedTextInputEditText passwordFixedTextInputEditText;
    @BindView(R.id.save_app_compat_button)
    AppCompatButton saveAppCompatButton;
    @BindView(R.id.textView_title_login_with_phone_no)
    TextView mTextViewTitleLoingWithPhone;
    @BindView(R.id.textView_or)
    TextView mTextViewOr;
    @BindView(R.id.button_facebook)
    AppCompatButton mAppCompatButtonFacebook;
    @BindView(R.id.checkbox_team_and_condition)
    AppCompatCheckBox mAppCompatCheckBox;
    /**
     * City picked in ChooseCityActivity. It stays null until a pick arrives, and both the
     * save-button rule and validate treat null as an unfilled city.
     */
    private RegionsModel.RegionModel.CityModel mSelectedCityModel;
    /**
     * Regions from cache or network, handed to ChooseCityActivity. The list is declared as a List
     * but created as an ArrayList, and onClickCityInput's cast depends on that.
     */
    private final List<RegionsModel.RegionModel> mLoadedRegionModelList = new ArrayList<>();
    /**
     * Set when the caller requires registration. It hides the up arrow, finishes on back, and
     * routes a finished verification or login to HomeActivity instead of returning to the caller.
     */
    private boolean isForceRegister;
    /**
     * Set when the caller's Facebook login failed. It keeps the Facebook button and the "or" label
     * hidden in notifySoftKeyboardVisibility.
     */
    private boolean isFbLoginFail;
    /**
     * Cached copy of a stored preference. checkState re-reads it because goToOnBoarding clears the
     * stored value.
     */
    private boolean isForceRegisterFontSelection;
    private String phoneNumber;
    private FirebaseAnalytics firebaseAnalytics;
    private FirebaseEventTracker firebaseEventTracker;
    /**
     * Owns every subscription started by this screen: network calls, dialog button subjects and
     * the keyboard subject. onDestroy disposes it, so no handler touches views after the activity
     * is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Handle to the current keyboard subscription. It is kept separately so onPause can detach
     * only this one while network calls keep running.
     */
    private Disposable keyboardDisposable;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_CITY:
                if (resultCode == RESULT_OK && data != null) {
                    mSelectedCityModel = data.getParcelableExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY");
                    if (mSelectedCityModel != null) {
                        // The city label depends on two settings. With key_language true and the
                        // typeface equal to PreferenceKey.TYPEFACE_ZAWGYI, getName is shown. With
                        // key_language true and any other typeface, getNameMmUnicode is shown.
                        // With key_language false, getEnName is shown, whatever the typeface.
                        mCityFixedTextInputEditText.setText(SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language") ? (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) ? mSelectedCityModel.getName() : mSelectedCityModel.getNameMmUnicode() : mSelectedCityModel.getEnName());
                    }
                }
                break;
            case REQUEST_VERIFICATION_CODE:
                checkState();
                break;
            case REQUEST_LOGIN:
                if (resultCode == RESULT_OK) {
                    checkState();
                }
                break;
            default:
                // Codes not listed here, such as the Facebook login result, are passed to the
                // parent activity.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isForceRegister || isForceRegisterFontSelection) {
            finish();
        }
    }

    @OnClick(R.id.city_text_input_edit_text)
    protected void onClickCityInput() {
        // Passes the loaded region list and the current pick so the chooser can show the existing
        // selection. An empty list is passed as-is if regions have not loaded yet.
        Intent intent = new Intent(this, ChooseCityActivity.class);
        intent.putParcelableArrayListExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_REGION_LIST", (ArrayList<RegionsModel.RegionModel>) mLoadedRegionModelList);
        intent.putExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY", mSelectedCityModel);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_CITY);
    }

    @OnClick(R.id.button_facebook)
    protected void onClickFacebookLogin() {
        AccountRegisterAmplitudeEventTracker.Companion.getInstance().trackAccountRegisterWithFBButtonClick();
        // Passes the force-register flag so the inherited Facebook flow knows this launch mode.
        loginWithFacebook(isForceRegister);
    }

    @OnClick(R.id.log_in_text_view)
    protected void onClickLogIn() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(ARGUMENT_FORCE_REGISTER, isForceRegister);
        // Started for a result, so a successful login comes back through onActivityResult and
        // checkState.
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @OnClick(R.id.save_app_compat_button)
    protected void onClickSave() {
        // The button is disabled first so repeated taps cannot start a second sign-up. Each exit
        // path turns it back on: the validation failure, the missing network, and both result
        // handlers.
        saveAppCompatButton.setEnabled(false);
        hideKeyboard();
        if (isNetworkConnected()) {
            if (validate()) {
                // The progress dialog is skipped while finishing, since showing a dialog then
                // could fail. The result handlers hide it the same way.
                if (!isFinishing()) {
                    DialogUtil.on().showProgressDialog(getTypeface(), this);
                }
                final String username = usernameFixedTextInputEditText.getText().toString().trim();
                // The name sent to the server is the trimmed username typed by the user when the
                // typeface setting is 101; for any other typeface setting it goes through Rabbit.uni2zg
                // first. The display username on the line above is always the trimmed input.
                final String english_name = (SharedPrefUtil.INSTANCE.readInt("key_typeface") != PreferenceKey.TYPEFACE_ZAWGYI) ? Rabbit.uni2zg(usernameFixedTextInputEditText.getText().toString().trim()) : username;
                // The password is sent exactly as typed, spaces included, while name and phone are
                // trimmed.
                final String password = passwordFixedTextInputEditText.getText().toString();
                // The -1 defaults stand for no city. validate has already rejected a null city, so
                // they are replaced here in practice.
                int regionId = -1;
                int cityId = -1;
                if (mSelectedCityModel != null) {
                    regionId = mSelectedCityModel.getRegionId();
                }
                if (mSelectedCityModel != null) {
                    cityId = mSelectedCityModel.getCityId();
                }

                // The trimmed phone is captured once and passed to both handlers. Tracking and the
                // duplicate-number dialog therefore use the submitted value even if the field is
                // edited later.
                final String phone = mobileNumberFixedTextInputEditText.getText().toString().trim();
                // The network call runs on the IO scheduler and its result is delivered on the
                // main thread, so the handlers can touch views.
                compositeDisposable.add(UserRepositoryImpl.Companion.getInstance().signUp(new SignUpModel(english_name, phone, cityId, regionId, password)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(e -> handleSignUpResponse(phone, e), err -> handleSignUpError(phone, err)));
            } else {
                saveAppCompatButton.setEnabled(true);
            }
        } else {
            saveAppCompatButton.setEnabled(true);
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.text_team_and_condition)
    protected void onClickTeamAndCondition() {
        Intent intent = new Intent(this, CommonSettingActivity.class);
        // These two extras tell CommonSettingActivity which content and title to show.
        intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.from", "term and condition");
        intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.title", getString(R.string.activity_setting_label_terms_and_conditions));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound by ButterKnife before any field below is used. Calling
        // setContentView and then bind in that order is required.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseEventTracker = new FirebaseEventTracker(this);
        isForceRegister = getIntent().getBooleanExtra(ARGUMENT_FORCE_REGISTER, false);
        isFbLoginFail = getIntent().getBooleanExtra(ARGUMENT_FB_LOGIN_FAIL, false);
        phoneNumber = getIntent().getStringExtra(ARGUMENT_PHONE_NUMBER);
        // This flag is read from storage rather than the intent, so it can apply even when the
        // caller passed no extras.
        isForceRegisterFontSelection = SharedPrefUtil.INSTANCE.readBoolean("key_is_force_register_font_selection");
        setSupportActionBar(findViewById(R.id.toolbar));
        // The up arrow is shown only when the user may leave freely, that is, when neither forced
        // mode is on.
        if (getSupportActionBar() != null && !isForceRegister && !isForceRegisterFontSelection) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A failed Facebook login that supplied a phone number prefills the field and shows the
        // Facebook option again.
        if (isFbLoginFail && phoneNumber != null) {
            mobileNumberFixedTextInputEditText.setText(phoneNumber);
            mAppCompatButtonFacebook.setVisibility(View.VISIBLE);
            mTextViewOr.setVisibility(View.VISIBLE);
        }
        // The four watchers clear a field's error as soon as its text changes. The @OnTextChanged
        // handler below runs on the same edits to recompute the save button.
        usernameFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                usernameTextInputLayout.setErrorEnabled(false);
                usernameTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mCityFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCityTextInputLayout.setErrorEnabled(false);
                mCityTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mobileNumberFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobileNumberTextInputLayout.setErrorEnabled(false);
                mobileNumberTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        passwordFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordTextInputLayout.setErrorEnabled(false);
                passwordTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // A click listener is used rather than a check-change listener, so only user taps reach
        // onTermsCheckChanged.
        mAppCompatCheckBox.setOnClickListener(v -> onTermsCheckChanged(v));
        // Save starts disabled. It becomes enabled only through the text-change rule or the terms
        // checkbox.
        setSaveButtonEnable(false);
        // These three loads run in parallel, and each adds its subscription to
        // compositeDisposable.
        loadRegions();
        checkBlackList();
        getConfigurations();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending network calls and dialog subscriptions before the views go
        // away.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // CompositeDisposable.remove also disposes the removed subscription, so keyboard events
        // stop while paused.
        if (keyboardDisposable != null) {
            compositeDisposable.remove(keyboardDisposable);
            keyboardDisposable = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is recorded on each resume, not once per creation.
        recordScreenView();
        // This subscription is added on every resume and released in onPause, so only one
        // listener is on the keyboard subject at a time.
        keyboardDisposable = SOFT_KEYBOARD_SHOW_SUBJECT.subscribe(e -> notifySoftKeyboardVisibility((boolean) e));
        compositeDisposable.add(keyboardDisposable);
    }

    @OnTextChanged({R.id.username_text_input_edit_text, R.id.city_text_input_edit_text, R.id.mobile_number_text_input_edit_text, R.id.password_text_input_edit_text})
    protected void onTextChangeTextInputs() {
        // Save is enabled only when username, phone and password have any text, a city is picked,
        // and terms are ticked. For example, a two-letter name still enables it, and validate
        // later rejects it as too short.
        setSaveButtonEnable(usernameFixedTextInputEditText.getText().toString().length() > 0 && mobileNumberFixedTextInputEditText.getText().toString().length() > 0 && passwordFixedTextInputEditText.getText().toString().length() > 0 && mSelectedCityModel != null && mAppCompatCheckBox.isChecked());
    }

    /**
     * Decides where to go after verification or login. If the font-selection flag is set and the
     * stored onboarding version is below 1, onboarding opens. Otherwise a forced register goes
     * home. Otherwise RESULT_OK is returned to the caller.
     */
    private void checkState() {
        isForceRegisterFontSelection = SharedPrefUtil.INSTANCE.readBoolean("key_is_force_register_font_selection");
        if ( isForceRegisterFontSelection && SharedPrefUtil.INSTANCE.readInt("update on boarding version") < 1) {
            goToOnBoarding();
        } else if (isForceRegister) {
            goToHome();
        } else {
            setResult(RESULT_OK);
            finish();
        }

    }

    private void getConfigurations() {
        // The configuration is fetched on every creation. Failures are only tracked and never
        // shown to the user.
        compositeDisposable.add(ConfigurationRepositoryImpl.getInstance().getConfiguration().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(e -> saveConfiguration(e), err -> handleConfigurationError(err)));
    }

    private void goToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the back stack, so back from home cannot return
        // to sign-up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToOnBoarding() {
        // The flag is cleared before leaving, so a later checkState will not send the user to
        // onboarding again.
        SharedPrefUtil.INSTANCE.writeBoolean("key_is_force_register_font_selection", false);
        Intent intent = new Intent(this, OnBoardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void loadRegions() {
        // A null result from the local repository means no cached regions, and only then is the
        // network used, with a progress dialog.
        final io.reactivex.Single<RegionsModel> localRegionsObservable = LocalRepo.getInstance(this).getRegions();
        if (localRegionsObservable == null) {
            if (!isFinishing()) {
                DialogUtil.on().showProgressDialog(getTypeface(), this);
            }
            compositeDisposable.add(CommonRepositoryImpl.getInstance().getRegions().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(e -> handleRegionsResponse(e), err -> handleRegionsError(err)));
        } else {
            // Cache read errors are ignored. The list then stays empty and the chooser opens with
            // no regions.
            compositeDisposable.add(localRegionsObservable.subscribe(model -> handleCachedRegions(model), err -> {
            }));
        }
    }

    private void notifySoftKeyboardVisibility(boolean isVisible) {
        // The Facebook button and the "or" label show only when the keyboard is hidden and the
        // Facebook login has not failed. For example, keyboard hidden with isFbLoginFail true
        // still gives GONE.
        mAppCompatButtonFacebook.setVisibility(isVisible || isFbLoginFail ? View.GONE : View.VISIBLE);
        mTextViewOr.setVisibility(isVisible || isFbLoginFail ? View.GONE : View.VISIBLE);
        mTextViewTitleLoingWithPhone.setVisibility(isVisible ? View.GONE : View.VISIBLE);

    }

    /**
     * Ticking enables save and the Facebook button without checking the fields, and unticking
     * disables both. validate still checks every field when save is pressed.
     */
    private void onTermsCheckChanged(View v) {
        if (mAppCompatCheckBox.isChecked()) {
            setSaveButtonEnable(true);
            mAppCompatButtonFacebook.setEnabled(true);
            // The tint is set by hand because only the enabled state changes, and the button color
            // should also signal it.
            ViewCompat.setBackgroundTintList(mAppCompatButtonFacebook, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.com_facebook_blue)));
        } else {
            setSaveButtonEnable(false);
            mAppCompatButtonFacebook.setEnabled(false);
            ViewCompat.setBackgroundTintList(mAppCompatButtonFacebook, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.button_disabled)));
        }
    }

    /**
     * Sends the same screen name to Google Analytics, through the application's default tracker,
     * and to Firebase Analytics, with an extra VIEW_ITEM event.
     */
    private void recordScreenView() {
        AppController application = (AppController) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.setScreenName("Sign Up Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Sign Up Screen", null /* class override */);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Sign Up Screen");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    private void saveRegionData(RegionsModel model) {
        // The regions are cached locally first, so the next launch can use the local path in
        // loadRegions. addAll appends, so each call adds to what is already in the list.
        LocalRepo.getInstance(this).setRegions(model);
        mLoadedRegionModelList.addAll(Arrays.asList(model.getRegionModels()));
    }

    private void setSaveButtonEnable(boolean enable) {
        saveAppCompatButton.setEnabled(enable);
        // Keeps the enabled state and the tint in step: primary when enabled, the disabled color
        // otherwise.
        ViewCompat.setBackgroundTintList(saveAppCompatButton, ColorStateList.valueOf(ContextCompat.getColor(this, enable ? R.color.primary : R.color.button_disabled)));
    }

    private void showForgotPasswordDialog(String phone) {
        // The dialog cannot be cancelled by tapping outside, so the user must choose OK or Cancel.
        DialogBuilder dialogBuilder = new DialogBuilder().buildActivity(this).showTitle(false).setMessage(getString(R.string.label_message_dialog_sign_up)).setOkText(getString(R.string.label_ok_button_dialog_sign_up)).setCancelText(getString(R.string.label_cancel_button_dialog_sign_up)).setDialogCancelable(false).setTypeface(getTypeface()).show();
        // Each button subject emits a Boolean. OK goes to handleDuplicatePhoneConfirm, while
        // Cancel and dismiss both log a "cancel" popup event only when they emit true.
        compositeDisposable.add(dialogBuilder.CLICKED_OK_SUBJECT.subscribe(e -> handleDuplicatePhoneConfirm(phone, e)));
        compositeDisposable.add(dialogBuilder.CLICKED_CANCEL_SUBJECT.subscribe(e -> {
            if (e) {
                AmplitudeEventTracker.getInstance().duplicatePhoneNumberPopupEvent("cancel", phone);
            }
        }));
        compositeDisposable.add(dialogBuilder.CLICKED_DISMISS_SUBJECT.subscribe(e -> {
            if (e) {
                AmplitudeEventTracker.getInstance().duplicatePhoneNumberPopupEvent("cancel", phone);
            }
        }));
    }

    /**
     * Every check runs without stopping early, so all field errors show at once. Any failure,
     * including unticked terms, which shows no message, makes the result false.
     */
    private boolean validate() {
        boolean isValid = true;
        if (mobileNumberFixedTextInputEditText.getText().toString().length() == 0) {
            mobileNumberTextInputLayout.setErrorEnabled(false);
            mobileNumberTextInputLayout.setError(getString(R.string.fragment_register_error_required_mobile_number));
            isValid = false;
        }
        if (passwordFixedTextInputEditText.getText().toString().length() == 0) {
            passwordTextInputLayout.setErrorEnabled(true);
            passwordTextInputLayout.setError(getString(R.string.fragment_register_error_required_password));
            isValid = false;
        }
        if (usernameFixedTextInputEditText.getText().toString().length() == 0) {
            usernameTextInputLayout.setErrorEnabled(true);
            usernameTextInputLayout.setError(getString(R.string.fragment_register_error_required_name));
            isValid = false;
        }
        // The length rule applies to the trimmed name and only when that is non-empty. For
        // example, "  ab " trims to "ab", length 2, below 4, so it fails.
        if (!usernameFixedTextInputEditText.getText().toString().trim().isEmpty() && usernameFixedTextInputEditText.getText().toString().trim().length() < 4) {
            usernameTextInputLayout.setErrorEnabled(true);
            usernameTextInputLayout.setError(getString(R.string.fragment_register_error_invalid_name));
            isValid = false;
        }
        if (mSelectedCityModel == null) {
            mCityTextInputLayout.setErrorEnabled(true);
            mCityTextInputLayout.setError(getString(R.string.fragment_register_error_required_city));
            isValid = false;
        }
        if (!mAppCompatCheckBox.isChecked()) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * A null response is ignored. Otherwise each configuration field is written to shared
     * preferences for other screens to read later.
     */
    private void saveConfiguration(ConfigurationModel response) throws Exception {
        if (response != null) {

            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /configuration", "success", "200", String.valueOf(response.getStatus()), response.getMessage());
            SharedPrefUtil.INSTANCE.writeInteger("update apk version", response.getData().getLatestVersionCode());
            SharedPrefUtil.INSTANCE.writeBoolean("force update apk", response.getData().isForceUpdateToLatestVersion());
            SharedPrefUtil.INSTANCE.writeString("latest release version message", response.getData().getLatestVersionReleaseAlertMessage());
            SharedPrefUtil.INSTANCE.writeString("delivery dialog message body", response.getData().getDeliverWithRoyalExpressDialogBody());
            SharedPrefUtil.INSTANCE.writeString("delivery dialog message title", response.getData().getDeliverWithRoyalExpressDialogTitle());
            sharedPreference.setDeliveryEnableUser(response.getData().getDeliveryEnabledUsers());
            sharedPreference.setDeliveryEnableCategory(response.getData().getDeliveryEnabledCategories());
            SharedPrefUtil.INSTANCE.writeInteger("new version category", response.getData().getVersionDataCategory());
            SharedPrefUtil.INSTANCE.writeInteger("new version  region", response.getData().getVersionDataRegion());
            SharedPrefUtil.INSTANCE.writeInteger("new version virtual category", response.getData().getVersionDataVirtualCategory());
            SharedPrefUtil.INSTANCE.writeInteger("new version car", response.getData().getVersionDataCar());
            // The encoding default from the server is stored here for other code to read.
            SharedPrefUtil.INSTANCE.writeString("key_default_encoding_from_backend", response.getData().getDefaultEncodingFromBackend());
            SharedPrefUtil.writeObject("key_fashion", response.getData().getFashion());
            SharedPrefUtil.writeObject("key_coin", response.getData().getCoin());
            SharedPrefUtil.writeObject("ads_limit_live", response.getData().getAdsLimitLive());
            SharedPrefUtil.writeObject("key price filter", response.getData().getPriceFilter());
            sharedPreference.setIgnoreStatusCode(response.getData().getIgnoreStatusCodeTracking());
            SharedPrefUtil.INSTANCE.writeString("term and condition english", response.getData().getTncEn());
            SharedPrefUtil.INSTANCE.writeString("term and condition myanmar", response.getData().getTncMm());
            SharedPrefUtil.INSTANCE.writeString("privacy policy english", response.getData().getPrivacyPolicyEn());
            SharedPrefUtil.INSTANCE.writeString("privacy policy myanmar", response.getData().getPrivacyPolicyMm());
            SharedPrefUtil.INSTANCE.writeString("about us english", response.getData().getAboutUsEn());
            SharedPrefUtil.INSTANCE.writeString("about us myanmar", response.getData().getAboutUsMm());
            SharedPrefUtil.INSTANCE.writeString("security guide english", response.getData().getSecurityGuideEn());
            SharedPrefUtil.INSTANCE.writeString("security guide myanmar", response.getData().getSecurityGuideMm());
            SharedPrefUtil.writeObject("ad limit verify user", response.getData().getAdLimitVerifyUser());
            SharedPrefUtil.writeObject("facebook audience network", response.getData().getFacebookAudienceNetwork());
            SharedPrefUtil.writeObject("ad_limit_monthly_free", response.getData().getAdsLimitMonthlyFree());
            SharedPrefUtil.writeObject("firebase_app_invite_link", response.getData().getShare());
            SharedPrefUtil.writeObject("property_ad", response.getData().getPropertyConfiguration());
            SharedPrefUtil.writeObject("facebook_login", response.getData().getFacebookLogin());
        }
    }

    /**
     * Failures are mapped to a RepositoryThrowable only for tracking. The user sees nothing and
     * stored configuration values stay as they were.
     */
    private void handleConfigurationError(Throwable err) throws Exception {
        if (err != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(err);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /configuration", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());

        }
    }

    private void handleRegionsResponse(RegionsModel model) throws Exception {
        // The dialog shown by loadRegions is hidden first, whatever the outcome.
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        // The regions endpoint signals success with status 200 in its body, unlike sign-up and
        // user info, which use 0.
        if (model != null && model.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /regions", "success", "200", String.valueOf(model.getStatus()), model.getMessage());
            saveRegionData(model);

        } else if (model != null) {
            // The HTTP call itself succeeded, so the failure is wrapped with HTTP code "200" and
            // the body's status and message.
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(model.getStatus(), model.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /regions", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, model.getMessage());
            Toast.makeText(SignUpActivity.this, R.string.activity_register_with_facebook_message_error_problem_in_getting_regions, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * A transport or parsing failure is mapped by ErrorResult, tracked and reported with the same
     * toast as a bad-status reply.
     */
    private void handleRegionsError(Throwable err) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (err != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(err);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /regions", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
            Toast.makeText(SignUpActivity.this, R.string.activity_register_with_facebook_message_error_problem_in_getting_regions, Toast.LENGTH_SHORT).show();

        }
    }

    private void handleCachedRegions(RegionsModel model) throws Exception {
        // Cached data is used only if its isSuccess flag holds. Otherwise the list stays empty.
        if (model.isSuccess()) {
            saveRegionData(model);

        }
    }

    private void handleUserInfoResponse(SignUpResponseModel response, UserModelResponse userModelResponse) throws Exception {
        // This hides the dialog that stayed open after sign-up while the user record was being
        // fetched.
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (userModelResponse != null && userModelResponse.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /users/{userId}", "success", "200", String.valueOf(userModelResponse.getStatus()), userModelResponse.getMessage());
            if (response.getData() != null && userModelResponse.getData() != null) {
                // The session token from the sign-up reply is copied onto the fetched user before
                // it is stored as current_user.
                userModelResponse.getData().setSessionToken(response.getData().getSessionToken());
                SharedPrefUtil.writeObject("current_user", userModelResponse);
                //Goto vertify
                Intent intent = new Intent(this, RequestOTPActivity.class);
                intent.putExtra("new user", true);
                intent.putExtra("com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_FORCE_REGISTER", isForceRegister);
                intent.putExtra("com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE", "Account Register With Phone Number");
                intent.putExtra("track screen from",  TrackFromScreen.ACCOUNT_REGISTER_MOBILE.getLabel());
                // Started for a result, so leaving verification in any way reaches checkState
                // through onActivityResult.
                startActivityForResult(intent, REQUEST_VERIFICATION_CODE);

            }
        } else if (userModelResponse != null) {
            // A non-zero status from the user lookup is tracked and shown with ErrorHandler's
            // code-0 message. The form stays open.
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(userModelResponse.getStatus(), userModelResponse.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /users/{userId}", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
            ErrorHandler.showError(this, 0);
        }

    }

    /**
     * A failed user lookup after a successful sign-up only reports an error, and the user stays on
     * this screen.
     */
    private void handleUserInfoError(Throwable err) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (err != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(err);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /users/{userId}", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
            ErrorHandler.showError(this, 0);
        }
    }

    private void handleSignUpResponse(String phone, SignUpResponseModel response) throws Exception {
        // Save is turned back on here first so every branch leaves the form usable again.
        saveAppCompatButton.setEnabled(true);
        if (response != null && response.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /users/signup", "success", "200", String.valueOf(response.getStatus()), response.getMessage());
            // The message is normalized for tracking. For example, "Sign Up Success" becomes
            // "sign-up-success".
            String append_message = response.getMessage().toLowerCase().replace(" ", "-");
            // The user record is fetched only when no current user is stored. Otherwise the dialog
            // is hidden here and no verification screen is started from this reply.
            if (UserRepositoryImpl.Companion.getInstance(this).getCurrentUser() == null) {
                compositeDisposable.add(UserRepositoryImpl.Companion.getInstance().getUserInfo(response.getData().getObjectId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(e -> handleUserInfoResponse(response, e), err -> handleUserInfoError(err)));
            } else if (!isFinishing()) {
                DialogUtil.on().hideProgressDialog();
            }
            // The Parse session switch runs in the background. The installation is linked once
            // it finishes with a user.
            ParseUser.becomeInBackground(response.getData().getSessionToken(), (currentUser, e) -> {
                if (currentUser != null) {
                    ParseInstallation.getCurrentInstallation().put("userId", currentUser);
                    ParseInstallation.getCurrentInstallation().saveInBackground();
                }
            });
            // Subscribes this device to the push channel named after the new user's object id.
            ParsePush.subscribeInBackground("push-" + response.getData().getObjectId());
            // After the inherited onLogIn, each analytics SDK gets the new user id and a sign-up
            // event.
            onLogIn();
            AppsFlyerLib.getInstance().setCustomerUserId(response.getData().getObjectId());
            AppsFlyerTrackEventUtils.getInstance().trackSignUpEvent(this, "Register with Mobile", response.getData().getPhone(), "regular_install");
            AmplitudeEventTracker.getInstance().setUserId(response.getData().getObjectId());
            AmplitudeEventTracker.getInstance().trackSignUpSuccessfulEvent(response.getData().getObjectId(), "Register with Mobile", "regular_install", phone, append_message, response.getStatus());
            FBEventTracker fbEventTracker = new FBEventTracker(SignUpActivity.this);
            fbEventTracker.logCompletedRegistrationEvent("Mobile");
            firebaseEventTracker.accountEvent(response.getData().getObjectId(), response.getData().getPhone(), "successful", "mobile_phone_number","sign_up");


        } else if (response != null) {
            if (!isFinishing()) {
                DialogUtil.on().hideProgressDialog();
            }
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(response.getStatus(), response.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /users/signup", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
            // A duplicate phone number gets the dialog that leads to login. Every other status
            // goes to ErrorHandler's message for that code.
            if (response.getStatus() == UserRepositoryImpl.STATUS_DUPLICATED_PHONE_NUMBER) {
                showForgotPasswordDialog(phone);
            } else {
                ErrorHandler.showError(this, response.getStatus());
            }
            // The message may be null on failure, so tracking gets null instead of a normalized
            // string.
            String message = null;
            if (response.getMessage() != null)
                message = response.getMessage().toLowerCase().replace(" ", "-");
            AmplitudeEventTracker.getInstance().trackSignUpFailEvent("Register with Mobile", "regular_install", phone, message, response.getStatus());
            firebaseEventTracker.accountEvent(null, phone, message,"mobile_phone_number","sign_up");
        }
    }

    private void handleSignUpError(String phone, Throwable err) throws Exception {
        // Save is turned back on and the dialog hidden before any error reporting, so the form is
        // usable again even if reporting fails.
        saveAppCompatButton.setEnabled(true);
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (err != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(err);
            // The fail event is sent only when both status and message are known. This path
            // replaces spaces but does not lowercase, and it reads the phone field's current
            // untrimmed text.
            if (repositoryThrowable.getStatus() != null && repositoryThrowable.getMessage() != null) {
                String message = repositoryThrowable.getMessage().replace(" ", "-");
                AmplitudeEventTracker.getInstance().trackSignUpFailEvent("Register with Mobile", "regular_install", mobileNumberFixedTextInputEditText.getText().toString(), message, repositoryThrowable.getStatus());
                firebaseEventTracker.accountEvent(null, phone, message,"mobile_phone_number","login");
            }
            // A null status shows no dialog or message, and the failure is only tracked below.
            if (repositoryThrowable.getStatus() != null && repositoryThrowable.getStatus() == UserRepositoryImpl.STATUS_DUPLICATED_PHONE_NUMBER) {
                showForgotPasswordDialog(phone);
            } else if (repositoryThrowable.getStatus() != null) {
                ErrorHandler.showError(this, repositoryThrowable.getStatus());
            }
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /users/signup", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());

        }
    }

    /**
     * Only a true emission acts. It logs the choice and opens login with the phone prefilled, for
     * a result handled like any other login.
     */
    private void handleDuplicatePhoneConfirm(String phone, Boolean isOk) throws Exception {
        if (isOk) {
            AmplitudeEventTracker.getInstance().duplicatePhoneNumberPopupEvent("login",phone);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("phone number", phone);
            intent.putExtra("From", "sign-up-duplicate-phone-number-forget-password");
            startActivityForResult(intent, REQUEST_LOGIN);
            // The form is cleared after login starts. Because the city is also cleared, the
            // text-change rule turns save off, and returning shows an empty form.
            mobileNumberFixedTextInputEditText.setText(null);
            usernameFixedTextInputEditText.setText(null);
            passwordFixedTextInputEditText.setText(null);
            mSelectedCityModel = null;
            mCityFixedTextInputEditText.setText(null);
        }
    }

}
