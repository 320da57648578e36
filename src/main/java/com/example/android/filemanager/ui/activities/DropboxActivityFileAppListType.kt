/*
 * Captures the generic List<FileApp> type so Gson can deserialize JSON lists of FileApp.
 */
package com.example.android.filemanager.ui.activities

import com.example.android.filemanager.data.model.entity.FileApp
import com.google.gson.reflect.TypeToken

class DropboxActivityFileAppListType : TypeToken<List<FileApp>>() {}
