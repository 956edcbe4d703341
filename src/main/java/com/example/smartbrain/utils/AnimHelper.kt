/*
 * Plays short show-and-hide animation sequences on views. Each sequence is two Animation objects
 * chained by listeners: the first animation's onAnimationEnd starts the second, and the second's
 * onAnimationEnd hides the view. doFlashAnim fades a single view in and then out.
 * doCinematicAnimations runs, on each given view at once, a fade-in with a short slide followed by
 * a fade-out that keeps sliding the same way. getTranslateAnimation turns a direction constant and
 * an offset into the slide distances.
 */
package com.example.smartbrain.utils

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.logger.AppLogger

object AnimHelper {
    /**
     * Values for the dire parameter; getTranslateAnimation has no branch for any other value.
     */
    const val BottomToTop = 1
    const val TopToBottom = 2
    const val LeftToRight = 3
    const val RightToLeft = 4

    val log = AppLogger("AnimHelper")

    /**
     * The whole sequence lasts flashTimeBegin + flashTimeEnd ms; doInFlash runs between the two
     * halves, and doInEnd runs once the view is hidden.
     */
    fun doFlashAnim(
            flashView: View,
            flashTimeBegin: Long,
            flashTimeEnd: Long,
            doInFlash: (() -> Unit)? = null,
            doInEnd: (() -> Unit)? = null
    ) {
        // Built before the fade-in because the fade-in's end listener has to start this animation.
        var flashEndAnim = AlphaAnimation(1.0f, 0.0f)
        flashEndAnim.duration = flashTimeEnd
        flashEndAnim.interpolator = AccelerateInterpolator()
        flashEndAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                // No fillAfter is set, so once the fade-out ends the view would show again at full
                // alpha; hiding it here keeps it gone.
                flashView.setVisible(false)
                doInEnd?.invoke()
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })

        var flashBeginAnim = AlphaAnimation(0.0f, 1.0f)
        flashBeginAnim.duration = flashTimeBegin
        flashBeginAnim.interpolator = AccelerateInterpolator()
        flashBeginAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
                flashView.setVisible(true)
            }

            override fun onAnimationEnd(p0: Animation) {
                doInFlash?.invoke()
                // startAnimation replaces the finished fade-in on the view, so the two halves run
                // back to back.
                flashView.startAnimation(flashEndAnim)
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })

        flashView.startAnimation(flashBeginAnim)
    }

    /**
     * Views animate in parallel and each one is skipped when null; every phase lasts time, so each
     * view runs for 2 × time; view1 slides 6% of its own size per phase, and view2 and view3 slide
     * 12%.
     */
    fun doCinematicAnimations(view1: View?, view2: View?, view3: View?, time: Long, dire: Int) {
        if (view1 != null) {
            doCinematicAnimSet(view1, dire, 1 * time, 0.6f)
        }
        if (view2 != null) {
            doCinematicAnimSet(view2, dire, 1 * time, 1.2f)
        }
        if (view3 != null) {
            doCinematicAnimSet(view3, dire, 1 * time, 1.2f)
        }
    }

    private fun doCinematicAnimSet(view: View, dire: Int, time: Long, offset: Float) {
        view.setVisible(true)
        // fillAfter holds each set's last frame so the view does not jump back between the in and
        // out phases; the set's duration also applies to both of its children.
        val animEnd = AnimationSet(false)
        animEnd.duration = time
        animEnd.fillAfter = true
        animEnd.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                // Clears the transformation kept by fillAfter before hiding, so the view is not
                // left offset or transparent.
                view.clearAnimation()
                view.setVisible(false)
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })
        animEnd.addAnimation(AlphaAnimation(1.0f, 0f))
        animEnd.addAnimation(getTranslateAnimation(dire, offset, false))

        val animStart = AnimationSet(false)
        animStart.duration = time
        animStart.fillAfter = true
        animStart.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                // The out set starts only after the in set finishes, which keeps the slide
                // continuous.
                view.startAnimation(animEnd)
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })
        animStart.addAnimation(AlphaAnimation(0f, 1.0f))
        animStart.addAnimation(getTranslateAnimation(dire, offset, true))

        view.startAnimation(animStart)
    }


    /**
     * delta is offset / 10 as a fraction of the view's own size; e.g. BottomToTop with offset 1.2
     * gives delta 0.12, so the in phase moves Y from 0.12 to 0 and the out phase from 0 to −0.12.
     */
    private fun getTranslateAnimation(dire: Int, offset: Float, start: Boolean): TranslateAnimation {
        val delta = offset * 0.1f
        // an unknown direction moves by delta on every coordinate
        var fromX: Float = delta
        var fromY: Float = delta
        var toX: Float = delta
        var toY: Float = delta

        when (dire) {
            BottomToTop -> {
                fromX = 0 * delta
                toX = fromX
                fromY = delta * if (start) 1 else 0
                toY = delta * if (start) 0 else -1
            }
            TopToBottom -> {
                fromX = 0 * delta
                toX = fromX
                fromY = delta * if (start) -1 else 0
                toY = delta * if (start) 0 else 1
            }
            // The in phase enters from −delta to 0 and the out phase leaves from 0 to +delta, so
            // the motion always goes rightward; RightToLeft mirrors this.
            LeftToRight -> {
                if (start) {
                    toX = 0 * delta
                    fromX = -1 * delta
                } else {
                    toX = 1 * delta
                    fromX = 0 * delta
                }
                fromY = 0 * delta
                toY = fromY
            }
            RightToLeft -> {
                if (start) {
                    toX = 0 * delta
                    fromX = 1 * delta
                } else {
                    toX = -1 * delta
                    fromX = 0 * delta
                }
                fromY = 0 * delta
                toY = fromY
            }
        }

        // With RELATIVE_TO_SELF each value is a multiple of the view's own width (X) or height
        // (Y).
        return TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, fromX,
                TranslateAnimation.RELATIVE_TO_SELF, toX,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY
        )
    }
}
