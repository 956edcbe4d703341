/*
 * Keeps this button's pressed image in step with selectToolLD, and lets a click cancel the
 * selected tool.
 */
package com.example.smartbrain.rider.impl.muez.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconMuezToolCancel(context: Context) : BaseIcon(context, needRotation = true) {
    init {
        // The hard cast throws if mainViModel exists and the context is not a MainActivity, and
        // the observer follows that activity's lifecycle.
        mainViModel?.selectToolLD?.observe(context as MainActivity) {
            // A false value leaves the image unchanged, so only onClick puts back the unpressed
            // image.
            if (it) {
                updateBg(getCompatDrawable(R.mipmap.icon_muez_tool_cancel_press)!!)
            }
        }
    }

    override fun onClick() {
        // Acts only while a tool is selected, so clicks at other times are ignored.
        if (mainViModel?.selectToolLD?.value == true) {
            updateBg(getCompatDrawable(R.mipmap.icon_muez_tool_cancel)!!)
            mainViModel?.updateSelectTool(KaixaXX.WEAPON_CANCEL)
        }
    }

    override fun iconBgRes() = R.mipmap.icon_muez_tool_cancel
}
