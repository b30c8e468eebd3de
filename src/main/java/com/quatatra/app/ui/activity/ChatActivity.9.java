/*
 * Shows a chat conversation as a list of message rows, with a second list of tappable canned
 * texts. Each list has its own RecyclerView adapter, and both adapters report taps through
 * subjects rather than callbacks. While resumed, the activity publishes its channel to
 * AppController, listens for keyboard and user presence events, and records the newest message
 * from the other party as seen. MessagesRecyclerViewAdapter keeps the ordered messages and picks a
 * sent, received or offer layout for each one. It also decides from the neighbouring message
 * whether a date header is shown. MessageViewHolder fills each row, bolds offer prices and shows
 * the seen label on the message whose time equals the last seen time.
 */
package com.quatatra.app.ui.activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.AppController;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.pubnub.PubNubHandler;
import com.quatatra.app.ui.model.ChannelModel;
import com.parse.ParseException;
import com.parse.ParseObject;

import e.h.l.t;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import m.a.a.b;

public class ChatActivity extends BaseActivity {

    /**
     * Shared by all instances and read in MessagesRecyclerViewAdapter.add; when true, each newly
     * added message's text is passed through b.c before it is stored.
     */
    private static boolean isUnicode;
    /**
     * Collects the subscriptions made in onResume.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();
    private UserModel userModel;
    private ChannelModel channelModel;
    private MessagesRecyclerViewAdapter messagesRecyclerViewAdapter;

    @Override
    protected void onPause() {
        // Clears the channel set in onResume, so for this activity AppController.channelModel
        // holds the channel only between onResume and onPause.
        AppController.channelModel = null;

        // Removes the same listener that onResume adds, so there is one registration per resume
        // and pause cycle.
        PubNubHandler.getInstance(this).getUserPresencePubNub().removeListener(userPresenceStateSubscribeCallback);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.channelModel = channelModel;

        if (isNetworkConnected()) {
            // Subscribes only when a network connection exists; each emitted Boolean is passed to
            // notifySoftKeyboardVisibility.
            compositeDisposable.b(SOFT_KEYBOARD_SHOW_SUBJECT.M(aBoolean -> ChatActivity.this.notifySoftKeyboardVisibility(aBoolean)));
        }

        // All three are needed: the adapter supplies the messages, userModel identifies the user's
        // own messages, and channelModel gives the channel name and ad owner.
        if (messagesRecyclerViewAdapter != null && userModel != null && channelModel != null) {
            List<MessagesRecyclerViewAdapter.MessageModel> messageModelList = messagesRecyclerViewAdapter.getMessageModelList();
            //  Mark the latest message not sent by the user as seen.
            for (int i = messageModelList.size() - 1; i >= 0; i--) {
                MessagesRecyclerViewAdapter.MessageModel messageModel = messageModelList.get(i);
                if (!userModel.getId().equals(messageModel.chatModel.getP())) {
                    // The third argument is true when the current user is not the ad owner.
                    // Example: with messages from A, B, A and the user A, the scan starts at the
                    // end, skips the last A message, records B's time and stops.
                    setLastSeenMessageTime(channelModel.name, messageModel.getTime(), !userModel.getId().equals(channelModel.adOwner));

                    break;
                }
            }
        }

        // Registered after the seen time is recorded; onPause removes it again.
        PubNubHandler.getInstance(this).getUserPresencePubNub().addListener(userPresenceStateSubscribeCallback);
    }

    public void onErrorReceived(ParseException e) {
        handleParseException(e);
    }

    /**
     * Passes every argument unchanged to onLastSeenFetched.
     */
    public void onQueryResult(boolean isError, j.c.e0.b subject, ParseObject object, ParseException e) {
        onLastSeenFetched(isError, subject, object, e);
    }

    /**
     * Shows canned texts as padded TextViews built in code and emits the tapped text on
     * CLICKED_PREDEFINED_TEXT_SUBJECT.
     */
    private static class PredefinedTextsRecyclerViewAdapter extends RecyclerView.Adapter<PredefinedTextsRecyclerViewAdapter.PredefinedTextViewHolder> {

        final j.c.e0.d<String> CLICKED_PREDEFINED_TEXT_SUBJECT = j.c.e0.b.Z();
        private final List<String> predefinedTextList = new ArrayList<>();
        private Typeface mTypeface;

