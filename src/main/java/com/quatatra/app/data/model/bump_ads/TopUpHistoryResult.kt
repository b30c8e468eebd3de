/*
 * Maps one top-up history record between JSON keys and Kotlin fields using Gson annotations.
 */
package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.ImageTypeList
import com.google.gson.annotations.SerializedName

/**
 * Three JSON keys are renamed here: "changes" fills coin, "userTopUpAmount" fills topUpAmount and
 * "expireAt" fills expireDate, while every other key matches its property name. Only createdAt,
 * expireDate and rejectReason are declared nullable.
 */
data class TopUpHistoryResult(
    @SerializedName("id")
    var id: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("changes")
    var coin: Int,
    @SerializedName("reason")
    var reason: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("createdAt")
    var createdAt: String?,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("userTopUpAmount")
    var topUpAmount: Int,
    @SerializedName("images")
    var images: List<ImageTypeList>,
    @SerializedName("notes")
    var notes: String,
    @SerializedName("expireAt")
    var expireDate: String?,
    @SerializedName("rejectReason")
    var rejectReason: String?,
    @SerializedName("requiredAmount")
    var requiredAmount: Int

)
