/*
 * Creates HideFileViewModel objects from a Repository provider only; get resolves the repository
 * and passes it to newInstance, which calls the constructor.
 */
package com.example.android.filemanager.viewModel;

import com.example.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideFileViewModel_Factory implements Factory<HideFileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public HideFileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideFileViewModel get() {
    // The repository is fetched on each call, and each call constructs a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static HideFileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new HideFileViewModel_Factory(repositoryProvider);
  }

  public static HideFileViewModel newInstance(Repository repository) {
    return new HideFileViewModel(repository);
  }
}
