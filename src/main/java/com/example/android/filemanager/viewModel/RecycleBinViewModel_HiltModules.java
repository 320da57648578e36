/*
 * Makes RecycleBinViewModel reachable by class name in Hilt's ViewModel map. KeyModule contributes
 * the name to the key set, and BindsModule binds the injected RecycleBinViewModel under the
 * identical string key, so the two literals have to stay in step.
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

public final class RecycleBinViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are used.
   */
  private RecycleBinViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule, character for character.
      return "com.example.android.filemanager.viewModel.RecycleBinViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.RecycleBinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecycleBinViewModel viewModel);
  }
}
