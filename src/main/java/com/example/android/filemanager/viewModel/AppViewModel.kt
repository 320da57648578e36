/*
 * Loads the user's installed apps once, on an IO coroutine started in init. It posts loading, then
 * either success or error, through a state LiveData.
 */
package com.example.android.filemanager.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.AppInstalled
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.extention.getUserApps
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The apps the user installed (system apps and this one left out), by name, loaded as the view model starts. */
@HiltViewModel
class AppViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: Repository
) : BaseViewModel() {
    var listAppLiveData = MutableStateLiveData<ArrayList<AppInstalled>>()

    init {
        // Loading is posted before the coroutine starts, so observers see it first.
        listAppLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pm = context.packageManager
                // Apps without a source path are dropped, because the size is read from that file.
                // Lowercased names give a case-insensitive order, so "camera" comes before "Maps".
                val apps = context.getUserApps().filter { it.sourceDir != null }
                    .map { AppInstalled(it.loadLabel(pm).toString(), it.packageName, it.sourceDir, File(it.sourceDir).length()) }
                    .sortedBy { it.name.lowercase() }
                listAppLiveData.postSuccess(ArrayList(apps))
            } catch (e: Exception) {
                // Any exception, for example while loading a label, becomes an error state
                // carrying its message, which may be null.
                listAppLiveData.postError(e.message)
            }
        }
    }
}
