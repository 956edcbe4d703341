/*
 * Fight-page button that animates right to left for 200 ms and then opens the predict fragment,
 * with colors taken from MuezPredict.
 */
package com.example.smartbrain.rider.impl.muez.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.predict.FragPredict
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.AnimHelper

class IconMuezPredict(context: Context) : BaseIcon(context, needRotation = true) {
    /**
     * Ignored when the context is not a MainActivity, because of the safe cast.
     */
    override fun onClick() {
        (context as? MainActivity)?.let {
            it.doCinematicAnimations(200L, AnimHelper.RightToLeft, {
                // Runs only from the animation callback, so the fragment appears after the
                // animation.
                it.showFrag(FragPredict(MuezPredict))
            })
        }
    }

    override fun clickSoundId() = R.raw.common_predict_ai_up

    override fun iconBgRes() = R.drawable.selector_next_faiz_predict
}
