package com.example.android.filemanager.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.example.android.filemanager.R

/** The cleaner's round button: green, orange or red as the scan found no, some or much junk. */
class CleanView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var type = ViewType.NoJunk
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewType(viewType: ViewType) {
        type = viewType
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = context.getColor(
            when (type) {
                ViewType.NoJunk -> R.color.green12B278
                ViewType.LessJunk -> R.color.orange
                ViewType.ManyJunk -> R.color.redE7675C
            })
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
