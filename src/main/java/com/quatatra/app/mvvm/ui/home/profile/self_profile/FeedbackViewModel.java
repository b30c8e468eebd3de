/*
 * Loads a user's feedback list and runs a two-step flow that checks eligibility and then leaves
 * feedback, publishing each outcome as a Resource on LiveData for the UI to observe. Network calls
 * come from FeedbackRepository, run on the io scheduler and are delivered on the main thread so
 * that setValue can be used. Every subscription is added to the shared CompositeDisposable, which
 * onCleared clears. Failures at either step of the leave flow land on baseResult as error
 * Resources.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.FeedbackRepository;

import io.reactivex.Single;

public final class FeedbackViewModel extends ViewModel {
   private final CompositeDisposable compositeDisposable;
   private final FeedbackRepository repository;
   private final MutableLiveData<Resource<FeedbackCountModel>> feedbackCountSource;
   private final LiveData<Resource<FeedbackCountModel>> feedbackCount;
   private final MutableLiveData<Resource<FeedbackCountModel>> eligibilitySource;
   private final LiveData<Resource<FeedbackCountModel>> eligibility;
   private final MutableLiveData<Resource<CheckFeedbackEligibilityResultModel>> eligibilityResultSource;
   private final LiveData<Resource<CheckFeedbackEligibilityResultModel>> eligibilityResult;
   private final MutableLiveData<Resource<FeedbackListResponseModel>> feedbackListSource;
   private final LiveData<Resource<FeedbackListResponseModel>> feedbackList;
   private final MutableLiveData<Resource<BaseModel>> baseResultSource;
   private final LiveData<Resource<BaseModel>> baseResult;

   public FeedbackViewModel(CompositeDisposable compositeDisposable, FeedbackRepository repository) {
      super();
      this.compositeDisposable = compositeDisposable;
      this.repository = repository;
      // Each public LiveData is the same object as its MutableLiveData source, only typed
      // read-only so observers cannot post values.
      this.feedbackCountSource = new MutableLiveData<>();
      this.feedbackCount = this.feedbackCountSource;
      this.eligibilitySource = new MutableLiveData<>();
      this.eligibility = this.eligibilitySource;
      this.eligibilityResultSource = new MutableLiveData<>();
      this.eligibilityResult = this.eligibilityResultSource;
      this.feedbackListSource = new MutableLiveData<>();
      this.feedbackList = this.feedbackListSource;
      this.baseResultSource = new MutableLiveData<>();
      this.baseResult = this.baseResultSource;
   }

   /**
    * Collapses the check into one flag that is true only if the call succeeded and the user is
    * eligible. A successful response with isEligibile false yields false and stops the flow.
    */
   private static final Single<Boolean> checkAndLeaveFeedback$toEligibilityObservable(CheckFeedbackEligibilityResultModel checkFeedbackEligibilityResultModel) {
      return io.reactivex.Single.just(checkFeedbackEligibilityResultModel.isSuccess() && checkFeedbackEligibilityResultModel.isEligibile());
   }

   // Passes the eligibility flag through unchanged, so only eligible results continue
   private static final boolean checkAndLeaveFeedback$unboxEligibility(boolean eligible) {
      return eligible;
   }

   /**
    * Sends the feedback on the io scheduler and returns to the main thread. doOnError publishes
    * any failure to baseResult before it reaches the subscriber.
    */
   private static final Single<BaseModel> checkAndLeaveFeedback$leaveFeedbackAfterCheck(FeedbackViewModel viewModel, LeaveFeedbackParameterModel feedback, Boolean eligible) {
      return viewModel.repository.leaveFeedback(feedback).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnError(error -> viewModel.publishLeaveError(error));
   }

   @Override
   protected void onCleared() {
      // Disposes every pending request so that no callback writes LiveData after the ViewModel is
      // gone. Using clear rather than dispose keeps the container usable.
      this.compositeDisposable.clear();
      super.onCleared();
   }

   public final LiveData<Resource<FeedbackListResponseModel>> getFeedbackList() {
      return this.feedbackList;
   }

   /**
    * Fetches the given page of feedback for userId and publishes it, or the error, on
    * feedbackList. Calling observeOn before subscribeOn does not change the outcome: the request
    * still runs on io and results still arrive on main.
    */
   public final void loadFeedbackCount(String userId, int page) {
      this.compositeDisposable.add(this.repository.getFeedbackList(userId, page).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
            feedbackList -> this.publishFeedbackList(feedbackList),
            error -> this.publishFeedbackListError(error)));
   }

   /**
    * The eligibility check runs first, and if it fails, doOnError publishes the error to
    * baseResult. A passing check becomes true, survives the filter and turns the chain into a
    * Maybe. A false flag completes the chain empty, so leaveFeedback is never called and
    * baseResult gets nothing. Only on a true flag is the feedback sent, and its success is then
    * published to baseResult.
    */
   public final void checkAndLeaveFeedback(LeaveFeedbackParameterModel feedback, CheckFeedbackEligibilityRequestModel eligibility) {
      this.compositeDisposable.add(this.repository.checkFeedbackEligibility(eligibility).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnError(error -> this.publishEligibilityError(error))
            .flatMap(result -> FeedbackViewModel.checkAndLeaveFeedback$toEligibilityObservable(result))
            .filter(eligible -> FeedbackViewModel.checkAndLeaveFeedback$unboxEligibility((boolean) eligible))
            .flatMapSingleElement(eligible -> FeedbackViewModel.checkAndLeaveFeedback$leaveFeedbackAfterCheck(this, feedback, eligible))
            .subscribe(result -> this.publishBaseSuccess(result),
                  error -> { /* already published to baseResult by the doOnError steps */ }));
   }

   private final void publishFeedbackList(FeedbackListResponseModel feedbackList) {
      this.feedbackListSource.setValue(Resource.Companion.success(feedbackList));
   }

   private final void publishFeedbackListError(Throwable error) {
      MutableLiveData source = this.feedbackListSource;
      Resource.Companion companion = Resource.Companion;
      source.setValue(companion.error(error));
   }

   /**
    * Shares baseResult with leave-feedback errors, so observers can tell the two failures apart
    * only by the throwable.
    */
   private final void publishEligibilityError(Throwable error) {
      MutableLiveData source = this.baseResultSource;
      Resource.Companion companion = Resource.Companion;
      source.setValue(companion.error(error));
   }

   private final void publishLeaveError(Throwable error) {
      MutableLiveData source = this.baseResultSource;
      Resource.Companion companion = Resource.Companion;
      source.setValue(companion.error(error));
   }

   private final void publishBaseSuccess(BaseModel result) {
      this.baseResultSource.setValue(Resource.Companion.success(result));
   }

   private final void publishBaseError(Throwable error) {
      MutableLiveData source = this.baseResultSource;
      Resource.Companion companion = Resource.Companion;
      source.setValue(companion.error(error));
   }

   public final LiveData<Resource<BaseModel>> getBaseResult() {
      return this.baseResult;
   }
}
