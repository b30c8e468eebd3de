/*
 * Constructs NotificationViewModel by passing a CompositeDisposable and an ActivityRepository to
 * its constructor, in that order. create wraps two providers for repeated use, while newInstance
 * takes values that are already resolved.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import app.repository.ActivityRepository;

import javax.inject.Provider;

/**
 * Builds NotificationViewModel from a composite-disposable provider and an ActivityRepository
 * provider, reading both on every get().
 */
public final class NotificationViewModel_Factory implements Provider<NotificationViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivityRepository> repositoryProvider;

  public NotificationViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
                                       Provider<ActivityRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Whether two view models share a CompositeDisposable or a repository depends only on what
    // these providers return.
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityRepository> repositoryProvider) {
    return new NotificationViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  /**
   * Constructs directly with no provider lookups; the argument order must match
   * NotificationViewModel's constructor.
   */
  public static NotificationViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      ActivityRepository repository) {
    return new NotificationViewModel(compositeDisposable, repository);
  }
}