        private void onPredefinedTextClicked(String predefinedText, View view) {
            CLICKED_PREDEFINED_TEXT_SUBJECT.d(predefinedText);
        }

        @Override
        public int getItemCount() {
            return predefinedTextList.size();
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list do
         * not alter the rows; an empty list clears all rows.
         */
        void setPredefinedTextList(List<String> predefinedTextList) {
            this.predefinedTextList.clear();
            this.predefinedTextList.addAll(predefinedTextList);
            notifyDataSetChanged();
        }

        /**
         * A null typeface leaves each row's current font, because bind skips setTypeface on null;
         * the full refresh reapplies the font to rows already shown.
         */
        public void setTypeface(Typeface typeface) {
            mTypeface = typeface;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(PredefinedTextViewHolder predefinedTextViewHolder, int i) {
            String predefinedText = predefinedTextList.get(i);
            predefinedTextViewHolder.bind(predefinedText, mTypeface);
            // The listener is reset on every bind, so a recycled row emits its new text rather
            // than the text it showed before.
            predefinedTextViewHolder.itemView.setOnClickListener(view -> onPredefinedTextClicked(predefinedText, view));
        }

        @Override
        public PredefinedTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Rows are plain TextViews made without a layout file, which is why bind casts
            // itemView back to TextView.
            TextView textView = new TextView(viewGroup.getContext());
            textView.setBackgroundResource(R.drawable.background_predefined_chat_message);
            t.s0(textView, 5.0F);
            // Dimension values are cut to whole pixels; the same padding goes on both horizontal
            // sides and on both vertical sides.
            int hPadding = (int) viewGroup.getContext().getResources().getDimension(R.dimen.activity_padding_horizontal);
            int vPadding = (int) viewGroup.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
            textView.setPadding(hPadding, vPadding, hPadding, vPadding);
            return new PredefinedTextViewHolder(textView);
        }

        static class PredefinedTextViewHolder extends RecyclerView.ViewHolder {

            PredefinedTextViewHolder(TextView itemView) {
                super(itemView);
            }

            void bind(String predefinedText, Typeface typeface) {
                ((TextView) itemView).setText(predefinedText);
                if (typeface != null) {
                    ((TextView) itemView).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Holds messages oldest first and emits on ADDED_MESSAGE_TO_LAST_SUBJECT whenever messages are
     * appended at the end, but not when older ones are put in front.
     */
    static class MessagesRecyclerViewAdapter extends RecyclerView.Adapter<MessagesRecyclerViewAdapter.MessageViewHolder> {

        final j.c.e0.d<List<MessageModel>> ADDED_MESSAGE_TO_LAST_SUBJECT = j.c.e0.b.Z();
        final j.c.e0.d<String> CLICKED_PHOTO_SUBJECT = j.c.e0.b.Z();
        final j.c.e0.d<String> CLICKED_PROFILE_SUBJECT = j.c.e0.b.Z();
        /**
         * View types returned by getItemViewType and mapped to layouts in onCreateViewHolder.
         */
        private static final int ITEM_VIEW_TYPE_RECEIVED = 1;
        private static final int ITEM_VIEW_TYPE_SENT = 2;
        private final static int ITEM_VIEW_TYPE_MAKE_OFFER = 3;
        private final UserModelResponse currentUser;
        private final ImageType[] profileImageTypes;
        private final List<MessageModel> messageModelList = new ArrayList<>();
        private final Typeface typeface;
        private String otherUserId;
        private String adOwnerId;
        /**
         * Stays -1 until setLastSeenMessageTime is called, so only a message with that exact time
         * would show the seen label.
         */
        private long mLastSeenMessageTime = -1;


        /**
         * otherUserId and profileImageTypes supply the profile id and avatar for every message not
         * sent by currentUser.
         */
        MessagesRecyclerViewAdapter(UserModelResponse currentUser, ImageType[] profileImageTypes, String otherUserId, Typeface typeface) {
            this.currentUser = currentUser;
            this.profileImageTypes = profileImageTypes;
            this.otherUserId = otherUserId;
            this.typeface = typeface;
        }

        private void onPhotoClicked(MessageModel messageModel, View view) {
            CLICKED_PHOTO_SUBJECT.d(messageModel.getChatModel().getM());
        }

        /**
         * Skips a message equal to one already held, meaning an equal chatModel and the same time,
         * so a message delivered twice appears once. Only this method applies the b.c conversion;
         * addAll stores messages as given.
         */
        void add(MessageModel messageModel) {
            if (!messageModelList.contains(messageModel)) {
                if (isUnicode)
                    messageModel.getChatModel().setM(b.c(messageModel.getChatModel().getM()));
                messageModelList.add(messageModel);
                ADDED_MESSAGE_TO_LAST_SUBJECT.d(Collections.singletonList(messageModel));
                // Inserting only the last row is enough, because the new message always goes at
                // the end.
                notifyItemInserted(messageModelList.size() - 1);
            }
        }

        /**
         * Older messages go before the current first item; newer ones are appended and announced.
         * No duplicate check runs here. The whole list is refreshed because putting items in front
         * shifts every position and can change which rows start a new day.
         */
        void addAll(List<MessageModel> messageModelList, boolean isMessagesOlderThanFirstItem) {
            if (isMessagesOlderThanFirstItem) {
                this.messageModelList.addAll(0, messageModelList);
            } else {
                this.messageModelList.addAll(messageModelList);
                ADDED_MESSAGE_TO_LAST_SUBJECT.d(messageModelList);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the oldest held message, or null when the list is empty.
         */
        MessageModel getFirstMessage() {
            return messageModelList.size() == 0 ? null : messageModelList.get(0);
        }

        @Override
        public int getItemCount() {
            return messageModelList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // An offer from either side always uses the offer layout, whoever sent it. Otherwise
            // the p field, compared with the current user's id, chooses between sent and received.
            if (Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER.equals(messageModelList.get(position).chatModel.getT()) || Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER.equals(messageModelList.get(position).chatModel.getT())) {
                return ITEM_VIEW_TYPE_MAKE_OFFER;
            } else if (currentUser.getData().getObjectId().equals(messageModelList.get(position).chatModel.getP())) {
                return ITEM_VIEW_TYPE_SENT;
            } else {
                return ITEM_VIEW_TYPE_RECEIVED;
            }
        }

        /**
         * Returns the live list rather than a copy; onResume reads it, and changes made through it
         * skip the adapter's notifications.
         */
        List<MessageModel> getMessageModelList() {
            return messageModelList;
        }

        void setAdOwnerId(String adOwnerId) {
            this.adOwnerId = adOwnerId;
        }

        /**
         * Refreshes every row, because the seen label may move from one message to another.
         */
        void setLastSeenMessageTime(long lastSeenMessageTime) {
            mLastSeenMessageTime = lastSeenMessageTime;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MessagesRecyclerViewAdapter.MessageViewHolder messageViewHolder, int i) {
            MessageModel messageModel = messageModelList.get(i);
            MessageModel previousMessageModel = i > 0 ? messageModelList.get(i - 1) : null;
            // The first row always shows a date header; later rows show one only when their
            // calendar day, in the device's default time zone, differs from the previous
            // message's. Example: messages at 23:50 and at 00:10 the next day each get a header.
            boolean showDate = previousMessageModel == null;
            if (!showDate) {
                Calendar messageCalendar = Calendar.getInstance();
                messageCalendar.setTimeInMillis(messageModel.getTime());
                Calendar previousMessageCalendar = Calendar.getInstance();
                previousMessageCalendar.setTimeInMillis(previousMessageModel.getTime());
                showDate = messageCalendar.get(Calendar.YEAR) != previousMessageCalendar.get(Calendar.YEAR)
                        || messageCalendar.get(Calendar.MONTH) != previousMessageCalendar.get(Calendar.MONTH)
                        || messageCalendar.get(Calendar.DAY_OF_MONTH) != previousMessageCalendar.get(Calendar.DAY_OF_MONTH);
            }

            String userId;
            ImageType[] imageTypes = null;
            // For the user's own messages, imageTypes stays null if currentUser has no profile
            // images, and bind then shows the default photo.
            if (currentUser.getData().getObjectId().equals(messageModel.getChatModel().getP())) {
                userId = currentUser.getData().getObjectId();
                if (currentUser.getData().getProfileImages() != null) {
                    imageTypes = currentUser.getData().getProfileImages();
                }
            } else {
                imageTypes = profileImageTypes;
                userId = otherUserId;
            }

            // isAdOwner is true when the sender is the ad owner; the seen flag needs an exact
            // millisecond match with mLastSeenMessageTime.
            messageViewHolder.bind(messageModel, imageTypes, userId, showDate, adOwnerId != null && adOwnerId.equals(messageModel.getChatModel().getP()), messageModel.time == mLastSeenMessageTime);

            if (messageViewHolder.photoImageView != null) {
                // Set on every bind so a recycled row emits its current message; the emitted value
                // is the m field, which bind uses as the image source for jpg messages.
                messageViewHolder.photoImageView.setOnClickListener(view -> {
                    onPhotoClicked(messageModel, view);
                });
            }

        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Any other view type throws, so getItemViewType and this switch must change together.
            int layoutResId = -1;
            switch (i) {
                case ITEM_VIEW_TYPE_RECEIVED:
                    layoutResId = R.layout.item_chat_message_received;
                    break;
                case ITEM_VIEW_TYPE_SENT:
                    layoutResId = R.layout.item_chat_message_sent;
                    break;
                case ITEM_VIEW_TYPE_MAKE_OFFER:
                    layoutResId = R.layout.item_chat_offer;
                    break;
                default:
                    throw new IllegalStateException();
            }

            return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false), typeface);
        }

        /**
         * Pairs a chat payload with its timestamp; equality, used by the contains check in add,
         * needs both to match.
         */
        static class MessageModel {

            private final PubNubHandler.ChatModel chatModel;
            private final long time;

            MessageModel(PubNubHandler.ChatModel chatModel, long time) {
                this.chatModel = chatModel;
                this.time = time;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj instanceof MessageModel) {
                    return chatModel.equals(((MessageModel) obj).chatModel)
                            && time == ((MessageModel) obj).time;
                } else {
                    return false;
                }
            }

            PubNubHandler.ChatModel getChatModel() {
                return chatModel;
            }

            public long getTime() {
                return time;
            }
        }

        /**
         * Non-static so it can emit on the adapter's CLICKED_PROFILE_SUBJECT; bind checks several
         * views for null before using them.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.message_text_view)
            TextView messageTextView;
            @BindView(R.id.date_text_view)
            TextView dateTextView;
            @BindView(R.id.time_text_view)
            TextView timeTextView;
            @BindView(R.id.photo_image_view)
            ImageView photoImageView;
            @BindView(R.id.profile_image_view)
            ImageView profileImageView;
            @BindView(R.id.seen_text_view)
            TextView mSeenTextView;
            @BindView(R.id.date_and_time_text_view)
            TextView dateAndTimeTextView;
            /**
             * The text colour first seen on this holder; -1 means it has not been captured yet.
             */
            int defaultTextColor = -1;

            MessageViewHolder(View itemView, Typeface typeface) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                setFontToViews(itemView, typeface);
            }

            private void onProfileClicked(String userId, View view) {
                CLICKED_PROFILE_SUBJECT.d(userId);
            }

            void bind(MessageModel messageModel, ImageType[] imageTypes, String userId, boolean showDate, boolean isAdOwner, boolean isLastSeenMessage) {
                Date date = new Date(messageModel.getTime());

                if (dateTextView != null) {
                    // Dates use the US medium format, while the time labels below use a my_MM
                    // locale.
                    dateTextView.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.US).format(date));
                    dateTextView.setVisibility(showDate ? View.VISIBLE : View.GONE);
                }

                if (profileImageView != null) {
                    if (imageTypes != null && imageTypes.length > 0) {
                        // Prefers the medium_view size and falls back to the first image when that
                        // size is absent.
                        ImageType imageType = SushiHandler.getParticularImageView(imageTypes, "medium_view");
                        if (imageType == null) {
                            imageType = imageTypes[0];
                        }
                        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(imageType), profileImageView,
                                g.d.a.r.e_2.h());
                    } else {
                        Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo, profileImageView,
                                g.d.a.r.e_2.h());
                    }
                    if (userId != null) {
                        profileImageView.setOnClickListener(view -> {
                            onProfileClicked(userId, view);
                        });
                    }
                }

