/*
 * Once a share link arrives, builds a plain-text send intent aimed at one app, puts the link into
 * the share message and starts it; link errors are ignored.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.Intent
import com.appsflyer.CreateOneLinkHttpTask
import com.quatatra.app.R

internal class PackageShareListener(
    private val packageName: String?,
    private val activity: android.app.Activity
) : CreateOneLinkHttpTask.ResponseListener {
    override fun onResponse(link: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // A null package name leaves the intent open to any app that handles it.
        shareIntent.setPackage(packageName)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            activity.getString(R.string.label_share_app_message, link)
        )
        activity.startActivity(shareIntent)
    }

    override fun onResponseError(message: String) {}
}
