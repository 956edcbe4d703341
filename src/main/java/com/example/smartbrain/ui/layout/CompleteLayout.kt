/*
 * A full-screen RelativeLayout for a completion page, styled per rider and driven by page status
 * changes from the shared MainViModel. Call updateStyle to set the chip, glow and tint colours and
 * the rider whose sounds are played, enter to show the page, and out to hide it. Entering from
 * anywhere other than Fight runs a timed chain: a tip sound, then the tips panel scales open,
 * stays for a while, scales shut, and the status switches to Fight. Each step waits through
 * doDelay, and all steps share one disposable, so only the latest pending step is kept.
 */
package com.example.smartbrain.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.example.smartbrain.MainActivity
import com.example.smartbrain.MainViModel
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.ui.FlowingMsgTextView
import com.example.smartbrain.utils.DrawableUtil
import com.example.smartbrain.utils.ktext.getCompatColor
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.player.AudioHelper
import com.example.smartbrain.utils.player.SoundPoolHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CompleteLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {

    private lateinit var root: View
    var mainViModel: MainViModel? = null
    private lateinit var bgCompleteColor: ImageView
    private lateinit var tipsComplete: RelativeLayout
    private lateinit var tvFlowing: FlowingMsgTextView
    private lateinit var chip: ImageView
    private lateinit var bg: ImageView
    /**
     * Stays null until updateStyle runs; completeAnimStart reads its sounds only through safe
     * calls.
     */
    private var rider: MaskedRider? = null

    /**
     * Holds only the newest pending timer of the completion chain; the long-press handler disposes
     * it to stop the chain.
     */
    private var delayDisposable: Disposable? = null

    init {
        root = LayoutInflater.from(context).inflate(R.layout.layout_complete, this)
        if (context is MainActivity) {
            // The view model is fetched only when hosted by MainActivity; otherwise it stays null
            // and every status update below is skipped through the safe call.
            mainViModel = ViewModelProvider(context).get(MainViModel::class.java)
        }
        initView(root)
        settingListener()
    }

    private fun initView(root: View) {
        bg = root.findViewById(R.id.img_complete_bg_line)
        chip = root.findViewById(R.id.logo_complete_chip)
        tvFlowing = root.findViewById(R.id.tv_complete_flowing)
        tipsComplete = root.findViewById(R.id.tips_complete)
        bgCompleteColor = root.findViewById(R.id.bg_complete_color)
        tvFlowing.rotation = 270f
        root.setVisible(false)
    }

    private fun settingListener() {
        chip.setOnLongClickListener {
            // Leaving stops the completion chain at once: the page stays up for the release's
            // flash, and its pending step would otherwise show the panel and force Fight.
            delayDisposable?.dispose()
            tipsComplete.animation?.setAnimationListener(null)
            // 返回首页
            mainViModel?.updateStatus(PageStatus.Default)
            true
        }
    }

    fun updateStyle(rider: MaskedRider) {
        this.rider = rider
        chip.setBackgroundResource(rider.chipRes())
        // A 12px radius with zero offset gives the text an even glow in the rider's flash colour.
        tvFlowing.setShadowLayer(12f, 0f, 0f, getCompatColor(rider.flashColor()))
        val colorTips = getCompatDrawable(R.mipmap.bg_tips_color)
        if (colorTips != null) {
            bgCompleteColor.background =
                DrawableUtil.tintDrawable(colorTips, getCompatColor(rider.flashColor()))
        }
        val bgLine = getCompatDrawable(R.mipmap.bg_line)
        if (bgLine != null) {
            bg.background =
                DrawableUtil.tintDrawable(bgLine, getCompatColor(rider.secondColor()))
        }
    }

    fun enter(from: PageStatus? = null) {
        AudioHelper.stopLoop()
        root.setVisible(true)
        tvFlowing.beginLoop(250)
        tipsComplete.clearAnimation()
        // Returning from Fight only makes the chip lead back there and skips the animation; any
        // other origin, including the null default, replays the completion chain.
        if (from == PageStatus.Fight) {
            chip.setOnClickListener {
                // 返回上一页
                mainViModel?.updateStatus(PageStatus.Fight)
            }
        } else {
            // An empty listener replaces a Fight listener left from an earlier entry, so a plain
            // tap does nothing.
            chip.setOnClickListener {}
            completeAnimStart()
        }
    }

    private fun completeAnimStart() {
        SoundPoolHelper.play(rider?.sound?.soundTipComplete())
        doDelay(800) {
            AudioHelper.stopLoop()
            SoundPoolHelper.play(rider?.sound?.soundEffectComplete())
            tipsComplete.setVisible(true)
            // X grows from 0 to 1 around the panel's centre while Y stays at 1, so the panel
            // widens outward from its middle.
            val scaleAnimation = ScaleAnimation(
                0f, 1f,
                1f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 500
            scaleAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    completeAnimEnd()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            // Timeline: tip sound at 0 ms, panel shown at 800 ms and fully open at 1300 ms, then
            // completeAnimEnd waits 3500 ms, so the panel shrinks from about 4800 ms and the
            // status changes at about 5300 ms.
            tipsComplete.startAnimation(scaleAnimation)
        }
    }

    private fun completeAnimEnd() {
        doDelay(3500) {
            val scaleAnimation = ScaleAnimation(
                1f, 0f,
                1f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 500
            // Keeps the panel at zero width after the shrink, until out or the next enter clears
            // the animation.
            scaleAnimation.fillAfter = true
            scaleAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Switching to Fight here ends the chain, and clicks are switched back on with
                    // it.
                    mainViModel?.updateStatus(PageStatus.Fight)
                    mainViModel?.updateClickable(true)
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            tipsComplete.startAnimation(scaleAnimation)
        }
    }

    fun out() {
        root.setVisible(false)
        tvFlowing.stopLoop()
        // Clearing drops the fillAfter state, so the next entry does not start with a collapsed
        // panel.
        tipsComplete.clearAnimation()
        tipsComplete.setVisible(false)
    }

    private fun doDelay(t: Long, delay: () -> Unit) {
        // Disposing first makes a new step replace a pending one instead of running beside it.
        delayDisposable?.dispose()
        delayDisposable =
            Observable.timer(t, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    delay()
                }
    }
}
