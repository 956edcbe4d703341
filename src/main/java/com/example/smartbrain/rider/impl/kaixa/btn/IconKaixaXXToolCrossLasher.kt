/*
 * Tool button tied to the cancel button through mainViModel.selectToolLD. A click while the flag
 * is false shows the pressed image and reports KaixaXX.WEAPON_CROSS_LASHER. Whenever the flag
 * turns false, the plain image returns.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconKaixaXXToolCrossLasher(context: Context) : BaseIcon(context, needRotation = true) {

    override fun iconBgRes(): Int {
        return R.mipmap.icon_kaixa_xx_cross_lasher
    }

    init {

        mainViModel
            ?.selectToolLD
            ?.observe(context as MainActivity) {
                if (!it) {
                    updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_cross_lasher)!!)
                }
            }
    }

    override fun onClick() {
        // Only an explicit false passes. A null value, or a tool already chosen, leaves the click
        // ignored.
        if (false == mainViModel?.selectToolLD?.value) {
            updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_cross_lasher_press)!!)
            mainViModel?.updateSelectTool(KaixaXX.WEAPON_CROSS_LASHER)
        }
    }
}
