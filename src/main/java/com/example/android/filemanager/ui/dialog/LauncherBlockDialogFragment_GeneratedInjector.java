/*
 * A Hilt entry point installed in FragmentComponent. The base class casts the fragment component
 * to it and calls its one method to fill LauncherBlockDialogFragment's @Inject members.
 */
package com.example.android.filemanager.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = LauncherBlockDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LauncherBlockDialogFragment_GeneratedInjector {
  void injectLauncherBlockDialogFragment(LauncherBlockDialogFragment launcherBlockDialogFragment);
}
