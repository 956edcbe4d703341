/*
 * Tool button for the pointer weapon. A tap while no tool is selected shows the pressed image and
 * requests the pointer tool. An observer restores the plain image whenever the selection flag
 * becomes false.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconNextFaizToolPointer constructor(context: Context) : BaseIcon(context, needRotation = true){

    init {
        // The context must be a MainActivity because it serves as lifecycle owner; any other
        // context makes the cast throw.
        mainViModel?.selectToolLD?.observe(context as MainActivity) {
            if (!it) {
                updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_pointer)!!)
            }
        }
    }


    override fun iconBgRes(): Int = R.mipmap.icon_next_faiz_pointer

    override fun onClick() {
        if (mainViModel?.selectToolLD?.value == false) {
            updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_pointer_press)!!)
            mainViModel?.updateSelectTool(NextFaiz.WEAPON_POINTER)
        }
    }
}
