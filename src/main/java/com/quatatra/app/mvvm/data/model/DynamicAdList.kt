/*
 * Bundles a titled, described list of ads with a layout type, optional ad type and preview count.
 */
package com.quatatra.app.mvvm.data.model

import com.quatatra.app.data.model.AdModel

data class DynamicAdList(
    var title: String, var description: String,
    var adList: List<AdModel>,
    var layoutType: Int,
    var adType: String?,
    var previewCount: Int
)
