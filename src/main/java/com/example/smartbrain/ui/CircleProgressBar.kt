package com.example.smartbrain.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * Ring progress 0..100: the arc starts at the top and runs clockwise, shaded from the start
 * colour to the end colour.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private var startColor = Color.WHITE
    private var endColor = Color.WHITE
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Flat ends keep the arc exactly as long as the progress; round caps would reach half a
        // stroke past each end.
        strokeCap = Paint.Cap.BUTT
    }

    fun setProgressStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setProgressEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        // Nothing is drawn at zero progress, or when the padding leaves no room.
        if (size <= 0 || progress == 0) return
        // The ring is a twentieth of the view's size wide and sits inside the view.
        paint.strokeWidth = size / 20f
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // The radius keeps the stroke inside the view: a 200 px square gives a 10 px stroke and
        // radius 95, so the outer edge lands at 100.
        val r = (size - paint.strokeWidth) / 2f
        rect.set(cx - r, cy - r, cx + r, cy + r)
        // The gradient's 0 degrees is at 3 o'clock; turning it -90 puts the start colour at the
        // top, where the arc begins.
        paint.shader = SweepGradient(cx, cy, startColor, endColor).apply {
            setLocalMatrix(Matrix().apply { setRotate(-90f, cx, cy) })
        }
        // Each percent is 3.6 degrees: 25 sweeps 90, from 12 o'clock to 3 o'clock.
        canvas.drawArc(rect, -90f, progress * 3.6f, false, paint)
    }
}