                // Restoring the captured colour undoes the primary colour that an accepted offer
                // may have left on this recycled holder.
                if (defaultTextColor == -1) {
                    defaultTextColor = messageTextView.getCurrentTextColor();
                } else {
                    messageTextView.setTextColor(defaultTextColor);
                }

                // A null type marks plain text, whose bubble background depends on whether the
                // sender is the ad owner.
                if (messageModel.getChatModel().getT() == null) {
                    messageTextView.setVisibility(View.VISIBLE);
                    if (photoImageView != null) {
                        photoImageView.setVisibility(View.GONE);
                    }
                    messageTextView.setText(messageModel.getChatModel().getM());
                    messageTextView.setBackgroundResource(
                            isAdOwner
                                    ? R.drawable.background_chat_item_white
                                    : R.drawable.background_chat_item_mercury);
                } else if ("jpg".equals(messageModel.getChatModel().getT())) {
                    messageTextView.setVisibility(View.GONE);
                    if (photoImageView != null) {
                        photoImageView.setVisibility(View.VISIBLE);
                    }
                    Utils.Image.setImage(itemView.getContext(), messageModel.getChatModel().getM(), photoImageView);
                } else if (Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_BUYER.equals(messageModel.getChatModel().getT()) || Conts.MakeOffer.MAKE_OFFER_MSG_TYPE_SELLER.equals(messageModel.getChatModel().getT())) {
                    String offerString = messageModel.getChatModel().getM();
                    try {
                        // Every newline becomes a space, so the length stays the same and end
                        // stays valid. Example: for "Hi\n500" the newline is at 2, the text
                        // becomes "Hi 500", and characters 2 to 5, " 500", are bold.
                        if (offerString.contains("\n")) {
                            int newlineIndex = offerString.indexOf("\n");
                            int end = offerString.length();
                            offerString = offerString.replaceAll("\n", " ");
                            SpannableStringBuilder sb = new SpannableStringBuilder(offerString);
                            sb.setSpan(new StyleSpan(Typeface.BOLD), newlineIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            messageTextView.setText(sb);
                        } else {
                            // Finds the price by the kyat string first, then the laks string.
                            // Bolding happens only when the word is found after index 0, since the
                            // check below is greater than zero.
                            int priceStartIndex = offerString.indexOf(itemView.getContext().getString(R.string.kyat));
                            if (priceStartIndex < 0) {
                                priceStartIndex = offerString.indexOf(itemView.getContext().getString(R.string.laks));
                            }

                            if (priceStartIndex > 0) {
                                // Bold runs from the currency word to the end of the word after
                                // it. Example: with currency word K, in "Pay K 500 ok" K is at 4,
                                // the spaces are at 5 and 9, so characters 4 to 9, "K 500 ", are
                                // bold. With no second space, the bold runs to the end.
                                int priceEndIndex = offerString.indexOf(" ", priceStartIndex);
                                if (priceEndIndex > 0 && priceEndIndex < offerString.length()) {
                                    priceEndIndex = offerString.indexOf(" ", priceEndIndex + 1);
                                }

                                if (priceEndIndex < 0) {
                                    priceEndIndex = offerString.length() - 1;
                                }

                                SpannableStringBuilder sb = new SpannableStringBuilder(offerString);
                                sb.setSpan(new StyleSpan(Typeface.BOLD), priceStartIndex, priceEndIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                messageTextView.setText(sb);
                            } else {
                                messageTextView.setText(offerString);
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        messageTextView.setText(offerString);
                    }
                    // Offers whose text contains the accept-offer string get the primary colour;
                    // the colour restore near the top of bind resets it on a later rebind.
                    if (messageModel.getChatModel().getM() != null && messageModel.getChatModel().getM().contains(itemView.getContext().getString(R.string.common_accept_offer))) {
                        messageTextView.setTextColor(androidx.core.content.a.d(itemView.getContext(), R.color.primary));
                    }

                    messageTextView.setVisibility(View.VISIBLE);
                }

                if (timeTextView != null) {
                    // hh with aa gives a 12-hour clock with a marker; both time labels use the
                    // my_MM locale.
                    timeTextView.setText(new SimpleDateFormat("hh:mm aa", new Locale("my_MM")).format(date));
                }

                if (dateAndTimeTextView != null) {
                    dateAndTimeTextView.setText(new SimpleDateFormat("d MMM yyyy hh:mm aa", new Locale("my_MM")).format(date));
                }

                // Only the row whose time matched mLastSeenMessageTime in onBindViewHolder shows
                // the seen label.
                if (mSeenTextView != null) {
                    mSeenTextView.setVisibility(
                            isLastSeenMessage
                                    ? View.VISIBLE
                                    : View.GONE
                    );
                }
            }
        }
    }
}
