/*
 * Ties DocumentViewModel into Hilt's view model lookup: KeyModule puts the class name into the key
 * set, and BindsModule enters the injected view model into a ViewModel map keyed by the same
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

public final class DocumentViewModel_HiltModules {
  private DocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Renaming the class means updating this string and the StringKey below together.
      return "com.example.android.filemanager.viewModel.DocumentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.android.filemanager.viewModel.DocumentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentViewModel vm);
  }
}
