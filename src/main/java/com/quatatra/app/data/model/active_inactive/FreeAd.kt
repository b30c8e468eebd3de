/*
 * Holds the free ad count for a single category.
 */
package com.quatatra.app.data.model.active_inactive

data class FreeAd(
    var categoryId: Int, var freeAdCount: Int
)
