/*
 * A Dagger MembersInjector that puts six child adapters into a RecyclerViewAdapter, each from its
 * own provider. Most field names differ from the provider names: the promo adapter becomes
 * followingUsersAdsRecyclerViewAdapter, the home listing adapter becomes proAdListingAdapter, and
 * the category list adapter becomes interestedCategoryViewAdapter. Each step is a plain field
 * assignment.
 */
package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.mvvm.ui.car.v3.home_listing.HomeListingAdapter;
import com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeProSellerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(value={"rawtypes"})
public final class RecyclerViewAdapter_MembersInjector implements MembersInjector<RecyclerViewAdapter> {
  // Its HomeAdsAdapter goes to followingUsersAdsRecyclerViewAdapter through injectPromoAdapter.
  private final Provider<HomeAdsAdapter> promoAdapterProvider;

  // Its HomeListingAdapter goes to proAdListingAdapter.
  private final Provider<HomeListingAdapter> homeListingAdapterProvider;

  // Its CategoryListAdapter goes to interestedCategoryViewAdapter.
  private final Provider<CategoryListAdapter> categoryListAdapterProvider;

  private final Provider<CarHomeProSellerListAdapter> listingAdapterProvider;

  // Its VirtualCategoryPagerAdapter goes to virtualCategoryPagerAdapter.
  private final Provider<VirtualCategoryPagerAdapter> virtualCategoryAdapterProvider;

  // Its CategoryAdapter goes to categoriesRecyclerViewAdapter; that adapter's click subject is
  // then reached through this field.
  private final Provider<CategoryAdapter> categoryAdapterProvider;

  public RecyclerViewAdapter_MembersInjector(Provider<HomeAdsAdapter> promoAdapterProvider,
      Provider<HomeListingAdapter> homeListingAdapterProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<CarHomeProSellerListAdapter> listingAdapterProvider,
      Provider<VirtualCategoryPagerAdapter> virtualCategoryAdapterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider) {
    this.promoAdapterProvider = promoAdapterProvider;
    this.homeListingAdapterProvider = homeListingAdapterProvider;
    this.categoryListAdapterProvider = categoryListAdapterProvider;
    this.listingAdapterProvider = listingAdapterProvider;
    this.virtualCategoryAdapterProvider = virtualCategoryAdapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
  }

  // Writes categoriesRecyclerViewAdapter; it needs a field reachable from this package.
  public static void injectCategoryAdapter(RecyclerViewAdapter instance,
      CategoryAdapter categoryAdapter) {
    instance.categoriesRecyclerViewAdapter = categoryAdapter;
  }

  public static void injectPromoAdapter(RecyclerViewAdapter instance,
      HomeAdsAdapter promoAdapter) {
    instance.followingUsersAdsRecyclerViewAdapter = promoAdapter;
  }

  public static void injectCategoryListAdapter(RecyclerViewAdapter instance,
      CategoryListAdapter categoryListAdapter) {
    instance.interestedCategoryViewAdapter = categoryListAdapter;
  }

  // Despite its name, injectHomeListingAdapter writes proAdListingAdapter.
  public static void injectHomeListingAdapter(RecyclerViewAdapter instance,
      HomeListingAdapter homeListingAdapter) {
    instance.proAdListingAdapter = homeListingAdapter;
  }

  public static void injectListingAdapter(RecyclerViewAdapter instance,
      CarHomeProSellerListAdapter listingAdapter) {
    // CarHomeProSellerListAdapter goes into proSellerAdapter.
    instance.proSellerAdapter = listingAdapter;
  }

  public static void injectVirtualCategoryAdapter(RecyclerViewAdapter instance,
      VirtualCategoryPagerAdapter virtualCategoryAdapter) {
    instance.virtualCategoryPagerAdapter = virtualCategoryAdapter;
  }

  // Each provider is asked once per call. The fields are only assigned, so the order of these six
  // steps makes no difference.
  @Override
  public void injectMembers(RecyclerViewAdapter instance) {
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectPromoAdapter(instance, promoAdapterProvider.get());
    injectCategoryListAdapter(instance, categoryListAdapterProvider.get());
    injectHomeListingAdapter(instance, homeListingAdapterProvider.get());
    injectListingAdapter(instance, listingAdapterProvider.get());
    injectVirtualCategoryAdapter(instance, virtualCategoryAdapterProvider.get());
  }
}
