/*
 * Shot tool button built on the same pattern. A click with selectToolLD false shows the pressed
 * image and passes KaixaXX.WEAPON_SHOT to updateSelectTool. Each false emission restores the
 * normal image.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconKaixaXXToolShot(context: Context) : BaseIcon(context, needRotation = true) {

    override fun iconBgRes(): Int {
        return R.mipmap.icon_kaixa_xx_shot
    }

    init {
        // Observing with the MainActivity as lifecycle owner needs the context to be that
        // activity.
        mainViModel
            ?.selectToolLD
            ?.observe(context as MainActivity) {
                if (!it) {
                    updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_shot)!!)
                }
            }
    }

    override fun onClick() {
        // Null or true values skip the click entirely.
        if (false == mainViModel?.selectToolLD?.value) {
            updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_shot_press)!!)
            mainViModel?.updateSelectTool(KaixaXX.WEAPON_SHOT)
        }
    }
}
