/*
 * Holds nullable abuse category, ad and user ids together as one request body.
 */
package com.quatatra.app.mvvm.data.model

data class RequestAbuseBody(
    var abuseCategoryId: String?,
    var adId: String?, var userId: String?
)
