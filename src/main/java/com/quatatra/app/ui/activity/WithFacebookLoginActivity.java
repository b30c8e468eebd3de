/*
 * Signs a user in with Facebook and then with the app's own backend, for subclasses that call
 * loginWithFacebook. The SDK's login result comes back through onActivityResult into
 * callbackManager, and then into the registered callback. On success, a Graph "me" request
 * supplies the user's name, and login() sends the Facebook user id and token to
 * UserRepositoryImpl. A successful backend reply caches the user, binds the Parse session and push
 * channel, records analytics and fetches blocked user ids. It then sends the user to registration,
 * home or onboarding, or back to the caller. Every Rx subscription except the blocked-ids fetch
 * goes into compositeDisposable, which onDestroy disposes.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.FacebookLogin;
import com.quatatra.app.data.model.FacebookUser;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.parse.ParseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Subclasses start the flow with loginWithFacebook. Every path that completes the flow either
 * launches another screen or finishes this activity with a result.
 */
public abstract class WithFacebookLoginActivity extends BaseActivity {

    /**
     * Both registration launches use this request code. Any result that comes back with it is
     * relayed to this activity's caller, and this activity then finishes.
     */
    protected static final int REQUEST_CODE_REQUEST_MOBILE_NUMBER_AND_CITY = 101;

    /**
     * Holds the network ping and the backend login subscriptions. Disposing it drops any
     * callbacks still pending.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private FirebaseEventTracker firebaseEventTracker;
    private CallbackManager callbackManager;
    /**
     * Set on each loginWithFacebook call and read only after the backend answers. It is forwarded
     * as an extra to registration and picks the post-login route. It stays false if login is
     * reached some other way.
     */
    private boolean isForceRegister;

    /**
     * Read once from shared preferences in onCreate. It only matters for a complete profile when
     * isForceRegister is false, and goToOnBoarding clears the stored value.
     */
    private boolean isForceRegisterFontSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseEventTracker = new FirebaseEventTracker(this);

        // The SDK reports login results only to this manager, and only because onActivityResult
        // forwards every result to it.
        callbackManager = CallbackManager.Factory.create();

        isForceRegisterFontSelection = SharedPrefUtil.INSTANCE.readBoolean("key_is_force_register_font_selection");

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            private void handleGraphResponse(LoginResult loginResult, String expirationDate, JSONObject object, GraphResponse response) {

                // If the Graph reply has no JSON object, nothing further happens: no backend login
                // and no message. The id and token come from the access token, and only the name
                // is taken from the parsed FacebookUser.
                if (response != null && response.getJSONObject() != null) {
                    FacebookUser facebookUser = new Gson().fromJson(response.getJSONObject().toString(), FacebookUser.class);

                    login(
                            loginResult.getAccessToken().getUserId(),
                            loginResult.getAccessToken().getToken(),
                            expirationDate,
                            facebookUser.getName());
                }
            }

            private void openConfirmFbPhoneScreen() throws Exception {

                // Reached when the ping succeeds after a connection failure. The network is taken
                // as reachable, so the failure is blamed on Facebook being blocked, and the user
                // is offered phone confirmation instead.
                AmplitudeEventTracker.getInstance().trackFBLoginFailRequestWithPhone(
                        "ISP Bans Facebook");

                Intent intent = new Intent(WithFacebookLoginActivity.this, ConfirmFbPhoneNumberActivity.class);
                startActivity(intent);
            }

            // Shows the original Facebook exception's message, not the ping error.
            private void showConnectionError(FacebookException exception, Throwable throwable) throws Exception {

                AmplitudeEventTracker.getInstance().trackFBLoginFailRequestWithPhone(
                        "No Internet Connection");

                Toast.makeText(WithFacebookLoginActivity.this, exception.getMessage(),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(LoginResult loginResult) {

                // The 'Z' is a quoted literal, so the formatter is set to UTC with ASCII digits.
                SimpleDateFormat requiredFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.US);
                requiredFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));

                String expirationDate = requiredFormat.format(loginResult.getAccessToken().getExpires());

