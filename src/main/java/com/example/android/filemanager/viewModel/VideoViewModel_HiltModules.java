/*
 * Lists VideoViewModel in Hilt's ViewModel map. KeyModule adds the class name to the key set, and
 * BindsModule binds the injected VideoViewModel to the same string key. A mismatch between the two
 * literals breaks the lookup by name.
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

public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The fully qualified class name, which must match the @StringKey below.
      return "com.example.android.filemanager.viewModel.VideoViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.VideoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel viewModel);
  }
}
