/*
 * Forwards each FileApp stack to handleStackChange. The same Stack instance reaches the fragment,
 * not a copy.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp

import java.util.Stack

class StackChangeObserver(
    private val fragment: DetailsFolderFragment
) : (Stack<FileApp>) -> Unit {
    override fun invoke(stack: Stack<FileApp>) {
        fragment.handleStackChange(stack = stack)
    }
}
