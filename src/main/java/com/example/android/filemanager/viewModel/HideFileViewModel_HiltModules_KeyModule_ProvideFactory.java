/*
 * Supplies the HideFileViewModel key string via a shared Factory instance; get and the static
 * provide both return the value from KeyModule.provide after rejecting null.
 */
package com.example.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HideFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HideFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HideFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder: the JVM builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final HideFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HideFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
