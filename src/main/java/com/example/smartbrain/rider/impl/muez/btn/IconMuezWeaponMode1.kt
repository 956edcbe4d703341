/*
 * Main-page weapon-mode icon that is always drawn with the disable mask and ignores clicks.
 */
package com.example.smartbrain.rider.impl.muez.btn

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

class IconMuezWeaponMode1(
    context: Context, needRotation: Boolean = false
) : BaseIcon(context, needRotation = needRotation) {
    /**
     * Always true, so this icon is always drawn masked.
     */
    override fun showDisableMask() = true

    override fun onClick() {
        // doNothing
    }

    override fun iconBgRes() = R.drawable.selector_muez_weapon_mode_1
}
