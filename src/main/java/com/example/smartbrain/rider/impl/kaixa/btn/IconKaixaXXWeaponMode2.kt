/*
 * Second weapon mode icon, built like the first. Its state drawable changes with view state, the
 * disable mask is on, and clicks do nothing.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

class IconKaixaXXWeaponMode2(context: Context, needRotation: Boolean = false) : BaseIcon(context, needRotation = needRotation) {

    override fun iconBgRes(): Int {
        return R.drawable.selector_kaixa_xx_weapon_mode_2
    }

    override fun showDisableMask(): Boolean {
        return true
    }

    override fun onClick() {
    }
}
