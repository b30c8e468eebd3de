/*
 * Runs a chat screen between buyer and seller about one ad, held in passedAdModel and
 * channelModel, and turns button taps into offer, sale, photo and feedback actions. Accepting,
 * declining and making offers return early unless both models are set. Declining publishes a
 * seller message through PubNubHandler and then reports the rejection to several analytics
 * trackers. Screens opened for a result come back through onActivityResult, keyed by request code:
 * 103 for the offer screen, 102 for the photo picker, 105 for photo confirmation and 104 for
 * feedback. The flags isAcceptedOffer, isDeclinedOffer and canLeaveFeedback feed the buyer button
 * layout, and makeOffer decides whether cancelling the offer screen also leaves the chat.
 */
package com.quatatra.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.e_2;
import com.google.android.gms.analytics.k_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.OfferEvent;
import com.quatatra.app.data.repository_implementaion.FeedbackRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FBEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.activity.home.HomeActivity;
import com.quatatra.app.ui.activity.offer.OfferActivity;
import com.quatatra.app.ui.model.ChannelModel;
import com.quatatra.app.ui.view.TypingObservableEditText;
import com.parse.ParseUser;

import j.c.z.d;
import java.util.List;

import m.a.a.b;

import n.d0;

public class ChatActivity extends BaseActivity {
    @BindView(R.id.message_edit_text)
    protected TypingObservableEditText mMessageEditText;

    @BindView(R.id.layout_warning)
    RelativeLayout layoutWarning;

    @BindView(R.id.pre_defined_messages_layout)
    ViewGroup preDefinedMessagesLayoutViewGroup;

    /**
     * Every subscription started here (publishing, feedback eligibility) is passed to this holder
     * so the screen can manage them together.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();
    private UserModel userModel;
    private MenuItem showPredefinedMessagesMenuItem;
    private AdModel passedAdModel;
    private ChannelModel channelModel;
    /**
     * Offer state for this chat. Both flags are passed to initButtonsForBuyer, and isAcceptedOffer
     * also gates onClickLeaveFeedback.
     */
    private boolean isAcceptedOffer;
    private boolean isDeclinedOffer;
    /**
     * When true, cancelling the offer screen (request 103) also closes the chat through
     * onBackPressed.
     */
    private boolean makeOffer;
    /**
     * Passed to initButtonsForBuyer and cleared once the feedback screen (request 104) returns
     * RESULT_OK.
     */
    private boolean canLeaveFeedback;

    private FirebaseEventTracker firebaseEventTracker;

    /**
     * Changes onBackPressed so that it opens HomeActivity instead of doing the default back
     * behaviour.
     */
    private boolean isFromNotification = false;
    /**
     * Set just before uploadToSushi is called with a confirmed photo URL.
     */
    private boolean isImageUpload= false;

    @OnClick(R.id.btn_accept_offer)
    protected void onClickAcceptOffer() {
        // Needs both the channel and the ad, because the confirm path works with them.
        if (channelModel == null || passedAdModel == null)
            return;

        // The title goes through FontUtils only when the base activity supplies a typeface;
        // otherwise the plain string resource is used.
        CharSequence title = super.getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(super.getTypeface(), getString(R.string.offer_accept_title)) : getString(R.string.offer_accept_title);
        // The confirm button goes to onAcceptOfferConfirmed. The cancel button has no listener, so
        // it only dismisses the dialog. Each label is passed through b.c when the stored
        // key_typeface value is 101 and m.a.a.a.e.b() returns true.
        Dialog dialog = new g.f.a.e.s.b(this)
                .q(title)
                .M(R.layout.dialog_offer_accept_warning)
                .m(SharedPrefUtil.INSTANCE.readInt("key_typeface") == 101 && m.a.a.a.e.b() ? b.c(getString(R.string.label_sell_item)) : getString(R.string.label_sell_item), (dialog1, which) -> onAcceptOfferConfirmed(dialog1, which))
                .h(SharedPrefUtil.INSTANCE.readInt("key_typeface") == 101 && m.a.a.a.e.b() ? b.c(getString(R.string.label_not_selling_item)) : getString(R.string.label_not_selling_item), null)
                .a();
        // The dialog's views exist only once it is shown, so setupDialogViews is hooked to the
        // show event, which is registered before show() is called.
        dialog.setOnShowListener(dialogInterface -> setupDialogViews(dialogInterface));
        dialog.show();
    }

