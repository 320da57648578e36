/*
 * Base class for CleaningFragment that runs Hilt member injection: inject() casts the component
 * from generatedComponent() to the CleaningFragment injector and passes this instance, cast to
 * CleaningFragment.
 */
package com.example.android.filemanager.ui.fragment;

import com.example.android.filemanager.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CleaningFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CleaningFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The injected flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((CleaningFragment_GeneratedInjector) this.generatedComponent()).injectCleaningFragment(UnsafeCasts.<CleaningFragment>unsafeCast(this));
    }
  }
}
