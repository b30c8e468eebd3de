/*
 * Shows one comment and its replies, loads the replies from CommentViewModel in pages of 20 into
 * CommentReplyAdapter, and lets the user post, edit and delete replies. onCreate reads the comment
 * from the intent, sets up the list, an infinite-scroll listener and subscriptions to the
 * adapter's subjects, then calls observeViewModel for the shared post and load results. Edit and
 * delete instead observe the LiveData returned by each call, so the reply being changed reaches
 * the handler. The loading and lastPageReached flags gate every page request, and a null userModel
 * sends posting through SignUpActivity with request code 101. On exit the comment is returned as
 * the result, carrying the adapter's current reply count.
 */
package com.quatatra.app.mvvm.ui.comment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.CUDCommentReplyResponseModel
import com.quatatra.app.data.model.GetCommentRepliesResultModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import app.binding.ActivityCommentRepliesBinding
import me.myatminsoe.mdetect.Rabbit
import me.myatminsoe.mdetect.MDetect
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Uses userSession, analytics, appTypeface, preferences and compositeDisposable, none of which are
 * declared in this class.
 */
class CommentRepliesActivity : CommentRepliesActivityBase() {
    /**
     * Holds the comment header and the reply list, and sends taps back through its subjects. Its
     * replyCount is the offset for the next page, and its selectedReply is the target of
     * context-menu actions.
     */
    @Inject
    lateinit var commentAndRepliesRecyclerViewAdapter: CommentReplyAdapter

    /**
     * Read from the intent in onCreate. Its replyCount is kept in step with the adapter so that
     * onBackPressed can hand the updated comment back. Later uses dereference it with !!, which
     * depends on onCreate returning early when it is null.
     */
    private var passedCommentModel: GetCommentsByAdIdResultModel.CommentModel? = null
    /**
     * Null means not signed in. postReply and the success handler dereference it with !!, so
     * posting only goes ahead once it is set, either here or after the sign-in result.
     */
    private var userModel: UserModel? = null
    private lateinit var binding: ActivityCommentRepliesBinding

    // View model
    private val viewModelLazy = viewModels<CommentViewModel>()

    private fun getViewModel(): CommentViewModel = viewModelLazy.value

