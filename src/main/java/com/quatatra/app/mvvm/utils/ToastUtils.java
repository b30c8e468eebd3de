/*
 * Shows a short toast whose text FontUtils styles with the given typeface; a null context shows
 * nothing.
 */
package com.quatatra.app.mvvm.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import com.quatatra.app.misc.FontUtils;

public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public static void show(Context context, String message, Typeface typeface) {
        if (context != null) {
            Toast.makeText(context, FontUtils.getInstance().getSpannableStringBuilder(typeface, message), Toast.LENGTH_SHORT).show();
        }
    }
}
