/*
 * Shows the inbox chat list in a RecyclerView, with one extra row at the end for a loading-more
 * indicator. Callers fill the list with set, which replaces it, or addAll, which appends a page.
 * Both record the batch size, refresh the whole view and pass the full list to
 * UPDATED_CHAT_MODEL_LIST_SUBJECT, while update and remove change a single row found by channel
 * name. Bound rows forward profile-image taps to CLICKED_USER_PROFILE_SUBJECT and taps on the
 * message, time or product image to CLICKED_CHAT_MODEL_SUBJECT.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.sushi.SushiHandler;
import app.binding.InboxMessageItemBinding;
import app.binding.ProgressLoadingBinding;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class MessagesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int ITEM_VIEW_TYPE_LISTING = 1;

  private static final int ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR = 2;

  public static final Companion Companion = new Companion();

  private final String currentUserId;

  private final Typeface typeface;

  /**
   * These fields are public and non-final. Row listeners read the field at tap time, so a subject
   * swapped in later receives taps from rows that are already bound.
   */
  public Subject<List<InboxModel.ChatModel>> UPDATED_CHAT_MODEL_LIST_SUBJECT;

  public Subject<InboxModel.ChatModel> CLICKED_USER_PROFILE_SUBJECT;

  public Subject<InboxModel.ChatModel> CLICKED_CHAT_MODEL_SUBJECT;

  private final List<InboxModel.ChatModel> chatModelList;

  /**
   * Holds the size of the latest batch passed to set or addAll, not the size of the whole list. A
   * batch short of a full page (20) hides the loading row, as no page is asked for after it.
   */
  private int listSize;

  /**
   * Always true, so getItemCount is always one more than the chat count and the last position is
   * never a chat.
   */
  private final boolean showLoadingMoreListingProgressBar = true;

  /**
   * Applies to every chat and is written onto each model as it is bound.
   */
  private boolean isBuyer;

  public MessagesRecyclerViewAdapter(String currentUserId, Typeface typeface) {
    Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
    this.currentUserId = currentUserId;
    this.typeface = typeface;
    PublishSubject<List<InboxModel.ChatModel>> updatedChatModelListSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(updatedChatModelListSubject, "create()");
    this.UPDATED_CHAT_MODEL_LIST_SUBJECT = updatedChatModelListSubject;
    PublishSubject<InboxModel.ChatModel> clickedUserProfileSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(clickedUserProfileSubject, "create()");
    this.CLICKED_USER_PROFILE_SUBJECT = clickedUserProfileSubject;
    PublishSubject<InboxModel.ChatModel> clickedChatModelSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(clickedChatModelSubject, "create()");
    this.CLICKED_CHAT_MODEL_SUBJECT = clickedChatModelSubject;
    this.chatModelList = new ArrayList<>();
  }

  public final void addAll(List<? extends InboxModel.ChatModel> chatModelList, boolean isBuyer) {
    Intrinsics.checkNotNullParameter(chatModelList, "chatModelList");
    this.isBuyer = isBuyer;
    // Appends without checking channel names, so a chat that is already present is added a second
    // time.
    this.chatModelList.addAll(chatModelList);
    this.listSize = chatModelList.size();
    notifyDataSetChanged();
    // Publishes the whole accumulated list, the same object getChatModelList returns, not just the
    // new batch.
    this.UPDATED_CHAT_MODEL_LIST_SUBJECT.onNext(this.chatModelList);
  }

  /**
   * Returns the live backing list, so changes made through it bypass the notify calls.
   */
  public final List<InboxModel.ChatModel> getChatModelList() {
    return this.chatModelList;
  }

  @Override
  public int getItemCount() {
    return this.chatModelList.size() + ((this.showLoadingMoreListingProgressBar ? 1 : 0));
  }

  // The last row is the loading-more indicator.
  @Override
  public int getItemViewType(int position) {
    // With 5 chats getItemCount is 6, so position 5 gets type 2 and positions 0 to 4 get type 1.
    return ((position == this.getItemCount() - 1 && this.showLoadingMoreListingProgressBar)) ? ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR : ITEM_VIEW_TYPE_LISTING;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
    Intrinsics.checkNotNullParameter(parentHolder, "parentHolder");
    if (this.getItemViewType(position) == ITEM_VIEW_TYPE_LISTING) {
      MessageViewHolder holder = (MessageViewHolder) parentHolder;
      // The index stays in range because type 1 positions run only from 0 to the chat count minus
      // one.
      InboxModel.ChatModel chatModel = this.chatModelList.get(position);
      // Writes isBuyer onto the shared model object, so the change is also visible in the
      // published list.
      chatModel.setBuyer(this.isBuyer);
      holder.bind(chatModel, this.currentUserId);
      // Listeners are reset on every bind and capture this row's chatModel, so a recycled view
      // reports the chat it currently shows.
      holder.getBinding().profileImageView.setOnClickListener(view -> {
            CLICKED_USER_PROFILE_SUBJECT.onNext(chatModel);
          });
      holder.getBinding().lastMessageTextView.setOnClickListener(view -> {
            CLICKED_CHAT_MODEL_SUBJECT.onNext(chatModel);
          });
      holder.getBinding().timeTextView.setOnClickListener(view -> {
            CLICKED_CHAT_MODEL_SUBJECT.onNext(chatModel);
          });
      holder.getBinding().productImageView.setOnClickListener(view -> {
            CLICKED_CHAT_MODEL_SUBJECT.onNext(chatModel);
          });
    } else {
      ((LoadingHolder) parentHolder).getBinding().layoutProgressBar.setVisibility((((this.getItemCount() > 20 && this.listSize >= 20)) ? 0 : 8));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    RecyclerView.ViewHolder viewHolder;
    if (viewType == ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR) {
      ProgressLoadingBinding loadingBinding = ProgressLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(loadingBinding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
      viewHolder = new LoadingHolder(loadingBinding);
    } else {
      InboxMessageItemBinding binding = InboxMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
      viewHolder = new MessageViewHolder(binding, this.typeface);
    }
    return viewHolder;
  }

  /**
   * Scans from the start, removes only the first chat whose channel name matches and notifies just
   * that position. An empty list or no match changes nothing, and UPDATED_CHAT_MODEL_LIST_SUBJECT
   * is not told either way.
   */
  public final void remove(String channelName) {
    Intrinsics.checkNotNullParameter(channelName, "channelName");
    int index = 0;
    int size = this.chatModelList.size();
    if (size - 1 >= 0) {
      do {
        int nextIndex = index + 1;
        if (Intrinsics.areEqual(this.chatModelList.get(index).getChannelName(), channelName)) {
          this.chatModelList.remove(index);
          notifyItemRemoved(index);
          return;
        }
        if (nextIndex > size - 1) {
          break;
        }
        index = nextIndex;
      } while (true);
    }
  }

  public final void set(List<? extends InboxModel.ChatModel> chatModelList, boolean isBuyer) {
    Intrinsics.checkNotNullParameter(chatModelList, "chatModelList");
    this.isBuyer = isBuyer;
    // Clears before copying, so the rows shown become exactly the given list, and listSize then
    // reflects that whole list.
    this.chatModelList.clear();
    this.chatModelList.addAll(chatModelList);
    this.listSize = chatModelList.size();
    notifyDataSetChanged();
    this.UPDATED_CHAT_MODEL_LIST_SUBJECT.onNext(this.chatModelList);
  }

  /**
   * Replaces in place the first chat with the same channel name and refreshes that row only. A
   * chat with a new channel name is not inserted.
   */
  public final void update(InboxModel.ChatModel chatModel) {
    Intrinsics.checkNotNullParameter(chatModel, "chatModel");
    int index = 0;
    int size = this.chatModelList.size();
    if (size - 1 >= 0) {
      do {
        int nextIndex = index + 1;
        if (Intrinsics.areEqual(this.chatModelList.get(index).getChannelName(), chatModel.getChannelName())) {
          this.chatModelList.set(index, chatModel);
          notifyItemChanged(index);
          return;
        }
        if (nextIndex > size - 1) {
          break;
        }
        index = nextIndex;
      } while (true);
    }
  }

  public final class LoadingHolder extends RecyclerView.ViewHolder {
    private final ProgressLoadingBinding binding;

    public LoadingHolder(ProgressLoadingBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final ProgressLoadingBinding getBinding() {
      return this.binding;
    }
  }

  public final class MessageViewHolder extends RecyclerView.ViewHolder {
    private final InboxMessageItemBinding binding;

    public MessageViewHolder(InboxMessageItemBinding binding, Typeface typeface) {
      super(binding.getRoot());
      this.binding = binding;
      BaseActivity.setFontToViews(this.itemView, typeface);
    }

    public final void bind(InboxModel.ChatModel chatModel, String currentUserId) {
      Intrinsics.checkNotNullParameter(chatModel, "chatModel");
      Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
      // A chat counts as unread when someone other than the current user sent the last message and
      // it is not marked read.
      boolean isUnread = !Intrinsics.areEqual(currentUserId, chatModel.getLastUser()) && !chatModel.isRead();
      this.binding.unreadIndicatorImageView.setVisibility(isUnread ? 0 : 8);
      // The background follows the indicator's visibility: primary_light for unread rows, and -1
      // (opaque white as an ARGB int) otherwise.
      this.itemView.setBackgroundColor(this.binding.unreadIndicatorImageView.getVisibility() == 0
          ? ContextCompat.getColor(this.itemView.getContext(), R.color.primary_light) : -1);
      // Prefers the medium_view image and falls back to the first profile image. A null or empty
      // array shows the default profile photo instead.
      if (chatModel.getProfileImages() != null) {
        ImageType[] profileImages = chatModel.getProfileImages();
        Intrinsics.checkNotNullExpressionValue(profileImages, "chatModel.profileImages");
        if (profileImages.length != 0) {
          ImageType particularImageView = SushiHandler.getParticularImageView(chatModel.getProfileImages(), "medium_view");
          ImageType imageType = particularImageView == null ? chatModel.getProfileImages()[0] : particularImageView;
          Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(imageType), this.binding.profileImageView, RequestOptions.circleCropTransform());
        } else {
          Utils.Image.setImage(this.itemView.getContext(), R.drawable.default_profile_photo, this.binding.profileImageView, RequestOptions.circleCropTransform());
        }
      } else {
        Utils.Image.setImage(this.itemView.getContext(), R.drawable.default_profile_photo, this.binding.profileImageView, RequestOptions.circleCropTransform());
      }
      this.binding.nameTextView.setText(chatModel.getUserName());
      // A message type of jpg shows a fixed sent-an-image label instead of the message text.
      if (Intrinsics.areEqual("jpg", chatModel.getMessageType())) {
        this.binding.lastMessageTextView.setText(R.string.activity_inbox_label_sent_an_image);
      } else {
        this.binding.lastMessageTextView.setText(chatModel.getLastMessage());
      }
      isUnread = !Intrinsics.areEqual(currentUserId, chatModel.getLastUser()) && !chatModel.isRead();
      this.binding.lastMessageTextView.setTextColor(isUnread
          ? ContextCompat.getColor(this.itemView.getContext(), android.R.color.black)
          : ContextCompat.getColor(this.itemView.getContext(), R.color.grayText));
      // Runs after the text is set, so the marking for the current user's own last message also
      // applies to the image label.
      if (Intrinsics.areEqual(chatModel.getLastUser(), currentUserId)) {
        TextView lastMessageTextView = this.binding.lastMessageTextView;
        lastMessageTextView.setText(Intrinsics.stringPlus("You: ", lastMessageTextView.getText()));
      }
      Utils.Image.setImage(this.itemView.getContext(), SushiHandler.getImageUrl(new ImageType(null, chatModel.getImage())), this.binding.productImageView);
      try {
        // createdAt is read with Conts.TIME_FORMAT in Conts.TIME_ZONE, and the parsed Date goes to
        // org.ocpsoft.prettytime.PrettyTime's d for the displayed text. A ParseException leaves timeTextView unchanged.
        SimpleDateFormat format = new SimpleDateFormat(Conts.TIME_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
        Date createdDate = format.parse(chatModel.getCreatedAt());
        org.ocpsoft.prettytime.PrettyTime timeFormatter = new org.ocpsoft.prettytime.PrettyTime();
        this.binding.timeTextView.setText(timeFormatter.format(createdDate));
      } catch (ParseException parseException) {
      }
    }

    public final InboxMessageItemBinding getBinding() {
      return this.binding;
    }
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
