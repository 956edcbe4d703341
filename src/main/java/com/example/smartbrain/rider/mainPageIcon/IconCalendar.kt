/*
 * Main-page icon showing the calendar drawable. Its click handler is empty, and showDisableMask()
 * returns true.
 */
package com.example.smartbrain.rider.mainPageIcon

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

class IconCalendar(context: Context) : BaseIcon(context) {
    override fun iconBgRes(): Int = R.drawable.selector_icon_calendar

    override fun onClick() {}

    override fun showDisableMask(): Boolean = true
}
