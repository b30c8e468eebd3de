/*
 * Pairs one ad count with one ad listing into an AdListing, serving as the zip function for
 * AdListViewModelV2.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

final class AdListingCombiner<T1, T2, R> implements BiFunction<AdCount, AdListModel, AdListing> {
    /**
     * Holds no state, so this single instance serves every zip.
     */
    public static final AdListingCombiner INSTANCE = new AdListingCombiner<>();

    AdListingCombiner() {
    }

    @Override
    public final AdListing apply(AdCount adCount, AdListModel adList) {
        // A null argument throws here, and RxJava surfaces that as an error of the zipped stream.
        Intrinsics.checkNotNullParameter(adCount, "adCount");
        Intrinsics.checkNotNullParameter(adList, "adList");
        return new AdListing(adCount, adList);
    }
}
