/*
 * Registers HistoryFileViewModel with Hilt's view model lookup: KeyModule adds its fully qualified
 * name to the key set and BindsModule maps that name to the injected instance as a ViewModel.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryFileViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private HistoryFileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep in step with the StringKey below.
      return "com.example.android.filemanager.viewModel.HistoryFileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.HistoryFileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryFileViewModel vm);
  }
}
