/*
 * Wraps an untyped response body together with string codes and a message.
 */
package com.quatatra.app.data.model.bump_ads

data class ApiResponse(
    var response: Any?,
    var httpResponseCode: String?,
    var statusCode: String?,
    var message: String?

)
