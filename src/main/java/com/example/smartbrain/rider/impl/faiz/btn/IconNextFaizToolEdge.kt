/*
 * Tool button for the edge weapon. If the view model reports no tool selected, a tap shows the
 * pressed image and asks the view model to select the edge tool. When the flag turns false again,
 * the normal image comes back.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconNextFaizToolEdge constructor(context: Context) : BaseIcon(context, needRotation = true) {

    init {
        mainViModel?.selectToolLD?.observe(context as MainActivity) {
            if (!it) {
                updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_edge)!!)
            }
        }
    }


    override fun iconBgRes(): Int = R.mipmap.icon_next_faiz_edge

    override fun onClick() {
        // The tap acts only on an explicit false, so a null value or a missing view model does
        // nothing.
        if (mainViModel?.selectToolLD?.value == false) {
            updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_edge_press)!!)
            mainViModel?.updateSelectTool(NextFaiz.WEAPON_EDGE)
        }
    }
}
