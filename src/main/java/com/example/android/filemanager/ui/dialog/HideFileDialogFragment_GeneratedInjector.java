/*
 * Declares the entry point through which the fragment component injects HideFileDialogFragment;
 * installing it in FragmentComponent makes that component implement this method.
 */
package com.example.android.filemanager.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = HideFileDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HideFileDialogFragment_GeneratedInjector {
  void injectHideFileDialogFragment(HideFileDialogFragment hideFileDialogFragment);
}
