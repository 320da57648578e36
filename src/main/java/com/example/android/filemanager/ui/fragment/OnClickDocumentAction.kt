/*
 * Adds a new DocumentFragment through MainActivity on each invoke; the activity must be a non-null
 * MainActivity or the cast throws.
 */
package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.example.android.filemanager.ui.activities.MainActivity

// Action when click on document
class OnClickDocumentAction(private val activity: FragmentActivity?) : () -> Unit {
    override fun invoke() {
        val documentFragment = DocumentFragment.onSetupView()
        (activity as MainActivity).addFragment(documentFragment)
    }
}
