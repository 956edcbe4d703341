/*
 * Supplies a BaseIcon view with the voice selector background and an empty click handler. It asks
 * for the disable mask through both the constructor argument and the override.
 */
package com.example.smartbrain.rider.impl.common

import android.annotation.SuppressLint
import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

@SuppressLint("ViewConstructor")
class IconVoice(context: Context) : BaseIcon(context, showDisableMask = true) {

    override fun iconBgRes(): Int = R.drawable.selector_icon_voice

    override fun onClick() {

    }

    override fun showDisableMask(): Boolean = true
}
