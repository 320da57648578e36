/*
 * Creates MainViewModel objects from a Context provider and a Repository provider: get resolves
 * both and passes them to newInstance, which calls the constructor with the Context first.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import com.example.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> mainRepositoryProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<Repository> mainRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves both dependencies afresh and constructs a new view model; if either
    // provider throws, no view model is created.
    return newInstance(contextProvider.get(), mainRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Repository> mainRepositoryProvider) {
    return new MainViewModel_Factory(contextProvider, mainRepositoryProvider);
  }

  public static MainViewModel newInstance(Context context, Repository mainRepository) {
    return new MainViewModel(context, mainRepository);
  }
}
