/*
 * Collects dialog options through chained setters that each return the builder, then show() builds
 * and displays an AlertDialog on the activity given to buildActivity, which must be set before
 * show(). The title, message and button labels get the optional typeface as a span. Button labels
 * stay plain when MDetect reports Unicode and the isUnicode flag is true. Presses and cancels are
 * reported through public PublishSubjects and LiveData, so callers subscribe on this same builder
 * instance before the user acts. The static setFontToViews helper is independent of the builder
 * and walks a view tree.
 */
package com.quatatra.app.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.subjects.PublishSubject;

import me.myatminsoe.mdetect.MDetect;

public class DialogBuilder {

	/**
	 * Recurses depth-first. A TextView gets the typeface directly and every child of a ViewGroup
	 * is visited. A TextInputLayout is given the typeface and then recursed like any other group.
	 * Views that are neither are left unchanged.
	 */
	public static void setFontToViews(View view, Typeface typeface) {
		if(view instanceof TextView) {
			TextView textView = (TextView) view;
			textView.setTypeface(typeface);
		} else if(view instanceof ViewGroup) {
			if(view instanceof TextInputLayout) {
				((TextInputLayout)view).setTypeface(typeface);
			}
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				View child = viewGroup.getChildAt(i);
				setFontToViews(child, typeface);
			}
		}
	}

	/**
	 * Each event emits true. The value carries nothing else; only the emission matters to
	 * subscribers.
	 */
	public final PublishSubject<Boolean> CLICKED_OK_SUBJECT = PublishSubject.create();
	public final PublishSubject<Boolean> CLICKED_CANCEL_SUBJECT = PublishSubject.create();
	/**
	 * Emitted only on a cancel by back press or outside touch. That path also sets
	 * clickCancelLiveData rather than a LiveData of its own.
	 */
	public final PublishSubject<Boolean> CLICKED_DISMISS_SUBJECT = PublishSubject.create();
	public final MutableLiveData<Boolean> clickOkLiveData = new MutableLiveData<Boolean>();
	public final MutableLiveData<Boolean> clickCancelLiveData = new MutableLiveData<Boolean>();

	/**
	 * Variables for Control
	 */
	private boolean mShowCancel = true;
	private boolean mShowOk = true;
	private boolean mShowTitle = true;
	private boolean mShowImage = false ;
	private boolean mIsDialogCancelable = true;
	private boolean isUnicode = true;

	private String mTitle = "";
	private String mMessage = "";
	private String mOKText = "" ;
	private String mCancelText = "";

	private int mImageResource;

	private Activity mHostActivity;

	private Typeface mTypeface ;

	/**
	 * Class Scoped Variables
	 */
	private Dialog mDialog;
	public DialogBuilder(){
	}

	public DialogBuilder buildActivity(Activity activity){
		mHostActivity = activity;
		return this;
	}

	public DialogBuilder isUnicode(boolean isUnicode){
		this.isUnicode = isUnicode;
		return this;
	}

	public DialogBuilder setCancelText(String cancelText){
		mCancelText = cancelText;
		return this ;
	}


	public DialogBuilder setDialogCancelable(boolean dialogCancelable){
		mIsDialogCancelable = dialogCancelable;
		return this;
	}

	public DialogBuilder setImage(int image){
		mImageResource = image;
		return this ;
	}

	public DialogBuilder setMessage(String message){
		mMessage = message;
		return this;
	}

	public DialogBuilder setOkText(String okText){
		mOKText = okText;
		return this ;
	}

	public DialogBuilder setTitle(String title){
		mTitle = title;
		return this ;
	}

	public DialogBuilder setTypeface(Typeface typeface){
		mTypeface = typeface;
		return this;

	}

	public DialogBuilder show(){
		showConfirmDialog();
		return this ;
	}

	public DialogBuilder showCancel(boolean showCancel){
		mShowCancel = showCancel;
		return this ;
	}

	public DialogBuilder showImage(boolean showImage){
		mShowImage = showImage;
		return this ;
	}

	public DialogBuilder showOK(boolean showOK){
		mShowOk = showOK;
		return this ;
	}
	public DialogBuilder showTitle(boolean showTitle){
		mShowTitle = showTitle;
		return this ;
	}

	/************ View Building for Confirm ***************/
	private void showConfirmDialog(){

		// A new dialog is created on every show(), so calling show() twice displays two
		// independent dialogs that report to the same subjects.
		final AlertDialog alert = new AlertDialog.Builder(mHostActivity).create();
		CharSequence title;
		CharSequence message;
		CharSequence mText;

		// The icon is set only after showImage(true); otherwise mImageResource stays 0 and is
		// never used.
		if(mShowImage){
			alert.setIcon(mImageResource);
		}

		// With showTitle(false) no title is set, so the dialog has no title area.
		if(mShowTitle){
			if (mTypeface != null){
				title = FontUtils.getInstance().getSpannableStringBuilder(mTypeface, mTitle);
			}
			else {
				title = mTitle;
			}
			alert.setTitle(title);
		}

		// The message is set even when empty. Unlike the button labels, it is spanned whenever a
		// typeface exists.
		if (mTypeface != null){
			message = FontUtils.getInstance().getSpannableStringBuilder(mTypeface, mMessage);
		}
		else {
			message = mMessage ;
		}
		alert.setMessage(message);

		boolean isUniCodeCapable = MDetect.isUnicode();

		// Add button for ok
		if(mShowOk){
			// Plain text when both the device and the flag say Unicode, or when there is no
			// typeface. For example, MDetect true and isUnicode true gives plain text, while
			// isUnicode false with a typeface gives text spanned with that typeface.
			if ((isUniCodeCapable && isUnicode) || mTypeface == null){
				mText = mOKText;
			}
			else {
				mText = FontUtils.getInstance().getSpannableStringBuilder(mTypeface ,mOKText );
			}

			alert.setButton(DialogInterface.BUTTON_POSITIVE,
					mText, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Dismisses before emitting, so subscribers run after the dialog is
							// already closing.
							alert.dismiss();
							CLICKED_OK_SUBJECT.onNext(true);
							clickOkLiveData.setValue(true);
						}
					});
		}

		// Add button for Cancel
		if(mShowCancel){
			if ((isUniCodeCapable && isUnicode) || mTypeface == null){
				mText = mCancelText;
			}
			else {
				mText = FontUtils.getInstance().getSpannableStringBuilder(mTypeface ,mCancelText );
			}
			alert.setButton(DialogInterface.BUTTON_NEGATIVE,
					mText, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							alert.dismiss();
							CLICKED_CANCEL_SUBJECT.onNext(true);
							clickCancelLiveData.setValue(true);
						}
					});
		}

		// Called when the dialog is cancelled
		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Reuses clickCancelLiveData, so LiveData observers cannot tell a back-press or
				// outside-touch cancel from a Cancel press. Only the subjects separate the two.
				alert.dismiss();
				CLICKED_DISMISS_SUBJECT.onNext(true);
				clickCancelLiveData.setValue(true);
			}
		});

		// The flag covers both back-button cancel and touches outside the dialog.
		alert.setCancelable(mIsDialogCancelable);
		alert.setCanceledOnTouchOutside(mIsDialogCancelable);

		// Finally show the Dialog
		alert.show();
	}
}
