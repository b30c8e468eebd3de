/*
 * Binds the chat screen's views onto ChatActivity's fields and wires its click handlers, then
 * undoes both in unbind. The constructor looks up each id in the source tree, checks its type and
 * assigns the field. For each clickable id it also keeps the view in a private field, so unbind
 * can later detach the listener without searching the tree again. Every listener calls back into
 * the activity, so unbind should run once when the views are no longer needed; after it, the
 * activity holds no view references and the views hold no listener.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.TypingObservableEditText;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value marks a binding that
   * has already been released.
   */
  private ChatActivity target;

  /**
   * Each click-view field keeps the exact view a listener was set on, including the send and photo
   * views that have no activity field, so unbind can clear every listener it added.
   */
  private View adImageClickView;

  private View makeOfferClickView;

  private View makeNewOfferClickView;

  private View declineOfferClickView;

  private View acceptOfferClickView;

  private View markAsSoldClickView;

  private View leaveFeedbackClickView;

  private View warningCloseClickView;

  private View hidePredefinedMessagesClickView;

  private View sendMessageClickView;

  private View sendPhotoClickView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window; the
   * layout must already be set, or the required lookups throw.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the quoted field or method, if the
   * id is absent. castView also throws if the view is not of the declared type. A layout change
   * that drops or retypes one of these ids therefore fails here at bind time, not later at first
   * use.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.mConnectionTextView = Utils.findRequiredViewAsType(source, R.id.connection_text_view, "field 'mConnectionTextView'", TextView.class);
    target.adDetailsLayoutViewGroup = Utils.findRequiredViewAsType(source, R.id.ad_details_layout, "field 'adDetailsLayoutViewGroup'", ViewGroup.class);
    View view;
    // Clickable ids are first found as a plain View and then cast for the field, so the field and
    // the click target are the same instance.
    view = Utils.findRequiredView(source, R.id.ad_image_image_view, "field 'adImageImageView' and method 'onClickAdImage'");
    target.adImageImageView = Utils.castView(view, R.id.ad_image_image_view, "field 'adImageImageView'", ImageView.class);
    adImageClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next frame, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must detach it; otherwise
        // the view would keep the activity reachable.
        target.onClickAdImage();
      }
    });
    target.adTitleTextView = Utils.findRequiredViewAsType(source, R.id.ad_title_text_view, "field 'adTitleTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    target.offeredPriceTextView = Utils.findRequiredViewAsType(source, R.id.offered_price_text_view, "field 'offeredPriceTextView'", TextView.class);
    target.adDetailsAndChatDividerView = Utils.findRequiredView(source, R.id.ad_details_and_chat_divider_view, "field 'adDetailsAndChatDividerView'");
    target.buttonsLayoutViewGroup = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'buttonsLayoutViewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.make_offer_app_compat_button, "field 'makeOfferAppCompatButton' and method 'onClickMakeOffer'");
    // Bound as RelativeLayout, so the layout must place a RelativeLayout, or a subclass, at this
    // id, or castView throws.
    target.makeOfferAppCompatButton = Utils.castView(view, R.id.make_offer_app_compat_button, "field 'makeOfferAppCompatButton'", RelativeLayout.class);
    makeOfferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMakeOffer();
      }
    });
    target.mTextViewMakeOffer = Utils.findRequiredViewAsType(source, R.id.textView_make_offer, "field 'mTextViewMakeOffer'", TextView.class);
    // This button and the one above both call onClickMakeOffer, so from this binding alone the
    // handler cannot tell which one was pressed.
    view = Utils.findRequiredView(source, R.id.make_new_offer_app_compat_button, "field 'makeNewOfferAppCompatButton' and method 'onClickMakeOffer'");
    target.makeNewOfferAppCompatButton = Utils.castView(view, R.id.make_new_offer_app_compat_button, "field 'makeNewOfferAppCompatButton'", RelativeLayout.class);
    makeNewOfferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMakeOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_offer_app_compat_button, "field 'declineOfferAppCompatButton' and method 'onClickDeclineOffer'");
    target.declineOfferAppCompatButton = Utils.castView(view, R.id.decline_offer_app_compat_button, "field 'declineOfferAppCompatButton'", RelativeLayout.class);
    declineOfferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeclineOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_offer_app_compat_button, "field 'acceptOfferAppCompatButton' and method 'onClickAcceptOffer'");
    target.acceptOfferAppCompatButton = Utils.castView(view, R.id.accept_offer_app_compat_button, "field 'acceptOfferAppCompatButton'", RelativeLayout.class);
    acceptOfferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAcceptOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_as_sold_app_compat_button, "field 'markAsSoldAppCompatButton' and method 'onClickMarkAsSold'");
    target.markAsSoldAppCompatButton = Utils.castView(view, R.id.mark_as_sold_app_compat_button, "field 'markAsSoldAppCompatButton'", RelativeLayout.class);
    markAsSoldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMarkAsSold();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_feedback_app_compat_button, "field 'leaveFeedbackAppCompatButton' and method 'onClickLeaveFeedback'");
    target.leaveFeedbackAppCompatButton = Utils.castView(view, R.id.leave_feedback_app_compat_button, "field 'leaveFeedbackAppCompatButton'", RelativeLayout.class);
    leaveFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeaveFeedback();
      }
    });
    target.mTextViewFeedback = Utils.findRequiredViewAsType(source, R.id.textViewFeedback, "field 'mTextViewFeedback'", TextView.class);
    target.layoutWarning = Utils.findRequiredViewAsType(source, R.id.layout_warning, "field 'layoutWarning'", RelativeLayout.class);
    // btn_close is the close control of the warning layout bound just above, and its clicks go to
    // onClickWarningClose.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnWarningClose' and method 'onClickWarningClose'");
    target.btnWarningClose = Utils.castView(view, R.id.btn_close, "field 'btnWarningClose'", AppCompatImageButton.class);
    warningCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarningClose();
      }
    });
    target.imageViewPayment = Utils.findRequiredViewAsType(source, R.id.iv_warning_payment, "field 'imageViewPayment'", ImageView.class);
    target.textViewWarningTitle = Utils.findRequiredViewAsType(source, R.id.tv_warning_title, "field 'textViewWarningTitle'", TextView.class);
    target.textViewWarningBody = Utils.findRequiredViewAsType(source, R.id.tv_warning_message, "field 'textViewWarningBody'", TextView.class);
    target.messagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.messages_recycler_view, "field 'messagesRecyclerView'", RecyclerView.class);
    target.mTypingStatusTextView = Utils.findRequiredViewAsType(source, R.id.typing_status_text_view, "field 'mTypingStatusTextView'", TextView.class);
    // The type check is against the app's own TypingObservableEditText, so a plain EditText at
    // this id fails at bind time.
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mMessageEditText'", TypingObservableEditText.class);
    target.preDefinedMessagesLayoutViewGroup = Utils.findRequiredViewAsType(source, R.id.pre_defined_messages_layout, "field 'preDefinedMessagesLayoutViewGroup'", ViewGroup.class);
    target.predefinedTextsRecyclerView = Utils.findRequiredViewAsType(source, R.id.predefined_texts_recycler_view, "field 'predefinedTextsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hide_predefined_reply_message_app_compat_image_button, "field 'hidePredefinedMessagesAppCompatImageButton' and method 'onClickHidePredefinedMessages'");
    target.hidePredefinedMessagesAppCompatImageButton = Utils.castView(view, R.id.hide_predefined_reply_message_app_compat_image_button, "field 'hidePredefinedMessagesAppCompatImageButton'", AppCompatImageButton.class);
    hidePredefinedMessagesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHidePredefinedMessages();
      }
    });
    // Bound as a plain View, so any view type is accepted at this id.
    target.mSendMessageLayoutView = Utils.findRequiredView(source, R.id.send_message_layout, "field 'mSendMessageLayoutView'");
    // The send and photo views get a listener but no activity field; the private click-view fields
    // are the only references this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.send_message_app_compat_image_view, "method 'onClickSendMessage'");
    sendMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_app_compat_image_view, "method 'onClickSendPhoto'");
    sendPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before anything else, so a second call
    // throws IllegalStateException instead of running on fields that are already cleared.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity lives on; activity code
    // that touches them after unbind gets a NullPointerException.
    target.loadingProgressBar = null;
    target.mConnectionTextView = null;
    target.adDetailsLayoutViewGroup = null;
    target.adImageImageView = null;
    target.adTitleTextView = null;
    target.priceTextView = null;
    target.offeredPriceTextView = null;
    target.adDetailsAndChatDividerView = null;
    target.buttonsLayoutViewGroup = null;
    target.makeOfferAppCompatButton = null;
    target.mTextViewMakeOffer = null;
    target.makeNewOfferAppCompatButton = null;
    target.declineOfferAppCompatButton = null;
    target.acceptOfferAppCompatButton = null;
    target.markAsSoldAppCompatButton = null;
    target.leaveFeedbackAppCompatButton = null;
    target.mTextViewFeedback = null;
    target.layoutWarning = null;
    target.btnWarningClose = null;
    target.imageViewPayment = null;
    target.textViewWarningTitle = null;
    target.textViewWarningBody = null;
    target.messagesRecyclerView = null;
    target.mTypingStatusTextView = null;
    target.mMessageEditText = null;
    target.preDefinedMessagesLayoutViewGroup = null;
    target.predefinedTextsRecyclerView = null;
    target.hidePredefinedMessagesAppCompatImageButton = null;
    target.mSendMessageLayoutView = null;

    // Listeners are removed because each one captures the activity. None of these fields is null
    // here, because the constructor either set all of them or threw before the binding existed.
    adImageClickView.setOnClickListener(null);
    adImageClickView = null;
    makeOfferClickView.setOnClickListener(null);
    makeOfferClickView = null;
    makeNewOfferClickView.setOnClickListener(null);
    makeNewOfferClickView = null;
    declineOfferClickView.setOnClickListener(null);
    declineOfferClickView = null;
    acceptOfferClickView.setOnClickListener(null);
    acceptOfferClickView = null;
    markAsSoldClickView.setOnClickListener(null);
    markAsSoldClickView = null;
    leaveFeedbackClickView.setOnClickListener(null);
    leaveFeedbackClickView = null;
    warningCloseClickView.setOnClickListener(null);
    warningCloseClickView = null;
    hidePredefinedMessagesClickView.setOnClickListener(null);
    hidePredefinedMessagesClickView = null;
    sendMessageClickView.setOnClickListener(null);
    sendMessageClickView = null;
    sendPhotoClickView.setOnClickListener(null);
    sendPhotoClickView = null;
  }
}
