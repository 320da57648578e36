/*
 * Creates PreviewAnalyticViewModel objects from a single Repository provider: get resolves the
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.example.android.filemanager.viewModel;

import com.example.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAnalyticViewModel_Factory implements Factory<PreviewAnalyticViewModel> {
  /**
   * Only a Repository is injected; newInstance takes no Context.
   */
  private final Provider<Repository> mainRepositoryProvider;

  public PreviewAnalyticViewModel_Factory(Provider<Repository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public PreviewAnalyticViewModel get() {
    // A new view model is built on every call.
    return newInstance(mainRepositoryProvider.get());
  }

  public static PreviewAnalyticViewModel_Factory create(
      Provider<Repository> mainRepositoryProvider) {
    return new PreviewAnalyticViewModel_Factory(mainRepositoryProvider);
  }

  public static PreviewAnalyticViewModel newInstance(Repository mainRepository) {
    return new PreviewAnalyticViewModel(mainRepository);
  }
}