    /**
     * True while a page request is in flight. Only the LOADING status sets it, and both SUCCESS
     * and ERROR clear it. It keeps the scroll listener and loadReplies from asking for the same
     * page twice.
     */
    private var loading = false
    /**
     * Becomes true once a page comes back with fewer than 20 replies. After that, no further page
     * requests are made for the lifetime of this activity.
     */
    private var lastPageReached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentRepliesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key must match the one the caller used when putting the comment extra. Any other key
        // yields null here.
        passedCommentModel =
            intent.getParcelableExtra("com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity.ARGUMENT_COMMENT")
        // onBackPressed sets the result and calls finish. The return then skips all the setup
        // below, which would otherwise dereference the missing comment.
        if (passedCommentModel == null) {
            // Cannot continue without getting a comment model
            onBackPressed()
            return
        }
        // try to get user model. Null is ok.
        userModel = userSession.getCurrentUser()

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            // The title is set only when an action bar exists, wrapped in a spannable so that
            // appTypeface applies to it.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // Set the title
            title = FontUtils.getInstance()
                .getSpannableStringBuilder(appTypeface, getString(R.string.title_activity_comment_replies))
        }
        // The comment is given to the adapter before the adapter is attached, so the header row
        // has data when it first binds.
        commentAndRepliesRecyclerViewAdapter.setComment(passedCommentModel, appTypeface)
        binding.parentLayout.commentAndRepliesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.parentLayout.commentAndRepliesRecyclerView.adapter = commentAndRepliesRecyclerViewAdapter
        binding.parentLayout.commentAndRepliesRecyclerView.addItemDecoration(CommentRepliesItemDecoration())
        // Infinite scroll: asks for the next page when the last item comes into view while
        // scrolling down.
        binding.parentLayout.commentAndRepliesRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolling is checked. Upward or sideways scrolling never triggers
                // a page load.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (!loading && !lastPageReached) {
                        // Example: with 5 children on screen, the first visible at position 16 and
                        // 21 items in total, 5 + 16 >= 21, so the next page is requested.
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            loadReplies()
                        }
                    }
                }
            }
        })
        // With no replies, no request is made, so the progress bar has to be hidden here. In every
        // other case onRepliesUpdated hides it.
        if (passedCommentModel!!.replyCount > 0) {
            // Only if there is replies
            loadReplies()
        } else {
            // hide progress bar
            binding.parentLayout.loadingProgressBar.visibility = View.GONE
        }
        // Get the replies, called whenever there is some changes of data
        compositeDisposable.add(commentAndRepliesRecyclerViewAdapter.repliesSubject.subscribe { replies ->
            this@CommentRepliesActivity.onRepliesUpdated(
                replies
            )
        })
        // Get the user who posted the comment
        compositeDisposable.add(commentAndRepliesRecyclerViewAdapter.commentUserSubject
            .subscribe{ user -> openCommentUserProfile(user) })
        // Get the user who posted a reply
        compositeDisposable.add(commentAndRepliesRecyclerViewAdapter.replyUserSubject
            .subscribe{ user -> openReplyUserProfile(user) })
        // Get the comment edit history
        compositeDisposable.add(commentAndRepliesRecyclerViewAdapter.commentSubject
            .subscribe{ commentModel -> openCommentHistory(commentModel) })
        // Get the reply edit history
        compositeDisposable.add(commentAndRepliesRecyclerViewAdapter.replySubject
            .subscribe{ replyModel -> openReplyHistory(replyModel) })
        // The send icon is the only entry point for a new reply. It goes through the sign-in check
        // first.
        binding.parentLayout.postReplyImage.setOnClickListener {
            // check if login
            checkLoginAndPostReply()
        }
        // Subscribes to the shared post and load results. These observers are tied to this
        // activity's lifecycle.
        observeViewModel()
    }

    /**
     * Handle result of loading replies
     *
     * @param repliesResultResource get comment replies result resource
     */
    private fun handleLoadRepliesResult(repliesResultResource: Resource<*>) {
        // The resource is untyped, so data is cast to GetCommentRepliesResultModel before it is
        // used.
        when (repliesResultResource.status) {
            Status.SUCCESS -> {
                loading = false
                val getCommentRepliesResultModel =
                    repliesResultResource.data as GetCommentRepliesResultModel?
                if (getCommentRepliesResultModel != null) {
                    // Only a body status of 200 adds replies. A null body or any other status just
                    // clears the loading flag and leaves the list unchanged.
                    if (getCommentRepliesResultModel.status == 200) {
                        analytics.trackAPIResponse(
                            "GET /comments/{commentId}/replies",
                            "success",
                            "200",
                            getCommentRepliesResultModel.status.toString(),
                            getCommentRepliesResultModel.message
                        )

                        // The page is appended after the replies already shown. The next request's
                        // offset is the adapter's replyCount.
                        commentAndRepliesRecyclerViewAdapter.addAll(getCommentRepliesResultModel.replyModelList)
                        // Check if last page reached (pages hold 20 replies)
                        lastPageReached = getCommentRepliesResultModel.replyModelList.size < 20
                        // setLoading receives true only for a full page of 20, which is exactly
                        // when lastPageReached stays false.
                        commentAndRepliesRecyclerViewAdapter.setLoading(
                            getCommentRepliesResultModel.replyModelList.size >= 20
                        )
                        // Scroll to the end of the list
                        binding.parentLayout.commentAndRepliesRecyclerView.layoutManager!!.scrollToPosition(
                            commentAndRepliesRecyclerViewAdapter.replies.size
                        )
                    }
                }
            }
            Status.ERROR -> {
                // Clearing the flag lets a later scroll retry the same offset, because
                // lastPageReached is unchanged.
                loading = false
                val error = repliesResultResource.error
                // A null error means nothing is tracked and no toast is shown. The loading flag is
                // still cleared.
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    analytics.trackAPIResponse(
                        "GET /comments/{commentId}/replies",
                        "fail",
                        errorResult.httpResponseCode,
                        if (errorResult.status != null) errorResult.status.toString() else null,
                        errorResult.message
                    )
                    // Show error
                    Toast.makeText(
                        this@CommentRepliesActivity,
                        getString(R.string.activity_comment_replies_message_error_problem_in_loading_replies),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The flag is set only when the view model reports LOADING, not when loadReplies
            // issues the request.
            Status.LOADING -> loading = true
        }
    }

    /**
     * Handle result of posting reply
     *
     * @param cudCommentReplyResultResource CUDCommentReplyResult resource
     */
    private fun handlePostReplyResult(cudCommentReplyResultResource: Resource<*>) {
        when (cudCommentReplyResultResource.status) {
            Status.SUCCESS -> {
                // The progress dialog is not touched once the activity is finishing.
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                val cudCommentReplyResultModel =
                    cudCommentReplyResultResource.data as CUDCommentReplyResponseModel?
                if (cudCommentReplyResultModel != null) {
                    if (cudCommentReplyResultModel.status == 200) {
                        analytics.trackAPIResponse(
                            "POST /comments/{commentId}/replies",
                            "success",
                            "200",
                            cudCommentReplyResultModel.status.toString(),
                            cudCommentReplyResultModel.message
                        )

                        // Action success
                        // Update the comment list.
                        val userProfileImageModel = if (userModel!!.profileImage != null) {
                            userModel!!.profileImage!!
                        } else {
                            null
                        }

                        // Get medium view
                        var imageTypeMedium: ImageType? = null
                        if (userProfileImageModel != null) {
                            // Only the "medium_view" image of the profile picture is used. Without
                            // a profile image, or without a match, the reply's user gets a null
                            // image URL.
                            imageTypeMedium = SushiHandler.findImageByField(userProfileImageModel, "medium_view")
                        }

                        // Build replyModel
                        val replyModel = GetCommentRepliesResultModel.ReplyModel()
                        replyModel.replyId = cudCommentReplyResultModel.replyId

                        // Set user
                        replyModel.user = GetCommentRepliesResultModel.ReplyModel.User(
                            userModel!!.id,
                            userModel!!.name,
                            userModel!!.nameUnicode,
                            if (imageTypeMedium != null) SushiHandler.getImageUrl(imageTypeMedium) else null
                        )

                        // Set reply text
                        replyModel.reply = binding.parentLayout.replyEditText.text.toString()
                        // Get the current time
                        val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
                        sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                        val currentDateAndTime = sdf.format(Calendar.getInstance().time)
                        // Set date
                        replyModel.createdAt = currentDateAndTime


                        // Add new reply
                        commentAndRepliesRecyclerViewAdapter.addReply(replyModel)

                        // clear edit text
                        binding.parentLayout.replyEditText.text.clear()

                        // hide keyboard
                        hideKeyboard()

                        // Scroll to the end of the list
                        binding.parentLayout.commentAndRepliesRecyclerView.layoutManager!!.scrollToPosition(
                            commentAndRepliesRecyclerViewAdapter.replies.size
                        )
                    }
                }
            }
            // On error, the input text is kept so the user can try again.
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                val error = cudCommentReplyResultResource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    analytics.trackAPIResponse(
                        "POST /comments/{commentId}/replies",
                        "fail",
                        errorResult.httpResponseCode,
                        if (errorResult.status != null) errorResult.status.toString() else null,
                        errorResult.message
                    )
                    // Show error
                    Toast.makeText(
                        this@CommentRepliesActivity,
                        if (errorResult.status != null) errorResult.message else getString(R.string.activity_comment_replies_message_error_cannot_post_reply),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // A blocking progress dialog covers the request, and both SUCCESS and ERROR hide it
            // again.
            Status.LOADING -> if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
        }
    }

    /**
     * Handle result of editing comment reply
     *
     * @param replyModel        the edited replyModel
     * @param editedReply       the new edited reply
     * @param cudCommentReplyResultResource CUDCommentReplyResult resource
     */
    private fun handleEditReplyResult(
        replyModel: GetCommentRepliesResultModel.ReplyModel,
        editedReply: String,
        cudCommentReplyResultResource: Resource<*>
    ) {
        when (cudCommentReplyResultResource.status) {
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                val cudCommentReplyResult =
                    cudCommentReplyResultResource.data as CUDCommentReplyResponseModel?
                if (cudCommentReplyResult != null) {
                    // On a null body or a status other than 200, the progress dialog is hidden but
                    // the reply is left unchanged.
                    if (cudCommentReplyResult.status == 200) {
                        analytics.trackAPIResponse(
                            "PUT /comments/{commentId}/replies/{replyId}",
                            "success",
                            "200",
                            cudCommentReplyResult.status.toString(),
                            cudCommentReplyResult.message
                        )

                        // Update the edited reply
                        replyModel.reply = editedReply
                        // Update adapter
                        commentAndRepliesRecyclerViewAdapter.updateReply(replyModel)
                        // Add edit history
                        // Current date
                        val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
                        sdf.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                        val currentDateAndTime = sdf.format(Calendar.getInstance().time)
                        val historyModel = GetCommentRepliesResultModel.ReplyModel.History(
                            replyModel.reply, currentDateAndTime
                        )
                        // A reply that has never been edited can have a null history list, so one
                        // is created before the first entry is added.
                        if (replyModel.historyList == null) {
                            replyModel.historyList = ArrayList()
                        }
                        // Each successful edit appends one entry holding the new text and the
                        // local timestamp, in the order the edits happened.
                        replyModel.historyList.add(historyModel)
                    }
                }
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                val error = cudCommentReplyResultResource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    analytics.trackAPIResponse(
                        "PUT /comments/{commentId}/replies/{replyId}",
                        "fail",
                        errorResult.httpResponseCode,
                        if (errorResult.status != null) errorResult.status.toString() else null,
                        errorResult.message
                    )
                    // show error
                    Toast.makeText(
                        this@CommentRepliesActivity,
                        if (errorResult.status != null) errorResult.message else getString(R.string.activity_comment_replies_message_error_cannot_edit_reply),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            Status.LOADING -> if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
        }
    }

    /**
     * Handle result of deleting comment reply
     *
     * @param replyModel        the deleted replyModel
     * @param cudCommentReplyResultResource CUDCommentReplyResult resource
     */
    private fun handleDeleteReplyResult(
        replyModel: GetCommentRepliesResultModel.ReplyModel,
        cudCommentReplyResultResource: Resource<*>
    ) {
        when (cudCommentReplyResultResource.status) {
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                val cudCommentReplyResult =
                    cudCommentReplyResultResource.data as CUDCommentReplyResponseModel?
                if (cudCommentReplyResult != null) {
                    // The reply is removed from the adapter only after the server confirms with
                    // status 200.
                    if (cudCommentReplyResult.status == 200) {
                        analytics.trackAPIResponse(
                            "DELETE /comments/{commentId}/replies/{replyId}",
                            "success",
                            "200",
                            cudCommentReplyResult.status.toString(),
                            cudCommentReplyResult.message
                        )
                        // Remove the deleted reply
                        commentAndRepliesRecyclerViewAdapter.removeReply(replyModel)
                    }
                }
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                val error = cudCommentReplyResultResource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)
                    analytics.trackAPIResponse(
                        "DELETE /comments/{commentId}/replies/{replyId}",
                        "fail",
                        errorResult.httpResponseCode,
                        if (errorResult.status != null) errorResult.status.toString() else null,
                        errorResult.message
                    )
                    // Show error
                    Toast.makeText(
                        this@CommentRepliesActivity,
                        getString(R.string.activity_comment_replies_message_error_cannot_delete_reply),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            Status.LOADING -> if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
        }
    }

    /**
     * Post the reply, starting sign in for result first when the user is not signed in
     */
    private fun checkLoginAndPostReply() {
        // 101 is the request code that onActivityResult matches to resume posting after sign-in.
        if (userModel == null) {
            // When user is not signed in
            // Start sign in activity for result
            val intent = Intent(this, SignUpActivity::class.java)
            startActivityForResult(intent, 101)
        } else {
            postReply()
        }
    }

    /**
     * If user confirmed reply edit, send update to server
     *
     * @param editReplyEditText the edit text view
     * @param replyModel        comment model
     * @param dialog            the alert dialog
     * @param id                reference to the confirm
     */
    private fun onEditReplyConfirmed(
        editReplyEditText: EditText,
        replyModel: GetCommentRepliesResultModel.ReplyModel,
        dialog: DialogInterface,
        id: Int
    ) {
        // If the field is empty, no request is sent and the dialog simply closes. Unchanged text
        // is still sent as an edit.
        if (editReplyEditText.text.isNotEmpty()) {
            // Get the edited reply
            editReply(
                passedCommentModel!!.commentId, replyModel,
                editReplyEditText.text.toString()
            )
        }
    }

    /**
     * Runs from the dialog's show listener, so the pre-filled reply text is fully selected and
     * typing replaces it.
     */
    private fun selectAllText(editReplyEditText: EditText, dialogInterface: DialogInterface) {
        editReplyEditText.selectAll()
    }

    /**
     * User confirmed delete, send delete request to server
     *
     * @param replyModel the comment model
     * @param dialog     the dialog
     * @param id         reference
     */
    private fun onDeleteReplyConfirmed(
        replyModel: GetCommentRepliesResultModel.ReplyModel,
        dialog: DialogInterface,
        id: Int
    ) {
        // The dialog has already confirmed, so the delete request is sent straight away using the
        // parent comment's id.
        deleteReply(passedCommentModel!!.commentId, replyModel)
    }

    /**
     * Apply dialog typeface
     *
     * @param deleteReplyAlertDialog delete comment alert dialog
     * @param dialogInterface        the dialog interface
     */
    private fun applyDialogTypeface(
        deleteReplyAlertDialog: AlertDialog,
        dialogInterface: DialogInterface
    ) {
        // Runs from the show listener, after the dialog is created, so getButton can find the
        // buttons. Without an app typeface, the buttons keep their default font.
        if (appTypeface != null) {
            val yesButton = deleteReplyAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            yesButton?.typeface = appTypeface
            val noButton = deleteReplyAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            noButton?.typeface = appTypeface
        }
    }

    /**
     * Called on every emission of the adapter's reply list, including after adding, removing or
     * updating a reply.
     */
    private fun onRepliesUpdated(replies: List<GetCommentRepliesResultModel.ReplyModel?>?) {
        // Hide progress bar
        binding.parentLayout.loadingProgressBar.visibility = View.GONE
        // Keeps the returned comment's count equal to the adapter's. Example: 3 replies and one
        // deleted gives replyCount 2 on return.
        passedCommentModel!!.replyCount = commentAndRepliesRecyclerViewAdapter.replyCount
    }

    /**
     * Open profile of the comment user
     *
     * @param user user
     */
    private fun openCommentUserProfile(user: GetCommentsByAdIdResultModel.CommentModel.User) {
        // Both the comment author and the reply authors open the same profile screen, passing only
        // the user id under this key.
        val intent = Intent(this, ViewProfileV2Activity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
            user.userId
        )
        startActivity(intent)
    }

    /**
     * Open reply profile activity
     *
     * @param user user
     */
    private fun openReplyUserProfile(user: GetCommentRepliesResultModel.ReplyModel.User) {
        val intent = Intent(this, ViewProfileV2Activity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
            user.userId
        )
        startActivity(intent)
    }

    /**
     * Open comment edit history
     *
     * @param comment comment
     */
    private fun openCommentHistory(comment: GetCommentsByAdIdResultModel.CommentModel?) {
        // The comment and the reply history use different extra keys, so the history screen can
        // tell which kind it received.
        val intent = Intent(this, CommentAndReplyEditHistoriesActivity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity.ARGUMENT_COMMENT_MODEL",
            comment
        )
        startActivity(intent)
    }

    /**
     * Open reply edit history
     *
     * @param replyModel replyModel
     */
    private fun openReplyHistory(replyModel: GetCommentRepliesResultModel.ReplyModel?) {
        val intent = Intent(this, CommentAndReplyEditHistoriesActivity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity.ARGUMENT_REPLY_MODEL",
            replyModel
        )
        startActivity(intent)
    }

    /**
     * Post reply
     */
    private fun postReply() {
        // An empty field sends nothing. The result arrives through postCommentReplyResult, which
        // observeViewModel subscribes to.
        if (binding.parentLayout.replyEditText.text.isNotEmpty()) {
            // Post reply
            val reply = binding.parentLayout.replyEditText.text.toString()
            getViewModel().postCommentReply(userModel!!.id, passedCommentModel!!.commentId, reply)
        }
    }

    /**
     * Load the replies forward
     */
    private fun loadReplies() {
        // Requests 20 replies starting at the number already loaded. Example: with 40 shown, the
        // request uses offset 40 and limit 20.
        if (!loading && !lastPageReached) {
            getViewModel().fetchCommentReplies(
                passedCommentModel!!.commentId,
                commentAndRepliesRecyclerViewAdapter.replyCount,
                20
            )
        }
    }

    /**
     * Edit comment reply
     *
     * @param commentId the id of the comment
     * @param replyModel  the reply model which has to be edited
     * @param editedReply    the edited reply string
     */
    private fun editReply(
        commentId: String, replyModel: GetCommentRepliesResultModel.ReplyModel,
        editedReply: String
    ) {
        // Observes the LiveData returned by this call, so the handler receives this reply and this
        // text together with the result.
        getViewModel().updateCommentReply(commentId, replyModel.replyId, editedReply)
            .observe(this) { cudCommentReplyResultResource ->
                handleEditReplyResult(
                    replyModel,
                    editedReply,
                    cudCommentReplyResultResource
                )
            }
    }

    /**
     * Delete comment reply
     *
     * @param commentId the id of the comment
     * @param replyModel  the reply model which has to be deleted
     */
    private fun deleteReply(
        commentId: String,
        replyModel: GetCommentRepliesResultModel.ReplyModel
    ) {
        // As with editing, the reply is captured in the observer so the success branch knows which
        // row to remove.
        getViewModel().deleteCommentReply(commentId, replyModel.replyId)
            .observe(this) { cudCommentReplyResultResource ->
                handleDeleteReplyResult(
                    replyModel,
                    cudCommentReplyResultResource
                )
            }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The adapter records which reply's context menu was opened. If none is recorded, the
        // selection is ignored.
        val replyModel =
            commentAndRepliesRecyclerViewAdapter.selectedReply
        if (replyModel != null) {
            // 1: edit, 2: remove
            when (item.itemId) {
                // Item ids: 1 opens the edit dialog and 2 opens the delete confirmation. Any other
                // id falls through to super.
                1 -> {
                    // Create a dialog with edit text
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The activity padding dimensions are converted to whole pixels so the edit
                    // field sits inset inside its container.
                    layoutParams.setMargins(
                        resources.getDimension(R.dimen.activity_padding_horizontal)
                            .toInt(),
                        resources.getDimension(R.dimen.activity_padding_vertical)
                            .toInt(),
                        resources.getDimension(R.dimen.activity_padding_horizontal)
                            .toInt(),
                        resources.getDimension(R.dimen.activity_padding_vertical)
                            .toInt()
                    )
                    val editReplyEditText = EditText(this)
                    editReplyEditText.layoutParams = layoutParams
                    // The field is pre-filled with the current text, which selectAllText
                    // highlights once the dialog is shown.
                    editReplyEditText.setText(replyModel.reply)
                    val container = RelativeLayout(this)
                    container.addView(editReplyEditText)
                    val builder = MaterialAlertDialogBuilder(this)
                        .setTitle(
                            if (appTypeface != null) FontUtils.getInstance()
                                .getSpannableStringBuilder(
                                    appTypeface,
                                    getString(R.string.activity_comment_replies_label_edit_comment)
                                ) else getString(R.string.activity_comment_replies_label_edit_comment)
                        )
                        .setView(container)
                        .setPositiveButton(android.R.string.ok) { dialog, id ->
                            onEditReplyConfirmed(
                                editReplyEditText,
                                replyModel,
                                dialog,
                                id
                            )
                        }
                        .setNegativeButton(
                            if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) Rabbit.uni2zg(
                                getString(R.string.DialogNo)
                            ) else getString(R.string.DialogNo),
                            null
                        )
                    val editReplyAlertDialog = builder.create()
                    editReplyAlertDialog.setOnShowListener(DialogInterface.OnShowListener { dialog: DialogInterface ->
                        selectAllText(
                            editReplyEditText,
                            dialog
                        )
                    })
                    editReplyAlertDialog.show()
                }
                2 -> {
                    //Trigger the removal
                    val etDialogBuilder = MaterialAlertDialogBuilder(this)
                        .setTitle(
                            if (appTypeface != null) FontUtils.getInstance()
                                .getSpannableStringBuilder(
                                    appTypeface,
                                    getString(R.string.activity_comment_replies_label_delete_reply)
                                ) else getString(R.string.activity_comment_replies_label_delete_reply)
                        )
                        .setMessage(
                            if (appTypeface != null) FontUtils.getInstance()
                                .getSpannableStringBuilder(
                                    appTypeface,
                                    getString(R.string.activity_comment_replies_label_confirm_reply_delete)
                                ) else getString(R.string.activity_comment_replies_label_confirm_reply_delete)
                        )
                    // The yes and no labels use the same Zawgyi rule as the edit dialog's negative
                    // button.
                    val etYesText =
                        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) Rabbit.uni2zg(
                            getString(R.string.activity_comment_replies_label_delete_reply_yes)
                        ) else getString(R.string.activity_comment_replies_label_delete_reply_yes)
                    val etNoText =
                        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) Rabbit.uni2zg(
                            getString(R.string.activity_comment_replies_label_delete_reply_no)
                        ) else getString(R.string.activity_comment_replies_label_delete_reply_no)
                    val deleteReplyAlertDialog = etDialogBuilder.setPositiveButton(
                        etYesText
                    ) { dialog, id ->
                        onDeleteReplyConfirmed(
                            replyModel,
                            dialog,
                            id
                        )
                    }
                        .setNegativeButton(
                            etNoText,
                            null
                        ).create()
                    // Typeface can only be applied to the buttons once the dialog exists, so it is
                    // set from the show listener rather than on the builder.
                    deleteReplyAlertDialog.setOnShowListener { dialog: DialogInterface ->
                        applyDialogTypeface(
                            deleteReplyAlertDialog,
                            dialog
                        )
                    }
                    deleteReplyAlertDialog.show()
                }
            }
        }
        // Returns super's answer even when one of the two items was handled here.
        return super.onContextItemSelected(item)
    }

    /**
     * Always finishes with RESULT_OK and the comment, which may be null when started without one,
     * so the caller can update its reply count.
     */
    override fun onBackPressed() {
        // Return to the last activity
        val intent = Intent()
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity.ARGUMENT_UPDATED_REPLY_COUNT_COMMENT",
            passedCommentModel
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow takes the same path as the back button, so the result is set
        // either way.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The user is re-read whatever the outcome, and the pending reply is posted only when
        // sign-in returned RESULT_OK.
        if (requestCode == 101) {
            // Sign in finished
            // get updated user model
            userModel = userSession.getCurrentUser()
            if (resultCode == RESULT_OK) {
                postReply()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shared results for posting and paging are observed here once. Edit and delete results are
     * observed per call instead.
     */
    private fun observeViewModel() {
        getViewModel().postCommentReplyResult
            .observe(this) { cudCommentReplyResultResource ->
                handlePostReplyResult(
                    cudCommentReplyResultResource
                )
            }
        getViewModel().commentRepliesResult
            .observe(this) { repliesResultResource ->
                handleLoadRepliesResult(
                    repliesResultResource
                )
            }
    }

    /**
     * Item decoration for the replies list
     */
    class CommentRepliesItemDecoration internal constructor() :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The dimensions are read from resources each time an item is measured.
            val padding_horizontal =
                view.context.resources.getDimension(R.dimen.view_padding_horizontal)
                    .toInt()
            val padding_vertical =
                view.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()

            // Only the first item gets a top offset
            val position = parent.getChildAdapterPosition(view)
            // Example: with 8px vertical padding, the first row gets 8px above it and each row 8px
            // below, so rows are 8px apart, not 16px. A view without an adapter position gets -1
            // and no top offset.
            if (position == 0) {
                outRect.top = padding_vertical
            }
            outRect.left = padding_horizontal
            outRect.right = padding_horizontal
            outRect.bottom = padding_vertical
        }

    }

    companion object
}
