/*
 * Collects a mobile number and a city from a person who signed in with Facebook. It then either
 * creates an account from the Facebook id, token and expiry passed in the intent or, when a
 * current user already exists, updates that user's profile with the new phone and city. Regions
 * load from the local cache or the network when the screen is created, and a first valid city is
 * preselected. onSaveClick runs sign-up or profile edit through RxJava, with the work on the io
 * scheduler and results on the main thread. A successful sign-up fetches the full user, stores it,
 * links Parse, reports analytics and opens RequestOTPActivity, whose result either opens
 * HomeActivity or returns a result to the caller. Every RxJava subscription goes into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FBEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.TrackFromScreen;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.DialogBuilder;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.ErrorHandler;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity;
import com.quatatra.app.ui.view.FixedTextInputEditText;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.parse.ParseUser;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quatatra.app.mvvm.ui.login.LoginActivity;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;
/**
 * Most screen state is set once in onCreate from intent extras and the current user. onSaveClick
 * and the result handlers read it later, so the extras only take effect if they are present when
 * the activity starts.
 */
public class RegisterWithFacebookActivity extends BaseActivity {

    //region Constants
    public static final String FACEBOOK_ACCOUNT_ID = "facebookId";
    /**
     * Intent extra keys read in onCreate. The name is always read for the welcome text. The
     * Facebook id, token and expiry are read only when ALREADY_EXIST_ACCOUNT is false.
     */
    public static final String FACEBOOK_ACCOUNT_NAME = "facebook account name";
    public static final String FACEBOOK_ACCOUNT_TOKEN = "facebook account token";
    public static final String ALREADY_EXIST_ACCOUNT = "already exist account";
    public static final String EXPIRATION_DATE = "expiration date";

    /**
     * Intent flag read into isForceRegister. It is also sent as true to LoginActivity when the
     * duplicate-phone dialog sends the user there.
     */
    public static final String ARGUMENT_FORCE_REGISTER = "com.quatatra.app.ui.activity.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER";

    /**
     * Request codes that onActivityResult switches on. A city picker result updates the selected
     * city, while verification and login results both end this screen through checkState.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 100;
    private static final int REQUEST_VERIFICATION_CODE = 101;
    private static final int REQUEST_LOGIN = 102;
    //endregion

    //region Instance Variables
    @BindView(R.id.welcome_text_view)
    TextView welcomeTextView;
    @BindView(R.id.message_text_view)
    TextView messageTextView;
    @BindView(R.id.mobile_number_text_input_layout)
    TextInputLayout mobileNumberTextInputLayout;
    @BindView(R.id.mobile_number_text_input_edit_text)
    FixedTextInputEditText mobileNumberFixedTextInputEditText;
    @BindView(R.id.city_text_input_layout)
    TextInputLayout mCityTextInputLayout;
    @BindView(R.id.city_text_input_edit_text)
    FixedTextInputEditText mCityFixedTextInputEditText;
    @BindView(R.id.save_app_compat_button)
    AppCompatButton mRegisterButton;

    /**
     * Created in onCreate and used by the sign-up handlers, which only run after a save tap and so
     * after creation.
     */
    private FirebaseEventTracker firebaseEventTracker;
    /**
     * When true, finishing opens HomeActivity in a cleared task and back restarts SignUpActivity.
     * When false, finishing sets a result and closes, and back behaves normally.
     */
    private boolean isForceRegister;
    private String name;
    /**
     * Facebook credentials from the intent. They stay null when ALREADY_EXIST_ACCOUNT is true and
     * are passed unchanged into SignUpModelWithFacebook.
     */
    private String accountId;
    private String accountAccessToken;
    private String expirationDate;
    /**
     * Read in onCreate. onSaveClick calls the sign-up endpoint when it is null and the profile
     * edit endpoint otherwise.
     */
    private UserModel currentUserModel;
    /**
     * Copied from mSelectedCityModel just before the sign-up request is built. They are not used
     * on the profile edit path.
     */
    private int cityId;
    private int regionId;
    /**
     * The city that validate requires. saveRegionData sets it to the first valid city, and the
     * picker result replaces it. getParcelableExtra sets it back to null if the picker returns
     * without the city extra.
     */
    private RegionsModel.RegionModel.CityModel mSelectedCityModel;

