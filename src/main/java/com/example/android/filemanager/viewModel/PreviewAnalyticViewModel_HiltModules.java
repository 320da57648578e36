/*
 * Registers PreviewAnalyticViewModel with Hilt's view model lookup: KeyModule adds its fully
 * qualified class name to the key set and BindsModule maps the same name to the injected instance
 * as a ViewModel.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewAnalyticViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private PreviewAnalyticViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, including the package prefix.
      return "com.example.android.filemanager.viewModel.PreviewAnalyticViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.PreviewAnalyticViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewAnalyticViewModel vm);
  }
}
