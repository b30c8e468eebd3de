/*
 * Shows one chat conversation about an ad between the current user and the other side of a PubNub
 * channel, and routes its menu actions. onCreate reads the launching intent to resolve the
 * channel, ad id and other user's id, hides every deal button, then registers PubNub chat, signal
 * and presence listeners plus Rx streams for typing, image types and predefined texts.
 * onCreateOptionsMenu builds the menu from state gathered so far, and onOptionsItemSelected
 * handles phone call (with analytics), report, block, archive and template actions. onDestroy
 * undoes what onCreate registered and sends a final typing flag of false, so the two methods must
 * stay in step.
 */
package com.quatatra.app.ui.activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents;
import com.quatatra.app.data.model.track_event_model.appsflyer.CombineAfDealEvents;
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfDealMessage;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FBEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;
import com.quatatra.app.ui.view.TypingObservableEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;

import m.a.a.b;

/**
 * Every intent key below is prefixed with this class's fully qualified name, so it cannot collide
 * with another activity's extras.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Read in onCreate with getStringExtra and used as the toolbar title; a null title leaves the
     * toolbar title unset.
     */
    public static final String ARGUMENT_TITLE = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_TITLE";
    /**
     * Carries a Parcelable ChannelModel; without it no chat or signal channel is subscribed and
     * the other user's id stays null.
     */
    public static final String ARGUMENT_CHANNEL = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_CHANNEL";
    /**
     * Overridden by the object id of ARGUMENT_AD whenever that extra is present.
     */
    public static final String ARGUMENT_AD_ID = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_AD_ID";
    public static final String ARGUMENT_AD = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_AD";
    public static final String ARGUMENT_MESSAGE = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_MESSAGE";
    public static final String ARGUMENT_MAKE_OFFER = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_MAKE_OFFER";
    /**
     * Only decides whether a push open event is sent to Amplitude; it is separate from the
     * isFromNotification field.
     */
    public static final String ARGUMENT_MESSAGE_NOTIFICATION = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_MESSAGE_NOTIFICATION";
    /**
     * Read with a default of true, so callers must pass false explicitly to hide the archive
     * action.
     */
    public static final String ARGUMENT_CAN_ARCHIVE = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_CAN_ARCHIVE";
    /**
     * Stored in isSendFirstMessage with a default of false.
     */
    public static final String ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE = "com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE";

    /**
     * Static, so every ChatActivity instance shares it and each onCreate overwrites it: true only
     * when the stored typeface preference equals 102.
     */
    private static boolean isUnicode;



    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.ad_details_and_chat_divider_view)
    protected View adDetailsAndChatDividerView;
    @BindView(R.id.ad_details_layout)
    protected ViewGroup adDetailsLayoutViewGroup;
    @BindView(R.id.messages_recycler_view)
    protected RecyclerView messagesRecyclerView;
    @BindView(R.id.buttons_layout)
    protected ViewGroup buttonsLayoutViewGroup;


    @BindView(R.id.predefined_texts_recycler_view)
    RecyclerView predefinedTextsRecyclerView;
    @BindView(R.id.hide_predefined_reply_message_app_compat_image_button)
    AppCompatImageButton hidePredefinedMessagesAppCompatImageButton;
    @BindView(R.id.make_offer_app_compat_button)
    RelativeLayout makeOfferAppCompatButton;
    @BindView(R.id.make_new_offer_app_compat_button)
    RelativeLayout makeNewOfferAppCompatButton;
    @BindView(R.id.decline_offer_app_compat_button)
    RelativeLayout declineOfferAppCompatButton;
    @BindView(R.id.accept_offer_app_compat_button)
    RelativeLayout acceptOfferAppCompatButton;
    @BindView(R.id.mark_as_sold_app_compat_button)
    RelativeLayout markAsSoldAppCompatButton;
    @BindView(R.id.leave_feedback_app_compat_button)
    RelativeLayout leaveFeedbackAppCompatButton;
    /**
     * Made visible only when the device is offline during onCreate.
     */
    @BindView(R.id.connection_text_view)
    TextView mConnectionTextView;

    /**
     * Its typingObservable feeds sendTypingSignal once a named channel exists.
     */
    @BindView(R.id.message_edit_text)
    protected TypingObservableEditText mMessageEditText;

    /**
     * The menu and its items are null until onCreateOptionsMenu runs, so code touching them must
     * check for null.
     */
    private Menu optionsMenu;
    private MenuItem phoneCallMenuItem;
    private MenuItem showPredefinedMessagesMenuItem;
    /**
     * Current signed-in user; when null, onCreate leaves the screen early and onDestroy skips all
     * cleanup.
     */
    private UserModel userModel;
    /**
     * Non-null only once the other user's details are loaded; decides whether the phone-call item
     * is visible when the menu is built.
     */
    private UserModelResponse otherUser;
    private boolean makeOffer;
    private ChannelModel channelModel;
    /**
     * Id of the channel participant who is not the current user; used for the presence channel
     * name and for analytics.
     */
    private String mOtherUserId;
    private boolean mCanArchive;
    /**
     * Ad id resolved in onCreate from ARGUMENT_AD_ID, then ARGUMENT_AD, then the channel's adId.
     */
    private String passedAdId;
    @BindView(R.id.pre_defined_messages_layout)
    ViewGroup preDefinedMessagesLayoutViewGroup;

    @BindView(R.id.btn_close)
    AppCompatImageButton btnWarningClose;

    @BindView(R.id.layout_warning)
    RelativeLayout layoutWarning;

    /**
     * Final, so the click subject subscribed in onCreate always belongs to the adapter that is
     * bound to the list.
     */
    private final PredefinedTextsRecyclerViewAdapter predefinedTextsRecyclerViewAdapter = new PredefinedTextsRecyclerViewAdapter();
    private AdModel passedAdModel;
    private FirebaseAnalytics firebaseAnalytics;
    private MessagesRecyclerViewAdapter messagesRecyclerViewAdapter;
    private FirebaseEventTracker firebaseEventTracker;
    private String passedMessage;
    /**
     * Holds every Rx subscription made in onCreate and is disposed once in onDestroy; with RxJava,
     * anything added after disposal is disposed immediately.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True only when neither extra supplied an ad id and the channel carried one.
     */
    private boolean isFromNotification = false;
    private boolean isSendFirstMessage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // The same preference key later decides how the title is shown.
        isUnicode = SharedPrefUtil.INSTANCE.readInt("key_typeface") == 102;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseEventTracker = new FirebaseEventTracker(this);
        userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
        // Leaving before any listener is added matches onDestroy's early path, which also keys off
        // a null userModel.
        if (userModel == null) {
            onBackPressed();
            return;
        }
        final String title = getIntent().getStringExtra(ARGUMENT_TITLE);
        channelModel = getIntent().getParcelableExtra(ARGUMENT_CHANNEL);
        passedAdId = getIntent().getStringExtra(ARGUMENT_AD_ID);
        passedAdModel = getIntent().getParcelableExtra(ARGUMENT_AD);
        isSendFirstMessage = getIntent().getBooleanExtra(ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE, false);
        // An ad object takes precedence over a bare ad id extra.
        if (null != passedAdModel) {
            passedAdId = passedAdModel.getObjectId();
        }
        // Example: no ad id, no ad extra and a channel whose adId is present gives passedAdId
        // equal to the channel's adId and sets the flag; any ad id from the extras clears it.
        if (passedAdId == null && channelModel != null && channelModel.adId != null) {
            isFromNotification = true;
            passedAdId = channelModel.adId;
        } else {
            isFromNotification = false;
        }
        passedMessage = getIntent().getStringExtra(ARGUMENT_MESSAGE);
        makeOffer = getIntent().getBooleanExtra(ARGUMENT_MAKE_OFFER, false);
        if (makeOffer) {
            onClickMakeOffer();
        }
        // Needed before the menu is built, since onCreateOptionsMenu reads mCanArchive.
        mCanArchive = getIntent().getBooleanExtra(ARGUMENT_CAN_ARCHIVE, true);

        // If the channel or its adOwner is missing, mOtherUserId stays null and the presence
        // channel below becomes "user-null".
        if (userModel != null && channelModel != null && channelModel.adOwner != null) {
            // The other user is whichever side of the channel is not the current user.
            mOtherUserId = userModel.getId().equals(channelModel.adOwner) ? channelModel.userId : channelModel.adOwner;
        }
        // Local variable that shadows the field of the same name; it reflects only the
        // ARGUMENT_MESSAGE_NOTIFICATION extra.
        boolean isFromNotification = getIntent().getBooleanExtra(ARGUMENT_MESSAGE_NOTIFICATION, false);
        if (isFromNotification) {
            AmplitudeEventTracker.getInstance().trackOpenEvent("push", "chat", "chat", null);
        }

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().t(true);
            if (title != null) {
                // With any stored typeface value other than 101 the title is first passed through
                // b.c; with 101 it is shown unchanged.
                getSupportActionBar().y(SharedPrefUtil.INSTANCE.readInt("key_typeface") != 101 ? b.c(title) : title);
            }
            // The presence result goes to onPresenceChanged; the error callback is empty, so a
            // failed lookup leaves the presence display as it was.
            PubNubHandler.getInstance(this).isUserOnline(mOtherUserId).N(presencePubNubCallback -> {
                onPresenceChanged(presencePubNubCallback);
            }, error -> {
            });
        }


        // Taking an easier way to achieve making the toolbar's title a clickable item.
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            // Any TextView child whose text equals the toolbar title gets the click listener, so
            // this loop must run after the title is set above.
            View view = toolbar.getChildAt(index);
            if (view instanceof TextView && ((TextView) view).getText().equals(toolbar.getTitle())) {
                view.setOnClickListener(v -> openOtherUserProfile(v));
            }
        }

        // Starts with the ad details and every deal button hidden; other code decides which of
        // them to show.
        adDetailsLayoutViewGroup.setVisibility(View.GONE);
        buttonsLayoutViewGroup.setVisibility(View.GONE);
        makeOfferAppCompatButton.setVisibility(View.GONE);
        makeNewOfferAppCompatButton.setVisibility(View.GONE);
        declineOfferAppCompatButton.setVisibility(View.GONE);
        acceptOfferAppCompatButton.setVisibility(View.GONE);
        markAsSoldAppCompatButton.setVisibility(View.GONE);
        leaveFeedbackAppCompatButton.setVisibility(View.GONE);

        messagesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        messagesRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds the same vertical gap below every message row.
                outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
            }
        });
        messagesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Fires on every scroll callback while one of the first five rows is visible. It
                // passes the first loaded message's time times 10000, or -1 when there is none;
                // for example a time of 1600000 becomes 16000000000.
                if (firstVisibleItemPosition < 5) {
                    if (messagesRecyclerViewAdapter != null && channelModel != null) {
                        MessagesRecyclerViewAdapter.MessageModel firstMessage = messagesRecyclerViewAdapter.getFirstMessage();
                        getPreviousMessages(channelModel.adOwner, channelModel.name, firstMessage != null ? firstMessage.getTime() * 10000L : -1L);
                    }
                }
            }

        });
        // Raising both views to the front of their parents keeps the warning drawn above
        // overlapping siblings.
        btnWarningClose.bringToFront();
        layoutWarning.bringToFront();

        predefinedTextsRecyclerViewAdapter.setTypeface(getTypeface());
        predefinedTextsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        predefinedTextsRecyclerView.setAdapter(predefinedTextsRecyclerViewAdapter);
        predefinedTextsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int leftRight = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal_small);
                int topBottom = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical_small);
                // Only the first chip gets a left gap; every chip gets a right gap, so with three
                // chips each of the four gaps is one leftRight wide.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = leftRight;
                }
                outRect.top = topBottom;
                outRect.right = leftRight;
                outRect.bottom = topBottom;
            }
        });

        // The hide button starts hidden whatever the stored template preference says.
        hidePredefinedMessagesAppCompatImageButton.setVisibility(View.GONE);

        //if predefined message template is hidden
        if (showPredefinedMessagesMenuItem != null)
            showPredefinedMessagesMenuItem.setVisible(!SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_is_show_reply_messages_template"));


        // Offline: the spinner is stopped, the connection notice shown and getUserInfo skipped;
        // online: the other user's details are requested.
        if (!isNetworkConnected()) {
            loadingProgressBar.setVisibility(View.GONE);
            mConnectionTextView.setVisibility(View.VISIBLE);
            adDetailsAndChatDividerView.setVisibility(View.GONE);
        } else {

            getUserInfo(mOtherUserId);
        }

        // When the activity is first created, will get a reference to the PubNub instance and add the listener.
        PubNubHandler.getInstance(this).getChatPubNub().addListener(subscribeCallback);
        // The listeners are attached before the subscriptions below, so messages arriving right
        // after subscribing reach a listener.
        PubNubHandler.getInstance(this).getSignalPubNub().addListener(signalCallback);
        // Keeps the soft keyboard closed when the screen opens, and the cleared focus stops the
        // edit text from taking it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mMessageEditText.clearFocus();

        // Check if we have a channel name
        if (channelModel != null && channelModel.name != null) {
            // Chat and signal channels share the channel name; onDestroy unsubscribes both under
            // that same name.
            PubNubHandler.getInstance(this).subscribeChatChannel(channelModel.name);
            PubNubHandler.getInstance(this).subscribeSignalChannel(channelModel.name);


            // Typing events pass through isUserModelLoaded before sendTypingSignal runs, and this
            // stream exists only when a channel name is present.
            compositeDisposable.add(mMessageEditText.typingObservable
                            .u(this::isUserModelLoaded)
                            .N(this::sendTypingSignal, error -> {
                            })
            );
        }

        // Receive the list of image types.
        compositeDisposable.add(SushiHandler.getInstance().imageTypesListSubject.Q(j.c.d0.a.c())
                .H(AndroidSchedulers.mainThread())
                .N(this::handleUploadedImages, error -> {
                })
        );

        // A tapped template replaces whatever is in the message box through setText rather than
        // appending to it.
        compositeDisposable.add(predefinedTextsRecyclerViewAdapter.CLICKED_PREDEFINED_TEXT_SUBJECT
                .M(mMessageEditText::setText));

        // The presence channel name is "user-" plus the other user's id, e.g. "user-abc";
        // onDestroy unsubscribes the same name.
        PubNubHandler.getInstance(this).getUserPresencePubNub().addListener(userPresenceStateSubscribeCallback);
        PubNubHandler.getInstance(this).getUserPresencePubNub().subscribe()
                .channels(Collections.singletonList("user-" + mOtherUserId)).withPresence().execute();

        checkBlackList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Android runs this after onCreate, so otherUser and mCanArchive already hold their values
        // here.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        optionsMenu = menu;
        phoneCallMenuItem = optionsMenu.findItem(R.id.action_phone_call);
        // Hidden until otherUser is loaded.
        phoneCallMenuItem.setVisible(otherUser != null);
        showPredefinedMessagesMenuItem = optionsMenu.findItem(R.id.action_show_predefined_messages);

        //if predefined message template is hidden set predefined message menu item as visible, else gone
        if (showPredefinedMessagesMenuItem != null)
            showPredefinedMessagesMenuItem.setVisible(!SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_is_show_reply_messages_template"));
        // Shown only when the intent allowed archiving.
        MenuItem archiveMessagesMenuItem = optionsMenu.findItem(R.id.action_archive_messages);
        if (archiveMessagesMenuItem != null) {
            archiveMessagesMenuItem.setVisible(mCanArchive);
        }
        MenuItem reportUserMenuItem = optionsMenu.findItem(R.id.action_report_user);
        // Report, cancel report and block all start hidden; resetOptionMenus runs afterwards, so
        // it has the last word on these items.
        reportUserMenuItem.setVisible(false);

        MenuItem cancelReportUserMenuItem = optionsMenu.findItem(R.id.action_cancel_report_user);
        cancelReportUserMenuItem.setVisible(false);

        MenuItem blockUserMenuItem = optionsMenu.findItem(R.id.action_block_user);
        blockUserMenuItem.setVisible(false);

        resetOptionMenus();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Mirrors onCreate's early return: nothing was registered, so nothing is removed.
        if (userModel == null) {
            super.onDestroy();
            return;
        }
        // Listeners are removed before the channels are unsubscribed, undoing the registrations
        // made in onCreate.
        PubNubHandler.getInstance(this).getChatPubNub().removeListener(subscribeCallback);
        PubNubHandler.getInstance(this).getUserPresencePubNub().removeListener(userPresenceStateSubscribeCallback);
        PubNubHandler.getInstance(this).getSignalPubNub().removeListener(signalCallback);

        if (channelModel != null) {
            PubNubHandler.getInstance(this).unSubscribeChatChannel(channelModel.name);
            PubNubHandler.getInstance(this).unSubscribeSignalChannel(channelModel.name);
        }

        // Ends the typing, image type and template subscriptions so none of them reach this screen
        // after it is gone.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        // Assuming the user is not still typing.
        if (userModel != null && channelModel != null) {
            // Sends false as the typing flag for the current user on this channel.
            PubNubHandler.getInstance(this).setUserTypingSignal(channelModel.name, userModel.getId(), false);
        }

        PubNubHandler.getInstance(this).getUserPresencePubNub().unsubscribe()
                .channels(Collections.singletonList("user-" + mOtherUserId)).execute();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item returns true; unknown ids fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The analytics events are sent only when an ad object came with the intent;
            // callOtherUserPhone always runs.
            case R.id.action_phone_call:
                if (null != passedAdModel) {
                    // One-element arrays let the lambda below store results, since captured locals
                    // must be effectively final.
                    final CategoriesModel.CategoryModel[] categoryModel = {null};
                    final CategoriesModel.SubCategoryModel[] subCategoryModel = {null};
                    // The trackers below read the arrays straight after this call, so the slugs
                    // are non-null only if matchAdCategoriesOnReload has already filled them by
                    // then.
                    j.c.o_2<CategoriesModel.CategoryModel[]> reload = LocalRepo.getInstance(ChatActivity.this).getCategories();
                    if (reload != null) {
                        reload.h((categoryModels) -> matchAdCategoriesOnReload(subCategoryModel, categoryModel, categoryModels));
                    }

                    // Condition is "used" for preloved ads and "new" otherwise; missing car,
                    // fashion or property parts become null instead of throwing.
                    AmplitudeEventTracker.getInstance().trackDealPhoneCallEvent(new DealEvents(
                            "regular_install",
                            passedAdModel.isPreloved() ? "used" : "new",
                            userModel != null ? String.valueOf(userModel.getCityId()) : null,
                            String.valueOf(passedAdModel.getCategory()),
                            String.valueOf(passedAdModel.getSubCategory()),
                            passedAdModel.getObjectId(),
                            passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                            passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null,
                            Utils.formatPrice(passedAdModel.getPrice()),
                            categoryModel[0] != null ? categoryModel[0].getSlug() : null,
                            subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null,
                            passedAdModel.getProperty() != null && passedAdModel.getProperty().getType() != null ? passedAdModel.getProperty().getType() : null,
                            passedAdModel.getProperty() != null && passedAdModel.getProperty().getSellerType() != null ? passedAdModel.getProperty().getSellerType() : null
                    ));
                    firebaseEventTracker.purchase();

                    firebaseEventTracker.dealPhoneCallEvent(String.valueOf(passedAdModel.getCategory()),
                            passedAdModel.isPreloved() ? "used" : "new",
                            userModel != null ? String.valueOf(userModel.getCityId()) : null,
                            categoryModel[0] != null ? categoryModel[0].getSlug() : null,
                            subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null,
                            passedAdModel.getObjectId(),
                            passedAdModel.getCar() != null ? passedAdModel.getCar().getType() : null,
                            passedAdModel.getFashion() != null ? passedAdModel.getFashion().getItemType() : null);

                    // The category may be null here when the lookup above has not filled it.
                    new FBEventTracker(this).logAddToWishListEvent(categoryModel[0], passedAdModel.getObjectId(), 1, passedAdModel.getPrice());
                    new FBEventTracker(this).logAchieveLevel("phone", categoryModel[0] != null ? categoryModel[0].getSlug() : null, subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null);

                    AmplitudeEventTracker.getInstance().trackDealContactSeller(categoryModel[0] != null ? categoryModel[0].getSlug() : null,
                            String.valueOf(passedAdModel.getCategory()),
                            subCategoryModel[0] != null ? subCategoryModel[0].getSlug() : null,
                            String.valueOf(passedAdModel.getSubCategory()), Utils.formatPrice(passedAdModel.getPrice()),
                            passedAdModel.getProperty() != null && passedAdModel.getProperty().getType() != null ? passedAdModel.getProperty().getType() : null,
                            passedAdModel.getProperty() != null && passedAdModel.getProperty().getSellerType() != null ? passedAdModel.getProperty().getSellerType() : null);


                    // Records the caller as the current user and the receiver as mOtherUserId,
                    // with the price formatted by Utils.formatPrice.
                    AppsFlyerTrackEventUtils.getInstance().trackDealPhoneCallChatEvent(this,
                            new EventAfDealMessage(
                                    "phone_call",
                                    userModel != null ? userModel.getId() : null,
                                    mOtherUserId,
                                    passedAdModel.getObjectId(),
                                    "regular_install",
                                    Utils.formatPrice(passedAdModel.getPrice())
                            ));
                    AppsFlyerTrackEventUtils.getInstance().trackCombineDealEvent(this, new CombineAfDealEvents(
                            passedAdModel.isPreloved() ? "used" : "new",
                            userModel != null ? String.valueOf(userModel.getCityId()) : null,
                            String.valueOf(passedAdModel.getCategory()),
                            String.valueOf(passedAdModel.getSubCategory()),
                            passedAdModel.getObjectId(),
                            "regular_install",
                            Utils.formatPrice(passedAdModel.getPrice()))
                    );
                }
                // Runs even without an ad object, so a call never depends on the analytics branch.
                callOtherUserPhone();
                return true;
            case R.id.action_report_user:
                reportUser();
                return true;
            case R.id.action_cancel_report_user:
                // Null arguments are what this menu path passes to cancel a report.
                reportUserToggle(null, null);
                return true;
            case R.id.action_block_user:
                // Blocking goes through a confirmation step first.
                confirmBlockUser();
                return true;
            case R.id.action_show_predefined_messages:
                // Show the predefined messages and remember that choice
                preDefinedMessagesLayoutViewGroup.setVisibility(View.VISIBLE);
                if (showPredefinedMessagesMenuItem != null)
                    showPredefinedMessagesMenuItem.setVisible(false);
                // Storing true makes the item's visibility, computed as the negated preference,
                // false the next time the menu is built.
                SharedPrefUtil.INSTANCE.writeBoolean("key_is_show_reply_messages_template", true);
                return true;
            case R.id.action_archive_messages:
                // Archiving needs both a channel name and the current user's id; otherwise the tap
                // is consumed and nothing happens.
                if (channelModel != null && userModel != null) {
                    archive(channelModel.name, userModel.getId());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
