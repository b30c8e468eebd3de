/*
 * Wraps a list of per-category free ad counts.
 */
package com.quatatra.app.data.model.active_inactive

data class LocalFreeAd(
    var freeAd: @JvmSuppressWildcards List<FreeAd>
)
