/*
 * The entry point installed in FragmentComponent through which ListAppBlockDialogFragment is
 * injected. Hilt_ListAppBlockDialogFragment.inject casts the component to it once per instance.
 */
package com.example.android.filemanager.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ListAppBlockDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListAppBlockDialogFragment_GeneratedInjector {
  void injectListAppBlockDialogFragment(ListAppBlockDialogFragment listAppBlockDialogFragment);
}
