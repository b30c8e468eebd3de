/*
 * Shows the paginated comment thread for one ad and lets the signed-in user post, edit and delete
 * comments. onCreate reads the ad and its id from the intent, sets up the reversed RecyclerView
 * and the adapter's event streams, asks for the first page and then observes the view model. Pages
 * of 20 are requested through loadComments, using the adapter's current comment count as the
 * offset, and the loading and lastPageReached flags that handleCommentsResult updates stop
 * duplicate or useless requests. Post, edit and delete each go through the view model and come
 * back as Resource values. The companion handlers turn the LOADING, SUCCESS and ERROR states of
 * those values into progress dialogs, adapter changes, analytics calls and toasts. Pressing back
 * returns the adapter's current comment list to the caller as the activity result.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppAnalytics
import app.binding.CommentsActivityBinding
import app.settings.LocalRepoCache
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CUDCommentResponseModel
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.CategoriesModel.SubCategoryModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel.CommentModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import me.myatminsoe.mdetect.Rabbit
import me.myatminsoe.mdetect.MDetect
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Hilt injects the adapter and the base-class dependencies, and the view model comes from the
 * viewModels delegate, so none of them is built by hand here.
 */
@AndroidEntryPoint
class CommentsActivity : CommentsActivityBase() {
    /**
     * Ad read from the intent in onCreate, and the source of all analytics fields and of the
     * category lookup. postComment does nothing while it is null.
     */
    private var ad: AdModel? = null
    /**
     * Required id of the ad. onCreate leaves the screen at once when it is null or empty, and
     * loadComments never requests a page without it.
     */
    private var adId: String? = null
    /**
     * Null means nobody is signed in, which sends the comment button to sign-up. The user is read
     * again from userSession when sign-up returns with request code 101.
     */
    private var currentUser: UserModel? = null
    /**
     * Created in onCreate before the adId check, so it is initialised even on the early-exit path.
     */
    private lateinit var tracker: AppAnalytics
    private val viewModel: CommentViewModel by viewModels()

    /**
     * Runs as the edit dialog's show listener, so the whole existing comment is selected and
     * typing replaces it. The dialog argument is not used.
     */
    private fun selectEditText(editText: EditText, di: DialogInterface) {
        editText.selectAll()
    }

