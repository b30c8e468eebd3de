/*
 * Backs the chat screens with network calls run through RxJava: each request subscribes on the io
 * scheduler, delivers on the Android main thread, and wraps the outcome as a Resource success or
 * error in LiveData. Two styles coexist: loadAbuseCategories, submitAdRequest and loadInboxByAd
 * write into shared LiveData fields read through getters, while markMessagesAsRead,
 * archiveMessages and markAsSold return a new LiveData per call. Every subscription is added to
 * the injected CompositeDisposable, which onCleared clears, so results still in flight are
 * dropped. Abuse categories are loaded at construction and cached in AppPreferences.
 */
package com.quatatra.app.mvvm.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import app.repository.AdRepository;
import app.repository.AppPreferences;
import app.repository.FeedbackRepository;
import app.repository.MessageRepository;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;
import com.quatatra.app.ui_kotlin.utils.Resource;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel for the Chat screen and related screens ({@link InboxByAdActivity},
 * {@link LeaveFeedbackActivity}).
 */
public final class ChatViewModel extends ViewModel {
    private final MessageRepository repository;
    private final FeedbackRepository feedbackRepository;
    private final AppPreferences localRepository;
    /**
     * Holds every subscription this view model starts, so onCleared can cancel them together.
     */
    private final CompositeDisposable disposables;

    private final MutableLiveData<Resource<BaseModel>> primaryResponse = new MutableLiveData<>();
    /**
     * Read-only alias of primaryResponse: both name one object, so a value set on the mutable
     * field reaches observers of this one, and the other pairs below work the same way.
     */
    private final LiveData<Resource<BaseModel>> primaryResponseData = primaryResponse;

    private final MutableLiveData<Resource<InboxModel>> inboxResponse = new MutableLiveData<>();
    private final LiveData<Resource<InboxModel>> inboxResponseData = inboxResponse;

    private final MutableLiveData<Resource<BaseModel>> reportResponse = new MutableLiveData<>();
    private final LiveData<Resource<BaseModel>> reportResponseData = reportResponse;

    private final MutableLiveData<Resource<GetUnreadMessagesAndActivitiesCountResponse>> unreadCountResponse =
            new MutableLiveData<>();
    private final LiveData<Resource<GetUnreadMessagesAndActivitiesCountResponse>> unreadCountResponseData =
            unreadCountResponse;

    private final MutableLiveData<Resource<LatestMessageByTypeModel>> archiveResponse =
            new MutableLiveData<>();
    private final LiveData<Resource<LatestMessageByTypeModel>> archiveResponseData =
            archiveResponse;

    private final LiveData<Resource<ResponseAbuseCategories>> abuseCategoriesData;
    private MutableLiveData<Resource<BaseModel>> sendResponse = new MutableLiveData<>();
    private final LiveData<Resource<BaseModel>> sendResponseData = sendResponse;
    private boolean pendingUpdate;
    private final AdRepository adRepository;
    /**
     * Created by its initializer before the constructor body runs, so it already exists when the
     * constructor calls loadAbuseCategories.
     */
    private MutableLiveData<Resource<ResponseAbuseCategories>> abuseCategoriesResponse =
            new MutableLiveData<>();

    public ChatViewModel(CompositeDisposable compositeDisposable,
                         FeedbackRepository feedbackRepository,
                         AppPreferences localRepository,
                         MessageRepository repository,
                         AdRepository adRepository) {
        this.disposables = compositeDisposable;
        this.feedbackRepository = feedbackRepository;
        this.localRepository = localRepository;
        this.repository = repository;
        this.adRepository = adRepository;
        // On a cache hit setValue runs right here on the constructing thread, which LiveData
        // allows only on the main thread; abuseCategoriesData is assigned afterwards but names the
        // same object, so that early value is kept.
        loadAbuseCategories();
        this.abuseCategoriesData = abuseCategoriesResponse;
    }

