/*
 * Registers ZipFileViewModel for Hilt's ViewModel lookup. KeyModule puts its class name into the
 * key set, and BindsModule binds the injected ZipFileViewModel into the map under that same name,
 * so the two literals must stay identical.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZipFileViewModel_HiltModules {
  private ZipFileViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Fully qualified class name; this literal and the map key must be updated together.
      return "com.example.android.filemanager.viewModel.ZipFileViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.ZipFileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ZipFileViewModel viewModel);
  }
}
