/*
 * A view that draws segments side by side from the left, one for each value given to setProgress,
 * each as wide as that percent of the view.
 */
package com.example.android.filemanager.utils.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.example.android.filemanager.R

/**
 * The storage analysis as one bar: each category's share of the used storage (in percent), side
 * by side in the category's colour (image, video, music, apps, others).
 */
class AnalyticsProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Colour resources picked by segment index; a sixth segment wraps back to the first colour.
     */
    private val colors = intArrayOf(R.color.blue0682E8, R.color.redE7675C, R.color.tomatoFF8638, R.color.green12B278, R.color.gray999999)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = IntArray(0)

    /**
     * The array is stored as given, and invalidate schedules a redraw.
     */
    fun setProgress(progress: IntArray) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = 0f
        // Each segment starts where the previous one ended. On a 400 px view, [50, 25] fills 0–200
        // and 200–300 and leaves the rest undrawn.
        progress.forEachIndexed { i, percent ->
            val right = left + width * percent / 100f
            paint.color = ContextCompat.getColor(context, colors[i % colors.size])
            canvas.drawRect(left, 0f, right, height.toFloat(), paint)
            left = right
        }
    }
}
