/*
 * Mode 1 weapon icon whose look comes from a drawable selector, so it follows the view state. It
 * opts into the disable mask and rotates only when the caller asks.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

/**
 * Mode1 ICON按钮
 */
class IconNextFaizWeaponMode1 constructor(context: Context, needRotation: Boolean = false)
    : BaseIcon(context, needRotation = needRotation) {

    override fun iconBgRes(): Int = R.drawable.selector_next_faiz_weapon_mode_1

    override fun showDisableMask(): Boolean = true

    override fun onClick() {

    }
}
