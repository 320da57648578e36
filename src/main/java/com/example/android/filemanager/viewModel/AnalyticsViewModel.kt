/*
 * Gathers storage statistics, a size-sorted file list and a list of duplicate files, each
 * published through its own MutableStateLiveData. Each public method first posts a loading state
 * and then does its file-system work in a viewModelScope coroutine on Dispatchers.IO, so the work
 * is cancelled when the ViewModel is cleared. Each method ends by posting success. Only
 * getAnalytics catches exceptions and posts an error. The three methods are independent and share
 * nothing beyond the injected application context.
 */
package com.example.android.filemanager.viewModel

import android.content.Context
import android.os.Environment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.android.filemanager.data.model.entity.Analytics
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import com.example.android.filemanager.extention.convertToFileApp
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.FileHelper
import com.example.android.filemanager.utils.customView.fileDup.DuplicateFinder
import com.example.android.filemanager.utils.customView.fileDup.FileFinder

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class AnalyticsViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    ViewModel() {
    var listFileLiveData = MutableStateLiveData<List<FileApp>>()
    var listDuplicateFileLiveData = MutableStateLiveData<List<FileApp>>()

    var analyticsLiveData = MutableStateLiveData<Analytics>()

    fun getAnalytics() {
        analyticsLiveData.postLoading()
        // The per-category sizes are computed one after another. An exception from any of them, or
        // from the storage totals, skips postSuccess and becomes an error state.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val image = FileHelper.calculateImage(context = context)
                val video = FileHelper.calculateVideo(context = context)
                val music = FileHelper.calculateMusic(context = context)
                val app = FileHelper.calculateApp(context = context)
                val other = FileHelper.calculateOthers(context = context)
                val usedStorage = FileHelper.getUsedStorage()
                val totalStorage = FileHelper.getTotalStorage()
                analyticsLiveData.postSuccess(
                    Analytics(
                        image, video, music, app, other, usedStorage, totalStorage
                    )
                )


            } catch (e: Exception) {
                // e.message can be null, so the error state may carry no text.
                analyticsLiveData.postError(e.message)
            }
        }
    }

    // Lists files of the system and external storage, largest first
    fun getListFile() {
        listFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val rootFiles = mutableListOf<File>()
            // Both directory walks append into the same rootFiles list, so files from the system
            // directory come first until the list is sorted.
            FileHelper.getFileList(Environment.getRootDirectory(), rootFiles)
            FileHelper.getFileList(Environment.getExternalStorageDirectory(), rootFiles)
            // With zero or one file, the order cannot change, so sorting is skipped. File.length()
            // returns 0 for a file that no longer exists, which puts such files last.
            if (rootFiles.size > 1) rootFiles.sortByDescending { file -> file.length() }
            // Entries whose conversion yields null are dropped rather than failing the whole list.
            val listFile = rootFiles.map { it.convertToFileApp() }.filterNotNull()
            listFileLiveData.postSuccess(listFile)
        }
    }

    // Finds duplicate files on external storage
    fun getDuplicateFile() {
        listDuplicateFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val fileFinder = FileFinder()
            val start = System.currentTimeMillis()
            // Passes Constants.MIN_BYTE as the size argument. The walk fills fileFinder.files,
            // which findDuplicates reads next, so this call must finish first.
            fileFinder.findFiles(Environment.getExternalStorageDirectory(), Constants.MIN_BYTE)
            Timber.d("Alexq findFileDup: time = ${System.currentTimeMillis() - start}")
            val duplicateFinder = DuplicateFinder()
            // Only the files collected by the walk above are compared. Duplicates that fail
            // conversion to FileApp are removed by filterNotNull.
            val duplicates = duplicateFinder.findDuplicates(fileFinder.files)
            val result = duplicates.map {
                it.convertToFileApp()
            }.filterNotNull()
            listDuplicateFileLiveData.postSuccess(result)
        }
    }

}
