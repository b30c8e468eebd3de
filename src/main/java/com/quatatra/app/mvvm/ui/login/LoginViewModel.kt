/*
 * Holds the login screen's network calls and publishes each result as a `Resource` on `LiveData`.
 * Configuration, blocked user ids, login and virtual categories are each fetched through a
 * repository on the io scheduler and delivered on the main thread. They are written to a private
 * mutable `LiveData` with a read-only public view. All subscriptions go into the injected
 * `CompositeDisposable`, which is cleared when the ViewModel is destroyed.
 */
package com.quatatra.app.mvvm.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel
import com.quatatra.app.data.model.VirtualCategoriesModel
import com.quatatra.app.data.model.VirtualCategoriesModel.VirtualCategoryModel
import com.quatatra.app.ui_kotlin.utils.Resource

import org.json.JSONObject
import app.repository.CatalogRepository
import app.repository.ConfigRepository
import com.quatatra.app.mvvm.data.repository.UserRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.ResponseBody
import retrofit2.Response

class LoginViewModel(private val userRepository: UserRepository, private val commonRepository: CatalogRepository, private val configRepository: ConfigRepository, private val compositeDisposable: CompositeDisposable) : ViewModel() {

    /**
     * Kotlin runs this block before the property initialisers below. So it may only start the
     * request, and it must never write to those `LiveData` fields synchronously.
     */
    init {
        loadConfiguration()
    }

    private val userResponseMutable = MutableLiveData<Resource<UserModelResponse>>()
    private val userResponse = userResponseMutable as LiveData<Resource<UserModelResponse>>;

    private val loginResponseMutable = MutableLiveData<Resource<UserModelResponse>>()
    val loginResponse = loginResponseMutable as LiveData<Resource<UserModelResponse>>;

    private val blockedUserIdsMutable = MutableLiveData<Resource<GetBlockedUserIdsResultModel>>()
    val blockedUserIds = blockedUserIdsMutable as LiveData<Resource<GetBlockedUserIdsResultModel>>;

    private val configurationMutable = MutableLiveData<Resource<ConfigurationModel>>()
    val configuration = configurationMutable as LiveData<Resource<ConfigurationModel>>;

    /**
     * `clear` disposes every pending request so no callback writes to `LiveData` after the
     * ViewModel is gone, and it leaves the container usable.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun fetchBlockedUserIds(userId: String) {
        val blockedUserIdsDisposable = userRepository.getBlockedUserIds(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(::onBlockedUserIdsLoaded, ::onBlockedUserIdsError)
        compositeDisposable.add(blockedUserIdsDisposable)
    }


    fun loadConfiguration() {
        val serviceDisposable = configRepository.getConfiguration().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(::onConfigurationLoaded, ::onConfigurationError)
        compositeDisposable.add(serviceDisposable)
    }

    /**
     * Each call creates a new `LiveData` and starts a new request. Callers must observe the
     * instance returned by that call, not one from an earlier call.
     */
    fun getVirtualCategories(): LiveData<Resource<Array<VirtualCategoryModel>>> {
        var virtualCategoryResponse: MutableLiveData<Resource<Array<VirtualCategoryModel>>> = MutableLiveData()
        val serviceDisposable = commonRepository.getVirtualCategories(567, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(
                        { onVirtualCategoriesLoaded(virtualCategoryResponse, it) },
                        { onVirtualCategoriesError(virtualCategoryResponse, it) })


        compositeDisposable.add(serviceDisposable)
        return virtualCategoryResponse
    }


    fun login(userId: String?, token: String?) {
        val loginDisposable = userRepository.login(userId, token, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLoginResponse, ::onLoginError)

        compositeDisposable.add(loginDisposable)
    }

    /**
     * A successful body is parsed as a `UserModelResponse`. Otherwise the error body supplies only
     * `status` and `message`, and invalid JSON leaves the defaults. Each body's `string()`
     * consumes it, so it is read once. Both paths post `Resource.success`; only a thrown failure
     * reaches `onLoginError`.
     */
    private fun handleLoginResponse(countResultModelResponse: Response<ResponseBody>?) {
        var userModelResponse: UserModelResponse = UserModelResponse()

        if (countResultModelResponse?.body() != null)
            userModelResponse = Gson().fromJson(countResultModelResponse.body()!!.string(), UserModelResponse::class.java)
        else if (countResultModelResponse?.errorBody() != null) {
            try {
                val jobj = JSONObject(countResultModelResponse.errorBody()!!.string())
                userModelResponse.status = jobj.getInt("status")
                userModelResponse.message = jobj.getString("message")
            } catch (ignored: Exception) {
            }
        }

        // Status 0 marks a successful login. In that case the `x-session-token` header is copied
        // into the user data. For example, an error body `{"status":401,"message":"..."}` gives
        // status 401, and no token is read.
        if (userModelResponse.status == 0 && countResultModelResponse?.headers() != null) {
            userModelResponse.data.setSessionToken(countResultModelResponse.headers().get("x-session-token"))
        }

        loginResponseMutable.setValue(Resource.success(userModelResponse))
    }

    private fun onLoginError(t: Throwable) {
        loginResponseMutable.setValue(Resource.error(t))
    }


    private fun onBlockedUserIdsLoaded(blockedUserIds: GetBlockedUserIdsResultModel?) {
        blockedUserIdsMutable.setValue(Resource.success(blockedUserIds))
    }

    private fun onBlockedUserIdsError(t: Throwable) {
        blockedUserIdsMutable.setValue(Resource.error(t))
    }


    private fun onConfigurationLoaded(response: ConfigurationModel?) {
        configurationMutable.setValue(Resource.success(response))
    }

    private fun onConfigurationError(t: Throwable) {
        configurationMutable.setValue(Resource.error(t))
    }

    /**
     * A null response still posts success, with null data rather than an error.
     */
    private fun onVirtualCategoriesLoaded(virtualCategoryResponse: MutableLiveData<Resource<Array<VirtualCategoryModel>>>, virtualCategoriesModel: VirtualCategoriesModel?) {
        virtualCategoryResponse.setValue(Resource.success(virtualCategoriesModel?.virtualCategoryModels) as Resource<Array<VirtualCategoryModel>>?)
    }

    private fun onVirtualCategoriesError(virtualCategoryResponse: MutableLiveData<Resource<Array<VirtualCategoryModel>>>, t: Throwable) {
        virtualCategoryResponse.setValue(Resource.error(t))
    }
}
