/*
 * Runs a one-shot acceleration screen whose look comes from the RiderAxelColor passed in. On view
 * creation it plays a sound and shows a timed tip banner that opens sideways, holds, then closes.
 * After that it shows two digit views, filled by DigitalNumHelper, which also drives both progress
 * bars. Only when that fill finishes are tap listeners attached and state set to ready. A tap on
 * the numbers starts the acceleration, and a tap on the background closes the fragment through
 * MainActivity. Every timed step goes through doDelay, which keeps one pending timer that is
 * cancelled when the view is destroyed.
 */
package com.example.smartbrain.rider.impl.common.axel

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.base.BaseFragment
import com.example.smartbrain.databinding.FragAxelBinding
import com.example.smartbrain.ui.DigitalNumHelper
import com.example.smartbrain.utils.AnimHelper
import com.example.smartbrain.utils.DrawableUtil
import com.example.smartbrain.utils.ktext.getCompatColor
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.player.AudioHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 骑士加速
 * 1.就绪动画
 * 2.按下动画
 * 3.机器播报
 * 4.交互
 * 5.离场动画
 */
class FragAxel(private val riderAxelColor: RiderAxelColor) : BaseFragment<FragAxelBinding>(FragAxelBinding::inflate) {
    internal lateinit var digitalHelper: DigitalNumHelper

    companion object {
        const val STATE_DEFAULT = -1
        const val STATE_READY = 0
        const val STATE_RUNNING = 1
    }