    // Uses the locally cached categories when present; otherwise fetches and caches them.
    public final void loadAbuseCategories() {
        ResponseAbuseCategories res = localRepository.getAbuseCategories();
        // A miss starts the network fetch. A failure is not cached, so a later call retries, while
        // a success is saved and later calls take the else branch.
        if (res == null) {
            this.disposables.add(this.adRepository.getReportReasons()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                // Saved before publishing so any later loadAbuseCategories call
                                // finds it locally.
                                localRepository.setAbuseCategories(response);
                                abuseCategoriesResponse.setValue(Resource.Companion.success(response));
                            },
                            error -> abuseCategoriesResponse.setValue(Resource.Companion.error(error))
                    ));
        } else {
            abuseCategoriesResponse.setValue(Resource.Companion.success(res));
        }
    }

    public final void submitAdRequest(String adId, String packageId, String paymentType, String paymentCardId) {
        // Set before the request starts, so observers see loading, then success or error;
        // overlapping calls all write to this one LiveData in the order they finish.
        sendResponse.setValue(Resource.Companion.loading());
        disposables.add(adRepository.promoteAd(adId, packageId, paymentType, paymentCardId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        res -> sendResponse.setValue(Resource.Companion.success(res)),
                        err -> sendResponse.setValue(Resource.Companion.error(err))
                ));
    }

    public final void setPendingUpdate(boolean update) { this.pendingUpdate = update; }

    public final LiveData<Resource<BaseModel>> markMessagesAsRead(String channelName, String currentUserId) {
        // A new LiveData per call with no loading value; the caller must observe this returned
        // object, and nothing is posted if the view model is cleared first.
        final MutableLiveData<Resource<BaseModel>> updateToReadResponse = new MutableLiveData<>();
        // The repository receives the channel and user under the keys channelName and userId.
        Map<String, String> args = new HashMap<>();
        args.put("channelName", channelName);
        args.put("userId", currentUserId);
        disposables.add(repository
                .markMessagesRead(args)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        res -> updateToReadResponse.setValue(Resource.Companion.success(res)),
                        err -> updateToReadResponse.setValue(Resource.Companion.error(err))
                ));
        return updateToReadResponse;
    }

    @Override
    protected void onCleared() {
        // clear disposes pending requests but, unlike dispose, leaves the container able to accept
        // later subscriptions.
        disposables.clear();
        super.onCleared();
    }

    public final LiveData<Resource<ArchiveMessagesResultModel>> archiveMessages(
            String channelName, String recipientUserId) {
        // As in markMessagesAsRead, each call gets its own LiveData and callers see no loading
        // state.
        final MutableLiveData<Resource<ArchiveMessagesResultModel>> archiveMessageResponse =
                new MutableLiveData<>();
        ArchiveMessagesParameterModel parameterModel =
                new ArchiveMessagesParameterModel(channelName, recipientUserId);

        disposables.add(repository
                .archiveMessages(parameterModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        res -> archiveMessageResponse.setValue(Resource.Companion.success(res)),
                        err -> archiveMessageResponse.setValue(Resource.Companion.error(err))
                ));
        return archiveMessageResponse;
    }

    /**
     * Marks the ad sold (POST /ads/{adId}/status) with where it sold as the details, through the
     * same repository call as the ad page's reportAd, which takes the session token first and the
     * ad id second. Like archiveMessages, each call returns a fresh LiveData.
     */
    public final LiveData<Resource<BaseModel>> markAsSold(String sessionToken, String adId, String soldVia) {
        final MutableLiveData<Resource<BaseModel>> markAsSoldResponse = new MutableLiveData<>();
        // The session token and ad id come first, soldVia goes in the fourth slot, and null and
        // false fill the other two; no loading value is posted.
        disposables.add(adRepository
                .reportAd(sessionToken, adId, null, soldVia, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        res -> markAsSoldResponse.setValue(Resource.Companion.success(res)),
                        err -> markAsSoldResponse.setValue(Resource.Companion.error(err))
                ));
        return markAsSoldResponse;
    }

    /**
     * Each page result replaces the previous value in inboxResponse, so observers that show
     * several pages must keep earlier ones themselves; with overlapping calls, the last to finish
     * wins.
     */
    public final void loadInboxByAd(String adId, int page, int pageSize) {
        disposables.add(repository.getInboxByAd(adId, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        res -> inboxResponse.setValue(Resource.Companion.success(res)),
                        err -> inboxResponse.setValue(Resource.Companion.error(err))
                ));
    }

    public final LiveData<Resource<BaseModel>> getSendResponseData() { return sendResponseData; }
    public final LiveData<Resource<ResponseAbuseCategories>> getAbuseCategoriesData() { return abuseCategoriesData; }
    public final LiveData<Resource<InboxModel>> getInboxResponseData() { return inboxResponseData; }
}
