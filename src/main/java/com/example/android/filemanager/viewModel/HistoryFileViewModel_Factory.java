/*
 * Creates HistoryFileViewModel objects from two providers: get resolves a Context and a Repository
 * and forwards them to newInstance, which passes them to the constructor in that order.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import com.example.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFileViewModel_Factory implements Factory<HistoryFileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public HistoryFileViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryFileViewModel get() {
    // Context is resolved before Repository, and a new view model is built on every call.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static HistoryFileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    return new HistoryFileViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Static route for callers that already hold both dependencies, bypassing the providers.
   */
  public static HistoryFileViewModel newInstance(Context context, Repository repository) {
    return new HistoryFileViewModel(context, repository);
  }
}
