package com.quatatra.app.mvvm.ui.home

import android.content.Intent
import com.appsflyer.CreateOneLinkHttpTask
import com.quatatra.app.R

/**
 * Once the share link is created, it is put into the share message and the prepared intent is
 * started.
 */
class ShareLinkResponseListener(
    /**
     * The intent.
     */
    private val intent: Intent,
    /**
     * The activity.
     */
    private val activity: HomeActivity) : CreateOneLinkHttpTask.ResponseListener {

    /**
     * The link is inserted into label_share_app_message and set as EXTRA_TEXT, replacing any
     * earlier text.
     */
    override fun onResponse(link: String) {
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(
                R.string.label_share_app_message, link))
        activity.startActivity(intent)
    }

    override fun onResponseError(s: String) {
        // Nothing is shared when the link cannot be created.
    }
}
