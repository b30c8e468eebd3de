/*
 * Loads a user's inbox and unread-message count through MessageRepository and publishes each
 * outcome as a Resource on one of three LiveData streams. Every load builds a parameter map, runs
 * the repository call on the io scheduler and switches to the main thread. It then maps success or
 * failure into the matching state. loadInbox and loadInboxPage send the same request and differ
 * only in which stream receives the result. All subscriptions share compositeDisposable.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import app.repository.MessageRepository;

import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class InboxViewModel extends ViewModel {

    /**
     * Supplied by the caller and shared by every load, so onCleared can dispose all outstanding
     * requests at once.
     */
    private final CompositeDisposable compositeDisposable;
    private final MessageRepository repository;
    /**
     * Each mutable state has a read-only twin that is the same object typed as LiveData. Observers
     * use the getters, and only the static callbacks below call setValue.
     */
    private final MutableLiveData<Resource<UnreadMessageCountResultModel>> unreadCountState;
    private final LiveData<Resource<UnreadMessageCountResultModel>> unreadCount;

    /**
     * Receives results from loadInboxPage only, so page results and full-inbox results reach
     * separate observers.
     */
    private final MutableLiveData<Resource<InboxModel>> inboxPageState;
    private final LiveData<Resource<InboxModel>> inboxPage;

    private final MutableLiveData<Resource<InboxModel>> inboxState;
    private final LiveData<Resource<InboxModel>> inbox;

    public InboxViewModel(CompositeDisposable compositeDisposable, MessageRepository repository) {
        super();

        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.compositeDisposable = compositeDisposable;
        this.repository = repository;

        this.unreadCountState = new MutableLiveData<>();
        this.unreadCount = this.unreadCountState;

        this.inboxPageState = new MutableLiveData<>();
        this.inboxPage = this.inboxPageState;

        this.inboxState = new MutableLiveData<>();
        this.inbox = this.inboxState;
    }

    @Override
    protected void onCleared() {
        // Every load adds its subscription to compositeDisposable. clear() is called on it here,
        // before super, when the ViewModel is cleared.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Example: loadInbox("u1", 0, 20, tab) sends {userId=u1, skip=0, limit=20, tab=tab}, with skip
     * and limit boxed as Integers. A null sellerId or inboxTab throws before any request is made.
     */
    public final void loadInbox(String sellerId, int skip, int limit, String inboxTab) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(inboxTab, "inboxTab");

        HashMap<String, Object> inboxParams = new HashMap<>();
        inboxParams.put("userId", sellerId);
        inboxParams.put("skip", skip);
        inboxParams.put("limit", limit);
        inboxParams.put("tab", inboxTab);

        // subscribeOn(io) moves the repository work off the main thread, and observeOn(mainThread)
        // lets the callbacks use setValue, which LiveData accepts only on the main thread.
        // Failures become Resource.error on inboxState rather than being thrown.
        this.compositeDisposable.add(
            this.repository.getInbox(inboxParams)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    // onNext
                    inbox -> onInboxLoaded(InboxViewModel.this, inbox),

                    // onError
                    error -> onInboxLoadFailed(InboxViewModel.this, error)
                )
        );
    }

    public final void loadInboxPage(String sellerId, int skip, int limit, String inboxTab) {
        Intrinsics.checkNotNullParameter(sellerId, "sellerId");
        Intrinsics.checkNotNullParameter(inboxTab, "inboxTab");

        HashMap<String, Object> inboxParams = new HashMap<>();
        inboxParams.put("userId", sellerId);
        inboxParams.put("skip", skip);
        inboxParams.put("limit", limit);
        inboxParams.put("tab", inboxTab);

        // Same parameters and repository call as loadInbox. Only the target stream,
        // inboxPageState, differs.
        this.compositeDisposable.add(
            this.repository.getInbox(inboxParams)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    // onNext
                    inboxPage -> onInboxPageLoaded(InboxViewModel.this, inboxPage),

                    // onError
                    error -> onInboxPageLoadFailed(InboxViewModel.this, error)
                )
        );
    }

    public final void loadUnreadCount(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");

        Map<String, Object> unreadMessageCountParams = new HashMap<>();
        unreadMessageCountParams.put("userId", userId);

        // Sends only userId. Success and failure both land in unreadCountState, again set on the
        // main thread.
        this.compositeDisposable.add(
            this.repository.getUnreadMessageCount(unreadMessageCountParams)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    // onNext
                    unreadCount -> onUnreadCountLoaded(InboxViewModel.this, unreadCount),

                    // onError
                    error -> onUnreadCountLoadFailed(InboxViewModel.this, error)
                )
        );
    }

    /**
     * The static helpers take the ViewModel explicitly. Each wraps the value with
     * Resource.Companion.success or error and sets it on exactly one state.
     */
    private static final void onInboxLoaded(InboxViewModel viewModel, InboxModel inbox) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        viewModel.inboxState.setValue(Resource.Companion.success(inbox));
    }

    private static final void onInboxLoadFailed(InboxViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        MutableLiveData inboxState = viewModel.inboxState;
        Resource.Companion companion = Resource.Companion;
        // A null Throwable would throw here, inside the error callback, before any state is set.
        Intrinsics.checkNotNullExpressionValue(error, "error");

        inboxState.setValue(companion.error(error));
    }

    private static final void onInboxPageLoaded(InboxViewModel viewModel, InboxModel inboxPage) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        viewModel.inboxPageState.setValue(Resource.Companion.success(inboxPage));
    }

    private static final void onInboxPageLoadFailed(InboxViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        MutableLiveData inboxPageState = viewModel.inboxPageState;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(error, "error");

        inboxPageState.setValue(companion.error(error));
    }

    private static final void onUnreadCountLoaded(InboxViewModel viewModel, UnreadMessageCountResultModel unreadCount) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        viewModel.unreadCountState.setValue(Resource.Companion.success(unreadCount));
    }

    private static final void onUnreadCountLoadFailed(InboxViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        MutableLiveData unreadCountState = viewModel.unreadCountState;
        Resource.Companion companion = Resource.Companion;
        Intrinsics.checkNotNullExpressionValue(error, "error");

        unreadCountState.setValue(companion.error(error));
    }

    /**
     * Until the first matching load completes, the stream has no value, because no loading or
     * initial Resource is ever set.
     */
    public final LiveData<Resource<InboxModel>> getInbox() {
        return this.inbox;
    }

    public final LiveData<Resource<InboxModel>> getInboxPage() {
        return this.inboxPage;
    }

    public final LiveData<Resource<UnreadMessageCountResultModel>> getUnreadCount() {
        return this.unreadCount;
    }
}
