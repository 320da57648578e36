/*
 * Keeps the browser's path as a stack of folders. Each push or pop publishes the stack and reloads
 * the top folder's listing on an IO coroutine. The Stack object itself is published, not a copy,
 * so observers hold the same instance that later changes.
 */
package com.example.android.filemanager.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.Folder
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.extention.convertToFileApp
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The folder browser's state: the stack of folders opened from its root, and the top one's files. */
class DetailsFolderViewModel(private val repository: Repository) : BaseViewModel() {
    private val stack = Stack<FileApp>()
    val stackLiveData = MutableLiveData<Stack<FileApp>>()
    val allFileLiveData = MutableStateLiveData<Folder>()

    /** Opens [folder] over the current one; the one already on top is only reloaded. */
    fun addFolderToStack(folder: FileApp) {
        // Folders are compared by path, so opening the folder already on top does not stack it
        // twice.
        if (stack.isEmpty() || stack.peek().path != folder.path) stack.push(folder)
        onStackChange()
    }

    /** Goes back to the folder at [index] of the stack; false when there is none below the top. */
    fun backToFolder(index: Int): Boolean {
        // Valid indexes run from 0 to size − 2. With three folders, index 0 pops two and leaves
        // the root. Index 2, which is the top, or any index on an empty stack returns false.
        if (index !in 0 until stack.size - 1) return false
        while (stack.size > index + 1) stack.pop()
        onStackChange()
        return true
    }

    private fun onStackChange() {
        // The value is set directly, so stack changes have to come from the main thread.
        stackLiveData.value = stack
        getAllFileFromFolder(stack.peek().path)
    }

    /** The files and folders in [path], hidden ones left out, each flagged when it is a favourite. */
    fun getAllFileFromFolder(path: String) {
        allFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val dir = File(path)
            // favorites is a list, so each file's membership test scans it.
            val favorites = repository.getFavorites().map { it.path }
            // listFiles gives null for a missing or unreadable folder, which then shows as an
            // empty listing.
            val files = dir.listFiles().orEmpty().filterNot { it.name.startsWith(".") }
                .mapNotNull { it.convertToFileApp()?.apply { favorite = this.path in favorites } }
            allFileLiveData.postSuccess(Folder(name = dir.name, path = path, listFile = ArrayList(files)))
        }
    }
}
