/*
 * Videos reach the UI only through listVideoLiveData, which getVideo passes to queryMedia together
 * with the external video collection URI. This class starts no load on its own.
 */
package com.example.android.filemanager.viewModel

import android.content.Context
import android.provider.MediaStore
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.MutableStateLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The videos of the shared storage, newest first, as the media store lists them. */
@HiltViewModel
class VideoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    /**
     * This is a var, so reassigning it would leave existing observers on the old instance.
     */
    var listVideoLiveData = MutableStateLiveData<ArrayList<FileApp>>()

    fun getVideo() = queryMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, listVideoLiveData)
}
