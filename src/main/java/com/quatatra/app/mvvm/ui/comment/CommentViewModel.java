/*
 * Connects comment repository calls to LiveData that screens observe. Each public request method
 * first sets a loading Resource, then subscribes to a repository call on the io scheduler and, on
 * the main thread, replaces that value with success or error. Fetch and post methods write to
 * long-lived fields that screens read through getters, so a newer call overwrites the older
 * result. Update and delete methods create a new LiveData for each call and return it. Every
 * subscription goes into one CompositeDisposable, which onCleared clears.
 */
package com.quatatra.app.mvvm.ui.comment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.CommentRepository;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

public final class CommentViewModel extends ViewModel {
    /**
     * Shared by every request. Clearing it disposes all in-flight subscriptions at once.
     */
    private final CompositeDisposable compositeDisposable;
    private final CommentRepository repository;

    /**
     * Each MutableLiveData is paired with a LiveData field that points to the same object. Getters
     * hand out the read-only type, while only this class calls setValue.
     */
    private final MutableLiveData<Resource<CUDCommentResponseModel>> createCommentResponse;
    private final LiveData<Resource<CUDCommentResponseModel>> createCommentResult;

    private final MutableLiveData<Resource<GetCommentsByAdIdResultModel>> getCommentsResponse;
    private final LiveData<Resource<GetCommentsByAdIdResultModel>> getCommentsResult;

    private final MutableLiveData<Resource<GetCommentsByAdIdResultModel>> commentsByAdIdResponse;
    private final LiveData<Resource<GetCommentsByAdIdResultModel>> commentsByAdIdResult;

    private final MutableLiveData<Resource<CUDCommentReplyResponseModel>> postCommentReplyResponse;
    private final LiveData<Resource<CUDCommentReplyResponseModel>> postCommentReplyResult;

    private final MutableLiveData<Resource<GetCommentRepliesResultModel>> getCommentRepliesResponse;
    private final LiveData<Resource<GetCommentRepliesResultModel>> getCommentRepliesResult;

    /**
     * Both dependencies are supplied from outside and used as given. All LiveData start with no
     * value until a request sets loading.
     */
    public CommentViewModel(CompositeDisposable compositeDisposable, CommentRepository repository) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;

        this.createCommentResponse = new MutableLiveData<>();
        this.createCommentResult = this.createCommentResponse;

        this.getCommentsResponse = new MutableLiveData<>();
        this.getCommentsResult = this.getCommentsResponse;

        this.commentsByAdIdResponse = new MutableLiveData<>();
        this.commentsByAdIdResult = this.commentsByAdIdResponse;

        this.postCommentReplyResponse = new MutableLiveData<>();
        this.postCommentReplyResult = this.postCommentReplyResponse;

