/*
 * One per-category count entry, read by Gson from the JSON keys "categoryId" and "count".
 */
package com.quatatra.app.data.model.active_inactive

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Count(
    @SerializedName("categoryId")
    var categoryId: Int,
    @SerializedName("count")
    var count: Int
) : Parcelable
