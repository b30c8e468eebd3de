/*
 * Holds a response whose "result" array Gson reads into a list of UsedCoinResult transactions.
 */
package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.BaseModel

import com.google.gson.annotations.SerializedName

data class UsedCoinResultModel(
    @SerializedName("result")
    var result: List<UsedCoinResult>
) : BaseModel()
