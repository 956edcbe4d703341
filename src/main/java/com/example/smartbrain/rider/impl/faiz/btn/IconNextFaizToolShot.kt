/*
 * Tool button for the shot weapon. A tap while no tool is selected swaps to the pressed image and
 * requests the shot tool. The observer brings back the unpressed image once the flag is false.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconNextFaizToolShot constructor(context: Context) : BaseIcon(context, needRotation = true) {

    init {
        mainViModel?.selectToolLD?.observe(context as MainActivity) {
            if (!it) {
                // The !! throws if the drawable lookup returns null.
                updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_shot)!!)
            }
        }
    }


    override fun iconBgRes(): Int = R.mipmap.icon_next_faiz_shot

    override fun onClick() {
        if (mainViModel?.selectToolLD?.value == false) {
            updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_shot_press)!!)
            mainViModel?.updateSelectTool(NextFaiz.WEAPON_SHOT)
        }
    }
}