                // The lambda captures loginResult and the formatted expiry. They reach login()
                // only after the asynchronous Graph call completes.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) ->
                        handleGraphResponse(loginResult, expirationDate, object, response));
                Bundle parameters = new Bundle();
                // Only name is read from the reply. The other fields are requested but ignored by
                // handleGraphResponse.
                parameters.putString("fields", "id, name, email, picture.width(10000).height(10000)");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                Toast.makeText(WithFacebookLoginActivity.this, "Successfully Cancel",
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException exception) {
                // A missing "facebook_login" object means the phone fallback is never attempted.
                FacebookLogin config =
                        (FacebookLogin) SharedPrefUtil.readObject("facebook_login",
                                FacebookLogin.class);

                // The fallback needs three things: the config exists, its phone-on-ban option is
                // on, and the SDK message contains "CONNECTION_FAILURE". The ping outcome then
                // chooses between the phone screen and a connection-error toast.
                if (config != null
                        && config.getUsePhoneOnFBBan()
                        && exception.getMessage().contains("CONNECTION_FAILURE")) {

                    compositeDisposable.add(
                            UserRepositoryImpl.Companion.getInstance()
                                    .pingNetwork()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> openConfirmFbPhoneScreen(),
                                            throwable -> showConnectionError(exception, throwable))
                    );

                } else {
                    Toast.makeText(WithFacebookLoginActivity.this, exception.getLocalizedMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The SDK login is started by creating an off-screen LoginButton with the public_profile and
     * email permissions and clicking it in code. The result arrives later through
     * onActivityResult.
     */
    public void loginWithFacebook(boolean isForceRegister) {

        this.isForceRegister = isForceRegister;

        List<String> loginProfile = Arrays.asList("public_profile", "email");

        LoginButton facebookLoginButton = new LoginButton(this);

        facebookLoginButton.setPermissions(loginProfile);
        facebookLoginButton.performClick();
    }

    private void goToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task makes Home the only activity, so Back cannot return to any login
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void goToOnBoarding() {
        // Cleared before leaving, so onboarding is forced only once.
        SharedPrefUtil.INSTANCE.writeBoolean("key_is_force_register_font_selection", false);
        Intent intent = new Intent(this, OnBoardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Must run for every result so that SDK login results reach the callback. The request-code
        // check below concerns only the registration screen.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_REQUEST_MOBILE_NUMBER_AND_CITY) {
            // The registration screen's result code, for example RESULT_OK, is passed straight to
            // this activity's caller.
            setResult(resultCode);
            finish();
        }
    }

    public void login(String facebookUserId, String accessToken, String expirationDate,
                      String facebookName) {

        // Skips both the dialog and the request when the activity is already closing.
        if (isFinishing()) {
            return;
        }

        if (!isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(), this);
        }
        // The backend call runs on the io scheduler and its handlers run on the main thread. Both
        // handlers hide the progress dialog first.
        compositeDisposable.add(
                UserRepositoryImpl.Companion.getInstance()
                        .loginWithFacebook(facebookUserId, accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user ->
                                        handleLoginResponse(facebookName, facebookUserId, accessToken, expirationDate, user),
                                throwable ->
                                        handleLoginError(facebookUserId, accessToken, expirationDate, facebookName, throwable)
                        )
        );
    }

    private void handleLoginResponse(String facebookName, String facebookUserId,
                                     String accessToken, String expirationDate,
                                     UserModelResponse model) throws Exception {

        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        // Status 0 is the only success. A non-null reply with any other status goes to the error
        // branch, and a null reply only hides the dialog.
        if (model != null && model.getStatus() == 0) {
            UserModelResponse.Data loginUser = model.getData();
            // The analytics tag is the lowercased message with spaces turned into hyphens, for
            // example "Login Success" becomes "login-success".
            String tag = model.getMessage().toLowerCase().replace(" ", "-");

            SharedPrefUtil.writeObject("current_user", model);

            // The session switch runs in the background. The installation is linked once the
            // switch finishes with a user.
            ParseUser.becomeInBackground(loginUser.getSessionToken(), (currentUser, e) -> {
                if (null != currentUser) {
                    ParseInstallation pi = ParseInstallation.getCurrentInstallation();
                    pi.put("userId", currentUser);
                    pi.saveInBackground();
                }
            });
            // The push channel name is "push-" followed by the object id, for example
            // "push-abc123" for id "abc123".
            ParsePush.subscribeInBackground("push-" + loginUser.getObjectId());

            super.onLogIn();

            AmplitudeEventTracker.getInstance().
                    trackLoginSuccessfulEvent(loginUser.getObjectId(),
                            "facebook",
                            "regular_install",
                            model.getData().getPhone(),
                            tag,
                            null,
                            model.getStatus());

            firebaseEventTracker.accountEvent(
                    loginUser.getObjectId(),
                    loginUser.getPhone(),
                    tag,
                    "facebook",
                    "login"
            );

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "POST /users/login",
                    "success",
                    "200",
                    String.valueOf(model.getStatus()),
                    model.getMessage()
            );

            // This runs without waiting: navigation below proceeds at once. It is kept out of
            // compositeDisposable so that finishing this activity does not drop the reply.
            UserRepositoryImpl.Companion.getInstance()
                    .getBlockedUserIds(model.getData().getObjectId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultModel ->
                                    handleBlockedUserIds(resultModel),
                            throwable ->
                                    handleBlockedUserIdsError(throwable)
                    );

            // A null phone, or a missing region or city id or one of 0, counts as an incomplete profile.
            // Registration then opens with "already exist account" set to true and without the
            // Facebook credentials.
            if (loginUser.getPhone() == null
                    || loginUser.getRegionId() == null || loginUser.getRegionId() == 0
                    || loginUser.getCityId() == null || loginUser.getCityId() == 0) {

                Intent intent = new Intent(WithFacebookLoginActivity.this, RegisterWithFacebookActivity.class);
                intent.putExtra("facebook account name", facebookName);
                intent.putExtra("already exist account", true);
                intent.putExtra("com.quatatra.app.ui.activity.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER", isForceRegister);
                startActivityForResult(intent, REQUEST_CODE_REQUEST_MOBILE_NUMBER_AND_CITY);

            } else {
                // For complete profiles the order is fixed: forced registration goes home;
                // otherwise the onboarding flag goes to onboarding; otherwise RESULT_OK returns to
                // the caller.
                if (isForceRegister) {
                    goToHome();
                } else if (isForceRegisterFontSelection) {
                    goToOnBoarding();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }

        } else if (model != null) {
            // The non-zero status is wrapped with HTTP code "200", because the request itself
            // returned a body and only the status field reports the failure.
            RepositoryThrowable error = ErrorResult.Companion.error(
                    new RepositoryThrowable(model.getStatus(),
                            model.getMessage(),
                            "200"));

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "POST /users/login",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage()
            );

            int errorCode = model.getStatus();
            // Unlike the success tag, this one keeps its case, for example "Some Error" becomes
            // "Some-Error".
            String tag = model.getMessage().replace(" ", "-");

            // Only status 103 leads to registration, carrying the Facebook id, token, expiry and
            // name. Other statuses here show nothing to the user and are only recorded.
            if (errorCode == 103) {
                Intent intent = new Intent(WithFacebookLoginActivity.this, RegisterWithFacebookActivity.class);
                intent.putExtra("facebookId", facebookUserId);
                intent.putExtra("facebook account token", accessToken);
                intent.putExtra("expiration date", expirationDate);
                intent.putExtra("facebook account name", facebookName);
                intent.putExtra("com.quatatra.app.ui.activity.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER", isForceRegister);

                startActivityForResult(intent, REQUEST_CODE_REQUEST_MOBILE_NUMBER_AND_CITY);
            }

            firebaseEventTracker.accountEvent(
                    null,
                    null,
                    tag,
                    "facebook",
                    "login"
            );
        }
    }

    private void handleLoginError(String facebookUserId, String accessToken, String expirationDate,
                                  String facebookName, Throwable throwable
    ) throws Exception {

        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            // Any throwable is turned into a RepositoryThrowable. When it has no status, the
            // failure is only recorded in analytics, with no navigation or toast.
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "POST /users/login",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage()
            );

            if (error.getStatus() != null) {
                int errorCode = error.getStatus();
                String tag = error.getMessage().replace(" ", "-");

                // Same 103 routing as the response branch. Any other status shows the hyphenated
                // message as a short toast.
                if (errorCode == 103) {
                    Intent intent = new Intent(WithFacebookLoginActivity.this, RegisterWithFacebookActivity.class);
                    intent.putExtra("facebookId", facebookUserId);
                    intent.putExtra("facebook account token", accessToken);
                    intent.putExtra("expiration date", expirationDate);
                    intent.putExtra("facebook account name", facebookName);
                    intent.putExtra("com.quatatra.app.ui.activity.RegisterWithFacebookActivity.ARGUMENT_FORCE_REGISTER", isForceRegister);

                    startActivityForResult(intent, REQUEST_CODE_REQUEST_MOBILE_NUMBER_AND_CITY);
                } else {
                    Toast.makeText(this, tag, Toast.LENGTH_SHORT).show();
                }

                firebaseEventTracker.accountEvent(
                        null,
                        null,
                        tag,
                        "facebook",
                        "login"
                );
            }
        }
    }

    private void handleBlockedUserIds(GetBlockedUserIdsResultModel resultModel) throws Exception {

        // This endpoint reports success with status 200, not 0 as login does.
        if (resultModel != null && resultModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /block/users/{userId}",
                    "success",
                    "200",
                    String.valueOf(resultModel.getStatus()),
                    resultModel.getMessage()
            );

            // The stored list is written only when both the result body and its id list are
            // non-null. Otherwise the previously stored ids are left untouched.
            if (resultModel.getResultModel() != null
                    && resultModel.getResultModel().getBlockedUserIds() != null) {

                LocalRepo.getInstance(this)
                        .setBlockedUserIds(resultModel.getResultModel().getBlockedUserIds());
            }
        } else if (resultModel != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(
                    new RepositoryThrowable(
                            resultModel.getStatus(),
                            resultModel.getMessage(),
                            "200")
            );

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /block/users/{userId}",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage()
            );
        }
    }

    /**
     * Transport or parsing failures are only recorded. Login and navigation have already gone
     * ahead without the blocked list.
     */
    private void handleBlockedUserIdsError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /block/users/{userId}",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage()
            );
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops ping and login handlers from running against a destroyed
        // activity.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }
}
