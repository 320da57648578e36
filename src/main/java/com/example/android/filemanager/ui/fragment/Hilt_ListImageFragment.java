/*
 * Base class for ListImageFragment that runs Hilt member injection: inject() casts the component
 * from generatedComponent() to the ListImageFragment injector and hands it this instance as a
 * ListImageFragment.
 */
package com.example.android.filemanager.ui.fragment;

import com.example.android.filemanager.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ListImageFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ListImageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; the flag makes later calls no-ops.
    if (!injected) {
      injected = true;
      ((ListImageFragment_GeneratedInjector) this.generatedComponent()).injectListImageFragment(UnsafeCasts.<ListImageFragment>unsafeCast(this));
    }
  }
}
