package com.quatatra.app.data.model.bump_ads

import com.quatatra.app.data.model.ImageTypeList
import o9.c_2

/**
 * Each c_2 string matches its property name. All four fields are non-null, so every BumpedAd has
 * an id, both titles and an image list.
 */
data class BumpedAd(
    @c_2("id")
    var id: String,
    @c_2("title")
    var title : String,
    @c_2("titleUnicode")
    var titleUnicode : String,
    @c_2("images")
    var images : List<ImageTypeList>,
)
