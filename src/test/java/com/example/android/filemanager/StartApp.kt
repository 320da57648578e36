/*
 * Runs the app's start path as the system would and stops on the first screen that stays open. It
 * builds each activity, lets the main looper run, and spends queued taps on that screen. It then
 * moves on only when the activity finishes after starting another. The last activity's window is
 * drawn to a bitmap, and its view tree is walked for visible text.
 */
package com.example.android.filemanager

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import localdropbox.DropboxApiServer

/**
 * Not a test: README's start command. Starts the launcher that the manifest names with the real
 * Application, follows the activities it starts, renders the screen that shows to
 * target/start.png and prints its visible texts. -Dstart.taps="id,id" taps those views first
 * (e.g. btnStart, to go past the first-run screen). The media store is MediaStoreStandIn, so the
 * screens show the files of the emulated storage. -Ddropbox.folder=path serves that folder as the
 * files of a Dropbox account through the stand-in server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        MediaStoreStandIn.register()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Only a non-blank dropbox.folder starts the server. The address that start() returns is
        // stored as dropbox.server before any activity is built, because AppGraphImpl reads that
        // property each time it builds a request config.
        System.getProperty("dropbox.folder", "").takeIf { it.isNotBlank() }?.let {
            System.setProperty("dropbox.server", DropboxApiServer(File(it), "user@localhost").start())
        }
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        // "btnStart,,x" gives [btnStart, x], and an unset property gives an empty list. The list
        // is mutable so that each screen takes ids from the front, and ids left over carry on to
        // the next screen.
        val taps = System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() }.toMutableList()
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Tapping stops as soon as a tap finishes the activity, so the rest of the ids go to
            // the activity it started.
            while (taps.isNotEmpty() && !activity.isFinishing) {
                // A view that is not on this screen is skipped, but its id is used up all the same
                // and not retried.
                val id = context.resources.getIdentifier(taps.removeAt(0), "id", context.packageName)
                activity.findViewById<View>(id)?.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // nextStartedActivity pops what was recorded. An activity that started another but
            // stays open ends the loop and becomes the screen that is drawn.
            intent = shadowOf(activity).nextStartedActivity?.takeIf { activity.isFinishing }
        }
        // This is non-null only if the manifest names a launcher, because then the loop has run at
        // least once.
        val root = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.simpleName}, picture: ${png.absolutePath}")
        printTexts(root)
    }

    /**
     * Walks depth-first in child order. A view that is not shown prunes its whole subtree, since
     * its children cannot be shown either.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
