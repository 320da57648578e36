/*
 * Helpers the UI tests share: waiting for the screen while background work runs, reading and
 * finding a list's rows, and tapping a view through the window. idleUntil is the common wait, and
 * row depends on texts, which reads only the rows laid out at that moment.
 */
package com.example.android.filemanager

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [condition] holds. The app's disk, media-store and network work runs
 * on other threads meanwhile, so real time passes too; [what] tells what showed when it never holds.
 */
fun idleUntil(what: () -> Any? = { null }, condition: () -> Boolean) {
    // At most 200 rounds: each runs 500 ms of looper time, then sleeps 100 ms of real time, up to
    // 20 s of real waiting in all.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        if (condition()) return
        // The real sleep gives the worker threads time to post their results.
        Thread.sleep(100)
    }
    throw AssertionError("the screen did not get there" + (what()?.let { ": $it" } ?: ""))
}

/** The texts ([id], the title by default) of the rows a list shows. */
fun RecyclerView.texts(id: Int = R.id.tvTitle) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

/** The row that shows [name]. */
fun RecyclerView.row(name: String): View = getChildAt(texts().indexOf(name))

/** A finger's tap at the middle of [view]'s place on screen, sent to the window: the view drawn on top there takes it. */
fun Activity.touch(view: View) {
    // Lets pending layout finish first, so the location and size read below are current.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // The point is the view's centre in the window, e.g. at (40, 100) with size 200 by 80 it
        // is (140, 140); down and up share one time.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
