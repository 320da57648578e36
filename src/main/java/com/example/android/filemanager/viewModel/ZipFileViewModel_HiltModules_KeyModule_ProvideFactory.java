/*
 * Exposes the ZipFileViewModel key from KeyModule as a Factory<String>. create() returns one
 * lazily built shared instance, and get() delegates to the static provide().
 */
package com.example.android.filemanager.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZipFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZipFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is first touched here, so the instance is created on demand and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZipFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ZipFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZipFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
