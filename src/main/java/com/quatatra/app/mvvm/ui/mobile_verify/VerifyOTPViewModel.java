/*
 * Backs the OTP-verification screen with three independent LiveData streams: fetchUser loads user
 * info, requestOtp asks for a new one-time password and verifyOtp checks one. Each call runs its
 * repository request on the io scheduler, returns to the main thread and writes success or error
 * into its own MutableLiveData, exposed read-only by a getter. All subscriptions share the
 * injected CompositeDisposable, which onCleared clears.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class VerifyOTPViewModel extends ViewModel {
    private final MobileVerificationRepository mobileVerificationRepository;
    private final UserRepository userRepository;
    
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * Each private MutableLiveData is paired with a final LiveData field on the same object, so
     * outside code can read but not set it.
     */
    private MutableLiveData<Resource<BaseModel>> baseResultData;
    private final LiveData<Resource<BaseModel>> baseResult;
    private MutableLiveData<Resource<UserModelResponse>> userResultData;
    private final LiveData<Resource<UserModelResponse>> userResult;
    private MutableLiveData<Resource<OTPResultModel>> otpResultData;
    private final LiveData<Resource<OTPResultModel>> otpResult;
    /**
     * The view model clears the given CompositeDisposable when it is cleared, which also disposes
     * anything else added to that same instance.
     */
    public VerifyOTPViewModel(MobileVerificationRepository mobileVerificationRepository, UserRepository userRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        this.mobileVerificationRepository = mobileVerificationRepository;
        this.userRepository = userRepository;
        this.compositeDisposable = compositeDisposable;
        baseResultData = new MutableLiveData<>();
        baseResult = baseResultData;
        userResultData = new MutableLiveData<>();
        userResult = userResultData;
        otpResultData = new MutableLiveData<>();
        otpResult = otpResultData;
    }
    
    /**
     * Calls compositeDisposable.clear() before the superclass cleanup.
     */
    @Override
    protected void onCleared() {
        // clear() disposes in-flight requests so no callback writes after clearing, yet the
        // container still accepts new ones.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Unlike the other two requests, no loading state is posted first, so userResult stays
     * unchanged until the request finishes with success(user) or error(throwable).
     */
    public final void fetchUser(String userId, String token){
        compositeDisposable.add(
                userRepository.getUserInfo(userId, token)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(it -> onUserSuccess(this, it),
                                it -> onUserError(this, it)));
    }
    /**
     * Main-thread call; otpResult goes to loading, then success or error, and overlapping calls
     * overwrite each other in completion order.
     */
    public final void requestOtp(String mobileNumber, String token, String captcha){
        // start loading
        otpResultData.setValue(Resource.Companion.loading());
        compositeDisposable.add(
                mobileVerificationRepository.requestOtp(mobileNumber,token,captcha)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(it -> onOtpSuccess(this, it),
                                it -> onOtpError(this, it)));
    }
    
    /**
     * Must be called on the main thread because setValue checks it. baseResult goes to loading at
     * once, then to success(BaseModel) or error(throwable) once the repository call completes; the
     * three arguments pass through unchanged.
     */
    public final void verifyOtp(String oneTimePin, String id, String oneTimeCode){
        // start loading

        baseResultData.setValue(Resource.Companion.loading());
        // subscribeOn keeps the repository work off the main thread; observeOn returns the result
        // there, where setValue is allowed.
        compositeDisposable.add(
                mobileVerificationRepository.verifyOtp(oneTimePin,id, oneTimeCode)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(it -> onBaseSuccess(this, it),
                                it -> onBaseError(this, it)));
    }
    
    private static final void onUserSuccess(VerifyOTPViewModel viewModel, UserModelResponse it) {
        viewModel.userResultData.setValue(Resource.Companion.success(it));
    }
    
    /**
     * The error callbacks each wrap the Throwable with Resource error and write it to the LiveData
     * of the request that failed, leaving the other two untouched.
     */
    private static final void onUserError(VerifyOTPViewModel viewModel, Throwable it) {
        MutableLiveData liveData = viewModel.userResultData;
        Resource.Companion companion = Resource.Companion;
        liveData.setValue(companion.error(it));
    }
    
    private static final void onOtpSuccess(VerifyOTPViewModel viewModel, OTPResultModel it) {
        viewModel.otpResultData.setValue(Resource.Companion.success(it));
    }
    
    private static final void onOtpError(VerifyOTPViewModel viewModel, Throwable it) {
        MutableLiveData liveData = viewModel.otpResultData;
        Resource.Companion companion = Resource.Companion;
        liveData.setValue(companion.error(it));
    }
    
    /**
     * A verifyOtp result lands only in baseResult; it does not refresh userResult or otpResult.
     */
    private static final void onBaseSuccess(VerifyOTPViewModel viewModel, BaseModel it) {
        viewModel.baseResultData.setValue(Resource.Companion.success(it));
    }
    
    private static final void onBaseError(VerifyOTPViewModel viewModel, Throwable it) {
        MutableLiveData liveData = viewModel.baseResultData;
        Resource.Companion companion = Resource.Companion;
        liveData.setValue(companion.error(it));
    }

    public final LiveData<Resource<BaseModel>> getBaseResult() {
        return this.baseResult;
    }

    public final LiveData<Resource<UserModelResponse>> getUserResult() {
        return this.userResult;
    }

    public final LiveData<Resource<OTPResultModel>> getOtpResult() {
        return this.otpResult;
    }
}
