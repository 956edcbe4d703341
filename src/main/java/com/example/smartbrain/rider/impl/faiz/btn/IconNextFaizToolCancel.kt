/*
 * Cancel icon that mirrors the blaster icon on selectToolLD: it shows its pressed image while the
 * flag is true, and a click in that state restores the normal image, selects WEAPON_CANCEL and
 * clears the exceed-charge tool.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconNextFaizToolCancel(context: Context) : BaseIcon(context,null, 0, true) {
    init {
        mainViModel?.selectToolLD?.observe(context as MainActivity){
            if (it) updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_tool_cancel_press)!!)
        }
    }

    override fun iconBgRes(): Int {
        return R.mipmap.icon_next_faiz_tool_cancel
    }

    /**
     * Clicks while selectToolLD is false or unset do nothing.
     */
    override fun onClick() {
        if(mainViModel?.selectToolLD?.value == true){
            updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_tool_cancel)!!)
            mainViModel?.updateSelectTool(NextFaiz.WEAPON_CANCEL)
            mainViModel?.clearExceedChargeTool()//清空超频状态
        }
    }


}
