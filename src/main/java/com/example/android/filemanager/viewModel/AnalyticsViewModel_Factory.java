/*
 * Creates AnalyticsViewModel objects on demand: get resolves a Context from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  /**
   * Holding the provider rather than a Context defers resolving it until each get call.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsViewModel_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsViewModel_Factory(contextProvider);
  }

  public static AnalyticsViewModel newInstance(Context context) {
    return new AnalyticsViewModel(context);
  }
}
