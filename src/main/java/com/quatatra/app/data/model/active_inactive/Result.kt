/*
 * The Parcelable "result" payload of AdCount, which contains the list of per-category counts.
 */
package com.quatatra.app.data.model.active_inactive

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Result(
    @SerializedName("count")
    var count: List<Count>
) : Parcelable
