/*
 * Builds and shows an in-app message as an AndroidX AlertDialog from values collected through
 * chained setters, and reports the user's response through LiveData. show() calls
 * showInAppMessage, which inflates one of two layouts: an image-only layout with a close icon, or
 * a text layout with banner, title, Markdown body and OK button. Each close, cancel or OK path
 * dismisses the dialog, logs an Amplitude event through trackAmplitudeEvent and sets TRUE on the
 * matching LiveData. buildActivity must be called before show, because every builder and view is
 * created from the host activity.
 */
package com.quatatra.app.mvvm.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.InAppMessage;

import java.util.Objects;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.binding.InAppMessageDialogBinding;
import app.binding.InAppMessageImageBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.bumptech.glide.request.RequestOptions;

import io.noties.markwon.Markwon;

public final class InAppMessageDialogBuilder {
    /**
     * Holds the recursive font helper; it keeps no state, so one shared instance serves every
     * builder.
     */
    public static final Companion Companion = new Companion();
    private AmplitudeEventTracker mAmplitudeEventTracker;
    private String mCancelText;
    private Activity mHostActivity;
    private String mImageUrl;
    private InAppMessage mInAppMessage;
    private boolean mIsImageOnly;
    private String mMessage;
    private String mOKText;
    private String mTitle;
    private Typeface mTypeface;
    /**
     * Set to TRUE from dialog listeners on the main thread; OK goes here, while the close controls
     * and a cancel both go to clickDismissLiveData.
     */
    private final MutableLiveData<Boolean> clickOkLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clickCancelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clickDismissLiveData = new MutableLiveData<>();
    /**
     * Defaults to true, so back press or an outside touch cancels the dialog unless
     * setDialogCancelable(false) is called.
     */
    private boolean mIsDialogCancelable = true;

    private final void showInAppMessage() {
        // Created per call from the host activity and used only to render the body text.
        Markwon textRenderer = Markwon.create(this.mHostActivity);
        // A text dialog with a banner image uses the plain builder; every other dialog uses the custom one
        AlertDialog.Builder builder = (!this.mIsImageOnly && !(this.mImageUrl == null || this.mImageUrl.length() == 0)) ? new AlertDialog.Builder(this.mHostActivity) : new MaterialAlertDialogBuilder(this.mHostActivity);
        if (this.mIsImageOnly) {
            // Inflated with no parent so the dialog owns the view; setView has to come before
            // create for the builder to use this layout.
            InAppMessageImageBinding inflate = InAppMessageImageBinding.inflate(this.mHostActivity.getLayoutInflater(), null, false);
            builder.setView(inflate.getRoot());
            AlertDialog dialog = builder.create();
            // The image view is made visible only for a non-null, non-empty URL; otherwise it
            // keeps the visibility set in the layout.
            if (!(this.mImageUrl == null || this.mImageUrl.length() == 0)) {
                inflate.imageView.setVisibility(View.VISIBLE);
                Utils.Image.setImage(this.mHostActivity, this.mImageUrl, inflate.imageView, new RequestOptions());
            }
            dialog.setCancelable(this.mIsDialogCancelable);
            // The close icon and a cancel end in the same CLOSE event and the same LiveData value.
            inflate.closeIcon.setOnClickListener(view -> onCloseIconClick(dialog, this, view));
            dialog.setOnCancelListener(dialogInterface -> onImageDialogCancel(dialog, this, dialogInterface));
            // The view event is logged once per dialog, just before it is shown.
            trackAmplitudeEvent(InAppMessageAction.VIEW.getAction());
            dialog.show();
        } else {
            InAppMessageDialogBinding inflate2 = InAppMessageDialogBinding.inflate(this.mHostActivity.getLayoutInflater(), null, false);
            Typeface typeface = this.mTypeface;
            // With a typeface, every TextView and TextInputLayout in the layout gets it first; the
            // title, body and button are then styled again below.
            if (typeface != null) {
                Companion.setFontToViews(inflate2.getRoot(), typeface);
            }
            builder.setView(inflate2.getRoot());
            AlertDialog dialog2 = builder.create();
            if (!(this.mImageUrl == null || this.mImageUrl.length() == 0)) {
                inflate2.bannerImage.setVisibility(View.VISIBLE);
                // The banner is centre-cropped, unlike the image-only view, which loads with
                // default options.
                Utils.Image.setImage(this.mHostActivity, this.mImageUrl, inflate2.bannerImage, new RequestOptions().centerCrop());
            }
            // A null or empty title, body or OK text leaves that view as the layout defines it.
            if (!(this.mTitle == null || this.mTitle.length() == 0)) {
                inflate2.titleText.setTypeface(this.mTypeface, Typeface.BOLD);
                inflate2.titleText.setText(this.mTitle);
            }
            if (!(this.mMessage == null || this.mMessage.length() == 0)) {
                inflate2.bodyText.setTypeface(this.mTypeface);
                inflate2.bodyText.setText(this.mMessage);
                // Lets a long body scroll inside its own TextView.
                inflate2.bodyText.setMovementMethod(new ScrollingMovementMethod());
                // setMarkdown replaces the plain text set above with the rendered Markdown, so the
                // rendered version is what appears.
                textRenderer.setMarkdown(inflate2.bodyText, this.mMessage);
            }
            if (!(this.mOKText == null || this.mOKText.length() == 0)) {
                inflate2.okButton.setTypeface(this.mTypeface);
                inflate2.okButton.setText(this.mOKText);
            }
            // When this is false, back press and outside touches no longer cancel, so
            // onDialogCancel cannot fire and only the close image or OK button ends the dialog.
            dialog2.setCancelable(this.mIsDialogCancelable);
            inflate2.closeImage.setOnClickListener(view -> onCloseImageClick(dialog2, this, view));
            inflate2.okButton.setOnClickListener(view -> onOkButtonClick(dialog2, this, view));
            dialog2.setOnCancelListener(dialogInterface -> onDialogCancel(dialog2, this, dialogInterface));
            trackAmplitudeEvent(InAppMessageAction.VIEW.getAction());
            dialog2.show();
        }
    }

