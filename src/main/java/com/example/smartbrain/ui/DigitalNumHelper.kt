/*
 * Runs timed digit animations on two DigitalNumView displays, A on the left with its point lit and
 * B on the right without it: a clear sweep, a fill count from 00 upward, and an acceleration
 * sequence that blinks, counts down from 99, flashes zero and plays three closing frames. Every
 * repeating step goes through doIntervalDisposable, which disposes the previous interval before
 * starting the next, so nested steps hand over by replacing the shared subscription. The one-shot
 * start delay has its own subscription. Ticks are observed on the Android main thread, so view
 * updates happen there.
 */
package com.example.smartbrain.ui

import com.example.smartbrain.R
import com.example.smartbrain.utils.player.AudioHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DigitalNumHelper(private val digitalNumViewA: DigitalNumView, private val digitalNumViewB: DigitalNumView, private val progressListener: (Int) -> Unit) {
    /**
     * Holds the single running interval; each new interval, and every finishing animation,
     * disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Holds the one-shot timer from doDelay, kept apart so that starting an interval does not
     * cancel a pending delay.
     */
    private var delayDisposable: Disposable? = null

    init {
        digitalNumViewA.showPoint(true)
        digitalNumViewB.showPoint(false)
    }

    private fun updateDigitalNumAView(arr: Array<Int>?) {
        digitalNumViewA.updateDigitalNum(arr)
    }

    private fun updateDigitalNumBView(arr: Array<Int>?) {
        digitalNumViewB.updateDigitalNum(arr)
    }

    private fun updateBothDigitalNumView(arr: Array<Int>?) {
        updateDigitalNumAView(arr)
        updateDigitalNumBView(arr)
    }

    fun doClear() {
        var clearTimes = 0
        // The counter rises before the frame is picked, so tick 1 shows CLEAR_1 and tick 8 shows
        // CLEAR_8 (8 % 8 = 0). Tick 9 briefly picks CLEAR_1, then blanks and stops, about 0.9 s in
        // all.
        doIntervalDisposable(100L) {
            clearTimes ++
            when(clearTimes % 8) {
                0 -> updateBothDigitalNumView(DigitalNumView.CLEAR_8)
                1 -> updateBothDigitalNumView(DigitalNumView.CLEAR_1)
                2 -> updateBothDigitalNumView(DigitalNumView.CLEAR_2)
                3 -> updateBothDigitalNumView(DigitalNumView.CLEAR_3)
                4 -> updateBothDigitalNumView(DigitalNumView.CLEAR_4)
                5 -> updateBothDigitalNumView(DigitalNumView.CLEAR_5)
                6 -> updateBothDigitalNumView(DigitalNumView.CLEAR_6)
                7 -> updateBothDigitalNumView(DigitalNumView.CLEAR_7)
            }
            if(clearTimes > 8) {
                updateBothDigitalNumView(DigitalNumView.NONE)
                disposable?.dispose()
            }
        }
    }

    fun doReadyFillNum(end:() -> Unit) {
        var readyTimes = 0
        doIntervalDisposable(30L) {
            // Splits the count into tens and ones, e.g. 37 gives A = 3 and B = 7.
            val indexA= readyTimes / 10 % 10
            val indexB= readyTimes / 1 % 10
            updateDigitalNumAView(DigitalNumView.digitalNumArr.getOrNull(indexA))
            updateDigitalNumBView(DigitalNumView.digitalNumArr.getOrNull(indexB))

            readyTimes++
            if(readyTimes > 100) {
                updateBothDigitalNumView(DigitalNumView.NINE)
                disposable?.dispose()
                end()
            } else {
                progressListener(readyTimes)
            }
        }
    }

    private fun doReady(end:() -> Unit) {
        var readyTimes = 60
        doDelay(1600L) {
            doIntervalDisposable(16L) {
                // Starting at 60, the tens digit changes every 10 ticks, about 160 ms at 16 ms per
                // tick. So 60 shows OUT, 59 to 50 show IN, and so on. It stops after 61 ticks,
                // once the counter reaches -1.
                if (readyTimes / 10 % 2 == 0) {
                    updateDigitalNumAView(DigitalNumView.OUT_LEFT)
                    updateDigitalNumBView(DigitalNumView.OUT_RIGHT)
                } else {
                    updateDigitalNumAView(DigitalNumView.IN_LEFT)
                    updateDigitalNumBView(DigitalNumView.IN_RIGHT)
                }
                readyTimes--
                if (readyTimes < 0) {
                    updateBothDigitalNumView(DigitalNumView.NONE)
                    disposable?.dispose()
                    end()
                }
            }
        }
    }

    fun doAccel(typeKaixa: Boolean, end:() -> Unit) {
        updateBothDigitalNumView(DigitalNumView.NONE)

        var countTimes = 100
        var endTimes = 6
        var fateTimes = 3

        // The typeKaixa flag only chooses which sound plays; the display sequence is the same
        // either way.
        AudioHelper.play(if(typeKaixa) R.raw.kaixa_accele_device else R.raw.faiz_accele_device)

        doReady {
            doIntervalDisposable(100) {
                // Reports 100 down to 0. The decrement comes first, so the first digits drawn are
                // 99.
                progressListener(countTimes)
                countTimes--
                val indexA = countTimes / 10 % 10
                val indexB = countTimes / 1 % 10
                updateDigitalNumAView(DigitalNumView.digitalNumArr.getOrNull(indexA))
                updateDigitalNumBView(DigitalNumView.digitalNumArr.getOrNull(indexB))
                if (countTimes < 0) {
                    // Starting this interval disposes the countdown interval that is running this
                    // callback.
                    doIntervalDisposable(500L) {
                        endTimes--
                        if (endTimes % 2 == 1) {
                            updateBothDigitalNumView(DigitalNumView.NONE)
                        } else {
                            updateBothDigitalNumView(DigitalNumView.ZERO)
                        }
                        if (endTimes < 0) {
                            doIntervalDisposable(500L) {
                                fateTimes--
                                when (fateTimes % 3) {
                                    0 -> updateBothDigitalNumView(DigitalNumView.ZERO_FATE_3)
                                    1 -> updateBothDigitalNumView(DigitalNumView.ZERO_FATE_2)
                                    2 -> updateBothDigitalNumView(DigitalNumView.ZERO_FATE_1)
                                }
                                if (fateTimes < 0) {
                                    disposable?.dispose()
                                    updateBothDigitalNumView(DigitalNumView.NONE)
                                    end()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels both subscriptions and blanks the views, but does not call any pending end callback.
     */
    fun stopAll() {
        disposable?.dispose()
        delayDisposable?.dispose()
        updateBothDigitalNumView(DigitalNumView.NONE)
    }

    private fun doIntervalDisposable(ms: Long, act: () -> Unit) {
        disposable?.dispose()
        disposable = Observable.interval(ms, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { act() }
    }

    private fun doDelay(t: Long, delay: () -> Unit) {
        delayDisposable?.dispose()
        delayDisposable = Observable.timer(t, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { delay() }
    }
}
