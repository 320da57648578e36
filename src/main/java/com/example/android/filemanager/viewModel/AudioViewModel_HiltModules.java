/*
 * Registers AudioViewModel for Hilt view model injection: KeyModule contributes the class name to
 * the key set and BindsModule maps that same name to the injected instance, typed as ViewModel.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AudioViewModel_HiltModules {
  /**
   * Private constructor keeps this grouping class from being instantiated.
   */
  private AudioViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey in BindsModule.
      return "com.example.android.filemanager.viewModel.AudioViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.AudioViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AudioViewModel vm);
  }
}
