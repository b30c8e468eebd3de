/*
 * Gson-mapped and Parcelable response wrapper holding a status code, a message, and per-category
 * counts under "result".
 */
package com.quatatra.app.data.model.active_inactive

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdCount(
    @SerializedName("status")
    var status: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: Result
) : Parcelable
