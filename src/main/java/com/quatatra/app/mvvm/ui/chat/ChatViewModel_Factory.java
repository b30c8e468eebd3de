/*
 * Builds ChatViewModel instances from four stored suppliers. get calls each supplier once and
 * passes the results to newInstance, which calls the ChatViewModel constructor in the same
 * parameter order. create is a static alias for the constructor, and newInstance also lets callers
 * build the view model from ready values.
 */
package com.quatatra.app.mvvm.ui.chat;

import app.repository.AdRepository;
import app.repository.MessageRepository;
import app.repository.FeedbackRepository;
import app.repository.AppPreferences;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Provider {
  /**
   * Supplies the io.reactivex.disposables.CompositeDisposable value that becomes the view model's first constructor argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public ChatViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider, Provider<AppPreferences> localRepositoryProvider, Provider<MessageRepository> repositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  /**
   * Builds a new ChatViewModel on every call and keeps no reference to it, so any sharing is up to
   * the caller.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(compositeDisposableProvider.get(), feedbackRepositoryProvider.get(), localRepositoryProvider.get(), repositoryProvider.get(), adRepositoryProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider, Provider<AppPreferences> localRepositoryProvider, Provider<MessageRepository> repositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new ChatViewModel_Factory(compositeDisposableProvider, feedbackRepositoryProvider, localRepositoryProvider, repositoryProvider, adRepositoryProvider);
  }

  /**
   * Parameter order mirrors ChatViewModel's constructor, and no argument is checked here.
   */
  public static ChatViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
      FeedbackRepository feedbackRepository, AppPreferences localRepository, MessageRepository repository, AdRepository adRepository) {
    return new ChatViewModel(compositeDisposable, feedbackRepository, localRepository, repository, adRepository);
  }
}
