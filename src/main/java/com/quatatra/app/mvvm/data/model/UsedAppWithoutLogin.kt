/*
 * Maps the JSON keys android and minVersionAndroid onto a flag and a version number.
 */
package com.quatatra.app.mvvm.data.model

import com.google.gson.annotations.SerializedName

data class UsedAppWithoutLogin(
    @field:SerializedName("android")
    var android: Boolean,
    @field:SerializedName("minVersionAndroid")
    var minVersionAndroid: Int
)
