/*
 * Drives the inbox list: chat rows followed by one trailing loading row, with user taps and list
 * changes published through RxJava subjects. set replaces the chats and addAll appends them; each
 * records the batch size that decides whether the loading row's progress bar shows, then redraws
 * and emits the whole list. update and remove change one chat found by channel name. Binding a row
 * stamps the adapter's buyer flag onto the chat, fills the views and reattaches click listeners
 * that push the chat into the profile or chat subject.
 */
package com.quatatra.app.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

public class MessagesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int ITEM_VIEW_TYPE_LISTING = 1;
  /**
   * View type of the footer row; getItemViewType gives it only to the last position while the
   * footer flag is set.
   */
  private static final int ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR = 2;

  /**
   * PublishSubjects deliver only to observers subscribed at the moment of emission; nothing is
   * replayed to late subscribers.
   */
  public final Subject<List<InboxModel.ChatModel>> UPDATED_CHAT_MODEL_LIST_SUBJECT = PublishSubject.create();
  public final Subject<InboxModel.ChatModel> CLICKED_USER_PROFILE_SUBJECT = PublishSubject.create();
  public final Subject<InboxModel.ChatModel> CLICKED_CHAT_MODEL_SUBJECT = PublishSubject.create();

  private final List<InboxModel.ChatModel> chatModelList = new ArrayList<>();
  private final String currentUserId;
  /**
   * Starts true and is not reassigned here, so getItemCount counts one extra row after the chats.
   */
  private boolean showLoadingMoreListingProgressBar = true;
  /**
   * Size of the latest batch passed to addAll or set, not of the whole list; zero hides the
   * footer's progress bar.
   */
  private int listSize;
  private final Typeface typeface;
  private boolean isBuyer;


  public MessagesRecyclerViewAdapter(String currentUserId, Typeface typeface) {
    this.currentUserId = currentUserId;
    this.typeface = typeface;
  }


  private void onProfileClicked(InboxModel.ChatModel chatModel, View view) {
    CLICKED_USER_PROFILE_SUBJECT.onNext(chatModel);
  }

  /**
   * Tapping the last message, the time or the product image all emit the same chat on
   * CLICKED_CHAT_MODEL_SUBJECT.
   */
  private void onLastMessageClicked(InboxModel.ChatModel chatModel, View view) {
    CLICKED_CHAT_MODEL_SUBJECT.onNext(chatModel);
  }

  private void onTimeClicked(InboxModel.ChatModel chatModel, View view) {
    CLICKED_CHAT_MODEL_SUBJECT.onNext(chatModel);
  }

  private void onProductImageClicked(InboxModel.ChatModel chatModel, View view) {
    CLICKED_CHAT_MODEL_SUBJECT.onNext(chatModel);
  }

  public void addAll(List<InboxModel.ChatModel> chatModels, boolean isBuyer) {
    this.isBuyer = isBuyer;
    chatModelList.addAll(chatModels);
    listSize = chatModels.size();
    notifyDataSetChanged();
    // Emits the adapter's own list object, so observers also see later additions and removals made
    // to it.
    UPDATED_CHAT_MODEL_LIST_SUBJECT.onNext(chatModelList);
  }

  public List<InboxModel.ChatModel> getChatModelList() {
    return chatModelList;
  }

  @Override
  public int getItemCount() {
    return chatModelList.size() + (showLoadingMoreListingProgressBar ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    // With 3 chats getItemCount is 4, so position 3 is the footer and positions 0 to 2 are chats.
    return position == getItemCount() - 1 && showLoadingMoreListingProgressBar? ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR : ITEM_VIEW_TYPE_LISTING;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == ITEM_VIEW_TYPE_LISTING) {
      MessageViewHolder viewHolder = (MessageViewHolder) holder;

      InboxModel.ChatModel viewModel = chatModelList.get(position);
      // Overwrites the chat's buyer flag with the value from the last addAll or set call each time
      // the row binds.
      viewModel.setBuyer(isBuyer);
      viewHolder.bind(viewModel,currentUserId);
      // Listeners are set on every bind so a recycled holder reports the chat it now shows, not
      // the one it held before.
      viewHolder.profileImageView.setOnClickListener(v -> onProfileClicked(viewModel, v));
      viewHolder.lastMessageTextView.setOnClickListener(v -> onLastMessageClicked(viewModel, v));
      viewHolder.timeTextView.setOnClickListener(v -> onTimeClicked(viewModel, v));
      viewHolder.productImageView.setOnClickListener(v -> onProductImageClicked(viewModel, v));
    } else {
      LoadingHolder loadingHolder = (LoadingHolder) holder;
      // Shown only when the count, footer included, exceeds 20 and the last batch was not empty.
      // For example, 20 chats give a count of 21 and show it, while 19 chats give 20 and hide it.
      // An empty addAll after 40 chats also hides it.
      loadingHolder.layoutProgressBar.setVisibility(getItemCount() > 20 && listSize > 0?
              View.VISIBLE : View.GONE);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_loading, parent, false);
      return new LoadingHolder(view);
    } else {
      View listingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_message, parent, false);
      return new MessageViewHolder(listingView,typeface);
    }
  }


  /**
   * Removes only the first chat whose channel name equals id and animates that one row out; an
   * unknown id changes nothing.
   */
  public void remove(String id) {
    for (int i = 0; i < chatModelList.size(); i++) {
      if (chatModelList.get(i).getChannelName().equals(id)) {
        chatModelList.remove(i);
        notifyItemRemoved(i);
        break;
      }
    }
  }



    class MessageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.unread_indicator_image_view)
    ImageView unreadIndicatorImageView;
    @BindView(R.id.profile_image_view)
    ImageView profileImageView;
    @BindView(R.id.name_text_view)
    TextView nameTextView;
    @BindView(R.id.last_message_text_view)
    TextView lastMessageTextView;
    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.product_image_view)
    ImageView productImageView;

    MessageViewHolder(View itemView, Typeface typeface) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Fonts are applied once when the holder is created, not on each bind.
      BaseActivity.setFontToViews(itemView,typeface);
    }

    void bind(InboxModel.ChatModel chatModel, String currentUserId) {
      // A row counts as unread when someone other than the current user sent the last message and
      // the chat is not read. The background below follows this visibility, and the message colour
      // repeats the same test.
      unreadIndicatorImageView.setVisibility(!currentUserId.equals(chatModel.getLastUser()) && !chatModel.isRead() ? View.VISIBLE : View.GONE);
      itemView.setBackgroundColor(unreadIndicatorImageView.getVisibility() == View.VISIBLE ? ContextCompat.getColor(itemView.getContext(), R.color.primary_light) : Color.WHITE);
      if (chatModel.getProfileImages() != null && chatModel.getProfileImages().length > 0) {
        // Prefers the profile image entry tagged medium_view and falls back to the first entry;
        // with no entries a default photo is loaded.
        ImageType medium_view = SushiHandler.getParticularImageView(chatModel.getProfileImages(), "medium_view");
        if (medium_view == null) {
          medium_view = chatModel.getProfileImages()[0];
        }
        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(medium_view), profileImageView, RequestOptions.circleCropTransform());
      } else {
        Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo, profileImageView, RequestOptions.circleCropTransform());
      }
      nameTextView.setText(chatModel.getUserName());
      // A jpg message type shows a fixed label instead of the message text.
      if ("jpg".equals(chatModel.getMessageType())) {
        lastMessageTextView.setText(R.string.activity_inbox_label_sent_an_image);
      } else {
        lastMessageTextView.setText(chatModel.getLastMessage());
      }
      lastMessageTextView.setTextColor(!currentUserId.equals(chatModel.getLastUser()) && !chatModel.isRead() ? ContextCompat.getColor(itemView.getContext(), android.R.color.black) : ContextCompat.getColor(itemView.getContext(), R.color.grayText));

      // Reads back the text set above, so it must follow that step; a last message of 'hi' from
      // the current user shows as 'You: hi'.
      if(chatModel.getLastUser().equals(currentUserId)) lastMessageTextView.setText("You: "+lastMessageTextView.getText());

      Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(new ImageType(null, chatModel.getImage())), productImageView);

      // The timestamp is parsed with Conts.TIME_FORMAT in Conts.TIME_ZONE and shown as a relative
      // phrase from PrettyTime; if parsing fails the time text is not changed.
      SimpleDateFormat formatter = new SimpleDateFormat(Conts.TIME_FORMAT);
      formatter.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
      try {
        Date date = formatter.parse(chatModel.getCreatedAt());
        PrettyTime prettyTime = new PrettyTime();
        String time = prettyTime.format(date);
        timeTextView.setText(time);
      } catch (ParseException ignored) {
      }
    }
  }

  class LoadingHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_progress_bar)
    LinearLayout layoutProgressBar;

    LoadingHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Replaces all chats, unlike addAll which appends, then redraws and emits the new list.
   */
  public void set(List<InboxModel.ChatModel> chatModelList, boolean isBuyer) {
    this.isBuyer = isBuyer;
    this.chatModelList.clear();
    this.chatModelList.addAll(chatModelList);
    listSize = chatModelList.size();
    notifyDataSetChanged();
    UPDATED_CHAT_MODEL_LIST_SUBJECT.onNext(this.chatModelList);
  }

  /**
   * Swaps in the chat with a matching channel name and redraws that row; a chat not already listed
   * is not added.
   */
  public void update(InboxModel.ChatModel chatModel) {
    for (int i = 0; i < this.chatModelList.size(); i++) {
      if (this.chatModelList.get(i).getChannelName().equals(chatModel.getChannelName())) {
        this.chatModelList.set(i, chatModel);
        notifyItemChanged(i);
        break;
      }
    }
  }

}
