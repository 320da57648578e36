/*
 * Creates DocumentViewModel objects on demand by resolving a Context from the stored provider in
 * get and passing it to newInstance, which calls the constructor.
 */
package com.example.android.filemanager.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<Context> contextProvider;

  public DocumentViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentViewModel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; nothing is resolved until get runs.
   */
  public static DocumentViewModel_Factory create(Provider<Context> contextProvider) {
    return new DocumentViewModel_Factory(contextProvider);
  }

  public static DocumentViewModel newInstance(Context context) {
    return new DocumentViewModel(context);
  }
}
