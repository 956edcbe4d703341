/*
 * Shows a column of at most ten numeric strings that scrolls upward while a loop runs. beginLoop
 * starts an Rx interval observed on the main thread. Each tick drops the oldest entry when the
 * list is full, appends a new pseudo-random number and rewrites the whole text. stopLoop ends the
 * ticks.
 */
package com.example.smartbrain.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.example.smartbrain.R
import com.example.smartbrain.utils.ktext.getCompatFont

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.LinkedList
import java.util.concurrent.TimeUnit

class FlowingMsgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var textList = LinkedList<String>()
    private var maxLine = 10

    private var loopDisposable: Disposable? = null

    init {

        // Radius 12 with no offset gives a white glow around the text.
        setShadowLayer(12.0f, 0.0f, 0.0f, Color.WHITE)
        setTypeface(getCompatFont(R.font.bender_regula))
    }

    /**
     * updatePeriod is in milliseconds and serves as both the first delay and the spacing between
     * ticks.
     */
    fun beginLoop(updatePeriod: Long) {
        // Disposing the earlier subscription stops two intervals from appending to the same list.
        loopDisposable?.dispose()
        loopDisposable = Observable.interval(updatePeriod, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // At ten entries, the oldest is removed before the add, so the list stays at ten.
                if (textList.size >= maxLine) {
                    textList.removeFirst()
                }
                // Pseudo-random number from the current time, made positive and kept below 10^16
                var oldData = (System.currentTimeMillis().shl((1..29).random())).let { initData ->
                    if (initData < 0L) initData * -1 else initData
                }
                // Example: 25,000,000,000,000,000 becomes 5,000,000,000,000,000.
                val newData = if (oldData > 10_00000_00000_00000L)
                    (oldData % 10_00000_00000_00000L)
                else
                    oldData
                textList.add(newData.toString())
                // Every entry, the last included, ends with a newline.
                val builder = StringBuilder()
                textList.forEach {
                    builder.append("${it}\n")
                }
                text = builder.toString()
            }
    }

    /**
     * The lines already shown and textList are kept, so a later beginLoop carries on from them.
     */
    fun stopLoop() {
        loopDisposable?.dispose()
    }
}
