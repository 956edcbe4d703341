/*
 * An icon whose click moves the page status forward and plays the dialer-entry sound from
 * NextFaiz.sound, giving no sound ID when that is null.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context

import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon

class IconNextFaiz(context: Context, private val needRotation:Boolean = false) :
    BaseIcon(context, null, 0, needRotation) {

    override fun iconBgRes(): Int {
        return R.drawable.selector_next_faiz_logo
    }

    /**
     * needRotation doubles as the route switch: true sends the page to Complete, false to Dialer;
     * nothing happens if mainViModel is null.
     */
    override fun onClick() {
        if (needRotation) mainViModel?.updateStatus(PageStatus.Complete)
        else mainViModel?.updateStatus(PageStatus.Dialer)
    }

    override fun clickSoundId(): Int? {
        return NextFaiz.sound?.soundEnterDialer()
    }
}
