package com.quatatra.app.mvvm.ui.home.notification;

import com.quatatra.app.mvvm.data.repository.ActivitiesRepository;

import h.a.a;

/**
 * Builds NotificationViewModel from a composite-disposable provider and an ActivitiesRepository
 * provider, reading both on every get().
 */
public final class NotificationViewModel_Factory implements a<NotificationViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<ActivitiesRepository> repositoryProvider;

  public NotificationViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
                                       a<ActivitiesRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<ActivitiesRepository> repositoryProvider) {
    return new NotificationViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  public static NotificationViewModel newInstance(g.a.q.a compositeDisposable,
      ActivitiesRepository repository) {
    return new NotificationViewModel(compositeDisposable, repository);
  }
}
