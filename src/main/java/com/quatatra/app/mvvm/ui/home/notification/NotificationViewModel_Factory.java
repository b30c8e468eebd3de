package com.quatatra.app.mvvm.ui.home.notification;

import com.quatatra.app.mvvm.data.repository.ActivitiesRepository;

import javax.inject.Provider;

/**
 * Builds NotificationViewModel from a composite-disposable provider and an ActivitiesRepository
 * provider, reading both on every get().
 */
public final class NotificationViewModel_Factory implements Provider<NotificationViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivitiesRepository> repositoryProvider;

  public NotificationViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
                                       Provider<ActivitiesRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ActivitiesRepository> repositoryProvider) {
    return new NotificationViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static NotificationViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      ActivitiesRepository repository) {
    return new NotificationViewModel(compositeDisposable, repository);
  }
}
