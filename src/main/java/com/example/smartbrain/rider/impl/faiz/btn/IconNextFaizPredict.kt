/*
 * An icon that, when clicked from a MainActivity, plays the shared predict sound and, after a 200
 * ms right-to-left animation, shows a FragPredict built from NextFaizPredict.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.predict.FragPredict
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.AnimHelper

class IconNextFaizPredict(context: Context) : BaseIcon(context, null, 0, true) {
    override fun iconBgRes(): Int {
        return R.drawable.selector_next_faiz_predict
    }

    override fun onClick() {
        (context as? MainActivity)?.run {
            // 光圈效果
            doCinematicAnimations(200, AnimHelper.RightToLeft, {
                // Shown inside the callback so the screen appears only once the animation
                // finishes.
                showFrag(FragPredict(NextFaizPredict))
            })
        }
    }

    override fun clickSoundId(): Int? {
        return R.raw.common_predict_ai_up
    }

}
