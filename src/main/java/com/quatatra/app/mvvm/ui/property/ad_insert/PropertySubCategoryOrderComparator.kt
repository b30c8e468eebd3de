/*
 * Sorts property sub-categories by ascending order value using compareValues, where a null value
 * sorts before any non-null one.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import com.quatatra.app.mvvm.data.model.property.PropertySubCategory

import java.util.Comparator

class PropertySubCategoryOrderComparator : Comparator<PropertySubCategory> {
    override fun compare(first: PropertySubCategory, second: PropertySubCategory): Int {
        return compareValues(first.order, second.order)
    }
}
