package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.predict.FragPredict
import com.example.smartbrain.ui.BaseIcon

class IconKaixaXXPredict(context: Context): BaseIcon(context, needRotation = true) {
    override fun iconBgRes(): Int {
        return R.drawable.selector_next_faiz_predict
    }

    override fun onClick() {
        (context as? MainActivity)?.run {
            // Same 200, 4 cinematic as the axel button, then shows the predict fragment.
            doCinematicAnimations(200,4, doInFlash = {
                showFrag(FragPredict(KaixaXXPredict))
            })
        }
    }
    override fun clickSoundId(): Int? {
        return R.raw.common_predict_ai_up
    }
}