    /**
     * Holds every RxJava subscription of this screen, so onDestroy can cancel pending requests and
     * dialog listeners with one call.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Kept apart from the others so onPause can drop only the keyboard subscription while requests
     * keep running.
     */
    private io.reactivex.disposables.Disposable keyboardDisposable;

    /**
     * Regions offered in the city picker. The list must stay an ArrayList because onClickCityInput
     * casts it to one to pass it as a parcelable list extra.
     */
    private final List<RegionsModel.RegionModel> mLoadedRegionModelList = new ArrayList<>();
    //endregion

    //region Private Methods

    private void toggleMessageVisibility(final Boolean isKeyboardShown) throws Exception {
        // Receives each value from SOFT_KEYBOARD_SHOW_SUBJECT while the screen is resumed. With
        // the keyboard up the welcome line hides and the message shows, and the reverse happens
        // when it goes down, so exactly one of the two is visible.
        welcomeTextView.setVisibility(isKeyboardShown ? View.GONE : View.VISIBLE);
        messageTextView.setVisibility(isKeyboardShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the sign-up result on the main thread and re-enables the button first in every case.
     * Status 0 means success: the new user is fetched, Parse and the trackers learn the account,
     * and the progress dialog stays up until the user-info handlers hide it. Any other status
     * hides the dialog, logs the failure, and shows either the duplicate-phone dialog or the
     * status error. A null model changes nothing beyond the button.
     */
    private void handleSignUpResponse(final SignUpResponseModel signUpResponseModel) throws Exception {
        mRegisterButton.setEnabled(true);
        if (signUpResponseModel != null && signUpResponseModel.getStatus() == 0) {

            // Lower-cased with spaces turned into hyphens for analytics. For example, a message
            // "Sign Up Done" becomes "sign-up-done".
            final String formattedMessageLowerCase =
                    signUpResponseModel.getMessage().toLowerCase().replace(" ", "-");

            // Fetches the full user record by the new object id. Its handler stores that record
            // and moves on to phone verification.
            compositeDisposable.add(UserRepositoryImpl.Companion.getInstance()
                    .getUserInfo(signUpResponseModel.getData().getObjectId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(userModelResponse -> handleUserInfoResponse(signUpResponseModel, userModelResponse),
                            throwable -> handleUserInfoError(throwable)));

            // Both calls run in the background; the installation is linked once Parse has
            // switched to the new user.
            ParseUser.becomeInBackground(signUpResponseModel.getData().getSessionToken(), (currentUser, e) -> {
                // Parse passes a null user when switching to the session fails, and in that case
                // the installation is left unlinked.
                if (currentUser != null) {
                    // Associate the device with a user
                    ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                    // Stores the user object itself under userId, so the installation points at
                    // that user.
                    installation.put("userId", currentUser);
                    installation.saveInBackground();
                }
            });
            // Subscribes this device to a push channel for this user only. An object id of abc
            // gives the channel push-abc.
            ParsePush.subscribeInBackground("push-" + signUpResponseModel.getData().getObjectId());

            onLogIn();
            // Sets the object id as the AppsFlyer customer id before the sign-up event is tracked,
            // so the event carries that id.
            AppsFlyerLib.getInstance().setCustomerUserId(signUpResponseModel.getData().getObjectId());
            AppsFlyerTrackEventUtils.getInstance().trackSignUpEvent(this, "Register with Facebook", null,
                    "regular_install");

            AmplitudeEventTracker.getInstance().setUserId(signUpResponseModel.getData().getObjectId());
            AmplitudeEventTracker.getInstance().trackSignUpSuccessfulEvent(signUpResponseModel.getData().getObjectId(),
                    "Register with Facebook",
                    "regular_install",
                    mobileNumberFixedTextInputEditText.getText().toString(), formattedMessageLowerCase,
                    signUpResponseModel.getStatus());

            new FBEventTracker(this).logCompletedRegistrationEvent("Facebook");
            firebaseEventTracker.accountEvent(signUpResponseModel.getData().getObjectId(),
                    signUpResponseModel.getData().getPhone(), formattedMessageLowerCase,
                    "facebook", "login");

            // Logs the sign-up call as a success with HTTP code 200 and the body status, which is
            // 0 on this branch.
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "POST /users/signup",
                    "success",
                    "200",
                    String.valueOf(signUpResponseModel.getStatus()),
                    signUpResponseModel.getMessage());

        } else if (signUpResponseModel != null) {
            if (!isFinishing()) {
                DialogUtil.on().hideProgressDialog();
            }
            // The call returned a body, so its status and message are wrapped with HTTP code
            // "200". The failure is then logged in the same shape as a thrown error.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(signUpResponseModel.getStatus(), signUpResponseModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "POST /users/signup",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                            .getStatus()) : null, repositoryThrowable
                            .getMessage());

            final int status = signUpResponseModel.getStatus();
            // Unlike the success path, the case is kept, so "Phone Taken" becomes "Phone-Taken".
            final String formattedMessage = signUpResponseModel.getMessage().replace(" ", "-");
            AmplitudeEventTracker.getInstance().trackSignUpFailEvent("Register with Facebook",
                    "regular_install",
                    mobileNumberFixedTextInputEditText.getText().toString(), formattedMessage,
                    status);

            // The user id is null because no account was created.
            firebaseEventTracker.accountEvent(
                    null, mobileNumberFixedTextInputEditText.getText().toString(), formattedMessage,
                    "facebook", "login");

            // A duplicated phone number offers a switch to login instead of the generic status
            // error.
            if (signUpResponseModel.getStatus() == UserRepositoryImpl.STATUS_DUPLICATED_PHONE_NUMBER) {
                showDuplicatePhoneDialog(mobileNumberFixedTextInputEditText.getText().toString());
            } else {
                ErrorHandler.showError(this, signUpResponseModel.getStatus());
            }
        }
    }

    /**
     * Handles a thrown sign-up error. It re-enables the button, hides the dialog and logs the
     * call. The user sees the duplicate-phone dialog or a status error only when the converted
     * error has a status. The Amplitude and Firebase fail events also need a message.
     */
    private void handleSignUpError(final Throwable throwable) throws Exception {
        mRegisterButton.setEnabled(true);
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "POST /users/signup",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                            .getStatus()) : null, repositoryThrowable
                            .getMessage());

