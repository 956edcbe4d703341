/*
 * Logo button that changes the page status on click. Built with needRotation false, as on the main
 * page, it opens the Dialer; built with true, it goes to Complete. Its click sound is KaixaXX's
 * enter-dialer sound, which is null while KaixaXX.sound is unset.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context

import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.ui.BaseIcon

class IconKaixaXX(context: Context,private val needRotation:Boolean = false) : BaseIcon(context, needRotation = needRotation) {

    override fun iconBgRes(): Int {
        return R.drawable.selector_kaixa_xx_logo
    }

    override fun onClick() {
        if(needRotation){
            mainViModel?.updateStatus(PageStatus.Complete)
        }else{
            mainViModel?.updateStatus(PageStatus.Dialer)
        }
    }

    override fun clickSoundId(): Int? {
        return KaixaXX.sound?.soundEnterDialer()
    }

}
