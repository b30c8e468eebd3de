/*
 * Builds an InboxViewModel from a io.reactivex.disposables.CompositeDisposable and a MessageRepository. create stores the two suppliers,
 * and get() pulls one value from each and hands them to newInstance, which calls the constructor.
 * Each get() call therefore yields a separate view model.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import app.repository.MessageRepository;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Provider<InboxViewModel> {
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final javax.inject.Provider<MessageRepository> repositoryProvider;

  public InboxViewModel_Factory(javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<MessageRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static InboxViewModel_Factory create(
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<MessageRepository> repositoryProvider) {
    return new InboxViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  /**
   * Usable without suppliers when both values are already available.
   */
  public static InboxViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      MessageRepository repository) {
    return new InboxViewModel(compositeDisposable, repository);
  }
}
