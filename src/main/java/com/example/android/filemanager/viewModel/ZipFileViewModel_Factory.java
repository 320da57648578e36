/*
 * Produces ZipFileViewModel objects. Each get() call fetches a Context from contextProvider and
 * passes it to newInstance, which always constructs a new ViewModel; create() wraps a provider in
 * a new factory.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipFileViewModel_Factory implements Factory<ZipFileViewModel> {
  private final Provider<Context> contextProvider;

  public ZipFileViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZipFileViewModel get() {
    // The Context is resolved at call time rather than being stored, so the factory holds only the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static ZipFileViewModel_Factory create(Provider<Context> contextProvider) {
    return new ZipFileViewModel_Factory(contextProvider);
  }

  public static ZipFileViewModel newInstance(Context context) {
    return new ZipFileViewModel(context);
  }
}
