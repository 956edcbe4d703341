/*
 * Cancel button for the tool choice held in mainViModel.selectToolLD. While that flag is true it
 * shows its pressed image. A click in that state restores the plain image and reports
 * KaixaXX.WEAPON_CANCEL through updateSelectTool.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconKaixaXXToolCancel(context: Context) : BaseIcon(context, needRotation = true) {

    override fun iconBgRes(): Int {
        return R.mipmap.icon_kaixa_xx_tool_cancel
    }

    init {
        // The context must be a MainActivity, since it serves as the lifecycle owner; otherwise
        // the cast throws.
        mainViModel
            ?.selectToolLD
            ?.observe(context as MainActivity) {
                if (it) {
                    updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_tool_cancel_press)!!)
                }
            }
    }

    override fun onClick() {
        // Comparing against true makes a null value count as "no tool selected", so the click is
        // ignored.
        if (true == mainViModel?.selectToolLD?.value) {
            updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_tool_cancel)!!)
            mainViModel?.updateSelectTool(KaixaXX.WEAPON_CANCEL)
        }
    }
}
