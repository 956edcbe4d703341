/*
 * Fight-page button that returns the page to PageStatus.Default. Its click sound is the
 * button-enter sound from NextFaiz.sound, so it is null while that sound is unset.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context

import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon

class IconKaixaXXCancel(context: Context): BaseIcon(context, needRotation = true) {
    override fun iconBgRes(): Int {
        return R.drawable.selector_kaixa_xx_cancel
    }

    override fun onClick() {
        mainViModel?.updateStatus(PageStatus.Default)
    }

    override fun clickSoundId(): Int? {
        return NextFaiz.sound?.soundBtnEnter()
    }
}
