/*
 * Supplies a BaseIcon view with the side_basshar selector background and an empty click handler.
 * The constructor passes no mask flag, but the override returns true.
 */
package com.example.smartbrain.rider.impl.common

import android.annotation.SuppressLint
import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

@SuppressLint("ViewConstructor")
class IconSideBasshar(
        context: Context
) : BaseIcon(context) {

    override fun iconBgRes(): Int = R.drawable.selector_icon_side_basshar

    override fun onClick() {

    }

    override fun showDisableMask(): Boolean = true
}
