/*
 * Drives the three password-reset steps against PasswordResetRepository: requesting a code,
 * verifying it and setting the new password. Each step has two result channels, a primary one and
 * an alt one, and the altPhone argument picks the channel: null routes to the primary LiveData,
 * anything else to the alt LiveData. Results arrive only as success or error Resources, with no
 * loading state, so an observer sees nothing until the repository answers. All subscriptions go
 * into one compositeDisposable, on which onCleared calls clear().
 */
package com.quatatra.app.mvvm.ui.reset_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.repository.PasswordResetRepository;

public final class ResetPasswordViewModel extends ViewModel {

    /**
     * Shared by all three steps; every subscription is added to it.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private final PasswordResetRepository repository;

    /**
     * Each MutableLiveData here is paired with a LiveData field holding the same object. Callers
     * observe through the getters, and only this class posts values. The pairs are request,
     * altRequest, verify, altVerify, reset and altReset.
     */
    private final MutableLiveData<Resource<BaseModel>> requestResult;
    private final LiveData<Resource<BaseModel>> requestResultData;
    private final MutableLiveData<Resource<BaseModel>> altRequestResult;
    private final LiveData<Resource<BaseModel>> altRequestResultData;
    private final MutableLiveData<Resource<BaseModel>> verifyResult;
    private final LiveData<Resource<BaseModel>> verifyResultData;
    private final MutableLiveData<Resource<BaseModel>> altVerifyResult;
    private final LiveData<Resource<BaseModel>> altVerifyResultData;
    private final MutableLiveData<Resource<BaseModel>> resetResult;
    private final LiveData<Resource<BaseModel>> resetResultData;
    private final MutableLiveData<Resource<BaseModel>> altResetResult;
    private final LiveData<Resource<BaseModel>> altResetResultData;

