/*
 * Holds the data behind a car ad listing screen. The constructor starts three loads: categories
 * from a request held by preferences or from the catalog repository, car configuration from
 * preferences or the config repository, and cached ad ids into ids. searchListingAds turns a
 * CarAlgoliaAd filter into a ListingAdsRequest, and the two transaction-status methods query
 * BumpRepository. Each outcome is wrapped in a Resource and set on a MutableLiveData that a getter
 * exposes read-only. Subscriptions go into compositeDisposable, which onCleared clears; searches
 * are the exception and go into the container the caller passes.
 */
package com.quatatra.app.mvvm.ui.car;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.algolia.search.saas.Index;
import com.google.gson.Gson;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.bump_ads.TransactionStatus;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.car_model.CarType;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.data.model.Car;
import com.quatatra.app.mvvm.data.model.CarAlgoliaAd;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.repository.AdRepository;
import app.repository.AppPreferences;
import app.repository.BumpRepository;
import app.repository.CatalogRepository;
import app.repository.ConfigRepository;
import app.repository.SortIndexResolver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CarAdListingViewModel extends ViewModel {
  private final MutableLiveData<AlgoliaAdsModel> algoliaAds;

  private final LiveData<AlgoliaAdsModel> algoliaAdsResult;

  /**
   * Supplies the current sort index name, which searchListingAds maps to a sort order.
   */
  private final SortIndexResolver filterRepository;

  private CatalogRepository commonRepository;

  private ConfigRepository configurationRepository;

  private AppPreferences localRepository;

  private final BumpRepository bumpAdRepository;

  private final MutableLiveData<Resource<TransactionStatus>> transactionStatus;

  private final LiveData<Resource<TransactionStatus>> transactionStatusResult;

  private MutableLiveData<Resource<CarConfigModel>> carConfig;

  private final LiveData<Resource<CarConfigModel>> carConfigResult;

  private AdRepository adRepository;

  private MutableLiveData<Resource<ListingAdsModel>> listingAds;

  private final LiveData<Resource<ListingAdsModel>> listingAdsResult;

  private MutableLiveData<Resource<CategoriesModel.CategoryModel[]>> categories;

  private final LiveData<Resource<CategoriesModel.CategoryModel[]>> categoriesResult;

  private final MutableLiveData<Resource<List<TransactionStatus>>> transactionStatuses;

  private final LiveData<Resource<List<TransactionStatus>>> transactionStatusesResult;

  private final Gson gson;

  private final CompositeDisposable compositeDisposable;

  private final Index index;

  private final Index ascendingIndex;

  private final Index descendingIndex;

  /**
   * Ad ids read from preferences by loadCachedIds and passed into every listing request;
   * onCachedIdsLoaded is the only place that changes the list.
   */
  private ArrayList<String> ids;

  /**
   * Rejects any null dependency before storing it, then starts the loads. Each result stays in its
   * LiveData, so an observer that attaches later still receives the latest value.
   */
  public CarAdListingViewModel(Index index, Index ascendingIndex, Index descendingIndex,
      SortIndexResolver filterRepository, Gson gson, CatalogRepository commonRepository,
      ConfigRepository configurationRepository, AppPreferences localRepository,
      BumpRepository bumpAdRepository, AdRepository adRepository) {
    Intrinsics.checkNotNullParameter(index, "index");
    Intrinsics.checkNotNullParameter(ascendingIndex, "ascendingIndex");
    Intrinsics.checkNotNullParameter(descendingIndex, "descendingIndex");
    Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
    Intrinsics.checkNotNullParameter(localRepository, "localRepository");
    Intrinsics.checkNotNullParameter(bumpAdRepository, "bumpAdRepository");
    Intrinsics.checkNotNullParameter(adRepository, "adRepository");
    this.index = index;
    this.ascendingIndex = ascendingIndex;
    this.descendingIndex = descendingIndex;
    this.filterRepository = filterRepository;
    this.gson = gson;
    this.commonRepository = commonRepository;
    this.configurationRepository = configurationRepository;
    this.localRepository = localRepository;
    this.bumpAdRepository = bumpAdRepository;
    this.adRepository = adRepository;
    this.categories = new MutableLiveData<>();
    this.categoriesResult = categories;
    this.algoliaAds = new MutableLiveData<>();
    this.algoliaAdsResult = algoliaAds;
    this.carConfig = new MutableLiveData<>();
    this.carConfigResult = carConfig;
    this.listingAds = new MutableLiveData<>();
    this.listingAdsResult = listingAds;
    this.transactionStatus = new MutableLiveData<>();
    this.transactionStatusResult = transactionStatus;
    this.transactionStatuses = new MutableLiveData<>();
    this.transactionStatusesResult = transactionStatuses;
    this.compositeDisposable = new CompositeDisposable();
    this.ids = new ArrayList<>();

    // The loads run independently: a car config held in preferences is set synchronously here,
    // while the others report when their source emits.
    loadCategories();
    loadCarConfig();
    loadCachedIds();
  }

  private static final void onTransactionStatusesCombined(CarAdListingViewModel viewModel,
      List result) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    // Unwraps the zip output built by toList. result holds one element, the array of statuses in
    // the same order as the ids given to checkTransactionStatuses. For ids [a, b], result is
    // [[statusA, statusB]], result.get(0) is that array, and the published list is [statusA,
    // statusB].
    Object first = result.get(0);

    Intrinsics.checkNotNullExpressionValue(first, "result[0]");

    List statuses = kotlin.collections.ArraysKt.asList((Object[]) first);

    viewModel.transactionStatuses.setValue(Resource.Companion.success(statuses));
  }

  /**
   * Builds a ListingAdsRequest from the filter in adModel and sets the outcome on listingAds.
   * Every unset filter becomes null in the request instead of an empty list or zero. The
   * subscription goes into the compositeDisposable argument, which shadows the field, so onCleared
   * here does not dispose it. userId and sessionToken are passed on unchecked and may be null.
   */
  public final void searchListingAds(CarAlgoliaAd adModel, String sessionToken, String userId,
      CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(adModel, "adModel");

    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");

    ArrayList<Integer> categoryIds = new ArrayList<>();
    // -1 marks no category. categoryId 7 gives [7], while -1 gives an empty list, which is later
    // sent as null.
    if (adModel.getCategoryId() != -1) categoryIds.add(adModel.getCategoryId());

    ArrayList<Integer> subCategoryIds = new ArrayList<>();
    if (adModel.getSubCategoryId() != -1) subCategoryIds.add(adModel.getSubCategoryId());

    ArrayList<Integer> cityIds = new ArrayList<>();
    RegionsModel.RegionModel.CityModel cityModel = adModel.getCityModel();
    // Integer.valueOf never returns null, so this test passes exactly when a city model is
    // present.
    if ((cityModel == null ? null : Integer.valueOf(cityModel.getCityId())) != null)  {
      RegionsModel.RegionModel.CityModel selectedCity = adModel.getCityModel();

      Intrinsics.checkNotNull(selectedCity);

      cityIds.add(selectedCity.getCityId());
    }

    ArrayList<Integer> regionIds = new ArrayList<>();
    RegionsModel.RegionModel.CityModel regionCityModel = adModel.getCityModel();
    // Region ids come from the same city model, so a selected city supplies both its city id and
    // its region id; with no city, neither filter is set.
    if ((regionCityModel == null ? null : Integer.valueOf(regionCityModel.getRegionId())) != null)  {
      RegionsModel.RegionModel.CityModel selectedRegionCity = adModel.getCityModel();

      Intrinsics.checkNotNull(selectedRegionCity);

      regionIds.add(selectedRegionCity.getRegionId());
    }

    ArrayList<String> carBrands = new ArrayList<>();
    if (adModel.getCarBrand() != null)  {
      String carBrand = adModel.getCarBrand();

      Intrinsics.checkNotNull(carBrand);

      carBrands.add(carBrand);
    }

    ArrayList<String> carModels = new ArrayList<>();
    if (adModel.getCarModel() != null)  {
      String carModel = adModel.getCarModel();

      Intrinsics.checkNotNull(carModel);

      carModels.add(carModel);
    }

    ArrayList<Integer> productionYears = new ArrayList<>();
    // Only positive years filter; 0 or a negative year leaves the list empty.
    if (adModel.getCarProductionYear() > 0)  productionYears.add(adModel.getCarProductionYear());

    ArrayList<String> carTypes = new ArrayList<>();
    CharSequence carTypeText = adModel.getCarType();

    boolean carTypeEmpty;

    if (carTypeText != null && carTypeText.length() != 0)  carTypeEmpty = false; else  carTypeEmpty = true;

    if (!carTypeEmpty)  {
      String carType = adModel.getCarType();

      // A null or empty type was already skipped. The commercial value adds "commercial", the
      // private value adds "private", and any other non-empty value adds nothing, so no type
      // filter is sent.
      if (Intrinsics.areEqual(carType, CarType.COMMERCIAL_CAR.getValue())) {
        carTypes.add("commercial");
      } else if (Intrinsics.areEqual(carType, CarType.PRIVATE_CAR.getValue())) {
        carTypes.add("private");
      }
    }

    ListingAdsRequest request;

    ArrayList<String> brands;

    // Each empty list becomes null, so the Car part carries only the filters actually chosen.
    if (carBrands.isEmpty()) brands = null; else brands = carBrands;

    ArrayList<String> types;

    if (carTypes.isEmpty()) types = null; else types = carTypes;

    ArrayList<String> models;

    if (carModels.isEmpty())  models = null; else models = carModels;

    ArrayList<Integer> years;

    if (productionYears.isEmpty())  years = null; else years = productionYears;

    // Car takes seven arguments here, and the second, fourth and sixth are always null.
    Car car = new Car(brands, null, types, null, models, null, years);

    Boolean preLoved;

    // 0 gives false and 1 gives true. Any other value, for example -1, gives null, so the request
    // sets no pre-loved filter.
    if (adModel.isPreLoved()==0)  {
      preLoved = Boolean.FALSE;
    } else if (adModel.isPreLoved()==1)  {
      preLoved = Boolean.TRUE;
    } else {
      preLoved = null;
    }

    String sortIndexName = this.filterRepository.getSortIndexName();

    String sort;

    // Intrinsics.areEqual compares with equals and accepts null, so a null or unknown index name
    // falls through to NEWEST.
    if (Intrinsics.areEqual(sortIndexName, Conts.ALGOLIA_PRICE_ASC_INDEX)) sort = Conts.SortBy.HIGHEST_PRICE;

    else if (Intrinsics.areEqual(sortIndexName, "adsPriceDesc")) sort = Conts.SortBy.LOWEST_PRICE;

    else sort = Conts.SortBy.NEWEST;

    // A price of 0 or less means no bound: minPrice 0 gives null and minPrice 5000 gives 5000.
    // maxPrice below follows the same rule.
    Long minPrice = adModel.getMinPrice() > 0L ? Long.valueOf(adModel.getMinPrice()) : null;

    // Only ACTIVE ads are requested. ids is passed as it stands, so a search made before
    // onCachedIdsLoaded runs carries whatever ids have been loaded so far, possibly none.
    request = new ListingAdsRequest(userId, kotlin.collections.CollectionsKt.listOf(Conts.AdStatus.ACTIVE), categoryIds.isEmpty() ? null : categoryIds, subCategoryIds.isEmpty() ? null : subCategoryIds, null, this.ids, cityIds.isEmpty() ? null : cityIds, regionIds.isEmpty() ? null : regionIds, null, car, null, adModel.getMaxPrice() > 0L ? Long.valueOf(adModel.getMaxPrice()) : null, minPrice, preLoved, null, adModel.getSearch(), sort, null);

    CarAdListingViewModel this_1 = this;

    // subscribeOn still moves the request onto the I/O scheduler even though it follows observeOn.
    // observeOn delivers the result on the main thread, where setValue must run.
    compositeDisposable.add(this_1.adRepository.getListingAds(request, sessionToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(it -> onListingAdsLoaded(this_1, it), it -> onListingAdsError(this_1, it)));
  }

  private static final void onListingAdsLoaded(CarAdListingViewModel viewModel,
      ListingAdsModel it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    viewModel.listingAds.setValue(Resource.Companion.success(it));
  }

  private static final void onListingAdsError(CarAdListingViewModel viewModel, Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    MutableLiveData<Resource<ListingAdsModel>> mutableLiveData = viewModel.listingAds;

    Resource.Companion companion = Resource.Companion;

    // Throws if the error is null, so listingAds never holds an error Resource without a cause.
    Intrinsics.checkNotNullExpressionValue(it, "error");

    mutableLiveData.setValue(companion.error(it));
  }

  /**
   * Appends the ids from the preferences request to ids; a null Single means nothing is loaded. No
   * scheduler is set, so the callback runs on whichever thread the Single emits on. Errors are
   * dropped, which leaves ids unchanged.
   */
  public final void loadCachedIds() {
    Single idsSource = this.localRepository.getStringArrayRequest();

    if (idsSource != null)  this.compositeDisposable.add(idsSource.subscribe((Consumer<String[]>) it -> onCachedIdsLoaded(this, it),
        (Consumer<Throwable>) it -> { }));
  }

  private static final void onCachedIdsLoaded(CarAdListingViewModel viewModel, String[] it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    // addAll appends and nothing here clears ids, so each completed load adds its entries after
    // those already held; a null array adds nothing.
    if (it != null)  kotlin.collections.CollectionsKt.addAll(viewModel.ids, it);
  }

  /**
   * A config held in preferences is published at once as success and the config repository is not
   * called. Only when no config is held is it fetched on I/O and delivered on the main thread.
   */
  public final void loadCarConfig() {
    CarConfigModel carConfigModel = this.localRepository.getCarConfigModel();

    if (carConfigModel != null)  {
      this.carConfig.setValue(Resource.Companion.success(carConfigModel));
    } else  {
      CarAdListingViewModel this_1 = this;

      this_1.compositeDisposable.add(this_1.configurationRepository.getCarConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onCarConfigLoaded(this_1, it), it -> onCarConfigError(this_1, it)));
    }
  }

  private static final void onCarConfigLoaded(CarAdListingViewModel viewModel,
      CarConfigModel it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    viewModel.carConfig.setValue(Resource.Companion.success(it));
  }

  private static final void onCarConfigError(CarAdListingViewModel viewModel, Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    MutableLiveData<Resource<CarConfigModel>> mutableLiveData = viewModel.carConfig;

    Resource.Companion companion = Resource.Companion;

    Intrinsics.checkNotNullExpressionValue(it, "error");

    mutableLiveData.setValue(companion.error(it));
  }

  /**
   * Both branches publish to categories. The cached request already yields the array, while the
   * catalog repository returns a CategoriesModel that onCategoriesModelLoaded unwraps. The cached
   * Single is subscribed with no scheduler, so it reports on the thread it emits on.
   */
  public final void loadCategories() {
    Single data = this.localRepository.getCategoriesRequest();

    if (data != null)  {
      CarAdListingViewModel this_1 = this;

      this_1.compositeDisposable.add(data.subscribe((Consumer<CategoriesModel.CategoryModel[]>) it -> onCategoriesLoaded(this_1, it),
          (Consumer<Throwable>) it -> onCategoriesError(this_1, it)));
    } else  {
      CarAdListingViewModel this_2 = this;

      this_2.compositeDisposable.add(this_2.commonRepository.getCategories().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(it -> onCategoriesModelLoaded(this_2, it), it -> onCategoriesModelError(this_2, it)));
    }
  }

  private static final void onCategoriesLoaded(CarAdListingViewModel viewModel,
      CategoriesModel.CategoryModel[] data) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    viewModel.categories.setValue(Resource.Companion.success(data));
  }

  private static final void onCategoriesError(CarAdListingViewModel viewModel, Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    MutableLiveData<Resource<CategoriesModel.CategoryModel[]>> mutableLiveData = viewModel.categories;

    Resource.Companion companion = Resource.Companion;

    Intrinsics.checkNotNullExpressionValue(it, "error");

    mutableLiveData.setValue(companion.error(it));
  }

  private static final void onCategoriesModelLoaded(CarAdListingViewModel viewModel,
      CategoriesModel it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    // A null model is still reported as success, carrying a null array.
    viewModel.categories.setValue(Resource.Companion.success(it==null?null:it.getCategoryModels()));
  }

  private static final void onCategoriesModelError(CarAdListingViewModel viewModel, Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    MutableLiveData<Resource<CategoriesModel.CategoryModel[]>> mutableLiveData = viewModel.categories;

    Resource.Companion companion = Resource.Companion;

    Intrinsics.checkNotNullExpressionValue(it, "error");

    mutableLiveData.setValue(companion.error(it));
  }

  @Override
  protected void onCleared() {
    // Disposes the loads and transaction checks started by this class; listing searches are held
    // in the caller's container and are not affected.
    compositeDisposable.clear();

    super.onCleared();
  }

  /**
   * Checks every id in parallel on I/O and publishes all statuses together. If any single check
   * fails, the zip fails and the whole batch is reported as one error with no partial results.
   */
  public final void checkTransactionStatuses(List<String> transactionIds) {
    Intrinsics.checkNotNullParameter(transactionIds, "transactionIds");

    ArrayList<Single<?>> obs = new ArrayList<>();

    for (String transactionId:transactionIds) {

      Single<TransactionStatus> transactionStatusObservable = this.bumpAdRepository.checkTransactionStatus(transactionId).subscribeOn(Schedulers.io());

      Intrinsics.checkNotNullExpressionValue(transactionStatusObservable, "bumpAdRepository.checkTr…scribeOn(Schedulers.io())");

      obs.add(transactionStatusObservable);
    }

    CarAdListingViewModel this_1 = this;

    // The zip emits once, after every source has emitted. An empty id list starts no zip and
    // reports an empty success instead.
    if (obs.isEmpty()) {
      this_1.transactionStatuses.setValue(Resource.Companion.success(new ArrayList<TransactionStatus>()));
      return;
    }
    this_1.compositeDisposable.add(Single.zip(obs, it -> toList(it)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List>)
        it -> onTransactionStatusesCombined(this_1, it), (Consumer<Throwable>) it -> onTransactionStatusesError(this_1, it)));
  }

  private static final List toList(Object[] args) {
    Intrinsics.checkNotNullParameter(args, "args");

    // Wraps the array in a one-element list so the zip result can be typed as a List;
    // onTransactionStatusesCombined takes element 0 back out.
    return java.util.Collections.singletonList(args);
  }

  private static final void onTransactionStatusesError(CarAdListingViewModel viewModel,
      Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    MutableLiveData<Resource<List<TransactionStatus>>> mutableLiveData = viewModel.transactionStatuses;

    Resource.Companion companion = Resource.Companion;

    Intrinsics.checkNotNullExpressionValue(it, "error");

    mutableLiveData.setValue(companion.error(it));
  }

  /**
   * Checks one transaction and publishes it on transactionStatus, separate from the batch result.
   * A null id does nothing, so the LiveData keeps its previous value.
   */
  public final void checkTransactionStatus(String transactionId) {
    if (transactionId != null)  {
      CarAdListingViewModel this_1 = this;

      this_1.compositeDisposable.add(this_1.bumpAdRepository.checkTransactionStatus(transactionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onTransactionStatusLoaded(this_1, it), it -> onTransactionStatusError(this_1, it)));
    }
  }

  private static final void onTransactionStatusLoaded(CarAdListingViewModel viewModel,
      TransactionStatus it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    viewModel.transactionStatus.setValue(Resource.Companion.success(it));
  }

  private static final void onTransactionStatusError(CarAdListingViewModel viewModel,
      Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    MutableLiveData<Resource<TransactionStatus>> mutableLiveData = viewModel.transactionStatus;

    Resource.Companion companion = Resource.Companion;

    Intrinsics.checkNotNullExpressionValue(it, "error");

    mutableLiveData.setValue(companion.error(it));
  }

  /**
   * Each getter returns the same object as its MutableLiveData, typed read-only.
   */
  public final LiveData<AlgoliaAdsModel> getAlgoliaAdsResult() {
    return this.algoliaAdsResult;
  }

  public final LiveData<Resource<CarConfigModel>> getCarConfigResult() {
    return this.carConfigResult;
  }

  public final LiveData<Resource<ListingAdsModel>> getListingAdsResult() {
    return this.listingAdsResult;
  }

  public final LiveData<Resource<CategoriesModel.CategoryModel[]>> getCategoriesResult() {
    return this.categoriesResult;
  }

  public final LiveData<Resource<List<TransactionStatus>>> getTransactionStatusesResult() {
    return this.transactionStatusesResult;
  }

  public final LiveData<Resource<TransactionStatus>> getTransactionStatusResult() {
    return this.transactionStatusResult;
  }
}
