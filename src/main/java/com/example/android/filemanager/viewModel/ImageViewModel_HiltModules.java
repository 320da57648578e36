/*
 * Registers ImageViewModel for Hilt view model injection: KeyModule adds the class name to the key
 * set and BindsModule puts the injected instance into a ViewModel map under that name.
 */
package com.example.android.filemanager.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageViewModel_HiltModules {
  private ImageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.android.filemanager.viewModel.ImageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only re-exposes ImageViewModel as its ViewModel supertype; it constructs nothing
     * itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.ImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageViewModel vm);
  }
}
