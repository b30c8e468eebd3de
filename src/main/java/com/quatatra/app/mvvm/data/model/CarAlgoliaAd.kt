package com.quatatra.app.mvvm.data.model

import com.quatatra.app.data.model.RegionsModel

/**
 * The car listing's search filter values, the car counterpart of motorbike.AlgoliaAdModel: -1
 * means no category or sub-category, 0 or less no price bound or year, and isPreLoved is 0 for
 * new, 1 for used, anything else for either.
 */
data class CarAlgoliaAd(
    var categoryId: Int,
    var subCategoryId: Int,
    var search: String?,
    var cityModel: RegionsModel.RegionModel.CityModel?,
    var minPrice: Long,
    var maxPrice: Long,
    var carBrand: String?,
    var carModel: String?,
    var carProductionYear: Int,
    var isPreLoved: Int,
    var carType: String?
)
