/*
 * Blaygun tool button that swaps between a normal and a pressed image. The observer restores the
 * normal image whenever selectToolLD emits false.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconKaixaXXToolBlaygun(context: Context): BaseIcon(context, needRotation = true) {

    init{
        mainViModel?.selectToolLD?.observe(context as MainActivity){
            if(!it){
                updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_blaygun)!!)
            }
        }
    }

    override fun iconBgRes(): Int {
        return R.mipmap.icon_kaixa_xx_blaygun
    }

    override fun onClick() {
        // A click only counts while selectToolLD is exactly false. A null value does nothing, so
        // the button is inert before selectToolLD has a value.
        if(mainViModel?.selectToolLD?.value == false){
            updateBg(getCompatDrawable(R.mipmap.icon_kaixa_xx_blaygun_press)!!)
            mainViModel?.updateSelectTool(KaixaXX.WEAPON_BLAYGUN)

        }
    }



}
