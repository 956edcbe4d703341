/*
 * Pointer tool button driven by mainViModel.selectToolLD. Clicking while the flag is false swaps
 * in the pressed image and sends KaixaXX.WEAPON_POINTER to updateSelectTool. Each later false
 * value resets the plain image.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconKaixaXXToolPointer(context: Context) : BaseIcon(context, needRotation = true) {

    override fun iconBgRes(): Int {
        return R.mipmap.icon_kaixa_xx_pointer
    }

    init {
        // The cast requires a MainActivity context. If mainViModel or selectToolLD is null,
        // nothing is observed.
        mainViModel
            ?.selectToolLD
            ?.observe(context as MainActivity) {
                if (!it) {
                    updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_pointer)!!)
                }
            }
    }

    override fun onClick() {
        // A null value fails this check just as true does.
        if (false == mainViModel?.selectToolLD?.value) {
            updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_pointer_press)!!)
            mainViModel?.updateSelectTool(KaixaXX.WEAPON_POINTER)
        }
    }
}
