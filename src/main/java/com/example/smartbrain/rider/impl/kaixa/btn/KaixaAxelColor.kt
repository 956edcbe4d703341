/*
 * Supplies the Kaixa palette to the shared RiderAxelColor contract as resource ids. Yellow shades
 * cover exceed markers and tips, and purple covers the grid and press state. It also supplies a
 * chip drawable and the page background.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.axel.RiderAxelColor

object KaixaAxelColor : RiderAxelColor {

    override fun exceedLineColor(): Int {
        return R.color.Yellow_04
    }

    override fun exceedBarColor(): Int {
        return R.color.Yellow_06
    }

    override fun chip(): Int {
        return R.drawable.chip_kaixa_axel
    }

    override fun gridColor(): Int {
        return R.color.Purple_06
    }

    override fun tipsBgColor(): Int {
        return R.color.Yellow_02
    }

    /**
     * The progress gradient runs from Yellow_02 at the start to Purple_01 at the end.
     */
    override fun progressEndColor(): Int {
        return R.color.Purple_01
    }

    override fun progressStartColor(): Int {
        return R.color.Yellow_02
    }

    override fun pressColor(): Int {
        return R.color.Purple_01
    }

    override fun axelBackground(): Int {
        return R.mipmap.page_kaixa
    }
}
