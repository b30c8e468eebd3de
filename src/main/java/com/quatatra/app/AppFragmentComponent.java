package com.quatatra.app;

import com.quatatra.app.ui_kotlin.view.fragment.BaseFragmentInjector;

import feed.FeedFragmentInjector;

import app.lantafen.FragmentInjector;

import viewprofile.ViewProfileFragmentComponent;

/**
 * Fragment-level component type: every injectable fragment's injector interface has to be listed
 * here, or that fragment cannot be injected.
 */
public abstract class AppFragmentComponent
    implements com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingFragmentInjector, carlisting.CarListingFragmentInjector, com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeFragmentInjector, com.quatatra.app.mvvm.ui.car.v3.search.CarSearchFragmentComponent, com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragmentComponent, FeedFragmentInjector, com.quatatra.app.mvvm.ui.home.HomeFragmentComponent, hometab.HomeTabFragmentInjector, hometab.HomeCategoryFragmentInjector, hometab.HomeListFragmentInjector, homemenu.HomeMenuFragmentInjector, com.quatatra.app.mvvm.ui.home.notification.NotificationFragmentComponent, aboutseller.AboutSellerAdFragmentComponent, adlisting.AdListingFragmentComponent, adlisting.FollowingUserAdFragmentComponent, app.obvovan.ObvoVanFragmentComponent, FragmentInjector, ViewProfileFragmentComponent, app.home.soldout.SoldOutAdFragmentComponent, favourite.FavouriteFragmentComponent, com.quatatra.app.mvvm.ui.property.home.LanvoTraComponent, com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingFragmentInjector, com.quatatra.app.mvvm.ui.search.SearchFragmentInjector, com.quatatra.app.ui.fragment.AdListFragmentInjector, com.quatatra.app.ui.fragment.AdUserListFragmentInjector, BaseFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
