/*
 * Keeps one count of regular files under external storage for the whole process and counts again
 * whenever the media store reports a change. start registers an observer on the external files URI
 * once per ContentResolver and then runs a scan. The observer sets stateMediaStore to Loading,
 * scans again, and sets it to Success once the new count is published. Collectors see both flows
 * read-only, while the private MutableStateFlows are written from the IO scope.
 */
package com.example.android.filemanager.ui.fragment

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Environment
import android.provider.MediaStore
import com.example.android.filemanager.data.model.liveData.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The shared storage as the screens follow it: the scan of its files (Success holds the number
 * of files) and the changes the media store reports.
 */
object Media {
    /**
     * Scans run on IO threads, and the supervisor job stops one failing scan from cancelling the
     * shared scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var resolver: ContentResolver? = null
    /**
     * Because the Handler is null, onChange arrives on a binder thread rather than the main
     * thread; MutableStateFlow accepts value writes from any thread.
     */
    private val observer = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            _stateMediaStore.value = State.Loading()
            scan { _stateMediaStore.value = State.Success(Unit) }
        }
    }

    private val _stateScanFileStorage = MutableStateFlow<State<Int>>(State.Default())
    val stateScanFileStorage: StateFlow<State<Int>> = _stateScanFileStorage

    private val _stateMediaStore = MutableStateFlow<State<Unit>>(State.Default())
    val stateMediaStore: StateFlow<State<Unit>> = _stateMediaStore

    /** Scans the storage now, and again with a reload whenever the media store changes. */
    fun start(context: Context) {
        val contentResolver = context.applicationContext.contentResolver
        // The check is by identity, so a second start with the same application resolver does not
        // register the observer again, and one change causes only one rescan.
        if (resolver !== contentResolver) {
            resolver = contentResolver
            contentResolver.registerContentObserver(MediaStore.Files.getContentUri("external"), true, observer)
        }
        scan {}
    }

    private fun scan(done: () -> Unit) {
        // Loading is set at once, before the launch, so collectors see it even when the walk
        // finishes quickly.
        _stateScanFileStorage.value = State.Loading()
        scope.launch {
            val root = Environment.getExternalStorageDirectory()
            _stateScanFileStorage.value = try {
                // Only regular files are counted; directories are walked but not counted. For
                // example, a root holding a.jpg and DCIM/b.jpg gives Success(2).
                State.Success(root.walkTopDown().count { it.isFile })
            } catch (e: SecurityException) {
                State.Error(e.message)
            }
            // done runs after the result is published, so stateMediaStore becomes Success only
            // once the new count is in place.
            done()
        }
    }
}
