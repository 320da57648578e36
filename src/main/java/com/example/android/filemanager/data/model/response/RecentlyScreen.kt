/*
 * Being an enum, a when over it is exhaustive with just its two cases.
 */
package com.example.android.filemanager.data.model.response

/** The recent list that reloads after a media store change: home's, or one day's. */
enum class RecentlyScreen {
    Main, ByDate
}
