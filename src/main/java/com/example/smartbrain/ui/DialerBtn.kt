/*
 * A dialer key view showing a main and a secondary label, or an icon, over a themed background,
 * with a press layer that lights up on touch. init(riderConfig) must be called to apply the
 * colours from MaskedRider's dialerTheme, and until then the backgrounds keep whatever the layout
 * defines. setClickListener drives the press visuals from raw touch events and fires the given
 * listener on release, while doFlash replays the press layer on demand.
 */
package com.example.smartbrain.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.smartbrain.R
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.utils.AnimHelper
import com.example.smartbrain.utils.DrawableUtil
import com.example.smartbrain.utils.ktext.getCompatColor
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.logger.AppLogger

class DialerBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val log = AppLogger("DialerBtn")
    private val iconRoot = LayoutInflater.from(context).inflate(R.layout.item_dialer_num_btn, null)
    private val iconBg = iconRoot.findViewById<ImageView>(R.id.dialer_num_bg)
    private val iconPressBg = iconRoot.findViewById<ImageView>(R.id.dialer_num_press_bg)
    private val tvMain = iconRoot.findViewById<TextView>(R.id.dialer_num_tv_main)
    private val tvSecond = iconRoot.findViewById<TextView>(R.id.dialer_num_tv_second)
    private val iconImg = iconRoot.findViewById<ImageView>(R.id.dialer_num_icon)
    private val layoutPress = iconRoot.findViewById<RelativeLayout>(R.id.dialer_num_press_layout)


    /**
     * This only attaches the inflated layout, and theming waits for init(riderConfig).
     */
    init {
        addView(iconRoot)
    }
    /**
     * The same drawable resource is loaded twice and tinted separately, with the default colour
     * for the base and the press colour for the overlay. If a drawable fails to load, that
     * background is left as it was.
     */
    fun init(riderConfig: MaskedRider){
        var theme = riderConfig.dialerTheme()
        getCompatDrawable(R.drawable.item_dialer_bg)
            ?.let {
                iconBg?.setBackground(
                    DrawableUtil.tintDrawable(
                        it,
                        getCompatColor(theme.colorDefault)
                    )
                )
            }
        getCompatDrawable(R.drawable.item_dialer_bg)
            ?.let {
                iconPressBg?.setBackground(
                    DrawableUtil.tintDrawable(
                        it,
                        getCompatColor(theme.colorPress)
                    )
                )
            }
    }

    /**
     * Since second defaults to empty, setText("1") also clears any earlier secondary label.
     * Neither call makes the labels visible again after setIcon hid them.
     */
    fun setText(main: String, second: String = "") {
        tvMain?.text = main
        tvSecond?.text = second
    }

    fun setIcon(res: Int) {
        iconImg?.setBackground(getCompatDrawable(res))
        iconImg?.setVisible(true)
        tvMain?.setVisible(false)
        tvSecond?.setVisible(false)
    }

    /**
     * This shows the press layer and hands it to AnimHelper with 400, 1000 and the caller's
     * callback, unlike the release path below, which passes 0, 250 and no callback.
     */
    public fun doFlash(doInFlash: (() -> Unit)?) {
        layoutPress?.setVisible(true)
        AnimHelper.doFlashAnim(layoutPress!!, 400, 1000,doInFlash)
    }

    public fun setClickListener(l: View.OnClickListener) {
        // 按下时高亮, 抬起时触发点击并闪烁
        iconBg?.setOnTouchListener(View.OnTouchListener { v, event ->

            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A white shadow of radius 12 glows the label while pressed.
                    tvMain!!.setShadowLayer(12.0f, 0f, 0f, Color.WHITE)
                    layoutPress!!.setVisible(true)
                }

                MotionEvent.ACTION_UP -> {
                    l.onClick(v)
                    tvMain!!.setShadowLayer(0.0f, 0f, 0f, 0)

                    AnimHelper.doFlashAnim(layoutPress!!, 0, 250, null)
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled press clears the glow and the press layer without a click.
                    tvMain!!.setShadowLayer(0.0f, 0f, 0f, 0)
                    AnimHelper.doFlashAnim(layoutPress!!, 0, 250, null)
                }

                else -> {
                }
            }
            // Returning true consumes every event, so iconBg's normal click handling never runs
            // and the given listener is called only from ACTION_UP here.
            return@OnTouchListener true
        })

    }
}
