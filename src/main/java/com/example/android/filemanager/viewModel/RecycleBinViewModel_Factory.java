/*
 * Builds RecycleBinViewModel instances. get() pulls a Repository from the stored provider on each
 * call and passes it to newInstance, so each call yields a new ViewModel. create() and the public
 * constructor produce equivalent factories.
 */
package com.example.android.filemanager.viewModel;

import com.example.android.filemanager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecycleBinViewModel_Factory implements Factory<RecycleBinViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RecycleBinViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecycleBinViewModel get() {
    // The provider is resolved here rather than in the constructor, so the Repository lookup waits
    // until a ViewModel is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static RecycleBinViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new RecycleBinViewModel_Factory(repositoryProvider);
  }

  public static RecycleBinViewModel newInstance(Repository repository) {
    return new RecycleBinViewModel(repository);
  }
}
