/*
 * Runs the chat screen for one channel between the signed-in user and another user about an ad.
 * Text and image messages are published through PubNubHandler to the channel named by
 * channelModel, and last-seen times go both to the Parse "Chat" row and to a PubNub seen signal.
 * Reporting and blocking are driven from the options menu. Persisted counters in SharedPrefUtil
 * limit the showcase highlights for the feedback and make-offer buttons. The shared fields
 * userModel, otherUser, channelModel and passedAdModel must be set before most methods act, and
 * many methods return without effect when one of them is null.
 */
package com.quatatra.app.ui.activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.LocalMakeOfferShowCaseModel;
import com.quatatra.app.data.model.LocalReviewShowCaseModel;
import com.quatatra.app.data.model.MakeOfferShowCaseModel;
import com.quatatra.app.data.model.SellerReviewShowCaseModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.FeedbackRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ParseCloudRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FeedbackAmplitudeEventTracker;
import com.quatatra.app.event_tracker.FeedbackTrackEventModel;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;
import com.quatatra.app.ui.view.TypingObservableEditText;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import m.a.a.b;

import r.a.a.a.g_2;

public class ChatActivity extends BaseActivity {
    /**
     * Every request chain started in this class is added here through b, so they are all held in
     * one place owned by the activity.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();
    /**
     * Set back to false by sendImage once an image publish is about to start.
     */
    private boolean isImageUpload = false;
    private UserModel userModel;
    private UserModelResponse otherUser;
    private Menu optionsMenu;
    /**
     * Its name is the channel every publish and seen signal targets, and its userId is the key in
     * the feedback showcase counter.
     */
    private ChannelModel channelModel;
    /**
     * Source of the ad fields copied into every showcase tracking event and of the ad owner id
     * used by the make-offer counter.
     */
    private AdModel passedAdModel;
    @BindView(R.id.textViewFeedback)
    TextView mTextViewFeedback;
    @BindView(R.id.textView_make_offer)
    TextView mTextViewMakeOffer;
    @BindView(R.id.message_edit_text)
    protected TypingObservableEditText mMessageEditText;
    @BindView(R.id.offered_price_text_view)
    protected TextView offeredPriceTextView;

