/*
 * Creates RecentFileViewModel objects: get resolves a Context from the stored provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentFileViewModel_Factory implements Factory<RecentFileViewModel> {
  private final Provider<Context> contextProvider;

  public RecentFileViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentFileViewModel get() {
    // The Context is looked up on each call, and each call yields a new view model.
    return newInstance(contextProvider.get());
  }

  public static RecentFileViewModel_Factory create(Provider<Context> contextProvider) {
    return new RecentFileViewModel_Factory(contextProvider);
  }

  public static RecentFileViewModel newInstance(Context context) {
    return new RecentFileViewModel(context);
  }
}
