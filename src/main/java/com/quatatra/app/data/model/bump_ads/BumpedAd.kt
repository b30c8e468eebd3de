package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.ImageTypeList
import com.google.gson.annotations.SerializedName

/**
 * Each @SerializedName string matches its property name. All four fields are non-null, so every BumpedAd has
 * an id, both titles and an image list.
 */
data class BumpedAd(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title : String,
    @SerializedName("titleUnicode")
    var titleUnicode : String,
    @SerializedName("images")
    var images : List<ImageTypeList>,
)
