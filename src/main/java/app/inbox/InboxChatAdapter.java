package app.inbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InboxMessageItemBinding;
import app.binding.ProgressLoadingBinding;

import com.quatatra.app.R;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseAppActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Shows one row per chat, then a single loading footer row. hasFooter is always true, so
 * getItemCount is the chat count plus one.
 */
public final class InboxChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final Factory FACTORY = new Factory(null);

  private final String currentUserId;

  private final Typeface typeface;

  private final List<InboxModel.ChatModel> chatModels;

  public PublishSubject<List<InboxModel.ChatModel>> listSubject;

  public PublishSubject<InboxModel.ChatModel> primaryClickSubject;

  public PublishSubject<InboxModel.ChatModel> secondaryClickSubject;

  private final boolean hasFooter;

  private boolean isBuyer;

  /**
   * Size of the most recent batch passed to setChatModels or addAll, not the total. The footer
   * spinner uses it to hide once a batch comes back empty.
   */
  private int listSize;

  public InboxChatAdapter(String currentUserId, Typeface typeface) {
    Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
    this.currentUserId = currentUserId;
    this.typeface = typeface;

    PublishSubject<List<InboxModel.ChatModel>> subject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create()");
    listSubject = subject;

    PublishSubject<InboxModel.ChatModel> subject1 = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject1, "create()");
    primaryClickSubject = subject1;

    PublishSubject<InboxModel.ChatModel> subject2 = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject2, "create()");
    secondaryClickSubject = subject2;

    chatModels = new ArrayList<>();
    hasFooter = true;
  }

  /**
   * Replaces every row. isBuyer applies to all rows and is written into each model when it is
   * bound. The full list is emitted on listSubject after the refresh is requested.
   */
  public final void setChatModels(List<? extends InboxModel.ChatModel> chatModelList, boolean isBuyer) {
    Intrinsics.checkNotNullParameter(chatModelList, "chatModelList");
    this.isBuyer = isBuyer;
    chatModels.clear();
    chatModels.addAll(chatModelList);
    listSize = chatModelList.size();
    notifyDataSetChanged();
    listSubject.onNext(chatModels);
  }

  /**
   * Appends a page. listSize becomes this page's size, so an empty page hides the footer spinner
   * even when earlier rows exist.
   */
  public final void addAll(List<? extends InboxModel.ChatModel> chatModelList, boolean isBuyer) {
    Intrinsics.checkNotNullParameter(chatModelList, "chatModelList");
    this.isBuyer = isBuyer;
    chatModels.addAll(chatModelList);
    listSize = chatModelList.size();
    notifyDataSetChanged();
    listSubject.onNext(chatModels);
  }

  /**
   * Removes only the first chat whose channel name matches, and an unknown name changes nothing.
   * Chats come before the footer, so the list index is also the adapter position. The loop stops
   * right after removing because size is stale by then. Nothing is emitted on listSubject.
   */
  public final void removeByChannelName(String channelName) {
    Intrinsics.checkNotNullParameter(channelName, "channelName");
    int size = chatModels.size();
    int i = 0;
    while (true) {
      if (i >= size) {
        break;
      } else if (Intrinsics.areEqual(chatModels.get(i).getChannelName(), channelName)) {
        chatModels.remove(i);
        notifyItemRemoved(i);
        break;
      } else {
        i++;
      }
    }
  }

  /**
   * Replaces the first chat with the same channel name in place. A chat whose channel is not
   * listed is dropped, not appended.
   */
  public final void updateChatModel(InboxModel.ChatModel chatModel) {
    Intrinsics.checkNotNullParameter(chatModel, "chatModel");
    int size = this.chatModels.size();
    int i = 0;
    while (true) {
      if (i >= size) {
        break;
      } else if (Intrinsics.areEqual(this.chatModels.get(i).getChannelName(), chatModel.getChannelName())) {
        this.chatModels.set(i, chatModel);
        notifyItemChanged(i);
        break;
      } else {
        i++;
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // Type 2 is the footer; any other type inflates a chat row.
    if (viewType == 2) {
      ProgressLoadingBinding inflate = ProgressLoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
      return new FooterViewHolder(inflate);
    }
    InboxMessageItemBinding inflate2 = InboxMessageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               …  false\n                )");
    return new ChatViewHolder(inflate2, this.typeface);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "parentHolder");
    if (getItemViewType(position) == 1) {
      ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
      // Listeners are reattached on every bind, so a recycled holder reports the model now at this
      // position, not the one it first showed.
      final InboxModel.ChatModel chatModel = this.chatModels.get(position);
      chatModel.setBuyer(this.isBuyer);
      chatViewHolder.bind(chatModel, this.currentUserId);
      // The profile picture goes to primaryClickSubject; the message, time and product image all
      // go to secondaryClickSubject.
      chatViewHolder.getChatBinding().profileImageView.setOnClickListener(view -> onPrimaryClick(InboxChatAdapter.this, chatModel, view));
      chatViewHolder.getChatBinding().lastMessageTextView.setOnClickListener(view -> onSecondaryClick(InboxChatAdapter.this, chatModel, view));
      chatViewHolder.getChatBinding().timeTextView.setOnClickListener(view -> onThirdClick(InboxChatAdapter.this, chatModel, view));
      chatViewHolder.getChatBinding().productImageView.setOnClickListener(view -> onFourthClick(InboxChatAdapter.this, chatModel, view));
      return;
    }
    FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
    // The spinner shows only with more than 20 rows including the footer and a non-empty last
    // batch. For example, 25 chats give 26 rows and show it unless the last page was empty.
    footerViewHolder.getFooterBinding().layoutProgressBar.setVisibility((this.getItemCount() > 20 && this.listSize > 0) ? View.VISIBLE : View.GONE);
  }

  @Override
  public int getItemCount() {
    int size = this.chatModels.size();
    return this.hasFooter ? size + 1 : size;
  }

  // The last row is the loading footer (type 2), every other row is a chat (type 1).
  @Override
  public int getItemViewType(int position) {
    if (position != this.getItemCount() - 1 || !this.hasFooter) return 1;
      else return 2;
  }

  private static final void onPrimaryClick(InboxChatAdapter adapter, InboxModel.ChatModel chatModel, View it) {
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(chatModel, "chatModel");
    adapter.primaryClickSubject.onNext(chatModel);
  }

  private static final void onSecondaryClick(InboxChatAdapter adapter, InboxModel.ChatModel chatModel, View it) {
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(chatModel, "chatModel");
    adapter.secondaryClickSubject.onNext(chatModel);
  }

  private static final void onThirdClick(InboxChatAdapter adapter, InboxModel.ChatModel chatModel, View it) {
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(chatModel, "chatModel");
    adapter.secondaryClickSubject.onNext(chatModel);
  }

  private static final void onFourthClick(InboxChatAdapter adapter, InboxModel.ChatModel chatModel, View it) {
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(chatModel, "chatModel");
    adapter.secondaryClickSubject.onNext(chatModel);
  }

  /**
   * Holds no state; the DefaultConstructorMarker argument is ignored.
   */
  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

  public final class ChatViewHolder extends RecyclerView.ViewHolder {
    private final InboxMessageItemBinding chatBinding;

    public ChatViewHolder(InboxMessageItemBinding inboxMessageItemBinding, Typeface typeface) {
      super(inboxMessageItemBinding.getRoot());
      Intrinsics.checkNotNullParameter(inboxMessageItemBinding, "binding");
      chatBinding = inboxMessageItemBinding;
      BaseAppActivity.applyTypefaceRecursively(itemView, typeface);
    }

    public final InboxMessageItemBinding getChatBinding() {
      return chatBinding;
    }

    public final void bind(InboxModel.ChatModel chatModel, String currentUserId) {
      Intrinsics.checkNotNullParameter(chatModel, "chatModel");
      Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
      // A chat counts as unread only when the last message came from someone else and is not
      // marked read.
      chatBinding.unreadIndicatorImageView.setVisibility(!Intrinsics.areEqual(currentUserId, chatModel.getLastUser()) && !chatModel.isRead() ? View.VISIBLE : View.GONE);
      // Reads the indicator visibility set just above, so this must stay after it.
      itemView
        .setBackgroundColor(chatBinding.unreadIndicatorImageView.getVisibility() == View.VISIBLE
                            ? ContextCompat.getColor(itemView.getContext(), R.color.primary_light) : Color.WHITE
      );
      // Prefers the medium_view image and falls back to the first one. The default photo is used
      // when the array is null or empty.
      if (chatModel.getProfileImages() != null && !(chatModel.getProfileImages().length == 0)) {
        ImageType profileImage = SushiHandler.findImageByField(chatModel.getProfileImages(), "medium_view");
        if (profileImage == null) profileImage = chatModel.getProfileImages()[0];
        Context context = itemView.getContext();
        Utils.Image
          .setImage(context, SushiHandler.getImageUrl(profileImage), chatBinding.profileImageView, RequestOptions.circleCropTransform());
      } else {
        Context context2 = itemView.getContext();
        Utils.Image.setImage(context2, R.drawable.default_profile_photo, chatBinding.profileImageView, RequestOptions.circleCropTransform());
      }
      chatBinding.nameTextView.setText(chatModel.getUserName());
      // Messages of type jpg show a fixed label instead of their text.
      if (Intrinsics.areEqual("jpg", chatModel.getMessageType()))
        chatBinding.lastMessageTextView.setText(R.string.activity_inbox_label_sent_an_image);
      else
        chatBinding.lastMessageTextView.setText(chatModel.getLastMessage());
      chatBinding.lastMessageTextView.setTextColor(
          (!Intrinsics.areEqual(currentUserId, chatModel.getLastUser()) && !chatModel.isRead())
          ? ContextCompat.getColor(itemView.getContext(), android.R.color.black)
          : ContextCompat.getColor(itemView.getContext(), R.color.grayText)
      );
      // Reads the text back, so this must follow the assignment above. The prefix is added to the
      // image label as well.
      if (Intrinsics.areEqual(chatModel.getLastUser(), currentUserId)) {
        TextView textView = chatBinding.lastMessageTextView;
        textView.setText("You: " + textView.getText());
      }
      Context context3 = itemView.getContext();
      Utils.Image
        .setImage(context3, SushiHandler.getImageUrl(new ImageType(null, chatModel.getImage())), chatBinding.productImageView);
      try {
        // createdAt is parsed with Conts.TIME_FORMAT in Conts.TIME_ZONE before being formatted for
        // display.
        SimpleDateFormat format = new SimpleDateFormat(Conts.TIME_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
        Date date = format.parse(chatModel.getCreatedAt());
        PrettyTime dateFormatter = new PrettyTime();
        chatBinding.timeTextView.setText(dateFormatter.format(date));
      } catch (ParseException parseException) {
        // The time label is left unchanged when the date can't be parsed.
      }
    }
  }

  public final class FooterViewHolder extends RecyclerView.ViewHolder {
    private final ProgressLoadingBinding footerBinding;

    public FooterViewHolder(ProgressLoadingBinding progressLoadingBinding) {
      super(progressLoadingBinding.getRoot());
      Intrinsics.checkNotNullParameter(progressLoadingBinding, "binding");
      footerBinding = progressLoadingBinding;
    }

    public final ProgressLoadingBinding getFooterBinding() {
      return footerBinding;
    }

  }
}
