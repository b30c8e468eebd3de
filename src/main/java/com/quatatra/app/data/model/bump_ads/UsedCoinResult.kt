/*
 * Describes one coin transaction as Gson reads it from JSON, with each property bound to its key
 * by SerializedName.
 */
package com.quatatra.app.data.model.bump_ads

import com.google.gson.annotations.SerializedName

/**
 * The bumpedAd property reads the "bumpedUpAd" key and is nullable, so Gson leaves it null when
 * that key is absent or null.
 */
data class UsedCoinResult(
    @SerializedName("id")
    var id: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("changes")
    var changes: Int,
    @SerializedName("reason")
    var reason: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("userTopUpAmount")
    var userTopUpAmount: Int,
    @SerializedName("gst")
    var gst: Int,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("bumpedUpAd")
    var bumpedAd: BumpedAd?
)
