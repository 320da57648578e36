/*
 * Exposes the HistoryFileViewModel key string as a Factory: create hands out one shared instance,
 * and get delegates to provide, which null-checks the result of KeyModule.provide.
 */
package com.example.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create is first called, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