    /**
     * altPhone is the value captured when requestPasswordReset was called, so the response lands
     * on the channel chosen at call time. For example, requestPasswordReset(p, null) ends on
     * requestResult, while any non-null altPhone, even an empty one, ends on altRequestResult.
     */
    private static final void onRequestSuccess(String altPhone, ResetPasswordViewModel viewModel, BaseModel resp) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (altPhone != null) {
            viewModel.altRequestResult.setValue(Resource.Companion.success(resp));
        } else {
            viewModel.requestResult.setValue(Resource.Companion.success(resp));
        }
    }

    /**
     * Mirrors onRequestSuccess: the same altPhone test picks the channel, and the Throwable is
     * wrapped in an error Resource instead.
     */
    private static final void onRequestError(String altPhone, ResetPasswordViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (altPhone != null) {
            MutableLiveData<Resource<BaseModel>> mutableLiveData = viewModel.altRequestResult;
            Resource.Companion companion = Resource.Companion;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            mutableLiveData.setValue(companion.error(error));
        } else {
            MutableLiveData<Resource<BaseModel>> mutableLiveData = viewModel.requestResult;
            Resource.Companion companion = Resource.Companion;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            mutableLiveData.setValue(companion.error(error));
        }
    }

    /**
     * The channel is chosen by altPhone alone. resetPassword does not send altPhone to the
     * repository, so both channels can carry responses to identical requests.
     */
    private static final void onResetSuccess(String altPhone, ResetPasswordViewModel viewModel, BaseModel resp) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (altPhone != null) {
            viewModel.altResetResult.setValue(Resource.Companion.success(resp));
        } else {
            viewModel.resetResult.setValue(Resource.Companion.success(resp));
        }
    }

    /**
     * Error counterpart of onResetSuccess, with the same channel rule.
     */
    private static final void onResetError(String altPhone, ResetPasswordViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (altPhone != null) {
            MutableLiveData<Resource<BaseModel>> mutableLiveData = viewModel.altResetResult;
            Resource.Companion companion = Resource.Companion;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            mutableLiveData.setValue(companion.error(error));
        } else {
            MutableLiveData<Resource<BaseModel>> mutableLiveData = viewModel.resetResult;
            Resource.Companion companion = Resource.Companion;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            mutableLiveData.setValue(companion.error(error));
        }
    }

    /**
     * Routes a verification success to altVerifyResult when altPhone is non-null and to
     * verifyResult otherwise.
     */
    private static final void onVerifySuccess(String altPhone, ResetPasswordViewModel viewModel, BaseModel resp) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (altPhone != null) {
            viewModel.altVerifyResult.setValue(Resource.Companion.success(resp));
        } else {
            viewModel.verifyResult.setValue(Resource.Companion.success(resp));
        }
    }

    /**
     * Error counterpart of onVerifySuccess, with the same channel rule.
     */
    private static final void onVerifyError(String altPhone, ResetPasswordViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (altPhone != null) {
            MutableLiveData<Resource<BaseModel>> mutableLiveData = viewModel.altVerifyResult;
            Resource.Companion companion = Resource.Companion;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            mutableLiveData.setValue(companion.error(error));
        } else {
            MutableLiveData<Resource<BaseModel>> mutableLiveData = viewModel.verifyResult;
            Resource.Companion companion = Resource.Companion;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            mutableLiveData.setValue(companion.error(error));
        }
    }

    @Override
    protected void onCleared() {
        // Runs when the view model is discarded. The shared compositeDisposable receives clear()
        // before the superclass hook runs.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Asks the repository for a reset code for phoneNumber. altPhone both shapes the request and
     * picks the result channel. When non-null, it goes into the two-argument request model and the
     * result goes to altRequestResult. Otherwise the one-argument form is used and the result goes
     * to requestResult.
     */
    public final void requestPasswordReset(String phoneNumber, String altPhone) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        RequestPasswordResetRequestModel request = (altPhone != null)
                ? new RequestPasswordResetRequestModel(phoneNumber, altPhone)
                : new RequestPasswordResetRequestModel(phoneNumber);

        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The chained call's result joins the verify and reset subscriptions in the same
        // compositeDisposable.
        compositeDisposable.add(
                repository.requestPasswordReset(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        (response) -> onRequestSuccess(altPhone, this, response),
                        (Throwable error) -> {
                            onRequestError(altPhone, this, error);
                        }
                )
        );
    }

    /**
     * Sends phoneNumber, the verification code and the new password in one
     * ResetPasswordRequestModel. altPhone is never part of this request; it is carried into the
     * callbacks only to choose between resetResult and altResetResult. Two calls before an answer
     * leave two subscriptions, and with the same altPhone both responses are posted to the same
     * channel.
     */
    public final void resetPassword(String phoneNumber, String verificationCode, String newPassword, String altPhone) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        compositeDisposable.add(
                repository.resetPassword(new ResetPasswordRequestModel(phoneNumber, verificationCode, newPassword)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        (response) -> onResetSuccess(altPhone, this, response),
                        (Throwable error) -> {
                            onResetError(altPhone, this, error);
                        }
                )
        );
    }

    /**
     * Checks verificationCode for phoneNumber. As in requestPasswordReset, a non-null altPhone
     * selects the three-argument request model and the alt channel. Passing the same altPhone at
     * every step keeps all three results on channels of the same kind.
     */
    public final void verifyPasswordResetCode(String phoneNumber, String verificationCode, String altPhone) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        VerifyPasswordResetCodeRequestModel request = (altPhone != null)
                ? new VerifyPasswordResetCodeRequestModel(phoneNumber, verificationCode, altPhone)
                : new VerifyPasswordResetCodeRequestModel(phoneNumber, verificationCode);

        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        compositeDisposable.add(
                repository.verifyPasswordResetCode(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        (response) -> onVerifySuccess(altPhone, this, response),
                        (Throwable error) -> {
                            onVerifyError(altPhone, this, error);
                        }
                )
        );
    }

    /**
     * Each getter returns the read-only view of one channel. The alt getters carry the results of
     * steps that were called with a non-null altPhone.
     */
    public final LiveData<Resource<BaseModel>> getAltRequestResultData() {
        return this.altRequestResultData;
    }

    public final LiveData<Resource<BaseModel>> getRequestResultData() {
        return this.requestResultData;
    }

    public final LiveData<Resource<BaseModel>> getAltResetResultData() {
        return this.altResetResultData;
    }

    public final LiveData<Resource<BaseModel>> getResetResultData() {
        return this.resetResultData;
    }

    public final LiveData<Resource<BaseModel>> getAltVerifyResultData() {
        return this.altVerifyResultData;
    }

    public final LiveData<Resource<BaseModel>> getVerifyResultData() {
        return this.verifyResultData;
    }

    /**
     * Creates six separate MutableLiveData objects and stores each one under both its write field
     * and its read field. None gets an initial value, so an observer receives nothing until a step
     * finishes.
     */
    public ResetPasswordViewModel(io.reactivex.disposables.CompositeDisposable compositeDisposable, PasswordResetRepository repository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
        MutableLiveData<Resource<BaseModel>> mutableLiveData = new MutableLiveData<>();
        this.requestResult = mutableLiveData;
        this.requestResultData = mutableLiveData;
        MutableLiveData<Resource<BaseModel>> mutableLiveData2 = new MutableLiveData<>();
        this.altRequestResult = mutableLiveData2;
        this.altRequestResultData = mutableLiveData2;
        MutableLiveData<Resource<BaseModel>> mutableLiveData3 = new MutableLiveData<>();
        this.verifyResult = mutableLiveData3;
        this.verifyResultData = mutableLiveData3;
        MutableLiveData<Resource<BaseModel>> mutableLiveData4 = new MutableLiveData<>();
        this.altVerifyResult = mutableLiveData4;
        this.altVerifyResultData = mutableLiveData4;
        MutableLiveData<Resource<BaseModel>> mutableLiveData5 = new MutableLiveData<>();
        this.resetResult = mutableLiveData5;
        this.resetResultData = mutableLiveData5;
        MutableLiveData<Resource<BaseModel>> mutableLiveData6 = new MutableLiveData<>();
        this.altResetResult = mutableLiveData6;
        this.altResetResultData = mutableLiveData6;
    }
}
