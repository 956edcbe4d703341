/*
 * Abstract base for a clickable icon: it inflates a layout holding a background image and a
 * disable mask, and subclasses supply the background resource, the click action and optionally a
 * sound id. A click on the background plays that sound through SoundPoolHelper and then runs
 * onClick. The init block runs while the subclass is still being constructed, so overrides of
 * iconBgRes() and showDisableMask() must not rely on the subclass's own properties.
 */
package com.example.smartbrain.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.example.smartbrain.MainActivity
import com.example.smartbrain.MainViModel
import com.example.smartbrain.R
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.logger.AppLogger
import com.example.smartbrain.utils.player.SoundPoolHelper

abstract class BaseIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    needRotation: Boolean = false, // 是否需要旋转270度
    showDisableMask: Boolean = false, // shows the disable mask, as showDisableMask() returning true does
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The tag takes the runtime subclass's simple name, so each icon type logs under its own tag.
     */
    private val log = AppLogger("BaseIcon_" + javaClass.simpleName)
    private val iconRoot = LayoutInflater.from(context).inflate(R.layout.item_base_btn, null)
    private val iconBg = iconRoot.findViewById<ImageView>(R.id.icon_bg)
    private val iconDisableMask = iconRoot.findViewById<ImageView>(R.id.icon_disable_mask)
    private val pressView = iconRoot.findViewById<View>(R.id.press)
    /**
     * This stays null when the context is not a MainActivity, so callers must handle null.
     */
    var mainViModel: MainViModel? = null


    init {
        if (context is MainActivity) {
            // 与 Activity 共享同一个 MainViModel
            mainViModel = ViewModelProvider(context).get(MainViModel::class.java)
        }
        if (showDisableMask || showDisableMask()) {
            iconDisableMask?.setVisible(true)
        }
        iconBg.setBackground(context.getCompatDrawable(iconBgRes()))
        iconBg.setOnClickListener {
            showDisableMask()
            // A null sound id leaves the click silent, and the sound starts before onClick runs.
            clickSoundId()?.let { SoundPoolHelper.play(it) }

            onClick()
            log.d("click")
        }

        if (needRotation) {
            setRotation(270f)
        }

        addView(iconRoot)
    }


    open fun clickSoundId(): Int? {
        return null
    }

    open fun showDisableMask(): Boolean {
        return false
    }

    abstract fun iconBgRes(): Int
    abstract fun onClick()

    fun updateBg(drawable: Drawable) {
        iconBg.setBackground(drawable)
    }

}