    /**
     * Every item gets horizontal padding on both sides and vertical padding on top. Because the
     * layout is reversed, adapter position 0 sits at the bottom of the list, so it also gets
     * bottom padding to keep a gap below the newest row.
     */
    class CommentItemDecoration internal constructor() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val paddingH = view.context.resources.getDimension(R.dimen.view_padding_horizontal)
                .toInt()
            val paddingV = view.context.resources.getDimension(R.dimen.view_padding_vertical)
                .toInt()
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that has no
            // adapter position, such as one being removed. Such a view is treated like any
            // non-first item.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.bottom = paddingV
            }
            outRect.left = paddingH
            outRect.right = paddingH
            outRect.top = paddingV
        }
    }

    /**
     * True from the moment a page is requested until handleCommentsResult sees SUCCESS or ERROR.
     * It keeps repeated scroll events from firing parallel requests for the same offset.
     */
    private var loading = false
    /**
     * Set once a page comes back with fewer than 20 comments, after which neither scrolling nor
     * loadComments requests more.
     */
    private var lastPageReached = false

    private lateinit var binding: CommentsActivityBinding
    /**
     * Holds the comment list, its count, the long-clicked comment and the click streams that
     * onCreate subscribes to.
     */
    @Inject
    lateinit var commentsRecyclerViewAdapter: CommentsAdapter

    /**
     * The offset is the number of comments already in the adapter and the limit is 20. For
     * example, after two full pages commentCount is 40, so the next request asks for comments 40
     * to 59. The response arrives through commentsByAdIdResult, which observeViewModel subscribes
     * to.
     */
    private fun loadComments() {
        if (!loading && !lastPageReached && adId != null) {
            loading = true
            viewModel.fetchComments(adId!!, commentsRecyclerViewAdapter.commentCount, 20)
        }
    }

    /**
     * Target of the delete dialog's positive button. It forwards the chosen comment to
     * deleteComment and ignores the dialog and button arguments.
     */
    private fun confirmDelete(
        activity: CommentsActivity,
        model: CommentModel,
        di: DialogInterface,
        which: Int,
    ) {
        activity.deleteComment(model)
    }

    /**
     * Every call creates a new observable result tied to this activity's lifecycle.
     * handleDeleteCommentResult removes the row only when the server answers with status 200. The
     * !! throws if the comment has no id.
     */
    private fun deleteComment(model: CommentModel) {
        viewModel.deleteComment(model.commentId!!).observe(this) { response: Resource<*> ->
            handleDeleteCommentResult(
                this,
                model,
                response
            )
        }
    }

    /**
     * newComment is the text already converted by onEditConfirmed. The same string is written into
     * the model on success, so the list shows exactly what was sent.
     */
    private fun editComment(model: CommentModel, newComment: String) {
        viewModel.updateComment(model.commentId!!, newComment).observe(this) { response: Resource<*> ->
            handleEditCommentResult(
                this,
                model,
                newComment,
                response
            )
        }
    }

    /**
     * A signed-out user is sent to SignUpActivity with request code 101, and the typed text stays
     * in the box. Posting happens only on a later click, once onActivityResult has refreshed
     * currentUser.
     */
    fun onCommentButtonClick() {
        if (currentUser == null) {
            startActivityForResult(Intent(this, SignUpActivity::class.java), 101)
        } else {
            postComment()
        }
    }

    private fun onSendClick(view: View) {
        onCommentButtonClick()
    }

    /**
     * Runs only with non-empty input, a signed-in user and a loaded ad. It records the comment
     * event through two analytics calls, converts the text if needed and sends it. The outcome
     * comes back through postCommentResult.
     */
    private fun postComment() {
        if (binding.parentLayout.commentEditText.text.isNotEmpty() && currentUser != null && ad != null) {
            val category = ad

            // Filled from the cached category list so the tracked events can carry the slugs
            val categoryModels = arrayOfNulls<CategoryModel>(1)
            val subCategoryModels = arrayOfNulls<SubCategoryModel>(1)
            // The categories come from the local cache as a stream, and findCategoryModels writes
            // any match into the one-element arrays above, which serve as holders the lambda can
            // fill. If the cache is null or nothing matches, the slugs passed below stay null.
            val localCategoryModels =
                LocalRepoCache.getInstance(this@CommentsActivity).categories
            localCategoryModels?.subscribe { categoryModels1: Array<CategoryModel> ->
                findCategoryModels(this, subCategoryModels, categoryModels, categoryModels1)
            }

            // The preloved flag becomes "used" or "new", and the price is formatted with
            // Utils.formatPrice before tracking.
            analytics.trackDealCommentEvent(
                DealFavouriteAndCommentEvent(
                    "regular_install",
                    if (ad!!.isPreloved) "used" else "new",
                    currentUser!!.cityId.toString(),
                    ad!!.category.toString(),
                    ad!!.subCategory.toString(),
                    ad!!.objectId,
                    ad!!.car?.type,
                    ad!!.fashion?.itemType,
                    Utils.formatPrice(ad!!.price),
                    categoryModels[0]?.slug,
                    subCategoryModels[0]?.slug,
                    currentUser!!.id,
                    ad?.property?.type,
                    ad?.property?.sellerType
                )
            )

            // track event
            tracker.logDealComment(
                category!!.category.toString(),
                if (category!!.isPreloved) "used" else "new",
                currentUser!!.cityId.toString(),
                categoryModels[0]?.slug,
                subCategoryModels[0]?.slug,
                category!!.objectId,
                category!!.car?.type,
                category!!.fashion?.itemType,
            )

            // With the default typeface the input is Unicode, so Rabbit.uni2zg converts it to
            // Zawgyi before sending. Any other setting sends the text exactly as typed.
            val sendableComment: String
            sendableComment = if (preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                Rabbit.uni2zg(binding.parentLayout.commentEditText.text.toString())
            } else {
                binding.parentLayout.commentEditText.text.toString()
            }

            // No result is returned here. The outcome is delivered to the postCommentResult
            // observer registered once in observeViewModel.
            viewModel.postComment(
                currentUser!!.id, adId!!,
                sendableComment
            )
        }
    }

    /**
     * These two result streams live for the whole activity and are observed once. Edit and delete
     * instead get a new result object for each call.
     */
    private fun observeViewModel() {
        viewModel.postCommentResult.observe(this) { response: Resource<*> ->
            handlePostCommentResult(
                this,
                response
            )
        }
        viewModel.commentsByAdIdResult.observe(this) { response: Resource<*> ->
            handleCommentsResult(
                this,
                response
            )
        }
    }

    /**
     * Request 100 comes from the replies screen and may carry the comment with its updated reply
     * count, which replaces the matching row. For request 101 the user is reloaded whatever the
     * result code, so a cancelled sign-up leaves currentUser null. Any other code goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> if (resultCode == RESULT_OK && data != null) {
                val updatedComment = data.getParcelableExtra<CommentModel>(
                    "com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity.ARGUMENT_UPDATED_REPLY_COUNT_COMMENT"
                )
                if (updatedComment != null) {
                    commentsRecyclerViewAdapter.updateComment(updatedComment)
                }
            }

            101 -> currentUser = userSession!!.currentUser
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Puts the adapter's list in the result intent before finishing, so the caller sees posted,
     * edited and deleted comments. The cast requires the adapter's list to be an ArrayList at
     * runtime. onCreate also reaches this method when the ad id is missing.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_COMMENT_MODEL_LIST",
            commentsRecyclerViewAdapter.comments as ArrayList<CommentModel>
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Acts on the comment the adapter recorded as long-clicked: menu item 1 opens the edit dialog
     * and item 2 opens the delete confirmation. The superclass result is returned in every case.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        val commentModel = commentsRecyclerViewAdapter.longClickedComment
        if (commentModel != null) {
            when (item.itemId) {
                1 -> {
                    // The edit field is placed in a RelativeLayout with activity-level margins, so
                    // the text does not touch the dialog edges.
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    val paddingH = resources.getDimension(R.dimen.activity_padding_horizontal)
                        .toInt()
                    val paddingV = resources.getDimension(R.dimen.activity_padding_vertical).toInt()
                    params.setMargins(paddingH, paddingV, paddingH, paddingV)
                    val newCommentEditText = EditText(this)
                    newCommentEditText.layoutParams = params
                    // The field starts with the current comment text, which selectEditText then
                    // selects when the dialog is shown.
                    newCommentEditText.setText(commentModel.comment)
                    newCommentEditText.typeface = appTypeface
                    val editCommentLayout = RelativeLayout(this)
                    editCommentLayout.addView(newCommentEditText)
                    val activity = this
                    // The title is drawn in the app typeface when one is set. When the Zawgyi
                    // preference is on but MDetect reports a Unicode device, the button labels are
                    // converted with zg2uni so they still display correctly.
                    val inputDialog = MaterialAlertDialogBuilder(this)
                        .setTitle(
                            if (appTypeface != null) FontUtils.getInstance()
                                .getSpannableStringBuilder(
                                    appTypeface,
                                    getString(R.string.layout_comment_item_label_edit_comment)
                                ) else getString(R.string.layout_comment_item_label_edit_comment)
                        )
                        .setView(editCommentLayout)
                        .setPositiveButton((
                            if (preferences.typeFace == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()
                        ) Rabbit.zg2uni(
                                getString(R.string.DialogYes)
                            ) else getString(R.string.DialogYes)), object : DialogInterface.OnClickListener {
                            // The new text is read from the field only when the user confirms. A
                            // null negative listener simply dismisses the dialog.
                            override fun onClick(di: DialogInterface, which: Int) {
                                onEditConfirmed(newCommentEditText, activity, commentModel, di, which)
                            }
                        })
                        .setNegativeButton((
                            if (preferences.typeFace == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()
                        ) Rabbit.zg2uni(
                                getString(R.string.DialogNo)
                            ) else getString(R.string.DialogNo)
                        ), null)
                        .create()
                    // The listener is attached after create() and before show() so it fires on the
                    // first display.
                    inputDialog.setOnShowListener { dialog: DialogInterface -> selectEditText(newCommentEditText, dialog) }
                    inputDialog.show()
                }

                2 -> {
                    val commentsActivity = this
                    // The delete dialog only asks for confirmation. Removal happens in
                    // handleDeleteCommentResult after the server accepts it.
                    val deleteCommentDialog = MaterialAlertDialogBuilder(this)
                        .setTitle(
                            if (appTypeface != null) FontUtils.getInstance()
                                .getSpannableStringBuilder(
                                    appTypeface,
                                    getString(R.string.activity_comment_label_delete_comment)
                                ) else getString(R.string.activity_comment_label_delete_comment)
                        )
                        .setMessage(
                            if (appTypeface != null) FontUtils.getInstance()
                                .getSpannableStringBuilder(
                                    appTypeface,
                                    getString(R.string.activity_comment_label_confirm_comment_delete)
                                ) else getString(R.string.activity_comment_label_confirm_comment_delete)
                        )
                        .setPositiveButton(
                            (if (preferences.typeFace == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) Rabbit.zg2uni(
                                getString(R.string.activity_comment_label_delete_comment_yes)
                            ) else getString(R.string.activity_comment_label_delete_comment_yes)),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface, which: Int) {
                                    confirmDelete(commentsActivity, commentModel, di, which)
                                }
                            })
                        .setNegativeButton(
                            (if (preferences.typeFace == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) Rabbit.zg2uni(
                                getString(R.string.activity_comment_label_delete_comment_no)
                            ) else getString(R.string.activity_comment_label_delete_comment_no)),
                            null
                        )
                        .create()
                    deleteCommentDialog.show()
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    /**
     * The binding must be inflated before setContentView. The typeface mode, ad, ad id and tracker
     * are set before the adId check, and everything after that check assumes a valid id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommentsActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Companion-level flag that other code reads statically. It is true when the user keeps
        // the default, Unicode, typeface.
        isUnicodeMode = preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT
        ad = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD")
        adId =
            intent.getStringExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD_ID")
        tracker = AppAnalytics(this)
        if (adId == null || adId!!.isEmpty()) {
            onBackPressed()
            return
        }
        commentsRecyclerViewAdapter.typeface = appTypeface
        // The !! assumes the base class has provided userSession by this point.
        currentUser = userSession!!.currentUser
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            title = FontUtils.getInstance()
                .getSpannableStringBuilder(appTypeface, getString(R.string.title_activity_comments))
        }
        // With reverseLayout and stackFromEnd, adapter position 0 is drawn at the bottom next to
        // the input. That is where prependComment inserts a new comment and where
        // scrollToPosition(0) lands.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.parentLayout.commentsRecyclerView.layoutManager = layoutManager
        binding.parentLayout.commentsRecyclerView.adapter = commentsRecyclerViewAdapter
        binding.parentLayout.commentsRecyclerView.addItemDecoration(CommentItemDecoration())
        binding.parentLayout.commentsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The list is reversed, so scrolling up moves towards older comments
                if (dy < 0) {
                    // Example: 8 rows visible, the first visible position 12 and 20 items in total
                    // give 8 + 12 >= 20, so the next page is requested.
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val firstVisibleItemPosition: Int =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // The same guard is checked again inside loadComments, which also needs a
                    // non-null adId.
                    if (!loading && !lastPageReached) {
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            loadComments()
                        }
                    }
                }
            }
        })
        binding.parentLayout.postCommentAppCompatImageView.setOnClickListener {
                view: View ->
            this@CommentsActivity.onSendClick(view)
        }
        // The empty-state message stays hidden until handleCommentsList receives an empty list.
        binding.parentLayout.messageTextView.visibility = View.GONE
        // Requests the first page, at offset 0.
        loadComments()
        // Subscriptions go into the base class's disposables so they can be released with the
        // activity. Each list emission updates the loading and empty-state views.
        disposables.add(commentsRecyclerViewAdapter.commentListSubject.subscribe {
                commentModelList: List<CommentModel?> ->
            handleCommentsList(this, commentModelList)
        })
        // Both a row click and a replies click open CommentRepliesActivity with request code 100,
        // so an updated reply count comes back through onActivityResult.
        disposables.add(commentsRecyclerViewAdapter.itemClicks.subscribe {
                commentModel: CommentModel ->
            openReplies(this, commentModel)
        })
        disposables.add(commentsRecyclerViewAdapter.repliesClicks.subscribe {
                commentModel: CommentModel ->
            openReplyCountComment(this, commentModel)
        })
        // Clicking a commenter's name or avatar opens that user's profile.
        disposables.add(
            commentsRecyclerViewAdapter
                .userClicks
                .subscribe { user: CommentModel.User ->
                    openUserProfile(this, user)
                }
        )
        disposables.add(
            commentsRecyclerViewAdapter
                .historyClicks
                .subscribe { model: CommentModel ->
                    openEditHistory(this, model)
                }
        )
        // Registered after the first loadComments call, so the first page's result must be
        // delivered to an observer that attaches after the request.
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so the comment list is returned in that
        // case as well.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Static so the flag can be read without an activity instance. Only this class can change
         * it.
         */
        @JvmStatic
        var isUnicodeMode = false
            private set

        /**
         * ERROR and SUCCESS both clear loading. With SUCCESS and status 200 the page is appended,
         * and it counts as the last page when it holds fewer than 20 comments: 20 keeps paging and
         * the loading row on, 7 stops both. A SUCCESS without status 200 only clears the flag.
         */
        private fun handleCommentsResult(activity: CommentsActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.ERROR -> {
                    val error = resource.error
                    // Cleared before the null check, so a failed request can be retried by
                    // scrolling even when no error object is present.
                    activity.loading = false
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        activity.analytics.trackAPIResponse(
                            "GET /comments/ads/{adId}/comments",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message

                        )
                        // The server's message is shown only when the error carries a status.
                        // Otherwise a generic load-failure string is used.
                        Toast.makeText(
                            activity,
                            if (errorResult.status != null ) errorResult.message else activity.getString(
                                R.string.activity_comment_message_error_problem_in_loading_comments
                            ),
                            Toast.LENGTH_SHORT

                        ).show()
                    }

                }

                // Nothing to do here, because loadComments already set the loading flag.
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    val result = resource.data as GetCommentsByAdIdResultModel?
                    activity.loading = false
                    if (result != null && result.status == 200) {
                        activity.analytics.trackAPIResponse(
                            "GET /comments/ads/{adId}/comments",
                            "success",
                            "200",
                            result.status.toString(),
                            result.message
                        )
                        activity.commentsRecyclerViewAdapter.addAll(result.commentModelList)
                        activity.lastPageReached = result.commentModelList.size < 20
                        activity.commentsRecyclerViewAdapter.showLoading = !activity.lastPageReached
                        // True only after the first page, when the adapter's count equals the size
                        // of the page just added. For example, a first page of 20 gives 20 == 20
                        // and scrolls to the newest comment, while a second page makes the count
                        // 40 and does not scroll.
                        if (activity.commentsRecyclerViewAdapter.commentCount > 0 && activity.commentsRecyclerViewAdapter.commentCount == result.commentModelList.size) {
                            activity.binding.parentLayout.commentsRecyclerView
                                .scrollToPosition(0)
                        }
                    }
                }
                else -> {
                }
            }
        }

        /**
         * LOADING shows the shared progress dialog, and SUCCESS and ERROR hide it. The isFinishing
         * checks keep the dialog from being touched on a closing activity. A 200 response adds the
         * new comment to the list locally instead of reloading the page.
         */
        private fun handlePostCommentResult(activity: CommentsActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val postCommentResult = resource.data as CUDCommentResponseModel?
                    if (postCommentResult != null && postCommentResult.status == 200) {
                        activity.analytics.trackAPIResponse(
                            "POST /comments",
                            "success",
                            "200",
                            postCommentResult.status.toString(),
                            postCommentResult.message
                        )
                        // The avatar URL is null when the user has no profile image or it has no
                        // medium_view variant.
                        val mediumViewImage = activity.currentUser!!.profileImage?.let {
                            SushiHandler.findImageByField(it, "medium_view")
                        }
                        val commentModel = CommentModel()
                        commentModel.commentId = postCommentResult.commentId
                        commentModel.user = CommentModel.User(
                            activity.currentUser!!.id,
                            activity.currentUser!!.name,
                            activity.currentUser!!.nameUnicode,
                            if ((mediumViewImage != null)) SushiHandler.getImageUrl(mediumViewImage) else null
                        )
                        // Shows the text as typed, not the converted string that was sent. It has
                        // to be read before the input is cleared below.
                        commentModel.comment = activity.binding.parentLayout.commentEditText.text.toString()
                        // The local timestamp uses the same format and zone constants as edit
                        // history, so new rows are formatted like the others.
                        val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
                        val timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                        sdf.timeZone = timeZone
                        commentModel.createdAt = sdf.format(Calendar.getInstance().time)
                        // The comment goes in at position 0, the bottom of the reversed list, and
                        // the scroll below brings it into view.
                        activity.commentsRecyclerViewAdapter.prependComment(commentModel)
                        activity.binding.parentLayout.commentEditText.text.clear()
                        activity.hideKeyboard()
                        val layoutManager: RecyclerView.LayoutManager = activity.binding
                            .parentLayout.commentsRecyclerView.layoutManager!!
                        layoutManager.scrollToPosition(0)
                    }
                }

                Status.ERROR -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val error = resource.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        activity.analytics.trackAPIResponse(
                            "POST /comments",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                        Toast.makeText(
                            activity,
                            if (errorResult.status != null) errorResult.message else activity.getString(
                                R.string.activity_comment_message_error_cannot_post_comment
                            ),
                            Toast.LENGTH_SHORT

                        ).show()
                    }
                }

                Status.LOADING -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
                    }
                }

                else -> {
                }
            }
        }

        /**
         * The row is removed only after a SUCCESS with status 200. Errors leave the list unchanged
         * and show either the server's message or a generic delete-failure string.
         */
        private fun handleDeleteCommentResult(
            activity: CommentsActivity,
            commentModel: CommentModel,
            resource: Resource<*>,
        ) {
            when (resource.status) {
                Status.LOADING -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
                    }
                }

                Status.SUCCESS -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val deleteCommentResult = resource.data as CUDCommentResponseModel?
                    if (deleteCommentResult != null && deleteCommentResult.status == 200) {
                        activity.analytics.trackAPIResponse(
                            "DELETE /comments/{commentId}",
                            "success",
                            "200",
                            deleteCommentResult.status.toString(),
                            deleteCommentResult.message
                        )
                        activity.commentsRecyclerViewAdapter.removeComment(commentModel)
                    }
                }

                Status.ERROR -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val error = resource.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        activity.analytics.trackAPIResponse(
                            "DELETE /comments/{commentId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                        Toast.makeText(
                            activity,
                            if (errorResult.status != null) errorResult.message else activity.getString(
                                R.string.activity_comment_message_error_cannot_delete_comment
                            ),
                            Toast.LENGTH_SHORT

                        ).show()
                    }
                }

                else -> {
                }
            }
        }

        /**
         * On a 200 response the model's text is replaced, the adapter row is refreshed, and a
         * History entry holding the new text and the current time is appended. Errors always show
         * the generic edit-failure string, unlike the other handlers, which prefer the server's
         * message.
         */
        private fun handleEditCommentResult(
            activity: CommentsActivity,
            commentModel: CommentModel,
            newComment: String,
            resource: Resource<*>,
        ) {
            when (resource.status) {
                Status.LOADING -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
                    }
                }

                Status.SUCCESS -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val editCommentResult = resource.data as CUDCommentResponseModel?
                    if (editCommentResult != null && editCommentResult.status == 200) {
                        activity.analytics.trackAPIResponse(
                            "PUT /comments/{commentId}",
                            "success",
                            "200",
                            editCommentResult.status.toString(),
                            editCommentResult.message
                        )
                        commentModel.comment = newComment
                        activity.commentsRecyclerViewAdapter.updateComment(commentModel)
                        val date: String
                        // Keeps the date formatter local, so only the formatted string remains in
                        // scope.
                        run {
                            val sdf = SimpleDateFormat(Conts.TIME_FORMAT)
                            val timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                            sdf.timeZone = timeZone
                            date = sdf.format(Calendar.getInstance().time)
                        }
                        val history = CommentModel.History(commentModel.comment, date)
                        // historyList can be null for a comment that was never edited, so it is
                        // created the first time it is needed.
                        if (commentModel.historyList == null) {
                            commentModel.historyList = ArrayList()
                        }
                        commentModel.historyList!!.add(history)
                    }
                }

                Status.ERROR -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val error = resource.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        activity.analytics.trackAPIResponse(
                            "PUT /comments/{commentId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.activity_comment_message_error_cannot_edit_comment),
                            Toast.LENGTH_SHORT

                        ).show()
                    }
                }

                else -> {
                }
            }
        }

        /**
         * Empty input is ignored, and the dialog still closes. With the default typeface the text
         * is converted to Zawgyi, as postComment does, before editComment sends it.
         */
        private fun onEditConfirmed(
            newCommentEditText: EditText,
            activity: CommentsActivity,
            model: CommentModel,
            di: DialogInterface,
            which: Int,
        ) {
            if (newCommentEditText.text.isNotEmpty()) {
                if (activity.preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
                    val zawgyi: String =
                        Rabbit.uni2zg(newCommentEditText.text.toString())
                    activity.editComment(model, zawgyi)
                } else {
                    activity.editComment(model, newCommentEditText.text.toString())
                }
            }
        }

        /**
         * Any list emission means loading has finished, so the progress bar is hidden. The
         * empty-state message shows only for an empty list.
         */
        private fun handleCommentsList(
            activity: CommentsActivity,
            commentModelList: List<CommentModel?>,
        ) {
            val progressBar = activity.binding.parentLayout.loadingProgressBar
            progressBar.visibility = View.GONE
            if (commentModelList.isEmpty()) {
                activity.binding.parentLayout.messageTextView.visibility = View.VISIBLE
            } else {
                activity.binding.parentLayout.messageTextView.visibility = View.GONE
            }
        }

        /**
         * Passes the whole comment model to the replies screen and expects it back with request
         * code 100.
         */
        private fun openReplies(activity: CommentsActivity, model: CommentModel) {
            val intent = Intent(activity, CommentRepliesActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity.ARGUMENT_COMMENT",
                model
            )
            activity.startActivityForResult(intent, 100)
        }

        /**
         * Opens the same screen with the same extra and request code as openReplies.
         */
        private fun openReplyCountComment(activity: CommentsActivity, model: CommentModel) {
            val intent = Intent(activity, CommentRepliesActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity.ARGUMENT_COMMENT",
                model
            )
            activity.startActivityForResult(intent, 100)
        }

        /**
         * Only the commenter's id is passed, and no result is expected back.
         */
        private fun openUserProfile(activity: CommentsActivity, user: CommentModel.User) {
            val intent = Intent(activity, ViewProfileV2Activity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
                user.userId
            )
            activity.startActivity(intent)
        }

        /**
         * Passes the comment, including any history appended locally after an edit, to the history
         * screen.
         */
        private fun openEditHistory(activity: CommentsActivity, model: CommentModel) {
            val intent = Intent(activity, CommentAndReplyEditHistoriesActivity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity.ARGUMENT_COMMENT_MODEL",
                model
            )
            activity.startActivity(intent)
        }

        /**
         * Called only from postComment after ad has been checked for null. It scans every category
         * and every subcategory without stopping early, so the last match wins. The subcategory is
         * matched across all categories, not only inside the matched category. For example, an ad
         * with category 3 and subcategory 12 fills slot 0 of each array from the entries with
         * those ids, and leaves a slot null when no id matches.
         */
        private fun findCategoryModels(
            activity: CommentsActivity,
            selectedSubCategory: Array<SubCategoryModel?>,
            selectedCategory: Array<CategoryModel?>,
            localCategoryModels: Array<CategoryModel>
        ) {
            for (categoryModel in localCategoryModels) {
                for (subCategoryModel in categoryModel.subCategoryModels) {
                    if (subCategoryModel.subCategoryId == activity.ad!!.subCategory) {
                        selectedSubCategory[0] = subCategoryModel
                    }
                }
                if (categoryModel.categoryId == activity.ad!!.category) {
                    selectedCategory[0] = categoryModel
                }
            }
        }
    }
}
