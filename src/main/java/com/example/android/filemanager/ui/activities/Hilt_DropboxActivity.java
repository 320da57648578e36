/*
 * Base class of DropboxActivity that runs field injection at most once per instance. inject casts
 * the activity's component to DropboxActivity_GeneratedInjector and hands it this activity.
 */
package com.example.android.filemanager.ui.activities;

import com.example.android.filemanager.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_DropboxActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DropboxActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns every call to inject after the first into a no-op.
    if (!injected) {
      injected = true;
      ((DropboxActivity_GeneratedInjector) this.generatedComponent()).injectDropboxActivity(UnsafeCasts.<DropboxActivity>unsafeCast(this));
    }
  }
}
