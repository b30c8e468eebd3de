/*
 * Receives the success, cancel and error callbacks of a Facebook share and does nothing with any
 * of them.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

internal class FacebookShareCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {}
    override fun onCancel() {}
    override fun onError(error: FacebookException) {}
}