    @OnClick(R.id.btn_decline_offer)
    protected void onClickDeclineOffer() {
        if (channelModel == null || passedAdModel == null)
            return;

        PubNubHandler.ChatModel chatModel = new PubNubHandler.ChatModel();
        // The sender id is the current user's id, or null when no user model is loaded.
        chatModel.setP(userModel != null ? userModel.getId() : null);
        // With key_typeface equal to 102 the decline text goes through b.b before sending; any
        // other value sends the resource text unchanged.
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == 102) {
            chatModel.setM(b.b(getString(R.string.common_decline_offer)));
        } else {
            chatModel.setM(getString(R.string.common_decline_offer));
        }

        chatModel.setT(Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER);

        // Publishes to the channel named by channelModel.name. A result goes to onPublishAccepted
        // and errors are dropped by the empty handler. The analytics calls below run right after
        // the publish is set up, without waiting for it to finish.
        compositeDisposable.b(PubNubHandler.getInstance(this)
                .publishToPubNub(this, compositeDisposable, channelModel.name, chatModel, null)
                .Q(j.c.d0.a.c())
                .H(j.c.v.b.a.a())
                .N(res -> onPublishAccepted(res), err -> {}));

        // track event
        FirebaseAnalytics mFireBaseAnalytics = FirebaseAnalytics.getInstance(this);
        String userId = null;
        if (userModel != null) {
            userId = userModel.getId();
        }
        String adId = channelModel.adId;

        // GA
        k_2 tracker = AppController.getInstance().getDefaultTracker();
        // The decline flow carries no price, so the GA event sends null for af_offer_price and the
        // AppsFlyer call below passes 0.0.
        tracker.K0(new e_2()
                .d("deal_reject_offer")
                .b("af_login_user_id", userId)
                .b("content_id", adId)
                .b("af_offer_price", null)
                .a());

        Bundle bundle = new Bundle();
        bundle.putString("af_login_user_id", userId);
        bundle.putString("content_id", adId);
        mFireBaseAnalytics.a("offer_reject", bundle);
        //apps flyer
        AppsFlyerTrackEventUtils.getInstance().trackRejectOffer(this, userModel != null ? userModel.getId() : null, channelModel.adId, 0.0);

        // One-element arrays act as mutable holders that the category lambda can fill. Each slug
        // below falls back to null while its slot is still empty when the event is built.
        CategoriesModel.CategoryModel[] category = new CategoriesModel.CategoryModel[]{null};
        CategoriesModel.SubCategoryModel[] subCategory = new CategoriesModel.SubCategoryModel[]{null};

