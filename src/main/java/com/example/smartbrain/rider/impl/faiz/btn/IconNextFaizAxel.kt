/*
 * An icon that, when clicked from a MainActivity, runs a 200 ms right-to-left cinematic animation
 * and then shows a FragAxel themed with FaizAxelColor, playing a fixed enter sound.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.axel.FragAxel
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.AnimHelper

class IconNextFaizAxel(context: Context) : BaseIcon(context, null, 0, true) {
    override fun iconBgRes(): Int {
        return R.drawable.selector_next_faiz_axel
    }

    /**
     * The safe cast makes the click do nothing when the view's context is not a MainActivity.
     */
    override fun onClick() {
        (context as? MainActivity)?.run {
            // 光圈效果
            doCinematicAnimations(200, AnimHelper.RightToLeft, {
                // Runs as the callback, so the screen appears only after the 200 ms animation.
                showFrag(FragAxel(FaizAxelColor))
            })
        }
    }

    override fun clickSoundId(): Int? {
        return R.raw.next_faiz_sound_effect_btn_enter
    }
}
