package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.mvvm.data.repository.InAppMessageRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import h.a.a;

/**
 * Builds an InAppMessageViewModel from three providers, calling each of them once per get().
 */
public final class InAppMessageViewModel_Factory implements a<InAppMessageViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<UserRepository> userRepositoryProvider;

  private final a<InAppMessageRepository> inAppMessageRepositoryProvider;

  public InAppMessageViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<UserRepository> userRepositoryProvider,
      a<InAppMessageRepository> inAppMessageRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
  }

  @Override
  public InAppMessageViewModel get() {
    // Argument order follows newInstance: disposable container, then user repository, then in-app
    // message repository.
    return newInstance(compositeDisposableProvider.get(), userRepositoryProvider.get(), inAppMessageRepositoryProvider.get());
  }

  public static InAppMessageViewModel_Factory create(
      a<g.a.q.a> compositeDisposableProvider,
      a<UserRepository> userRepositoryProvider,
      a<InAppMessageRepository> inAppMessageRepositoryProvider) {
    return new InAppMessageViewModel_Factory(compositeDisposableProvider, userRepositoryProvider, inAppMessageRepositoryProvider);
  }

  /**
   * Plain constructor call shared by get() and by callers that already have the dependencies.
   */
  public static InAppMessageViewModel newInstance(g.a.q.a compositeDisposable,
      UserRepository userRepository, InAppMessageRepository inAppMessageRepository) {
    return new InAppMessageViewModel(compositeDisposable, userRepository, inAppMessageRepository);
  }
}