        // getCategories may return null; in that case no lookup is attached and both slugs stay
        // null.
        j.c.o_2<CategoriesModel.CategoryModel[]> categoryObservable = LocalRepo.getInstance(this).getCategories();
        if (categoryObservable != null) {
            categoryObservable
                    .h((d<CategoriesModel.CategoryModel[]>) categoryModel -> resolveCategoryModels(subCategory, category, categoryModel));
        }
        // The ad's object id is passed twice, in two argument positions. Car type is sent only for
        // ads that have car details.
        firebaseEventTracker.offerEvent(
                passedAdModel.isPreloved() ? "used" : "new",
                userModel != null ? String.valueOf(userModel.getCityId()) : null,
                category[0] != null ? category[0].getSlug() : null,
                subCategory[0] != null ? subCategory[0].getSlug() : null,
                passedAdModel.getObjectId(),
                passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                userModel != null ? userModel.getId() : null,
                passedAdModel.getObjectId(),
                passedAdModel.getPrice(),
                "offer_reject");
        // amplitude
        AmplitudeEventTracker.getInstance().trackOfferRejectEvent(new OfferEvent(
                        "regular_install",
                        passedAdModel.isPreloved() ? "used" : "new",
                        null,
                        String.valueOf(passedAdModel.getCategory()),
                        String.valueOf(passedAdModel.getSubCategory()),
                        passedAdModel.getObjectId(),
                        Utils.formatPrice(passedAdModel.getPrice()),
                        category[0] != null ? category[0].getSlug() : null,
                        subCategory[0] != null ? subCategory[0].getSlug() : null
                ), channelModel.userId, channelModel.name
        );
    }

    /**
     * Walks every subcategory of every category. For each one whose id equals the ad's subcategory
     * it sends the Amplitude, Firebase and Facebook sold events, then updates the Parse user and
     * the holder slots. The events read category[0] and subCategory[0] before this iteration
     * writes them, so they carry whatever the slots held on entry. An empty category array sends
     * nothing.
     */
    private void trackMarkAsSold(CategoriesModel.CategoryModel[] category, CategoriesModel.SubCategoryModel[] subCategory, CategoriesModel.CategoryModel[] parentCategories) throws Exception {
        for (int i = 0, lenI = (parentCategories).length; i < lenI; ++i) {
            CategoriesModel.CategoryModel model_category = (parentCategories)[i];
            for (int j = 0, lenJ = (model_category.getSubCategoryModels()).length; j < lenJ; ++j) {
                CategoriesModel.SubCategoryModel subCategoryModel = model_category.getSubCategoryModels()[j];
                // Only the subcategory id is compared. If two categories contain the same
                // subcategory id, the events are sent once for each match.
                if (subCategoryModel.getSubCategoryId() == passedAdModel.getSubCategory()) {
                    AmplitudeEventTracker.getInstance().trackMarkAsSoldEvent(new AdMaskAsSoldEvent(
                                    "regular_install",
                                    passedAdModel.isPreloved() ? "used" : "new",
                                    userModel != null ? String.valueOf(userModel.getCityId()) : null,
                                    String.valueOf(passedAdModel.getCategory()),
                                    String.valueOf(passedAdModel.getSubCategory()),
                                    passedAdModel.getObjectId(),
                                    passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                                    passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null,
                                    Utils.formatPrice(passedAdModel.getPrice()),
                                    category[0] != null ? category[0].getSlug() : null,
                                    passedAdModel.getProperty() != null && passedAdModel.getProperty().getType() != null ? passedAdModel.getProperty().getType() : null,
                                    passedAdModel.getProperty() != null && passedAdModel.getProperty().getSellerType() != null ? passedAdModel.getProperty().getSellerType() : null,
                                    subCategory[0] != null ? subCategory[0].getSlug() : null,
                                    "Chat"
                            )
                    );

                    // Source is "chat" here, while the Amplitude event above uses "Chat".
                    firebaseEventTracker.adMarkAsSoldEvent(
                            passedAdModel.isPreloved() ? "used" : "new",
                            userModel != null ? String.valueOf(userModel.getCityId()) : null,
                            category[0] != null ? category[0].getSlug() : null,
                            subCategory[0] != null ? subCategory[0].getSlug() : null,
                            passedAdModel.getObjectId(),
                            String.valueOf(passedAdModel.getCategory()),
                            passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                            passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null,
                            "chat"
                    );
                    //marketing
                    new FBEventTracker(this).logInitiateCheckoutEvent(category[0], passedAdModel.getObjectId(), 1, passedAdModel.getPrice());
                    // PARSE
                    ParseUser user = ParseUser.getCurrentUser();

                    if (user != null) {
                        // For a preloved ad the soldUsedAds count goes up by one (e.g. 4 becomes
                        // 5) and soldNewAds is written back unchanged. For any other ad the
                        // matching subcategory is stored in the holder slot instead.
                        if (passedAdModel.isPreloved()) {
                            user.put("soldUsedAds", user.getInt("soldUsedAds") + 1);
                            user.put("soldNewAds", user.getInt("soldNewAds"));
                        } else {
                            subCategory[0] = subCategoryModel;
                        }
                    }

                    // The parent category is stored only when its id also matches the ad's
                    // category id.
                    if (model_category.getCategoryId() == passedAdModel.getCategory()) {
                        category[0] = model_category;
                    }
                }
            }
        }
    }

    private void onReceivedPhoneCallCountUpdated(d0 response) throws Exception {
        // Any non-null body is logged as a success with a fixed "200"; the response itself is not
        // read.
        if (response != null) {
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(this, "PUT /ads/receivedphonecall/counts", "success", "200", null, null);
        }
    }

    private void onReportFailed(Throwable err) throws Exception {
        // The progress dialog is hidden only while the activity is still alive. The toast is shown
        // in both cases.
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        Toast.makeText(this, "Problem in reporting", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // returned from the offer screen
            case 103:
                // Rebuilds the buyer buttons after the offer screen returns. Sold is a
                // case-insensitive match of the ad status against Conts.AdStatus.SOLD, and
                // RESULT_OK tells initButtonsForBuyer that an offer was just made.
                if (passedAdModel != null) {
                    initButtonsForBuyer(
                            Conts.AdStatus.SOLD.equalsIgnoreCase(passedAdModel.getStatus()),
                            isAcceptedOffer,
                            isDeclinedOffer,
                            resultCode == RESULT_OK,
                            canLeaveFeedback
                    );
                }

                // A chat opened only to make an offer closes when that offer is cancelled; this
                // goes through onBackPressed so the notification case still routes to
                // HomeActivity.
                if (makeOffer && resultCode == RESULT_CANCELED) {
                    onBackPressed();
                }
                break;

            // photo picked
            case 102:
                if (resultCode == RESULT_OK) {
                    // Only the first returned path is used. A null or empty list ends the flow
                    // without a message.
                    List<String> photos = g.h.a.a.a.a(data);
                    if (photos != null && photos.size() > 0) {
                        Intent intent = new Intent(this, SendPhotoConfirmationActivity.class);
                        intent.putExtra("com.quatatra.app.ui.activity.SendPhotoConfirmationActivity.ARGUMENT_IMAGE_URI", photos.get(0));
                        // Request 105 sends the confirmed image back into case 105 below.
                        startActivityForResult(intent, 105);
                    }
                }
                break;

            // feedback left
            case 104:
                if (resultCode == RESULT_OK) {
                    // Clearing the flag makes later button setups stop offering feedback for this
                    // chat.
                    canLeaveFeedback = false;
                }
                break;

            // photo confirmed for sending
            case 105:
                if (resultCode == RESULT_OK) {
                    if (data!=null) {

                        String url = data.getStringExtra("com.quatatra.app.ui.activity.SendPhotoConfirmationActivity.ARGUMENT_IMAGE_URI");
                        // A null or empty URL is ignored, so isImageUpload stays unchanged and
                        // nothing is uploaded.
                        if (url != null && url.length() > 0) {
                            isImageUpload = true;
                            uploadToSushi(url);
                        }
                    }
                }
                break;

            default:
                // Unknown request codes are left to the base activity.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // In this case the default back action is replaced by opening HomeActivity and finishing
        // this screen.
        if (isFromNotification) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_mark_sold)
    protected void onClickMarkAsSold() {
        showSoldFromChooser();
    }

    @OnClick(R.id.hide_pre_defined_messages_btn)
    void onClickHidePredefinedMessages() {
        preDefinedMessagesLayoutViewGroup.setVisibility(View.GONE);

        // The menu item is re-shown and the preference is saved only when the menu item has
        // already been created. Otherwise the panel is hidden for now, but the preference is not
        // changed.
        if (showPredefinedMessagesMenuItem != null) {
            showPredefinedMessagesMenuItem.setVisible(true);
            SharedPrefUtil.INSTANCE.writeBoolean("key_is_show_reply_messages_template", false);
        }
    }

    @OnClick(R.id.img_view)
    void onClickAdImage() {
        if (passedAdModel != null) {
            Intent intent = new Intent(this, ClassifiedViewActivity.class);
            // Opens the full ad view for the ad this chat is about.
            intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD", passedAdModel);
            startActivity(intent);
        }
    }

    @OnClick({R.id.btn_buy_now, R.id.btn_buy_again})
    protected void onClickMakeOffer() {
        if (passedAdModel == null || channelModel == null)
            return;

        Intent intent = new Intent(this, OfferActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.offer.OfferActivity.ARGUMENT_AD_MODEL", passedAdModel);
        intent.putExtra("com.quatatra.app.ui.activity.offer.OfferActivity.ARGUMENT_CHANNEL", channelModel);
        // Request code 103 routes the result to the offer case in onActivityResult.
        startActivityForResult(intent, 103);
    }

    @OnClick(R.id.leave_feedback_btn)
    protected void onClickLeaveFeedback() {
        // Until an offer has been accepted, only an informational dialog is shown and no
        // eligibility check is made.
        if (!isAcceptedOffer) {
            CharSequence title = super.getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(super.getTypeface(), getString(R.string.activity_chat_label_not_accepted_yet_to_feedback_title)) : getString(R.string.activity_chat_label_not_accepted_yet_to_feedback_title);
            CharSequence message = super.getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(super.getTypeface(), getString(R.string.activity_chat_label_not_accepted_yet_to_feedback_message)) : getString(R.string.activity_chat_label_not_accepted_yet_to_feedback_message);

            new g.f.a.e.s.b(this)
                    .q(title)
                    .g(message)
                    .G(R.string.activity_chat_label_got_it, null)
                    .t();

            return;
        }

        // With no user model loaded, the tap does nothing after the accepted check.
        if (userModel != null) {
            Toast.makeText(this, "Checking feedback eligibility", Toast.LENGTH_SHORT).show();
            // The last argument is true when the current user did not create the ad. For example,
            // a user with id "u1" on an ad created by "u2" is checked as the non-owner side.
            CheckFeedbackEligibilityRequestModel requestModel = new CheckFeedbackEligibilityRequestModel(
                    passedAdModel.getObjectId(),
                    userModel.getId(),
                    !(userModel.getId().equals(passedAdModel.getCreatedBy().getObjectId()))
            );
            // Failures reach both onEligibilityCheckFailed and reportFeedbackEligibilityFailure,
            // and a success goes to handleFeedbackEligibility.
            compositeDisposable.b(FeedbackRepositoryImpl.getInstance().checkFeedbackEligibility(requestModel)
                    .Q(j.c.d0.a.b())
                    .H(j.c.v.b.a.a())
                    .o(err -> onEligibilityCheckFailed(err))
                    .N(model -> handleFeedbackEligibility(model), err -> reportFeedbackEligibilityFailure(err))
            );
        }
    }

    @OnClick(R.id.send_btn)
    protected void onClickSendMessage() {
        // Leading and trailing spaces are removed before the text goes to sendMessage. The warning
        // is then hidden and the predefined messages panel is shown again, the same as the close
        // button does.
        sendMessage(mMessageEditText.getText().toString().trim());
        layoutWarning.setVisibility(View.GONE);
        preDefinedMessagesLayoutViewGroup.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.photo_btn)
    protected void onClickSendPhoto() {
        g.h.a.a.a picker = new g.h.a.a.a();
        picker.d(true);
        picker.c(2);
        // Request code 102 returns the picked photos to the picker case in onActivityResult.
        picker.b(this, 102);
    }

    @OnClick(R.id.close_btn)
    protected void onClickWarningClose() {
        // Closing the warning brings the predefined messages panel back in its place.
        layoutWarning.setVisibility(View.GONE);
        preDefinedMessagesLayoutViewGroup.setVisibility(View.VISIBLE);
    }

}
