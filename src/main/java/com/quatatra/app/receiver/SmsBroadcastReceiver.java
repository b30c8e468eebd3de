/*
 * Checks each broadcast for the SMS retriever action, reads its Status extra, and turns a success
 * into onSuccess with the code found in the message or a timeout into onTimeout; other status
 * codes do nothing. The callback is one static field shared by every receiver instance, so only
 * the screen that set it last hears results.
 */
package com.quatatra.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS retriever's broadcast (SMS_RETRIEVED) that the OTP screens start, takes the
 * one-time code out of the message and hands it to the callback the open screen has set.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public interface OneTimeCodeSmsRetrieverCallback {
        void onSuccess(String oneTimeCode);

        void onTimeout();
    }

    /**
     * find() takes the first run of digits, at most six: "Code 123456" gives "123456", "1234567"
     * gives "123456", and a message with only three digits gives no call.
     */
    private static final Pattern ONE_TIME_CODE = Pattern.compile("\\d{4,6}");

    private static OneTimeCodeSmsRetrieverCallback callback;

    public static void setOneTimeCodeSmsRetrieverCallback(OneTimeCodeSmsRetrieverCallback oneTimeCodeCallback) {
        callback = oneTimeCodeCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Without a callback the broadcast is dropped, so setting the callback to null stops
        // delivery.
        if (extras == null || callback == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    Matcher matcher = ONE_TIME_CODE.matcher(message);
                    if (matcher.find()) {
                        callback.onSuccess(matcher.group());
                    }
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                callback.onTimeout();
                break;
        }
    }
}
