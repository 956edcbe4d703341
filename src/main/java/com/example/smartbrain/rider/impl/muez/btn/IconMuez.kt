/*
 * Entry button for this rider that switches the page status on click and plays the dialer-enter
 * sound.
 */
package com.example.smartbrain.rider.impl.muez.btn

import android.content.Context
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon

class IconMuez(
    context: Context, private val needRotation: Boolean = false
) : BaseIcon(context, needRotation = needRotation) {
    override fun onClick() {
        // Instances built with needRotation go to the Complete page, and the default instance goes
        // to the Dialer page.
        mainViModel?.updateStatus(if (needRotation) PageStatus.Complete else PageStatus.Dialer)
    }

    /**
     * Reads the sound from KaixaXX, so this is null while that sound object is null.
     */
    override fun clickSoundId() = KaixaXX.sound?.soundEnterDialer()

    override fun iconBgRes() = R.drawable.selector_muez_logo
}
