/*
 * Holds the state for sign-up, profile and account screens. Most methods start one repository
 * request on the io scheduler, switch its result to the main thread and publish it as a Resource
 * success or error in a private MutableLiveData that is exposed read-only. Every subscription goes
 * into the injected CompositeDisposable, which onCleared clears, so no callback runs after the
 * ViewModel is gone. Construction starts loads of regions, virtual categories and abuse
 * categories. AppPreferences serves as a fallback for regions, as a cache for abuse categories,
 * and as the store for virtual categories.
 */
package com.quatatra.app.mvvm.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AdRepository
import app.repository.AppPreferences
import app.repository.CatalogRepository
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.google.gson.Gson
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.BlockUserResultModel
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.EditUserModel
import com.quatatra.app.data.model.RegionsModel
import com.quatatra.app.data.model.SignUpResponseModel
import com.quatatra.app.data.model.user.SignUpModelV2
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import com.quatatra.app.ui_kotlin.utils.Resource

class UserViewModel(private val userRepository: UserRepository, private val localRepository: AppPreferences, private val commonRepository: CatalogRepository, private val adRepository: AdRepository, private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) : ViewModel() {

    private val _userResponse = MutableLiveData<Resource<UserModelResponse>>()
    val userResponse: LiveData<Resource<UserModelResponse>> get() = _userResponse

    private val _signUpResponse = MutableLiveData<Resource<SignUpResponseModel>>()
    val signUpResponse: LiveData<Resource<SignUpResponseModel>> get() = _signUpResponse

    private val _configuration = MutableLiveData<Resource<ConfigurationModel>>()
    val configuration: LiveData<Resource<ConfigurationModel>> get() = _configuration

    private val _regions = MutableLiveData<Resource<RegionsModel>>()
    val regions: LiveData<Resource<RegionsModel>> get() = _regions

    private val _baseResult = MutableLiveData<Resource<BaseModel>>()

    private val _blockUserResult = MutableLiveData<Resource<BlockUserResultModel>>()

    val blockUserResultValue: LiveData<Resource<BlockUserResultModel>> get() = _blockUserResult

    private val _profileActionResult = MutableLiveData<Resource<BaseModel>>()
    val profileActionResult: LiveData<Resource<BaseModel>> get() = _profileActionResult

    private val _abuseCategories = MutableLiveData<Resource<ResponseAbuseCategories>>()
    val abuseCategories: LiveData<Resource<ResponseAbuseCategories>> get() = _abuseCategories

    private val _accountUpdateResult = MutableLiveData<Resource<BaseModel>>()
    val accountUpdateResult: LiveData<Resource<BaseModel>> get() = _accountUpdateResult

    private val _editUserResult = MutableLiveData<Resource<BaseModel>>()
    val editUserResult: LiveData<Resource<BaseModel>> get() = _editUserResult

