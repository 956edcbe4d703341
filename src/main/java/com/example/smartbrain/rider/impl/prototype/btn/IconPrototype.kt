/*
 * Main icon of the prototype rider. Its click changes the shared view model's page status, and its
 * click sound id comes from KaixaXX's sound set.
 */
package com.example.smartbrain.rider.impl.prototype.btn

import android.content.Context
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon

class IconPrototype(context: Context, private val needRotation: Boolean = false) :
    BaseIcon(context, needRotation = needRotation) {
    override fun iconBgRes(): Int = R.drawable.selector_prototype_logo

    /**
     * Yields null when KaixaXX.sound is null, because of the safe call.
     */
    override fun clickSoundId(): Int? = KaixaXX.sound?.soundEnterDialer()

    override fun onClick() {
        // When built with rotation on (fight page) it completes; when built with rotation off
        // (main page) it opens the dialer. Nothing happens if mainViModel is null.
        if (needRotation) {
            mainViModel?.updateStatus(PageStatus.Complete)
        } else {
            mainViModel?.updateStatus(PageStatus.Dialer)
        }
    }
}
