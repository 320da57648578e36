/*
 * Hilt entry point installed in the activity component. Hilt_DropboxActivity casts its component
 * to this type, and one call then fills DropboxActivity's injected fields from that component.
 */
package com.example.android.filemanager.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = DropboxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DropboxActivity_GeneratedInjector {
  void injectDropboxActivity(DropboxActivity dropboxActivity);
}
