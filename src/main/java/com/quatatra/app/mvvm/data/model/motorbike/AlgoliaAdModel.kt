/*
 * Holds one mutable set of ad search criteria (category ids, query text, city, price range,
 * motorbike and clothing attributes) and has no logic of its own.
 */
package com.quatatra.app.mvvm.data.model.motorbike

import com.quatatra.app.data.model.RegionsModel

data class AlgoliaAdModel (
    var categoryId:Int,
    var subCategoryId:Int,
    var searchQuery:String?,
    var cityModel:RegionsModel.RegionModel.CityModel?,
    var minPrice: Long,
    var maxPrice : Long,
    var isPreLoved:Int,
    var motorbikeBrandId : String?,
    var motorbikeModelId : String?,
    var motorbikeYear : Int,
    var fashionType:String?,
    var clotheSize:String?,
    var shoeSize:Float
)
