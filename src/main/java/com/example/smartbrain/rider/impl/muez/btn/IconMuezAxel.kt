/*
 * Fight-page button that plays a 200 ms right-to-left animation and then opens the axel fragment,
 * styled with MuezAxelColor.
 */
package com.example.smartbrain.rider.impl.muez.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.axel.FragAxel
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.AnimHelper

/**
 * needRotation is always true for this button, so callers cannot turn rotation off.
 */
class IconMuezAxel(context: Context) : BaseIcon(context, needRotation = true) {
    /**
     * The safe cast makes the click do nothing when the context is not a MainActivity.
     */
    override fun onClick() {
        (context as? MainActivity)?.let {
            // The fragment is shown from the callback, which runs after the 200 ms
            // animation.
            it.doCinematicAnimations(200L, AnimHelper.RightToLeft, {
                it.showFrag(FragAxel(MuezAxelColor))
            })
        }
    }

    override fun clickSoundId() = R.raw.next_faiz_sound_effect_btn_enter

    override fun iconBgRes() = R.drawable.selector_muez_axel
}
