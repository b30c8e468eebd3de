/*
 * Runs a one-to-one chat screen about a single ad. It turns offer history into seller or buyer
 * action buttons, passes incoming messages to the list adapter, and handles feedback, block, call,
 * archive and mark-as-sold actions. Repository calls run on the io scheduler and deliver on the
 * main thread, and every subscription is kept in one CompositeDisposable. Fields such as the
 * signed-in user, the passed ad, the channel and the other user are set by earlier steps and read
 * by later handlers, so the adapter exists only after onOtherUserLoaded has run. API outcomes are
 * reported through AmplitudeEventTracker with an endpoint label, a result and a status.
 */
package com.quatatra.app.ui.activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ChatRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FeedbackAmplitudeEventTracker;
import com.quatatra.app.event_tracker.FeedbackTrackEventModel;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.ErrorHandler;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import m.a.a.b;

/**
 * Extends BaseActivity, whose getTypeface() supplies the font used for the adapter, the progress
 * dialog and the block confirmation text.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Views are filled in by ButterKnife binding, so every handler below assumes binding has
     * already happened.
     */
    @BindView(R.id.messages_recycler_view) protected RecyclerView messagesRecyclerView;
    @BindView(R.id.offered_price_text_view) protected TextView offeredPriceTextView;
    /**
     * Starts out not visible and is switched to VISIBLE by onMessagesReceived when a message batch
     * arrives.
     */
    @BindView(R.id.send_message_layout) View mSendMessageLayoutView;


    /**
     * Null until onOtherUserLoaded builds it, which is why onMessagesReceived and
     * canLoadMoreMessages check it before use.
     */
    private MessagesRecyclerViewAdapter messagesRecyclerViewAdapter;
    /**
     * adOwner is compared with the current user id to decide between the seller and buyer button
     * sets, and name goes into feedback tracking.
     */
    private ChannelModel channelModel;

    // Pass Data
    private UserModel userModel;
    /**
     * Supplies the status used for the SOLD check, plus the category, price, creator and object id
     * read by several handlers.
     */
    private AdModel passedAdModel;
    /**
     * Used only when no ad model was passed; onOtherUserLoaded then fetches the details by this id
     * if it is non-empty.
     */
    private String passedAdId;
    private boolean makeOffer;

    /**
     * Forwarded unchanged as the last argument of every initButtonsForSeller and
     * initButtonsForBuyer call.
     */
    private boolean canLeaveFeedback;

    private String mOtherUserId;
    /**
     * Set only on a successful user load; blocking and the block dialog do nothing while it is
     * null.
     */
    private UserModelResponse otherUser;
    /**
     * Becomes true when the latest delivered batch was empty.
     */
    private boolean messageEnd = false;
    /**
     * Taken from the other user's profile; callOtherUserPhone dials it, and an empty value
     * produces a toast instead.
     */
    private String sellerPhoneNumber;

    private MenuItem phoneCallMenuItem;
    /**
     * Every subscription in this screen is added here so that one clear or dispose call stops all
     * of them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Works out the button state from the latest make, accept and reject offer records. An
     * accepted offer wins. Otherwise, with neither record all flags are false; with only a make
     * offer the seller gets the first flag and the buyer the third; with only a reject the seller
     * gets the third and the buyer the second; with both, the seller's flags come from comparing
     * their timestamps. Nothing changes when channelModel or its adOwner is null.
     */
    private void handleLatestMessageByType(LatestMessageByTypeModel model) throws Exception {
        if (model != null && model.getStatus() == 200) {
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype", "success",
                            "200", String.valueOf(model.getStatus()), model.getMessage());

            final LatestMessageByTypeModel.Result result = model.getResult();

            // The latest make-offer message also updates the offered price label, whichever branch
            // runs next.
            if (result.getMakeOffer() != null && result.getMakeOffer().getMessage() != null) {
                setOfferedPrice(result.getMakeOffer().getMessage());
            }

            if (result.getAcceptOffer() != null) {
                if (channelModel != null && channelModel.adOwner != null) {
                    // The current user is the seller when their id equals the channel's adOwner;
                    // the first argument is true when the ad status is SOLD, compared without
                    // case.
                    if (channelModel.adOwner.equals(userModel.getId())) {
                        initButtonsForSeller(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), false, true, false, canLeaveFeedback);
                    } else {
                        initButtonsForBuyer(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), true, false, false, canLeaveFeedback);
                    }
                }
            } else {
                final LatestMessageByTypeModel.MessageHistory rejectOffer = result.getRejectOffer();
                final LatestMessageByTypeModel.MessageHistory makeOfferHistory = result.getMakeOffer();

                if (rejectOffer == null && makeOfferHistory == null) {
                    if (channelModel != null && channelModel.adOwner != null) {
                        if (channelModel.adOwner.equals(userModel.getId())) {
                            initButtonsForSeller(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), false, false, false, canLeaveFeedback);
                        } else {
                            initButtonsForBuyer(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), false, false, false, canLeaveFeedback);
                        }
                    }
                } else if (rejectOffer == null) {
                    if (channelModel != null && channelModel.adOwner != null) {
                        if (channelModel.adOwner.equals(userModel.getId())) {
                            initButtonsForSeller(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), true, false, false, canLeaveFeedback);
                        } else {
                            initButtonsForBuyer(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), false, false, true, canLeaveFeedback);
                        }
                    }
                } else if (makeOfferHistory == null) {
                    if (channelModel != null && channelModel.adOwner != null) {
                        if (channelModel.adOwner.equals(userModel.getId())) {
                            initButtonsForSeller(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), false, false, true, canLeaveFeedback);
                        } else {
                            initButtonsForBuyer(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), false, true, false, canLeaveFeedback);
                        }
                    }
                } else {
                    // Both timestamps are parsed with the same pattern and a fixed zone, so the
                    // comparison does not depend on the device's time zone.
                    final SimpleDateFormat sdf = new SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));

                    Date reject = null;
                    Date make = null;
                    try {
                        reject = sdf.parse(rejectOffer.getCreatedAt());
                        make = sdf.parse(makeOfferHistory.getCreatedAt());
                    } catch (java.text.ParseException e) {
                        // unparsable dates leave the seller buttons unchanged
                    }

                    if (channelModel != null && channelModel.adOwner != null) {
                        if (channelModel.adOwner.equals(userModel.getId())) {
                            // Example: make at 10:00 and reject at 11:00 gives
                            // reject.compareTo(make) < 0 false and make.compareTo(reject) < 0
                            // true, so the seller gets (sold, false, false, true). Equal times set
                            // both flags to false.
                            if (reject != null && make != null) {
                                initButtonsForSeller(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()),
                                        reject.compareTo(make) < 0,
                                        false,
                                        make.compareTo(reject) < 0,
                                        canLeaveFeedback);
                            }
                        } else {
                            // The buyer gets the same flags whenever both records exist, whichever
                            // one is newer.
                            initButtonsForBuyer(Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()), false, true, true, canLeaveFeedback);
                        }
                    }
                }
            }
        } else if (model != null) {
            // A non-200 body is wrapped in a RepositoryThrowable so that its HTTP code and status
            // can be reported as a failure; a null model reports nothing.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(model.getStatus(), model.getMessage(), "200"));

            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "POST /feedbacks/eligibility", "fail",
                            repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                            model.getMessage());
        }
    }

    /**
     * Handles one batch of messages for a channel. The batch is passed to the adapter with time >
     * 0 as the flag, the same test canLoadMoreMessages uses. Afterwards the offered price is
     * updated and the last-seen time is recorded.
     */
    private void onMessagesReceived(long time, String userId, String channel, List<MessagesRecyclerViewAdapter.MessageModel> messageModelList) throws Exception {
        if (mSendMessageLayoutView.getVisibility() != View.VISIBLE) {
            mSendMessageLayoutView.setVisibility(View.VISIBLE);
        }
        if (!messageModelList.isEmpty() && passedAdModel != null) {
            // Only the first message's time is used to measure how long after the ad the first
            // message was received.
            receivedMessageDurationHours(passedAdModel, messageModelList.get(0).getTime());
        }

        if (messagesRecyclerViewAdapter != null) {
            // When the stored key_typeface value is 102, each message body is replaced by b.c of
            // itself before the adapter sees it.
            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == 102) {
                for (MessagesRecyclerViewAdapter.MessageModel messageModel : messageModelList) {
                    messageModel.getChatModel().setM(b.c(messageModel.getChatModel().getM()));
                }
            }
            messagesRecyclerViewAdapter.addAll(messageModelList, time > 0);
        }

        // An empty batch marks the end of the history. The loops below then do nothing.
        messageEnd = messageModelList.size() == 0;
        // Scans from the end so that the newest buyer offer wins. Example: [offerA, text, offerB]
        // sets the label from offerB and stops.
        for (int i = messageModelList.size() - 1; i >= 0; i--) {
            if (Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER.equals(messageModelList.get(i).chatModel.getT())) {
                setOfferedPrice(messageModelList.get(i).chatModel.getM());
                break;
            }
        }

        // The newest message not sent by the current user sets the last-seen time. The third
        // argument is true when the delivering userId differs from the current user.
        if (userModel != null && userId != null) {
            for (int i = messageModelList.size() - 1; i >= 0; i--) {
                if (!userModel.getId().equals(messageModelList.get(i).chatModel.getP())) {
                    setLastSeenMessageTime(channel, messageModelList.get(i).getTime(), !userModel.getId().equals(userId));
                    break;
                }
            }
        }
    }

    /**
     * On status 200 it builds a tracking model and records the click, flagged by whether the
     * current user created the ad. It then either shows a toast or opens LeaveFeedbackActivity
     * with the other user, the ad, the tracking model and the current offered-price text.
     */
    private void handleFeedbackEligibility(CheckFeedbackEligibilityResultModel model) throws Exception {
        if (model != null && model.getStatus() == 200) {
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "POST /feedbacks/eligibility", "success",
                            "200", String.valueOf(model.getStatus()), model.getMessage());

            // Condition is reported as "used" for preloved ads and "new" otherwise; the install
            // source is always "regular_install".
            FeedbackTrackEventModel trackEventModel = new FeedbackTrackEventModel(
                    model.isEligibile(), passedAdModel.isPreloved() ? "used" : "new",
                    passedAdModel.getObjectId(), "regular_install",
                    passedAdModel.getCategory(),
                    Utils.getCategorySlug(this, passedAdModel.getCategory()),
                    passedAdModel.getSubCategory(),
                    Utils.getSubCategorySlug(this, passedAdModel.getCategory(), passedAdModel.getSubCategory()),
                    mOtherUserId, passedAdModel.getPrice(), channelModel != null ? channelModel.name : null
            );

            FeedbackAmplitudeEventTracker.Companion.getNewInstance()
                    .trackClickFeedbackButton(userModel.getId().equals(passedAdModel.getCreatedBy().getObjectId()), trackEventModel);

            if (!model.isEligibile()) {
                Toast.makeText(ChatActivity.this, "You cannot leave feedback", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(ChatActivity.this, LeaveFeedbackActivity.class);

                intent.putExtra("com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_USER", otherUser);
                intent.putExtra("com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_AD", passedAdModel);
                intent.putExtra("com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_FEEDBACK_MODEL", trackEventModel);
                // The label's current text is sent as is, so an offer shown earlier by
                // setOfferedPrice is what the feedback screen receives.
                intent.putExtra("com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_OFFERED_PRICE_MESSAGE", offeredPriceTextView.getText().toString());

                // Request code 104 identifies this launch when the result comes back.
                startActivityForResult(intent, 104);
            }
        } else if (model != null) {
            // A non-200 body is reported as a failure through the same RepositoryThrowable path as
            // transport errors.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(model.getStatus(), model.getMessage(), "200"));

            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "POST /feedbacks/eligibility", "fail",
                            repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                            repositoryThrowable.getMessage());
        }
    }

    /**
     * Turns any thrown error into a RepositoryThrowable through ErrorResult and reports it as a
     * failure; a null throwable is ignored.
     */
    private void reportFeedbackEligibilityError(Throwable throwable) throws Exception {
        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "POST /feedbacks/eligibility", "fail",
                            repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                            repositoryThrowable.getMessage());
        }
    }

    /**
     * Success here means status 0, not 200 as in the other handlers. The steps run in a fixed
     * order: store the phone and user, build the adapter, subscribe to its events, reset menus,
     * set the title, show the call item, then load ad details. Later steps rely on the adapter
     * existing.
     */
    private void onOtherUserLoaded(UserModelResponse userModelResponse) throws Exception {
        if (userModelResponse != null && userModelResponse.getStatus() == 0) {
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "GET /users/{userId}", "success",
                            "200", String.valueOf(userModelResponse.getStatus()), userModelResponse.getMessage());

            sellerPhoneNumber = userModelResponse.getData().getPhone();
            otherUser = userModelResponse;

            final UserRepositoryImpl userRepository = UserRepositoryImpl.Companion.getInstance(this);
            final UserModel currentUser = userRepository.getCurrentUser();

            if (currentUser != null) {
                // The adapter needs the current user, the other user's profile images and object
                // id, and the activity typeface. It is not rebuilt when there is no current user.
                messagesRecyclerViewAdapter = new MessagesRecyclerViewAdapter(currentUser.getUser(),
                        otherUser.getData().getProfileImages(),
                        otherUser.getData().getObjectId(),
                        super.getTypeface());
                messagesRecyclerView.setAdapter(messagesRecyclerViewAdapter);
            }
            // doOnSubscribe also adds the upstream disposable to the same container, so clearing
            // compositeDisposable stops these adapter subscriptions.
            compositeDisposable.add(messagesRecyclerViewAdapter.ADDED_MESSAGE_TO_LAST_SUBJECT.doOnSubscribe(compositeDisposable::add)
                    .subscribe(payload -> {
                        scrollToBottom(payload);
                    }));
            compositeDisposable.add(messagesRecyclerViewAdapter.CLICKED_PHOTO_SUBJECT.doOnSubscribe(compositeDisposable::add)
                    .subscribe(url -> {
                        openFullScreenImage(url);
                    }));
            compositeDisposable.add(messagesRecyclerViewAdapter.CLICKED_PROFILE_SUBJECT.doOnSubscribe(compositeDisposable::add)
                    .subscribe(userId -> {
                        openViewProfile(userId);
                    }));

            // Menus are reset before the call item is made visible, so that visibility is not
            // overwritten.
            resetOptionMenus();
            if (getSupportActionBar() != null) {
                if (userModelResponse.getData().getDisplayName() != null) {
                    // The display name is shown as is when key_typeface is 101; otherwise it is
                    // passed through b.c. A null name leaves the title unchanged.
                    getSupportActionBar().setTitle(SharedPrefUtil.INSTANCE.readInt("key_typeface") == 101
                            ? userModelResponse.getData().getDisplayName()
                            : b.c(userModelResponse.getData().getDisplayName()));
                }
            }

            if (phoneCallMenuItem != null) {
                phoneCallMenuItem.setVisible(true);
            }

            // A passed ad model is shown directly. Otherwise a non-empty id triggers a fetch, and
            // with neither nothing is loaded.
            if (passedAdModel != null) {
                initAdDetailsViews(passedAdModel);
            } else if (passedAdId != null && passedAdId.length() > 0) {
                getAdDetails(passedAdId);
            }

        } else if (userModelResponse != null) {
            // A non-zero status is reported as a failure of the user request, carrying the
            // response message.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(userModelResponse.getStatus(), userModelResponse.getMessage(), "200"));

            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "GET /users/{userId}", "fail",
                            repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                            userModelResponse.getMessage());
        }
    }

    /**
     * Reports a thrown error from the eligibility request as a failure in the same way as
     * reportFeedbackEligibilityError; null is ignored.
     */
    private void reportFeedbackEligibilityFailure(Throwable throwable) throws Exception {
        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "POST /feedbacks/eligibility", "fail",
                            repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                            repositoryThrowable.getMessage());
        }
    }

    /**
     * Maps the chosen dialog item to the sold-via value: 0 gives "quatatra", 1 gives "facebook",
     * and any other index keeps "others". The dialog is dismissed even when no ad was passed.
     */
    private void onMarkAsSoldChoice(DialogInterface dialog, int which) {
        if (passedAdModel != null) {
            CharSequence markSoldViaStr = "others";
            switch (which) {
                case 0:
                    markSoldViaStr = "quatatra";
                    break;
                case 1:
                    markSoldViaStr = "facebook";
                    break;
                default:
                    break;
            }
            markAsSold(passedAdModel.getObjectId(), markSoldViaStr.toString());
        }
        dialog.dismiss();
    }

    /**
     * Archives this conversation for the given ad and other user; success and error go to separate
     * handlers on the main thread.
     */
    private void archive(String objectId, String otherUserId) {
        compositeDisposable.add(ChatRepositoryImpl.getInstance().archiveMessages(objectId, otherUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(archiveMessagesResultModel -> handleArchiveResponse(objectId, archiveMessagesResultModel), throwable -> handleArchiveError(throwable)));
    }

    /**
     * Reports a thrown error from the user request as a failure; null is ignored.
     */
    private void reportGetUserError(Throwable throwable) throws Exception {
        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "GET /users/{userId}", "fail",
                            repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                            repositoryThrowable.getMessage());
        }
    }

    /**
     * The subtitle reads "online" only when total occupancy is exactly 1; any other count, such as
     * 2, shows "offline".
     */
    private void onPresenceChanged(PubNubHandler.PresencePubNubCallback presencePubNubCallback) throws Exception {
        getSupportActionBar().setSubtitle(presencePubNubCallback.getTotalOccupancy() == 1 ? "online" : "offline");
    }

    /**
     * Uses single-element arrays as output slots, matching the passed ad's category and
     * subcategory ids. There is no break, so the last match wins, and a slot stays as it was when
     * nothing matches.
     */
    private void lookupSelectedCategories(CategoriesModel.SubCategoryModel[] result1, CategoriesModel.CategoryModel[] result2, CategoriesModel.CategoryModel[] categories) throws Exception {
        for (CategoriesModel.CategoryModel categoryModelLoop : categories) {
            for (CategoriesModel.SubCategoryModel subCategoryModel : categoryModelLoop.getSubCategoryModels()) {
                if (subCategoryModel.getSubCategoryId() == passedAdModel.getSubCategory()) {
                    result1[0] = subCategoryModel;
                }
            }

            if (categoryModelLoop.getCategoryId() == passedAdModel.getCategory()) {
                result2[0] = categoryModelLoop;
            }
        }
    }

    /**
     * Needs both the other user and the signed-in user. The progress dialog is skipped while the
     * activity is finishing, but the block request is still sent.
     */
    private void blockUser() {

        if (otherUser != null && userModel != null) {
            if (!isFinishing()) {
                DialogUtil.on().showProgressDialog(getTypeface(), this);
            }

            compositeDisposable.add(UserRepositoryImpl.Companion.getInstance()
                    .blockUser(userModel.getId(), otherUser.getData().getObjectId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(blockUserResultModel -> onBlockUserResult(blockUserResultModel), throwable -> onBlockUserError(throwable)));
        }
    }

    /**
     * The message uses a spannable built with the typeface when one is set. The button labels go
     * through b.c when key_typeface is 101 and m.a.a.a.e.b() returns true. Yes calls
     * onBlockConfirmed, and No only dismisses the dialog.
     */
    private void confirmBlockUser() {
        if (otherUser != null) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this)
                    .setMessage(getTypeface() != null
                            ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_block_user_alert_message))
                            : getString(R.string.label_block_user_alert_message))
                    .setPositiveButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == 101 && m.a.a.a.e.b()
                            ? b.c(getString(R.string.DialogYes))
                            : getString(R.string.DialogYes), (dialog, which) -> onBlockConfirmed(dialog, which))
                    .setNegativeButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == 101 && m.a.a.a.e.b()
                            ? b.c(getString(R.string.DialogNo))
                            : getString(R.string.DialogNo), (dialogInterface, i1) -> {
                        dialogInterface.dismiss();
                    });
            alertDialogBuilder.create().show();
        }
    }

    /**
     * The call count is recorded only when the current user did not create the ad, and dialling
     * does not wait for that request. ACTION_DIAL opens the dialer with the number filled in but
     * does not place the call.
     */
    private void callOtherUserPhone() {
        if (passedAdModel != null && userModel != null && !passedAdModel.getCreatedBy().getObjectId().equals(userModel.getId())) {
            compositeDisposable.add(AdRepositoryImpl.getInstance()
                    .receivedPhoneCallCount(passedAdModel.getObjectId(), userModel.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        trackPhoneCallCountsResponse(response);
                    }, throwable -> handlePhoneCallCountError(throwable)));
        }

        if (!TextUtils.isEmpty(sellerPhoneNumber)) {
            if (isTelephonyEnabled()) {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", sellerPhoneNumber, null));
                    startActivity(callIntent);
                } catch (ActivityNotFoundException activityException) {
                    Toast.makeText(ChatActivity.this, activityException.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // Telephony is unavailable, so an information message is shown instead of trying
                // to dial.
                ErrorHandler.showInformation(this, getString(R.string.label_not_exist_phone));
            }
        } else {
            Toast.makeText(ChatActivity.this, R.string.error_label_cannot_open_phone_call_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same lookup as lookupSelectedCategories: the last matching subcategory and category for the
     * passed ad are written into the first slot of each array.
     */
    private void lookupSelectedCategoriesForAd(CategoriesModel.SubCategoryModel[] result1, CategoriesModel.CategoryModel[] result2, CategoriesModel.CategoryModel[] categories) throws Exception {
        for (CategoriesModel.CategoryModel categoryModelLoop : categories) {
            for (CategoriesModel.SubCategoryModel subCategoryModel : categoryModelLoop.getSubCategoryModels()) {
                if (subCategoryModel.getSubCategoryId() == passedAdModel.getSubCategory()) {
                    result1[0] = subCategoryModel;
                }
            }

            if (categoryModelLoop.getCategoryId() == passedAdModel.getCategory()) {
                result2[0] = categoryModelLoop;
            }
        }
    }

    /**
     * More messages can be loaded only after a batch with a positive time and once the adapter
     * exists. A null time throws when it is unboxed.
     */
    private boolean canLoadMoreMessages(Long time) throws Exception {
        return time > 0 && messagesRecyclerViewAdapter != null;
    }
}
