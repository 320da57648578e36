/*
 * Tells Hilt how to build the one Repository the whole app shares. Being @Singleton in
 * SingletonComponent, it is created from the application context on the first request, and every
 * later injection gets that same instance.
 */
package com.example.android.filemanager.di;

import android.content.Context;

import com.example.android.filemanager.data.repository.Repository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * The application-wide bindings: one Repository over the app's settings and database.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ApplicationModule {
  /**
   * The module has only a static provider, so no instance is ever needed.
   */
  private ApplicationModule() {
  }

  @Provides
  @Singleton
  public static Repository provideRepository(@ApplicationContext Context context) {
    return new Repository(context);
  }
}
