/*
 * Runs one chat screen about an ad. It turns stored message history into adapter rows, sends the
 * offer-accept message, records last-seen times on a shared deal object, loads ad details and
 * reports each outcome to the analytics trackers. Async results arrive in the on... handlers,
 * which update the views and the shared flags loadingMessage, messageEnd and canLeaveFeedback.
 * passedAdModel, userModel and channelModel are read by many handlers, and the offer path
 * dereferences them without checks, so they must be set before it runs. The publish subscription
 * is added to compositeDisposable.
 */
package com.quatatra.app.ui.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.analytics.e_2;
import com.google.android.gms.analytics.k_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents;
import com.quatatra.app.data.model.track_event_model.amplitude.OfferEvent;
import com.quatatra.app.data.repository_implementaion.ChatRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.pubnub.api.PubNubException;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;

import g.f.d.f_2;
import g.f.d.q_2;

import j.c.p_2;
import j.c.z.d;
import java.util.ArrayList;
import java.util.List;

import m.a.a.b;

/**
 * Chat screen: the views below are bound by ButterKnife, so they are only usable after binding has
 * run.
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.messages_recycler_view)
    protected RecyclerView messagesRecyclerView;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.send_message_layout)
    View mSendMessageLayoutView;

    @BindView(R.id.layout_warning)
    RelativeLayout layoutWarning;

    @BindView(R.id.pre_defined_messages_layout)
    ViewGroup preDefinedMessagesLayoutViewGroup;

    private UserModel userModel;

    private MessagesRecyclerViewAdapter messagesRecyclerViewAdapter;
    /**
     * Set true once history loading fails, marking the message history as ended.
     */
    private boolean messageEnd = false;

    /**
     * True while a message load is in flight; set in onLoadingStarted and cleared by
     * onLoadingFinished, hideLoadingState and onMessagesLoadError.
     */
    private boolean loadingMessage = false;
    /**
     * Must be assigned before updateReportMenuItems runs, because that method calls findItem on it
     * directly.
     */
    private Menu optionsMenu;

    /**
     * Ad the chat is about. The category logic, the mark-as-sold checkbox rule and all event
     * payloads read it.
     */
    private AdModel passedAdModel;

    /**
     * Holds the publish subscription made in onAcceptOfferConfirmed, which is also handed to
     * publishToPubNub itself.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();
    /**
     * Supplies the channel name used for publishing, the adId passed to markAsSold, and the userId
     * sent with the offer-accept event.
     */
    private ChannelModel channelModel;
    private FirebaseEventTracker firebaseEventTracker;
    private boolean canLeaveFeedback;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Handles a pick from the report list. The chosen ParseObject's description decides whether a
     * free-text reason is needed.
     */
    private void onReportOptionSelected(final List<ParseObject> reportConstantParseObjects, final DialogInterface dialog, final int which) {
        final String reportReason = reportConstantParseObjects.get(which).getString("description");
        // Only the exact description "Others" opens a second prompt. Any other choice reports at
        // once with that row's objectId.
        if ("Others".equals(reportReason)) {
            final EditText otherReasonTextView = new EditText(ChatActivity.this);
            // The EditText is wrapped in a FrameLayout so that FrameLayout.LayoutParams, and with
            // them the horizontal margins, apply to it.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.view_padding_horizontal);
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.view_padding_horizontal);
            otherReasonTextView.setLayoutParams(layoutParams);
            final FrameLayout container = new FrameLayout(ChatActivity.this);
            container.addView(otherReasonTextView);
            // The OK action passes the typed text, the original list and the index to
            // submitReportWithReason. The dismiss label goes through b.c only when key_typeface is
            // 101 and m.a.a.a.e.b() holds.
            new g.f.a.e.s.b(ChatActivity.this)
                    .K(R.string.activity_view_profile_label_title_request_report_reason)
                    .G(android.R.string.ok, (dialogReasonOther, whichReasonOther) -> submitReportWithReason(reportConstantParseObjects, which, otherReasonTextView, dialogReasonOther, whichReasonOther))
                    .h(SharedPrefUtil.INSTANCE.readInt("key_typeface") != 101 ? getString(R.string.DialogNo) : m.a.a.a.e.b() ? b.c(getString(R.string.DialogNo)) : getString(R.string.DialogNo), null)
                    .s(container)
                    .t();
        } else {
            final String reportedID = reportConstantParseObjects.get(which).getObjectId();
            reportUserToggle(reportedID, null);
        }
        // The list dialog is dismissed on both branches, after the follow-up prompt or report has
        // been started.
        dialog.dismiss();
    }

    /**
     * Keeps the two report items mutually exclusive: exactly one of report and cancel-report is
     * visible. reported is unboxed, so it must not be null.
     */
    private void updateReportMenuItems(Boolean reported) throws Exception {
        optionsMenu.findItem(R.id.action_report_user).setVisible(!reported);
        optionsMenu.findItem(R.id.action_cancel_report_user).setVisible(reported);
    }

    /**
     * A status of 200 counts as success and fills the ad views. Any other status on a non-null
     * model is logged as a failure and shows a toast. A null model does nothing.
     */
    private void onAdDetailsLoaded(AdDetailsModel adDetailsModel) throws Exception {
        if (adDetailsModel != null
                && adDetailsModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    ChatActivity.this,
                    "GET /ads/{adId}",
                    "success",
                    "200",
                    String.valueOf(adDetailsModel.getStatus()),
                    adDetailsModel.getMessage()
            );
            initAdDetailsViews(adDetailsModel.getAdModel());
        } else if (adDetailsModel != null) {
            // A non-200 body is wrapped as a RepositoryThrowable, for example status 404 with the
            // server message, and normalised through ErrorResult. Its HTTP code and status then
            // fill the fail event.
            final RepositoryThrowable repositoryThrowable =
                    ErrorResult.Companion.error(new RepositoryThrowable(
                            adDetailsModel.getStatus(),
                            adDetailsModel.getMessage(),
                            "200"
                    ));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    ChatActivity.this,
                    "GET /ads/{adId}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    adDetailsModel.getMessage()
            );
            Toast.makeText(ChatActivity.this, "Can't load ad details!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The objects argument is ignored. The target is always the adapter's last position, for
     * example 19 when it holds 20 rows.
     */
    private void scrollToBottom(List objects) throws Exception {
        messagesRecyclerView.getLayoutManager().scrollToPosition(messagesRecyclerViewAdapter.getItemCount() - 1);
    }

    /**
     * Only a non-null publish result counts as a sent message. The false flag is passed unchanged
     * to trackClickSendMessageEvent.
     */
    private void onPublishSuccess(PubNubHandler.PublishToPubNubResultModel publishToPubNubResultModel) throws Exception {
        if (publishToPubNubResultModel != null) {
            trackClickSendMessageEvent(false);
        }
    }

    /**
     * Same failure tracking and toast as a non-200 response, but the code and status come from the
     * throwable via ErrorResult.
     */
    private void onAdDetailsError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    ChatActivity.this,
                    "GET /ads/{adId}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    repositoryThrowable.getMessage()
            );
            Toast.makeText(ChatActivity.this, "Can't load ad details!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The viewer takes a list of URLs, so the single image is sent as a one-element list.
     */
    private void openFullScreenImage(String imageUrl) throws Exception {
        ArrayList<String> imagesList = new ArrayList<>();
        imagesList.add(imageUrl);
        Intent intent = new Intent(ChatActivity.this, FullScreenImageViewActivity.class);
        intent.putStringArrayListExtra("com.quatatra.app.ui.activity.FullScreenImageViewActivity.ARGUMENT_IMAGE_URL_LIST",
                imagesList);
        startActivity(intent);
    }

    /**
     * Callback for the deal fetch. A null object ends it before anything is emitted, so
     * lastSeenDateWithDealUpdate receives nothing in that case.
     */
    private void onLastSeenFetched(boolean sender, j.c.e0.b lastSeenDateWithDealUpdate, ParseObject object, ParseException e) {
        if (object == null) {
            return;
        }
        // A missing sellerLastSeen is treated as 0, which is what marks a first open below.
        long sellerLastSeen = object.has("sellerLastSeen") ? (long) object.get("sellerLastSeen") : 0;

        // Seller-open-first-message events fire only when sellerLastSeen is still 0, sender is
        // true and an ad is known.
        if (sellerLastSeen == 0 && sender && passedAdModel != null) {

            // This local reuses the name buyerLastSeen, but it is derived from isPreloved: 1 for a
            // preloved ad, which the events report as "used", and 0 for "new".
            long buyerLastSeen = passedAdModel.isPreloved() ? 1 : 0;
            final String regionId = passedAdModel != null ?
                    String.valueOf(passedAdModel.getCreatedBy().getCityId()) : null;
            final String categoryId = passedAdModel != null ? String.valueOf(passedAdModel.getCategory()) : null;

            if (passedAdModel != null) {

                // Single-element arrays let the category lambda write results, because a lambda
                // can only capture effectively final locals. A holder left at null makes its slug
                // field null in the events.
                CategoriesModel.CategoryModel[] categoryModelHolder = new CategoriesModel.CategoryModel[]{null};
                CategoriesModel.SubCategoryModel[] subCategoryModelHolder = new CategoriesModel.SubCategoryModel[]{null};

                j.c.o_2 categories = LocalRepo.getInstance(ChatActivity.this).getCategories();
                if (categories != null) {
                    categories.h((d<CategoriesModel.CategoryModel[]>) categoryModels ->
                            findMatchingCategories(subCategoryModelHolder, categoryModelHolder, categoryModels));
                }

                // Amplitude and Firebase get the same deal, but the city comes from different
                // places: Amplitude takes it from the current user, Firebase (regionId) from the
                // ad creator.
                AmplitudeEventTracker.getInstance()
                        .trackSellerOpenFirstMessage(new DealEvents(
                                "regular_install",
                                buyerLastSeen == 1 ? "used" : "new",
                                userModel != null ? String.valueOf(userModel.getCityId()) : null,
                                String.valueOf(passedAdModel.getCategory()),
                                String.valueOf(passedAdModel.getSubCategory()),
                                passedAdModel.getObjectId(),
                                passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                                passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null,
                                Utils.formatPrice(passedAdModel.getPrice()),
                                categoryModelHolder[0] != null ? categoryModelHolder[0].getSlug() : null,
                                subCategoryModelHolder[0] != null ? subCategoryModelHolder[0].getSlug() : null,
                                passedAdModel.getProperty() != null && passedAdModel.getProperty().getType() != null ? passedAdModel.getProperty().getType() : null,
                                passedAdModel.getProperty() != null && passedAdModel.getProperty().getSellerType() != null ? passedAdModel.getProperty().getSellerType() : null
                        ));

                firebaseEventTracker.dealSellerOpenFirstChatMessageEvent(

                        categoryId,
                        buyerLastSeen == 1 ? "used" : "new",
                        regionId,
                        categoryModelHolder[0] != null ? categoryModelHolder[0].getSlug() : null,
                        subCategoryModelHolder[0] != null ? subCategoryModelHolder[0].getSlug() : null,
                        passedAdModel.getObjectId(),
                        passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                        passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null


                );
            }
        }
        // Emits the stored time for sender's key: buyerLastSeen when sender is true, otherwise
        // sellerLastSeen. saveLastSeen writes the same key for the same flag.
        lastSeenDateWithDealUpdate.d(object.getLong(sender ? "buyerLastSeen" : "sellerLastSeen"));
    }

    private void openViewProfile(String userId) throws Exception {
        Intent viewProfileActivityIntent = new Intent(ChatActivity.this, ViewProfileV2Activity.class);
        viewProfileActivityIntent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", userId);
        startActivity(viewProfileActivityIntent);
    }

    /**
     * Same rule as onPublishSuccess: a non-null result triggers send-message tracking.
     */
    private void onPublishComplete(PubNubHandler.PublishToPubNubResultModel publishToPubNubResultModel) throws Exception {
        if (publishToPubNubResultModel != null) {
            trackClickSendMessageEvent(false);
        }
    }

    /**
     * Hides the progress bar first, so it disappears as soon as history arrives, even when the
     * history is empty.
     */
    private List toMessageList(PubNubHandler.HistoryResultModel historyResultModel) throws Exception {
        loadingProgressBar.setVisibility(View.GONE);

        List<MessagesRecyclerViewAdapter.MessageModel> messageModels = new ArrayList<>();
        q_2 parser = new q_2();
        // Each history entry is passed through the gson and parser objects to become a
        // PubNubHandler.ChatModel, then paired with its time.
        for (PNHistoryItemResult pnHistoryItemResult : historyResultModel.getPnHistoryItemResultList()) {
            f_2 gson = new f_2();
            PubNubHandler.ChatModel chatModel = gson.g(parser.a(gson.s(pnHistoryItemResult.getEntry())), PubNubHandler.ChatModel.class);
            // PubNub timetokens count 100-nanosecond units, so dividing by 10000 gives
            // milliseconds. For example 15000000000000000 becomes 1500000000000.
            long pubnubTimeToken = pnHistoryItemResult.getTimetoken() / 10000;
            MessagesRecyclerViewAdapter.MessageModel messageModel = new MessagesRecyclerViewAdapter.MessageModel(chatModel, pubnubTimeToken);

            messageModels.add(messageModel);
        }

        // When at least one message exists and the ad was not created by the current user, the
        // warning is swapped for the predefined messages. userModel is dereferenced here, so it
        // must be set.
        if (messageModels.size() > 0 && passedAdModel != null && !passedAdModel.getCreatedBy().getObjectId().equals(userModel.getId())) {
            layoutWarning.setVisibility(View.GONE);
            preDefinedMessagesLayoutViewGroup.setVisibility(View.VISIBLE);
        }

        return messageModels;
    }

    /**
     * Order: analytics for the accept, then the accept message is published to the channel, then
     * the ad may be marked sold. dialogInterface must be an androidx.appcompat.app.c, because it
     * is cast to find the checkbox.
     */
    private void onAcceptOfferConfirmed(DialogInterface dialogInterface, int which) {
        k_2 defaultTracker = AppController.getInstance().getDefaultTracker();
        e_2 afAcceptOffer = new e_2();
        afAcceptOffer.d("deal_accept_offer");
        afAcceptOffer.b("af_login_user_id", userModel != null ? userModel.getId() : null);
        afAcceptOffer.b("content_id", passedAdModel != null ? passedAdModel.getObjectId() : null);
        // No price is known here, so the accepted offer price goes out as an empty string to this
        // tracker and as 0.0 to Firebase and AppsFlyer.
        afAcceptOffer.b("af_offer_price", "");
        defaultTracker.K0(afAcceptOffer.a());
        //firebase offer_accept

        Bundle bundle = new Bundle();
        bundle.putString("af_login_user_id", userModel != null ? userModel.getId() : null);
        bundle.putString("content_id", passedAdModel != null ? passedAdModel.getObjectId() : null);
        bundle.putDouble("af_offer_price", 0.0);
        firebaseAnalytics.a("offer_accept", bundle);

        AppsFlyerTrackEventUtils.getInstance().trackAcceptOffer(ChatActivity.this,
                userModel != null ? userModel.getId() : null,
                passedAdModel != null ? passedAdModel.getObjectId() : null,
                0.0);

        // Category and sub-category holders, filled by the callback on the locally stored
        // categories. A holder still null gives a null slug.
        CategoriesModel.CategoryModel[] categoryModelHolder = new CategoriesModel.CategoryModel[]{null};
        CategoriesModel.SubCategoryModel[] subCategoryModelHolder = new CategoriesModel.SubCategoryModel[]{null};

        j.c.o_2 categories = LocalRepo.getInstance(ChatActivity.this).getCategories();
        if (categories != null) {
            categories.h((d<CategoriesModel.CategoryModel[]>) categoryModels ->
                    matchAdCategoriesOnRefresh(subCategoryModelHolder, categoryModelHolder, categoryModels));
        }

        // The ad objectId is passed twice, in two argument positions. passedAdModel is
        // dereferenced without a check, so this path needs an ad.
        firebaseEventTracker.
                offerEvent(passedAdModel.isPreloved() ? "used" : "new",
                        userModel != null ? String.valueOf(userModel.getCityId()) : null,
                        categoryModelHolder[0] != null ? categoryModelHolder[0].getSlug() : null,
                        subCategoryModelHolder[0] != null ? subCategoryModelHolder[0].getSlug() : null,
                        passedAdModel.getObjectId(),
                        passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                        userModel != null ? userModel.getId() : null,
                        passedAdModel.getObjectId(),
                        passedAdModel.getPrice(),
                        "offer_accept");

        AmplitudeEventTracker.getInstance()
                .trackOfferAcceptEvent(
                        new OfferEvent(
                                "regular_install",
                                passedAdModel.isPreloved() ? "used" : "new",
                                null,
                                String.valueOf(passedAdModel.getCategory()),
                                String.valueOf(passedAdModel.getSubCategory()),
                                passedAdModel.getObjectId(),
                                Utils.formatPrice(passedAdModel.getPrice()),
                                categoryModelHolder[0] != null ? categoryModelHolder[0].getSlug() : null,
                                subCategoryModelHolder[0] != null ? subCategoryModelHolder[0].getSlug() : null
                        ), channelModel.userId, channelModel.name);


        // Builds the outgoing chat message: sender id in P, text in M, and the seller make-offer
        // type in T.
        final PubNubHandler.ChatModel chatModel = new PubNubHandler.ChatModel();
        chatModel.setP(userModel != null ? userModel.getId() : null);
        // The accept text goes through b.b only when key_typeface equals 102. Every other setting
        // sends the plain string resource.
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == 102) {
            chatModel.setM(b.b(getString(R.string.common_accept_offer)));
        } else {
            chatModel.setM(getString(R.string.common_accept_offer));
        }
        chatModel.setT(Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER);
        compositeDisposable.b(PubNubHandler.getInstance(ChatActivity.this)
                .publishToPubNub(ChatActivity.this,
                        compositeDisposable,
                        channelModel.name,
                        chatModel,
                        null)
                .Q(j.c.d0.a.c())
                .H(j.c.v.b.a.a())
                .N(this::handlePublishResult, throwable -> {
                }));
        final CheckBox markAsSoldCheckBox = ((androidx.appcompat.app.c) dialogInterface)
                .findViewById(R.id.mark_as_sold_app_compat_check_box);
        // Marks sold when the checkbox exists and is either hidden or checked. setupDialogViews
        // hides it for categories other than 1, 2, 8 and 9. So a category-3 ad is always marked
        // sold, while a category-1 ad with the box unchecked is not.
        boolean markAsSold = markAsSoldCheckBox != null
                && ((markAsSoldCheckBox.getVisibility() != View.VISIBLE)
                || (markAsSoldCheckBox.isChecked()));
        if (markAsSold) {
            markAsSold(channelModel.adId, "quatatra");
        }
    }

    // Stores the current user's last-seen time on the deal object.
    static void saveLastSeen(boolean sender, long lastSeen, ParseObject object, ParseException e) {
        // Writes only when the fetch succeeded and returned an object. sender selects
        // buyerLastSeen, otherwise sellerLastSeen, and the save runs in the background.
        if (e == null && object != null) {
            object.put(sender ? "buyerLastSeen" : "sellerLastSeen", lastSeen);
            object.saveInBackground();
        }
    }

    private void onLoadingStarted(j.c.w.b disposable) throws Exception {
        loadingMessage = true;
    }

    /**
     * Styles the accept-offer dialog after it is shown. Every view is null-checked because
     * findViewById can return null.
     */
    private void setupDialogViews(DialogInterface dialogInterface) {
        final TextView messageTextView = ((androidx.appcompat.app.c) dialogInterface)
                .findViewById(R.id.message_text_view);
        final CheckBox markAsSoldCheckBox = ((androidx.appcompat.app.c) dialogInterface)
                .findViewById(R.id.mark_as_sold_app_compat_check_box);
        final Button positiveButton = ((androidx.appcompat.app.c) dialogInterface)
                .e(DialogInterface.BUTTON_POSITIVE);
        // Despite the variable name, this is the dialog's negative button, sized and styled the
        // same as the positive one.
        final Button neutralButton = ((androidx.appcompat.app.c) dialogInterface)
                .e(DialogInterface.BUTTON_NEGATIVE);
        if (messageTextView != null) {
            messageTextView.setTypeface(super.getTypeface());
        }
        // The checkbox is visible only for ad categories 1, 2, 8 and 9. onAcceptOfferConfirmed
        // reads this visibility to decide on marking the ad sold.
        if (markAsSoldCheckBox != null && passedAdModel != null) {
            markAsSoldCheckBox.setVisibility((passedAdModel.getCategory() == 1
                    || passedAdModel.getCategory() == 2) ||
                    (passedAdModel.getCategory() == 8 || passedAdModel.getCategory() == 9) ? View.VISIBLE : View.GONE);
        }
        if (markAsSoldCheckBox != null) {
            markAsSoldCheckBox.setTypeface(super.getTypeface());
        }
        if (positiveButton != null) {
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            positiveButton.setTypeface(getTypeface());
        }

        if (neutralButton != null) {
            neutralButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            neutralButton.setTypeface(getTypeface());
        }
    }

    /**
     * Reports the failed feedback-eligibility call to Amplitude only. canLeaveFeedback is left
     * unchanged.
     */
    private void onEligibilityCheckError(Throwable throwable) throws Exception {
        RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
        AmplitudeEventTracker.getInstance().trackAPIResponse(
                ChatActivity.this,
                "POST /feedbacks/eligibility",
                "fail",
                repositoryThrowable.getHttpResponseCode(),
                repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                repositoryThrowable.getMessage()
        );
    }

    private void onLoadingFinished(List objects) throws Exception {
        loadingMessage = false;
    }

    /**
     * Scans every category. A sub-category matches by id whichever category holds it, and if ids
     * repeat, the last match overwrites earlier ones. For example, an ad with category 4 and
     * sub-category 12 keeps the last category with id 4 and the last sub-category with id 12.
     */
    private void resolveCategoryModels(
            CategoriesModel.SubCategoryModel[] subCategoryModelHolder,
            CategoriesModel.CategoryModel[] categoryModelHolder,
            CategoriesModel.CategoryModel[] categoryModels
    ) throws Exception {
        for (CategoriesModel.CategoryModel categoryModel : categoryModels) {
            for (CategoriesModel.SubCategoryModel categoryModelSubCategory : categoryModel.getSubCategoryModels()) {
                if (categoryModelSubCategory.getSubCategoryId() == passedAdModel.getSubCategory()) {
                    subCategoryModelHolder[0] = categoryModelSubCategory;
                }
            }

            if (categoryModel.getCategoryId() == passedAdModel.getCategory()) {
                categoryModelHolder[0] = categoryModel;
            }
        }
    }

    /**
     * Stores the eligibility result and returns the same value, so a caller can store it and pass
     * it on in one step. result is unboxed, so null is not allowed.
     */
    private boolean setCanLeaveFeedback(Boolean result) throws Exception {
        canLeaveFeedback = result;
        return result;
    }

    /**
     * Clears the loading flag and the spinner together.
     */
    private void hideLoadingState() throws Exception {
        loadingMessage = false;
        loadingProgressBar.setVisibility(View.GONE);
    }

    private void onPublishAccepted(PubNubHandler.PublishToPubNubResultModel publishToPubNubResultModel) throws Exception {
        if (publishToPubNubResultModel != null) {
            trackClickSendMessageEvent(false);
        }
    }

    /**
     * The o argument is unused. Errors from the latest-message request are routed to
     * handleLatestMessagesError.
     */
    private p_2 loadLatestMessageByType(String adId, String chaAnnel, Boolean o) throws Exception {
        return ChatRepositoryImpl.getInstance().getLatestMessageByType(adId, chaAnnel)
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .o(throwable -> {
                    handleLatestMessagesError(throwable);
                });
    }

    /**
     * On a failed history load, paging stops and the loading state is cleared. The send box is
     * made visible so the user can still write.
     */
    private void onMessagesLoadError(Throwable throwable) throws Exception {
        messageEnd = true;
        loadingMessage = false;
        loadingProgressBar.setVisibility(View.GONE);
        if (mSendMessageLayoutView.getVisibility() != View.VISIBLE) {
            mSendMessageLayoutView.setVisibility(View.VISIBLE);
        }
        // Only PubNub errors are shown to the user, and error code 103 is the one code that stays
        // silent. Other throwables are not shown at all.
        if (throwable instanceof PubNubException) {
            final PubNubException pubNubException = (PubNubException) throwable;
            int errorCode = pubNubException.getPubnubError().getErrorCode();
            if (errorCode != 103)
                Toast.makeText(ChatActivity.this, pubNubException.getErrormsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same Amplitude failure report as onEligibilityCheckError, with code, status and message
     * taken from the normalised throwable.
     */
    private void onEligibilityCheckFailed(Throwable throwable) throws Exception {
        RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
        AmplitudeEventTracker.getInstance().trackAPIResponse(
                ChatActivity.this,
                "POST /feedbacks/eligibility",
                "fail",
                repositoryThrowable.getHttpResponseCode(),
                repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                repositoryThrowable.getMessage()
        );
    }
}
