package com.quatatra.app.misc;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;

import com.quatatra.app.R;

/**
 * Process-wide singleton holding at most one progress dialog; showing a new one replaces the
 * reference without dismissing the previous one.
 */
public class DialogUtil {
    private static DialogUtil sInstance;

    public static DialogUtil on() {
        if (sInstance == null) sInstance = new DialogUtil();
        return sInstance;
    }
    private ProgressDialog mProgressDialog;


    public void hideProgressDialog() {
        // Null check lets this be called safely when nothing is showing; the reference is cleared
        // so later calls do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void showCustomProgressDialog(Typeface typeface, Context pContext, String message){
        mProgressDialog = new ProgressDialog(pContext);
        mProgressDialog.setMessage(FontUtils.getInstance().getSpannableStringBuilder(typeface, message));
        // Not cancelable, so the caller must call hideProgressDialog to remove it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void showProgressDialog(Typeface typeface, Context pContext) {
        mProgressDialog = new ProgressDialog(pContext);
        // Falls back to the plain string when no typeface is given.
        mProgressDialog.setMessage(typeface != null? FontUtils.getInstance().getSpannableStringBuilder(typeface, pContext.getResources().getString(R.string.PleaseWait)): pContext.getResources().getString(R.string.PleaseWait));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private DialogUtil() {
    }
}
