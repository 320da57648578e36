/*
 * Creates VideoViewModel from a Context. get() asks contextProvider for a Context on every call
 * and hands it to newInstance, which constructs a new ViewModel each time.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Context> contextProvider;

  public VideoViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoViewModel get() {
    // The Context is fetched per call, so each ViewModel holds whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Context> contextProvider) {
    return new VideoViewModel_Factory(contextProvider);
  }

  public static VideoViewModel newInstance(Context context) {
    return new VideoViewModel(context);
  }
}