        this.getCommentRepliesResponse = new MutableLiveData<>();
        this.getCommentRepliesResult = this.getCommentRepliesResponse;
    }

    /**
     * The loading value is set synchronously, so observers see it before any result. Because
     * setValue is used, this must be called on the main thread. If two fetches overlap, whichever
     * finishes later leaves its value on getCommentRepliesResponse.
     */
    public void fetchCommentReplies(String commentId, int pageNumber, int pageSize) {
        getCommentRepliesResponse.setValue(Resource.Companion.loading());
        compositeDisposable.add(
                repository.getCommentReplies(commentId, pageNumber, pageSize)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onCommentRepliesFetched(this, data)
                                , (error) ->
                                        onCommentRepliesError(this, error)
                        )
        );
    }

    /**
     * Page number and size go to the repository unchanged. The outcome lands on
     * getCommentsResponse, which getCommentsByAdIdResult exposes.
     */
    public void fetchComments(String adId, int pageNumber, int pageSize) {
        getCommentsResponse.setValue(Resource.Companion.loading());
        compositeDisposable.add(
                repository.getComments(adId, pageNumber, pageSize)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onCommentsFetched(this, data)
                                , (error) ->
                                        onCommentsError(this, error)
                        )
        );
    }

    /**
     * Builds the request body from user id, ad id and text; the result is exposed through
     * getPostCommentResult.
     */
    public void postComment(String userId, String adId, String comment) {
        createCommentResponse.setValue(Resource.Companion.loading());
        compositeDisposable.add(
                repository.postComment(new PostCommentRequestModel(userId, adId, comment))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onPostCommentSuccess(this, data)
                                , (error) ->
                                        onPostCommentError(this, error)
                        )
        );
    }

    /**
     * The comment id goes to the repository separately from the body, which holds only the user id
     * and reply text.
     */
    public void postCommentReply(String userId, String commentId, String reply) {
        postCommentReplyResponse.setValue(Resource.Companion.loading());
        compositeDisposable.add(
                repository.postCommentReply(commentId, new PostCommentReplyRequestModel(userId, reply))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onPostCommentReplySuccess(this, data)
                                , (error) ->
                                        onPostCommentReplyError(this, error)
                        )
        );
    }

    /**
     * The returned LiveData already holds loading, and only holders of this reference receive the
     * result. The ViewModel keeps no copy, so each call stays separate from other updates.
     */
    public LiveData<Resource<CUDCommentResponseModel>> updateComment(String commentId, String newComment) {
        MutableLiveData<Resource<CUDCommentResponseModel>> updateCommentResponse = new MutableLiveData<>();
        updateCommentResponse.setValue(Resource.Companion.loading());

        compositeDisposable.add(
                repository.updateComment(commentId, new UpdateCommentRequestModel(newComment))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onUpdateCommentSuccess(updateCommentResponse, data)
                                , (error) ->
                                        onUpdateCommentError(updateCommentResponse, error)
                        )
        );

        return updateCommentResponse;
    }

    /**
     * Needs both the parent comment id and the reply id; follows the same per-call LiveData
     * pattern as updateComment.
     */
    public LiveData<Resource<CUDCommentReplyResponseModel>> updateCommentReply(String commentId, String replyId, String newReply) {
        MutableLiveData<Resource<CUDCommentReplyResponseModel>> updateCommentReplyResponse = new MutableLiveData<>();
        updateCommentReplyResponse.setValue(Resource.Companion.loading());

        compositeDisposable.add(
                repository.updateCommentReply(commentId, replyId, new UpdateCommentReplyRequestModel(newReply))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onUpdateCommentReplySuccess(updateCommentReplyResponse, data)
                                , (error) ->
                                        onUpdateCommentReplyError(updateCommentReplyResponse, error)
                        )
        );

        return updateCommentReplyResponse;
    }

    /**
     * After clear, no pending subscription can call setValue on any LiveData. The container also
     * stays usable for later add calls.
     */
    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Returns a new LiveData that starts at loading and ends with the deletion result or error.
     */
    public LiveData<Resource<CUDCommentResponseModel>> deleteComment(String commentId) {
        MutableLiveData<Resource<CUDCommentResponseModel>> deleteCommentResponse = new MutableLiveData<>();
        deleteCommentResponse.setValue(Resource.Companion.loading());

        compositeDisposable.add(
                repository.deleteComment(commentId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onDeleteCommentSuccess(deleteCommentResponse, data)
                                , (error) ->
                                        onDeleteCommentError(deleteCommentResponse, error)
                        )
        );

        return deleteCommentResponse;
    }

    /**
     * Same per-call pattern as deleteComment, but addressed by both comment id and reply id.
     */
    public LiveData<Resource<CUDCommentReplyResponseModel>> deleteCommentReply(String commentId, String replyId) {
        MutableLiveData<Resource<CUDCommentReplyResponseModel>> deleteCommentReplyResponse = new MutableLiveData<>();
        deleteCommentReplyResponse.setValue(Resource.Companion.loading());

        compositeDisposable.add(
                repository.deleteCommentReply(commentId, replyId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((data) ->
                                        onDeleteCommentReplySuccess(deleteCommentReplyResponse, data)
                                , (error) ->
                                        onDeleteCommentReplyError(deleteCommentReplyResponse, error)
                        )
        );

        return deleteCommentReplyResponse;
    }

    /**
     * The helpers below are static and get their target explicitly: either the ViewModel whose
     * shared field they write, or the per-call LiveData. Because of observeOn they run on the main
     * thread, which setValue requires.
     */
    private static void onDeleteCommentReplyError(MutableLiveData<Resource<CUDCommentReplyResponseModel>> deleteCommentReplyResponse, Throwable error) {
        deleteCommentReplyResponse.setValue(Resource.Companion.error(error));
    }

    private static void onCommentRepliesFetched(CommentViewModel commentViewModel, GetCommentRepliesResultModel result) {
        commentViewModel.getCommentRepliesResponse.setValue(Resource.Companion.success(result));
    }

    private static void onCommentRepliesError(CommentViewModel commentViewModel, Throwable error) {
        commentViewModel.getCommentRepliesResponse.setValue(Resource.Companion.error(error));
    }

    private static void onCommentsFetched(CommentViewModel commentViewModel, GetCommentsByAdIdResultModel result) {
        commentViewModel.getCommentsResponse.setValue(Resource.Companion.success(result));
    }

    private static void onCommentsError(CommentViewModel commentViewModel, Throwable error) {
        commentViewModel.getCommentsResponse.setValue(Resource.Companion.error(error));
    }

    private static void onPostCommentSuccess(CommentViewModel commentViewModel, CUDCommentResponseModel result) {
        commentViewModel.createCommentResponse.setValue(Resource.Companion.success(result));
    }

    private static void onPostCommentError(CommentViewModel commentViewModel, Throwable error) {
        commentViewModel.createCommentResponse.setValue(Resource.Companion.error(error));
    }

    private static void onPostCommentReplySuccess(CommentViewModel viewModel, CUDCommentReplyResponseModel result) {
        viewModel.postCommentReplyResponse.setValue(Resource.Companion.success(result));
    }

    private static void onPostCommentReplyError(CommentViewModel viewModel, Throwable error) {
        viewModel.postCommentReplyResponse.setValue(Resource.Companion.error(error));
    }

    private static void onUpdateCommentSuccess(MutableLiveData<Resource<CUDCommentResponseModel>> updateCommentResponse, CUDCommentResponseModel result) {
        updateCommentResponse.setValue(Resource.Companion.success(result));
    }

    private static void onUpdateCommentError(MutableLiveData<Resource<CUDCommentResponseModel>> updateCommentResponse, Throwable error) {
        updateCommentResponse.setValue(Resource.Companion.error(error));
    }

    private static void onUpdateCommentReplySuccess(MutableLiveData<Resource<CUDCommentReplyResponseModel>> updateCommentReplyResponse, CUDCommentReplyResponseModel result) {
        updateCommentReplyResponse.setValue(Resource.Companion.success(result));
    }

    private static void onUpdateCommentReplyError(MutableLiveData<Resource<CUDCommentReplyResponseModel>> updateCommentReplyResponse, Throwable error) {
        updateCommentReplyResponse.setValue(Resource.Companion.error(error));
    }

    private static void onDeleteCommentSuccess(MutableLiveData<Resource<CUDCommentResponseModel>> deleteCommentResponse, CUDCommentResponseModel result) {
        deleteCommentResponse.setValue(Resource.Companion.success(result));
    }

    private static void onDeleteCommentError(MutableLiveData<Resource<CUDCommentResponseModel>> deleteCommentResponse, Throwable error) {
        deleteCommentResponse.setValue(Resource.Companion.error(error));
    }

    private static void onDeleteCommentReplySuccess(MutableLiveData<Resource<CUDCommentReplyResponseModel>> deleteCommentReplyResponse, CUDCommentReplyResponseModel result) {
        deleteCommentReplyResponse.setValue(Resource.Companion.success(result));
    }

    /**
     * Fed only by fetchCommentReplies.
     */
    public LiveData<Resource<GetCommentRepliesResultModel>> getCommentRepliesResult() {
        return getCommentRepliesResult;
    }

    /**
     * Returns the LiveData that fetchComments writes to.
     */
    public LiveData<Resource<GetCommentsByAdIdResultModel>> getCommentsByAdIdResult() {
        return getCommentsResult;
    }

    /**
     * Fed only by postCommentReply.
     */
    public LiveData<Resource<CUDCommentReplyResponseModel>> getPostCommentReplyResult() {
        return postCommentReplyResult;
    }

    /**
     * Fed only by postComment.
     */
    public LiveData<Resource<CUDCommentResponseModel>> getPostCommentResult() {
        return createCommentResult;
    }
}