    /**
     * Moves from DEFAULT to READY once the ready fill completes, then from READY to RUNNING on the
     * first tap on the numbers; nothing here moves it back.
     */
    internal var state = STATE_DEFAULT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // tipsAnimStart only schedules its work 300 ms ahead, so initView still runs first and
        // digitalHelper is set before tipsAnimEnd or onDestroyView use it.
        tipsAnimStart()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending timer, the numbers' tickers and the flowing text end with the view, so none
        // runs on a closed page.
        delayDisposable?.dispose()
        digitalHelper.stopAll()
        binding.tvAxelFlowing.stopLoop()
    }

    private fun initView() {
        // 不同骑士颜色配置
        binding.logoAxelChip.background = getCompatDrawable(riderAxelColor.chip())
        binding.imgAxelBg.background = getCompatDrawable(riderAxelColor.axelBackground())
        // Shared artwork is tinted with the rider's colours, while the chip and background use
        // whole drawables chosen by RiderAxelColor.
        binding.imgAxelBgLine.background = DrawableUtil.tintDrawable(getCompatDrawable(R.mipmap.bg_line)!!, getCompatColor(riderAxelColor.exceedLineColor()))
        binding.imgAxelBgExceed.background = DrawableUtil.tintDrawable(getCompatDrawable(R.mipmap.bg_exceed)!!, getCompatColor(riderAxelColor.exceedBarColor()))
        binding.bgAxelTvBgColor.background = DrawableUtil.tintDrawable(getCompatDrawable(R.mipmap.bg_tips_color)!!, getCompatColor(riderAxelColor.tipsBgColor()))
        binding.axelCircleMask.background = DrawableUtil.tintDrawable(getCompatDrawable(R.drawable.bg_circle_mask)!!, getCompatColor(riderAxelColor.progressStartColor()))
        binding.axelPressBg.setBackgroundColor(getCompatColor(riderAxelColor.pressColor()))
        binding.imgGrid.background = DrawableUtil.tintDrawable(getCompatDrawable(R.drawable.bg_grid)!!, getCompatColor(riderAxelColor.gridColor()))
        binding.customProgressSolidBg.apply {
            setProgressStartColor(getCompatColor(riderAxelColor.progressStartColor()))
            setProgressEndColor(getCompatColor(riderAxelColor.progressEndColor()))
        }
        // 文字动画
        digitalHelper = DigitalNumHelper(binding.digitalNum1, binding.digitalNum2) { setProgressBar(it) }
        binding.tvAxelFlowing.beginLoop(100)
        binding.tvAxelFlowing.setShadowLayer(12f, 0f, 0f, getCompatColor(riderAxelColor.exceedLineColor()))
        // The numbers stay hidden until the tip banner finishes closing in tipsAnimEnd.
        binding.digitalNumLayout.setVisible(false)
        binding.digitalNum1.setNumColor(R.color.fill_white)
        binding.digitalNum2.setNumColor(R.color.fill_white)
    }

    /**
     * Called only from the ready-fill callback in tipsAnimEnd, so neither view reacts to taps
     * before the numbers are filled.
     */
    internal fun initListener() {
        binding.imgAxelBg.setOnClickListener {
            // If the host is not MainActivity, the tap does nothing, not even the sound.
            val act = context as? MainActivity
            if (act != null) {
                AudioHelper.play(if (act.isKaixaSound()) R.raw.kaixa_accele_reformation else R.raw.faiz_accele_reformation)
                // The sound plays, then after 1000 ms a 1000 ms left-to-right transition runs, and
                // its end callback closes the fragment. A second tap within the first second
                // restarts the wait, because doDelay cancels the earlier timer.
                doDelay(1000) {
                    act.doCinematicAnimations(1000, AnimHelper.LeftToRight, { act.closeFrag(this@FragAxel) })
                }
            }
        }
        binding.digitalNumLayout.setOnClickListener {
            // Only a tap in READY is taken; later taps see RUNNING and are ignored, so the
            // acceleration cannot start twice.
            if (state == STATE_READY) {
                state = STATE_RUNNING
                AnimHelper.doFlashAnim(binding.imgGrid, 100, 300)
                AnimHelper.doFlashAnim(binding.axelPressBg, 100, 300)
                // The boolean picks the sound set, and the callback hides the numbers when the
                // acceleration ends.
                digitalHelper.doAccel((context as? MainActivity)?.isKaixaSound() == true) {
                    binding.digitalNumLayout.setVisible(false)
                }
            }
        }
    }

    /**
     * 设置进度条
     */
    private fun setProgressBar(progress: Int) {
        // Both the bar and its background bar get the same value from each DigitalNumHelper
        // update.
        binding.customProgressSolid.setProgress(progress)
        binding.customProgressSolidBg.setProgress(progress)
    }


    /**
     * 进入展示提示
     */
    private fun tipsAnimStart() {
        AudioHelper.play(if ((context as? MainActivity)?.isKaixaSound() == true) R.raw.kaixa_accele_complete else R.raw.faiz_accele_complete)
        // Timeline: a 300 ms wait, a 500 ms open, a 1500 ms hold and a 500 ms close, so the
        // numbers appear about 2.8 s after the view is created.
        doDelay(300) {
            binding.tipsAxel.setVisible(true)
            // X scales from 0 to 1 with Y fixed at 1 and the pivot at the centre, so the tip opens
            // sideways from the middle.
            ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        tipsAnimEnd()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }.let(binding.tipsAxel::startAnimation)
        }
    }

    internal fun tipsAnimEnd() {
        doDelay(1500) {
            ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 500
                // Keeps the tip collapsed at zero width after the animation instead of letting it
                // snap back.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        binding.digitalNumLayout.setVisible(true)
                        digitalHelper.doReadyFillNum {
                            initListener()
                            // State turns READY only after the listeners are set, so the first tap
                            // on the numbers is accepted.
                            state = STATE_READY
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            }.let(binding.tipsAxel::startAnimation)
        }
    }

    /**
     * Holds the single pending timer; each doDelay call replaces it, and onDestroyView disposes
     * it.
     */
    private var delayDisposable: Disposable? = null

    private fun doDelay(t: Long, delay: () -> Unit) {
        // Cancelling first keeps at most one delayed action pending, so a new call drops the old
        // one before it fires.
        delayDisposable?.dispose()
        delayDisposable = Observable.timer(t, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { delay() }
    }
}
