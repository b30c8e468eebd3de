/*
 * Holds a response whose "result" array Gson reads into a list of top-up history entries.
 */
package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.BaseModel

import com.google.gson.annotations.SerializedName

data class TopUpHistoryResultModel(
    @SerializedName("result")
    var result: List<TopUpHistoryResult>
) : BaseModel()
