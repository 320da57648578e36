/*
 * A custom view that draws a circular progress ring. The track colour comes from styled attributes
 * and the arc colours from a resource array. The geometry and shader are recomputed in
 * onSizeChanged, and onDraw uses them.
 */
package com.example.android.filemanager.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.example.android.filemanager.R

/**
 * A ring showing progress (0..100): a full circle in in_circle_color with an arc over it, drawn
 * clockwise from the top in the colours of the progressColor array.
 */
class CircleTextProgressbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress = 0
        set(value) {
            // Values outside 0..100 are clamped, so 130 becomes 100, and each change asks for a
            // redraw.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /**
     * A 10 dp stroke converted to pixels; both paints use it.
     */
    private val stroke = 10 * resources.displayMetrics.density
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
    }
    /**
     * The copy takes over circlePaint's style and width and adds round ends to the arc.
     */
    private val progressPaint = Paint(circlePaint).apply { strokeCap = Paint.Cap.ROUND }
    private val progressColors: IntArray
    private val rect = RectF()

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleTextProgressbar)
        circlePaint.color = attributes.getColor(R.styleable.CircleTextProgressbar_in_circle_color, Color.LTGRAY)
        attributes.recycle()
        val colors = resources.obtainTypedArray(R.array.progressColor)
        progressColors = IntArray(colors.length()) { colors.getColor(it, Color.BLUE) }
        colors.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The radius is shrunk by half the stroke so the ring stays inside the view: for a 200×300
        // px view with a 30 px stroke, r = 100 − 15 = 85.
        val r = minOf(w, h) / 2f - stroke / 2
        rect.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r)
        // A sweep gradient needs at least two colours. With one colour the arc gets that plain
        // colour, and with none it is blue.
        progressPaint.shader = if (progressColors.size > 1) {
            SweepGradient(w / 2f, h / 2f, progressColors, null)
        } else {
            progressPaint.color = progressColors.firstOrNull() ?: Color.BLUE
            null
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawOval(rect, circlePaint)
        canvas.save()
        // Arcs start at three o'clock; turning the canvas −90° makes progress start at the top.
        // save and restore keep the rotation away from later drawing.
        canvas.rotate(-90f, rect.centerX(), rect.centerY())
        // The sweep is a share of 360°, so progress 25 gives 90°.
        canvas.drawArc(rect, 0f, 360f * progress / 100, false, progressPaint)
        canvas.restore()
    }
}
