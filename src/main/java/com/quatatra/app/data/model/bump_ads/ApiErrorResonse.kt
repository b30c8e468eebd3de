/*
 * Holds an integer error code with an optional, nullable message.
 */
package com.quatatra.app.data.model.bump_ads

data class ApiErrorResonse(
    var errorCode: Int,
    var message: String?,
)
