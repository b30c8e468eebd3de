/*
 * Holds typed references to the twenty-two child views of a layout whose root is a RelativeLayout.
 * The static bind method is the only way to get an instance. It looks up every child of an
 * already-inflated view by its id, and only when all of them are found does it pass them to the
 * private constructor, which stores each one in a final field. The first lookup that yields null
 * ends the search and raises an exception naming that id, so a partly filled binding is never
 * created. getRoot returns the view that bind was given.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.TypingObservableEditText;

/**
 * Implements ViewBinding, whose contract here is getRoot. The class is final, so a subclass cannot
 * change its lookup-and-construct sequence.
 */
public final class ChatBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts its argument to this type, so the root
   * must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view carrying this id satisfies bind. Typed fields, by contrast,
   * need the found view to be an instance of the declared class, or the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final View adDetailsAndChatDividerView;

  @NonNull
  public final RelativeLayout adDetailsLayout;

  @NonNull
  public final ImageView adImageImageView;

  @NonNull
  public final TextView adTitleTextView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final TextView connectionTextView;

  @NonNull
  public final View dividerLineView;

  @NonNull
  public final AppCompatImageButton hidePredefinedReplyMessageAppCompatImageButton;

  @NonNull
  public final ImageView ivWarningPayment;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Declared as the app's TypingObservableEditText. A stock EditText under this id would fail the
   * cast at its assignment in bind.
   */
  @NonNull
  public final TypingObservableEditText messageEditText;

  /**
   * This is one of two RecyclerView fields. They are told apart only by their distinct ids,
   * because every lookup goes by id, never by type.
   */
  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final AppCompatImageView photoAppCompatImageView;

  @NonNull
  public final HorizontalScrollView preDefinedMessagesLayout;

  @NonNull
  public final RecyclerView predefinedTextsRecyclerView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final AppCompatImageView sendMessageAppCompatImageView;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView typingStatusTextView;

  /**
   * Private, so bind is the only caller. Every argument has already been checked as non-null, and
   * each is stored in the final field of the same name. Adding a view means changing the field,
   * this parameter list, the assignment and the lookup in bind together.
   */
  private ChatBinding(@NonNull RelativeLayout rootView, @NonNull View adDetailsAndChatDividerView,
      @NonNull RelativeLayout adDetailsLayout, @NonNull ImageView adImageImageView,
      @NonNull TextView adTitleTextView, @NonNull AppCompatImageButton btnClose,
      @NonNull TextView connectionTextView, @NonNull View dividerLineView,
      @NonNull AppCompatImageButton hidePredefinedReplyMessageAppCompatImageButton,
      @NonNull ImageView ivWarningPayment, @NonNull RelativeLayout layoutWarning,
      @NonNull ProgressBar loadingProgressBar, @NonNull TypingObservableEditText messageEditText,
      @NonNull RecyclerView messagesRecyclerView,
      @NonNull AppCompatImageView photoAppCompatImageView,
      @NonNull HorizontalScrollView preDefinedMessagesLayout,
      @NonNull RecyclerView predefinedTextsRecyclerView, @NonNull TextView priceTextView,
      @NonNull AppCompatImageView sendMessageAppCompatImageView,
      @NonNull LinearLayout sendMessageLayout, @NonNull TextView tvWarningMessage,
      @NonNull TextView tvWarningTitle, @NonNull TextView typingStatusTextView) {
    this.rootView = rootView;
    this.adDetailsAndChatDividerView = adDetailsAndChatDividerView;
    this.adDetailsLayout = adDetailsLayout;
    this.adImageImageView = adImageImageView;
    this.adTitleTextView = adTitleTextView;
    this.btnClose = btnClose;
    this.connectionTextView = connectionTextView;
    this.dividerLineView = dividerLineView;
    this.hidePredefinedReplyMessageAppCompatImageButton = hidePredefinedReplyMessageAppCompatImageButton;
    this.ivWarningPayment = ivWarningPayment;
    this.layoutWarning = layoutWarning;
    this.loadingProgressBar = loadingProgressBar;
    this.messageEditText = messageEditText;
    this.messagesRecyclerView = messagesRecyclerView;
    this.photoAppCompatImageView = photoAppCompatImageView;
    this.preDefinedMessagesLayout = preDefinedMessagesLayout;
    this.predefinedTextsRecyclerView = predefinedTextsRecyclerView;
    this.priceTextView = priceTextView;
    this.sendMessageAppCompatImageView = sendMessageAppCompatImageView;
    this.sendMessageLayout = sendMessageLayout;
    this.tvWarningMessage = tvWarningMessage;
    this.tvWarningTitle = tvWarningTitle;
    this.typingStatusTextView = typingStatusTextView;
  }

  /**
   * Returns the same view object that was passed to bind, now typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no inflate method, so the caller must inflate the layout itself and pass its
   * root in here.
   */
  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block with id still holding the id just looked up, which is how
    // the code after the block knows which view was absent. Every path through the block ends in
    // either a break or the return, so the code after it runs only on failure.
    missingId: {
      // Each step assigns id before its lookup, so the reported id always matches the lookup that
      // returned null. Example: if the first three views exist but adTitleTextView does not, id is
      // left as ad_title_text_view and the message names that resource.
      id = R.ViewIds.ad_details_and_chat_divider_view;
      View adDetailsAndChatDividerView = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsAndChatDividerView == null) {
        break missingId;
      }

      id = R.ViewIds.ad_details_layout;
      RelativeLayout adDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ad_image_image_view;
      ImageView adImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageImageView == null) {
        break missingId;
      }

      id = R.ViewIds.ad_title_text_view;
      TextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.ViewIds.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.connection_text_view;
      TextView connectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextView == null) {
        break missingId;
      }

      id = R.ViewIds.divider_line_view;
      View dividerLineView = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are absent: a view
      // earlier in this sequence is reported before any later one.
      id = R.ViewIds.hide_predefined_reply_message_app_compat_image_button;
      AppCompatImageButton hidePredefinedReplyMessageAppCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (hidePredefinedReplyMessageAppCompatImageButton == null) {
        break missingId;
      }

      id = R.ViewIds.iv_warning_payment;
      ImageView ivWarningPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningPayment == null) {
        break missingId;
      }

      id = R.ViewIds.layout_warning;
      RelativeLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.ViewIds.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.message_edit_text;
      // findChildViewById is generic, so assigning its result to this typed local inserts a cast.
      // A view of another class under this id fails here with ClassCastException, not with the
      // missing-view exception.
      TypingObservableEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.ViewIds.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.photo_app_compat_image_view;
      AppCompatImageView photoAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoAppCompatImageView == null) {
        break missingId;
      }

      id = R.ViewIds.pre_defined_messages_layout;
      HorizontalScrollView preDefinedMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (preDefinedMessagesLayout == null) {
        break missingId;
      }

      id = R.ViewIds.predefined_texts_recycler_view;
      RecyclerView predefinedTextsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (predefinedTextsRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.ViewIds.send_message_app_compat_image_view;
      AppCompatImageView sendMessageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageAppCompatImageView == null) {
        break missingId;
      }

      id = R.ViewIds.send_message_layout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_warning_message;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_warning_title;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the twenty-one earlier views were found, but none of
      // them is kept, because the locals go out of scope with the block.
      id = R.ViewIds.typing_status_text_view;
      TextView typingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (typingStatusTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root is cast after every
      // lookup has succeeded, so a root of another type fails only once all of its children are
      // present.
      return new ChatBinding((RelativeLayout) rootView, adDetailsAndChatDividerView,
          adDetailsLayout, adImageImageView, adTitleTextView, btnClose, connectionTextView,
          dividerLineView, hidePredefinedReplyMessageAppCompatImageButton, ivWarningPayment,
          layoutWarning, loadingProgressBar, messageEditText, messagesRecyclerView,
          photoAppCompatImageView, preDefinedMessagesLayout, predefinedTextsRecyclerView,
          priceTextView, sendMessageAppCompatImageView, sendMessageLayout, tvWarningMessage,
          tvWarningTitle, typingStatusTextView);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // This needs rootView's Resources to know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, with the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
