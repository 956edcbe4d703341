/*
 * Mode 2 weapon icon drawn from its own state selector. It shows the disable mask and rotates only
 * when needRotation is passed as true.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

/**
 *  Mode2 ICON按钮
 */
class IconNextFaizWeaponMode2 constructor(context: Context, needRotation: Boolean = false)
    : BaseIcon(context, needRotation = needRotation) {

    override fun iconBgRes(): Int = R.drawable.selector_next_faiz_weapon_mode_2

    override fun showDisableMask(): Boolean = true

    override fun onClick() {

    }
}
