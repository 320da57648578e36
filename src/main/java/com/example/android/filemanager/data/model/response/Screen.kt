/*
 * Lists the app's screens as plain constants that carry no data.
 */
package com.example.android.filemanager.data.model.response

enum class Screen {
    Main, Analytics, Search, Internal, Image, Audio, Video, App, Document, Zip, Download, Dropbox,
    Recently, Favorite
}
