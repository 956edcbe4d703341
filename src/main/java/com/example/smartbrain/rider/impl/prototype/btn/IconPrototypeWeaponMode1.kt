/*
 * Weapon-mode icon with its own drawable that does nothing on click and requests the disable mask.
 * Rotation follows the constructor flag, which Prototype sets per page.
 */
package com.example.smartbrain.rider.impl.prototype.btn

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

class IconPrototypeWeaponMode1(context: Context, needRotation: Boolean = false) : BaseIcon(context, needRotation = needRotation) {
    override fun iconBgRes(): Int = R.drawable.selector_prototype_weapon_mode_1

    override fun onClick() {}

    override fun showDisableMask(): Boolean = true
}
