/*
 * Parcelable holder that groups an ad count response, a listing model and a details model, any of
 * which may be null.
 */
package com.quatatra.app.data.model.active_inactive

import com.quatatra.app.data.model.AdDetailsModel
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.mvvm.data.model.ListingAdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdListing(
    var adCount: AdCount?, var adListModel: ListingAdsModel?, var adDetailsModel: AdDetailsModel?
): BaseModelKT()
