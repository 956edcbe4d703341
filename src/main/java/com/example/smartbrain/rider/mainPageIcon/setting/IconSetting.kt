/*
 * Supplies a home-screen icon that uses the setting selector drawable, is never shown with a
 * disabled mask, and on click opens a new FragSetting through MainActivity.
 */
package com.example.smartbrain.rider.mainPageIcon.setting

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

class IconSetting(context: Context): BaseIcon(context) {
    override fun iconBgRes(): Int = R.drawable.selector_icon_setting
    override fun onClick() {
        // Only a MainActivity host can show the fragment; in any other context a click does
        // nothing.
        if (context is MainActivity) {
            (context as MainActivity).showFrag(FragSetting())
        }
    }
    override fun clickSoundId(): Int? = R.raw.next_faiz_sound_effect_btn_enter
    override fun showDisableMask(): Boolean = false
}
