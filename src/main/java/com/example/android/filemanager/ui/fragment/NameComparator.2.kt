package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.data.model.entity.FileApp
import kotlin.comparisons.compareValues

 /**
  * Ascending by name; compareValues puts a null name first.
  */
 class NameComparator : Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp) = compareValues(a.name, b.name)
}
