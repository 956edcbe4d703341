/*
 * Main-page icon that starts a phone call through the hosting MainActivity. It does not override
 * showDisableMask().
 */
package com.example.smartbrain.rider.mainPageIcon

import android.content.Context
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

class IconPhoneCall(context: Context) : BaseIcon(context) {
    override fun iconBgRes(): Int = R.drawable.selector_icon_phone_call
    override fun onClick() {
        // For any other Context type the click does nothing instead of failing on the cast.
        if (context is MainActivity) {
            (context as MainActivity).phoneCall()
        }
    }
}
