/*
 * Builds an InboxViewModel from a g.a.q.a and a ChatRepository. create stores the two suppliers,
 * and get() pulls one value from each and hands them to newInstance, which calls the constructor.
 * Each get() call therefore yields a separate view model.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import com.quatatra.app.mvvm.data.repository.ChatRepository;

import h.a.a;

public final class InboxViewModel_Factory implements a<InboxViewModel> {
  private final h.a.a<g.a.q.a> compositeDisposableProvider;

  private final h.a.a<ChatRepository> repositoryProvider;

  public InboxViewModel_Factory(h.a.a<g.a.q.a> compositeDisposableProvider,
      h.a.a<ChatRepository> repositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxViewModel get() {
    return newInstance(compositeDisposableProvider.get(), repositoryProvider.get());
  }

  public static InboxViewModel_Factory create(
      h.a.a<g.a.q.a> compositeDisposableProvider,
      h.a.a<ChatRepository> repositoryProvider) {
    return new InboxViewModel_Factory(compositeDisposableProvider, repositoryProvider);
  }

  /**
   * Usable without suppliers when both values are already available.
   */
  public static InboxViewModel newInstance(g.a.q.a compositeDisposable,
      ChatRepository repository) {
    return new InboxViewModel(compositeDisposable, repository);
  }
}