    fun blockUser(mobileNo: String?, sessionToken: String?) {
        // setValue must run on the main thread, so blockUser must be called there. Loading is set
        // before subscribing, so observers see it before any result.
        _blockUserResult.setValue(Resource.loading())
        compositeDisposable.add(userRepository.blockUser(mobileNo, sessionToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ result -> _blockUserResult.setValue(Resource.success(result)) }, { e -> _blockUserResult.setValue(Resource.error(e)) }))
    }

    fun editUser(sessionToken: String?, userId: String?, editUserModel: EditUserModel) {
        _editUserResult.setValue(Resource.loading())
        compositeDisposable.add(userRepository.editProfile(sessionToken, userId, editUserModel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ configurationModel -> _editUserResult.setValue(Resource.success(configurationModel)) }, { e -> _editUserResult.setValue(Resource.error(e)) }))
    }

    fun loadConfiguration() {
        compositeDisposable.add(userRepository.getConfiguration().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ configurationModel -> _configuration.setValue(Resource.success(configurationModel)) }, { e -> _configuration.setValue(Resource.error(e)) }))
    }

    fun loadRegions() {
        // On failure, regions cached in preferences are published as a success. An error reaches
        // observers only when nothing is cached; a successful response is not written to that
        // cache here.
        compositeDisposable.add(commonRepository.getRegions().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ regionsModel -> _regions.setValue(Resource.success(regionsModel)) }, { e ->
            val regionsModel = localRepository.regions
            if (regionsModel != null) {
                _regions.setValue(Resource.success(regionsModel))
            } else {
                _regions.setValue(Resource.error(e))
            }
        }))
    }

    fun loadAbuseCategories() {
        // Cache-first: the network is used only when preferences hold nothing. A fetched list is
        // stored before it is published, so later calls skip the request.
        val abuseCategories = localRepository.abuseCategories
        if (abuseCategories == null) {
            compositeDisposable.add(adRepository.getReportReasons().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ responseAbuseCategories ->
                localRepository.setAbuseCategories(responseAbuseCategories)
                _abuseCategories.setValue(Resource.success(responseAbuseCategories))
            }, { e -> _abuseCategories.setValue(Resource.error(e)) }))
        } else {
            // From init this runs before any observer exists; LiveData keeps the value and
            // delivers it when one attaches.
            _abuseCategories.setValue(Resource.success(abuseCategories))
        }
    }

    /**
     * No loading state is set, so observers of userResponse only see success or error.
     */
    fun loadUser(userId: String, sessionToken: String?) {
        compositeDisposable.add(userRepository.getUserInfo(userId, sessionToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ user -> _userResponse.setValue(Resource.success(user)) }, { e -> _userResponse.setValue(Resource.error(e)) }))
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. This block must stay
     * below the LiveData fields, or loadRegions and loadAbuseCategories would call setValue on
     * fields that are still null.
     */
    init {
        loadRegions()
        loadVirtualCategories()
        loadAbuseCategories()
    }

    fun loadVirtualCategories() {
        // Here subscribeOn comes after observeOn; the upstream still runs on io and the result is
        // handled on the main thread. Failures are ignored by the empty handler, and a null result
        // or list leaves preferences unchanged.
        compositeDisposable.add(commonRepository.getVirtualCategories(567, null).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({ result ->
            if (result?.virtualCategoryModels != null) {
                localRepository.refreshVirtualCategories(result.virtualCategoryModels)
            }
        }, { }))
    }

    override fun onCleared() {
        // clear disposes every pending request but leaves the container able to accept new ones.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Publishes the result of the repository's logoutV2 call to profileActionResult, with no
     * loading state first.
     */
    fun fetchProfile(mobileNo: String?) {
        compositeDisposable.add(userRepository.logoutV2(mobileNo).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ response -> _profileActionResult.setValue(Resource.success(response)) }, { e -> _profileActionResult.setValue(Resource.error(e)) }))
    }

    fun updateAccount(mobile: String?, pin: String?, liveAccount: String?, sessionToken: String?) {
        // Loading is posted before promoteAd is called with the four values as given.
        _accountUpdateResult.setValue(Resource.loading())
        compositeDisposable.add(adRepository.promoteAd(mobile, pin, liveAccount, sessionToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ response -> _accountUpdateResult.setValue(Resource.success(response)) }, { e -> _accountUpdateResult.setValue(Resource.error(e)) }))
    }

    fun signUp(signUpModel: SignUpModelV2) {
        // Rejected requests also end as Resource.success; only a failure of the stream itself
        // reaches the error branch. A body is parsed whole by Gson. Otherwise status and message
        // are read from the error body, and if that JSON is missing or lacks a field, the defaults
        // stay. For example, an error body with status 3 gives status 3 and no session token.
        compositeDisposable.add(userRepository.signUpV2(signUpModel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ result ->
            var signUpResponseModel = SignUpResponseModel()
            if (result != null && result.body() != null) {
                signUpResponseModel = Gson().fromJson(result.body()!!.string(), SignUpResponseModel::class.java)
            } else if (result != null && result.errorBody() != null) {
                try {
                    val errorJson = org.json.JSONObject(result.errorBody()!!.string())
                    signUpResponseModel.status = errorJson.getInt("status")
                    signUpResponseModel.message = errorJson.getString("message")
                } catch (ignore: Exception) {
                }
            }
            // The session token comes only from the x-session-token response header, and it is
            // copied only when status is 0.
            if (signUpResponseModel.status == 0) {
                if (result != null && result.headers() != null) {
                    signUpResponseModel.data.sessionToken = result.headers().get("x-session-token")
                }
            }
            _signUpResponse.setValue(Resource.success(signUpResponseModel))
        }, { e -> _signUpResponse.setValue(Resource.error(e)) }))
    }

    fun signUpV2(signUpModel: SignUpModelV2) {
        // Parses exactly as signUp does, but calls signUpWithFacebook. It publishes to the same
        // _signUpResponse, so an observer cannot tell which of the two calls produced a value.
        compositeDisposable.add(userRepository.signUpWithFacebook(signUpModel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ result ->
            var signUpResponseModel = SignUpResponseModel()
            if (result != null && result.body() != null) {
                signUpResponseModel = Gson().fromJson(result.body()!!.string(), SignUpResponseModel::class.java)
            } else if (result != null && result.errorBody() != null) {
                try {
                    val errorJson = org.json.JSONObject(result.errorBody()!!.string())
                    signUpResponseModel.status = errorJson.getInt("status")
                    signUpResponseModel.message = errorJson.getString("message")
                } catch (ignore: Exception) {
                }
            }
            if (signUpResponseModel.status == 0) {
                if (result != null && result.headers() != null) {
                    signUpResponseModel.data.sessionToken = result.headers().get("x-session-token")
                }
            }
            _signUpResponse.setValue(Resource.success(signUpResponseModel))
        }, { e -> _signUpResponse.setValue(Resource.error(e)) }))
    }
}
