package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.axel.FragAxel
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.AnimHelper

/**
 * Axel button on the fight page: plays a short cinematic, then opens the axel fragment in the
 * Kaixa colour.
 */
class IconKaixaXXAxel(context: Context): BaseIcon(context, needRotation = true) {
    override fun iconBgRes(): Int {
        return R.drawable.selector_kaixa_xx_axel
    }

    override fun onClick() {
        (context as? MainActivity)?.run {
            // Fragment is shown only from the animation's doInFlash callback, after the cinematic
            // runs; a non-MainActivity context does nothing.
            doCinematicAnimations(200,AnimHelper.RightToLeft, doInFlash = {
                showFrag(FragAxel(KaixaAxelColor))
            })
        }
    }

    override fun clickSoundId(): Int? {
        return R.raw.next_faiz_sound_effect_btn_enter
    }

}
