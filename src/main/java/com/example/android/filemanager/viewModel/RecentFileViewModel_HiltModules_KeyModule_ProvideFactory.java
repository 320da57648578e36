/*
 * Exposes KeyModule.provide() as a Factory<String>. create() returns one shared instance, and
 * get() delegates to the static provide(), which rejects a null key.
 */
package com.example.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads on first access, so the single factory is built lazily and exactly once
    // under JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RecentFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecentFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