            if (repositoryThrowable.getStatus() != null) {

                final int status = repositoryThrowable.getStatus();
                if (repositoryThrowable.getMessage() != null) {
                    final String errorWithExUnderScore =
                            repositoryThrowable.getMessage().replace(" ", "-");

                    AmplitudeEventTracker.getInstance().trackSignUpFailEvent("Register with Facebook",
                            "regular_install",
                            mobileNumberFixedTextInputEditText.getText().toString(), errorWithExUnderScore,
                            status);

                    firebaseEventTracker.accountEvent(
                            null, null, errorWithExUnderScore,
                            "facebook", "login");
                }
                if (repositoryThrowable.getStatus() == UserRepositoryImpl.STATUS_DUPLICATED_PHONE_NUMBER) {
                    showDuplicatePhoneDialog(mobileNumberFixedTextInputEditText.getText().toString());
                } else {
                    ErrorHandler.showError(this, repositoryThrowable.getStatus());
                }
            }
        }
    }

    /**
     * Handles the profile update result. Status 0 counts as success and ends the screen through
     * refreshUser. Any other status logs the failure and shows the status error. A null model only
     * hides the dialog.
     */
    private void handleProfileUpdateResponse(final BaseModel baseModel) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (baseModel != null && baseModel.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "PUT /users/{id}",
                    "success",
                    "200",
                    String.valueOf(baseModel.getStatus()), baseModel.getMessage());
            refreshUser();
        } else if (baseModel != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(baseModel.getStatus(), baseModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "PUT /users/{id}",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                            .getStatus()) : null, repositoryThrowable.getMessage());
            ErrorHandler.showError(this, repositoryThrowable.getStatus());
        }
    }

    /**
     * Handle the error while updating the profile.
     *
     * @param throwable the throwable.
     * @throws Exception
     */
    private void handleProfileUpdateError(final Throwable throwable) throws Exception {
        // Hides the dialog, then converts the error. Unlike the sign-up error path, the dialog or
        // error is shown before the failure is logged. A duplicated phone is checked here too,
        // because the edit request also sends the phone.
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);

            if (repositoryThrowable.getStatus() != null && repositoryThrowable.getStatus() == UserRepositoryImpl.STATUS_DUPLICATED_PHONE_NUMBER) {
                showDuplicatePhoneDialog(mobileNumberFixedTextInputEditText.getText().toString());
            } else if (repositoryThrowable.getStatus() != null) {
                ErrorHandler.showError(this, repositoryThrowable.getStatus());
            }
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "PUT /users/{id}",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                            .getStatus()) : null, repositoryThrowable.getMessage());
        }
    }

    /**
     * Runs on each OK emission, and only a true value acts. It logs out an open Facebook session,
     * clears the phone field, and opens LoginActivity with the number and the force-register flag
     * set. The login result comes back as REQUEST_LOGIN.
     */
    private void navigateToLoginForDuplicatePhone(final String phoneNumber, final Boolean clickedOk) throws Exception {
        if (clickedOk) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
            AmplitudeEventTracker.getInstance().duplicatePhoneNumberPopupEvent("login", phoneNumber);
            // Clearing the field also fires the TextWatcher, which removes any error on the phone
            // input.
            mobileNumberFixedTextInputEditText.setText(null);
            final Intent loginActivityIntent = new Intent(RegisterWithFacebookActivity.this, LoginActivity.class);
            loginActivityIntent.putExtra("phone number", phoneNumber);
            loginActivityIntent.putExtra("From", "sign-up-duplicate-phone-number-forget-password");
            loginActivityIntent.putExtra(ARGUMENT_FORCE_REGISTER, true);
            startActivityForResult(loginActivityIntent, REQUEST_LOGIN);
        }
    }

    /**
     * Outside force-register mode, passes the child screen's result code on, so a cancelled
     * verification or login cancels this screen too. In force-register mode any result leads to
     * HomeActivity.
     */
    private void checkState(int resultCode) {
        if (isForceRegister) {
            goToHome();
        } else {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every earlier activity, so back from HomeActivity does not
     * return to registration.
     */
    private void goToHome() {
        final Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    /**
     * A non-null Single from the local repository counts as cached regions. It is subscribed
     * directly, with no progress dialog and no schedulers. A null Single triggers a network fetch
     * with the dialog shown, and handleRegionsResponse or handleRegionsError later hides the
     * dialog.
     */
    private void loadRegions() {
        final Single regionsModelObservable = LocalRepo.getInstance(this).getRegions();
        if (regionsModelObservable == null) {
            if (!isFinishing()) {
                DialogUtil.on().showProgressDialog(getTypeface(), this);
            }

            compositeDisposable.add(CommonRepositoryImpl.getInstance()
                    .getRegions()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(regionsModel -> handleRegionsResponse(regionsModel),
                            throwable -> handleRegionsError(throwable)));
        } else {
            // The Single is raw, so the Consumer cast is what lets the lambda receive a
            // RegionsModel.
            compositeDisposable.add(regionsModelObservable.subscribe((Consumer<RegionsModel>) regionsModel -> handleCachedRegions(regionsModel)));
        }
    }

    /**
     * Success for regions is status 200, not the 0 used by the user endpoints. Only a successful
     * response is saved and used to preselect a city. Any other non-null response shows a toast,
     * which leaves no preselected city and an empty picker list.
     */
    private void handleRegionsResponse(final RegionsModel regionsModel) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (regionsModel != null && regionsModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "GET /regions",
                    "success",
                    "200",
                    String.valueOf(regionsModel.getStatus()), regionsModel.getMessage());

            saveRegionData(regionsModel);

        } else if (regionsModel != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(regionsModel.getStatus(), regionsModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "GET /regions",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus())
                            : null, regionsModel.getMessage());
            Toast.makeText(this,
                    R.string.activity_register_with_facebook_message_error_problem_in_getting_regions,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on every onResume, so each return to the screen sends a new screen view to Google
     * Analytics and a VIEW_ITEM event to Firebase.
     */
    private void recordScreenView() {

        // Analytics
        // Obtain the shared Tracker instance.
        AppController application = (AppController) getApplication();
        Tracker tracker = application.getDefaultTracker();
        tracker.enableAdvertisingIdCollection(true);
        tracker.setScreenName("Register With Facebook Screen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Firebase analytics
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setCurrentScreen(this, "Register With Facebook Screen", null);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Register With Facebook Screen");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * Branches the same way as checkState but always reports RESULT_OK, because it runs only after
     * a successful profile update.
     */
    private void refreshUser() {
        if (isForceRegister) {
            goToHome();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Writes the regions to the local repository, appends them to the picker list, and preselects
     * the first city whose id is above 0. Regions are scanned in order, and any with null cities
     * are skipped. For region A with null cities and region B with city ids 0, 7 and 9, city 7 of
     * B is chosen and both loops stop. If no such city exists, the earlier selection stays.
     */
    private void saveRegionData(final RegionsModel regionModelObservable) {
        // The cached branch of loadRegions also calls this method, so cached data is written back
        // to the same store.
        LocalRepo.getInstance(this).setRegions(regionModelObservable);

        mLoadedRegionModelList.addAll(Arrays.asList(regionModelObservable.getRegionModels()));

        // Preselect the first city that has a valid id.
        for (RegionsModel.RegionModel regionModel : regionModelObservable.getRegionModels()) {
            if (regionModel.getCities() != null) {
                boolean found = false;
                for (RegionsModel.RegionModel.CityModel cityModel : regionModel.getCities()) {
                    if (cityModel.getCityId() > 0) {
                        found = true;
                        mSelectedCityModel = cityModel;
                        // The label follows the settings: getName under TYPEFACE_ZAWGYI,
                        // getNameMmUnicode under any other typeface, and getEnName when
                        // key_language reads false. onActivityResult repeats the same choice.
                        if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                                mCityFixedTextInputEditText.setText(cityModel.getName());
                            } else {
                                mCityFixedTextInputEditText.setText(cityModel.getNameMmUnicode());
                            }
                        } else {
                            mCityFixedTextInputEditText.setText(cityModel.getEnName());
                        }

                        break;
                    }
                }
                // found carries the inner break outward, so the region loop stops as well.
                if (found) {
                    break;
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and listens to its three subjects. OK moves to
     * login, while cancel and dismiss both log the same cancel event. Each display adds three
     * subscriptions to compositeDisposable, and they end only in onDestroy.
     */
    private void showDuplicatePhoneDialog(final String phoneNumber) {
        final DialogBuilder dialogBuilder = new DialogBuilder()
                .buildActivity(this)
                .showTitle(false)
                .setMessage(getString(R.string.label_message_dialog_sign_up))
                .setOkText(getString(R.string.label_ok_button_dialog_sign_up))
                .setCancelText(getString(R.string.label_cancel_button_dialog_sign_up))
                .setDialogCancelable(false)
                .setTypeface(getTypeface())
                .show();

        compositeDisposable.add(dialogBuilder.CLICKED_OK_SUBJECT
                .subscribe(clickedOk -> navigateToLoginForDuplicatePhone(phoneNumber, clickedOk)));

        compositeDisposable.add(dialogBuilder.CLICKED_CANCEL_SUBJECT.subscribe(clickedCancel -> {
            if (clickedCancel) {
                AmplitudeEventTracker.getInstance().duplicatePhoneNumberPopupEvent("cancel", phoneNumber);
            }
        }));
        compositeDisposable.add(dialogBuilder.CLICKED_DISMISS_SUBJECT.subscribe(clickedDismiss -> {
            if (clickedDismiss) {
                AmplitudeEventTracker.getInstance().duplicatePhoneNumberPopupEvent("cancel", phoneNumber);
            }
        }));
    }

    /**
     * Shows the same toast as a failed regions response after logging the error. A null throwable
     * only hides the dialog.
     */
    private void handleRegionsError(final Throwable throwable) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "GET /regions",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus())
                            : null, repositoryThrowable.getMessage());
            Toast.makeText(this, R.string.activity_register_with_facebook_message_error_problem_in_getting_regions, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses cached regions only when isSuccess is true. Otherwise nothing is preselected and no
     * network fetch follows.
     */
    private void handleCachedRegions(final RegionsModel regionModelObservable) throws Exception {
        if (regionModelObservable.isSuccess()) {
            saveRegionData(regionModelObservable);
        }
    }

    /**
     * Checks both fields without stopping at the first failure, so both errors can show at once.
     * Only an empty phone is rejected here, not its format.
     */
    private boolean validate() {
        boolean valid = true;

        if (mobileNumberFixedTextInputEditText.getText().toString().length() == 0) {
            mobileNumberTextInputLayout.setErrorEnabled(true);
            mobileNumberTextInputLayout
                    .setError(getString(R.string.activity_register_with_facebook_error_required_mobile_number));
            valid = false;
        }

        if (mSelectedCityModel == null) {
            mCityTextInputLayout.setErrorEnabled(true);
            mCityTextInputLayout.setError(getString(R.string.fragment_register_error_required_city));
            valid = false;
        }

        return valid;
    }

    /**
     * Status 0 stores the fetched user under current_user, with the sign-up session token copied
     * in. It then opens RequestOTPActivity as a new user with the force-register flag, and the
     * result returns as REQUEST_VERIFICATION_CODE. If either data object is null, nothing further
     * happens. Any other status shows the error for status 0 rather than the response's own
     * status.
     */
    private void handleUserInfoResponse(SignUpResponseModel signUpResponseModel, UserModelResponse response) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (response != null && response.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "GET /users/{userId}",
                    "success",
                    "200",
                    String.valueOf(response.getStatus()), response.getMessage());

            if (signUpResponseModel.getData() != null && response.getData() != null) {
                // The session token comes from the sign-up data, so the stored user carries it.
                response.getData().setSessionToken(signUpResponseModel.getData().getSessionToken());
                SharedPrefUtil.writeObject("current_user", response);
                final Intent requestOTPIntent = new Intent(RegisterWithFacebookActivity.this, RequestOTPActivity.class);
                requestOTPIntent.putExtra("new user", true);
                requestOTPIntent.putExtra("com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_FORCE_REGISTER", isForceRegister);
                requestOTPIntent.putExtra("com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE", "Account Register With Facebook");
                requestOTPIntent.putExtra("track screen from", TrackFromScreen.ACCOUNT_REGISTER_FB.getLabel());
                startActivityForResult(requestOTPIntent, REQUEST_VERIFICATION_CODE);
            }
        } else if (response != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(response.getStatus(), response.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "GET /users/{userId}",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                            .getStatus()) : null, repositoryThrowable.getMessage());
            ErrorHandler.showError(this, 0);
        }
    }

    /**
     * Mirrors the failure branch of handleUserInfoResponse for thrown errors and also shows the
     * error for status 0. A null throwable only hides the dialog.
     */
    private void handleUserInfoError(final Throwable throwable) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this, "GET /users/{userId}",
                    "fail", repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus())
                            : null, repositoryThrowable.getMessage());
            ErrorHandler.showError(this, 0);
        }
    }
    //endregion

    //region Overridden Methods

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Dispatches on the request code. A cancelled city pick, or one with no data, keeps the
        // current city.
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_CITY:
                if (resultCode == RESULT_OK && data != null) {
                    // The city returned by the picker replaces the selection, and its label uses
                    // the same language and typeface choice as saveRegionData.
                    mSelectedCityModel =
                            data.getParcelableExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY");
                    if (mSelectedCityModel != null) {
                        if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                                mCityFixedTextInputEditText.setText(mSelectedCityModel.getName());
                            } else {
                                mCityFixedTextInputEditText.setText(mSelectedCityModel.getNameMmUnicode());
                            }
                        } else {
                            mCityFixedTextInputEditText.setText(mSelectedCityModel.getEnName());
                        }
                    }
                }
                break;

            // Verification and login both end this screen through checkState, which passes on the
            // child screen's result code.
            case REQUEST_VERIFICATION_CODE:
            case REQUEST_LOGIN:
                checkState(resultCode);
                // Falls through so the superclass also receives the result.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * In force-register mode, back restarts SignUpActivity as the only task instead of going back.
     * Otherwise back is handled normally. In both cases any open Facebook session is logged out
     * afterwards.
     */
    @Override
    public void onBackPressed() {
        if (isForceRegister) {
            Intent intent = new Intent(this, SignUpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("com.quatatra.app.ui.activity.SignUpActivity.ARGUMENT_FORCE_REGISTER", true);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        // FACEBOOK
        if (AccessToken.getCurrentAccessToken() != null) {
            // If logged in, log out
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Opens the picker with the loaded regions and the current city, which may be null. The list
     * is empty if regions have not loaded yet. The result returns under REQUEST_CODE_CHOOSE_CITY.
     */
    @OnClick(R.id.city_text_input_edit_text)
    protected void onClickCityInput() {
        final Intent chooseCityIntent = new Intent(this, ChooseCityActivity.class);
        chooseCityIntent.putParcelableArrayListExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_REGION_LIST",
                (ArrayList) mLoadedRegionModelList);
        chooseCityIntent.putExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY", mSelectedCityModel);
        startActivityForResult(chooseCityIntent, REQUEST_CODE_CHOOSE_CITY);
    }

    /**
     * ButterKnife.bind must run before any bound view is used. ALREADY_EXIST_ACCOUNT only changes
     * the button label and skips reading the Facebook credentials. Whether saving signs up or
     * edits depends on currentUserModel, not on this flag. Regions load last, after the views are
     * bound.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_with_facebook);

        ButterKnife.bind(this);
        firebaseEventTracker = new FirebaseEventTracker(this);

        isForceRegister = getIntent().getBooleanExtra(ARGUMENT_FORCE_REGISTER, false);

        // Set up the toolbar.
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setTitle(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(),
                    getString(R.string.register)));
        }

        name = getIntent().getStringExtra(FACEBOOK_ACCOUNT_NAME);
        currentUserModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();

        if (getIntent().getBooleanExtra(ALREADY_EXIST_ACCOUNT, false)) {
            mRegisterButton.setText(R.string.activity_edit_my_profile_label_save);
        } else {
            accountId = getIntent().getStringExtra(FACEBOOK_ACCOUNT_ID);
            accountAccessToken = getIntent().getStringExtra(FACEBOOK_ACCOUNT_TOKEN);
            expirationDate = getIntent().getStringExtra(EXPIRATION_DATE);

            mRegisterButton.setText(R.string.register);
        }

        // The Facebook name from the intent is the format argument of the welcome string.
        welcomeTextView
                .setText(getString(R.string.activity_register_with_facebook_label_welcome, name));

        // Reset the error when user enters his mobile number.
        mobileNumberFixedTextInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the required-number error that validate sets.
                mobileNumberTextInputLayout.setErrorEnabled(false);
                mobileNumberTextInputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // EMPTY
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EMPTY
            }
        });

        loadRegions();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending request callbacks and dialog listeners, so no handler runs
        // against views after the activity is destroyed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it gets the same force-register and
        // Facebook logout handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In RxJava, CompositeDisposable.remove also disposes the subscription. Keyboard events
        // therefore stop while the screen is paused, and onResume can add a new one without
        // stacking.
        if (keyboardDisposable != null) {
            compositeDisposable.remove(keyboardDisposable);
            keyboardDisposable = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        recordScreenView();

        // Update the welcome text view and hint view visibility based on whether
        // keyboard is showing or not.
        keyboardDisposable = SOFT_KEYBOARD_SHOW_SUBJECT
                .subscribe(this::toggleMessageVisibility);
        compositeDisposable.add(keyboardDisposable);
    }

    /**
     * The button is disabled first so repeated taps cannot send a second request. It is enabled
     * again when validation fails, right away on the edit path, and by the sign-up handlers once a
     * result arrives.
     */
    @OnClick(R.id.save_app_compat_button)
    protected void onSaveClick() {
        mRegisterButton.setEnabled(false);
        if (validate()) {
            if (!isFinishing()) {
                DialogUtil.on().showProgressDialog(getTypeface(), this);
            }
            // No current user means a new account. The Facebook name, phone, city and region ids
            // and the Facebook credentials go to the sign-up endpoint.
            if (currentUserModel == null) {
                if (mSelectedCityModel != null) {
                    // validate has already required a selected city, so these ids always come from
                    // it.
                    cityId = mSelectedCityModel.getCityId();
                    regionId = mSelectedCityModel.getRegionId();
                }
                compositeDisposable.add(UserRepositoryImpl.Companion.getInstance()
                        .singUpWithFacebook(new SignUpModelWithFacebook(name, mobileNumberFixedTextInputEditText
                                .getText()
                                .toString(), cityId, regionId, accountId, accountAccessToken,
                                expirationDate))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(signUpResponseModel -> handleSignUpResponse(signUpResponseModel),
                                throwable -> handleSignUpError(throwable)));
            } else {
                mRegisterButton.setEnabled(true);
                // The edit request copies the current profile's image, about text, display name
                // and username, so they are sent together with the new city, region and phone.
                final EditUserModel editUserModel = new EditUserModel();

                if (mSelectedCityModel != null) {
                    editUserModel.setCityId(mSelectedCityModel.getCityId());
                    editUserModel.setRegionId(mSelectedCityModel.getRegionId());
                }

                if (currentUserModel.getProfileImage() != null) {
                    editUserModel.setProfileImages(currentUserModel.getProfileImage());
                }

                // Under TYPEFACE_ZAWGYI only getAbout is used. Otherwise getAboutUnicode is
                // preferred, with getAbout as the fallback. If both are null, about stays unset.
                if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                    if (currentUserModel.getAbout() != null) {
                        editUserModel.setAbout(currentUserModel.getAbout());
                    }
                } else {
                    if (currentUserModel.getAboutUnicode() != null) {
                        editUserModel.setAbout(currentUserModel.getAboutUnicode());
                    } else if (currentUserModel.getAbout() != null) {
                        editUserModel.setAbout(currentUserModel.getAbout());
                    }
                }


                if (currentUserModel.getName() != null) {
                    // This local name hides the field of the same name, so the Facebook name
                    // stored in onCreate is left untouched.
                    String name;
                    // The display name follows the same typeface rule as the about text. It is set
                    // only when getName is non-null, even if a Unicode name exists.
                    if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                        name = currentUserModel.getName();
                        editUserModel.setDisplayName(name);
                    } else {
                        if (currentUserModel.getNameUnicode() != null) {
                            name = currentUserModel.getNameUnicode();
                        } else {
                            name = currentUserModel.getName();
                        }
                        editUserModel.setDisplayName(name);
                    }
                }

                if (currentUserModel.getUniqueUsername() != null) {
                    editUserModel.setProfileName(currentUserModel.getUniqueUsername());
                }

                // The phone is always taken from the input, which validate has required to be
                // non-empty.
                editUserModel.setPhone(mobileNumberFixedTextInputEditText.getText().toString());
                editUserModel.setSessionToken(currentUserModel.getSessionToken());

                // The repository instance is obtained with the user's session token, which is also
                // set on the edit model.
                compositeDisposable.add(UserRepositoryImpl.Companion.getInstance(currentUserModel.getSessionToken())
                        .editProfile(currentUserModel.getId(), editUserModel)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(baseModel -> handleProfileUpdateResponse(baseModel),
                                throwable -> handleProfileUpdateError(throwable)));
            }
        } else {
            mRegisterButton.setEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Google Analytics activity reporting is paired: it starts here and stops in onStop.
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
    //endregion
}