    /**
     * Dismisses first, then logs CLOSE, then sets clickDismissLiveData, so observers are notified
     * only after dismissal was requested.
     */
    private static final void onCloseIconClick(AlertDialog alertDialog, InAppMessageDialogBuilder inAppMessageDialogBuilder, View view) {
        alertDialog.dismiss();
        inAppMessageDialogBuilder.trackAmplitudeEvent(InAppMessageAction.CLOSE.getAction());
        inAppMessageDialogBuilder.clickDismissLiveData.setValue(Boolean.TRUE);
    }

    /**
     * Runs when the image dialog is cancelled by back press or outside touch, and reports it
     * exactly like the close icon.
     */
    private static final void onImageDialogCancel(AlertDialog alertDialog, InAppMessageDialogBuilder inAppMessageDialogBuilder, DialogInterface dialogInterface) {
        alertDialog.dismiss();
        inAppMessageDialogBuilder.trackAmplitudeEvent(InAppMessageAction.CLOSE.getAction());
        inAppMessageDialogBuilder.clickDismissLiveData.setValue(Boolean.TRUE);
    }

    private static final void onCloseImageClick(AlertDialog alertDialog, InAppMessageDialogBuilder inAppMessageDialogBuilder, View view) {
        alertDialog.dismiss();
        inAppMessageDialogBuilder.trackAmplitudeEvent(InAppMessageAction.CLOSE.getAction());
        inAppMessageDialogBuilder.clickDismissLiveData.setValue(Boolean.TRUE);
    }

    /**
     * The only path that logs CLICK_BUTTON and sets clickOkLiveData.
     */
    private static final void onOkButtonClick(AlertDialog alertDialog, InAppMessageDialogBuilder inAppMessageDialogBuilder, View view) {
        alertDialog.dismiss();
        inAppMessageDialogBuilder.trackAmplitudeEvent(InAppMessageAction.CLICK_BUTTON.getAction());
        inAppMessageDialogBuilder.clickOkLiveData.setValue(Boolean.TRUE);
    }

    private static final void onDialogCancel(AlertDialog alertDialog, InAppMessageDialogBuilder inAppMessageDialogBuilder, DialogInterface dialogInterface) {
        alertDialog.dismiss();
        inAppMessageDialogBuilder.trackAmplitudeEvent(InAppMessageAction.CLOSE.getAction());
        inAppMessageDialogBuilder.clickDismissLiveData.setValue(Boolean.TRUE);
    }

