/*
 * Supplies the PreviewAnalyticViewModel key string through one shared Factory; get delegates to
 * the static provide, which passes the value from KeyModule.provide through a non-null check.
 */
package com.example.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one InstanceHolder object; the factory has no fields, so a single instance
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviewAnalyticViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewAnalyticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
