/*
 * Hilt entry point in the fragment component; its single method injects the members of a
 * ListImageFragment, which OriginatingElement names as the class it belongs to.
 */
package com.example.android.filemanager.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListImageFragment_GeneratedInjector {
  void injectListImageFragment(ListImageFragment listImageFragment);
}