    /**
     * Logs nothing unless both a tracker and an InAppMessage were set; the message id is sent with
     * an event name picked from the action, and any action other than VIEW or CLICK_BUTTON is
     * logged as a dismissal.
     */
    private final void trackAmplitudeEvent(String action) {
        if (this.mAmplitudeEventTracker != null && this.mInAppMessage != null) {
            if (Objects.equals(action, InAppMessageAction.VIEW.getAction())) {
                this.mAmplitudeEventTracker.trackInAppMessage(this.mInAppMessage.getId(), "In App Message - Show Alert");
            } else if (Objects.equals(action, InAppMessageAction.CLICK_BUTTON.getAction())) {
                this.mAmplitudeEventTracker.trackInAppMessage(this.mInAppMessage.getId(), "In App Message - Click Button");
            } else {
                this.mAmplitudeEventTracker.trackInAppMessage(this.mInAppMessage.getId(), "In App Message - Dismiss Alert");
            }
        }
    }

    /**
     * Must be called before show(); the activity supplies the context for Markwon, both dialog
     * builders and the layout inflater.
     */
    public final InAppMessageDialogBuilder buildActivity(Activity activity) {
        this.mHostActivity = activity;
        return this;
    }

    public final MutableLiveData<Boolean> getClickCancelLiveData() {
        return this.clickCancelLiveData;
    }

    public final MutableLiveData<Boolean> getClickDismissLiveData() {
        return this.clickDismissLiveData;
    }

    public final MutableLiveData<Boolean> getClickOkLiveData() {
        return this.clickOkLiveData;
    }

    public final AmplitudeEventTracker getMAmplitudeEventTracker() {
        return this.mAmplitudeEventTracker;
    }

    /**
     * Writes the same field as setMAmplitudeEventTracker; only this one returns the builder for
     * chaining.
     */
    public final InAppMessageDialogBuilder setAmplitudeTracker(AmplitudeEventTracker analyticsTracker) {
        this.mAmplitudeEventTracker = analyticsTracker;
        return this;
    }

    public final InAppMessageDialogBuilder setCancelText(String cancelText) {
        this.mCancelText = cancelText;
        return this;
    }

    public final InAppMessageDialogBuilder setDialogCancelable(boolean cancelable) {
        this.mIsDialogCancelable = cancelable;
        return this;
    }

    /**
     * A null or empty URL means no image is loaded; a non-empty one also switches a text dialog to
     * the plain AlertDialog.Builder.
     */
    public final InAppMessageDialogBuilder setImage(String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }

    /**
     * Selects the image-only layout, in which title, message and OK text are not used.
     */
    public final InAppMessageDialogBuilder setImageOnly(boolean imageOnly) {
        this.mIsImageOnly = imageOnly;
        return this;
    }

    public final InAppMessageDialogBuilder setInAppMessage(InAppMessage inAppMessage) {
        this.mInAppMessage = inAppMessage;
        return this;
    }

    public final void setMAmplitudeEventTracker(AmplitudeEventTracker analyticsTracker) {
        this.mAmplitudeEventTracker = analyticsTracker;
    }

    public final InAppMessageDialogBuilder setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public final InAppMessageDialogBuilder setOkText(String okText) {
        this.mOKText = okText;
        return this;
    }

    public final InAppMessageDialogBuilder setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * May stay null, in which case setFontToViews is skipped.
     */
    public final InAppMessageDialogBuilder setTypeface(Typeface typeface) {
        this.mTypeface = typeface;
        return this;
    }

    /**
     * Returns this builder after showing, so callers can still observe its LiveData.
     */
    public final InAppMessageDialogBuilder show() {
        showInAppMessage();
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Walks the view tree depth-first: a TextView, buttons included, gets the typeface
         * directly, a TextInputLayout gets it and its children are still visited, and other views
         * are left alone.
         */
        public final void setFontToViews(View view, Typeface typeface) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            } else if (view instanceof ViewGroup) {
                if (view instanceof TextInputLayout) {
                    ((TextInputLayout) view).setTypeface(typeface);
                }
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    setFontToViews(viewGroup.getChildAt(i), typeface);
                }
            }
        }
    }
}
