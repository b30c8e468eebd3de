/*
 * Abstract type that gathers Hilt's fragment component together with many per-screen fragment
 * injector and component interfaces, plus the entry point for default fragment ViewModel
 * factories. It declares no members of its own, so one object of a concrete subclass can be used
 * through any of the listed interfaces. Adding a fragment injector means adding its interface to
 * this implements list.
 */
package com.quatatra.app;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragmentInjector;

public abstract class AppFragmentComponent
    implements com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingFragmentInjector, com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeFragmentInjector, com.quatatra.app.mvvm.ui.car.v3.search.CarSearchFragmentComponent, com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragmentComponent, com.quatatra.app.mvvm.ui.home.HomeFragmentComponent, com.quatatra.app.mvvm.ui.home.notification.NotificationFragmentComponent, com.quatatra.app.mvvm.ui.car.v3.favorite.CarFavouriteFragment_GeneratedInjector, com.quatatra.app.mvvm.ui.property.favorite.PropertyFavouriteFragment_GeneratedInjector, com.quatatra.app.mvvm.ui.property.home.PropertyHomeComponent, com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingFragmentInjector, com.quatatra.app.ui.fragment.AdListFragmentInjector, com.quatatra.app.ui.fragment.AdUserListFragmentInjector, BaseFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
