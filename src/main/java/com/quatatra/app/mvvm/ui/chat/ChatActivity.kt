/*
 * Runs one chat conversation between a buyer and an ad's seller: a PubNub channel carries live
 * messages, PubNub history supplies older pages, and Parse "Chat" rows store each side's last-seen
 * time. onCreate reads the intent, subscribes the channel and asks UserViewModel for the other
 * participant. That user's arrival builds MessagesRecyclerViewAdapter and binds the ad, passed in
 * or fetched, which loads history and the seen highlight when a channel is known. Sent messages
 * are only published and enter the list when the listener hears them back, deduplicated by
 * timestamp. The offer bar, report, block, archive, photo and call actions hang off the adapter's
 * streams, the menu and activity results, and many steps also send analytics events.
 */
package com.quatatra.app.mvvm.ui.chat

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl
import com.quatatra.app.data.repository_implementaion.ParseCloudRepositoryImpl
import app.tracking.AppsFlyerTracker
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.AdDetailsModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ArchiveMessagesResultModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.BlockUserResultModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfSendMessage
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.ErrorHandler
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.home.HomeActivity
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.signup.UserViewModel
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.pubnub.MessageModel
import com.quatatra.app.pubnub.PubNubHandler
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.activity.FullScreenImageViewActivity
import com.quatatra.app.ui.activity.SendPhotoConfirmationActivity
import com.quatatra.app.ui.activity.offer.OfferActivity
import com.quatatra.library.imagepicker.ImagePicker
import com.quatatra.app.ui.activity.BaseAppActivity
import com.quatatra.app.data.api_client.CommonAPIClient
import me.myatminsoe.mdetect.MDetect
import me.myatminsoe.mdetect.Rabbit
import androidx.core.view.ViewCompat
import com.quatatra.app.ui.model.ChannelModel
import com.parse.ParseObject
import com.parse.ParseQuery
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import dagger.hilt.android.AndroidEntryPoint
import com.quatatra.app.databinding.ActivityChatBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import app.settings.LocalRepoCache
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.event_tracker.FBEventTracker
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Hilt injects userSession2 and deepLinkHandler and supplies the viewModels() factories through
 * the generated Hilt_ChatActivity base. preferences, compositeDisposable, amplitudeEventTracker,
 * typeface, appTypeface, keyboardVisibilitySubject, isNetworkConnected and isSimReady are not
 * declared in this class and come from that superclass chain.
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    /**
     * The PubNub channel for this chat, read from the intent. Its name keys subscription, history,
     * publishing and the Parse Chat row, and its adOwner decides which side the current user is
     * on. While it is null none of those steps run.
     */
    private var channelModel: ChannelModel? = null
    /**
     * Ad id to fetch when no AdModel was passed; onCreate replaces it with the passed ad's
     * objectId, or falls back to channelModel.adId when neither the ad nor ARGUMENT_AD_ID gives
     * one.
     */
    private var adId: String? = null
    /**
     * The ad being discussed, from the intent or set by bindAd after loadAdDetails. While it is
     * null the ad header, the offer bar and the ad-specific analytics are skipped.
     */
    private var passedAdModel: AdModel? = null
    /**
     * Text from ARGUMENT_MESSAGE that the listener publishes when it sees a connected status on
     * the channel.
     */
    private var initialMessage: String? = null
    /**
     * Controls the archive menu item; defaults to true when the extra is absent.
     */
    private var canArchive = false
    /**
     * Carried into analytics only: isRecommendedAd is sent as "Yes" or "No", isPersonalizedAd as a
     * boolean.
     */
    private var isRecommendedAd = false
    private var isPersonalizedAd = false

    /**
     * Response for the other participant from UserViewModel. It holds the phone, profile images
     * and objectId, and its arrival is what creates messagesAdapter.
     */
    private var otherUser: UserModelResponse? = null

    /**
     * Created only once the other user loads; until then onPubNubMessage returns early and no
     * history page can be handed over.
     */
    private var messagesAdapter: MessagesRecyclerViewAdapter? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Created in onCreate before the user check; the tracking methods dereference it with !!, so
     * they rely on onCreate having run.
     */
    private var dealEventTracker: FirebaseEventTracker? = null

    /**
     * Paging guards for loadChatHistory: isLoading blocks overlapping requests, and
     * isHistoryExhausted turns true when a page comes back empty or a request fails, after which
     * scrolling requests nothing more.
     */
    private var isHistoryExhausted = false
    private var isLoading = false
    /**
     * Mirrors the ad's SOLD status; while true updateOfferButtons hides make-offer,
     * make-new-offer, accept, decline and mark-as-sold.
     */
    private var isAdSold = false

    /**
     * The participant who is not the current user: the channel's userId when the current user owns
     * the ad, otherwise the channel's adOwner. Stays null when the channel has no adOwner, and
     * then no user is loaded.
     */
    private var otherUserId: String? = null
    /**
     * Other user's phone from the loaded user response; callSeller dials it.
     */
    private var phone: String? = null

    /**
     * Kept so the report, cancel-report and block items can be toggled when asynchronous results
     * arrive later.
     */
    private var optionsMenu: Menu? = null
    /**
     * Scratch flag shared by onPubNubMessage, loadChatHistory and sendMessage: a scan sets it when
     * a timestamp is already listed, and the next check consumes and resets it.
     */
    private var hasDuplicateMessage = false
    private var phoneMenuItem: MenuItem? = null
    private var predefinedMenuItem: MenuItem? = null

    /**
     * True when the ad id came only from the channel; back then opens HomeActivity instead of
     * returning to the previous screen.
     */
    private var isAdIdFromChannel = false
    /**
     * Set when a confirmed photo starts uploading. The upload result is published only while this
     * is true, and sendImage clears it, so upload results not started from this screen are
     * ignored.
     */
    private var isImageSendPending = false

    private var userModel: UserModel? = null

    private var highlightFirstMessage: Boolean = false

    lateinit var binding: ActivityChatBinding

    /**
     * English description of the chosen abuse category, kept until the report result arrives so
     * the success event can carry it.
     */
    private var reportReason: String? = null

    /**
     * Source of the signed-in user; getCurrentUser returning null makes onCreate leave the screen
     * at once.
     */
    @Inject
    lateinit var userSession2: UserRepository

    /**
     * Opens in-app message button links that are not valid web URLs.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Registered on the shared chatPubNub in onCreate and removed in onDestroy. Both used
     * callbacks hop to runOnUiThread before touching views or the adapter; the remaining callbacks
     * are required by SubscribeCallback and do nothing.
     */
    private val pubNubListener: SubscribeCallback =
        object : SubscribeCallback() {
            override fun message(
                pubnub: PubNub,
                message: PNMessageResult,
            ) {
                // Round-trips the payload through its JSON text into PubNubHandler.ChatModel,
                // where p is the sender id, m the text or image URL and t the type (null for text,
                // "jpg" for a photo, or one of the offer types).
                val chatModel =
                    Gson().fromJson(
                        JsonParser().parse(message.message.asJsonObject.toString()),
                        PubNubHandler.ChatModel::class.java,
                    )
                // PubNub timetokens count 100-nanosecond units, so dividing by 10000 gives
                // milliseconds: 17000000000000000 becomes 1700000000000. This millisecond value is
                // the message's identity for deduplication, date headers and last-seen.
                val safeMessageTimeStamp = message.timetoken / 10000
                runOnUiThread { onPubNubMessage(chatModel, safeMessageTimeStamp) }
            }

            override fun status(
                pubnub: PubNub,
                status: PNStatus,
            ) {
                // Runs on every connected status, and each one publishes initialMessage when it is
                // non-empty.
                if (status.category == PNStatusCategory.PNConnectedCategory) runOnUiThread {
                    if (initialMessage != null && initialMessage!!.isNotEmpty()) {
                        sendMessage(initialMessage!!) // Send initial message automatically when the channel is connected
                    }
                    if (passedAdModel != null) {
                        val adOwnerId = passedAdModel!!.createdBy.objectId
                        // userModel is non-null here because onCreate returns before registering
                        // this listener when nobody is signed in. The warning applies to a buyer
                        // who arrived with an initial message.
                        if (adOwnerId != userModel!!.id && initialMessage != null) {
                            binding.parentLayout.layoutWarning.visibility = View.VISIBLE
                            showCategoryWarning(passedAdModel!!)
                            binding.parentLayout.preDefinedMessagesLayout.visibility = View.GONE
                        }
                    }
                }
            }

            override fun channel(
                pubnub: PubNub,
                pnChannelMetadataResult: PNChannelMetadataResult,
            ) {
            }

            override fun file(
                pubnub: PubNub,
                pnFileEventResult: PNFileEventResult,
            ) {
            }

            override fun membership(
                pubnub: PubNub,
                pnMembershipResult: PNMembershipResult,
            ) {
            }

            override fun messageAction(
                pubnub: PubNub,
                pnMessageActionResult: PNMessageActionResult,
            ) {
            }

            override fun presence(
                pubnub: PubNub,
                presence: PNPresenceEventResult,
            ) {
            }

            override fun signal(
                pubnub: PubNub,
                pnSignalResult: PNSignalResult,
            ) {
            }

            override fun uuid(
                pubnub: PubNub,
                pnUUIDMetadataResult: PNUUIDMetadataResult,
            ) {
            }
        }

    private val predefinedAdapter = PredefinedMessagesAdapter()

    private val chatViewModel: ChatViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()

    internal var abuseCategories: MutableList<AbuseCategory> = ArrayList()

    /**
     * One listener for every button wired in bindClickListeners, dispatched on the view id.
     */
    private val onActionClickListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.ad_image_image_view -> openAdDetail()
                R.id.btn_close -> closeWarning()
                R.id.hide_predefined_reply_message_app_compat_image_button -> hidePredefinedMessages()
                R.id.photo_app_compat_image_view -> onClickSendPhoto()
                R.id.send_message_app_compat_image_view -> onClickSendMessage()
                // Feedback receives the other user, the ad, and the offered-price text currently
                // shown in the offer bar.
                R.id.leave_feedback_app_compat_button -> startActivity(Intent(this, LeaveFeedbackActivity::class.java)
                    .putExtra(LeaveFeedbackActivity.ARGUMENT_USER, otherUser).putExtra(LeaveFeedbackActivity.ARGUMENT_AD, passedAdModel)
                    .putExtra(LeaveFeedbackActivity.ARGUMENT_OFFERED_PRICE_MESSAGE, binding.parentLayout.offeredPriceTextView.text.toString()))
                // Make offer and make new offer both open OfferActivity with the ad and channel;
                // nothing happens until both are known.
                R.id.make_offer_app_compat_button, R.id.make_new_offer_app_compat_button -> if (passedAdModel != null && channelModel != null) startActivity(Intent(this, OfferActivity::class.java)
                    .putExtra("com.quatatra.app.ui.activity.offer.OfferActivity.ARGUMENT_AD_MODEL", passedAdModel).putExtra("com.quatatra.app.ui.activity.offer.OfferActivity.ARGUMENT_CHANNEL", channelModel))
                // The seller's answer is an offer message of the seller's type, which the list shows as an offer row.
                R.id.accept_offer_app_compat_button -> sendMessage(getString(R.string.common_accept_offer), Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER)
                // Decline is published the same way as accept; updateOfferButtons tells them apart
                // by the localized text each message contains.
                R.id.decline_offer_app_compat_button -> sendMessage(getString(R.string.common_decline_offer), Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER)
                // Only the ad owner sees this button; the chooser reports where the ad sold.
                R.id.mark_as_sold_app_compat_button -> showSoldFromChooser()
            }
        }

    /**
     * Handles each message heard on the channel, including the user's own echoes: it fires
     * first-message and per-message analytics, appends the message unless its timestamp is already
     * listed, and, while resumed, records last-seen for messages from the other side.
     */
    private fun onPubNubMessage(m: PubNubHandler.ChatModel, timeStamp: Long) {
        if (messagesAdapter == null) {
            return
        }
        // An empty list is taken as the start of the conversation. For a buyer offer the
        // first-message event waits for a history check and fires only when the history holds
        // exactly one item; any other message type fires it at once.
        if (messagesAdapter!!.messages.size == 0) {
            // Reveals the input bar if history loading has not already done so.
            if (binding.parentLayout.sendMessageLayout.visibility != View.VISIBLE) {
                binding.parentLayout.sendMessageLayout.visibility = View.VISIBLE
            }
            if (Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER == m.t) {
                if (channelModel != null) {
                    compositeDisposable.add(
                        PubNubHandler.getInstance(this)!!
                            .loadInitialHistory(channelModel!!.name, -1L)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ history ->
                                if (history?.pnHistoryItemResultList != null && history.pnHistoryItemResultList!!.size == 1) {
                                    trackFirstMessageSent()
                                }
                            }) { },
                    )
                }
            } else {
                trackFirstMessageSent()
            }
        }
        // Fires for every heard message, whichever side sent it and whether or not it is later
        // found to be a duplicate.
        trackMessageSentEvents()
        // Two messages match only on equal millisecond timestamps, for example a history item and
        // the live copy of the same timetoken.
        if (messagesAdapter!!.messages.size > 0) {
            for (oldMessage in messagesAdapter!!.messages) {
                if (oldMessage.time == timeStamp) {
                    hasDuplicateMessage = true
                    break
                }
            }
        }
        if (!hasDuplicateMessage) {
            // addMessage also rejects equal models and messages without text, then emits the new
            // item so the list scrolls down and the offer bar is recomputed.
            messagesAdapter!!.addMessage(MessageModel(m, timeStamp))
        } else {
            hasDuplicateMessage = false
        }

        // Last-seen is written only while the screen is resumed and only for the other side's
        // messages; the third argument is true when the current user is not the ad owner, meaning
        // the buyer's field is written.
        if (lifecycle.currentState == Lifecycle.State.RESUMED && userModel != null && channelModel != null) {
            if (userModel!!.id != m.p) {
                updateLastSeenTime(channelModel!!.name, timeStamp, channelModel!!.adOwner != userModel!!.id)
            }
        }
    }

    /**
     * Requests one page of PubNub history for messageTimeStamp, which is -1 for the newest page or
     * a timetoken from the scroll listener. Items whose timestamps are already listed are skipped,
     * the newest page appends and older pages prepend. Calls are ignored while a request runs or
     * after history is exhausted, and a connect failure retries once.
     */
    private fun loadChatHistory(adOwner: String?, channel: String, messageTimeStamp: Long, isRetry: Boolean = false) {
        // A fresh request also resets the shared duplicate flag before its scan.
        if (!isHistoryExhausted && !isLoading) hasDuplicateMessage = false else {
            return
        }

        compositeDisposable.add(
            PubNubHandler.getInstance(this)!!
                .loadInitialHistory(channel, messageTimeStamp)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { history ->
                    binding.parentLayout.loadingProgressBar.visibility = View.GONE
                    // This map runs after observeOn, on the main thread, which is why it can hide
                    // the progress bar and read the adapter's list directly.
                    val messages = ArrayList<MessageModel>()
                    val jsonParser = JsonParser()
                    if (history != null) {
                        for (result in history.pnHistoryItemResultList) {
                            val gson = Gson()
                            val chatModel =
                                gson.fromJson(jsonParser.parse(gson.toJson(result.entry)), PubNubHandler.ChatModel::class.java)
                            // Same timetoken-to-millisecond division as the live listener, so both
                            // copies of one message compare equal.
                            val timeStamp = result.timetoken / 10000
                            if (messagesAdapter != null && messagesAdapter!!.messages.size > 0) {
                                for (oldMessage in messagesAdapter!!.messages) {
                                    if (oldMessage.time == timeStamp) {
                                        hasDuplicateMessage = true
                                        break
                                    }
                                }
                            }
                            if (!hasDuplicateMessage) {
                                messages.add(MessageModel(chatModel, timeStamp))
                            } else {
                                hasDuplicateMessage = false
                            }
                        }
                    }
                    // A buyer who already has messages gets the predefined replies instead of the
                    // category warning.
                    if (messages.size > 0 && passedAdModel != null) {
                        if (passedAdModel!!.createdBy.objectId != userModel!!.id) {
                            binding.parentLayout.layoutWarning.visibility = View.GONE
                            binding.parentLayout.preDefinedMessagesLayout.visibility = View.VISIBLE
                        }
                    }
                    messages
                }
                .doOnSubscribe { isLoading = true }
                .doOnNext { isLoading = false }
                .doOnComplete { hideLoadingIndicator() }
                .doOnError { error ->
                    isHistoryExhausted = true
                    // Any failure first marks history exhausted so scrolling stops requesting;
                    // only the 102 retry below undoes that.
                    isLoading = false
                    binding.parentLayout.loadingProgressBar.visibility = View.GONE
                    if (binding.parentLayout.sendMessageLayout.visibility != View.VISIBLE) {
                        binding.parentLayout.sendMessageLayout.visibility = View.VISIBLE
                    }
                    // Only PubNub failures show feedback; other errors just leave paging stopped
                    // with the input bar visible.
                    if (error is PubNubException) {
                        // For PubNub error code 102 (connect failed) the same page is requested
                        // again straight away, once, with the progress bar shown.
                        if (!isRetry && error.pubnubError != null && error.pubnubError.errorCode == 102) {
                            isHistoryExhausted = false
                            isLoading = false
                            binding.parentLayout.loadingProgressBar.visibility = View.VISIBLE
                            loadChatHistory(adOwner, channel, messageTimeStamp, true)
                        } else if (error.pubnubError.errorCode != 103) {
                            binding.parentLayout.loadingProgressBar.visibility = View.GONE
                            Toast.makeText(this, error.errormsg, Toast.LENGTH_SHORT).show()
                        } else {
                            binding.parentLayout.loadingProgressBar.visibility = View.GONE
                            ToastUtils.show(this, getString(R.string.no_network), this.typeface)
                        }
                    }
                }
                .subscribe({ messages ->
                    if (binding.parentLayout.sendMessageLayout.visibility != View.VISIBLE) {
                        binding.parentLayout.sendMessageLayout.visibility = View.VISIBLE
                    }
                    // checkAdAge receives the time of the page's first message.
                    if (passedAdModel != null && messages.isNotEmpty()) {
                        checkAdAge(passedAdModel!!, messages[0].time)
                    }
                    if (messagesAdapter != null) {
                        // Under the TYPEFACE_DEFAULT preference, history text passes through
                        // Rabbit.zg2uni before display, matching what addMessage does to live
                        // messages when isUnicodeMode is set.
                        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                            for (message in messages) {
                                if (message.chatModel.m != null) {
                                    message.chatModel.m = Rabbit.zg2uni(message.chatModel.m)
                                }
                            }
                        }
                        // Any request with a real timestamp is a scroll-back page and is
                        // prepended. The -1 first page appends and emits to the adapter's stream,
                        // which scrolls to the bottom and recomputes the offer bar.
                        messagesAdapter!!.addAll(messages, messageTimeStamp > 0L)
                    }
                    // One empty page ends paging for the lifetime of this screen.
                    isHistoryExhausted = messages.isEmpty()
                    if (userModel != null && adOwner != null) {
                        // Mark the latest message from the other side as seen
                        for (i in messages.indices.reversed()) {
                            // Walks back from the newest end and stops at the first message from
                            // the other side; the flag is true when the current user is not the ad
                            // owner.
                            if (userModel!!.id != messages[i].chatModel.p) {
                                updateLastSeenTime(channel, messages[i].time, userModel!!.id != adOwner)
                                break
                            }
                        }
                    }
                }) {
                    // doOnError has already reacted; this handler only hides the spinner.
                    binding.parentLayout.loadingProgressBar.visibility = View.GONE
                },
        )
    }

    /**
     * Runs when a history request completes; doOnNext has already cleared isLoading for the
     * emitted page.
     */
    private fun hideLoadingIndicator() {
        isLoading = false
        binding.parentLayout.loadingProgressBar.visibility = View.GONE
    }

    /**
     * Sets the friend-invite-after-message preference to "true" when the given message time falls
     * within Conts.CONVERT_VALUE_FOR_HOURS hours of the ad's creation and the preference was never
     * set. The millisecond gap is divided by CONVERT_VALUE_FOR_MILLISECONDS, then by
     * CONVERT_VALUE_FOR_SECONDS times CONVERT_VALUE_FOR_MINUTES, and truncated to Int. createdAt
     * is parsed with Conts.TIME_FORMAT in Conts.TIME_ZONE, and a parse failure changes nothing.
     */
    private fun checkAdAge(adModel: AdModel, timeStamp: Long) {
        val dateFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
        try {
            val hours =
                ((timeStamp - dateFormat.parse(adModel.createdAt).time) / Conts.CONVERT_VALUE_FOR_MILLISECONDS /
                    (Conts.CONVERT_VALUE_FOR_SECONDS * Conts.CONVERT_VALUE_FOR_MINUTES)).toInt()
            val recentAdChatFlag = preferences.getFriendInviteAfterMessage()
            if (hours <= Conts.CONVERT_VALUE_FOR_HOURS && recentAdChatFlag == null) {
                preferences.setFriendInviteAfterMessage("true")
            }
        } catch (ignored: java.text.ParseException) {
        }
    }

    /**
     * Writes the timestamp into the Parse Chat row whose name is the channel: buyerLastSeen when
     * isBuyer, otherwise sellerLastSeen. Nothing reports back: a failed lookup or a missing row
     * writes nothing, and the save runs without a callback.
     */
    private fun updateLastSeenTime(channel: String, timeStamp: Long, isBuyer: Boolean) {
        val query = ParseQuery.getQuery<ParseObject>("Chat")
        query.whereEqualTo("name", channel)
        query.getFirstInBackground { chat, e ->
            if (e == null && chat != null) {
                if (isBuyer) {
                    chat.put("buyerLastSeen", timeStamp)
                } else {
                    chat.put("sellerLastSeen", timeStamp)
                }
                chat.saveInBackground()
            }
        }
    }

    /**
     * Reads the Parse Chat row and emits the opposite side's last-seen time: buyerLastSeen for a
     * seller, sellerLastSeen for a buyer. As a side effect, a seller whose sellerLastSeen is
     * absent or 0 fires the seller-opened-first-message events. The subject emits at most once and
     * never completes, and it emits nothing when no row is found.
     */
    private fun getLastSeenTime(channelName: String, isSeller: Boolean): Observable<Long> {
        val resultPublishSubject = PublishSubject.create<Long>()
        val query = ParseQuery.getQuery<ParseObject>("Chat")
        query.whereEqualTo("name", channelName)
        query.getFirstInBackground { chat, _ ->
            if (chat == null) {
                return@getFirstInBackground
            }
            // A stored value is cast to Long; an absent field counts as 0, which is read as the
            // seller never having opened the chat.
            val sellerLastSeen = if (chat.has("sellerLastSeen")) chat.get("sellerLastSeen") as Long else 0L
            // Seller opens the chat for the first time
            if (sellerLastSeen == 0L && isSeller) {
                val adCityId = if (passedAdModel != null) passedAdModel!!.createdBy.cityId.toString() else null
                if (passedAdModel != null) {
                    // One-slot arrays let the subscribe lambda hand back the matched category and
                    // subcategory. They are read right after subscribe returns, so the slugs are
                    // filled only when the categories source emits synchronously; otherwise they
                    // go out as null.
                    val categoryModels = arrayOf<CategoriesModel.CategoryModel?>(null)
                    val subCategoryModels = arrayOf<CategoriesModel.SubCategoryModel?>(null)
                    // Each category's subcategories are scanned for the ad's subCategory id and
                    // the category itself is matched on its own id; later matches overwrite
                    // earlier ones.
                    LocalRepoCache.getInstance(this).categories?.subscribe { localCategoryModels ->
                        for (categoryModel in localCategoryModels) {
                            val tempSubCategoryModels = categoryModel.subCategoryModels
                            for (subCategoryModel in tempSubCategoryModels) {
                                if (subCategoryModel.subCategoryId == passedAdModel!!.subCategory) {
                                    subCategoryModels[0] = subCategoryModel
                                }
                            }
                            if (categoryModel.categoryId == passedAdModel!!.category) {
                                categoryModels[0] = categoryModel
                            }
                        }
                    }
                    val ad = passedAdModel!!
                    // DealEvents arguments in the order used throughout: install type, "used" or
                    // "new" from isPreloved, the current user's city, category, subcategory, ad
                    // id, car type, fashion item type, formatted price, category and subcategory
                    // slugs, car subcategory, property type and seller type, recommended flag,
                    // personalized flag, and whether bumpedAt is set.
                    amplitudeEventTracker.trackSellerOpenFirstMessage(
                        DealEvents(
                            "regular_install",
                            if (ad.isPreloved) "used" else "new",
                            if (userModel != null) userModel!!.cityId.toString() else null,
                            ad.category.toString(),
                            ad.subCategory.toString(),
                            ad.objectId,
                            if (ad.car != null) ad.car.type else null,
                            if (ad.fashion != null) ad.fashion.itemType else null,
                            Utils.formatPrice(ad.price),
                            categoryModels[0]?.slug,
                            subCategoryModels[0]?.slug,
                            ad.car?.subcategory,
                            if (ad.property != null) ad.property.type else null,
                            if (ad.property != null) ad.property.sellerType else null,
                            if (isRecommendedAd) "Yes" else "No",
                            isPersonalizedAd,
                            !ad.bumpedAt.isNullOrEmpty(),
                        ),
                    )
                    // This Firebase deal event carries the ad owner's city, where the DealEvents
                    // above carries the current user's.
                    dealEventTracker!!.dealSellerOpenFirstChatMessageEvent(
                        ad.category.toString(),
                        if (ad.isPreloved) "used" else "new",
                        adCityId,
                        categoryModels[0]?.slug,
                        subCategoryModels[0]?.slug,
                        ad.objectId,
                        if (ad.car != null) ad.car.type else null,
                        if (ad.fashion != null) ad.fashion.itemType else null,
                    )
                }
            }
            // Parse getLong yields 0 for a missing field, and bindAd's filter drops that value.
            resultPublishSubject.onNext(chat.getLong(if (isSeller) "buyerLastSeen" else "sellerLastSeen"))
        }
        return resultPublishSubject
    }

    /**
     * Car and property ads open CarAdDetailActivity and all others AdDetailViewActivity; both
     * receive the ad plus a "chat" marker for their view tracking.
     */
    fun openAdDetail() {
        if (passedAdModel == null) {
            return
        }
        val intent: Intent =
            if (passedAdModel?.category == Conts.Category.CAR_CATEGORY ||
                passedAdModel?.category == Conts.Category.PROPERTY_CATEGORY
            )
                Intent(
                    this,
                    CarAdDetailActivity::class
                        .java,
                )
            else
                Intent(
                    this,
                    AdDetailViewActivity::class.java,
                )
        intent.putExtra("track_car_ad_detail_event", "chat")
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", passedAdModel)
        startActivity(intent)
    }

    /**
     * Hides the reply chips and shows the menu item that reopens them. The stored preference is
     * cleared only once the menu exists, so a tap before the menu is built changes the layout but
     * not the saved choice.
     */
    private fun hidePredefinedMessages() {
        binding.parentLayout.preDefinedMessagesLayout.visibility = View.GONE
        if (predefinedMenuItem != null) {
            predefinedMenuItem!!.isVisible = true // Show the menu item
            preferences.setReplyMessageTemplate(false)
        }
    }

    /**
     * Dismissing the warning brings the reply chips back in its place.
     */
    private fun closeWarning() {
        binding.parentLayout.layoutWarning.visibility = View.GONE
        binding.parentLayout.preDefinedMessagesLayout.visibility = View.VISIBLE
    }

    /**
     * Trims characters up to and including space from both ends; sendMessage ignores the empty
     * result. The warning is dismissed and the chips shown whether or not anything was sent.
     */
    private fun onClickSendMessage() {
        val message = binding.parentLayout.messageEditText.text.toString().trim { it <= ' ' }

        sendMessage(message)

        binding.parentLayout.layoutWarning.visibility = View.GONE
        binding.parentLayout.preDefinedMessagesLayout.visibility = View.VISIBLE
    }

    /**
     * Starts a single-photo pick; the result arrives in onActivityResult under
     * REQUEST_IMAGE_SELECTION and passes through SendPhotoConfirmationActivity before upload.
     */
    private fun onClickSendPhoto() {
        ImagePicker()
            .setSingleChoice(true)
            .setCameraButtonStyle(2)
            .start(this, REQUEST_IMAGE_SELECTION)
    }

    /**
     * Publishes a text message. It needs a user, a channel and non-empty text, and does nothing
     * otherwise. The local list is not updated here; the message appears when PubNub delivers it
     * back through the listener. A type marks an offer message (the seller's accept or decline).
     */
    private fun sendMessage(message: String?, type: String? = null, isRetry: Boolean = false) {
        // Cleared so a stale flag from an earlier scan starts the echo's duplicate check from
        // false.
        hasDuplicateMessage = false
        if (userModel != null && message != null && message.isNotEmpty() && channelModel != null) {
            // The attempt events fire before publishing; the success event fires in the subscribe
            // callback below.
            amplitudeEventTracker.trackSendMessageStartEvent()
            trackMessageEvent(true)
            // With the TYPEFACE_DEFAULT preference the outgoing text goes through Rabbit.uni2zg,
            // so the published payload is in that form and the receiving side applies
            // Rabbit.zg2uni in addMessage or history loading.
            val sendMessage = if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT
            ) {
                Rabbit.uni2zg(message)
            } else {
                message
            }
            val chatModel = PubNubHandler.ChatModel()
            chatModel.p = userModel!!.id
            chatModel.m = sendMessage
            chatModel.t = type
            // This millisecond value is passed to publishToPubNub as text; the list later takes
            // the echo's timetoken instead.
            val timeStamp = System.currentTimeMillis()
            compositeDisposable.add(
                PubNubHandler.getInstance(this)!!
                    .publishToPubNub(
                        amplitudeEventTracker,
                        compositeDisposable,
                        channelModel!!.name,
                        chatModel,
                        timeStamp.toString(),
                    )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { if (it != null) trackMessageEvent(false) },
                    ) {
                        // For error code 102 (connect failed) the channel is re-subscribed and the
                        // whole send is retried once. The retry tracks the click again.
                        if (!isRetry && it != null && it is PubNubException && it.pubnubError != null && it.pubnubError.errorCode == 102) {
                            channelModel?.let { channel ->
                                if (channel.name != null) {
                                    PubNubHandler.getInstance(this)!!.subscribeChatChannel(channel.name)
                                }
                            }
                            // The retry passes isRetry = true, so a second failure is swallowed
                            // without another attempt.
                            sendMessage(message, type, true)
                        }
                    },
            )

            // Typing-status emission is switched off around the clear so emptying the box is not
            // reported as typing. The box is cleared as soon as the publish is started, before it
            // succeeds.
            binding.parentLayout.messageEditText.setEmitTypingStatus(false)
            binding.parentLayout.messageEditText.setText(null)
            binding.parentLayout.messageEditText.setEmitTypingStatus(true)
        }
    }

    /**
     * Sends the AppsFlyer deal-message event: the attempt when sendFirstMessage is true, the
     * success otherwise. adOwnerId is the literal text "null" when the ad has no creator and a
     * real null when there is no ad.
     */
    private fun trackMessageEvent(sendFirstMessage: Boolean) {
        val uid = if (userModel == null) null else userModel!!.id.toString()
        val adOwnerId =
            if (passedAdModel != null) {
                if (passedAdModel!!.createdBy != null) passedAdModel!!.createdBy.objectId else "null"
            } else {
                null
            }
        val price = if (passedAdModel != null) Utils.formatPrice(passedAdModel!!.price) else null
        val adObjectId = if (passedAdModel != null) passedAdModel!!.objectId else null

        if (sendFirstMessage) {
            AppsFlyerTracker.getInstance()
                .trackDealAppMessage(this, EventAfDealMessage("chat", uid, adOwnerId, adObjectId, "regular_install", price))
        } else {
            AppsFlyerTracker.getInstance()
                .trackDealAppMessageSuccess(this, EventAfDealMessage("chat", uid, adOwnerId, adObjectId, "regular_install", price))
        }
    }

    /**
     * Fires the first-message set: AppsFlyer first message and a plain FBEventTracker
     * achieve-level always, and with an ad the Amplitude first message, Firebase purchase and
     * first-message, an achieve-level tagged "first-message", contact-seller and the combined
     * AppsFlyer deal event.
     */
    private fun trackFirstMessageSent() {
        val isPreloved = if (passedAdModel != null) passedAdModel!!.isPreloved else null
        // The AppsFlyer first-message event carries the ad owner's city; the ad-specific events
        // below use the current user's city.
        val adCityId = if (passedAdModel != null) passedAdModel!!.createdBy.cityId.toString() else null
        val category = if (passedAdModel != null) passedAdModel!!.category.toString() else null
        val subCategory = if (passedAdModel != null) passedAdModel!!.subCategory.toString() else null
        val adObjectId = if (passedAdModel != null) passedAdModel!!.objectId else null
        val price = if (passedAdModel != null) Utils.formatPrice(passedAdModel!!.price) else null
        AppsFlyerTracker.getInstance().trackDealFirstMessage(
            this,
            EventAfSendMessage(isPreloved, adCityId, category, subCategory, adObjectId, "regular_install", price),
        )
        FBEventTracker(this).logAchieveLevel()
        if (passedAdModel != null) {
            // Same synchronous-only category lookup as in getLastSeenTime.
            val categoryModels = arrayOf<CategoriesModel.CategoryModel?>(null)
            val subCategoryModels = arrayOf<CategoriesModel.SubCategoryModel?>(null)
            LocalRepoCache.getInstance(this).categories?.subscribe { localCategoryModels ->
                for (categoryModel in localCategoryModels) {
                    val tempSubCategoryModels = categoryModel.subCategoryModels
                    for (subCategoryModel in tempSubCategoryModels) {
                        if (subCategoryModel.subCategoryId == passedAdModel!!.subCategory) {
                            subCategoryModels[0] = subCategoryModel
                        }
                    }
                    if (categoryModel.categoryId == passedAdModel!!.category) {
                        categoryModels[0] = categoryModel
                    }
                }
            }
            val ad = passedAdModel!!
            val userCityId = if (userModel != null) userModel!!.cityId.toString() else null
            amplitudeEventTracker.trackSendFirstMessage(
                DealEvents(
                    "regular_install",
                    if (ad.isPreloved) "used" else "new",
                    userCityId,
                    ad.category.toString(),
                    ad.subCategory.toString(),
                    ad.objectId,
                    if (ad.car != null) ad.car.type else null,
                    if (ad.fashion != null) ad.fashion.itemType else null,
                    Utils.formatPrice(ad.price),
                    categoryModels[0]?.slug,
                    subCategoryModels[0]?.slug,
                    ad.car?.subcategory,
                    if (ad.property != null) ad.property.type else null,
                    if (ad.property != null) ad.property.sellerType else null,
                    if (isRecommendedAd) "Yes" else "No",
                    isPersonalizedAd,
                    !ad.bumpedAt.isNullOrEmpty(),
                ),
            )
            dealEventTracker!!.purchase()
            dealEventTracker!!.dealSendFirstMessageEvent(
                ad.category.toString(),
                if (ad.isPreloved) "used" else "new",
                adCityId,
                categoryModels[0]?.slug,
                subCategoryModels[0]?.slug,
                ad.objectId,
                if (ad.car != null) ad.car.type else null,
                if (ad.fashion != null) ad.fashion.itemType else null,
            )
            FBEventTracker(this).logAchieveLevel("first-message", categoryModels[0]?.slug, subCategoryModels[0]?.slug)
            amplitudeEventTracker.trackDealContactSeller(
                categoryModels[0]?.slug,
                ad.category.toString(),
                subCategoryModels[0]?.slug,
                ad.subCategory.toString(),
                Utils.formatPrice(ad.price),
                if (ad.property != null) ad.property.type else null,
                if (ad.property != null) ad.property.sellerType else null,
                if (isRecommendedAd) "Yes" else "No",
                isPersonalizedAd,
            )
            AppsFlyerTracker.getInstance().trackCombinedDealEvents(
                this,
                CombineAfDealEvents(
                    if (ad.isPreloved) "used" else "new",
                    userCityId,
                    ad.category.toString(),
                    ad.subCategory.toString(),
                    ad.objectId,
                    "regular_install",
                    Utils.formatPrice(ad.price),
                ),
            )
        }
    }

    /**
     * Per-message events for every heard message: AppsFlyer deal message always, and with an ad
     * the Firebase message-send, Amplitude send-message and an FBEventTracker add-to-cart with
     * quantity 1 and the ad's price.
     */
    private fun trackMessageSentEvents() {
        val isPreloved = if (passedAdModel != null) passedAdModel!!.isPreloved else null
        val userCityId = if (userModel != null) userModel!!.cityId.toString() else null
        val category = if (passedAdModel != null) passedAdModel!!.category.toString() else null
        val subCategory = if (passedAdModel != null) passedAdModel!!.subCategory.toString() else null
        val adObjectId = if (passedAdModel != null) passedAdModel!!.objectId else null
        val price = if (passedAdModel != null) Utils.formatPrice(passedAdModel!!.price) else null
        AppsFlyerTracker.getInstance().trackDealMessage(
            this,
            EventAfSendMessage(isPreloved, userCityId, category, subCategory, adObjectId, "regular_install", price),
        )
        if (passedAdModel != null) {
            // Same synchronous-only category lookup as in getLastSeenTime.
            val categoryModels = arrayOf<CategoriesModel.CategoryModel?>(null)
            val subCategoryModels = arrayOf<CategoriesModel.SubCategoryModel?>(null)
            LocalRepoCache.getInstance(this).categories?.subscribe { localCategoryModels ->
                for (categoryModel in localCategoryModels) {
                    val tempSubCategoryModels = categoryModel.subCategoryModels
                    for (subCategoryModel in tempSubCategoryModels) {
                        if (subCategoryModel.subCategoryId == passedAdModel!!.subCategory) {
                            subCategoryModels[0] = subCategoryModel
                        }
                    }
                    if (categoryModel.categoryId == passedAdModel!!.category) {
                        categoryModels[0] = categoryModel
                    }
                }
            }
            val ad = passedAdModel!!
            dealEventTracker!!.dealMessageSendEvent(
                ad.category.toString(),
                if (ad.isPreloved) "used" else "new",
                userCityId,
                categoryModels[0]?.slug,
                subCategoryModels[0]?.slug,
                ad.objectId,
                if (ad.car != null) ad.car.type else null,
                if (ad.fashion != null) ad.fashion.itemType else null,
            )
            amplitudeEventTracker.trackSendMessage(
                DealEvents(
                    "regular_install",
                    if (ad.isPreloved) "used" else "new",
                    if (userModel != null) userModel!!.cityId.toString() else null,
                    ad.category.toString(),
                    ad.subCategory.toString(),
                    ad.objectId,
                    if (ad.car != null) ad.car.type else null,
                    if (ad.fashion != null) ad.fashion.itemType else null,
                    Utils.formatPrice(ad.price),
                    categoryModels[0]?.slug,
                    subCategoryModels[0]?.slug,
                    ad.car?.subcategory,
                    if (ad.property != null) ad.property.type else null,
                    if (ad.property != null) ad.property.sellerType else null,
                    if (isRecommendedAd) "Yes" else "No",
                    isPersonalizedAd,
                    !ad.bumpedAt.isNullOrEmpty(),
                ),
            )
            FBEventTracker(this).logAddToCartEvent(categoryModels[0], ad.objectId, 1, ad.price)
        }
    }

    /**
     * Lists the report-user abuse categories; picking one records its English description and
     * submits the report through ChatViewModel, whose result comes back in onReportUserResult. The
     * title goes through FontUtils only under TYPEFACE_ZAWGYI with a typeface loaded.
     */
    private fun showReportDialog() {
        val adapter = ReportReasonAdapter(this, abuseCategories)
        val title =
            if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
                if (this.typeface != null) {
                    FontUtils.getInstance().getSpannableStringBuilder(
                        this.typeface,
                        getString(R.string.activity_view_profile_label_title_request_report_reason),
                    )
                } else {
                    getString(R.string.activity_view_profile_label_title_request_report_reason)
                }
            } else {
                getString(R.string.activity_view_profile_label_title_request_report_reason)
            }
        val builder = MaterialAlertDialogBuilder(this).setTitle(title)
        // The No label goes through Rabbit.zg2uni only when the preference is TYPEFACE_ZAWGYI and
        // MDetect reports Unicode.
        val noLabel =
            if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()
            ) {
                Rabbit.zg2uni(getString(R.string.DialogNo))
            } else {
                getString(R.string.DialogNo)
            }
        builder.setNegativeButton(noLabel, null)
            .setAdapter(adapter) { dialog, which ->
                reportReason = abuseCategories[which].descriptionEn
                val sessionToken = if (userModel == null) null else userModel!!.sessionToken
                // The reported id is the ad creator's objectId, or null when no ad is bound; the
                // third argument is passed as null.
                getChatViewModel().submitAdRequest(
                    sessionToken,
                    abuseCategories[which].objectId,
                    null,
                    passedAdModel?.createdBy?.objectId,
                )
                dialog.dismiss()
            }.show()
    }

    /**
     * Toggles the other user's report state through Parse Cloud and toasts whether it is now
     * reported or revoked; the cancel-report item calls it with null reason and note. A progress
     * dialog spans the call, and completion refreshes the report menu items.
     */
    private fun updateUserReport(reason: String?, note: String?) {
        if (otherUser!!.data.objectId != null && userModel != null) {
            compositeDisposable.add(
                ParseCloudRepositoryImpl.getInstance()
                    .reportUserToggle(userModel!!.id, otherUser!!.data.objectId, reason, note)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // isFinishing guards keep the progress dialog from being shown or hidden
                        // on a closing activity.
                        if (!isFinishing) {
                            DialogUtil.on().showProgressDialog(this.typeface, this@ChatActivity)
                        }
                    }
                    .doOnComplete {
                        updateMenuVisibility()
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                    }
                    .doOnError {
                        if (!isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        // Failure is toasted here; the subscriber's own error handler is empty.
                        Toast.makeText(this, "Problem in reporting", Toast.LENGTH_SHORT).show()
                    }
                    .subscribe({ isReported ->
                        Toast.makeText(
                            this,
                            if (isReported) {
                                R.string.activity_view_profile_message_report_successfully
                            } else {
                                R.string.activity_view_profile_message_revoke_report_successfully
                            },
                            Toast.LENGTH_SHORT,
                        ).show()
                    }) { },
            )
        }
    }

    /**
     * Each tap observes a fresh LiveData from archiveMessages, tied to this activity's lifecycle.
     */
    private fun archiveChat(channelName: String, userId: String) {
        getChatViewModel().archiveMessages(channelName, userId)
            .observe(this) { resource -> onArchiveResult(channelName, resource) }
    }

    /**
     * A successful archive returns the channel name under ARGUMENT_CHANNEL_NAME with result code
     * 201 and closes the screen; a success whose data has isSuccess false does nothing. Errors are
     * tracked and toasted, and loading states are ignored.
     */
    private fun onArchiveResult(channelName: String, resource: Resource<ArchiveMessagesResultModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data ?: return
                amplitudeEventTracker.trackAPIResponse("POST /chat/archive", "success", "200", null, null)
                if (data.isSuccess) {
                    val returnIntent =
                        Intent().apply {
                            putExtra(
                                ARGUMENT_CHANNEL_NAME,
                                channelName,
                            )
                        }
                    setResult(201, returnIntent)
                    finish()
                }
            }
            Status.ERROR -> {
                if (resource.error == null) {
                    return
                }
                val error =
                    ErrorResult.error(resource.error!!)
                amplitudeEventTracker.trackAPIResponse(
                    "POST /chat/archive",
                    "fail",
                    error.httpResponseCode,
                    if (error.status == null) null else error.status.toString(),
                    error.message,
                )
                Toast.makeText(
                    this,
                    "Problem in archive messages",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Starts the block through UserViewModel; progress, success and failure come back through
     * blockUserResultValue into onBlockUserResult.
     */
    private fun blockUser() {
        if (otherUser != null && userModel != null) {
            getUserViewModel().blockUser(
                userModel!!.id,
                otherUser!!.data.objectId,
            )
        }
    }

    /**
     * When the current user is not the ad's owner, reports a received call to the ad's counter;
     * that request only feeds analytics and runs independently of dialing. Then opens the dialer
     * with the other user's phone. ACTION_DIAL fills in the number without placing the call.
     */
    private fun callSeller() {
        if (passedAdModel != null) {
            if (passedAdModel!!.createdBy.objectId != userModel!!.id && userModel != null) {
                compositeDisposable.add(
                    AdRepositoryImpl.getInstance()
                        .receivedPhoneCallCount(passedAdModel!!.objectId, userModel!!.id)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response != null) {
                                amplitudeEventTracker.trackAPIResponse(
                                    "PUT /ads/receivedphonecall/counts",
                                    "success",
                                    "200",
                                    null,
                                    null,
                                )
                            }
                        }) { throwable ->
                            if (throwable != null) {
                                val error = ErrorResult.error(throwable)
                                amplitudeEventTracker.trackAPIResponse(
                                    "PUT /ads/receivedphonecall/counts",
                                    "fail",
                                    error.httpResponseCode,
                                    if (error.status == null) null else error.status.toString(),
                                    error.message,
                                )
                            }
                        },
                )
            }
        }

        // An empty phone toasts the cannot-open-call error, and a phone without a ready SIM shows
        // label_not_exist_phone instead.
        if (!TextUtils.isEmpty(phone)) {
            if (isSimReady()) {
                try {
                    val callIntent =
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", phone, null),
                        )
                    // resolveActivity checks for a dialer first, and ActivityNotFoundException is
                    // still caught and toasted.
                    if (callIntent.resolveActivity(packageManager) != null) {
                        startActivity(callIntent)
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_LONG).show()
                }
            } else {
                ErrorHandler.showInformation(
                    this,
                    getString(R.string.label_not_exist_phone),
                )
            }
        } else {
            Toast.makeText(
                this,
                R.string.error_label_cannot_open_phone_call_app,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Asks before blocking: Yes calls blockUser and No dismisses. The button labels follow the
     * same TYPEFACE_ZAWGYI plus MDetect rule as the report dialog.
     */
    private fun showBlockConfirmation() {
        if (otherUser == null) {
            return
        }
        val builder =
            MaterialAlertDialogBuilder(this)
                .setMessage(
                    if (this.typeface != null) {
                        FontUtils.getInstance().getSpannableStringBuilder(
                            this.typeface,
                            getString(R.string.label_block_user_alert_message),
                        )
                    } else {
                        getString(R.string.label_block_user_alert_message)
                    },
                )
        val yesLabel =
            if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()
            ) {
                Rabbit.zg2uni(getString(R.string.DialogYes))
            } else {
                getString(R.string.DialogYes)
            }
        val dialog =
            builder.setPositiveButton(yesLabel) { _, _ -> blockUser() }
                .setNegativeButton(
                    if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode()) {
                        Rabbit.zg2uni(getString(R.string.DialogNo))
                    } else {
                        getString(R.string.DialogNo)
                    },
                ) { dialog, _ -> dialog.dismiss() }.create()
        dialog.show()
    }

    /**
     * LOADING shows progress. SUCCESS counts only with data status 200 and isBlocked true, then
     * toasts and records the block in LocalRepoCache. Errors are tracked, and toasted only when
     * the error carries a status.
     */
    private fun onBlockUserResult(resource: Resource<BlockUserResultModel>) {
        when (resource.status) {
            Status.LOADING -> if (!isFinishing) {
                DialogUtil.on()
                    .showProgressDialog(
                        this.typeface,
                        this@ChatActivity,
                    )
            }

            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on()
                        .hideProgressDialog()
                }
                val data = resource.data
                if (data != null && data.status == 200 && data.isBlocked) {
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /block",
                        "success",
                        "200",
                        data.status.toString(),
                        data.message,
                    )
                    Toast.makeText(
                        this,
                        R.string.activity_view_profile_message_block_user_successfully,
                        Toast.LENGTH_SHORT
                    ).show()
                    LocalRepoCache.getInstance(this)
                        .blockUser(otherUser!!.data.objectId)
                }
            }

            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on()
                        .hideProgressDialog()
                }
                if (resource.error == null) {
                    return
                }
                val error =
                    ErrorResult.error(resource.error!!)
                amplitudeEventTracker.trackAPIResponse(
                    "POST /block",
                    "fail",
                    error.httpResponseCode,
                    if (error.status == null) null else error.status.toString(),
                    error.message,
                )
                if (error.status != null) {
                    Toast.makeText(
                        this,
                        error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {}
        }
    }

    /**
     * A report succeeds here on data status 0, unlike the block result's 200, and the stored
     * reportReason goes into the success event. Errors are always toasted.
     */
    private fun onReportUserResult(baseModel: Resource<BaseModel>) {
        when (baseModel.status) {
            Status.LOADING -> if (!isFinishing) DialogUtil.on().showProgressDialog(typeface, this@ChatActivity)
            Status.SUCCESS -> {
                if (!isFinishing) DialogUtil.on().hideProgressDialog()
                if (baseModel.data != null && baseModel.data!!.status == 0) {
                    amplitudeEventTracker.trackAPIResponse(
                        "POST /report/abuse",
                        "success",
                        "200",
                        baseModel.data!!.status.toString(),
                        baseModel.data!!.message,
                    )
                    amplitudeEventTracker.trackReportUserSuccess(reportReason)
                    Toast.makeText(
                        this,
                        getString(R.string.label_successful_report_user),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                if (baseModel.error == null) return
                val error = ErrorResult.error(baseModel.error!!)
                amplitudeEventTracker.trackAPIResponse(
                    "POST /report/abuse",
                    "fail",
                    error.httpResponseCode,
                    if (error.status == null) null else error.status.toString(),
                    error.message,
                )
                Toast.makeText(
                    this,
                    error.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Appends only REPORT_USER_TYPE categories to abuseCategories, and tracks success only when
     * the response lists any. If none of that type arrive the list stays empty, so each later
     * report tap requests the categories again.
     */
    private fun onAbuseCategoriesLoaded(resource: Resource<ResponseAbuseCategories>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data != null && resource.data!!.result.abuseCategories.isNotEmpty()) {
                    for (ac in resource.data!!.result.abuseCategories) {
                        if (Conts.ReportAdOrUser.REPORT_USER_TYPE == ac.type) abuseCategories.add(ac)
                    }
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /report/config",
                        "success",
                        "200",
                        "200",
                        "success",
                    )
                }
            }
            Status.ERROR -> {
                if (resource.error == null) {
                    return
                }
                val error =
                    ErrorResult.error(resource.error!!)
                amplitudeEventTracker.trackAPIResponse(
                    "GET /report/config",
                    "fail",
                    error.httpResponseCode,
                    if (error.status == null) null else error.status.toString(),
                    error.message,
                )
            }
            else -> {}
        }
    }

    /**
     * Shows the first in-app message whose pages include the chat page, at most one per response;
     * a data status other than 0 shows nothing.
     */
    private fun onInAppMessagesLoaded(resource: Resource<InAppMessageResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data != null && resource.data!!.status == 0) {
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /notification/inappmessages",
                        "success",
                        "200",
                        resource.data!!.status.toString(),
                        resource.data!!.message,
                    )
                    if (resource.data!!.result != null && resource.data!!.result!!
                            .isNotEmpty()
                    ) {
                        for (inAppMessage in resource.data!!.result!!) {
                            if (inAppMessage.pages != null) {
                                val page =
                                    inAppMessage.pages!!
                                        .firstOrNull {
                                            it ==
                                                InAppMessagePage.CHAT.page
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
                if (resource.error == null) return
                val error =
                    ErrorResult.error(resource.error!!)
                amplitudeEventTracker.trackAPIResponse(
                    "GET /notification/inappmessages",
                    "fail",
                    error.httpResponseCode,
                    if (error.status == null) null else error.status.toString(),
                    error.message,
                )
            }
            else -> {}
        }
    }

    /**
     * Builds the dialog through InAppMessageSingleton, reports a VIEW action at once when a
     * session exists, and watches the dialog's LiveData: OK reports CLOSE with the first button's
     * slug and opens its link, and dismiss reports CLOSE alone. The typeface must be non-null when
     * this runs.
     */
    private fun showInAppMessage(inAppResultModel: InAppMessage) {
        val buttons = inAppResultModel.buttons
        val dialogBuilder =
            InAppMessageSingleton.INSTANCE.getInAppMessage(
                this,
                this.typeface!!,
                preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI,
                inAppResultModel,
                amplitudeEventTracker,
            )
        if (userModel?.sessionToken != null
        ) {
            getInAppMessageViewModel().performAction(
                userModel?.sessionToken!!,
                inAppResultModel.id,
                InAppMessageAction.VIEW.action,
            )
        }
        dialogBuilder.clickOkLiveData.observe(this) { isClickOk ->
            if (isClickOk == true && userModel?.sessionToken != null && buttons != null && buttons.isNotEmpty()) {
                getInAppMessageViewModel().performActionWithButton(
                    userModel?.sessionToken!!,
                    inAppResultModel.id,
                    InAppMessageAction.CLOSE.action,
                    buttons[0].slug!!,
                )
                val link = buttons[0].link
                // A valid web URL opens in the web view. Any other non-null value is passed to the
                // deep-link handler, which requires a non-null link.
                if (URLUtil.isValidUrl(link)) {
                    WebLinkEndPoint.loadWebView(this, link)
                } else if (link != null) {
                    deepLinkHandler.openLink(this, link!!)
                }
            }
        }
        dialogBuilder.clickDismissLiveData.observe(this) { isDismiss ->
            if (isDismiss == true && userModel?.sessionToken != null) {
                getInAppMessageViewModel().performAction(
                    userModel?.sessionToken!!,
                    inAppResultModel.id,
                    InAppMessageAction.CLOSE.action,
                )
            }
        }
    }

    /**
     * Driven by keyboardVisibilitySubject from onResume: true hides the ad header and divider,
     * false shows them, and either way the list jumps to its last row.
     */
    private fun setLoadingState(finished: Boolean) {
        binding.parentLayout.adDetailsLayout.visibility = if (finished) View.GONE else View.VISIBLE
        binding.parentLayout.adDetailsAndChatDividerView.visibility = if (!finished) View.VISIBLE
        else View.GONE
        val adapter = messagesAdapter
        if (adapter != null) {
            binding.parentLayout.messagesRecyclerView.layoutManager
                ?.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * The full-screen viewer takes a list, so the single URL is wrapped in a one-item list.
     */
    private fun openFullScreenImage(imageUrl: String) {
        val urls = ArrayList<String>()
        urls.add(imageUrl)
        startActivity(
            Intent(
                this,
                FullScreenImageViewActivity::class
                    .java,
            ).putStringArrayListExtra(
                "com.quatatra.app.ui.activity.FullScreenImageViewActivity.ARGUMENT_IMAGE_URL_LIST",
                urls,
            ),
        )
    }

    /**
     * Sets the global Conts.isCarProfile from the bound ad's category before opening the profile;
     * without an ad the previous value stays.
     */
    private fun openUserProfile(userId: String) {
        if (passedAdModel?.category != null) {
            Conts.isCarProfile = passedAdModel!!.category == Conts.Category.CAR_CATEGORY
        }
        this.startActivity(
            Intent(this, ViewProfileV2Activity::class.java)
                .putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", userId),
        )
    }

    /**
     * Opened from a tap on the toolbar title; otherUserId may be null when the channel had no
     * adOwner.
     */
    private fun openSellerProfile(view: View) {
        val intent = Intent(this, ViewProfileV2Activity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
            otherUserId,
        )
        startActivity(intent)
    }

    /**
     * Resizes the image and hands a one-item list to SushiHandler. The result arrives later on its
     * resultSubject, subscribed in onCreate, which calls sendImage while isImageSendPending is
     * set.
     */
    private fun uploadToSushi(imagePath: String) {
        Toast.makeText(this, R.string.common_uploading_image, Toast.LENGTH_SHORT).show()
        val resizedImagePath = Utils.Image.resizeImage(this, imagePath, false)
        SushiHandler.getInstance().uploadImages(
            object : ArrayList<String>() {
                init {
                    add(resizedImagePath)
                }
            },
            null,
        )
    }

    /**
     * Publishes a photo message: type "jpg", u holds the whole image-type array and m the
     * xlarge_view URL when one exists. It returns early without a user or images;
     * isImageSendPending is cleared before the channel check, so without a channel the photo is
     * dropped.
     */
    private fun sendImage(sushiImageTypes: Array<ImageType>?) {
        if (userModel == null || sushiImageTypes == null || sushiImageTypes.isEmpty()) {
            return
        }
        isImageSendPending = false
        val chatModel = PubNubHandler.ChatModel()
        chatModel.t = "jpg"
        chatModel.u =
            object : ArrayList<Array<ImageType>>() {
                init {
                    add(sushiImageTypes)
                }
            }
        chatModel.p = userModel!!.id

        // m stays null when no xlarge_view exists, and addMessage then refuses to list the echo.
        val imageType = SushiHandler.findImageByField(sushiImageTypes, "xlarge_view")
        if (imageType != null) {
            chatModel.m = SushiHandler.getImageUrl(imageType)
        }

        if (channelModel == null) {
            return
        }
        compositeDisposable.add(
            PubNubHandler.getInstance(this)!!
                .publishToPubNub(
                    amplitudeEventTracker,
                    compositeDisposable,
                    channelModel!!.name,
                    chatModel,
                    System.currentTimeMillis().toString(),
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(
                    AndroidSchedulers.mainThread(),
                )
                .subscribe(
                    {
                        if (it != null) {
                            trackMessageEvent(false)
                        }
                    },
                ) {},
        )
    }

    @JvmName("chatViewModelOf") // the delegated property's getter has the JVM name getChatViewModel
    private fun getChatViewModel(): ChatViewModel {
        return chatViewModel
    }

    @JvmName("inAppMessageViewModelOf") // the delegated property's getter has the JVM name getInAppMessageViewModel
    private fun getInAppMessageViewModel(): InAppMessageViewModel {
        return inAppMessageViewModel
    }

    @JvmName("userViewModelOf") // the delegated property's getter has the JVM name getUserViewModel
    private fun getUserViewModel(): UserViewModel {
        return userViewModel
    }

    /**
     * Registers every LiveData observer once, before the intent is read, each living until the
     * lifecycle is destroyed. The user response is the pivot: it creates the adapter and starts
     * the ad binding.
     */
    private fun observeViewModels() {
        getInAppMessageViewModel().inAppMessage
            .observe(
                this,
            ) { resource ->
                onInAppMessagesLoaded(resource)
            }
        // In-app action results are only tracked; the UI does not change.
        getInAppMessageViewModel().actionResult
            .observe(
                this,
            ) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data != null && resource.data!!.status == 0) {
                            amplitudeEventTracker.trackAPIResponse(
                                "POST /notification/inappmessages/{id}/delivered/{action}",
                                "success",
                                "200",
                                resource.data!!.status.toString(),
                                resource.data!!.message,
                            )
                        }
                    }
                    Status.ERROR -> {
                        if (resource.error == null) return@observe
                        val error =
                            ErrorResult.error(resource.error!!)
                        amplitudeEventTracker.trackAPIResponse(
                            "POST /notification/inappmessages/{id}/delivered/{action}",
                            "fail",
                            error.httpResponseCode,
                            if (error.status == null) null else error.status.toString(),
                            error.message,
                        )
                    }
                    else -> {}
                }
            }
        getUserViewModel().userResponse
            .observe(
                this,
            ) { resource ->
                when (resource.status) {
                    // A response whose status is not 0 is ignored entirely, so neither the adapter
                    // nor the ad gets set up.
                    Status.SUCCESS -> {
                        if (resource.data == null || resource.data!!.status != 0) {
                            return@observe
                        }
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /users/{userId}",
                            "success",
                            "200",
                            resource.data!!.status.toString(),
                            resource.data!!.message,
                        )
                        phone = resource.data!!.data.phone
                        otherUser =
                            resource.data
                        // Each successful response builds a fresh adapter from the current user's
                        // data and the other user's images and id.
                        val currentUser = userSession2.getCurrentUser()
                        if (currentUser != null) {
                            val adapter =
                                MessagesRecyclerViewAdapter(
                                    currentUser.user,
                                    otherUser!!.data.profileImages,
                                    otherUser!!.data.objectId,
                                    this.typeface,
                                )
                            messagesAdapter = adapter
                            binding.parentLayout.messagesRecyclerView.adapter = adapter
                        }
                        // Every batch the adapter emits, the first history page or one new live
                        // message, scrolls to the bottom and recomputes the offer bar.
                        compositeDisposable.add(
                            messagesAdapter!!.getMessageListSubject()
                                .doOnSubscribe { compositeDisposable.add(it) }
                                .subscribe {
                                    binding.parentLayout.messagesRecyclerView.layoutManager
                                        ?.scrollToPosition(messagesAdapter!!.itemCount - 1)
                                    updateOfferButtons()
                                },
                        )
                        compositeDisposable.add(
                            messagesAdapter!!.getImageClickSubject()
                                .doOnSubscribe { compositeDisposable.add(it) }
                                .subscribe { imageUrl: String ->
                                    openFullScreenImage(
                                        imageUrl,
                                    )
                                },
                        )
                        compositeDisposable.add(
                            messagesAdapter!!.getProfileClickSubject()
                                .doOnSubscribe { compositeDisposable.add(it) }
                                .subscribe { openUserProfile(it) },
                        )

                        updateMenuVisibility()

                        // Under TYPEFACE_ZAWGYI the display name is shown as stored; otherwise it
                        // passes through Rabbit.zg2uni, the same rule onCreate applies to the
                        // intent title.
                        if (supportActionBar != null && resource.data!!.data.displayName != null) {
                            supportActionBar!!.title =
                                if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI
                                ) {
                                    resource.data!!.data.displayName
                                } else {
                                    Rabbit.zg2uni(resource.data!!.data.displayName)
                                }
                        }

                        // The phone item appears once the other user is known; onCreateOptionsMenu
                        // applies the same rule when the menu is built later.
                        phoneMenuItem?.isVisible = true

                        // A passed ad binds at once; otherwise a non-empty adId is fetched and
                        // bound from onAdDetailsLoaded.
                        if (passedAdModel != null) {
                            bindAd(passedAdModel!!)
                        } else if (adId != null && adId!!.isNotEmpty()) {
                            loadAdDetails(adId!!)
                        }
                    }
                    // Failure hides the spinner and shows the connection notice, and no adapter is
                    // built.
                    Status.ERROR -> {
                        binding.parentLayout.loadingProgressBar.visibility = View.GONE
                        binding.parentLayout.connectionTextView.visibility = View.VISIBLE
                        if (resource.error == null) return@observe
                        val error =
                            ErrorResult.error(resource.error!!)
                        amplitudeEventTracker.trackAPIResponse(
                            "GET /users/{userId}",
                            "fail",
                            error.httpResponseCode,
                            if (error.status == null) null else error.status.toString(),
                            error.message,
                        )
                    }
                    else -> {}
                }
            }

        getUserViewModel().blockUserResultValue
            .observe(
                this,
            ) { resource -> onBlockUserResult(resource) }

        getChatViewModel().abuseCategoriesData
            .observe(this) { resource ->
                onAbuseCategoriesLoaded(resource)
            }

        getChatViewModel().sendResponseData
            .observe(this) { resource ->
                onReportUserResult(resource)
            }
    }

    /**
     * Hides both report items, then, once the other user is known, shows Block unless that user is
     * the current user and asks Parse Cloud whether they are already reported to choose between
     * report and cancel-report.
     */
    private fun updateMenuVisibility() {
        if (optionsMenu == null) return

        // Default to hidden
        optionsMenu!!.findItem(R.id.action_report_user).isVisible = false
        optionsMenu!!.findItem(R.id.action_cancel_report_user).isVisible = false

        if (otherUser == null) return

        // Default Block visibility: show unless viewing self
        optionsMenu!!.findItem(R.id.action_block_user).isVisible =
            otherUser!!.data.objectId != userModel!!.id

        // Fetch report status to toggle report/cancel
        if (userModel != null && userModel!!.id != otherUser!!.data.objectId) {
            compositeDisposable.add(
                ParseCloudRepositoryImpl.getInstance()
                    .isReported(
                        userModel!!.id,
                        otherUser!!.data.objectId,
                    )
                    .subscribe({ isReported ->
                        optionsMenu!!.findItem(R.id.action_report_user).isVisible = !isReported!!
                        optionsMenu!!.findItem(R.id.action_cancel_report_user).isVisible = isReported
                    }) { },
            )
        }
    }

    /**
     * Makes the ad current: it records the sold state, refreshes the offer bar, and when a channel
     * exists loads the newest history page and the seen highlight. It then fills the ad header,
     * picks seller or buyer reply chips and fires the message-list view events. A repeated run
     * requests the newest page again, which loadChatHistory skips while busy or exhausted and
     * otherwise deduplicates by timestamp.
     */
    @SuppressLint("CheckResult")
    private fun bindAd(adModel: AdModel) {
        passedAdModel = adModel
        isAdSold = adModel.status == Conts.AdStatus.SOLD
        updateOfferButtons() // messages that came in before the ad count too
        if (channelModel != null) {
            // -1 requests the newest page, which appends and scrolls to the bottom.
            loadChatHistory(channelModel!!.adOwner, channelModel!!.name, -1L)
            // The seller asks for buyerLastSeen and the buyer for sellerLastSeen; the filter drops
            // 0 and the case with no adapter, and the matching row shows its seen label.
            if (userModel != null) {
                // Highlight the message the other side has seen last
                getLastSeenTime(channelModel!!.name, userModel!!.id == channelModel!!.adOwner)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { lastSeen -> lastSeen > 0L && messagesAdapter != null }
                    .subscribe({ lastSeen ->
                        messagesAdapter?.setHighlightedMessageTime(lastSeen)
                    }) { }
            }
        }

        // The chips follow the saved reply-template choice, not the warning state.
        binding.parentLayout.preDefinedMessagesLayout.visibility =
            if (preferences.isReplayMessageTemplate()) View.VISIBLE else View.GONE
        // The owner gets the seller's canned replies and everyone else the buyer's.
        val isOwner = adModel.createdBy.objectId == userModel!!.id
        val predefinedMessages = if (isOwner) {
                resources.getStringArray(R.array.predefined_messages_seller)
            } else {
                resources.getStringArray(
                    R.array.predefined_messages_buyer,
                )
            }
        predefinedAdapter.setPredefinedTexts(listOf(*predefinedMessages))

        binding.parentLayout.hidePredefinedReplyMessageAppCompatImageButton.visibility = View.VISIBLE

        // The header image prefers the first image set's medium_view and falls back to that set's
        // last entry.
        if (passedAdModel!!.images != null && passedAdModel!!.images.size > 0) {
            var imageType =
                SushiHandler.findImageByField(
                    passedAdModel!!.images[0]
                        .toTypedArray(),
                    "medium_view",
                )
            if (imageType == null) {
                imageType = passedAdModel!!.images
                    .get(0)[passedAdModel!!.images[0].size - 1]
            }
            Utils.Image.setImage(
                this,
                SushiHandler.getImageUrl(imageType),
                binding.parentLayout.adImageImageView,
            )
        }
        // The default typeface prefers titleUnicode and falls back to converting title; any other
        // typeface shows title as stored.
        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            val unicodeTitle = passedAdModel!!.titleUnicode
            binding.parentLayout.adTitleTextView.text =
                    unicodeTitle ?: Rabbit.zg2uni(passedAdModel!!.title)
        } else {
            binding.parentLayout.adTitleTextView.text = passedAdModel!!.title
        }

        binding.parentLayout.priceTextView.text =
            Utils.Price.getPriceToDisplay(
                this,
                passedAdModel!!.listPrice,
                passedAdModel!!.currencyCd,
            )

        binding.parentLayout.adDetailsLayout.visibility = View.VISIBLE
        binding.parentLayout.adDetailsAndChatDividerView.visibility = View.VISIBLE

        // Lets the adapter give the owner's text rows the white bubble. Rows already on screen
        // keep their styling until rebound, because this call does not notify the adapter.
        messagesAdapter?.setAdOwnerId(adModel.createdBy.objectId)

        if (passedAdModel != null) {
            val categoryModels = arrayOf<CategoriesModel.CategoryModel?>(null)
            val subCategoryModels = arrayOf<CategoriesModel.SubCategoryModel?>(null)
            LocalRepoCache.getInstance(this).categories?.subscribe { localCategoryModels ->
                for (categoryModel in localCategoryModels) {
                    val tempSubCategoryModels = categoryModel.subCategoryModels
                    for (subCategoryModel in tempSubCategoryModels) {
                        if (subCategoryModel.subCategoryId == passedAdModel!!.subCategory) {
                            subCategoryModels[0] = subCategoryModel
                        }
                    }
                    if (categoryModel.categoryId == passedAdModel!!.category) {
                        categoryModels[0] = categoryModel
                    }
                }
            }
            val ad = passedAdModel!!
            val userCityId = if (userModel != null) userModel!!.cityId.toString() else null
            // Same synchronous-only category lookup as in getLastSeenTime.
            dealEventTracker!!.dealMessageListViewEvent(
                ad.category.toString(),
                if (ad.isPreloved) "used" else "new",
                userCityId,
                categoryModels[0]?.slug,
                subCategoryModels[0]?.slug,
                ad.objectId,
                if (ad.car != null) ad.car.type else null,
                if (ad.fashion != null) ad.fashion.itemType else null,
            )
            amplitudeEventTracker.trackDealViewMessageEvent(
                DealEvents(
                    "regular_install",
                    if (ad.isPreloved) "used" else "new",
                    userCityId,
                    ad.category.toString(),
                    ad.subCategory.toString(),
                    ad.objectId,
                    if (ad.car != null) ad.car.type else null,
                    if (ad.fashion != null) ad.fashion.itemType else null,
                    Utils.formatPrice(ad.price),
                    categoryModels[0]?.slug,
                    subCategoryModels[0]?.slug,
                    ad.car?.subcategory,
                    if (ad.property != null) ad.property.type else null,
                    if (ad.property != null) ad.property.sellerType else null,
                    if (isRecommendedAd) "Yes" else "No",
                    isPersonalizedAd,
                    !ad.bumpedAt.isNullOrEmpty(),
                ),
            )
        }
    }

    /**
     * Shows the offer bar's buttons by side (the seller owns the ad) and by the offer messages in
     * the list, oldest first: a buyer's offer opens an offer (for the seller, clearing an earlier
     * answer), the seller's answer accepts or declines it, and any other message lets the buyer
     * leave feedback.
     */
    private fun updateOfferButtons() {
        if (passedAdModel == null || messagesAdapter == null) return
        val isOwner = passedAdModel!!.createdBy.objectId == userModel!!.id
        var isMadeOffer = false
        var isAcceptedOffer = false
        var isDeclinedOffer = false
        var canLeaveFeedback = false
        for (message in messagesAdapter!!.messages) {
            val text = message.chatModel.m ?: ""
            when (message.chatModel.t) {
                Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER -> {
                    isMadeOffer = true
                    val words = text.split(" ") // "... 230,000 Kyat": the newest offer's amount and currency show as the offered price
                    // Trace: "Offer 1,500 USD" splits into Offer, 1,500, USD; the second-last word
                    // without its comma parses to 1500.0 and the last word goes in as the
                    // currency. If the second-last word is not a number, the offered-price text
                    // keeps its previous value.
                    words.getOrNull(words.size - 2)?.replace(",", "")?.toDoubleOrNull()?.let { binding.parentLayout.offeredPriceTextView.text = getString(R.string.activity_chat_label_offered_price, Utils.Price.getPriceToDisplay(this, it, words.last())) }
                    // For the owner a new buyer offer wipes any earlier accept or decline, so
                    // accept and decline return; for the buyer the earlier answer stays.
                    if (isOwner) {
                        isAcceptedOffer = false
                        isDeclinedOffer = false
                    }
                }
                // The seller's reply is checked for the localized decline text first, so a reply
                // containing both texts counts as declined.
                Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER ->
                    if (text.contains(getString(R.string.common_decline_offer))) {
                        isDeclinedOffer = true
                    } else if (text.contains(getString(R.string.common_accept_offer))) {
                        isAcceptedOffer = true
                    }
                else -> canLeaveFeedback = true
            }
        }
        // Trace for the buyer: an offer and then a decline give answered true, so Make offer hides
        // while Make new offer and Leave feedback show. For the seller: a buyer offer alone shows
        // Accept and Decline, and after accepting, Mark sold shows and Accept and Decline hide.
        val answered = isAcceptedOffer || isDeclinedOffer
        binding.parentLayout.makeOfferAppCompatButton.visibility =
            if (!isOwner && !isAdSold && !isMadeOffer && !answered) View.VISIBLE else View.GONE
        binding.parentLayout.makeNewOfferAppCompatButton.visibility =
            if (!isOwner && !isAdSold && !isAcceptedOffer && (isDeclinedOffer || isMadeOffer)) View.VISIBLE else View.GONE
        binding.parentLayout.acceptOfferAppCompatButton.visibility =
            if (isOwner && !isAdSold && isMadeOffer && !answered) View.VISIBLE else View.GONE
        // Decline always takes Accept's visibility.
        binding.parentLayout.declineOfferAppCompatButton.visibility = binding.parentLayout.acceptOfferAppCompatButton.visibility
        binding.parentLayout.markAsSoldAppCompatButton.visibility =
            if (isOwner && !isAdSold && answered) View.VISIBLE else View.GONE
        // Feedback shows for either side once an offer is answered, and for the buyer as soon as
        // any text or photo message exists.
        binding.parentLayout.leaveFeedbackAppCompatButton.visibility =
            if (answered || (!isOwner && canLeaveFeedback)) View.VISIBLE else View.GONE
    }

    /**
     * The seller picks where the ad sold (0 quatatra, 1 facebook, 2 others); No closes the list.
     * Once the ad is sold the bar hides the seller's offer buttons and Mark sold.
     */
    private fun showSoldFromChooser() {
        val soldVia = arrayOf("quatatra", "facebook", "others")
        MaterialAlertDialogBuilder(this)
            .setTitle(FontUtils.getInstance().getSpannableStringBuilder(typeface, getString(R.string.activity_chat_label_choose_sold_from_title)))
            .setItems(arrayOf<CharSequence>(getString(R.string.app_name), getString(R.string.button_facebook), getString(R.string.activity_chat_label_others))) { _, which ->
                val sessionToken = userModel?.sessionToken ?: return@setItems
                // Each pick observes a new LiveData from markAsSold. Success sets the ad's status
                // locally so later bindings and the offer bar agree; failure toasts the server
                // message or a fixed fallback.
                getChatViewModel().markAsSold(sessionToken, passedAdModel!!.objectId, soldVia[which]).observe(this) { resource ->
                    if (resource.data?.isSuccess == true) {
                        passedAdModel!!.status = Conts.AdStatus.SOLD
                        isAdSold = true
                        updateOfferButtons()
                    } else {
                        Toast.makeText(this, resource.data?.message ?: "Can't mark ad as sold!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton(getString(R.string.DialogNo), null)
            .show()
    }

    /**
     * Chooses the warning look from the category slug: the MOBILE_GAME_AND_COC and mobile-phone
     * slugs use coc_warning_background_color with the warning icon and their own messages, and
     * every other slug gets the payment background, payment icon and the general message.
     */
    private fun showCategoryWarning(adModel: AdModel) {
        val slug =
            Utils.getCategorySlug(
                this,
                adModel.category,
            )
        binding.parentLayout.layoutWarning.visibility = View.VISIBLE

        if (Conts.Category.MOBILE_GAME_AND_COC_SLUG == slug) {
            binding.parentLayout.layoutWarning.setBackgroundResource(R.color.coc_warning_background_color)
            Glide.with(this).load(R.drawable.ic_warning).into(binding.parentLayout.ivWarningPayment)
            binding.parentLayout.tvWarningTitle.setText(R.string.label_warning_title)
            binding.parentLayout.tvWarningMessage.setText(R.string.label_coc_and_mobile_game_warning_message)
        } else if (Conts.Category.MOBILE_PHONE_CATEGORY_SLUG == slug) {
            binding.parentLayout.layoutWarning.setBackgroundResource(R.color.coc_warning_background_color)
            Glide.with(this).load(R.drawable.ic_warning).into(binding.parentLayout.ivWarningPayment)
            binding.parentLayout.tvWarningTitle.setText(R.string.label_warning_title)
            binding.parentLayout.tvWarningMessage.setText(R.string.label_mobile_phone_category_warning_message)
        } else {
            binding.parentLayout.layoutWarning.setBackgroundResource(R.color.color_warning_payment)
            Glide.with(this).load(R.drawable.ic_payment).into(binding.parentLayout.ivWarningPayment)
            binding.parentLayout.tvWarningTitle.setText(R.string.label_warning_title)
            binding.parentLayout.tvWarningMessage.setText(R.string.label_warning_message)
        }
    }

    /**
     * Fetches the ad, with the session token when one exists, and binds it on success; network
     * work runs on io and results on the main thread.
     */
    private fun loadAdDetails(adId: String) {
        val token = userModel?.sessionToken
        compositeDisposable.add(
            CommonAPIClient.getInstance(token).getAdDetails(adId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onAdDetailsLoaded(it) }) { onAdDetailsError(it) },
        )
    }

    /**
     * Only status 200 binds. A body with any other status is wrapped in a RepositoryThrowable so
     * ErrorResult can supply the tracking fields, then toasted; a null body does nothing.
     */
    private fun onAdDetailsLoaded(adDetailsModel: AdDetailsModel?) {
        if (adDetailsModel != null && adDetailsModel.status == 200) {
            amplitudeEventTracker.trackAPIResponse(
                "GET /ads/v2/ads/{adId}",
                "success",
                "200",
                adDetailsModel.status.toString(),
                adDetailsModel.message,
            )
            bindAd(adDetailsModel.adModel)
        } else if (adDetailsModel != null) {
            val error =
                ErrorResult.error(
                    RepositoryThrowable(
                        adDetailsModel.status,
                        adDetailsModel.message,
                        "200",
                    ),
                )
            amplitudeEventTracker.trackAPIResponse(
                "GET /ads/v2/ads/{adId}",
                "fail",
                error.httpResponseCode,
                error.status?.toString(),
                adDetailsModel.message,
            )
            Toast.makeText(this, "Can't load ad details!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Transport failures are tracked and toasted with the same message as a bad status.
     */
    private fun onAdDetailsError(throwable: Throwable?) {
        if (throwable != null) {
            val error = ErrorResult.error(throwable)
            amplitudeEventTracker.trackAPIResponse(
                "GET /ads/v2/ads/{adId}",
                "fail",
                error.httpResponseCode,
                error.status?.toString(),
                error.message,
            )
            Toast.makeText(this, "Can't load ad details!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Photo flow: the picker result opens SendPhotoConfirmationActivity with the first path, and a
     * confirmed path sets isImageSendPending and uploads. REQUEST_SHOW_ADD_AD only clears
     * ChatViewModel's pending-update flag, and other codes go to the superclass.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            REQUEST_IMAGE_SELECTION -> {
                if (resultCode == RESULT_OK) {
                    val images = ImagePicker.getImagePaths(data)
                    if (images != null && images.size > 0) {
                        startActivityForResult(
                            Intent(this, SendPhotoConfirmationActivity::class.java)
                                .putExtra(
                                    "com.quatatra.app.ui.activity.SendPhotoConfirmationActivity.ARGUMENT_IMAGE_URI",
                                    images[0],
                                ),
                            REQUEST_SEND_PHOTO_CONFIRMATION,
                        )
                    }
                }
            }
            REQUEST_SEND_PHOTO_CONFIRMATION -> {
                if (resultCode == RESULT_OK && data != null) {
                    val imagePath =
                        data.getStringExtra("com.quatatra.app.ui.activity.SendPhotoConfirmationActivity.ARGUMENT_IMAGE_URI")
                    if (imagePath != null && imagePath.isNotEmpty()) {
                        isImageSendPending = true
                        uploadToSushi(imagePath)
                    }
                }
            }
            REQUEST_SHOW_ADD_AD -> {
                if (resultCode == RESULT_OK) {
                    getChatViewModel().setPendingUpdate(false)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * When the ad id came only from the channel, back opens HomeActivity and closes the chat;
     * otherwise normal back applies. onCreate uses this path, with the flag still false, to close
     * the screen when nobody is signed in.
     */
    override fun onBackPressed() {
        if (isAdIdFromChannel) {
            val intent =
                Intent(
                    this@ChatActivity,
                    HomeActivity::class.java,
                )
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }

    /**
     * Order matters: observers attach before anything can emit, isUnicodeMode is set before any
     * message reaches the adapter, and the user check returns before the PubNub listener,
     * subscriptions and ad-id logic run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeViewModels()

        // isUnicodeMode lives in the companion, so every ChatActivity instance shares it and the
        // adapter's addMessage reads the value from the latest onCreate.
        isUnicodeMode = preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        dealEventTracker = FirebaseEventTracker(this)
        userModel = userSession2.getCurrentUser()

        if (userModel == null) {
            onBackPressed()
            return
        }

        val title = intent.getStringExtra(ARGUMENT_TITLE)
        channelModel = intent.getParcelableExtra(ARGUMENT_CHANNEL)
        adId = intent.getStringExtra(ARGUMENT_AD_ID)
        passedAdModel = intent.getParcelableExtra(ARGUMENT_AD)
        highlightFirstMessage = intent.getBooleanExtra(ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE, false)
        isRecommendedAd = intent.getBooleanExtra(ARGUMENT_IS_RECOMMENDED_AD, false)
        isPersonalizedAd = intent.getBooleanExtra(ARGUMENT_IS_PERSONALIZED_AD, false)

        // A passed ad's id wins over ARGUMENT_AD_ID, and the channel's adId is used only when
        // neither gives one.
        if (passedAdModel != null) adId = passedAdModel!!.objectId

        if (adId == null && channelModel != null && channelModel!!.adId != null) {
            isAdIdFromChannel = true
            adId = channelModel!!.adId
        } else {
            isAdIdFromChannel = false
        }

        initialMessage = intent.getStringExtra(ARGUMENT_MESSAGE)
        canArchive = intent.getBooleanExtra(ARGUMENT_CAN_ARCHIVE, true)

        // Example: current user u1 in a channel with adOwner u1 and userId u2 gives otherUserId
        // u2; u2 opening the same channel gets u1.
        if (userModel != null && channelModel != null && channelModel!!.adOwner != null) {
            otherUserId = if (userModel!!.id == channelModel!!.adOwner) {
                channelModel!!.userId
            } else channelModel!!.adOwner
        }

        val isMessageNotification = intent.getBooleanExtra(ARGUMENT_MESSAGE_NOTIFICATION, false)
        if (isMessageNotification) amplitudeEventTracker.trackOpenEvent("push", "chat", "chat", null)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            if (title != null) {
                supportActionBar!!.title = if (preferences.getTypeFace() != PreferenceKey.TYPEFACE_ZAWGYI) Rabbit.zg2uni(title) else title
            }
        }

        // Finds the toolbar child whose text equals the current title, so tapping the title opens
        // the other user's profile.
        for (i in 0 until binding.toolbar.childCount) {
            val child = binding.toolbar.getChildAt(i)
            if (child is TextView && child.text == binding.toolbar.title) {
                child.setOnClickListener { openSellerProfile(it) }
            }
        }

        binding.parentLayout.adDetailsLayout.visibility = View.GONE

        binding.parentLayout.messagesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.parentLayout.messagesRecyclerView.addItemDecoration(VerticalSpacingDecoration())
        binding.parentLayout.messagesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on every scroll step while the top five rows are visible; isLoading and
                // isHistoryExhausted inside loadChatHistory keep requests to one at a time. An
                // empty list reports position -1, which also passes the check.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                // Load older messages when scrolled near the top
                if (firstVisibleItemPosition!! < 5 && messagesAdapter != null && channelModel != null) {
                    // getLastMessage returns index 0, the earliest listed message, and multiplying
                    // its milliseconds by 10000 turns it back into a timetoken: 1700000000000
                    // becomes 17000000000000000. With an empty list -1 asks for the newest page
                    // again.
                    val lastMessage: MessageModel? = messagesAdapter!!.getLastMessage()
                    loadChatHistory(
                        channelModel!!.adOwner,
                        channelModel!!.name,
                        if (lastMessage != null) lastMessage.time * 10000 else -1L,
                    )
                }
            }
        })

        // Raised so the warning and its close button draw above the list and chips.
        binding.parentLayout.btnClose.bringToFront()
        binding.parentLayout.layoutWarning.bringToFront()

        predefinedAdapter.setTypeface(this.typeface)
        binding.parentLayout.predefinedTextsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.parentLayout.predefinedTextsRecyclerView.adapter = predefinedAdapter
        binding.parentLayout.predefinedTextsRecyclerView.addItemDecoration(MessageSpacingDecoration())

        binding.parentLayout.hidePredefinedReplyMessageAppCompatImageButton.visibility = View.GONE

        // On a fresh create the menu item is usually not built yet, so onCreateOptionsMenu applies
        // the same rule.
        predefinedMenuItem?.isVisible = !preferences.isReplayMessageTemplate()

        // Starting offline shows the connection notice and never loads the user, so no adapter or
        // history appears, though the PubNub subscription below still happens.
        if (!isNetworkConnected()) {
            binding.parentLayout.loadingProgressBar.visibility = View.GONE
            binding.parentLayout.connectionTextView.visibility = View.VISIBLE
            binding.parentLayout.adDetailsAndChatDividerView.visibility = View.GONE
        } else {
            loadUser(otherUserId)
        }

        // The listener is added before the subscribe call so it receives the connected status that
        // sends initialMessage.
        PubNubHandler.getInstance(this)!!.chatPubNub.addListener(pubNubListener)

        // Keeps the keyboard closed when the chat opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.parentLayout.messageEditText.clearFocus()

        if (channelModel != null && channelModel!!.name != null) {
            PubNubHandler.getInstance(this)!!.subscribeChatChannel(channelModel!!.name)
        }

        // SushiHandler's resultSubject is shared; only the first image-type array of a result is
        // used, and only while a send is pending here.
        compositeDisposable.add(
            SushiHandler.getInstance().resultSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ imageTypes ->
                    if (imageTypes.isNotEmpty() && isImageSendPending) {
                        sendImage(imageTypes[0])
                    }
                }) { },
        )

        // Tapping a reply chip only fills the input box; sending still needs the send button.
        compositeDisposable.add(predefinedAdapter.getTextClickSubject().subscribe { text -> setMessageInputText(text) })

        bindClickListeners()
        // Applies appTypeface to the whole content tree after all views are set up.
        BaseAppActivity.applyTypefaceRecursively(findViewById(android.R.id.content), appTypeface)
    }

    /**
     * Without an other-user id nothing is requested, so the adapter and ad binding never start.
     */
    private fun loadUser(otherUserId: String?) {
        if (otherUserId != null) {
            getUserViewModel().loadUser(otherUserId, userModel?.sessionToken)
        }
    }

    private fun setMessageInputText(text: String) {
        binding.parentLayout.messageEditText.setText(text)
    }

    private fun bindClickListeners() {
        binding.parentLayout.adImageImageView.setOnClickListener(onActionClickListener)
        binding.parentLayout.btnClose.setOnClickListener(onActionClickListener)
        binding.parentLayout.sendMessageAppCompatImageView.setOnClickListener(onActionClickListener)
        binding.parentLayout.photoAppCompatImageView.setOnClickListener(onActionClickListener)
        binding.parentLayout.hidePredefinedReplyMessageAppCompatImageButton.setOnClickListener(onActionClickListener)
        binding.parentLayout.leaveFeedbackAppCompatButton.setOnClickListener(onActionClickListener)
        binding.parentLayout.makeOfferAppCompatButton.setOnClickListener(onActionClickListener)
        binding.parentLayout.makeNewOfferAppCompatButton.setOnClickListener(onActionClickListener)
        binding.parentLayout.acceptOfferAppCompatButton.setOnClickListener(onActionClickListener)
        binding.parentLayout.declineOfferAppCompatButton.setOnClickListener(onActionClickListener)
        binding.parentLayout.markAsSoldAppCompatButton.setOnClickListener(onActionClickListener)
    }

    /**
     * Keeps the menu and its phone and reply-chip items for later toggling. Phone shows only once
     * the other user has loaded, archive follows canArchive, and report, cancel-report and block
     * start hidden until updateMenuVisibility decides.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_chat, menu)
        optionsMenu = menu
        phoneMenuItem = menu.findItem(R.id.action_phone_call)
        phoneMenuItem!!.isVisible = otherUser != null

        predefinedMenuItem = menu.findItem(R.id.action_show_predefined_messages)
        predefinedMenuItem?.isVisible = !preferences.isReplayMessageTemplate()

        menu.findItem(R.id.action_archive_messages)?.isVisible = canArchive

        // Initial state: hide report/cancel until we know the state
        optionsMenu!!.findItem(R.id.action_report_user).isVisible = false
        optionsMenu!!.findItem(R.id.action_cancel_report_user).isVisible = false
        optionsMenu!!.findItem(R.id.action_block_user).isVisible = false

        updateMenuVisibility()

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The temp image folder is cleared in every case. Without a user, onCreate never registered
     * the listener or subscribed, so only the super call follows.
     */
    override fun onDestroy() {
        Utils.Image.clearTempFolder(this)

        if (userModel == null) {
            super.onDestroy()
            return
        }

        // Removing the listener from the shared chatPubNub stops callbacks into this destroyed
        // activity, and the channel is unsubscribed as well.
        PubNubHandler.getInstance(this)!!.chatPubNub.removeListener(pubNubListener)
        if (channelModel != null) {
            PubNubHandler.getInstance(this)!!.unSubscribeChatChannel(channelModel!!.name)
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> { onBackPressed(); return true }
            // Archiving needs both the channel and the signed-in user; without them the tap is
            // consumed silently.
            R.id.action_archive_messages -> {
                val channel = channelModel
                val user = userModel
                if (channel != null && user != null) {
                    archiveChat(channel.name, user.id)
                }
                return true
            }
            R.id.action_block_user -> {
                showBlockConfirmation()
                return true
            }
            R.id.action_cancel_report_user -> {
                updateUserReport(null, null)
                return true
            }
            R.id.action_phone_call -> {
                // Phone-call analytics fire only with an ad, while callSeller runs either way.
                if (passedAdModel != null) {
                    val categoryModels = arrayOf<CategoriesModel.CategoryModel?>(null)
                    val subCategoryModels = arrayOf<CategoriesModel.SubCategoryModel?>(null)
                    LocalRepoCache.getInstance(this).categories?.subscribe { localCategoryModels ->
                        for (categoryModel in localCategoryModels) {
                            val tempSubCategoryModels = categoryModel.subCategoryModels
                            for (subCategoryModel in tempSubCategoryModels) {
                                if (subCategoryModel.subCategoryId == passedAdModel!!.subCategory) {
                                    subCategoryModels[0] = subCategoryModel
                                }
                            }
                            if (categoryModel.categoryId == passedAdModel!!.category) {
                                categoryModels[0] = categoryModel
                            }
                        }
                    }
                    val ad = passedAdModel!!
                    val userCityId = if (userModel != null) userModel!!.cityId.toString() else null
                    amplitudeEventTracker.trackDealPhoneCallEvent(
                        DealEvents(
                            "regular_install",
                            if (ad.isPreloved) "used" else "new",
                            userCityId,
                            ad.category.toString(),
                            ad.subCategory.toString(),
                            ad.objectId,
                            if (ad.car != null) ad.car.type else null,
                            if (ad.fashion != null) ad.fashion.itemType else null,
                            Utils.formatPrice(ad.price),
                            categoryModels[0]?.slug,
                            subCategoryModels[0]?.slug,
                            ad.car?.subcategory,
                            if (ad.property != null) ad.property.type else null,
                            if (ad.property != null) ad.property.sellerType else null,
                            if (isRecommendedAd) "Yes" else "No",
                            isPersonalizedAd,
                            !ad.bumpedAt.isNullOrEmpty(),
                        ),
                    )
                    // purchase is also fired by trackFirstMessageSent, so both a first message and
                    // a call count.
                    dealEventTracker!!.purchase()
                    dealEventTracker!!.dealPhoneCallEvent(
                        ad.category.toString(),
                        if (ad.isPreloved) "used" else "new",
                        userCityId,
                        categoryModels[0]?.slug,
                        subCategoryModels[0]?.slug,
                        ad.objectId,
                        if (ad.car != null) ad.car.type else null,
                        if (ad.fashion != null) ad.fashion.itemType else null,
                    )
                    FBEventTracker(this).logAddToWishListEvent(categoryModels[0], ad.objectId, 1, ad.price)
                    FBEventTracker(this).logAchieveLevel("phone", categoryModels[0]?.slug, subCategoryModels[0]?.slug)
                    amplitudeEventTracker.trackDealContactSeller(
                        categoryModels[0]?.slug,
                        ad.category.toString(),
                        subCategoryModels[0]?.slug,
                        ad.subCategory.toString(),
                        Utils.formatPrice(ad.price),
                        if (ad.property != null) ad.property.type else null,
                        if (ad.property != null) ad.property.sellerType else null,
                        if (isRecommendedAd) "Yes" else "No",
                        isPersonalizedAd,
                    )
                    // The AppsFlyer phone event carries the current user id and otherUserId, where
                    // the chat message event carries the ad owner's id.
                    AppsFlyerTracker.getInstance().trackDealPhoneCall(
                        this,
                        EventAfDealMessage(
                            "phone_call",
                            if (userModel != null) userModel!!.id else null,
                            otherUserId,
                            ad.objectId,
                            "regular_install",
                            Utils.formatPrice(ad.price),
                        ),
                    )
                    AppsFlyerTracker.getInstance().trackCombinedDealEvents(
                        this,
                        CombineAfDealEvents(
                            if (ad.isPreloved) "used" else "new",
                            userCityId,
                            ad.category.toString(),
                            ad.subCategory.toString(),
                            ad.objectId,
                            "regular_install",
                            Utils.formatPrice(ad.price),
                        ),
                    )
                }
                callSeller()
                return true
            }
            // The first tap only loads categories; the dialog opens on a later tap once
            // onAbuseCategoriesLoaded has filled the list.
            R.id.action_report_user -> {
                if (abuseCategories.isEmpty()) {
                    getChatViewModel().loadAbuseCategories()
                } else {
                    showReportDialog()
                }
                return true
            }
            // Showing the chips hides this item and saves the choice, which bindAd and
            // onCreateOptionsMenu read back.
            R.id.action_show_predefined_messages -> {
                binding.parentLayout.preDefinedMessagesLayout.visibility = View.VISIBLE
                predefinedMenuItem?.isVisible = false
                preferences.setReplyMessageTemplate(true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * AppController.channelModel names the chat currently in front: set in onResume and cleared
     * here.
     */
    override fun onPause() {
        AppController.channelModel = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppController.channelModel = channelModel

        // Each resume while online adds a subscription to keyboardVisibilitySubject that drives
        // setLoadingState.
        if (isNetworkConnected()) {
            compositeDisposable.add(keyboardVisibilitySubject.subscribe { isFinished ->
                setLoadingState(isFinished)
            })
        }

        // Resuming marks the newest message from the other side as seen, covering messages that
        // arrived while paused, which onPubNubMessage skips when not resumed.
        if (messagesAdapter != null && userModel != null && channelModel != null) {
            val messages: List<MessageModel> = messagesAdapter!!.getMessageList()
            for (i in messages.indices.reversed()) {
                if (userModel!!.id != messages[i].chatModel.p) {
                    updateLastSeenTime(channelModel!!.name, messages[i].time, userModel!!.id != channelModel!!.adOwner)
                    break
                }
            }
        }
    }

    /**
     * Holds the conversation in time order, oldest first, and renders three row types: received,
     * sent and offer. Three subjects send list additions, image taps and profile taps back to the
     * activity. Text rows from the ad owner get the white bubble, and the row whose time equals
     * highlightedMessageTime shows its seen label.
     */
    class MessagesRecyclerViewAdapter(
        private val currentUser: UserModelResponse,
        private val imageTypes: Array<ImageType>?,
        private val otherUserId: String,
        private val typeface: Typeface?,
    ) : RecyclerView.Adapter<MessagesRecyclerViewAdapter.MessageViewHolder>() {
        /**
         * Set by bindAd; while null no row is treated as the owner's.
         */
        private var adOwnerId: String? = null

        private val messageListSubject: Subject<List<MessageModel>> =
            PublishSubject.create()
        private val imageClickSubject: Subject<String> =
            PublishSubject.create()
        private val profileClickSubject: Subject<String> =
            PublishSubject.create()

        /**
         * Public and mutable: the activity scans it for duplicates and for the offer bar.
         */
        val messages: MutableList<MessageModel> = ArrayList()

        /**
         * -1 highlights nothing, since no message carries that time.
         */
        private var highlightedMessageTime: Long = -1

        /**
         * Prepended pages do not emit, so the scroll position and offer bar are not recomputed for
         * them; appended pages emit the whole batch. The full list is redrawn either way.
         */
        fun addAll(
            messageModelList: List<MessageModel>,
            prependOldMessages: Boolean,
        ) {
            if (prependOldMessages) {
                messages.addAll(0, messageModelList)
            } else {
                messages.addAll(messageModelList)
                messageListSubject.onNext(messageModelList)
            }
            notifyDataSetChanged()
        }

        /**
         * Rejects a model equal to one already listed or without text, converts the text when
         * isUnicodeMode is set, appends it and emits a one-item batch.
         */
        fun addMessage(messageModel: MessageModel) {
            if (messages.contains(messageModel) || messageModel.chatModel.m == null) {
                return
            }
            if (isUnicodeMode) {
                messageModel.chatModel.m = Rabbit.zg2uni(messageModel.chatModel.m)
            }

            messages.add(messageModel)
            messageListSubject.onNext(listOf(messageModel))
            notifyItemInserted(messages.size - 1)
        }

        /**
         * Offer types win over the sender, so both sides' offers use the offer layout; otherwise
         * the sender id picks sent or received. These numbers must match the layouts chosen in
         * onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            val messageType = messages[position].chatModel.t
            return if (Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER == messageType || Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER == messageType) {
                3 // offers
            } else if (currentUser.data.objectId == messages[position].chatModel.p) {
                2 // send
            } else {
                1 // receive
            }
        }

        override fun onBindViewHolder(
            holder: MessageViewHolder,
            position: Int,
        ) {
            val currentItem = messages[position]
            var previousItem: MessageModel? = null
            var showDate = true
            if (position > 0) {
                previousItem =
                    messages[position - 1]
            }
            // A date header shows on the first row and wherever the calendar day differs from the
            // previous row, in the device time zone: 23:59 followed by 00:01 the next day shows a
            // header above the second.
            if (previousItem != null) {
                val currentItemCalendar = Calendar.getInstance()
                currentItemCalendar.timeInMillis = currentItem.time
                val previousItemCalendar = Calendar.getInstance()
                previousItemCalendar.timeInMillis = previousItem.time
                showDate =
                    currentItemCalendar[Calendar.YEAR] != previousItemCalendar[Calendar.YEAR] || currentItemCalendar[Calendar.MONTH] != previousItemCalendar[Calendar.MONTH] || currentItemCalendar[Calendar.DATE] != previousItemCalendar[Calendar.DATE]
            }
            val profileImageTypes: Array<ImageType>?
            val userId: String
            // The current user's rows use their own profile images; every other row uses the other
            // user's images and id.
            if (currentUser.data.objectId == currentItem.chatModel.p) {
                userId = currentUser.data.objectId
                profileImageTypes = currentUser.data.profileImages
            } else {
                profileImageTypes = imageTypes
                userId = otherUserId
            }
            // The fifth argument is true when the sender is the ad owner.
            holder.bindMessage(
                currentItem,
                profileImageTypes,
                userId,
                showDate,
                adOwnerId != null && adOwnerId == currentItem.chatModel.p,
                currentItem.time == highlightedMessageTime,
            )
            // Only layouts with a photo view get the tap, which sends m, the image URL on photo
            // rows.
            if (null != holder.photoImageView) {
                holder.photoImageView!!.setOnClickListener {
                    imageClickSubject.onNext(
                        currentItem.chatModel.m!!,
                    )
                }
            }
        }

        /**
         * getItemViewType returns only 1 to 3, so the throwing branch is not reached.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): MessageViewHolder {
            val layout =
                when (viewType) {
                    1 -> R.layout.item_chat_message_received
                    2 -> R.layout.item_chat_message_sent
                    3 -> R.layout.item_chat_offer
                    else -> throw IllegalStateException()
                }
            return MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(layout, parent, false),
                typeface,
            )
        }

        /**
         * Redraws everything because the previously highlighted row must also hide its label.
         */
        fun setHighlightedMessageTime(timeStamp: Long) {
            highlightedMessageTime = timeStamp
            notifyDataSetChanged()
        }

        fun getMessageListSubject(): Subject<List<MessageModel>> {
            return messageListSubject
        }

        fun getImageClickSubject(): Subject<String> {
            return imageClickSubject
        }

        fun getProfileClickSubject(): Subject<String> {
            return profileClickSubject
        }

        override fun getItemCount(): Int {
            return messages.size
        }

        /**
         * Returns the first, oldest listed message; the scroll listener uses its time as the
         * paging cursor.
         */
        fun getLastMessage(): MessageModel? = if (messages.size == 0) null else messages[0]

        fun getMessageList(): List<MessageModel> = messages

        fun setAdOwnerId(adOwnerId: String?) {
            this.adOwnerId = adOwnerId
        }

        /**
         * Inner so bindMessage can reach getProfileClickSubject. The views are nullable because
         * the three layouts contain different subsets, and ButterKnife binds whichever exist.
         */
        inner class MessageViewHolder(
            itemView: View,
            typeface: Typeface?,
        ) : RecyclerView.ViewHolder(itemView) {
            @JvmField
            @BindView(R.id.date_and_time_text_view)
            var dateAndTimeTextView: TextView? = null

            @JvmField
            @BindView(R.id.date_text_view)
            var dateTextView: TextView? = null

            @JvmField
            @BindView(R.id.seen_text_view)
            var mSeenTextView: TextView? = null

            @JvmField
            @BindView(R.id.message_text_view)
            var messageTextView: TextView? = null

            @JvmField
            @BindView(R.id.photo_image_view)
            var photoImageView: ImageView? = null

            @JvmField
            @BindView(R.id.profile_image_view)
            var profileImageView: ImageView? = null

            @JvmField
            @BindView(R.id.time_text_view)
            var timeTextView: TextView? = null
            /**
             * -1 means not yet captured: the first bind stores the layout's own text color and
             * later binds restore it, undoing an accept-offer recolor carried over from a recycled
             * row.
             */
            private var messageTextColor = -1

            init {
                ButterKnife.bind(
                    this,
                    itemView,
                )
                BaseAppActivity.applyTypefaceRecursively(itemView, typeface)
            }

            fun bindMessage(
                messageModel: MessageModel,
                profileImageTypes: Array<ImageType>?,
                senderId: String?,
                showDate: Boolean,
                isUserType: Boolean,
                isHighlighted: Boolean,
            ) {
                val dateTime = Date(messageModel.time)
                if (dateTextView != null) {
                    dateTextView!!.text =
                        SimpleDateFormat.getDateInstance(
                            SimpleDateFormat.MEDIUM,
                            Locale.US,
                        ).format(dateTime)
                    dateTextView!!.visibility =
                        if (showDate) View.VISIBLE else View.GONE
                }
                if (profileImageView != null) {
                    // The profile picture prefers medium_view, then the first entry, and uses the
                    // default photo when the set is empty, all cropped to a circle.
                    if (profileImageTypes != null && profileImageTypes.isNotEmpty()) {
                        val imageType: ImageType? =
                            SushiHandler.findImageByField(profileImageTypes, "medium_view")
                        val profileImageType = imageType ?: profileImageTypes[0]
                        Utils.Image.setImage(
                            itemView.context,
                            SushiHandler.getImageUrl(
                                profileImageType,
                            ),
                            profileImageView,
                            com.bumptech.glide.request.RequestOptions.circleCropTransform(),
                        )
                    } else {
                        Utils.Image.setImage(
                            itemView.context,
                            R.drawable.default_profile_photo,
                            profileImageView,
                            com.bumptech.glide.request.RequestOptions.circleCropTransform(),
                        )
                    }
                    // The tap sends the sender's id, which the activity opens as a profile.
                    if (senderId != null) {
                        profileImageView!!.setOnClickListener {
                            getProfileClickSubject().onNext(
                                senderId,
                            )
                        }
                    }
                }
                if (messageTextColor == -1) {
                    messageTextColor = messageTextView!!.currentTextColor
                } else {
                    messageTextView!!.setTextColor(
                        messageTextColor,
                    )
                }
                // Row content by type: a null type shows the text with a white or mercury bubble
                // by isUserType, "jpg" shows the image from m, and offer types bold the price;
                // other types change neither view.
                if (messageModel.chatModel.t == null) {
                    messageTextView!!.visibility = View.VISIBLE
                    photoImageView?.visibility = View.GONE
                    messageTextView!!.text = messageModel.chatModel.m
                    messageTextView!!.setBackgroundResource(
                        if (isUserType) R.drawable.background_chat_item_white else R.drawable.background_chat_item_mercury,
                    )
                } else if ("jpg" == messageModel.chatModel.t) {
                    messageTextView!!.visibility = View.GONE
                    photoImageView?.visibility = View.VISIBLE
                    Utils.Image.setImage(
                        itemView.context,
                        messageModel.chatModel.m,
                        photoImageView,
                    )
                } else if (Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER == messageModel.chatModel.t || Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER == messageModel.chatModel.t) {
                    // Two forms. With a line break, everything from the break onward is bolded
                    // after the break becomes a space: "Offer\n100 USD" becomes "Offer 100 USD"
                    // with start 5 and end 13, so " 100 USD" is bold.
                    var message = messageModel.chatModel.m
                    try {
                        // Bold the offered price part of the offer message
                        if (message!!.contains("\n")) {
                            val start = message.indexOf("\n")
                            val end = message.length
                            message = Regex("\n").replace(message, " ")
                            val builder = SpannableStringBuilder(message)
                            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            messageTextView!!.text = builder
                        } else {
                            // Without a line break, bold starts at the localized kyat word, or at
                            // laks when kyat is absent, and ends at the second space after it or
                            // the text end. For "A K B C" with K found at 2, spaces at 3 and 5
                            // give end 5, so "K B " is bold. A match at index 0, or no match,
                            // leaves plain text.
                            val kyat = itemView.context.getString(R.string.kyat)
                            var start = message.indexOf(kyat)
                            if (start < 0) {
                                val laks = itemView.context.getString(R.string.laks)
                                start = message.indexOf(laks)
                            }
                            if (start > 0) {
                                var spaceIndex = message.indexOf(" ", start)
                                if (spaceIndex > 0 && spaceIndex < message.length) {
                                    spaceIndex = message.indexOf(" ", spaceIndex + 1)
                                }
                                val end = if (spaceIndex < 0) message.length - 1 else spaceIndex
                                val builder = SpannableStringBuilder(message)
                                builder.setSpan(StyleSpan(Typeface.BOLD), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                messageTextView!!.text = builder
                            } else {
                                messageTextView!!.text = message
                            }
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        messageTextView!!.text = message
                    }
                    // Accepted-offer rows are recolored with the primary color; the captured
                    // default restores other rows on rebind.
                    if (messageModel.chatModel.m != null) {
                        val acceptOffer = itemView.context.getString(R.string.common_accept_offer)
                        if (messageModel.chatModel.m!!.contains(acceptOffer)) {
                            messageTextView!!.setTextColor(
                                ContextCompat.getColor(itemView.context, R.color.primary),
                            )
                        }
                    }
                    messageTextView!!.visibility = View.VISIBLE
                }

                if (timeTextView != null) {
                    // hh gives a zero-padded 12-hour clock, so 15:07 shows as 03:07 followed by
                    // the locale's day-period marker.
                    val timeFormat = SimpleDateFormat("hh:mm aa", Locale("my_MM"))
                    timeTextView!!.text = timeFormat.format(dateTime)
                }

                if (dateAndTimeTextView != null) {
                    val dateAndTimeFormat =
                        SimpleDateFormat("d MMM yyyy hh:mm aa", Locale("my_MM"))
                    dateAndTimeTextView!!.text = dateAndTimeFormat.format(dateTime)
                }
                // Only the row whose time equals the highlighted time shows its seen label.
                mSeenTextView?.visibility =
                        if (isHighlighted) View.VISIBLE else View.GONE
            }
        }

        companion object
    }

    /**
     * Horizontal canned-reply chips built in code as padded, elevated TextViews. Taps go out
     * through textClickSubject, which onCreate wires to the input box, and setPredefinedTexts
     * replaces the whole list.
     */
    private class PredefinedMessagesAdapter : RecyclerView.Adapter<PredefinedMessagesAdapter.PredefinedMessageViewHolder>() {
        private var typeface: Typeface? = null
        private val textClickSubject = PublishSubject.create<String>()
        private val predefinedTexts = mutableListOf<String>()

        fun setPredefinedTexts(texts: List<String>) {
            predefinedTexts.clear()
            predefinedTexts.addAll(texts)
            notifyDataSetChanged()
        }

        fun getTextClickSubject(): PublishSubject<String> = textClickSubject

        /**
         * Setting the typeface redraws all chips; a null typeface leaves each view's current face.
         */
        fun setTypeface(typeface: Typeface?) {
            this.typeface = typeface
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): PredefinedMessageViewHolder {
            val textView = TextView(parent.context)
            textView.setBackgroundResource(R.drawable.background_predefined_chat_message)
            ViewCompat.setElevation(textView, 5.0f)
            val paddingHorizontal = parent.context.resources.getDimension(R.dimen.activity_padding_horizontal).toInt()
            val paddingVertical = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

            return PredefinedMessageViewHolder(textView)
        }

        override fun onBindViewHolder(
            holder: PredefinedMessageViewHolder,
            position: Int,
        ) {
            val text = predefinedTexts[position]
            holder.bindText(text, typeface)
            holder.itemView.setOnClickListener { textClickSubject.onNext(text) }
        }

        override fun getItemCount(): Int = predefinedTexts.size

        class PredefinedMessageViewHolder(
            itemView: TextView,
        ) : RecyclerView.ViewHolder(itemView) {
            fun bindText(
                text: String,
                typeface: Typeface?,
            ) {
                val textView = itemView as TextView
                textView.text = text
                typeface?.let { textView.typeface = it }
            }
        }
    }

    /**
     * Overrides each row's text with descriptionEn instead of the item's toString, which
     * ArrayAdapter would show by default.
     */
    private class ReportReasonAdapter(
        context: Context,
        private val categories: List<AbuseCategory>,
    ) : ArrayAdapter<AbuseCategory>(context, android.R.layout.simple_list_item_1, categories) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent) as TextView
            view.text = categories[position].descriptionEn
            return view
        }
    }

    /**
     * Adds view_padding_vertical below every row except the last, so no gap follows the final row.
     */
    private class VerticalSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
                outRect.bottom = view.context.resources.getDimensionPixelOffset(R.dimen.view_padding_vertical)
            }
        }
    }

    /**
     * Puts half of activity_padding_horizontal to the right of every chip, the last one included.
     */
    private class MessageSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = view.context.resources.getDimensionPixelOffset(R.dimen.activity_padding_horizontal) / 2
        }
    }

    /**
     * Intent extra keys for opening the chat; ARGUMENT_CHANNEL_NAME is the key in the result
     * returned after archiving.
     */
    companion object {
        const val ARGUMENT_TITLE = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE"
        const val ARGUMENT_CHANNEL = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL"
        const val ARGUMENT_AD_ID = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD_ID"
        const val ARGUMENT_MESSAGE = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_MESSAGE"
        const val ARGUMENT_MESSAGE_NOTIFICATION =
            "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_MESSAGE_NOTIFICATION"
        const val ARGUMENT_CAN_ARCHIVE = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CAN_ARCHIVE"
        const val ARGUMENT_AD = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD"
        const val ARGUMENT_IS_RECOMMENDED_AD = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_RECOMMENDED_AD"
        const val ARGUMENT_IS_PERSONALIZED_AD = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_PERSONALIZED_AD"
        const val ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE =
            "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE"
        const val ARGUMENT_CHANNEL_NAME = "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL_NAME"
        /**
         * Request codes that tell results apart in onActivityResult.
         */
        private const val REQUEST_IMAGE_SELECTION = 102
        private const val REQUEST_SEND_PHOTO_CONFIRMATION = 105
        private const val REQUEST_SHOW_ADD_AD = 104
        /**
         * Static so the nested adapter can read it; each onCreate sets it from the typeface
         * preference, so the latest instance's setting applies to all.
         */
        private var isUnicodeMode = false
    }
}
