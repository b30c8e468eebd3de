/*
 * Hosts a profile screen by placing a ViewProfileFragment in a container and turning that
 * fragment's click events into actions: following, blocking, reporting, sharing, signing out,
 * changing password, editing the profile, and opening follower, following, feedback and ad
 * screens. onCreate observes each fragment LiveData and routes it to a handler here. Each handler
 * either starts another activity with a request code or calls UserViewModel or FollowViewModel.
 * Results come back through the view-model LiveData observed in observeViewModels, or through
 * onActivityResult, which resumes work by request code. Fields such as targetUser, blockedUserId
 * and reportDescription carry state from a request to the handler of its result.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.ui.change_password.ChangePasswordActivity
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.ui.signup.UserViewModel
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.parse.ParseUser
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityViewProfileV2Binding
import me.myatminsoe.mdetect.MDetect
import me.myatminsoe.mdetect.Rabbit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.data.repository.UserAbuseRepository
import app.repository.AppPreferences
import javax.inject.Inject
import java.util.ArrayList
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class ViewProfileV2Activity : Hilt_ViewProfileV2Activity() {
    /**
     * Written only by blockUser and read only by the blockUserResultValue observer, so it holds
     * the id from the most recent block request.
     */
    private var blockedUserId: String? = null

    lateinit var binding: ActivityViewProfileV2Binding

    private var profileFragment: ViewProfileFragment? = null
    /**
     * Profile passed as a parcel, if any; onActivityResult also uses it to recompute userId and to
     * choose what to reload.
     */
    private var user: UserModel? = null
    /**
     * Id of the profile being shown, taken from user when present, else from the id extra; used
     * for sharing, reporting and analytics.
     */
    private var userId: String? = null
    private var signOutSource: String? = null
    private var adId: String? = null
    /**
     * Starts empty and is filled by the abuseCategories observer with report-user categories only;
     * the report dialog's adapter and onReportReasonSelected both index into this same list by
     * position.
     */
    private var abuseCategories: MutableList<AbuseCategory> = ArrayList()
    /**
     * Set by handleFollowRequest before any sign-up or follow request, so the 101 result and the
     * followResult observer know whom the follow was for.
     */
    private var targetUser: UserModel? = null
    /**
     * Set when a report reason is picked and read by the accountUpdateResult observer for
     * analytics.
     */
    private var reportDescription: String? = null
    /**
     * Snapshot of the signed-in user, taken in onCreate and refreshed by handleFollowRequest and
     * by a 101 result.
     */
    private var currentUserModel: UserModel? = null
    private val userViewModel: UserViewModel by viewModels()
    private val followViewModel: FollowViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewProfileV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A parcelled user and a bare user id are two ways to open this screen; the code below
        // needs at least one of them.
        user = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL")
        signOutSource = intent.getStringExtra("sign_out_from")
        adId = intent.getStringExtra("ad_id")
        // Example: with a parcelled user whose id is "u1", userId becomes "u1" and the id extra is
        // never read.
        userId = if (user != null) {
            user!!.id
        } else {
            intent.getStringExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID")
        }
        // Read before observeViewModels so the profile-visit analytics call there can use the
        // signed-in id.
        currentUserModel = userSession.currentUser
        // A non-empty userId wins over the parcelled user: the fragment loads by id, and user is
        // kept as the profile being viewed.
        if (!TextUtils.isEmpty(userId)) {
            profileFragment = ViewProfileFragment.newInstanceByUserId(
                userId,
                typeface,
                signOutSource,
                adId
            )
        } else {
            if (user != null) {
                profileFragment = ViewProfileFragment.newInstance(user!!, typeface, signOutSource, adId)
            } else {
                // Neither a user nor an id was given, so there is nothing to show; the return is
                // needed because the code below dereferences profileFragment with !!.
                finish()
                return
            }
        }

        // A fragment restored after a configuration change is reused; otherwise the new one is added.
        val restoredFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container_frame_layout) as? ViewProfileFragment
        if (restoredFragment != null) {
            // The fragment created above is discarded here, and observers attach to the restored
            // instance, so events from the visible fragment still reach this activity.
            profileFragment = restoredFragment
        } else {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container_frame_layout, profileFragment!!)
                .commit()
        }
        // Every observer uses this activity as its lifecycle owner, so they stop with it; each
        // routes one kind of fragment event to the handler named beside it.
        profileFragment!!.feedbackClickLiveData
            .observe(this, this::openFeedbackList)
        profileFragment!!.followerCountLiveData
            .observe(this, this::openFollowersList)
        profileFragment!!.followingCountLiveData
            .observe(this, this::openFollowingList)
        // Called here, after currentUserModel and userId are set, because it sends the
        // profile-visit analytics with both values.
        observeViewModels()
        profileFragment!!.followClickLiveData
            .observe(this, this::handleFollowRequest)
        profileFragment!!.reportUserLiveData
            .observe(this, this::onReportClicked)
        profileFragment!!.shareProfileLiveData
            .observe(this, this::onShareClicked)
        profileFragment!!.helpLiveData
            .observe(this, this::onHelpRequested)
        profileFragment!!.changePasswordLiveData
            .observe(this, this::onChangePasswordRequested)
        profileFragment!!.logOutLiveData
            .observe(this, this::onLogOutRequested)
        profileFragment!!.editProfileLiveData
            .observe(this, this::onEditProfileRequested)
        // A cancel-report event from the fragment is routed to loadFollowStatus, which updates the
        // fragment's report menu items.
        profileFragment!!.cancelReportLiveData
            .observe(this, this::loadFollowStatus)
        profileFragment!!.adClickLiveData
            .observe(this, this::onAdClicked)
        profileFragment!!.blockUserLiveData
            .observe(this, this::showBlockUserDialog)
    }

    /**
     * Handled items return true. Share is skipped when userId is null, and unknown ids go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share_profile -> {
                val id = userId
                if (id != null) {
                    shareProfile(id)
                }
            }
            R.id.action_log_out -> logOut()
            R.id.action_edit_profile -> onEditProfileClicked()
            R.id.action_change_password -> onChangePasswordClicked()
            R.id.action_help -> openFacebookPage()
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * A null model shows nothing. The message is styled with the custom typeface when one exists.
     * Button labels go through Rabbit.uni2zg only when Zawgyi is the chosen typeface and MDetect
     * reports a Unicode device, so the text matches the font in use.
     */
    private fun showBlockUserDialog(userModel: UserModel?) {
        if (userModel != null) {
            val dialog: Dialog = MaterialAlertDialogBuilder(this)
                .setMessage(
                    if (typeface != null) {
                        FontUtils.getInstance().getSpannableStringBuilder(
                            typeface,
                            getString(R.string.label_block_user_alert_message)
                        )
                    } else {
                        getString(R.string.label_block_user_alert_message)
                    }
                )
                .setPositiveButton(
                    if (appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) {
                        Rabbit.uni2zg(getString(R.string.DialogYes))
                    } else {
                        getString(R.string.DialogYes)
                    }
                ) { di, i -> onBlockConfirmed(userModel, di, i) }
                .setNegativeButton(
                    if (appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) {
                        Rabbit.uni2zg(getString(R.string.DialogNo))
                    } else {
                        getString(R.string.DialogNo)
                    }
                ) { dialog, which -> dialog.dismiss() }
                .create()
            dialog.show()
        }
    }

    /**
     * The dialog and button index are not used; only the target user's id is passed on to
     * blockUser.
     */
    private fun onBlockConfirmed(userModel: UserModel, di: DialogInterface, i: Int) {
        blockUser(userModel.id)
    }

    /**
     * Flag 3 and the following title open the shared list screen in its following mode; request
     * code 100 makes onActivityResult reload the profile when that screen returns RESULT_OK.
     */
    private fun openFollowingList(user: UserModel?) {
        if (user != null) {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_FLAG", 3)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_TITLE",
                getString(R.string.activity_view_profile_label_following)
            )
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_USER_ID", user.id)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * Three cases. A signed-out user goes to sign-up. A signed-in user lacking phone, region, city
     * or id goes to registration. A complete user follows the target directly, unless the target
     * is themself. Both detours use request code 101, and onActivityResult retries the follow for
     * targetUser once it returns RESULT_OK.
     */
    private fun handleFollowRequest(user: UserModel?) {
        if (user != null) {
            // Re-read here because the session may have changed since onCreate.
            currentUserModel = userSession.currentUser
            targetUser = user
            if (currentUserModel == null) {
                startActivityForResult(
                    Intent(this, SignUpActivity::class.java),
                    101
                )
            } else if (currentUserModel!!.phone == null || currentUserModel!!.regionId == null || currentUserModel!!.cityId == null
                || currentUserModel!!.id == null
            ) {
                // The account is missing required profile data, so registration has to be completed first
                val intent = Intent(this, RegisterWithFacebookActivity::class.java)
                // Example of the choice: with Zawgyi chosen and a name set, name is passed as is.
                // With no nameUnicode, the name goes through uni2zg. Otherwise nameUnicode is used
                // if present, else an empty string.
                val name: String?
                if (currentUserModel!!.name != null && appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                    name = currentUserModel!!.name
                } else if (currentUserModel!!.nameUnicode == null && currentUserModel!!.name != null) {
                    name = Rabbit.uni2zg(currentUserModel!!.name)
                } else if (currentUserModel!!.nameUnicode != null) {
                    name = currentUserModel!!.nameUnicode
                } else {
                    name = ""
                }
                intent.putExtra("facebook account name", name)
                intent.putExtra(
                    "already exist account",
                    true
                )
                startActivityForResult(intent, 101)
            } else if (currentUserModel!!.id != user.id) {
                // A one-element list is sent, since followUsers accepts several ids; the result
                // arrives through followResult.
                followViewModel.followUsers(currentUserModel!!.id, arrayListOf(user.id), compositeDisposable)
            }
        }
    }

    /**
     * The user argument is not used. On the first click the categories are only requested; the
     * observer fills the list but opens no dialog, so the picker appears on a later click once the
     * list is non-empty.
     */
    private fun onReportClicked(user: UserModel?) {
        if (abuseCategories.isEmpty()) {
            userViewModel.loadAbuseCategories()
        } else {
            reportUser()
        }
    }

    /**
     * Shows the cached categories in a list dialog. A null listener on the negative button just
     * closes it, and picking a row hands its position to onReportReasonSelected.
     */
    private fun reportUser() {
        val adapter = ReportUserAdapter(this, abuseCategories)
        MaterialAlertDialogBuilder(this)
            .setTitle(
                if (typeface != null) {
                    FontUtils.getInstance().getSpannableStringBuilder(
                        typeface, getString(R.string.activity_view_profile_label_title_request_report_reason))
                } else {
                    getString(R.string.activity_view_profile_label_title_request_report_reason)
                }
            )
            .setNegativeButton(
                if (appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) {
                    Rabbit.uni2zg(getString(R.string.DialogNo))
                } else {
                    getString(R.string.DialogNo)
                },
                null
            )
            .setAdapter(adapter) { dialog, which -> onReportReasonSelected(dialog, which) }
            .show()
    }

    /**
     * which is the row position, and it indexes abuseCategories directly because the adapter was
     * built over that same list. The English description is kept for the success analytics, and
     * the request carries the session token, the category's objectId and the viewed userId.
     */
    private fun onReportReasonSelected(dialog: DialogInterface, which: Int) {
        reportDescription = abuseCategories[which].descriptionEn
        userViewModel.updateAccount(
            currentUserModel?.sessionToken,
            abuseCategories[which].objectId,
            null,
            userId
        )
        dialog.dismiss()
    }

    /**
     * Each call returns a fresh LiveData that gets one value on success: true shows the reported
     * message, false shows the revoked one. On failure doOnError shows a toast, the empty error
     * consumer keeps the error from going unhandled, and the LiveData never gets a value.
     */
    private fun reportOrRevokeUser(
        userId: String,
        objectId: String,
        description: String?,
        type: String?
    ): LiveData<Boolean> {
        // Set from the main thread because observeOn switches there before subscribe runs.
        val isReportedLiveData = MutableLiveData<Boolean>()
        compositeDisposable.add(
            UserAbuseRepository.getInstance().maintainUserAbuse(userId, objectId, description, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> Toast.makeText(this, "Problem in reporting", Toast.LENGTH_SHORT).show() }
                .subscribe(
                    { isSuccess ->
                        isReportedLiveData.setValue(isSuccess)
                        Toast.makeText(
                            this,
                            if (isSuccess) R.string.activity_view_profile_message_report_successfully else R.string.activity_view_profile_message_revoke_report_successfully,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                )
                { t -> }
        )
        return isReportedLiveData
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app can take the intent;
     * that case shows a toast instead of crashing.
     */
    private fun openFacebookPage() {
        try {
            startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(
                this,
                getString(R.string.activity_view_profile_label_require_facebook_messenger),
                typeface
            )
        }

    }

    /**
     * Registers one observer per view-model result. Each follows the same pattern: LOADING shows
     * the progress dialog, SUCCESS or ERROR hides it, and the result is logged to analytics. The
     * isFinishing checks keep dialogs off an activity that is closing.
     */
    private fun observeViewModels() {
        analytics.trackProfileVisit(if (currentUserModel == null) null else currentUserModel!!.id, userId)
        userViewModel.profileActionResult
            .observe(this) { resource ->
                when (resource.status) {
                    // This result is the logout response started by fetchProfile in logOut. The
                    // Parse session is cleared on both success and error, but analytics only runs
                    // for a 200 status or a non-null error.
                    Status.SUCCESS -> {
                        val data = resource.data
                        ParseUser.logOutInBackground()
                        userSession.currentUser
                        if (data != null && data.status == 200) {
                            analytics.trackAPIResponse(
                                "POST /users/v2/users/me/logout",
                                "success",
                                "200",
                                data.status.toString(),
                                data.message
                            )
                        }
                    }
                    Status.ERROR -> {
                        val error = resource.error
                        ParseUser.logOutInBackground()
                        if (error != null) {
                            userSession.currentUser
                            val logoutError = ErrorResult.error(error)
                            analytics.trackAPIResponse(
                                "POST /users/v2/users/me/logout",
                                "fail",
                                logoutError.httpResponseCode,
                                logoutError.status?.toString(),
                                logoutError.message
                            )
                        }
                    }
                    else -> {}
                }
            }
        userViewModel.blockUserResultValue
            .observe(this) { resource ->
                when (resource.status) {
                    Status.LOADING -> if (!isFinishing) {
                        DialogUtil.on().showProgressDialog(typeface, this)
                    }
                    Status.SUCCESS -> {
                        val resultModel = resource.data
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        // A success counts only with status 200 and isBlocked true; any other
                        // SUCCESS payload just closes the progress dialog silently.
                        if (resultModel != null && resultModel.status == 200 && resultModel.isBlocked) {
                            analytics.trackAPIResponse(
                                "POST /block",
                                "success",
                                "200",
                                resultModel.status.toString(),
                                resultModel.message
                            )
                            Toast
                                .makeText(
                                    this,
                                    R.string.activity_view_profile_message_block_user_successfully,
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                            // blockedUserId was set in blockUser just before the request, so this
                            // adds that user to the stored blocked list.
                            appPreferences.saveString(blockedUserId)
                        }
                    }
                    Status.ERROR -> {
                        val error = resource.error
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        if (error != null) {
                            val blockError = ErrorResult.error(error)
                            analytics.trackAPIResponse(
                                "POST /block",
                                "fail",
                                blockError.httpResponseCode,
                                blockError.status?.toString(),
                                blockError.message
                            )
                        }
                    }
                    else -> {}
                }
            }
        followViewModel.followResult
            .observe(this) { resource ->
                when (resource.status) {
                    Status.LOADING -> if (!isFinishing) {
                        DialogUtil.on().showProgressDialog(typeface, this)
                    }
                    Status.SUCCESS -> {
                        val model = resource.data
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        // On a 200 status the stored follow state for targetUser is updated. If
                        // the response says the user is now followed, removeEntry runs; otherwise
                        // removeFollowingUser runs. Then the fragment's button shows the new
                        // state.
                        if (model != null && model.status == 200) {
                            analytics.trackAPIResponse(
                                "POST /follow",
                                "success",
                                "200",
                                model.status.toString(),
                                model.message
                            )
                            if (model.isFollowing(targetUser?.id)) {
                                appPreferences.removeEntry(targetUser?.id)
                            } else {
                                appPreferences.removeFollowingUser(targetUser?.id)
                            }
                            // targetUser is non-null here because both follow calls are made only
                            // after handleFollowRequest has set it.
                            profileFragment!!.updateFollowButton(false, model.isFollowing(targetUser!!.id))
                        }
                    }
                    Status.ERROR -> {
                        val error = resource.error
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        if (error != null) {
                            val doFollowError = ErrorResult.error(error)
                            analytics.trackAPIResponse(
                                "POST /follow",
                                "fail",
                                doFollowError.httpResponseCode,
                                doFollowError.status?.toString(),
                                doFollowError.message
                            )
                            // A toast appears only when the error carries a status; errors without
                            // one are logged to analytics only.
                            if (doFollowError.status != null) {
                                Toast.makeText(
                                    this,
                                    doFollowError.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    else -> {}
                }
            }
        userViewModel.abuseCategories
            .observe(this) { resource ->
                val response = resource?.data
                when (resource.status) {
                    // Only categories whose type matches the report-user type are appended, so
                    // categories of other types never reach the report dialog.
                    Status.SUCCESS -> if (response != null
                        && response.result.abuseCategories.isNotEmpty()
                    ) {
                        for (abuseCategory in response.result.abuseCategories) {
                            if (abuseCategory.type == Conts.ReportAdOrUser.REPORT_USER_TYPE) {
                                abuseCategories.add(abuseCategory)
                            }
                        }
                        analytics.trackAPIResponse(
                            "GET /report/config",
                            "success",
                            "200",
                            "200",
                            "success"
                        )
                    }
                    Status.ERROR -> {
                        val error = resource.error
                        if (error != null) {
                            val configError = ErrorResult.error(error)
                            analytics.trackAPIResponse(
                                "GET /report/config",
                                "fail",
                                configError.httpResponseCode,
                                configError.status?.toString(),
                                configError.message
                            )
                            // Any config failure shows the no-internet message, whatever the error
                            // was.
                            ToastUtils.show(
                                this,
                                getString(R.string.activity_quatatra_main_activity_label_no_internet),
                                typeface
                            )
                        }
                    }
                    else -> {}
                }
            }
        userViewModel.accountUpdateResult
            .observe(this) { resource ->
                when (resource.status) {
                    Status.LOADING -> if (!isFinishing) {
                        DialogUtil.on().showProgressDialog(typeface, this)
                    }
                    Status.SUCCESS -> {
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        val data = resource.data
                        // This response counts as a success only when data.status is 0; then the
                        // reason stored in reportDescription is sent to analytics and a toast
                        // confirms.
                        if (data != null && data.status == 0) {
                            analytics.trackAPIResponse(
                                "POST /report/abuse",
                                "success",
                                "200",
                                data.status.toString(),
                                data.message
                            )
                            analytics.trackReportUserSuccess(reportDescription)
                            ToastUtils.show(
                                this,
                                getString(R.string.label_successful_report_user),
                                typeface
                            )
                        }
                    }
                    Status.ERROR -> {
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        val error = resource.error
                        if (error != null) {
                            val reportError = ErrorResult.error(error)
                            analytics.trackAPIResponse(
                                "POST /report/abuse",
                                "fail",
                                reportError.httpResponseCode,
                                reportError.status?.toString(),
                                reportError.message
                            )
                            Toast.makeText(
                                this,
                                reportError.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Request code 106 lets onActivityResult reload the profile when the detail screen returns
     * result code 201.
     */
    private fun openAdDetail(ad: AdModel?) {
        if (ad != null) {
            val intent = Intent(this, AdDetailViewActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            startActivityForResult(intent, 106)
        }
    }

    /**
     * The user is read before completeSignOut runs. finish() only schedules the activity's end, so
     * the key removals and the fetchProfile call below still run afterwards. The fetchProfile
     * response is handled by the profileActionResult observer.
     */
    private fun logOut() {
        val user = userSession.currentUser
        LoginManager.getInstance().logOut()
        completeSignOut(if (user == null) null else user.id)
        if (user != null) {
            appPreferences.removeKey("current_user")
            appPreferences.removeKey("current coin balance")
            appPreferences.removeKey("current bump history")
            appPreferences.removeKey("key_draft_ad")
            appPreferences.removeKey("save_draft_payment_receipt_in_local")
            appPreferences.removeKey("friend invite after sold out")
            appPreferences.removeKey("friend invite after messaged")
            userViewModel.fetchProfile(user.sessionToken)
        }
    }

    /**
     * Clears the stored session and draft keys and marks logout as successful. Then it returns
     * result code 200 to the caller and finishes.
     */
    private fun completeSignOut(objectId: String?) {
        logout(objectId)
        appPreferences.removeKey("current_user")
        appPreferences.removeKey("current coin balance")
        appPreferences.removeKey("current bump history")
        appPreferences.removeKey("save_draft_payment_receipt_in_local")
        appPreferences.removeKey("friend invite after sold out")
        appPreferences.removeKey("friend invite after messaged")
        appPreferences.removeKey("key_draft_ad")
        appPreferences.setLogoutSuccessful(true)
        Toast
            .makeText(
                this,
                R.string.activity_one_kyat_main_message_sign_out_successful,
                Toast.LENGTH_SHORT
            )
            .show()
        setResult(200)
        finish()
    }

    /**
     * blockedUserId is recorded before the request so the success handler knows which user to
     * add to the blocked list.
     */
    private fun blockUser(userId: String) {
        val user = userSession.currentUser
        if (user != null) {
            blockedUserId = userId
            userViewModel.blockUser(user.id, userId)
        }
    }

    /**
     * Changing a password needs a signed-in user with a non-empty phone and a city. Anyone else is
     * sent to registration with request code 105, and a RESULT_OK there opens the change-password
     * screen if a user is then signed in.
     */
    private fun onChangePasswordClicked() {
        val currentUser = userSession.currentUser
        if (currentUser != null && !TextUtils.isEmpty(currentUser.phone)
            && currentUser.cityId != null
        ) {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        } else {
            val intent = Intent(this, RegisterWithFacebookActivity::class.java)
            startActivityForResult(intent, 105)
        }
    }

    /**
     * Without a signed-in user, registration starts with request code 103; the when in
     * onActivityResult has no 103 case, so that result goes to the superclass.
     */
    private fun onEditProfileClicked() {
        if (userSession.currentUser == null) {
            val intent = Intent(this, RegisterWithFacebookActivity::class.java)
            startActivityForResult(intent, 103)
        } else {
            startActivityForResult(Intent(this, EditUserProfileActivity::class.java), 104)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // userId is recomputed from user when one is present, otherwise kept. A profile opened
            // by id alone is reloaded only when it is the signed-in user's own; reload errors are
            // ignored.
            100, 104 -> {
                userId = if (user == null) userId else user!!.id
                if (resultCode == RESULT_OK && userId != null) {
                    if (profileFragment != null) {
                        try {
                            // Example: opened with only id "u1" while the signed-in user's id is
                            // "u1", takeIf keeps currentUserModel and the profile reloads. With
                            // another id, takeIf gives null, !! throws, and the catch drops it.
                            profileFragment!!.reloadProfile((user ?: currentUserModel?.takeIf { it.id == userId })!!)
                        } catch (ex: Exception) {
                        }

                    }
                }
            }
            106 -> {
                userId = if (user == null) userId else user!!.id
                if (resultCode == 201 && data != null) {
                    // The returned ad id is read but not used; only the reload follows.
                    data.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID")
                    if (profileFragment != null) {
                        try {
                            profileFragment!!.reloadProfile((user ?: currentUserModel?.takeIf { it.id == userId })!!)
                        } catch (ex: Exception) {
                        }

                    }
                }
            }
            // Resumes the follow interrupted by sign-up or registration, using the refreshed
            // session and the targetUser stored earlier; a self-follow is skipped, as in
            // handleFollowRequest.
            101 -> {
                if (resultCode == RESULT_OK) {
                    currentUserModel = userSession.currentUser
                    if (currentUserModel?.id != null && targetUser?.id != null) {
                        if (currentUserModel!!.id != targetUser!!.id) {
                            followViewModel.followUsers(
                                currentUserModel!!.id,
                                arrayListOf(targetUser!!.id),
                                compositeDisposable
                            )
                        }
                    }
                }
            }
            105 -> {
                if (resultCode == RESULT_OK) {
                    val user = userSession.currentUser
                    if (user != null) {
                        startActivity(Intent(this, ChangePasswordActivity::class.java))
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes a null id on when the event has no user.
     */
    private fun onShareClicked(user: UserModel?) {
        shareProfile(if (user == null) null else user!!.id)
    }

    private fun onHelpRequested(user: UserModel?) {
        openFacebookPage()
    }

    private fun onAdClicked(ad: AdModel?) {
        openAdDetail(ad)
    }

    private fun onChangePasswordRequested(user: UserModel?) {
        onChangePasswordClicked()
    }

    private fun onLogOutRequested(user: UserModel?) {
        logOut()
    }

    private fun onEditProfileRequested(user: UserModel?) {
        onEditProfileClicked()
    }

    /**
     * Same as openFollowingList but with flag 2 and the followers title; request code 100 shares
     * the same reload path.
     */
    private fun openFollowersList(user: UserModel?) {
        if (user != null) {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_FLAG", 2)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_TITLE",
                getString(R.string.activity_view_profile_label_followers)
            )
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_USER_ID", user.id)
            startActivityForResult(intent, 100)
        }
    }

    private fun openFeedbackList(user: UserModel?) {
        if (user != null) {
            val intent = Intent(this, FeedbackListActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity.ARGUMENT_USER_ID", user.id)
            startActivity(intent)
        }
    }

    /**
     * Runs on a cancel-report event. It passes the signed-in id and the viewed user's id to
     * reportOrRevokeUser with no description or type, and feeds the resulting boolean to
     * updateFollowState.
     */
    private fun loadFollowStatus(userModel: UserModel?) {
        val updatedLoginUserModel = userSession.currentUser
        if (updatedLoginUserModel != null && userModel != null) {
            reportOrRevokeUser(updatedLoginUserModel.id, userModel.id, null, null)
                .observe(this, this::updateFollowState)
        }
    }

    /**
     * A null value is ignored; otherwise the fragment's report menu items are updated with it.
     */
    private fun updateFollowState(isFollowing: Boolean?) {
        if (isFollowing != null) {
            profileFragment!!.updateReportMenuItems(isFollowing)
        }
    }

    /**
     * Inner class so getView can read the activity's preferences and typeface. It shows one
     * category description per row, padded vertically.
     */
    private inner class ReportUserAdapter internal constructor(
        activity: ViewProfileV2Activity,
        abuseCategories: List<AbuseCategory>
    ) : ArrayAdapter<AbuseCategory>(activity, android.R.layout.simple_list_item_1, abuseCategories) {
        /**
         * One holder field is shared by all rows and reassigned on every getView call, from the
         * new view or from a recycled view's tag.
         */
        private var viewHolder: ViewHolder? = null

        override fun getView(i: Int, view: View?, parent: ViewGroup): View {
            var view = view
            // A new row gets its holder stored in the view tag, so a recycled row can skip
            // findViewById and the padding setup.
            if (view == null) {
                view = LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_1, null)
                val padding = parent.context.resources.getDimension(R.dimen.view_padding_vertical)
                        .toInt()
                viewHolder = ViewHolder()
                viewHolder!!.textView = view
                    .findViewById(android.R.id.text1)
                viewHolder!!.textView!!.setPadding(
                    viewHolder!!.textView!!.paddingLeft,
                    padding,
                    viewHolder!!.textView!!.paddingRight,
                    padding
                )
                view.tag = viewHolder
            } else {
                viewHolder = view.tag as ViewHolder
            }
            // Which description is shown depends on isEnglishLanguage first and the stored
            // typeface second. The custom typeface is applied only for the descriptionMm text.
            if (appPreferences.isEnglishLanguage) {
                if (appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                    viewHolder!!.textView!!.text = abuseCategories[i].descriptionMm
                    viewHolder!!.textView!!.typeface = this@ViewProfileV2Activity.typeface
                } else {
                    viewHolder!!.textView!!.text = abuseCategories[i].descriptionMmUnicode
                }
            } else {
                viewHolder!!.textView!!.text = abuseCategories[i].descriptionEn
            }
            return view!!
        }

        inner class ViewHolder {
            var textView: TextView? = null
        }
    }

    companion object

}
