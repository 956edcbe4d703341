/*
 * A standing-by screen, hidden by default, that inflates layout_standing_by into itself.
 * updateStyle colors the text glow, logo, background line and audio visualizer from a rider. enter
 * shows a blinking label, loops the rider's standing-by sound through the visualizer and slides
 * two lines in from opposite sides. out hides the screen, stops those animations and releases the
 * visualizer. A long press on the logo returns the shared view model to Default, and a tap moves
 * it to Complete only when press mode is stored.
 */
package com.example.smartbrain.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.smartbrain.MainActivity
import com.example.smartbrain.MainViModel
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.Constants
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.ui.audiovisualize.view.AudioVisualizeView
import com.example.smartbrain.utils.DrawableUtil
import com.example.smartbrain.utils.ktext.getCompatColor
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible
import com.tencent.mmkv.MMKV

class StandingByLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val root: View

    private lateinit var tvStandingBy: TextView
    private lateinit var bg: ImageView
    private lateinit var imgLogo: ImageView
    private lateinit var musicWaveView: AudioVisualizeView
    private lateinit var imgLeftLine: ImageView
    private lateinit var imgRightLine: ImageView

    private var rider: MaskedRider? = null
    private var mainViModel: MainViModel? = null

    init {
        root = LayoutInflater.from(context).inflate(R.layout.layout_standing_by, this)
        // When the host is not MainActivity the view model stays null, so both listeners become
        // no-ops.
        if (context is MainActivity) {
            mainViModel =
                ViewModelProvider(context).get(MainViModel::class.java)
        }
        initView(root)
        settingListener()
    }

    private fun initView(root: View) {
        tvStandingBy = root.findViewById(R.id.tv_standing_by)
        bg = root.findViewById(R.id.img_complete_bg_line)
        imgLogo = root.findViewById(R.id.logo_standing_by)
        imgLeftLine = root.findViewById(R.id.img_standing_by_line_left)
        imgRightLine = root.findViewById(R.id.img_standing_by_line_right)
        musicWaveView = root.findViewById(R.id.net_visualize_view)
        root.setVisible(false)
    }

    private fun settingListener() {
        imgLogo.setOnLongClickListener {
            mainViModel?.updateStatus(PageStatus.Default)
            // Returning true consumes the long press, so the logo does not also deliver a click
            // for the same gesture.
            return@setOnLongClickListener true
        }
        root.setOnClickListener {
            // The mode is read from the default MMKV store on every tap and falls back to gravity
            // mode when unset. A tap therefore only advances the page when press mode has been
            // saved.
            val completeFun =
                MMKV.defaultMMKV().getString(Constants.K_COMPLETE_FUN, Constants.COMPLETE_MODE_GRAVITY)
            if (completeFun == Constants.COMPLETE_MODE_PRESS) {
                mainViModel?.updateStatus(PageStatus.Complete)
            }
        }
    }

    fun enter() {
        root.setVisible(true)
        tvStandingBy.setVisible(true)
        //文字动画
        val anim = AlphaAnimation(0f, 1f).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        tvStandingBy.startAnimation(anim)
        // loop the standing-by sound through the wave view
        rider?.sound?.soundEffectStandingBy()?.let {
            musicWaveView.doPlayLoop(it)
        }
        imgLeftLine.setVisible(true)
        imgRightLine.setVisible(true)

        // Clearing first makes repeated enter calls restart both slides from their starting
        // offsets.
        imgLeftLine.clearAnimation()
        imgRightLine.clearAnimation()
        // The left line starts one own width to the left and slides to its laid-out spot over 500
        // ms. fillAfter keeps it at the end position.
        val leftLineAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 500
            fillAfter = true
        }
        imgLeftLine.startAnimation(leftLineAnim)

        // This mirrors the left line, starting one own width to the right.
        val rightLineAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 500
            fillAfter = true
        }
        imgRightLine.startAnimation(rightLineAnim)
    }

    fun out() {
        root.setVisible(false)
        tvStandingBy.clearAnimation()
        // Releases the visualizer that enter set looping.
        musicWaveView.release()
        imgLeftLine.clearAnimation()
        imgRightLine.clearAnimation()
    }

    fun updateStyle(rider: MaskedRider) {
        this.rider = rider
        // A 12 px blur with zero offset gives an even glow around the text in the rider's flash
        // color.
        tvStandingBy.setShadowLayer(12f, 0f, 0f, getCompatColor(rider.flashColor()))
        imgLogo.background = getCompatDrawable(rider.standingByLogoRes())
        // The bg_line mipmap is tinted with the rider's second color. If the drawable cannot be
        // loaded, the background is left unchanged.
        getCompatDrawable(R.mipmap.bg_line)?.let {
            bg.background = DrawableUtil.tintDrawable(
                it,
                getCompatColor(rider.secondColor())
            )
        }
        musicWaveView.setColor(getCompatColor(rider.secondColor()))
    }
}
