/*
 * Wraps one coin transaction, read from the response's "result" key, which may be null.
 */
package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.BaseModel

import com.google.gson.annotations.SerializedName

data class TransactionStatus(
    @SerializedName("result")
    var result: UsedCoinResult?
) : BaseModel()
