/*
 * A process-wide singleton that serves user operations by handing each call to one of two
 * CommonAPIClient instances kept in static fields, and reads the signed-in user from local
 * storage. The operations cover login, sign-up, profile edits, blocking, blacklists, user info,
 * logout and a network ping. The no-argument getInstance fills userApiClient, and
 * getInstance(String) fills userApiClientWitSession. editProfile and getUserInfoByToken call
 * through the session client, so one of getInstance(String) or setUserApiClientWitSession must run
 * before them. Every other remote call needs userApiClient set first.
 */
package com.quatatra.app.data.repository_implementaion;

import android.content.Context;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.data.model.user.SignUpModel;
import com.quatatra.app.data.repository.UserRepository;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.misc.Utils;
import com.parse.ParseUser;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.ref.WeakReference;

public final class UserRepositoryImpl implements UserRepository {

    public static final int STATUS_DUPLICATE_PHONE_NUMBER_CODE = 9;
    public static final int STATUS_NON_VERIFIED_USER = 8;
    public static final int STATUS_INCORRECT_USERNAME_OR_PASSWORD = 103;
    public static final int STATUS_DUPLICATED_PHONE_NUMBER = 301;

    /**
     * Client for the calls that take no session token. It stays null until the no-argument
     * getInstance or setUserApiClient sets it.
     */
    private static CommonAPIClient userApiClient;
    /**
     * Client built from a session token. It is replaced on every getInstance(String) call, so the
     * most recent token is the one used.
     */
    private static CommonAPIClient userApiClientWitSession;
    /**
     * Held weakly so the stored Context can still be garbage-collected. It is replaced only when
     * it is empty or its Context has been collected.
     */
    private static WeakReference<Context> mContextWeakReference;
    /**
     * The single shared instance, created lazily by whichever getInstance overload runs first.
     */
    private static UserRepositoryImpl userRepositoryImpl;

    /**
     * Created when the class loads, through the marker constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Single<BlockUserResultModel> blockUser(String userId, String blockId) {
        return userApiClient.blockUser(userId, blockId);
    }

    /**
     * Goes through the session-bound client, unlike blockUser, getBlackList and the other
     * token-free calls.
     */
    @Override
    public Single<BaseModel> editProfile(String userId, EditUserModel editUserModel) {
        return userApiClientWitSession.editProfile(userId, editUserModel);
    }

    @Override
    public Single<BlackListUser> getBlackList(String userId, String deviceId) {
        return userApiClient.getBlackList(userId, deviceId);
    }

    @Override
    public Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId) {
        return userApiClient.getBlockedUserIds(userId);
    }

    /**
     * The cached "current_user" response in SharedPrefUtil takes priority over the Parse session.
     * The result is null when neither source has a user, or when the Parse user has no object id
     * yet.
     */
    public final UserModel getCurrentUser() {
        UserModel currentUser = null;
        UserModelResponse currentUserModelResponse =
                (UserModelResponse) SharedPrefUtil.INSTANCE.readObject("current_user", UserModelResponse.class);
        if (null != currentUserModelResponse) {
            currentUser = new UserModel(currentUserModelResponse);
        } else if (ParseUser.getCurrentUser() != null
                && ParseUser.getCurrentUser().getObjectId() != null) {
            // Fall back to the user held by the Parse SDK
            currentUser = new UserModel(Utils.typeCastingParseToUserModel(ParseUser.getCurrentUser()));
        }
        return currentUser;
    }

    @Override
    public Single<UserModelResponse> getUserInfo(String userId) {
        return userApiClient.getUserInfo(userId);
    }

    @Override
    public Single<UserModelResponse> getUserInfoByToken() {
        return userApiClientWitSession.getUserInfoByToken();
    }

    @Override
    public Single<UserModelResponse> login(String username, String password) {
        return userApiClient.login(username, password);
    }

    @Override
    public Single<UserModelResponse> loginWithFacebook(String facebookId, String facebookToken) {
        return userApiClient.loginWithFacebook(facebookId, facebookToken);
    }

    @Override
    public Single<BaseModel> logout(String sessionToken) {
        return userApiClient.logout(sessionToken);
    }

    @Override
    public Completable pingNetwork() {
        return userApiClient.pingNetwork();
    }

    @Override
    public Single<SignUpResponseModel> signUp(SignUpModel signUpModel) {
        return userApiClient.signUp(signUpModel);
    }

    @Override
    public Single<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook model) {
        return userApiClient.singUpWithFacebook(model);
    }

    /**
     * Same as Companion.getInstance(), for the Kotlin callers that call it on the class.
     */
    public static UserRepositoryImpl getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
            // It is an intentional blank constructor
        }

        /**
         * A client already set through setUserApiClient is kept, because the default client is
         * filled in only when the field is still null. The session client is not touched here.
         */
        public final UserRepositoryImpl getInstance() {
            if (userRepositoryImpl == null) {
                userRepositoryImpl = new UserRepositoryImpl();
            }
            if (getUserApiClient() == null) {
                setUserApiClient(CommonAPIClient.getInstance());
            }
            return userRepositoryImpl;
        }

        public final CommonAPIClient getUserApiClient() {
            return userApiClient;
        }

        public final CommonAPIClient getUserApiClientWitSession() {
            return userApiClientWitSession;
        }

        public final void setUserApiClient(CommonAPIClient commonAPIClient) {
            userApiClient = commonAPIClient;
        }

        public final void setUserApiClientWitSession(CommonAPIClient commonAPIClient) {
            userApiClientWitSession = commonAPIClient;
        }

        /**
         * Unlike the no-argument overload, this one overwrites the session client on every call
         * and leaves userApiClient as it is.
         */
        public final UserRepositoryImpl getInstance(String sessionToken) {
            if (userRepositoryImpl == null) {
                userRepositoryImpl = new UserRepositoryImpl();
            }
            setUserApiClientWitSession(CommonAPIClient.getInstance(sessionToken));
            return userRepositoryImpl;
        }

        /**
         * The first Context stays in place while it is still reachable, so later Contexts are
         * ignored. This overload sets neither API client.
         */
        public final UserRepositoryImpl getInstance(Context context) {
            if (userRepositoryImpl == null) {
                userRepositoryImpl = new UserRepositoryImpl();
            }
            if (mContextWeakReference == null || mContextWeakReference.get() == null) {
                mContextWeakReference = new WeakReference<Context>(context);
            }
            return userRepositoryImpl;
        }

        /**
         * Takes the Kotlin-style marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
