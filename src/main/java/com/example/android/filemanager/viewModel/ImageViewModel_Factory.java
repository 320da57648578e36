/*
 * Creates ImageViewModel objects: get takes a Context from the stored provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  /**
   * Held as a provider so a Context is resolved per get call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ImageViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static ImageViewModel_Factory create(Provider<Context> contextProvider) {
    return new ImageViewModel_Factory(contextProvider);
  }

  public static ImageViewModel newInstance(Context context) {
    return new ImageViewModel(context);
  }
}
