/*
 * Completes an intent the caller has built once a share link arrives: it adds the share message
 * holding the link as its text and starts it from the activity; link errors are dropped.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.Intent
import com.appsflyer.CreateOneLinkHttpTask
import com.quatatra.app.R

internal class ShareIntentListener(
    private val intent: Intent,
    private val activity: android.app.Activity
) : CreateOneLinkHttpTask.ResponseListener {
    override fun onResponse(link: String) {
        intent.putExtra(
            Intent.EXTRA_TEXT,
            activity.getString(R.string.label_share_app_message, link)
        )
        activity.startActivity(intent)
    }

    override fun onResponseError(message: String) {}
}
