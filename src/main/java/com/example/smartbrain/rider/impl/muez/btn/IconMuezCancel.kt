/*
 * Button that resets the page status to Default.
 */
package com.example.smartbrain.rider.impl.muez.btn

import android.content.Context
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon

class IconMuezCancel(context: Context) : BaseIcon(context, needRotation = true) {
    override fun onClick() {
        // Does nothing if mainViModel is null.
        mainViModel?.updateStatus(PageStatus.Default)
    }

    /**
     * The sound comes from NextFaiz's sound object, and it is null when that object is null.
     */
    override fun clickSoundId() = NextFaiz.sound?.soundBtnEnter()

    override fun iconBgRes() = R.drawable.selector_muez_cancel
}
