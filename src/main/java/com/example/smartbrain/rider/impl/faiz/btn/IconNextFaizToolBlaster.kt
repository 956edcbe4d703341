/*
 * Blaster tool icon that works with IconNextFaizToolCancel through the shared Boolean
 * selectToolLD: clicking it while false shows the pressed image and selects WEAPON_BLASTER, and
 * the observer restores the normal image whenever the flag becomes false.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.ktext.getCompatDrawable

class IconNextFaizToolBlaster(context: Context) : BaseIcon(context, null, 0, true) {

    init {
        // Needs a MainActivity context as the lifecycle owner, since the cast has no fallback.
        mainViModel?.selectToolLD?.observe(context as MainActivity) {
            if (!it) updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_blaster)!!)
        }
    }

    override fun iconBgRes(): Int {
        return R.mipmap.icon_next_faiz_blaster
    }

    override fun onClick() {
        if (mainViModel?.selectToolLD?.value == false) {
            updateBg(getCompatDrawable(R.mipmap.icon_next_faiz_blaster_press)!!)
            mainViModel?.updateSelectTool(NextFaiz.WEAPON_BLASTER)
        }

    }
}
