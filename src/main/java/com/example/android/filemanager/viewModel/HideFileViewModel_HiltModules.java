/*
 * Registers HideFileViewModel with Hilt's view model lookup: KeyModule contributes its class name
 * to the key set and BindsModule binds the injected instance into a ViewModel map under the same
 * string.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HideFileViewModel_HiltModules {
  private HideFileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds; a mismatch leaves the key set and the map entry naming
      // different classes.
      return "com.example.android.filemanager.viewModel.HideFileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.HideFileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HideFileViewModel vm);
  }
}
