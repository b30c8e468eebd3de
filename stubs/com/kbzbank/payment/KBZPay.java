// Stand-in for the KBZPay in-app payment SDK (KPay; not in any registry): plain, it answers
// unpaid. startPay hands the order to no payment app, so no payment is made and the order stays
// unpaid; the app's own check of the transaction with its backend then finds it unpaid.
package com.kbzbank.payment;

import android.app.Activity;
import android.util.Log;

public final class KBZPay {

    private KBZPay() {
    }

    public static void startPay(Activity activity, String orderInfo, String sign, String signType) {
        Log.i("KBZPay", "No KBZPay here: order left unpaid");
    }
}
