/*
 * Shows a non-cancelable progress dialog with either a caller-supplied message or the PleaseWait
 * string, styled with an optional typeface, and hides it on request. Each show first goes through
 * hidePreviousDialog, so the single stored reference points at the latest dialog.
 */
package com.quatatra.app.misc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;

import com.quatatra.app.R;

/**
 * Process-wide singleton holding at most one progress dialog; showing a new one dismisses the
 * previous one first, unless its activity is already destroyed (its window went with it).
 */
public class DialogUtil {
    private static DialogUtil sInstance;

    public static DialogUtil on() {
        if (sInstance == null) sInstance = new DialogUtil();
        return sInstance;
    }
    private ProgressDialog mProgressDialog;


    /**
     * The reference is cleared only when the dialog was showing. A dialog that is already hidden
     * keeps its reference until the next show replaces it.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private void hidePreviousDialog() {
        Activity owner = mProgressDialog != null ? mProgressDialog.getOwnerActivity() : null;
        // When the owner activity is destroyed, dismissal is skipped and the stale reference is
        // simply overwritten by the new dialog.
        if (owner == null || !owner.isDestroyed()) hideProgressDialog();
    }

    public void showCustomProgressDialog(Typeface typeface, Context pContext, String message){
        hidePreviousDialog();
        mProgressDialog = new ProgressDialog(pContext);
        // There is no null check here. FontUtils returns a plain builder for a null typeface and
        // an empty one for a null message.
        mProgressDialog.setMessage(FontUtils.getInstance().getSpannableStringBuilder(typeface, message));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void showProgressDialog(Typeface typeface, Context pContext) {
        hidePreviousDialog();
        mProgressDialog = new ProgressDialog(pContext);
        mProgressDialog.setMessage(typeface != null? FontUtils.getInstance().getSpannableStringBuilder(typeface, pContext.getResources().getString(R.string.PleaseWait)): pContext.getResources().getString(R.string.PleaseWait));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private DialogUtil() {
    }
}
