/*
 * Creates AppViewModel objects from two providers: get resolves a Context and a Repository and
 * passes them to newInstance, which calls the constructor with them in that order.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import com.example.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public AppViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppViewModel get() {
    // Both providers are queried on every call and a new view model is constructed each time; a
    // failure in either get propagates before construction starts.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static AppViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    return new AppViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static AppViewModel newInstance(Context context, Repository repository) {
    return new AppViewModel(context, repository);
  }
}