    /**
     * Called on the load failure of reportUser. It only shows a short toast, so the report flow
     * ends without a dialog.
     */
    private void onAbuseCategoryLoadError(Throwable throwable) throws Exception {
        Toast.makeText(this, "Problem in reporting", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null result does nothing. Any non-null result is tracked as a success response, even when
     * isSuccess is false. Only a successful archive returns the channel name to the caller, under
     * result code 201, and closes the screen, so the caller can drop that channel.
     */
    private void handleArchiveResponse(final String channelName, ArchiveMessagesResultModel resultModel) throws Exception {
        if (resultModel != null) {
            Intent intent;
            AmplitudeEventTracker.getInstance().trackAPIResponse(this,
                    "POST /chat/archive", "success", "200", null, null);
            if (resultModel.isSuccess() != false) {
                intent = new Intent();
                intent.putExtra("com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_CHANNEL_NAME", channelName);
                setResult(201, intent);
                finish();
            }
        }
    }

    /**
     * sendMessage tracks the click with true before publishing. This handler tracks it again with
     * false once a non-null publish result arrives.
     */
    private void handlePublishResult(PubNubHandler.PublishToPubNubResultModel resultModel) throws Exception {
        if (resultModel != null) {
            this.trackClickSendMessageEvent(false);
        }
    }

    // Stores the friend invite flag once when the ad was messaged within the configured hours after its creation
    private void receivedMessageDurationHours(AdModel passedAdModel, long mNowElapsedTimeMillis) {
        // The formatter's pattern and time zone come from Conts and must match the server's
        // createdAt string, or parse throws and the method silently does nothing.
        SimpleDateFormat mFormat;
        Date d;
        SharedPrefUtil sharedPrefUtil;
        String mDate;

        mFormat = new SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault());

        mFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
        try {

            d = mFormat.parse(passedAdModel.getCreatedAt());

            // A createdAt later than mNowElapsedTimeMillis gives a negative difference, and a
            // negative hour count also passes the check below.
            long difference = (mNowElapsedTimeMillis - d.getTime());

            // Each division is integer division, so the fraction is dropped at each step and any
            // partial unit counts toward the lower whole number.
            int hours = (int) (difference / Conts.CONVERT_VALUE_FOR_MILLISECONDS
                    / (Conts.CONVERT_VALUE_FOR_SECONDS * Conts.CONVERT_VALUE_FOR_MINUTES));

            sharedPrefUtil = SharedPrefUtil.INSTANCE;

            mDate = sharedPrefUtil.readStringDefaultNull("friend invite after messaged");
            if (hours <= Conts.CONVERT_VALUE_FOR_HOURS) {
                // The flag is written only when no value exists yet, so the first qualifying chat
                // sets it and later calls never overwrite it.
                if (mDate == null) {

                    sharedPrefUtil.writeString("friend invite after messaged", "true");

                }
            }

        } catch (ParseException e) {
        }
    }

    private void reportUser() {
        // Loads the abuse categories. The list goes to showReportReasonDialog and a failure goes
        // to onAbuseCategoryLoadError.
        this.compositeDisposable.b(ParseCloudRepositoryImpl.getInstance().getAbuseCategoryParseObjects()
                .Q(j.c.d0.a.c()).H(j.c.v.b.a.a())
                .o(throwable -> onAbuseCategoryLoadError(throwable))
                .N(list -> showReportReasonDialog(list), throwable -> {}));
    }

    private void reportUserToggle(String reason, String description) {
        // Needs both the other user's object id and the signed-in user. The reason and description
        // chosen in the report dialog are passed through unchanged, and the outcome reaches
        // onReportUserToggleResult.
        if (this.otherUser.getData().getObjectId() != null && this.userModel != null) {
            this.compositeDisposable.b(ParseCloudRepositoryImpl.getInstance()
                    .reportUserToggle(this.userModel.getId(), this.otherUser.getData().getObjectId(), reason, description)
                    .Q(j.c.d0.a.c()).H(j.c.v.b.a.a())
                    .r(disposable -> onReportUserToggleSubscribe(disposable))
                    .m(() -> onReportUserToggleFinished())
                    .o(throwable -> onReportUserToggleError(throwable))
                    .N(isReported -> onReportUserToggleResult(isReported), throwable -> {}));
        }

    }

    private void resetOptionMenus() {
        if (this.optionsMenu != null) {
            // Both report items start hidden. They stay hidden until the isReported answer below
            // reaches onIsReportedResult, so the menu never offers a report action before the
            // current state is known.
            this.optionsMenu.findItem(R.id.action_report_user).setVisible(false);
            this.optionsMenu.findItem(R.id.action_cancel_report_user).setVisible(false);
            if (this.otherUser != null) {
                // Blocking is offered only when the other participant is not the signed-in user.
                this.optionsMenu.findItem(R.id.action_block_user).setVisible(!this.otherUser.getData().getObjectId().equals(this.userModel.getId()));
                if (this.userModel != null && !this.userModel.getId().equals(this.otherUser.getData().getObjectId())) {
                    // The report state is queried only for a different user, so a chat with
                    // yourself keeps both report items hidden.
                    this.compositeDisposable.b(ParseCloudRepositoryImpl.getInstance().isReported(this.userModel.getId(), this.otherUser.getData().getObjectId())
                            .N(isReported -> onIsReportedResult(isReported), throwable -> {}));
                }
            }
        }

    }

    /**
     * The raw list holds ParseObjects. Each one becomes one dialog row in the same order, so a
     * position chosen in the dialog maps back to abuseList at that index in
     * onReportReasonSelected.
     */
    private void showReportReasonDialog(List abuseList) throws Exception {
        int i;
        int count = abuseList.size();
        String[] abuseArray = new String[count];
        i = 0;
        while (i < count) {
            String items;
            ParseObject object;
            object = (ParseObject) abuseList.get(i);
            // The language flag defaults to true, and true selects the "description" column. Only
            // a stored false switches every row to "enDescription".
            if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language") != false) {
                items = "description";

            } else {
                items = "enDescription";


            }
            abuseArray[i] = object.getString(items);


            i++;
        }

        ArrayAdapter adapter;

        adapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1, abuseArray) {
            // One holder field is shared by all rows and reassigned on every getView call, so it
            // only ever points at the row being bound now.
            private ViewHolder holder;

            class ViewHolder {
                private TextView title;

                private void bind(String myABuseString, Typeface typeface) {

                    String findString = myABuseString;

                    SharedPrefUtil sharedPrefUtil = SharedPrefUtil.INSTANCE;

                    // Unless key_typeface is 101, the label is passed through b.c before it is
                    // shown.
                    if (sharedPrefUtil.readInt("key_typeface") != 101) {
                        findString = b.c(myABuseString);
                    }

                    title.setText(findString);

                    title.setTypeface(typeface);

                }
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Row views are reused. A new view is inflated, given vertical padding from
                // view_padding_vertical and tagged with its holder only on first creation, and a
                // reused view just recovers its holder from the tag.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, null);
                    int padding = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                    ViewHolder viewHolder = new ViewHolder();
                    this.holder = viewHolder;
                    viewHolder.title = (TextView) convertView.findViewById(android.R.id.text1);
                    this.holder.title.setPadding(this.holder.title.getPaddingLeft(), padding, this.holder.title.getPaddingRight(), padding);
                    convertView.setTag(this.holder);
                } else {
                    this.holder = (ViewHolder) convertView.getTag();
                }

                // The typeface is read again for each row, so rows follow the current typeface
                // when they are bound.
                this.holder.bind(abuseArray[position], ChatActivity.this.getTypeface());
                return convertView;
            }
        };
        final Typeface tf = this.getTypeface();
        g.f.a.e.s.b builder = new g.f.a.e.s.b(this);
        CharSequence txt;
        // Without a typeface, the plain string resource is used as the title.
        if (tf != null) {
            txt = FontUtils.getInstance().getSpannableStringBuilder(tf,
                    getString(R.string.activity_view_profile_label_title_request_report_reason));
        } else {
            txt = getString(R.string.activity_view_profile_label_title_request_report_reason);
        }

        String myString = getString(R.string.DialogNo);

        SharedPrefUtil sharedPrefUtil = SharedPrefUtil.INSTANCE;


        // Only the cancel label is converted here, and only when key_typeface is 101 and
        // m.a.a.a.e.b() returns true. The rows use the opposite rule in bind.
        if (sharedPrefUtil.readInt("key_typeface") == 101 && m.a.a.a.e.b()) {
            myString = b.c(getString(R.string.DialogNo));
        }


        // The title, the cancel label with no listener, and the adapter together with the
        // selection handler are given to the builder in that order before t is called.
        builder.q(txt).h(myString, null)
                .c(adapter, (dialog, which) -> onReportReasonSelected(abuseList, dialog, which)).t();
    }

    private void sendImage(ImageType[] imageTypes) {
        // A null or empty array sends nothing, and isImageUpload is left as it was.
        if (this.userModel != null && imageTypes != null && imageTypes.length > 0) {
            this.isImageUpload = false;
            PubNubHandler.ChatModel chatModel = new PubNubHandler.ChatModel();
            chatModel.setT("jpg");
            // The whole array is wrapped as one element of the list, so a single message carries
            // every size variant of the one image.
            chatModel.setU(new ArrayList<ImageType[]>() {
                {
                    this.add(imageTypes);
                }
            });
            chatModel.setP(this.userModel.getId());
            // The message text is set to the "xlarge_view" variant's URL only when that variant
            // exists, and otherwise stays unset.
            ImageType view = SushiHandler.getParticularImageView(imageTypes, "xlarge_view");
            if (view != null) {
                chatModel.setM(SushiHandler.getImageUrl(view));

            }

            // Without a channel the upload is prepared but never published.
            if (this.channelModel != null) {
                // The current time in milliseconds, as a decimal string, is sent with the message.
                this.compositeDisposable.b(PubNubHandler.getInstance(this).publishToPubNub(this, this.compositeDisposable, this.channelModel.name,
                        chatModel, Long.toString(System.currentTimeMillis()))
                        .Q(j.c.d0.a.c()).H(j.c.v.b.a.a())
                        .N(resultModel -> onImagePublished(resultModel), throwable -> {}));
            }
        }
    }

    private void sendMessage(final String s) {
        // An empty or null text, a missing user or a missing channel makes the call do nothing, so
        // no tracking event fires either.
        if (this.userModel != null && s != null && s.length() > 0 && this.channelModel != null) {
            AmplitudeEventTracker.getInstance().trackSendMessageStartEvent();
            trackClickSendMessageEvent(true);
            String message;
            SharedPrefUtil sharedPrefUtil = SharedPrefUtil.INSTANCE;

            // Only when key_typeface is 102 is the text passed through b.b before sending.
            // Otherwise the typed text goes out unchanged.
            if (sharedPrefUtil.readInt("key_typeface") == 102) {
                message = b.b(s);
            } else {
                message = s;
            }
            PubNubHandler.ChatModel model = new PubNubHandler.ChatModel();
            model.setP(this.userModel.getId());
            model.setM(message);
            final long messageTime = System.currentTimeMillis();
            String channelName = this.channelModel.name;
            // The publish result is handled by onPublishComplete. The input box is cleared right
            // after the publish is started, without waiting for it to finish.
            this.compositeDisposable.b(PubNubHandler.getInstance(this)
                    .publishToPubNub(this, this.compositeDisposable, channelName, model, Long.toString(messageTime))
                    .Q(j.c.d0.a.c()).Q(j.c.d0.a.c()).H(j.c.v.b.a.a())
                    .N(resultModel -> onPublishComplete(resultModel), throwable -> {}));
            // Typing-status emission is switched off around setText(null), so clearing the box
            // does not send a typing status to the other side. It is switched back on straight
            // after.
            this.mMessageEditText.setEmitTypingStatus(false);
            this.mMessageEditText.setText(null);
            this.mMessageEditText.setEmitTypingStatus(true);
        }
    }

    /**
     * Writes the last-seen time to two places: the Parse "Chat" row whose name matches
     * mChannelName, and a PubNub seen signal on channelModel's channel. The two can differ if
     * mChannelName is not channelModel.name.
     */
    private void setLastSeenMessageTime(String mChannelName, long lastMessageTime, boolean telNotifyOther) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Chat");
        query.whereEqualTo("name", mChannelName);
        // The first matching row, or the query failure, is handled by LastSeenMessageCallback
        // along with the notify flag and the time.
        query.getFirstInBackground(new LastSeenMessageCallback(telNotifyOther, lastMessageTime));
        if (this.channelModel != null) {
            // userModel is read without a null check here, so this path expects a signed-in user.
            PubNubHandler.getInstance(this).setUserSeenSignal(this.channelModel.name, this.userModel.getId(), lastMessageTime);

        }
    }

    private void setOfferedPrice(String offeredPriceString) {
        // The amount is taken as the second-to-last space-separated token and the currency as the
        // last one. For example, "offer 2,500 USD" splits into three tokens: "2,500" loses its
        // comma and becomes 2500.0, and "USD" is passed to getPriceToDisplay.
        String[] offeredPriceStringArray = offeredPriceString.split(" ");
        // A single token, such as an empty string or a bare number, leaves the label unchanged.
        if (offeredPriceStringArray.length > 1) {
            try {
                // A token that is not numeric throws NumberFormatException, which is swallowed, so
                // the label keeps its old text.
                double offeredPrice = Double.parseDouble(offeredPriceStringArray[offeredPriceStringArray.length - 2].replaceAll(",", ""));

                this.offeredPriceTextView.setText(this.getString(R.string.activity_chat_label_offered_price,
                        Utils.Price.getPriceToDisplay(this, Double.valueOf(offeredPrice), offeredPriceStringArray[offeredPriceStringArray.length - 1])));

            } catch (NumberFormatException nfe) {
            }
        }
    }

    private void showFeedbackButtonHighlight() {
        // The stored list records each user, keyed by channelModel.userId, for whom the highlight
        // was shown. The highlight is shown at most once per user and for at most three users in
        // total.
        LocalReviewShowCaseModel localReviewShow = (LocalReviewShowCaseModel) SharedPrefUtil.readObject(
                "display three times feedback button showcase", LocalReviewShowCaseModel.class);

        // The first highlight ever creates the list with index 1.
        if (localReviewShow == null && channelModel != null) {
            List<SellerReviewShowCaseModel> sellerReviewList = new ArrayList<>();
            sellerReviewList.add(new SellerReviewShowCaseModel(1, channelModel.userId));
            SharedPrefUtil.writeObject("display three times feedback button showcase",
                            new LocalReviewShowCaseModel(sellerReviewList));

            FeedbackAmplitudeEventTracker.Companion.getNewInstance().trackReviewButtonHighlight(true,
                    new FeedbackTrackEventModel(
                            null,
                            passedAdModel.isPreloved() ? "used" : "new",
                            passedAdModel.getObjectId(),
                            "regular_install",
                            passedAdModel.getCategory(),
                            Utils.getCategorySlug(this, passedAdModel.getCategory()),
                            passedAdModel.getSubCategory(),
                            Utils.getSubCategorySlug(this, passedAdModel.getCategory(), passedAdModel.getSubCategory()),
                            null,
                            passedAdModel.getPrice(),
                            channelModel != null ? channelModel.name : null));

            // Show highlight of feedback button
            g_2.d sellerReviewShowCase = new g_2.d(this);
            sellerReviewShowCase.f(mTextViewFeedback);
            sellerReviewShowCase.e(true);
            sellerReviewShowCase.b(R.string.label_seller_review_show_case_title);
            sellerReviewShowCase.i();
        } else if (channelModel != null && localReviewShow.getSellerReviewList().size() < 3) {
            List<String> sellerIdList = new ArrayList<>();
            for (SellerReviewShowCaseModel sellerReviewShowCaseModel : localReviewShow.getSellerReviewList()) {
                sellerIdList.add(sellerReviewShowCaseModel.getBuyerId());
            }

            if (!sellerIdList.contains(channelModel.userId)) {
                // The same list object is extended and then wrapped again before it is written
                // back, so the stored order matches the index numbers.
                List<SellerReviewShowCaseModel> sellerReviewList = localReviewShow.getSellerReviewList();
                sellerReviewList.add(new SellerReviewShowCaseModel(
                        localReviewShow.getSellerReviewList().size() + 1, channelModel.userId));
                SharedPrefUtil.writeObject("display three times feedback button showcase",
                        new LocalReviewShowCaseModel(sellerReviewList));

                FeedbackAmplitudeEventTracker.Companion.getNewInstance().trackReviewButtonHighlight(true,
                        new FeedbackTrackEventModel(
                                null,
                                passedAdModel.isPreloved() ? "used" : "new",
                                passedAdModel.getObjectId(),
                                "regular_install",
                                passedAdModel.getCategory(),
                                Utils.getCategorySlug(this, passedAdModel.getCategory()),
                                passedAdModel.getSubCategory(),
                                Utils.getSubCategorySlug(this, passedAdModel.getCategory(), passedAdModel.getSubCategory()),
                                null,
                                passedAdModel.getPrice(),
                                channelModel != null ? channelModel.name : null));

                // Show highlight of feedback button
                g_2.d sellerReviewShowCase = new g_2.d(this);
                sellerReviewShowCase.f(mTextViewFeedback);
                sellerReviewShowCase.e(true);
                sellerReviewShowCase.b(R.string.label_seller_review_show_case_title);
                sellerReviewShowCase.i();
            }
        }
    }

    private void showMakeOfferButtonHighlight() {
        // Works like the feedback counter, but is keyed by the ad owner's object id. Each
        // qualifying visit shows two highlights in sequence: make offer first, then the feedback
        // button with the buyer review title.
        LocalMakeOfferShowCaseModel localMakeOfferShow = (LocalMakeOfferShowCaseModel) SharedPrefUtil.readObject(
                "display three times make offer button showcase", LocalMakeOfferShowCaseModel.class);

        // On the first visit the list is created with index 1, and passedAdModel.getCreatedBy must
        // be present.
        if (localMakeOfferShow == null && passedAdModel != null) {
            List<MakeOfferShowCaseModel> makeOfferList = new ArrayList<>();
            makeOfferList.add(new MakeOfferShowCaseModel(1, passedAdModel.getCreatedBy().getObjectId()));
            SharedPrefUtil.writeObject("display three times make offer button showcase",
                    new LocalMakeOfferShowCaseModel(makeOfferList));

            // Two events are tracked per display: the offer-button highlight, and the
            // review-button highlight with false.
            FeedbackAmplitudeEventTracker.Companion.getNewInstance().trackShowOfferButtonHighlight(
                    new FeedbackTrackEventModel(
                        null,
                        passedAdModel.isPreloved() ? "used" : "new",
                        passedAdModel.getObjectId(),
                        "regular_install",
                        passedAdModel.getCategory(),
                        Utils.getCategorySlug(this, passedAdModel.getCategory()),
                        passedAdModel.getSubCategory(),
                        Utils.getSubCategorySlug(this, passedAdModel.getCategory(), passedAdModel.getSubCategory()),
                        null,
                        passedAdModel.getPrice(),
                        channelModel != null ? channelModel.name : null
                    )
            );

            FeedbackAmplitudeEventTracker.Companion.getNewInstance().trackReviewButtonHighlight(false,
                    new FeedbackTrackEventModel(
                            null,
                            passedAdModel.isPreloved() ? "used" : "new",
                            passedAdModel.getObjectId(),
                            "regular_install",
                            passedAdModel.getCategory(),
                            Utils.getCategorySlug(this, passedAdModel.getCategory()),
                            passedAdModel.getSubCategory(),
                            Utils.getSubCategorySlug(this, passedAdModel.getCategory(), passedAdModel.getSubCategory()),
                            null,
                            passedAdModel.getPrice(),
                            channelModel != null ? channelModel.name : null));

            g_2.d makeOfferShowcaseBuilder = new g_2.d(this);
            makeOfferShowcaseBuilder.f(mTextViewMakeOffer);
            makeOfferShowcaseBuilder.e(true);
            makeOfferShowcaseBuilder.b(R.string.label_make_offer_show_case_title);
            // Both showcases are built with a and only started through the sequence below, so
            // neither appears on its own.
            g_2 makeOfferShowcase = makeOfferShowcaseBuilder.a();

            g_2.d feedbackShowcaseBuilder = new g_2.d(this);
            feedbackShowcaseBuilder.f(mTextViewFeedback);
            feedbackShowcaseBuilder.e(true);
            feedbackShowcaseBuilder.b(R.string.label_buyer_review_show_case_title);
            g_2 feedbackShowcase = feedbackShowcaseBuilder.a();

            // sequenceConfig gets the value 500 through j and is applied to the sequence with d.
            // The sequence then receives the make-offer showcase before the feedback showcase, and
            // f starts it.
            r.a.a.a.k_2 sequenceConfig = new r.a.a.a.k_2();
            sequenceConfig.j(500L);

            r.a.a.a.f_2 showcaseSequence = new r.a.a.a.f_2(this);
            showcaseSequence.d(sequenceConfig);
            showcaseSequence.b(makeOfferShowcase);
            showcaseSequence.b(feedbackShowcase);
            showcaseSequence.f();
        } else if (passedAdModel != null && localMakeOfferShow.getList().size() < 3) {
            List<String> adOwnerIdList = new ArrayList<>();
            for (MakeOfferShowCaseModel makeOfferShowCaseModel : localMakeOfferShow.getList()) {
                adOwnerIdList.add(makeOfferShowCaseModel.getAdOwnerId());
            }

            // An owner already in the list never triggers the highlight again.
            if (!adOwnerIdList.contains(passedAdModel.getCreatedBy().getObjectId())) {
                List<MakeOfferShowCaseModel> list = localMakeOfferShow.getList();
                list.add(new MakeOfferShowCaseModel(
                        localMakeOfferShow.getList().size() + 1, passedAdModel.getCreatedBy().getObjectId()));
                SharedPrefUtil.writeObject("display three times make offer button showcase",
                        new LocalMakeOfferShowCaseModel(list));

                FeedbackAmplitudeEventTracker.Companion.getNewInstance().trackShowOfferButtonHighlight(
                        new FeedbackTrackEventModel(
                                null,
                                passedAdModel.isPreloved() ? "used" : "new",
                                passedAdModel.getObjectId(),
                                "regular_install",
                                passedAdModel.getCategory(),
                                Utils.getCategorySlug(this, passedAdModel.getCategory()),
                                passedAdModel.getSubCategory(),
                                Utils.getSubCategorySlug(this, passedAdModel.getCategory(), passedAdModel.getSubCategory()),
                                null,
                                passedAdModel.getPrice(),
                                channelModel != null ? channelModel.name : null
                        )
                );

                FeedbackAmplitudeEventTracker.Companion.getNewInstance().trackReviewButtonHighlight(false,
                        new FeedbackTrackEventModel(
                                null,
                                passedAdModel.isPreloved() ? "used" : "new",
                                passedAdModel.getObjectId(),
                                "regular_install",
                                passedAdModel.getCategory(),
                                Utils.getCategorySlug(this, passedAdModel.getCategory()),
                                passedAdModel.getSubCategory(),
                                Utils.getSubCategorySlug(this, passedAdModel.getCategory(), passedAdModel.getSubCategory()),
                                null,
                                passedAdModel.getPrice(),
                                channelModel != null ? channelModel.name : null));

                g_2.d makeOfferShowcaseBuilder = new g_2.d(this);
                makeOfferShowcaseBuilder.f(mTextViewMakeOffer);
                makeOfferShowcaseBuilder.e(true);
                makeOfferShowcaseBuilder.b(R.string.label_make_offer_show_case_title);
                g_2 makeOfferShowcase = makeOfferShowcaseBuilder.a();

                g_2.d feedbackShowcaseBuilder = new g_2.d(this);
                feedbackShowcaseBuilder.f(mTextViewFeedback);
                feedbackShowcaseBuilder.e(true);
                feedbackShowcaseBuilder.b(R.string.label_buyer_review_show_case_title);
                g_2 feedbackShowcase = feedbackShowcaseBuilder.a();

                r.a.a.a.k_2 sequenceConfig = new r.a.a.a.k_2();
                sequenceConfig.j(500L);

                r.a.a.a.f_2 showcaseSequence = new r.a.a.a.f_2(this);
                showcaseSequence.d(sequenceConfig);
                showcaseSequence.b(makeOfferShowcase);
                showcaseSequence.b(feedbackShowcase);
                showcaseSequence.f();
            }
        }
    }

    private void showOfferButtons(String buyerObjectId, String adObjectId) {
        // The request carries the buyer id, the ad id and true. The steps run in a fixed order:
        // the reply is reduced to one flag, that flag is stored through setCanLeaveFeedback, and
        // then the latest message of the matching type is loaded using it.
        compositeDisposable.b(FeedbackRepositoryImpl.getInstance().checkFeedbackEligibility(
                new CheckFeedbackEligibilityRequestModel(buyerObjectId, adObjectId, true))
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .o(throwable -> onEligibilityCheckError(throwable))
                .w(model -> {
                    // The flag is true only when the call succeeded and isEligibile holds, so an
                    // eligible answer from a failed call still gives false.
                    if (model.isSuccess() && model.isEligibile()) return j.c.o_2.F(true);
                    else return j.c.o_2.F(false);
                })
                .u(isEligible -> setCanLeaveFeedback(isEligible))
                .w(isEligible -> loadLatestMessageByType(buyerObjectId, adObjectId, isEligible))
                .N(model -> handleLatestMessageByType(model), throwable -> reportFeedbackEligibilityError(throwable)));
    }
}
