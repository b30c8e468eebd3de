package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.ImageTypeList
import o9.c_2

/**
 * The property coin is paired with "changes", not its own name, so renaming coin leaves that
 * string unchanged. Only createdAt, expireDate and rejectReason may be null; updatedAt and notes
 * may not.
 */
data class TopUpHistoryResult(
    @c_2("id")
    var id: String,
    @c_2("userId")
    var userId: String,
    @c_2("changes")
    var coin: Int,
    @c_2("reason")
    var reason: String,
    @c_2("status")
    var status: String,
    @c_2("createdAt")
    var createdAt: String?,
    @c_2("updatedAt")
    var updatedAt: String,
    @c_2("userTopUpAmount")
    var topUpAmount: Int,
    @c_2("images")
    var images: List<ImageTypeList>,
    @c_2("notes")
    var notes: String,
    @c_2("expireAt")
    var expireDate: String?,
    @c_2("rejectReason")
    var rejectReason: String?,
    @c_2("requiredAmount")
    var requiredAmount: Int

)
