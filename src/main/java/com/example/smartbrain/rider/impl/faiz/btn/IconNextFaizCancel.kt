/*
 * An icon that returns the page status to Default when clicked; its click sound comes from
 * NextFaiz.sound, so the ID is null when that is unset.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context

import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon

class IconNextFaizCancel (context: Context) : BaseIcon(context, null, 0, true){
    override fun iconBgRes(): Int {
        return R.drawable.selector_next_faiz_cancel
    }
    override fun onClick() {
        mainViModel?.updateStatus(PageStatus.Default)
    }

    override fun clickSoundId(): Int? {
        return NextFaiz.sound?.soundBtnEnter()
    }
}
