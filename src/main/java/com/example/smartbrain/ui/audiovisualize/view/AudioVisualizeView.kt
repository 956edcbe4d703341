package com.example.smartbrain.ui.audiovisualize.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes
import com.example.smartbrain.utils.logger.AppLogger
import kotlin.math.hypot

/**
 * Plays a raw sound in a loop and draws bars from its spectrum, bottom up.
 */
open class AudioVisualizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val log = AppLogger("AudioVisualizeView")
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    // Bar heights 0..1, one per bar.
    private val levels = FloatArray(32)
    private var player: MediaPlayer? = null
    private var visualizer: Visualizer? = null

    fun doPlayLoop(@RawRes rawRes: Int) {
        // A second call first stops the earlier sound and visualizer, so only one plays.
        release()
        // create gives null when the resource can't be played; then nothing plays or draws.
        val mp = MediaPlayer.create(context, rawRes) ?: return
        mp.isLooping = true
        mp.start()
        player = mp
        // The Visualizer needs the RECORD_AUDIO permission; without it the sound plays with no
        // bars.
        try {
            visualizer = Visualizer(mp.audioSessionId).apply {
                // 256 bytes hold DC, Nyquist and 127 bands; only the lowest 32 bands are drawn.
                setCaptureSize(256)
                setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                    override fun onWaveFormDataCapture(v: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
                    }

                    override fun onFftDataCapture(v: Visualizer?, fft: ByteArray?, samplingRate: Int) {
                        if (fft != null) updateLevels(fft)
                    }
                }, Visualizer.getMaxCaptureRate() / 2, false, true)
                setEnabled(true)
            }
        } catch (e: RuntimeException) {
            log.e("visualizer: $e")
        }
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun release() {
        visualizer?.setEnabled(false)
        visualizer?.release()
        visualizer = null
        player?.stop()
        player?.release()
        player = null
        // Bars drop to zero so a stopped sound leaves no old spectrum on screen.
        levels.fill(0f)
        invalidate()
    }

    private fun updateLevels(fft: ByteArray) {
        // fft holds the DC and Nyquist parts first, then one (real, imaginary) pair per band.
        for (i in levels.indices) {
            // Bar 0 reads fft[2] and fft[3], bar 1 reads fft[4] and fft[5].
            val k = 2 * (i + 1)
            if (k + 1 >= fft.size) break
            // Bytes are signed, -128..127, so a magnitude of 128 is full height; corner values up
            // to about 181 are capped at 1.
            levels[i] = (hypot(fft[k].toFloat(), fft[k + 1].toFloat()) / 128f).coerceAtMost(1f)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = width.toFloat() / levels.size
        for (i in levels.indices) {
            // A quarter of each slot is left as a gap: a 320 px view gives 10 px slots with 7.5 px
            // bars.
            drawBar(canvas, i * barWidth, (i + 1) * barWidth - barWidth / 4, levels[i])
        }
    }

    /**
     * Draws one bar between left and right, level 0..1 of the view's height.
     */
    protected open fun drawBar(canvas: Canvas, left: Float, right: Float, level: Float) {
        canvas.drawRect(left, height * (1 - level), right, height.toFloat(), paint)
    }
}
