/*
 * Opens the mail app, the share sheet or this app's store page. All three go through one launcher
 * that adds a new-task flag and shows an error toast when no activity takes the intent.
 */
package com.example.android.filemanager.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.android.filemanager.BuildConfig
import com.example.android.filemanager.R
import com.example.android.filemanager.extention.toast

/**
 * The Contact, Share and Review rows: plain intents to a mail app, the share sheet and the store.
 */
object AppActionHelper {
    /**
     * The application id is appended to this, so the shared link and the opened page are the same.
     */
    private const val STORE_PAGE = "https://play.google.com/store/apps/details?id="

    fun openMail(context: Context) {
        // A mailto: with no address lets the user choose the recipient; the subject is the app
        // name.
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)))
    }

    fun share(context: Context) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, STORE_PAGE + BuildConfig.APPLICATION_ID)
        start(context, Intent.createChooser(send, context.getString(R.string.share)))
    }

    fun openRate(context: Context) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + BuildConfig.APPLICATION_ID)))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the
            // application, start the activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.toast(context.getString(R.string.common_error))
        }
    }
}
