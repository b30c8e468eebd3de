/*
 * Shows one user's profile, choosing between the logged-in user's own layout (currentUserLayout)
 * and another user's layout (otherUserLayout). The companion factories put the user or user id
 * into arguments; onCreate reads them, and onViewCreated sets up the toolbar, starts observing the
 * view models, then either binds the own profile at once or loads the other user from the server
 * and asks for the follow state. Taps and menu choices are mostly not acted on here but posted to
 * public LiveData fields with the shown user, for the host to observe. Each resume shows the
 * cached coin balance, checks stored coin transactions and reloads the balance, and every server
 * result is also reported to the event tracker.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.data.model.FollowingUsersModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.model.bump_ads.CoinBalance
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus
import com.quatatra.app.data.model.bump_ads.TransactionStatus
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.InAppMessageButtonType
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryActivity
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.ui.signup.UserViewModel
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.loadCircularImage
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.receiver.PushBroadcastReceiver
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import app.analytics.AppAnalytics
import app.binding.ViewProfileFragmentBinding
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.ui.adapter.AdListingPagerAdapterV2
import com.quatatra.app.ui.adapter.OtherUserAdListingPagerAdapter
import com.tooltip.Tooltip
import com.bumptech.glide.request.RequestOptions
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class ViewProfileFragment : Hilt_ViewProfileFragment() {

    companion object {

        /**
         * Kept in the companion object, so every instance shares one value and each factory call
         * replaces it for all of them; menu titles, badge tooltips and coin labels read it, and a
         * null value leaves their default typeface.
         */
        private var customTypeface: Typeface? = null

        fun newInstance(
          user: UserModel?,
          typeface: Typeface?,
          signOutFrom: String?,
          adId: String?
        ): ViewProfileFragment {
            // Fails fast with IllegalArgumentException instead of creating a profile screen with
            // nothing to show; onCreate later takes the user id from this parcelled user.
            requireNotNull(user) { "userModel is required" }
            customTypeface = typeface
            val viewProfileFragment = ViewProfileFragment()
            val bundle = Bundle()
            // This key and the ARGUMENT_USER_ID key must match the strings read back in onCreate,
            // or the user and id are silently lost.
            bundle.putParcelable("com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment.ARGUMENT_USER", user)
            bundle.putString("sign_out_from", signOutFrom)
            bundle.putString("ad_id", adId)
            viewProfileFragment.arguments = bundle
            return viewProfileFragment
        }

        /**
         * Puts only the id into the arguments; onViewCreated later decides whether it belongs to
         * the logged-in user or has to be loaded from the server.
         */
        fun newInstanceByUserId(
          userId: String?,
          typeface: Typeface?,
          signOutFrom: String?,
          adId: String?,
          fromMessage: Boolean = false
        ): ViewProfileFragment {
            requireNotNull(userId) { "userId is required" }
            customTypeface = typeface
            val viewProfileFragment = ViewProfileFragment()
            val bundle = Bundle()
            bundle.putString("com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment.ARGUMENT_USER_ID", userId)
            bundle.putString("sign_out_from", signOutFrom)
            bundle.putString("ad_id", adId)
            viewProfileFragment.arguments = bundle
            return viewProfileFragment
        }
    }

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Kept as fields because the abuse check answers asynchronously and updateReportMenuItems can
     * be called later by the host, and both toggle these two items after setupToolbar has found
     * them.
     */
    private var reportUserItem: MenuItem? = null
    private var cancelReportUserItem: MenuItem? = null
    /**
     * Filled from the arguments in onCreate, from the parcelled user when no id was given, and
     * overwritten by bindCurrentUser; it decides which layout and which menu items apply.
     */
    private var userId: String? = null
    /**
     * The user whose data is shown; it stays null until it comes from the arguments, from the
     * logged-in user or from the server, and the follow, count and menu actions do nothing while
     * it is null.
     */
    private var profileUser: UserModel? = null
    private var currentLoginUser: UserModel? = null
    private var otherUserPagerAdapter: OtherUserAdListingPagerAdapter? = null
    private var currentUserPagerAdapter: AdListingPagerAdapterV2? = null
    /**
     * Copy of localRepository.coinBalance; the cached value -1 is shown as "0" instead of being
     * formatted.
     */
    private var coinBalance = 0
    private lateinit var screenTracker: AppAnalytics
    /**
     * Created in onCreateView; nearly every access below uses !!, so those methods throw if they
     * run when no view exists.
     */
    private var binding: ViewProfileFragmentBinding? = null
    private var signOutFrom: String? = null
    private var phoneNumber: String? = null
    private var adId: String? = null

    val profileLiveData: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * Posted with profileUser when a follower or following count or label is tapped in either
     * layout.
     */
    val followerCountLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val followingCountLiveData: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * Posted by onFollowClick; the follow request itself is not made in this class, and the host
     * reports the outcome through updateFollowerCount.
     */
    val followClickLiveData: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * This field and the menu-action fields after it are posted by onMenuItemSelected with the
     * shown user, one per toolbar menu item; the rating field is posted from onProfileActionClick.
     */
    val shareProfileLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val editProfileLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val helpLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val changePasswordLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val logOutLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val reportUserLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val cancelReportLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val feedbackClickLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val blockUserLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val adClickLiveData: MutableLiveData<AdModel> = MutableLiveData()
    val adLongClickLiveData: MutableLiveData<AdModel> = MutableLiveData()

    /**
     * Each view model is scoped to this fragment, so it survives configuration changes but not the
     * fragment itself.
     */
    private val followViewModel: FollowViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val bumpAdViewModel: BumpAdViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()
    /**
     * One listener is shared by every clickable view in both layouts; onProfileActionClick tells
     * them apart by view id.
     */
    private val onClickListener = View.OnClickListener { onProfileActionClick(it) }

    /**
     * Handles results of the in-app message VIEW and CLOSE calls; success is logged only when the
     * body status is 0, an error without a throwable is ignored, and any other status does
     * nothing.
     */
    private fun onInAppDelivered(
        resource: Resource<BaseModelKT>
    ) {
        when (resource.status) {
            Status.SUCCESS -> {
                val r = resource.data
                if (r != null && r.status == 0) {
                    amplitudeEventTracker.trackAPIResponse("POST /notification/inappmessages/{id}/delivered/{action}", "success", "200", r.status.toString(), r.message)
                }
            }
            Status.ERROR -> {
                val e = resource.error
                if (e != null) {
                    val errorWrapper = ErrorResult.error(e)
                    amplitudeEventTracker.trackAPIResponse("POST /notification/inappmessages/{id}/delivered/{action}", "fail", errorWrapper.httpResponseCode, if (errorWrapper.status != null) errorWrapper.status.toString() else null, errorWrapper.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the dialog for one message and reports the VIEW action at once when a session token
     * exists; both observers use viewLifecycleOwner, so they go away with the view.
     */
    private fun showInAppMessage(inAppMessage: InAppMessage) {
        val buttonList = inAppMessage.buttons
        val dialogBuilder = InAppMessageSingleton.INSTANCE.getInAppMessage(requireActivity(),typeface,localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI,inAppMessage, amplitudeEventTracker)
        currentLoginUser?.sessionToken?.let {
            inAppMessageViewModel.performAction(it, inAppMessage.id,
              InAppMessageAction.VIEW.action)
        }
        dialogBuilder.clickOkLiveData.observe(viewLifecycleOwner, Observer { onInAppClickOk(buttonList, inAppMessage, it) })
        dialogBuilder.clickDismissLiveData.observe(viewLifecycleOwner, Observer { onInAppDismiss(inAppMessage, it) })
    }

    /**
     * Handles the confirm button; only the first button of the message is used, and without a
     * session token nothing happens at all, neither the CLOSE report nor opening the link.
     */
    private fun onInAppClickOk(
        buttonList: List<InAppMessageButtonType>?, inAppMessage: InAppMessage,
        it: Boolean
    ) {
        if (it) {
            currentLoginUser?.sessionToken?.let { token ->
                if (buttonList != null && buttonList.isNotEmpty()) {
                    // Reports CLOSE together with the first button's slug, which must not be null
                    // here because of the !!.
                    inAppMessageViewModel.performActionWithButton(
                        token,
                        inAppMessage.id,
                        InAppMessageAction.CLOSE.action,
                        buttonList[0].slug!!
                    )
                    val link = buttonList[0].link
                    // URLUtil.isValidUrl returns false for null, so a null link falls through to
                    // the else-if and is skipped; a string that is not a valid URL goes to the
                    // deep link handler instead of the web view.
                    if (URLUtil.isValidUrl(link)) {
                        WebLinkEndPoint.loadWebView(requireContext(), link)
                    } else if (link != null) {
                        deepLinkHandler.openLink(requireContext(), link)
                    }
                }
            }
        }
    }

    /**
     * A dismiss reports only CLOSE, without a button slug, and only when a session token exists.
     */
    private fun onInAppDismiss(
        inAppMessage: InAppMessage,
        it: Boolean
    ) {
        if (it) {
            currentLoginUser?.sessionToken?.let {
                inAppMessageViewModel.performAction(it, inAppMessage.id,
                  InAppMessageAction.CLOSE.action)
            }
        }
    }

    /**
     * Shows the badge label as a tooltip anchored to the given icon, spelled with the custom
     * typeface when one was set; any exception while building or showing the tooltip is discarded
     * and the screen stays as it was.
     */
    private fun showBadgeLabel(label: String, view: AppCompatImageView) {
        val builder: SpannableStringBuilder = if (customTypeface != null) {
            FontUtils.getInstance().getSpannableStringBuilder(customTypeface, label)
        } else {
            SpannableStringBuilder(label)
        }
        try {
            Tooltip.Builder(view).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.accent))
              .setText(builder).setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
              .show()
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the other-user layout from a user loaded by onUserResult and hides the own-profile
     * layout.
     */
    private fun bindOtherUser(userModel: UserModel) {
        binding?.currentUserLayout?.root!!.setVisibility(View.GONE)
        binding?.otherUserLayout?.root!!.setVisibility(View.VISIBLE)
        val profileImageUrl = userModel.fullProfileImageUrl
        // A null or empty URL falls back to the bundled default photo, cropped to a circle like
        // the loaded image.
        if (profileImageUrl != null && profileImageUrl.isNotEmpty()) {
            binding?.otherUserLayout?.profilePictureImageView!!.loadCircularImage(profileImageUrl,4f,Color.WHITE)
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
              binding?.otherUserLayout?.profilePictureImageView!!,
              RequestOptions.circleCropTransform()
            )
        }
        val coverImageUrl = userModel.coverImageUrl
        if (coverImageUrl != null && coverImageUrl.isNotEmpty()) {
            Utils.Image.setImage(this, coverImageUrl,
              binding?.otherUserLayout?.ivCoverPhotoOther!!, RequestOptions()
            )
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.background_cover_photo,
              binding?.otherUserLayout?.ivCoverPhotoOther!!,
              RequestOptions()
            )
        }
        // The verified badge appears only when the badge has an icon URL, and in this layout the
        // call button is made visible only in this branch.
        if (userModel.badge != null && userModel.badge?.iconUrl != null) {
            binding?.otherUserLayout?.ivVerifiedIcon!!.visible()
            binding?.otherUserLayout?.ivVerifiedIcon!!.setOnClickListener { view: View? ->
                onOtherBadgeClick(userModel, view)
            }
            binding?.otherUserLayout?.btnCall!!.visible()
            Utils.Image.setImage(this, userModel.badge?.iconUrl, binding?.otherUserLayout?.ivVerifiedIcon!!, RequestOptions())
        }

        // The plain name is used when the Zawgyi typeface is chosen or there is no Unicode name;
        // otherwise the Unicode name is shown. Newlines are removed so the name stays on one line.
        var nameToDisplay: String?
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI || userModel.nameUnicode == null) {
            nameToDisplay = userModel.name
        } else {
            nameToDisplay = userModel.nameUnicode
        }
        if (nameToDisplay != null) {
            binding?.otherUserLayout?.nameTextView!!.setTypeface(
              typeface,
              Typeface.BOLD
            )
            binding?.otherUserLayout?.nameTextView!!.text =
              nameToDisplay.replace("\n", "")
        }
        binding?.otherUserLayout?.followerCountAppCompatTextView!!.setText(userModel.followerCount.toString())
        binding?.otherUserLayout?.followingCountAppCompatTextView!!.setText(userModel.followingCount.toString())
        // The Facebook icon is shown only for a non-null, non-empty facebookId.
        binding?.otherUserLayout?.facebookVerifiedIconAppCompatImageView!!.visibility = if (userModel.facebookId != null &&
          userModel.facebookId!!.isNotEmpty()
        ) View.VISIBLE else View.GONE
        // The phone icon counts as verified only when the current phone equals
        // lastVerifiedPhoneNumber; a changed number hides it again.
        if (userModel.phone != null) {

            //check this phone is already verified or not
            if (userModel.phone != userModel.lastVerifiedPhoneNumber) {
                binding?.otherUserLayout?.phoneVerifiedIconAppCompatImageView!!.visibility = View.GONE
            } else {
                binding?.otherUserLayout?.phoneVerifiedIconAppCompatImageView!!.visibility = View.VISIBLE
            }
        } else {
            binding?.otherUserLayout?.phoneVerifiedIconAppCompatImageView!!.visibility = View.GONE
        }

        // Reads the visibilities set just above, so it has to stay after them; the verify row
        // shows when either icon is visible.
        if (binding?.otherUserLayout?.facebookVerifiedIconAppCompatImageView!!.visibility == View.VISIBLE || binding?.otherUserLayout?.phoneVerifiedIconAppCompatImageView!!.visibility == View.VISIBLE) {
            binding?.otherUserLayout?.layoutVerifyOtherUser!!.visibility = View.VISIBLE
        } else {
            binding?.otherUserLayout?.layoutVerifyOtherUser!!.visibility = View.GONE
        }
        if (userModel.createdAt != null) {
            try {
                // Day and month are written without leading zeros, and Locale.US keeps the digits
                // and order the same whatever the device locale.
                val joinDateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
                binding?.otherUserLayout?.textViewJoinDate!!.text = getString(
                  R.string.label_join_date,
                  joinDateFormat.format(userModel.createdAt!!)
                )
            } catch (e: ParseException) {
            }
        }
    }

    /**
     * The clicked view is not used; the tooltip is always anchored to the other-user verified
     * icon, and nothing happens when the badge has no label.
     */
    private fun onOtherBadgeClick(userModel: UserModel?, view: View?) {
        if (userModel?.badge != null && userModel.badge?.label != null) {
            showBadgeLabel(
                userModel.badge?.label!!, binding?.otherUserLayout?.ivVerifiedIcon!!
            )
        }
    }

    /**
     * phoneNumber is set in onUserResult, so before the other user has loaded, a tap only shows
     * the error toast.
     */
    private fun dialPhone() {
        if (phoneNumber != null) {
            if (isSimReady()) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    startActivity(
                      Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", phoneNumber, null)
                      )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Shown when no app can handle the dial intent, using the exception's own
                    // message.
                    Toast.makeText(context, e.localizedMessage, Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(
                  context,
                  R.string.error_label_cannot_open_phone_call_app,
                  Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
              context,
              R.string.error_label_cannot_open_phone_call_app,
              Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reads the stored id list from appPreferences; exactly one id uses the single-id check, two
     * or more use the list check, and a null or empty list sends no request.
     */
    private fun requestAdIds() {
        val adIds = appPreferences.getCategoriesList()
        if (adIds != null && adIds.isNotEmpty() && adIds.size == 1) {
            bumpAdViewModel.checkTransaction(adIds[0])
        } else if (adIds != null && adIds.isNotEmpty()) {
            bumpAdViewModel.checkTransactions(adIds)
        }
    }

    /**
     * Ids from both layouts are mapped to the same handlers; unlike the follow and count handlers,
     * the rating tap posts profileUser even while it is still null.
     */
    private fun onProfileActionClick(v: View) {
        when (v.id) {
            R.id.btn_call -> dialPhone()
            R.id.btn_follow -> onFollowClick()
            R.id.following_count_app_compat_text_view, R.id.textViewOtherFollowingLabel, R.id.textViewFollowingCount, R.id.textViewFollowingLabel -> onFollowingCountClick()
            R.id.follower_count_app_compat_text_view, R.id.textViewOtherFollowerLabel, R.id.textViewFollowerCount, R.id.textViewFollowerLabel -> onFollowerCountClick()
            R.id.layoutCoinHistory -> openCoinHistory()
            R.id.layoutCoinBalance -> openCoinList()
            R.id.user_rating_layout -> feedbackClickLiveData.postValue(profileUser)
        }
    }

    /**
     * Runs in onViewCreated before any profile is bound, so the menu decisions use the userId read
     * from the arguments.
     */
    private fun setupToolbar() {
        // check for current logged in user
        currentLoginUser = userRepository.getCurrentUser()
        // menu_view_profile must contain every item id looked up below, or findItem returns null
        // and the later property access throws.
        binding?.toolbar!!.inflateMenu(R.menu.menu_view_profile)
        binding?.toolbar!!.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding?.toolbar!!.setNavigationOnClickListener { activity!!.onBackPressed() }
        val menuCurrentProfile = binding?.toolbar!!.menu
        val editProfileItem = menuCurrentProfile.findItem(R.id.action_edit_profile)
        val changePasswordItem = menuCurrentProfile.findItem(R.id.action_change_password)
        val logOutItem = menuCurrentProfile.findItem(R.id.action_log_out)
        reportUserItem = menuCurrentProfile.findItem(R.id.action_report_user)
        cancelReportUserItem = menuCurrentProfile.findItem(R.id.action_cancel_report_user)
        val blockUserItem = menuCurrentProfile.findItem(R.id.action_block_user)
        // Every item title, visible or not, is rebuilt as a spannable in the custom typeface.
        for (i in 0 until menuCurrentProfile.size()) {
            val currentItem = menuCurrentProfile.getItem(i)
            currentItem.title = FontUtils.getInstance()
              .getSpannableStringBuilder(customTypeface, currentItem.title.toString())
        }
        // Edit profile and log out appear only on one's own profile; change password also needs an
        // account without a facebookId, and block appears only when a logged-in user looks at
        // someone else.
        editProfileItem.isVisible = currentLoginUser != null && currentLoginUser!!.id == userId
        changePasswordItem.isVisible =
          currentLoginUser != null && currentLoginUser!!.id == userId && currentLoginUser!!.facebookId == null
        logOutItem.isVisible = editProfileItem.isVisible
        // Both report items start hidden, and only the asynchronous abuse check or
        // updateReportMenuItems shows one of them.
        reportUserItem!!.isVisible = false
        cancelReportUserItem!!.isVisible = false
        blockUserItem.isVisible = currentLoginUser != null && currentLoginUser!!.id != userId
        if (currentLoginUser != null) {
            if (currentLoginUser!!.id != userId) {
                // The check runs only for a logged-in user viewing someone else; the answer
                // toggles the report items through onUserAbusedReport.
                checkUserAbused(currentLoginUser!!.id, userId).observe(viewLifecycleOwner, Observer { onUserAbusedReport(it) })
            }
        }
        binding?.toolbar?.setOnMenuItemClickListener {
            onMenuItemSelected(it)
            // Returning true marks every menu click as handled, including ids that
            // onMenuItemSelected ignores.
            true
        }
    }

    /**
     * A null answer keeps both items hidden; true shows cancel report, false shows report.
     */
    private fun onUserAbusedReport(it: Boolean?) {
        if (it != null) {
            reportUserItem!!.isVisible = !it
            cancelReportUserItem!!.isVisible = it
        }
    }

    /**
     * Does nothing when logged out. The draft payment notice shows whenever a draft receipt is
     * stored, and the balance request's result arrives in onCoinBalanceResult.
     */
    private fun loadBumpCoins() {
        currentLoginUser = userRepository.getCurrentUser()
        if (currentLoginUser != null) {
            val transactionStatusList =
              localRepository.getDraftPaymentReceipt() as DraftPaymentReceipt?
            binding?.currentUserLayout?.textViewDraftPaymentNotification!!.visibility =
              if (transactionStatusList != null) View.VISIBLE else View.GONE
            // The !! relies on the null check above; currentLoginUser was re-read from the
            // repository at the start of this method.
            bumpAdViewModel.loadCoinBalance(currentLoginUser!!.id)
        }
    }

    /**
     * Each call makes a new LiveData that receives at most one value, when the Parse cloud
     * function answers.
     */
    private fun checkUserAbused(
        userId: String?,
        reportedUserId: String?
    ): LiveData<Boolean?> {
        val isReportedMutableLiveData = MutableLiveData<Boolean?>()
        val parameters: MutableMap<String, String?> = HashMap()
        parameters["userId"] = userId
        parameters["reportedUserId"] = reportedUserId
        // Runs the cloud function "isUserAbused" in the background with both ids; the callback
        // below decides whether the LiveData gets a value.
        ParseCloud.callFunctionInBackground(
          "isUserAbused",
          parameters,
          FunctionCallback<Map<String, Any>> { stringObjectMap, e -> onUserAbusedResult(isReportedMutableLiveData, stringObjectMap, e) }
        )
        return isReportedMutableLiveData
    }

    private fun onUserAbusedResult(
        isReportedMutableLiveData: MutableLiveData<Boolean?>,
        stringObjectMap: Map<String, Any>?,
        e: ParseException?
    ) {
        // On an error, a null map or a missing key no value is set, so the observer never fires
        // and both report items stay hidden.
        if (e == null && stringObjectMap != null && stringObjectMap.containsKey("isUserAbused")) {
            // Uses value rather than postValue, which LiveData only allows on the main thread; a
            // result that is neither Boolean nor null makes the cast throw.
            isReportedMutableLiveData.value = stringObjectMap["isUserAbused"] as Boolean?
        }
    }

    /**
     * Logs the tap to both trackers and passes the balance text exactly as displayed, already
     * formatted, to the coin list screen.
     */
    private fun openCoinList() {
        amplitudeEventTracker.trackClickBuyCoin()
        screenTracker.logClickBuyCoin("profile")
        val intent = CoinListActivity.createIntent(requireContext())
        intent.putExtra(
          "com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity.ARGUMENT_COIN_BALANCE",
          binding?.currentUserLayout?.textViewCurrentBalance!!.text.toString()
        )
        startActivity(intent)
    }

    private fun onFollowClick() {
        if (profileUser != null) {
            // postValue hands the user to observers on the main thread; if several posts happen
            // before dispatch, only the last value is delivered.
            followClickLiveData.postValue(profileUser)
        }
    }

    private fun onFollowerCountClick() {
        if (profileUser != null) {
            followerCountLiveData.postValue(profileUser)
        }
    }

    private fun onFollowingCountClick() {
        if (profileUser != null) {
            followingCountLiveData.postValue(profileUser)
        }
    }

    private fun openCoinHistory() {
        amplitudeEventTracker.trackClickCoinHistory()
        screenTracker.logClickCoinHistory()
        val intent =
          Intent(context, PurchaseCoinHistoryActivity::class.java)
        // Opens the purchase history with the "Top Up successful" extra set to false.
        intent.putExtra("Top Up successful", false)
        startActivity(intent)
    }

    /**
     * Does nothing without a badge label; the tooltip is anchored to the own-profile verified
     * icon, and the view argument is not used.
     */
    private fun onCurrentBadgeClick(userModel: UserModel, view: View?) {
        if (userModel.badge?.label != null) {
            showBadgeLabel(
                userModel.badge!!.label!!, binding?.currentUserLayout?.ivVerifiedIconImage!!
            )
        }
    }

    /**
     * Shows the other-user layout at once and asks UserViewModel for the user; the answer comes
     * back through onUserResult, which calls bindOtherUser.
     */
    private fun setupOtherUser(userId: String?) {

        // hide layouts
        binding?.currentUserLayout?.root!!.setVisibility(View.GONE)
        binding?.otherUserLayout?.root!!.setVisibility(View.VISIBLE)
        // Throws when there is no user id; the session token is sent only when someone is logged
        // in.
        userViewModel.loadUser(userId!!, currentLoginUser?.sessionToken)
        // The ad tabs are built from the id alone, so they appear before the profile data has
        // loaded.
        otherUserPagerAdapter = OtherUserAdListingPagerAdapter(
          childFragmentManager,
          requireContext(),
          this.userId!!
        )
        binding?.viewPager!!.adapter = otherUserPagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        otherUserPagerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Does nothing on one's own profile; otherwise the label and icon switch between the following
     * state and the follow state.
     */
    fun updateFollowButton(isUserMatched: Boolean, isFollowing: Boolean) {
        if (!isUserMatched) {
            binding?.otherUserLayout?.btnFollow!!.text = getString(
              if (isFollowing) R.string.fragment_view_profile_label_following_ads else
                  R.string.fragment_view_profile_label_follow
            )
            binding?.otherUserLayout?.btnFollow!!.setIconResource(
              if (isFollowing) R.drawable.ic_check_white_24dp else
                  R.drawable.ic_add_white_24dp
            )
        }
    }

    private fun onMenuItemSelected(item: MenuItem) {
        // Menu taps are ignored until a profile user exists, for example while another user's
        // profile is still loading.
        if (profileUser == null) {
            return
        }
        when (item.itemId) {
            R.id.action_share_profile -> shareProfileLiveData.postValue(profileUser)
            R.id.action_edit_profile -> editProfileLiveData.postValue(profileUser)
            R.id.action_change_password -> changePasswordLiveData.postValue(profileUser)
            R.id.action_help -> helpLiveData.postValue(profileUser)
            R.id.action_log_out -> logOutLiveData.postValue(profileUser)
            R.id.action_report_user -> reportUserLiveData.postValue(profileUser)
            R.id.action_cancel_report_user -> cancelReportLiveData.postValue(profileUser)
            R.id.action_block_user -> blockUserLiveData.postValue(profileUser)
            else -> {
            }
        }
    }

    private fun setClickListeners() {
        // Keeps the toolbar title in step with how far the app bar has collapsed.
        binding?.appBar!!.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            onToolbarOffsetChanged(
              layout,
              offset
            )
        })
        // A view given the listener more than once simply keeps the same listener, because each
        // call replaces the previous one.
        binding?.currentUserLayout?.layoutCoinBalance!!.setOnClickListener(onClickListener)
        binding?.currentUserLayout?.layoutCoinHistory!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.userRatingLayout!!.setOnClickListener(onClickListener)
        binding?.currentUserLayout?.textViewFollowerLabel!!.setOnClickListener(onClickListener)
        binding?.currentUserLayout?.textViewFollowerCount!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.followingCountAppCompatTextView!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.textViewOtherFollowerLabel!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.followerCountAppCompatTextView!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.followingCountAppCompatTextView!!.setOnClickListener(onClickListener)
        binding?.currentUserLayout?.textViewFollowingCount!!.setOnClickListener(onClickListener)
        binding?.currentUserLayout?.textViewFollowingLabel!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.followingCountAppCompatTextView!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.textViewOtherFollowingLabel!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.btnFollow!!.setOnClickListener(onClickListener)
        binding?.otherUserLayout?.btnCall!!.setOnClickListener(onClickListener)
    }

    private fun onToolbarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Show the title only when the app bar is fully collapsed
        // Set only when it changes: a new title relays the toolbar out, which calls this again.
        if (Math.abs(offset) - appBarLayout.totalScrollRange == 0) {
            // The offset runs from 0 when fully expanded down to minus totalScrollRange when fully
            // collapsed; with a range of 300, an offset of -300 gives 0 and shows the title, while
            // -120 gives -180 and clears it.
            if (binding?.toolbar!!.title != "Profile") binding?.toolbar!!.title = "Profile"
        } else {
            binding?.toolbar!!.title = ""
        }
    }

    private fun applyCarTheme() {
        // The colors change only when the global Conts.isCarProfile flag is set; otherwise the
        // layout keeps its own colors.
        if (Conts.isCarProfile) {
            binding?.otherUserLayout?.btnFollow!!.setBackgroundColor(
              ContextCompat.getColor(requireContext(), R.color.color_car_primary)
            )
            binding?.collapsingToolbar!!.setContentScrimResource(R.color.color_car_primary)
            binding?.tabLayout!!.setSelectedTabIndicatorColor(Color.parseColor("#EE6055"))
            binding?.tabLayout!!.setTabTextColors(
              Color.parseColor("#616161"),
              Color.parseColor("#EE6055")
            )
        }
    }

    /**
     * All observers use viewLifecycleOwner and are added before the requests started in
     * onViewCreated; LiveData also delivers a value it already holds as soon as an observer is
     * added.
     */
    private fun observeViewModels() {
        bumpAdViewModel.coinBalance.observe(viewLifecycleOwner, Observer { this.onCoinBalanceResult(it) })
        userViewModel.userResponse.observe(viewLifecycleOwner, Observer { this.onUserResult(it) })
        followViewModel.followingUsers.observe(viewLifecycleOwner, Observer { this.onFollowResult(it) })
        inAppMessageViewModel.inAppMessage.observe(viewLifecycleOwner, Observer { this.onInAppMessagesResult(it) })
        inAppMessageViewModel.actionResult.observe(viewLifecycleOwner, Observer { this.onInAppDelivered(it) })
        bumpAdViewModel.transactionStatus.observe(viewLifecycleOwner, Observer { this.onCoinTransactionResult(it) })
        bumpAdViewModel.transactionList.observe(viewLifecycleOwner, Observer { this.onTransactionsResult(it) })
    }

    /**
     * Handles the single-id check. With status 200, an approved transaction removes its stored
     * entry, shows a local notification and logs a purchase; a rejected one only removes the
     * entry; any other state keeps it, so the next resume checks it again.
     */
    private fun onCoinTransactionResult(resource: Resource<TransactionStatus>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val r = resource.data
                if (r != null && r.status == 200) {
                    amplitudeEventTracker.trackAPIResponse("POST /coin/transactions/{transactionId}", "success", "200", r.status.toString(), r.message)
                    if (r.result?.status != null && r.result?.status == PurchaseCoinStatus.APPROVED.value) {
                        appPreferences.removeValue(r.result?.id)
                        // The notification needs the shown user's id, so it is skipped when no
                        // profile user is set, while the purchase is still logged.
                        if (profileUser?.id != null) {
                            PushBroadcastReceiver.showKPayTransactionNotification(activity, getString(R.string.label_kpay_success_noti_title), getString(R.string.label_added_coin_to_your_account, r.result?.changes), profileUser!!.id)
                        }
                        amplitudeEventTracker.trackCoinPurchaseSuccess("beyond-specific-time", "KBZPay", r.result?.userTopUpAmount.toString(), r.result?.changes.toString())
                    } else if (r.result?.status != null && r.result?.status == PurchaseCoinStatus.REJECTED.value) {
                        appPreferences.removeValue(r.result?.id)
                    }
                }
            }
            Status.ERROR -> {
                val e = resource.error
                if (e != null) {
                    val errorWrapper = ErrorResult.error(e)
                    amplitudeEventTracker.trackAPIResponse("POST /coin/transactions/{transactionId}", "fail", errorWrapper.httpResponseCode, if (errorWrapper.status != null) errorWrapper.status.toString() else null, errorWrapper.message)
                    // The toast uses the server message when there is one, else the generic error
                    // string.
                    val error = if (errorWrapper.message != null) errorWrapper.message!! else getString(R.string.label_something_went_wrong)
                    Toast.makeText(
                      requireContext(),
                      error,
                      Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Handles the list check. Each entry with status 200 and a state other than pending is removed
     * from storage, and approved ones are also logged; no notification is shown, and errors are
     * only logged. The !! throws when an entry has no result state.
     */
    private fun onTransactionsResult(resource: Resource<List<TransactionStatus>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val r = resource.data
                if (r != null && r.isNotEmpty()) {
                    for (transactionStatus in r) {
                        if (transactionStatus.status == 200) {
                            if (transactionStatus.result?.status!! != PurchaseCoinStatus.PENDING.value) {
                                appPreferences.removeValue(transactionStatus.result?.id)
                                if (transactionStatus.result?.status!! == PurchaseCoinStatus.APPROVED.value) {
                                    amplitudeEventTracker.trackCoinPurchaseSuccess("beyond-specific-time", "KBZPay",
                                      transactionStatus.result?.userTopUpAmount.toString(),
                                      transactionStatus.result?.changes.toString())
                                }
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                val e = resource.error
                if (e != null) {
                    val errorWrapper = ErrorResult.error(e)
                    amplitudeEventTracker.trackAPIResponse("POST /coin/transactions/{transactionId}", "fail", errorWrapper.httpResponseCode, if (errorWrapper.status != null) errorWrapper.status.toString() else null, errorWrapper.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Handles the balance reply; only replies with status 200 change anything, and the fallback to
     * 0 applies only when that reply has no result at all.
     */
    private fun onCoinBalanceResult(resource: Resource<CoinBalance>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val r = resource.data
                if (r != null && r.status == 200 && r.result != null) {
                    amplitudeEventTracker.trackAPIResponse("GET /coin/user/{userId}/balance", "success", "200", r.status.toString(), r.message)
                    val coinBalance = r.result?.balance
                    // A zero or positive balance updates both the label and the cache. A negative
                    // balance leaves the previous display and cache as they were. A missing
                    // result resets them to 0.
                    if (coinBalance != null && coinBalance >= 0) {
                        // The same formatting as onResume and refreshCoinsDisplay, so the label
                        // looks the same whichever of them wrote it last.
                        binding?.currentUserLayout?.textViewCurrentBalance!!.text = Utils.formatPrice(coinBalance.toDouble(), true)
                        localRepository.coinBalance = coinBalance.toInt()
                    }
                } else if (r != null && r.status == 200 && r.result == null) {
                    binding?.currentUserLayout?.textViewCurrentBalance!!.text = "0"
                    localRepository.coinBalance = 0
                }
            }
            Status.ERROR -> {
                val e = resource.error
                if (e != null) {
                    val errorWrapper = ErrorResult.error(e)
                    amplitudeEventTracker.trackAPIResponse("GET /coin/user/{userId}/balance", "fail", errorWrapper.httpResponseCode, if (errorWrapper.status != null) errorWrapper.status.toString() else null, errorWrapper.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Body status 0 means success. The reply is wrapped in a new UserModel, its phone is kept for
     * dialPhone, and the other-user layout is bound.
     */
    private fun onUserResult(resource: Resource<UserModelResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val r = resource.data
                if (r != null && r.status == 0) {
                    amplitudeEventTracker.trackAPIResponse("GET /users/{userId}", "success", "200", r.status.toString(), r.message)
                    profileUser = UserModel(r)
                    profileUser?.let { phoneNumber = profileUser?.phone; bindOtherUser(it) }
                }
            }
            Status.ERROR -> {
                val e = resource.error
                if (e != null) {
                    val errorWrapper = ErrorResult.error(e)
                    amplitudeEventTracker.trackAPIResponse("GET /users/{userId}", "fail", errorWrapper.httpResponseCode, if (errorWrapper.status != null) errorWrapper.status.toString() else null, errorWrapper.message)
                }
            }
            else -> {}
        }
    }

    /**
     * With status 200, each returned user's objectId is removed from appPreferences, and the
     * button shows the following state when the list is not empty.
     */
    private fun onFollowResult(resource: Resource<FollowingUsersModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val r = resource.data
                if (r != null && r.status == 200) {
                    amplitudeEventTracker.trackAPIResponse("POST /follow", "success", "200", r.status.toString(), r.message)
                    if (r.followingUserModelList?.isNotEmpty() == true) {
                        for (userModel in r.followingUserModelList) {
                            appPreferences.removeEntry(userModel.objectId)
                        }
                    }
                    updateFollowButton(false, r.followingUserModelList.size > 0)
                }
            }
            Status.ERROR -> {
                val e = resource.error
                if (e != null) {
                    val errorWrapper = ErrorResult.error(e)
                    amplitudeEventTracker.trackAPIResponse("POST /follow", "fail", errorWrapper.httpResponseCode, if (errorWrapper.status != null) errorWrapper.status.toString() else null, errorWrapper.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the first message whose pages include the profile page and then stops, so one result
     * opens at most one dialog.
     */
    private fun onInAppMessagesResult(resource: Resource<InAppMessageResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val r = resource.data
                if (r != null && r.status == 0) {
                    amplitudeEventTracker.trackAPIResponse("GET /notification/inappmessages", "success", "200", r.status.toString(), r.message)
                    if (r.result != null && r.result?.isNotEmpty() == true) {
                        for (inAppMessage in r.result!!) {
                            if (inAppMessage.pages != null) {
                                val page = inAppMessage.pages?.firstOrNull {
                                    InAppMessagePage.PROFILE.page == it
                                }
                                if (page != null) {
                                    showInAppMessage(inAppMessage)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                val e = resource.error
                if (e != null) {
                    val errorWrapper = ErrorResult.error(e)
                    amplitudeEventTracker.trackAPIResponse("GET /notification/inappmessages", "fail", errorWrapper.httpResponseCode, if (errorWrapper.status != null) errorWrapper.status.toString() else null, errorWrapper.message)
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the options menu request is in place when the fragment
        // is created.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        screenTracker = AppAnalytics(context)
        // The user id wins over the parcelled user; when only the user was passed, its id is used,
        // so later code can rely on userId.
        if (arguments != null) {
            userId = requireArguments().getString("com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment.ARGUMENT_USER_ID")
            profileUser = requireArguments().getParcelable(
              "com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment.ARGUMENT_USER")
            if (userId == null && profileUser != null) {
                userId = profileUser!!.id
            }
            signOutFrom = requireArguments().getString("sign_out_from")
            adId = requireArguments().getString("ad_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset here so bindCurrentUser works again when the view is recreated after onDestroyView
        // set the flag.
        Conts.isDestroyProfile = false
        currentLoginUser =
          userRepository.getCurrentUser()
        // Inflates with container but false, so the fragment manager attaches the root itself.
        binding = ViewProfileFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        // disposables comes from the base class; it is disposed together with the view, before the
        // flag tells bindCurrentUser to stop.
        disposables.dispose()
        // Later bindCurrentUser calls, for example through reloadProfile, return early once the
        // view is gone.
        Conts.isDestroyProfile = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        Conts.isDestroyProfile = true
    }

    /**
     * Runs on every resume, so returning from the coin screens checks stored transactions again,
     * shows the cached balance (-1 as "0") right away and then asks the server for the current
     * one.
     */
    override fun onResume() {
        super.onResume()
        requestAdIds()
        coinBalance = localRepository.coinBalance
        if (coinBalance != -1) {
            binding?.currentUserLayout?.textViewCurrentBalance!!.text = Utils.formatPrice(coinBalance.toDouble(), true)
        } else {
            binding?.currentUserLayout?.textViewCurrentBalance!!.text = "0"
        }
        loadBumpCoins()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModels()
        // A user passed in through arguments is bound as the own profile only when it belongs to
        // the logged-in user. Other users reach setupOtherUser, which loads the profile from the
        // server.
        if (profileUser != null && currentLoginUser != null && profileUser!!.id == currentLoginUser!!.id) {
            // Uses the parcelled user as it was passed; only the other branches fall back to the
            // logged-in user or a server load.
            bindCurrentUser(profileUser!!)
        } else if (currentLoginUser != null) {
            if (currentLoginUser?.id == userId) {
                profileUser = currentLoginUser
                bindCurrentUser(profileUser!!)
            } else {
                setupOtherUser(userId)
            }
        } else {
            setupOtherUser(userId)
        }
        // Logged out shows the follow state, one's own profile leaves the button unchanged, and
        // otherwise the follow state is fetched; this needs a non-null userId because of the !!.
        if (currentLoginUser == null) {
            updateFollowButton(false, false)
        } else {
            if (currentLoginUser!!.id == userId) {
                updateFollowButton(true, false)
            } else {
                followViewModel.fetchFollowingUsers(currentLoginUser!!.id,
                  userId!!)
            }
        }
        if (userId == null && profileUser != null) {
            userId = profileUser!!.id
        }
        // Listeners and theme colors are set after the binding branch, whichever layout was
        // chosen.
        setClickListeners()
        applyCarTheme()
    }

    /**
     * Fills the own-profile layout and rebuilds the ad tabs; called from onViewCreated and through
     * reloadProfile, and it also makes userId match the bound user.
     */
    fun bindCurrentUser(userModel: UserModel) {

        // Skip if the screen is already destroyed
        if (Conts.isDestroyProfile) {
            return
        }
        userId = userModel.id
        // nested layout visibility setup
        binding?.currentUserLayout?.root!!.setVisibility(View.VISIBLE)
        binding?.otherUserLayout?.root!!.setVisibility(View.GONE)

        // profile image
        val profileImageUrl = userModel.fullProfileImageUrl
        if (profileImageUrl != null && profileImageUrl.isNotEmpty()) {
            // The image has a 4-unit white border and is drawn as a circle; without a URL the
            // default photo is circle-cropped.
            binding?.currentUserLayout?.imageViewProfile!!.loadCircularImage(profileImageUrl,4f,Color.WHITE)
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
              binding?.currentUserLayout?.imageViewProfile!!,
              RequestOptions.circleCropTransform()
            )
        }

        // Cover image
        val coverImageUrl = userModel.coverImageUrl
        if (coverImageUrl != null && coverImageUrl.isNotEmpty()) {
            // A non-empty cover URL goes through setCoverImage, while the fallback drawable uses
            // plain setImage.
            Utils.Image.setCoverImage(this, coverImageUrl,
              binding?.currentUserLayout?.ivCoverPhoto!!, RequestOptions()
            )
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.background_cover_photo,
              binding?.currentUserLayout?.ivCoverPhoto!!,
              RequestOptions()
            )
        }
        // Badge
        if (userModel.badge != null && userModel.badge?.iconUrl != null) {
            // Unlike bindOtherUser, this layout hides the badge again when the user has none, so a
            // rebind after an edit clears an old badge.
            binding?.currentUserLayout?.ivVerifiedIconImage!!.visible()
            binding?.currentUserLayout?.ivVerifiedIconImage!!.setOnClickListener { view: View? ->
                onCurrentBadgeClick(userModel, view)
            }
            Utils.Image.setImage(this, userModel.badge?.iconUrl, binding?.currentUserLayout?.ivVerifiedIconImage!!, RequestOptions())
        } else {
            binding?.currentUserLayout?.ivVerifiedIconImage!!.gone()
        }
        var nameToDisplay: String?
        // Profile name
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI || userModel.nameUnicode == null) {
            nameToDisplay = userModel.name
        } else {
            nameToDisplay = userModel.nameUnicode
        }
        if (nameToDisplay != null) {
            // Here the bold custom typeface is applied only when Zawgyi is chosen, while
            // bindOtherUser applies it whatever the setting.
            if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
                binding?.currentUserLayout?.textViewName!!.setTypeface(
                  typeface,
                  Typeface.BOLD
                )
            }
            binding?.currentUserLayout?.textViewName!!.text = nameToDisplay.replace("\n", "")
        }

        // The counts come straight from the model, so changes that updateFollowerCount makes show
        // up only after the layout is bound again.
        binding?.currentUserLayout?.textViewFollowerCount!!.text = userModel.followerCount.toString()
        binding?.currentUserLayout?.textViewFollowingCount!!.text = userModel.followingCount.toString()
        binding?.currentUserLayout?.imageViewFacebook!!.visibility = if (userModel.facebookId != null &&
          userModel.facebookId!!.isNotEmpty()
        ) View.VISIBLE else View.GONE
        if (userModel.phone != null) {

            //check this phone is already verified or not
            if (userModel.phone != userModel.lastVerifiedPhoneNumber) {
                binding?.currentUserLayout?.imageViewPhone!!.visibility = View.GONE
            } else {
                binding?.currentUserLayout?.imageViewPhone!!.visibility = View.VISIBLE
            }
        } else {
            binding?.currentUserLayout?.imageViewPhone!!.visibility = View.GONE
        }

        // User profile layouts visibility
        if (binding?.currentUserLayout?.imageViewFacebook!!.visibility == View.VISIBLE || binding?.currentUserLayout?.imageViewPhone!!.visibility == View.VISIBLE) {
            binding?.currentUserLayout?.layoutVerify!!.visibility = View.VISIBLE
        } else {
            binding?.currentUserLayout?.layoutVerify!!.visibility = View.GONE
        }

        // join date
        if (userModel.createdAt != null) {
            val joinDateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
            binding?.currentUserLayout?.textViewJoinDate!!.text = getString(
              R.string.label_join_date,
              joinDateFormat.format(userModel.createdAt!!)
            )
        }
        // Refreshes the coin section before the pager is replaced; this also starts another
        // balance request.
        refreshCoinsDisplay()
        // A new adapter is made on every bind, so reloadProfile reloads the ad tabs with the
        // latest user, sign-out source and ad id.
        currentUserPagerAdapter = AdListingPagerAdapterV2(
          childFragmentManager,
          requireContext(),
          signOutFrom,
          userModel,
          adId
        )
        binding?.viewPager!!.adapter = currentUserPagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        currentUserPagerAdapter!!.notifyDataSetChanged()
    }

    /** The user as now stored (after an edit), else the one given; bindCurrentUser loads the ad tabs again. */
    fun reloadProfile(userModel: UserModel) {
        // The stored current user wins, so edits saved in the repository appear even when the host
        // passes an older object.
        bindCurrentUser(userRepository.getCurrentUser() ?: userModel)
    }

    /**
     * Shows the coin section only when the stored coin config is public or lists the logged-in
     * user's id; with no config or no logged-in user the section is left as it was, and a hidden
     * section skips the balance work.
     */
    fun refreshCoinsDisplay() {
        val config: Coin? = localRepository.coin
        currentLoginUser =
          userRepository.getCurrentUser()
        if (currentLoginUser != null && config != null) {
            if (config.isPubliclyAccessible || config.accessibleUsers.contains(currentLoginUser!!.id)) {
                binding?.currentUserLayout?.layoutCoin!!.visibility = View.VISIBLE
            } else {
                binding?.currentUserLayout?.layoutCoin!!.visibility = View.GONE
                return
            }
            if (customTypeface != null) {
                binding?.currentUserLayout?.textViewBuyCoinLabel!!.typeface = customTypeface
                binding?.currentUserLayout?.textViewHistoryLabel!!.typeface = customTypeface
            }
            // The cached value -1 and a detached fragment both show "0"; otherwise the cached
            // balance is formatted and kept in coinBalance.
            if (context != null && localRepository.coinBalance != -1) {
                coinBalance = localRepository.coinBalance
                binding?.currentUserLayout?.textViewCurrentBalance!!.text = Utils.formatPrice(coinBalance.toDouble(), true)
            } else {
                binding?.currentUserLayout?.textViewCurrentBalance!!.text = "0"
            }
            // Follows the cached display with a server request, whose reply may replace the label
            // in onCoinBalanceResult.
            loadBumpCoins()
        }
    }

    fun updateFollowerCount(isFollow: Boolean) {
        // On one's own profile the button is left unchanged; only the other-user button switches.
        val isUserMatched = currentLoginUser != null && currentLoginUser!!.id == userId
        updateFollowButton(isUserMatched, isFollow)
        if (profileUser != null) {
            val followerCount = profileUser!!.followerCount
            // Changes only the model's count and never goes below zero: 5 becomes 6 on follow and
            // 4 on unfollow, while 0 stays 0 on unfollow.
            if (isFollow) {
                profileUser!!.followerCount = followerCount + 1
            } else {
                if (followerCount > 0) {
                    profileUser!!.followerCount = followerCount - 1
                }
            }
        }
    }

    fun updateReportMenuItems(it: Boolean) {
        // The ?. calls make this do nothing before setupToolbar has found the items; true shows
        // cancel report and hides report.
        reportUserItem?.isVisible = !it
        cancelReportUserItem?.isVisible = it
    }
}
