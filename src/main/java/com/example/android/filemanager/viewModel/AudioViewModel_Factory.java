/*
 * Creates AudioViewModel objects: get asks the Context provider for a Context and hands it to
 * newInstance, which constructs the view model.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  private final Provider<Context> contextProvider;

  public AudioViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static AudioViewModel_Factory create(Provider<Context> contextProvider) {
    return new AudioViewModel_Factory(contextProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a Context.
   */
  public static AudioViewModel newInstance(Context context) {
    return new AudioViewModel(context);
  }
}
