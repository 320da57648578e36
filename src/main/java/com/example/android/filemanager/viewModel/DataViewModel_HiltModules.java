/*
 * Registers DataViewModel with Hilt's view model lookup: KeyModule adds its fully qualified class
 * name to the key set and BindsModule binds the injected DataViewModel into a ViewModel map under
 * that name.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataViewModel_HiltModules {
  private DataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.android.filemanager.viewModel.DataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only re-exposes the injected DataViewModel as a ViewModel, so DataViewModel itself
     * must have a binding in the graph.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.DataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DataViewModel vm);
  }
}
