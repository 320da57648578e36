/*
 * A Hilt entry point installed in the fragment component. Its one method lets that component
 * inject the dependencies of a CleaningFragment instance.
 */
package com.example.android.filemanager.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CleaningFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CleaningFragment_GeneratedInjector {
  void injectCleaningFragment(CleaningFragment cleaningFragment);
}
