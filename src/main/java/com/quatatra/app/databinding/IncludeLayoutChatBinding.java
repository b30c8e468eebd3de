/*
 * Holds typed references to the views of the chat layout so callers reach them without repeated
 * lookups. A caller either inflates R.layout.include_layout_chat through one of the two inflate
 * overloads, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind resolves each of the 32 required child views by id in a fixed order. Only when every one is
 * found does it pass them to the private constructor, which stores them in final fields. A lookup
 * that returns null ends bind with a NullPointerException naming the first missing id, so no
 * partly filled binding is returned.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.TypingObservableEditText;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root through
 * getRoot. Every view field is public final and set once in the constructor, so later changes to
 * the view tree do not update these references.
 */
public final class IncludeLayoutChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * RelativeLayout there, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout, not a button class, and bind's local uses the same type. Because
   * findViewById returns its generic result unchecked, a different view class under
   * accept_offer_app_compat_button throws ClassCastException at that assignment in bind; the same
   * holds for every other field here.
   */
  @NonNull
  public final RelativeLayout acceptOfferAppCompatButton;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; callers must cast to use
   * anything beyond View methods.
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
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView connectionTextView;

  @NonNull
  public final RelativeLayout declineOfferAppCompatButton;

  @NonNull
  public final View dividerLineView;

  @NonNull
  public final AppCompatImageButton hidePredefinedReplyMessageAppCompatImageButton;

  @NonNull
  public final ImageView ivWarningPayment;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final RelativeLayout leaveFeedbackAppCompatButton;

  /**
   * bind reads it from R.id.loading_progress_bar, an id that IncludeLayoutCommentRepliesBinding
   * and IncludeLayoutCommentsBinding also look up; each bind searches only the subtree under the
   * root it receives, so the match comes from whichever root was passed in.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout makeNewOfferAppCompatButton;

  @NonNull
  public final RelativeLayout makeOfferAppCompatButton;

  @NonNull
  public final RelativeLayout markAsSoldAppCompatButton;

  /**
   * Uses the app's own TypingObservableEditText class, so the view under message_edit_text must be
   * that class or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final TypingObservableEditText messageEditText;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final TextView offeredPriceTextView;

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

  /**
   * bind reads it from R.id.textViewFeedback, spelled in camel case unlike most ids here; a rename
   * of that id in the layout must be matched in bind's lookup.
   */
  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewMakeOffer;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView typingStatusTextView;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. Parameter order
   * must match the call in bind exactly; many neighbouring parameters share a type such as
   * RelativeLayout or TextView, so a swapped pair would still compile and wire the wrong view to a
   * field.
   */
  private IncludeLayoutChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acceptOfferAppCompatButton,
      @NonNull View adDetailsAndChatDividerView, @NonNull RelativeLayout adDetailsLayout,
      @NonNull ImageView adImageImageView, @NonNull TextView adTitleTextView,
      @NonNull AppCompatImageButton btnClose, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView connectionTextView, @NonNull RelativeLayout declineOfferAppCompatButton,
      @NonNull View dividerLineView,
      @NonNull AppCompatImageButton hidePredefinedReplyMessageAppCompatImageButton,
      @NonNull ImageView ivWarningPayment, @NonNull RelativeLayout layoutWarning,
      @NonNull RelativeLayout leaveFeedbackAppCompatButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull RelativeLayout makeNewOfferAppCompatButton,
      @NonNull RelativeLayout makeOfferAppCompatButton,
      @NonNull RelativeLayout markAsSoldAppCompatButton,
      @NonNull TypingObservableEditText messageEditText, @NonNull RecyclerView messagesRecyclerView,
      @NonNull TextView offeredPriceTextView, @NonNull AppCompatImageView photoAppCompatImageView,
      @NonNull HorizontalScrollView preDefinedMessagesLayout,
      @NonNull RecyclerView predefinedTextsRecyclerView, @NonNull TextView priceTextView,
      @NonNull AppCompatImageView sendMessageAppCompatImageView,
      @NonNull LinearLayout sendMessageLayout, @NonNull TextView textViewFeedback,
      @NonNull TextView textViewMakeOffer, @NonNull TextView tvWarningMessage,
      @NonNull TextView tvWarningTitle, @NonNull TextView typingStatusTextView) {
    this.rootView = rootView;
    this.acceptOfferAppCompatButton = acceptOfferAppCompatButton;
    this.adDetailsAndChatDividerView = adDetailsAndChatDividerView;
    this.adDetailsLayout = adDetailsLayout;
    this.adImageImageView = adImageImageView;
    this.adTitleTextView = adTitleTextView;
    this.btnClose = btnClose;
    this.buttonsLayout = buttonsLayout;
    this.connectionTextView = connectionTextView;
    this.declineOfferAppCompatButton = declineOfferAppCompatButton;
    this.dividerLineView = dividerLineView;
    this.hidePredefinedReplyMessageAppCompatImageButton = hidePredefinedReplyMessageAppCompatImageButton;
    this.ivWarningPayment = ivWarningPayment;
    this.layoutWarning = layoutWarning;
    this.leaveFeedbackAppCompatButton = leaveFeedbackAppCompatButton;
    this.loadingProgressBar = loadingProgressBar;
    this.makeNewOfferAppCompatButton = makeNewOfferAppCompatButton;
    this.makeOfferAppCompatButton = makeOfferAppCompatButton;
    this.markAsSoldAppCompatButton = markAsSoldAppCompatButton;
    this.messageEditText = messageEditText;
    this.messagesRecyclerView = messagesRecyclerView;
    this.offeredPriceTextView = offeredPriceTextView;
    this.photoAppCompatImageView = photoAppCompatImageView;
    this.preDefinedMessagesLayout = preDefinedMessagesLayout;
    this.predefinedTextsRecyclerView = predefinedTextsRecyclerView;
    this.priceTextView = priceTextView;
    this.sendMessageAppCompatImageView = sendMessageAppCompatImageView;
    this.sendMessageLayout = sendMessageLayout;
    this.textViewFeedback = textViewFeedback;
    this.textViewMakeOffer = textViewMakeOffer;
    this.tvWarningMessage = tvWarningMessage;
    this.tvWarningTitle = tvWarningTitle;
    this.typingStatusTextView = typingStatusTextView;
  }

  /**
   * Returns the root passed to bind with the narrower RelativeLayout type, which Java's covariant
   * return rules allow in place of the interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its own layout width and height
   * attributes are not turned into layout params; the caller must attach getRoot() itself.
   */
  @NonNull
  public static IncludeLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's layout params even when attachToParent is false;
   * attaching is a separate step below.
   */
  @NonNull
  public static IncludeLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; with true it
    // would return parent, and bind would then search parent and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.include_layout_chat, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the required ids, such as a layout included in a larger
   * screen; all ids are checked before the root itself is cast.
   */
  @NonNull
  public static IncludeLayoutChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, when a null result breaks out of the block, it
    // still holds the failing id; the block is left only by such a break, since its last statement
    // returns.
    missingId: {
      id = R.id.accept_offer_app_compat_button;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with the id or null.
      RelativeLayout acceptOfferAppCompatButton = rootView.findViewById(id);
      if (acceptOfferAppCompatButton == null) {
        break missingId;
      }

      id = R.id.ad_details_and_chat_divider_view;
      View adDetailsAndChatDividerView = rootView.findViewById(id);
      if (adDetailsAndChatDividerView == null) {
        break missingId;
      }

      id = R.id.ad_details_layout;
      RelativeLayout adDetailsLayout = rootView.findViewById(id);
      if (adDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ad_image_image_view;
      ImageView adImageImageView = rootView.findViewById(id);
      if (adImageImageView == null) {
        break missingId;
      }

      id = R.id.ad_title_text_view;
      TextView adTitleTextView = rootView.findViewById(id);
      if (adTitleTextView == null) {
        break missingId;
      }

      // Example: if btn_close and price_text_view are both absent, the first five lookups succeed,
      // this one returns null, the block is left with id set to R.id.btn_close, and only btn_close
      // is named in the exception; price_text_view is never checked.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.connection_text_view;
      TextView connectionTextView = rootView.findViewById(id);
      if (connectionTextView == null) {
        break missingId;
      }

      id = R.id.decline_offer_app_compat_button;
      RelativeLayout declineOfferAppCompatButton = rootView.findViewById(id);
      if (declineOfferAppCompatButton == null) {
        break missingId;
      }

      id = R.id.divider_line_view;
      View dividerLineView = rootView.findViewById(id);
      if (dividerLineView == null) {
        break missingId;
      }

      id = R.id.hide_predefined_reply_message_app_compat_image_button;
      AppCompatImageButton hidePredefinedReplyMessageAppCompatImageButton = rootView.findViewById(id);
      if (hidePredefinedReplyMessageAppCompatImageButton == null) {
        break missingId;
      }

      id = R.id.iv_warning_payment;
      ImageView ivWarningPayment = rootView.findViewById(id);
      if (ivWarningPayment == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      RelativeLayout layoutWarning = rootView.findViewById(id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.leave_feedback_app_compat_button;
      RelativeLayout leaveFeedbackAppCompatButton = rootView.findViewById(id);
      if (leaveFeedbackAppCompatButton == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.make_new_offer_app_compat_button;
      RelativeLayout makeNewOfferAppCompatButton = rootView.findViewById(id);
      if (makeNewOfferAppCompatButton == null) {
        break missingId;
      }

      id = R.id.make_offer_app_compat_button;
      RelativeLayout makeOfferAppCompatButton = rootView.findViewById(id);
      if (makeOfferAppCompatButton == null) {
        break missingId;
      }

      id = R.id.mark_as_sold_app_compat_button;
      RelativeLayout markAsSoldAppCompatButton = rootView.findViewById(id);
      if (markAsSoldAppCompatButton == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      TypingObservableEditText messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = rootView.findViewById(id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.offered_price_text_view;
      TextView offeredPriceTextView = rootView.findViewById(id);
      if (offeredPriceTextView == null) {
        break missingId;
      }

      id = R.id.photo_app_compat_image_view;
      AppCompatImageView photoAppCompatImageView = rootView.findViewById(id);
      if (photoAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.pre_defined_messages_layout;
      HorizontalScrollView preDefinedMessagesLayout = rootView.findViewById(id);
      if (preDefinedMessagesLayout == null) {
        break missingId;
      }

      id = R.id.predefined_texts_recycler_view;
      RecyclerView predefinedTextsRecyclerView = rootView.findViewById(id);
      if (predefinedTextsRecyclerView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.send_message_app_compat_image_view;
      AppCompatImageView sendMessageAppCompatImageView = rootView.findViewById(id);
      if (sendMessageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      LinearLayout sendMessageLayout = rootView.findViewById(id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.textViewFeedback;
      TextView textViewFeedback = rootView.findViewById(id);
      if (textViewFeedback == null) {
        break missingId;
      }

      id = R.id.textView_make_offer;
      TextView textViewMakeOffer = rootView.findViewById(id);
      if (textViewMakeOffer == null) {
        break missingId;
      }

      id = R.id.tv_warning_message;
      TextView tvWarningMessage = rootView.findViewById(id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      TextView tvWarningTitle = rootView.findViewById(id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.typing_status_text_view;
      TextView typingStatusTextView = rootView.findViewById(id);
      if (typingStatusTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, so a root of the wrong class still passes
      // all 32 lookups and then fails with ClassCastException rather than the missing-view
      // exception.
      return new IncludeLayoutChatBinding((RelativeLayout) rootView, acceptOfferAppCompatButton,
          adDetailsAndChatDividerView, adDetailsLayout, adImageImageView, adTitleTextView, btnClose,
          buttonsLayout, connectionTextView, declineOfferAppCompatButton, dividerLineView,
          hidePredefinedReplyMessageAppCompatImageButton, ivWarningPayment, layoutWarning,
          leaveFeedbackAppCompatButton, loadingProgressBar, makeNewOfferAppCompatButton,
          makeOfferAppCompatButton, markAsSoldAppCompatButton, messageEditText, messagesRecyclerView,
          offeredPriceTextView, photoAppCompatImageView, preDefinedMessagesLayout,
          predefinedTextsRecyclerView, priceTextView, sendMessageAppCompatImageView,
          sendMessageLayout, textViewFeedback, textViewMakeOffer, tvWarningMessage, tvWarningTitle,
          typingStatusTextView);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry, so a
    // missing typing_status_text_view is reported with a name ending in
    // id/typing_status_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps callers from meeting a null field later; only the first
    // missing id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
