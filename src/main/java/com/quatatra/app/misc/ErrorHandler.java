/*
 * Turns numeric error codes into localized messages, shows them to the user and forwards
 * exceptions to Crashlytics. One showError maps codes 1 to 9 to a long Snackbar attached to a
 * given view. The other maps response codes in the 100s, 200s and 300s to a long Toast, and
 * showInformation shows free text the same way. When the context is a BaseAppActivity, its app
 * typeface is applied to the message text.
 */
package com.quatatra.app.misc;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quatatra.app.R;
import com.quatatra.app.ui.activity.BaseAppActivity;

/**
 * Handle the error code from the server
 */
public class ErrorHandler {


    /**
     * Logs the message before recording, so the text appears in the Crashlytics log that goes with
     * the exception.
     */
    public static void recordException(String message, Throwable e) {
        FirebaseCrashlytics.getInstance().log(message);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public static void showError( Activity host, View parentLayout, int errorCode){

        String error = null;

        // Any code outside 1 to 9, including 0 and negatives, falls to the generic try-again
        // message.
        switch (errorCode) {

            case 1:
                error = host.getString(R.string.error_status_fail_other_reason);
                break;

            case 2:
                error = host.getString(R.string.error_status_fail_not_found);
                break;

            case 3:
                error = host.getString(R.string.error_status_already_verify_phone_no);
                break;

            case 4:
                error = host.getString(R.string.error_status_invalid_verification_code);
                break;

            case 5:
                error = host.getString(R.string.error_status_expired_verification_code);
                break;

            case 6:
                error = host.getString(R.string.error_status_no_pass_sms_deliverable);
                break;

            case 7:
                error = host.getString(R.string.error_status_fail_no_user_id);
                break;

            case 8:
                error = host.getString(R.string.error_status_fail_invalid_session_token);
                break;

            case 9:
                error = host.getString(R.string.error_status_fail_phone_number_already_exist);
                break;

            default:
                error = host.getString(R.string.error_default_try_again_later);
                break;
        }

        Snackbar snackbar =  Snackbar.make(parentLayout, error, Snackbar.LENGTH_LONG);
        // Looks up the Snackbar's own text view by its material id so that its typeface can be
        // changed before showing.
        TextView snackbarText = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);

        // Hosts that are not a BaseAppActivity keep the default Snackbar font.
        if (host instanceof BaseAppActivity){
            snackbarText.setTypeface(((BaseAppActivity)host).getAppTypeface());
        }

        snackbar.show();

    }

    public static void showInformation(Context context, String message){
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);

        // From Android 11, text toasts expose no custom view, so the font is applied only on older
        // versions. There, the first child of the toast view is taken as its message TextView.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ViewGroup group = (ViewGroup) toast.getView();
            TextView messageTextView = (TextView) group.getChildAt(0);

            messageTextView.setText(message);
            if(context instanceof BaseAppActivity)
                messageTextView.setTypeface(((BaseAppActivity) context).getAppTypeface());
        }
        toast.show();
    }

    public static void showError(Context context, int errorCode){

        String error = null ;

        // Codes 101 to 104, 200 to 203 and 301 each have their own string. Anything else, such as
        // 105 or 300, shows the response_1 message.
        switch(errorCode){
            case 101:
                error = context.getString(R.string.error_label_response_101);
                break;

            case 102:
                error = context.getString(R.string.error_label_response_102);
                break;

            case 103:
                error = context.getString(R.string.error_label_response_103);
                break;

            case 104:
                error = context.getString(R.string.error_label_response_104);
                break;

            case 200:
                error = context.getString(R.string.error_label_response_200);
                break;

            case 201:
                error = context.getString(R.string.error_label_response_201);
                break;

            case 202:
                error = context.getString(R.string.error_label_response_202);
                break;
            case 203 :
                error = context.getString(R.string.error_label_response_203);
                break;

            case 301:
                error = context.getString(R.string.error_label_response_301);
                break;

            default:
                error = context.getString(R.string.error_label_response_1);
                break;
        }
        // Uses the same toast styling as showInformation, applied to the resolved error text.
        Toast toast = Toast.makeText(context, error, Toast.LENGTH_LONG);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ViewGroup group = (ViewGroup) toast.getView();
            TextView messageTextView = (TextView) group.getChildAt(0);

            messageTextView.setText(error);
            if(context instanceof BaseAppActivity)
                messageTextView.setTypeface(((BaseAppActivity) context).getAppTypeface());
        }
        toast.show();
    }
}
