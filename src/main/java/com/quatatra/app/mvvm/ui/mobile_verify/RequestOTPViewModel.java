/*
 * Requests a one-time password for a mobile number and publishes the outcome through one LiveData.
 * requestOtp posts loading, runs the repository call on the io scheduler and writes success or
 * error back on the main thread; getOtpResult exposes the same object read-only.
 */
package com.quatatra.app.mvvm.ui.mobile_verify;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.MobileVerificationRepository;

public final class RequestOTPViewModel extends ViewModel {
    private final MobileVerificationRepository mobileVerificationRepository;
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private MutableLiveData<Resource<OTPResultModel>> otpResultData;
    private final LiveData<Resource<OTPResultModel>> otpResult;
    public RequestOTPViewModel(MobileVerificationRepository mobileVerificationRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        this.mobileVerificationRepository = mobileVerificationRepository;
        this.compositeDisposable = compositeDisposable;
        otpResultData = new MutableLiveData<>();
        otpResult = otpResultData;
    }
    
    /**
     * Runs compositeDisposable.clear() before super.onCleared() when the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        // clear() disposes every pending request but leaves the container open for new ones.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Call on the main thread, since setValue rejects other threads. Observers see loading, then
     * success(result) or error(throwable); overlapping calls share one LiveData, so the last
     * callback to run wins.
     */
    public final void requestOtp(String mobileNumber, String token, String captcha){
        // start loading
        otpResultData.setValue(Resource.Companion.loading());
        // subscribeOn moves the request off the main thread and observeOn brings the callbacks
        // back so setValue is legal there; adding the disposable lets onCleared stop a pending
        // request from calling back.
        compositeDisposable.add(
                mobileVerificationRepository.requestOtp(mobileNumber,token,captcha)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(it -> onOtpSuccess(this, it),
                                it -> onOtpError(this, it)));
    }
    
    private static final void onOtpSuccess(RequestOTPViewModel viewModel, OTPResultModel it) {
        viewModel.otpResultData.setValue(Resource.Companion.success(it));
    }
    
    private static final void onOtpError(RequestOTPViewModel viewModel, Throwable it) {
        MutableLiveData liveData = viewModel.otpResultData;
        Resource.Companion companion = Resource.Companion;
        liveData.setValue(companion.error(it));
    }

    public final LiveData<Resource<OTPResultModel>> getOtpResult() {
        return this.otpResult;
    }
}
