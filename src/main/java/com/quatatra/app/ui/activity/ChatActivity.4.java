/*
 * Runs the chat screen for one conversation about an ad. Once the ad details arrive,
 * initAdDetailsViews fills the ad header, loads the message history and the last-seen time, picks
 * the seller or buyer reply templates and sends view-tracking events. The offer buttons are
 * redrawn by initButtonsForSeller or initButtonsForBuyer, depending on whether the current user
 * created the ad. The flags those methods take are stored in fields, so
 * notifySoftKeyboardVisibility can redraw the same buttons after the keyboard closes. Marking as
 * sold goes through markAsSold, whose response updates the ad status, the buttons, the tracking
 * and the Parse user's sold counters.
 */
package com.quatatra.app.ui.activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FBEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import java.util.Arrays;
import java.util.List;

import m.a.a.b;

public class ChatActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife from the activity layout by resource id; none of them can be used
     * until binding has run.
     */
    @BindView(R.id.ad_details_layout)
    protected ViewGroup adDetailsLayoutViewGroup;
    @BindView(R.id.ad_image_image_view)
    protected ImageView adImageImageView;
    @BindView(R.id.ad_title_text_view)
    protected TextView adTitleTextView;
    @BindView(R.id.price_text_view)
    protected TextView priceTextView;
    @BindView(R.id.ad_details_and_chat_divider_view)
    protected View adDetailsAndChatDividerView;
    @BindView(R.id.messages_recycler_view)
    protected RecyclerView messagesRecyclerView;
    @BindView(R.id.buttons_layout)
    protected ViewGroup buttonsLayoutViewGroup;
    @BindView(R.id.make_offer_app_compat_button)
    RelativeLayout makeOfferAppCompatButton;
    @BindView(R.id.leave_feedback_app_compat_button)
    RelativeLayout leaveFeedbackAppCompatButton;
    @BindView(R.id.accept_offer_app_compat_button)
    RelativeLayout acceptOfferAppCompatButton;
    @BindView(R.id.decline_offer_app_compat_button)
    RelativeLayout declineOfferAppCompatButton;
    @BindView(R.id.make_new_offer_app_compat_button)
    RelativeLayout makeNewOfferAppCompatButton;
    @BindView(R.id.mark_as_sold_app_compat_button)
    RelativeLayout markAsSoldAppCompatButton;
    @BindView(R.id.pre_defined_messages_layout)
    ViewGroup preDefinedMessagesLayoutViewGroup;
    @BindView(R.id.hide_predefined_reply_message_app_compat_image_button)
    AppCompatImageButton hidePredefinedMessagesAppCompatImageButton;
    /**
     * Holds the seller or buyer reply template strings; initAdDetailsViews fills it once it knows
     * who created the ad.
     */
    private final PredefinedTextsRecyclerViewAdapter predefinedTextsRecyclerViewAdapter = new PredefinedTextsRecyclerViewAdapter();
    private MessagesRecyclerViewAdapter messagesRecyclerViewAdapter;
    /**
     * When either messageEnd or loadingMessage is set, getPreviousMessages returns before it
     * starts a history request.
     */
    private boolean messageEnd = false;
    private boolean loadingMessage = false;
    /**
     * Every asynchronous chain started here is handed to this holder, which keeps all of this
     * screen's pending work in one place.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();
    private UserModel userModel;
    private UserModelResponse otherUser;
    private String mOtherUserId;
    private AdModel passedAdModel;
    /**
     * The last offer and sale flags given to initButtonsForBuyer or initButtonsForSeller, kept so
     * the buttons can be rebuilt with the same state.
     */
    private boolean isMadeOffer;
    private boolean isAcceptedOffer;
    private boolean isDeclinedOffer;
    private boolean isSold;
    private boolean canLeaveFeedback;
    /**
     * handleUploadedImages sends an uploaded image group only while this is true.
     */
    private boolean isImageUpload = false;
    /**
     * Together with a visible make-offer button, this decides whether the buyer sees the
     * make-offer highlight.
     */
    private boolean isSendFirstMessage = false;
    /**
     * Supplies the channel name, adOwner, adId and userId that the history, offer-button and
     * typing calls use, so it must be set before they run.
     */
    private ChannelModel channelModel;
    private FirebaseEventTracker firebaseEventTracker;


    /**
     * Opens the profile screen for mOtherUserId; the clicked view is not used.
     */
    private void openOtherUserProfile(final View v) {
        final Intent viewProfileIntent = new Intent(ChatActivity.this, ViewProfileV2Activity.class);
        viewProfileIntent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", mOtherUserId);
        startActivity(viewProfileIntent);
    }

    /**
     * Hands the time to the adapter, which uses it to mark messages as seen; if no adapter exists
     * yet, the value is dropped.
     */
    private void updateLastSeenMessageTime(final Long lastSeenMessageTime) throws Exception {

        if (messagesRecyclerViewAdapter != null)
            messagesRecyclerViewAdapter.setLastSeenMessageTime(lastSeenMessageTime);
    }

    /**
     * Ignores its argument and reports only whether userModel has been set.
     */
    private boolean isUserModelLoaded(final Boolean aBoolean) throws Exception {
        return userModel != null;
    }

    /**
     * Loads the ad by object id. The loaded ad goes to onAdDetailsLoaded and any failure to
     * onAdDetailsError, and the chain is held in compositeDisposable.
     */
    private void getAdDetails(final String adObjectId) {
        compositeDisposable.b(AdRepositoryImpl.getInstance()
                .getAdDetails(adObjectId)
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .N(
                        adDetailsModel -> onAdDetailsLoaded(adDetailsModel),
                        throwable -> onAdDetailsError(throwable)));
    }

    /**
     * Queries the Parse "Chat" class for the first row whose name equals the channel and returns
     * the object created by Z() at once. LastSeenMessageTimeCallback receives that object and the
     * me flag when the background query finishes, so the caller gets the time later rather than at
     * return.
     */
    private j.c.o_2<Long> getLastSeenMessageTime(final String channelName, final boolean me) {

        final j.c.e0.b<Long> lasTimeMessageTime = j.c.e0.b.Z();

        final ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("Chat");
        parseQuery.whereEqualTo("name", channelName);
        parseQuery.getFirstInBackground(new LastSeenMessageTimeCallback(this, me, lasTimeMessageTime));

        return lasTimeMessageTime;
    }

    /**
     * Loads a page of PubNub history before the previous timestamp; initAdDetailsViews passes -1
     * for the first page. The result is turned into a message list, and onLoadingStarted,
     * onLoadingFinished, hideLoadingState and onMessagesLoadError are attached along the way.
     * onMessagesReceived gets previous, the owner id and the channel so it can place the page. The
     * empty lambda at the end means a failure has no effect beyond onMessagesLoadError.
     */
    private void getPreviousMessages(final String adOwnerId, final String channelName, final long previous) {
        if (messageEnd || loadingMessage)
            return;

        compositeDisposable.b(PubNubHandler.getInstance(ChatActivity.this)
                .loadInitialHistory(channelName, previous)
                .Q(j.c.d0.a.c())
                .H(j.c.v.b.a.a())
                .G(historyResultModel -> toMessageList(historyResultModel))
                .r(disposable -> onLoadingStarted(disposable))
                .q(messageModels -> onLoadingFinished(messageModels))
                .m(() -> hideLoadingState())
                .o(throwable -> onMessagesLoadError(throwable))
                .N(
                        messageModels -> onMessagesReceived(previous, adOwnerId, channelName, messageModels),
                        throwable -> {
                        }
                )
        );
    }

    /**
     * Fetches the other participant's profile; the result goes to onOtherUserLoaded and any
     * failure to reportGetUserError.
     */
    private void getUserInfo(final String userId) {
        compositeDisposable.b(UserRepositoryImpl.Companion.getInstance()
                .getUserInfo(userId)
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .N(
                        userModelResponse -> onOtherUserLoaded(userModelResponse),
                        throwable -> reportGetUserError(throwable))
        );
    }

    /**
     * Sends the current user's typing state on the channel; channelModel and userModel must both
     * be non-null.
     */
    private void sendTypingSignal(final Boolean typingState) throws Exception {
        PubNubHandler.getInstance(ChatActivity.this).setUserTypingSignal(channelModel.name, userModel.getId(), typingState);
    }

    /**
     * Stores the ad first, because the button and keyboard logic read passedAdModel later.
     * userModel must already be set here: the template choice and the ad-owner check call
     * userModel.getId().
     */
    private void initAdDetailsViews(final AdModel adDetailsModel) {
        this.passedAdModel = adDetailsModel;

        // Without a channel, no history or offer buttons are loaded, but the ad header is still
        // filled in below.
        if (channelModel != null) {
            getPreviousMessages(channelModel.adOwner, channelModel.name, -1);
            showOfferButtons(channelModel.adId, channelModel.userId);

            // The me flag is true when the current user owns the ad. The fetched time goes to
            // canLoadMoreMessages and then to updateLastSeenMessageTime.
            if (userModel != null)
                getLastSeenMessageTime(channelModel.name, userModel.getId().equals(channelModel.adOwner))
                        .Q(j.c.d0.a.c())
                        .H(j.c.v.b.a.a())
                        .u(lastSeenMessageTime -> canLoadMoreMessages(lastSeenMessageTime))
                        .N(lastSeenMessageTime -> updateLastSeenMessageTime(lastSeenMessageTime), throwable -> {

                        });
        }

        // The reply-template strip is shown unless the stored preference is false; when the key is
        // absent, it defaults to shown.
        preDefinedMessagesLayoutViewGroup.setVisibility(SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_is_show_reply_messages_template")?View.VISIBLE:View.GONE);
        // If the ad's creator is the current user, the seller templates are loaded; otherwise the
        // buyer templates are loaded.
        predefinedTextsRecyclerViewAdapter.setPredefinedTextList((Arrays.asList(getResources().getStringArray(adDetailsModel.getCreatedBy().getObjectId().equals(userModel.getId()) ? R.array.predefined_messages_seller : R.array.predefined_messages_buyer))));
        hidePredefinedMessagesAppCompatImageButton.setVisibility(View.VISIBLE);

        // Only the first image group is used. Its "medium_view" image is preferred, and if there
        // is none, the group's last image is used.
        if (passedAdModel.getImages() != null && passedAdModel.getImages().size() > 0) {
            final ImageType[] images = passedAdModel.getImages().get(0).toArray(new ImageType[passedAdModel.getImages().size()]);

            ImageType customImageType = SushiHandler.getParticularImageView(images, "medium_view");

            if (null == customImageType)
                customImageType = passedAdModel.getImages().get(0).get(passedAdModel.getImages().get(0).size() - 1);

            final String imageUrl = SushiHandler.getImageUrl(customImageType);
            Utils.Image.setImage(this, imageUrl, adImageImageView);
        }
        // When the stored key_typeface value equals 102, the title comes from getTitleUnicode,
        // falling back to b.c applied to getTitle. For any other value, getTitle is shown as it
        // is.
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == 102) {
            if (passedAdModel.getTitleUnicode() != null)
                adTitleTextView.setText(passedAdModel.getTitleUnicode());
            else
                adTitleTextView.setText(b.c(passedAdModel.getTitle()));
        } else
            adTitleTextView.setText(passedAdModel.getTitle());
        priceTextView.setText(Utils.Price.getPriceToDisplay(this, passedAdModel.getListPrice(), passedAdModel.getCurrencyCd()));
        adDetailsLayoutViewGroup.setVisibility(View.VISIBLE);
        adDetailsAndChatDividerView.setVisibility(View.VISIBLE);

        // Tells the adapter who owns the ad, so it can set messages apart by sender.
        if (messagesRecyclerViewAdapter != null)
            messagesRecyclerViewAdapter.setAdOwnerId(adDetailsModel.getCreatedBy().getObjectId());

        if (this.passedAdModel != null) {
            // Single-element holders so the callback can hand back the matched category
            final CategoriesModel.CategoryModel[] selectedCategory = {null};
            final CategoriesModel.SubCategoryModel[] selectedSubCategory = {null};
            // The holders stay null unless matchAdCategories has filled them by the time the
            // tracking calls below read them. In that case the category and subcategory slugs are
            // sent as null.
            final j.c.o_2<CategoriesModel.CategoryModel[]> categories = LocalRepo.getInstance(this).getCategories();
            if (null != categories)
                categories.h(category -> matchAdCategories(selectedSubCategory, selectedCategory, category));

            // Sends the view event to Firebase. Preloved ads are labelled "used" and others "new",
            // and the city is null when no user is loaded.
            firebaseEventTracker.dealMessageListViewEvent(String.valueOf(this.passedAdModel.getCategory()), this.passedAdModel.isPreloved() ? "used" : "new", userModel != null ? String.valueOf(userModel.getCityId()) : null, selectedCategory[0] != null ? selectedCategory[0].getSlug() : null, selectedSubCategory[0] != null ? selectedSubCategory[0].getSlug() : null, this.passedAdModel.getObjectId(), this.passedAdModel.getCar() != null ? this.passedAdModel.getCar().getType() : null, this.passedAdModel.getFashion() != null ? this.passedAdModel.getFashion().getItemType() : null);

            // Sends the same view event to Amplitude with more fields: price, subcategory id, and
            // the property type and seller type only when they are non-null.
            AmplitudeEventTracker.getInstance().trackDealViewMessageEvent(new DealEvents("regular_install", this.passedAdModel.isPreloved() ? "used" : "new", userModel != null ? String.valueOf(userModel.getCityId()) : null, String.valueOf(this.passedAdModel.getCategory()), String.valueOf(this.passedAdModel.getSubCategory()), this.passedAdModel.getObjectId(), this.passedAdModel.getCar() != null ? this.passedAdModel.getCar().getType() : null, this.passedAdModel.getFashion() != null ? this.passedAdModel.getFashion().getItemType() : null, Utils.formatPrice(this.passedAdModel.getPrice()), selectedCategory[0] != null ? selectedCategory[0].getSlug() : null, selectedSubCategory[0] != null ? selectedSubCategory[0].getSlug() : null, this.passedAdModel.getProperty() != null && this.passedAdModel.getProperty().getType() != null ? this.passedAdModel.getProperty().getType() : null, this.passedAdModel.getProperty() != null && this.passedAdModel.getProperty().getSellerType() != null ? this.passedAdModel.getProperty().getSellerType() : null));
        }
    }

    /**
     * Buyer view. make offer appears only before any offer, sale, accept or decline. make new
     * offer appears after an offer or a decline while the ad is unsold and not accepted. Leave
     * feedback appears if canLeaveFeedback is set or an offer was accepted or declined. Example:
     * with only isMadeOffer true, make offer is hidden, make new offer is shown and leave feedback
     * is hidden.
     */
    private void initButtonsForBuyer(boolean isSold, boolean isAcceptedOffer, boolean isDeclinedOffer, boolean isMadeOffer, boolean canLeaveFeedback) {
        this.isSold = isSold;
        this.isAcceptedOffer = isAcceptedOffer;
        this.isDeclinedOffer = isDeclinedOffer;
        this.isMadeOffer = isMadeOffer;
        this.canLeaveFeedback = canLeaveFeedback;

        makeOfferAppCompatButton.setVisibility(isSold || isAcceptedOffer || isDeclinedOffer || isMadeOffer ? View.GONE : View.VISIBLE);
        makeNewOfferAppCompatButton.setVisibility(!isSold && !isAcceptedOffer && (isDeclinedOffer || isMadeOffer) ? View.VISIBLE : View.GONE);
        leaveFeedbackAppCompatButton.setVisibility(!canLeaveFeedback && !isAcceptedOffer && !isDeclinedOffer ? View.GONE : View.VISIBLE);

        // The seller-only actions are always hidden for the buyer.
        declineOfferAppCompatButton.setVisibility(View.GONE);
        acceptOfferAppCompatButton.setVisibility(View.GONE);
        markAsSoldAppCompatButton.setVisibility(View.GONE);
        buttonsLayoutViewGroup.setVisibility(View.VISIBLE);
        // The make-offer highlight appears only on a visible button after the first message has
        // been sent.
        if(makeOfferAppCompatButton.getVisibility() == View.VISIBLE && isSendFirstMessage)
            showMakeOfferButtonHighlight();
    }

    /**
     * Seller view. accept and decline are shown together, only for an open offer on an unsold ad
     * that is neither accepted nor declined. mark as sold appears once an offer has been accepted
     * or declined. Feedback appears only after accept or decline, whatever canLeaveFeedback says.
     * Example: with isMadeOffer true and the rest false, accept and decline show, while mark as
     * sold and feedback stay hidden.
     */
    private void initButtonsForSeller(boolean isSold, boolean isMadeOffer, boolean isAcceptedOffer, boolean isDeclinedOffer, boolean canLeaveFeedback) {
        this.isSold = isSold;
        this.isMadeOffer = isMadeOffer;
        this.isAcceptedOffer = isAcceptedOffer;
        this.isDeclinedOffer = isDeclinedOffer;
        this.canLeaveFeedback = canLeaveFeedback;

        declineOfferAppCompatButton.setVisibility(!isSold && isMadeOffer && !isAcceptedOffer && !isDeclinedOffer ? View.VISIBLE : View.GONE);
        // Copies the decline button's visibility, so the two buttons always appear or hide
        // together.
        acceptOfferAppCompatButton.setVisibility(declineOfferAppCompatButton.getVisibility());
        markAsSoldAppCompatButton.setVisibility(!isSold && (isDeclinedOffer || isAcceptedOffer) ? View.VISIBLE : View.GONE);
        leaveFeedbackAppCompatButton.setVisibility(!isAcceptedOffer && !isDeclinedOffer ? View.GONE : View.VISIBLE);

        makeOfferAppCompatButton.setVisibility(View.GONE);
        makeNewOfferAppCompatButton.setVisibility(View.GONE);

        buttonsLayoutViewGroup.setVisibility(View.VISIBLE);

        // The feedback highlight appears only when the button is visible and an offer was made and
        // accepted.
        if(leaveFeedbackAppCompatButton.getVisibility() == View.VISIBLE && isMadeOffer && isAcceptedOffer)
            showFeedbackButtonHighlight();
    }

    /**
     * Scans every category and its subcategories for the ad's category and subcategory ids. The
     * results go into the one-element holders, and if an id matches more than once, the last match
     * wins. An id with no match leaves its holder null.
     */
    private void matchAdCategories(CategoriesModel.SubCategoryModel[] selectedSubCategory, CategoriesModel.CategoryModel[] selectedCategory, CategoriesModel.CategoryModel[] category1) throws Exception {
        for (CategoriesModel.CategoryModel categories : category1) {
            for (CategoriesModel.SubCategoryModel subCategoryModel : categories.getSubCategoryModels()) {
                if (subCategoryModel.getSubCategoryId() == passedAdModel.getSubCategory())
                    selectedSubCategory[0] = subCategoryModel;
            }
            if (categories.getCategoryId() == passedAdModel.getCategory())
                selectedCategory[0] = categories;
        }
    }

    /**
     * Only status 200 counts as success. Any other status shows the repository's error message,
     * and a null response does nothing.
     */
    private void onMarkAsSoldResponse(final BaseModel response) throws Exception {
        if (response != null && response.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /ads/{adId}/status", "success", "200", String.valueOf(response.getStatus()), response.getMessage());
            passedAdModel.setStatus(Conts.AdStatus.SOLD);
            // Redraws the seller buttons with isSold true, which hides accept, decline and mark as
            // sold while keeping the other stored flags.
            initButtonsForSeller(true, isMadeOffer, isAcceptedOffer, isDeclinedOffer, canLeaveFeedback);
            AppsFlyerTrackEventUtils.getInstance().trackMarkAsSoldEvent(this, String.valueOf(passedAdModel.getCategory()), Utils.formatPrice(passedAdModel.getPrice()));
            //The sold ad is reported to Facebook as an
            //initiated checkout with one product in cart
            // Start
            if (passedAdModel != null) {
                final CategoriesModel.CategoryModel[] selectedCategory = {null};
                final CategoriesModel.SubCategoryModel[] selectedSubCategory = {null};
                final j.c.o_2<CategoriesModel.CategoryModel[]> categories = LocalRepo.getInstance(this).getCategories();
                if (null != categories)
                    categories.h(category -> trackMarkAsSoldEvents(selectedCategory, selectedSubCategory, category));
                FBEventTracker fbEventTracker = new FBEventTracker(this);
                // Logs one product at the ad's price; the category is null if the holder was not
                // filled.
                fbEventTracker.logInitiateCheckoutEvent(selectedCategory[0], passedAdModel.getObjectId(), 1, passedAdModel.getPrice());
            }
            ParseUser pUser = ParseUser.getCurrentUser();
            // if user is logged in already, update local database
            if (pUser != null) {
                // Adds one to the counter for the ad's condition and writes the other counters
                // back unchanged. Example: a preloved ad with soldUsedAds 3 saves 4, and
                // soldNewAds keeps its value.
                if (passedAdModel.isPreloved()) {
                    pUser.put("soldUsedAds", pUser.getInt("soldUsedAds") + 1);
                    pUser.put("soldNewAds", pUser.getInt("soldNewAds"));
                } else {
                    pUser.put("soldUsedAds", pUser.getInt("soldUsedAds"));
                    pUser.put("soldNewAds", pUser.getInt("soldNewAds") + 1);
                }
                pUser.put("insertedUsedAds", pUser.getInt("insertedUsedAds"));
                pUser.put("insertedNewAds", pUser.getInt("insertedNewAds"));
                // Saves the counters in the background; SoldUserSaveCallback receives the result.
                pUser.saveInBackground(new SoldUserSaveCallback(this));
            }
            // End
        }
        else if (response != null) {
            // The non-200 status and message are wrapped in a RepositoryThrowable, so the toast
            // and the tracking use the same text as the network-error path.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(response.getStatus(), response.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /ads/{adId}/status", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, response.getMessage());
            Toast.makeText(this, repositoryThrowable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the first group is sent, and only while an image upload is in progress; an empty list
     * sends nothing.
     */
    private void handleUploadedImages(final List<ImageType[]> imageGroup) throws Exception {
        if (imageGroup.size() > 0 && isImageUpload)
            sendImage(imageGroup.get(0));
    }

    /**
     * Does nothing without a logged-in user holding a session token. The response goes to
     * onMarkAsSoldResponse and any failure to onMarkAsSoldError.
     */
    private void markAsSold(final String channelName, final String adOwnerId) {
        if (userModel != null && userModel.getSessionToken() != null) {
            compositeDisposable.b(AdRepositoryImpl.getInstance()
                    .markAsSold(userModel.getSessionToken(), channelName, adOwnerId)
                    .Q(j.c.d0.a.b())
                    .H(j.c.v.b.a.a())
                    .N(baseModel -> onMarkAsSoldResponse(baseModel), throwable -> onMarkAsSoldError(throwable))
            );
        }
    }

    /**
     * Records the failure with the HTTP code and status from the wrapped error, then shows a fixed
     * toast. A null throwable is ignored.
     */
    private void onMarkAsSoldError(final Throwable throwable) throws Exception {
        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /ads/{adId}/status", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
            Toast.makeText(this, "Can't mark ad as sold!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An open keyboard hides the ad header, the divider and the buttons to make room. When it
     * closes, the buttons are rebuilt from the stored flags, but only once the user, the other
     * user and the ad are all loaded.
     */
    private void notifySoftKeyboardVisibility(boolean isOpen) {
        adDetailsLayoutViewGroup.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        adDetailsAndChatDividerView.setVisibility(isOpen ? View.GONE : View.VISIBLE);

        if (isOpen)
            buttonsLayoutViewGroup.setVisibility(View.GONE);
        else if (userModel != null && otherUser != null && passedAdModel != null) {
            if (userModel.getId().equals(passedAdModel.getCreatedBy().getObjectId()))
                initButtonsForSeller(isSold, isMadeOffer, isAcceptedOffer, isDeclinedOffer, canLeaveFeedback);
            else
                initButtonsForBuyer(isSold, isAcceptedOffer, isDeclinedOffer, isMadeOffer, canLeaveFeedback);
        }

        // Scrolls to the newest message, so it stays in view after the layout height changes.
        if (messagesRecyclerViewAdapter != null)
            messagesRecyclerView.getLayoutManager().scrollToPosition(messagesRecyclerViewAdapter.getItemCount() - 1);
    }


    /**
     * Uses the same matching rule as matchAdCategories: the last category and subcategory whose
     * ids match the ad's ids are written into the holders.
     */
    private void matchAdCategoriesOnRefresh(CategoriesModel.SubCategoryModel[] selectedSubCategory, CategoriesModel.CategoryModel[] selectedCategory, CategoriesModel.CategoryModel[] category1) throws Exception {
        for (CategoriesModel.CategoryModel categories : category1) {
            for (CategoriesModel.SubCategoryModel subCategoryModel : categories.getSubCategoryModels()) {
                if (subCategoryModel.getSubCategoryId() == passedAdModel.getSubCategory())
                    selectedSubCategory[0] = subCategoryModel;
            }
            if (categories.getCategoryId() == passedAdModel.getCategory())
                selectedCategory[0] = categories;
        }
    }

    /**
     * Uses the same matching rule as matchAdCategories; ids with no match leave their holders
     * null.
     */
    private void resolveAdCategories(CategoriesModel.SubCategoryModel[] selectedSubCategory, CategoriesModel.CategoryModel[] selectedCategory, CategoriesModel.CategoryModel[] category1) throws Exception {
        for (CategoriesModel.CategoryModel categories : category1) {
            for (CategoriesModel.SubCategoryModel subCategoryModel : categories.getSubCategoryModels()) {
                if (subCategoryModel.getSubCategoryId() == passedAdModel.getSubCategory())
                    selectedSubCategory[0] = subCategoryModel;
            }
            if (categories.getCategoryId() == passedAdModel.getCategory())
                selectedCategory[0] = categories;
        }
    }
}
