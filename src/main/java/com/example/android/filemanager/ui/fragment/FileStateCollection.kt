/*
 * Collects the file-state flow, passing the dialog and the shared mutable progress counter to the
 * collector.
 */
package com.example.android.filemanager.ui.fragment

import android.app.Dialog

import kotlin.jvm.internal.Ref

suspend fun DetailsFolderFragment.collectFileState(
    dialog: Dialog,
    currentProgress: Ref.IntRef
) {
    mainViewModel.fileStateFlow.collect(DetailsFolderFileStateCollector(this, dialog, currentProgress))
}
