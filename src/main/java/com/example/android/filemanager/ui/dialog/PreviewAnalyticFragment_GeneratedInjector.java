/*
 * The entry point installed in FragmentComponent. Hilt_PreviewAnalyticFragment.inject casts the
 * fragment component to it and passes the fragment in to have its @Inject members filled.
 */
package com.example.android.filemanager.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PreviewAnalyticFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewAnalyticFragment_GeneratedInjector {
  void injectPreviewAnalyticFragment(PreviewAnalyticFragment previewAnalyticFragment);
}
