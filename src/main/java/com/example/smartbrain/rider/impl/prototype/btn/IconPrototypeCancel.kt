/*
 * Always-rotated filler icon for the fight page that puts the page back to Default on click. Its
 * click sound id comes from NextFaiz's sound set.
 */
package com.example.smartbrain.rider.impl.prototype.btn

import android.content.Context
import com.example.smartbrain.PageStatus
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.ui.BaseIcon

class IconPrototypeCancel(context: Context) : BaseIcon(context, needRotation = true) {
    override fun iconBgRes(): Int = R.drawable.selector_prototype_cancel

    /**
     * Yields null when NextFaiz.sound is null.
     */
    override fun clickSoundId(): Int? = NextFaiz.sound?.soundEnterDialer()

    override fun onClick() {
        mainViModel?.updateStatus(PageStatus.Default)
    }
}
