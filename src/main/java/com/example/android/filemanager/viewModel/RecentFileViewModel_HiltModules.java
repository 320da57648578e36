/*
 * Registers RecentFileViewModel for Hilt's ViewModel lookup through two modules. KeyModule adds
 * the class name to the key set, and BindsModule maps that same name to the injected instance.
 * Both strings must match exactly, or a lookup by that name finds no map entry.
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

public final class RecentFileViewModel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated from outside; it only groups the nested
   * modules.
   */
  private RecentFileViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Fully qualified class name; moving or renaming the ViewModel requires updating this
      // literal and the map key together.
      return "com.example.android.filemanager.viewModel.RecentFileViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.RecentFileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentFileViewModel viewModel);
  }
}
