package com.quatatra.app.mvvm.ui.ad_insert;

import com.quatatra.app.mvvm.data.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds an AdInsertViewModel from five providers, each asked for a fresh value on
 * every get().
 */
public final class AdInsertViewModel_Factory implements Factory<AdInsertViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public AdInsertViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call resolves all five providers again, so scoping of the returned objects depends on how
   * the providers were bound.
   */
  @Override
  public AdInsertViewModel get() {
    // Arguments are passed in the same order as the AdInsertViewModel constructor; reordering the
    // providers would mismatch same-typed slots only if types changed.
    return newInstance(localRepositoryProvider.get(), configurationRepositoryProvider.get(), adRepositoryProvider.get(), commonRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point used by generated wiring; it just wraps the providers without resolving
   * them.
   */
  public static AdInsertViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new AdInsertViewModel_Factory(localRepositoryProvider, configurationRepositoryProvider, adRepositoryProvider, commonRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers.
   */
  public static AdInsertViewModel newInstance(LocalRepository localRepository,
      ConfigurationRepository configurationRepository, AdRepository adRepository,
      CommonRepository commonRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new AdInsertViewModel(localRepository, configurationRepository, adRepository, commonRepository, compositeDisposable);
  }
}
