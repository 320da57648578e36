/*
 * Fills the properties layout using only the file's path. It shows the name, the full path, the
 * total byte size formatted by convertToSize, and the last-modified time.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseDialog
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.extention.convertToSize
import java.io.File

/** The name, path, size (a folder's: all that it holds) and modification date of a file. */
class PropertiesDialog(private val file: FileApp) : BaseDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_properties, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every value is read from disk when the view is created; no FileApp field other than path
        // is used.
        val source = File(file.path)
        view.findViewById<TextView>(R.id.tvNameContent).text = source.name
        view.findViewById<TextView>(R.id.tvPathContent).text = source.path
        // walk() on a plain file yields just that file, so its own length is used. On a folder it
        // visits every level, and only files add bytes: for example, nested files of 100 and 250
        // bytes sum to 350.
        view.findViewById<TextView>(R.id.tvSizeContent).text = source.walk().filter { it.isFile }.sumOf { it.length() }.convertToSize()
        view.findViewById<TextView>(R.id.tvDateContent).text = DateFormat.format("dd/MM/yyyy HH:mm", source.lastModified())
    }
}
