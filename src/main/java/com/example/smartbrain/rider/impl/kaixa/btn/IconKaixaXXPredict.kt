/*
 * Fight-page button that plays a cinematic and then shows FragPredict with KaixaXXPredict. Its
 * background reuses the next-faiz predict selector.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.predict.FragPredict
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.AnimHelper

class IconKaixaXXPredict(context: Context): BaseIcon(context, needRotation = true) {
    override fun iconBgRes(): Int {
        return R.drawable.selector_next_faiz_predict
    }

    override fun onClick() {
        (context as? MainActivity)?.run {
            // Same cinematic as the axel button, then shows the predict fragment.
            doCinematicAnimations(200,AnimHelper.RightToLeft, doInFlash = {
                showFrag(FragPredict(KaixaXXPredict))
            })
        }
    }
    /**
     * This is a fixed raw sound rather than one from the rider's sound data, so it does not change
     * with the selected sound set.
     */
    override fun clickSoundId(): Int? {
        return R.raw.common_predict_ai_up
    }
}
