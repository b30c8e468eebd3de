/*
 * Builds ChooseCityViewModel instances from three held providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. Every get call asks each
 * provider again and returns a new view model.
 */
package com.quatatra.app.mvvm.ui.choose_city;

import com.quatatra.app.mvvm.data.repository.CommonRepository;
import app.repository.AppPreferences;

import javax.inject.Provider;

public final class ChooseCityViewModel_Factory implements Provider {
  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Keeps the providers unread until get runs. The argument order is localRepository,
   * commonRepository, then compositeDisposable.
   */
  public ChooseCityViewModel_Factory(Provider<AppPreferences> localRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChooseCityViewModel get() {
    return newInstance(localRepositoryProvider.get(), commonRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ChooseCityViewModel_Factory create(
      Provider<AppPreferences> localRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new ChooseCityViewModel_Factory(localRepositoryProvider, commonRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Can be called directly with ready values, skipping the providers entirely.
   */
  public static ChooseCityViewModel newInstance(AppPreferences localRepository,
      CommonRepository commonRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new ChooseCityViewModel(localRepository, commonRepository, compositeDisposable);
  }
}
