/*
 * Holds in-app message state for an Android ViewModel. On creation, it fetches messages for the
 * current user's session token on the io scheduler. It posts Resource.success or Resource.error to
 * a LiveData on the main thread. performAction and performActionWithButton send an action on a
 * message and post the outcome to a second LiveData. Every subscription goes into the shared
 * CompositeDisposable, which onCleared clears.
 */
package com.quatatra.app.mvvm.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.repository.InAppMessageRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class InAppMessageViewModel extends ViewModel {
    /**
     * Every request is added here, so clearing it in onCleared disposes the requests still running
     * when the ViewModel goes away.
     */
    private final CompositeDisposable compositeDisposable;
    private final UserRepository userRepository;
    private final InAppMessageRepository inAppMessageRepository;

    /**
     * Points at the same object as inAppMessageData but is typed read-only, so observers cannot
     * post values.
     */
    private final LiveData<Resource<InAppMessageResponse>> inAppMessageResult;
    private MutableLiveData<Resource<InAppMessageResponse>> inAppMessageData;

    /**
     * Read-only view of actionData, shared by both action methods.
     */
    private final LiveData<Resource<BaseModelKT>> actionResult;
    private MutableLiveData<Resource<BaseModelKT>> actionData;

    public InAppMessageViewModel(CompositeDisposable compositeDisposable,
                                 UserRepository userRepository,
                                 InAppMessageRepository inAppMessageRepository) {
        this.compositeDisposable = compositeDisposable;
        this.userRepository = userRepository;
        this.inAppMessageRepository = inAppMessageRepository;

        this.inAppMessageData = new MutableLiveData<>();
        this.inAppMessageResult = inAppMessageData;

        this.actionData = new MutableLiveData<>();
        this.actionResult = actionData;

        // The fetch starts in the constructor, and no public method reloads it, so messages are
        // fetched once for each ViewModel instance.
        loadInAppMessage();
    }

    private void loadInAppMessage() {
        UserModel userModel = userRepository.getCurrentUser();
        // With no current user or no session token, no request is made and the LiveData never gets
        // a value, so observers receive nothing.
        if (userModel != null && userModel.getSessionToken() != null) {
            // observeOn(mainThread) is needed because LiveData.setValue must be called on the main
            // thread.
            compositeDisposable.add(inAppMessageRepository
                    .getInAppMessages(userModel.getSessionToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> inAppMessageData.setValue(Resource.Companion.success(response)),
                            error -> inAppMessageData.setValue(Resource.Companion.error(error))
                    ));
        }
    }

    @Override
    protected void onCleared() {
        // clear() disposes the requests still running and keeps the container usable;
        // super.onCleared runs afterwards.
        compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Passes null as the button slug. The session token comes from the caller, not from
     * userRepository.
     */
    public void performAction(String sessionToken, String messageId, String action) {
        compositeDisposable.add(inAppMessageRepository
                .actOnInAppMessage(sessionToken, messageId, action, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        kt -> actionData.setValue(Resource.Companion.success(kt)),
                        error -> actionData.setValue(Resource.Companion.error(error))
                ));
    }

    /**
     * Works like performAction but also sends the button slug. Both methods write to actionData,
     * so whichever request finishes last sets the value observers see.
     */
    public void performActionWithButton(String sessionToken, String messageId, String action, String buttonSlug) {
        compositeDisposable.add(inAppMessageRepository
                .actOnInAppMessage(sessionToken, messageId, action, buttonSlug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        kt -> actionData.setValue(Resource.Companion.success(kt)),
                        error -> actionData.setValue(Resource.Companion.error(error))
                ));
    }

    public LiveData<Resource<InAppMessageResponse>> getInAppMessage() {
        return inAppMessageResult;
    }

    public LiveData<Resource<BaseModelKT>> getActionResult() {
        return actionResult;
    }
}
