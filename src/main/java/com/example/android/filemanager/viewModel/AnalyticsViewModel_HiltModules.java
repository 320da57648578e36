/*
 * Registers AnalyticsViewModel with Hilt's view model lookup: KeyModule adds its class name to the
 * key set, and BindsModule enters the injected instance into a ViewModel map under the same name.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnalyticsViewModel_HiltModules {
  private AnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, otherwise the key set and the
      // map name different classes.
      return "com.example.android.filemanager.viewModel.AnalyticsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.AnalyticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnalyticsViewModel vm);
  }
}
