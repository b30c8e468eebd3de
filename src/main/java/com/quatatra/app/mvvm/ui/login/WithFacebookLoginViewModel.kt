/*
 * Holds the network calls behind the Facebook login screen. Each public method subscribes to a
 * repository Rx call on the io scheduler and observes it on the main thread. It then publishes
 * Resource.success or Resource.error into one of three LiveData streams that the activity
 * observes. Every subscription goes into compositeDisposable, which onCleared clears, so later
 * results are not published. A login response is parsed from its body or error body into a
 * UserModelResponse first.
 */
package com.quatatra.app.mvvm.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.google.gson.Gson
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel
import com.quatatra.app.ui_kotlin.utils.Resource
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class WithFacebookLoginViewModel(
    private val userRepository: UserRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
) : ViewModel() {

    private val mutableLoginResult = MutableLiveData<Resource<UserModelResponse?>>()
    private val loginResult: LiveData<Resource<UserModelResponse?>> = mutableLoginResult

    private val mutableFacebookLogin = MutableLiveData<Resource<UserModelResponse?>>()
    val facebookLogin: LiveData<Resource<UserModelResponse?>> = mutableFacebookLogin

    private val mutableBlockedUsers = MutableLiveData<Resource<GetBlockedUserIdsResultModel?>>()
    val blockedUsers: LiveData<Resource<GetBlockedUserIdsResultModel?>> = mutableBlockedUsers

    private val mutableConfirmation = MutableLiveData<Resource<Void?>>()
    val confirmation: LiveData<Resource<Void?>> = mutableConfirmation

    /**
     * clear disposes the current subscriptions but leaves the container usable.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun fetchBlockedUsers(userId: String) {
        compositeDisposable.add(
            userRepository.getBlockedUserIds(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onBlockedUsersLoaded(result) },
                    { throwable -> onBlockedUsersError(throwable) }
                )
        )
    }

    /**
     * Passes the Facebook access token to loginWithSessionToken; the response goes through
     * onFacebookLoginResponse.
     */
    fun loginWithFacebookToken(accessToken: String) {
        compositeDisposable.add(
            userRepository.loginWithSessionToken(accessToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> onFacebookLoginResponse(response) },
                    { throwable -> onFacebookLoginError(throwable) }
                )
        )
    }

    /**
     * The ping's value is ignored; only success or failure reaches the confirmation stream.
     */
    fun requestConfirmation() {
        compositeDisposable.add(
            userRepository.pingNetwork()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { onConfirmationSuccess() },
                    { throwable -> onConfirmationError(throwable) }
                )
        )
    }

    private fun onBlockedUsersLoaded(model: GetBlockedUserIdsResultModel?) {
        // setValue must run on the main thread, which observeOn mainThread ensures for each of
        // these handlers.
        mutableBlockedUsers.setValue(Resource.success(model))
    }

    private fun onBlockedUsersError(e: Throwable) {
        mutableBlockedUsers.setValue(Resource.error(e))
    }

    /**
     * Non-2xx answers also come here. A body {"status":301,"message":"..."} yields status 301,
     * which the activity treats as a new account. With no body and no error body, the default
     * model is published.
     */
    private fun onFacebookLoginResponse(response: Response<ResponseBody?>?) {
        var responseModel = UserModelResponse()
        if (response?.body() != null) {
            responseModel = Gson().fromJson(
                response.body()!!.string(),
                UserModelResponse::class.java
            )
        } else if (response?.errorBody() != null) {
            try {
                val jsonObj = JSONObject(
                    (response.errorBody() as ResponseBody).string()
                )
                // If "status" is missing, the model stays default; if only "message" is missing,
                // the status is already set.
                responseModel.status = jsonObj.getInt("status")
                responseModel.message = jsonObj.getString("message")
            } catch (e: Exception) {
                // an unreadable error body leaves the empty response as it is
            }
        }
        if (responseModel.status == 0 && response?.headers() != null) {
            // Only a status-0 login takes its session token from the x-session-token header.
            responseModel.data.sessionToken = response.headers()["x-session-token"]
        }
        // Always published as success, so HTTP errors arrive as SUCCESS with a server status; only
        // thrown errors go through onFacebookLoginError.
        mutableFacebookLogin.setValue(Resource.success(responseModel))
    }

    private fun onFacebookLoginError(e: Throwable) {
        mutableFacebookLogin.setValue(Resource.error(e))
    }

    private fun onConfirmationSuccess() {
        mutableConfirmation.setValue(Resource.success(null))
    }

    private fun onConfirmationError(e: Throwable) {
        mutableConfirmation.setValue(Resource.error(e))
    }
}
