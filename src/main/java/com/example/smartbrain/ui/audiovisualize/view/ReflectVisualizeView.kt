package com.example.smartbrain.ui.audiovisualize.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * Bars grow up from the middle line and are mirrored below it.
 */
class ReflectVisualizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AudioVisualizeView(context, attrs, defStyleAttr) {

    override fun drawBar(canvas: Canvas, left: Float, right: Float, level: Float) {
        val mid = height / 2f
        // Level 1 fills the full height; 0.5 covers the middle half, a quarter above and below the
        // line.
        canvas.drawRect(left, mid - mid * level, right, mid + mid * level, paint)
    }
}
