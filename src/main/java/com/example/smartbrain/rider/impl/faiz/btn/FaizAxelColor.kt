/*
 * Supplies the fixed drawable, color and mipmap resource IDs that an axel screen draws with, as a
 * stateless singleton implementing RiderAxelColor; IconNextFaizAxel passes it into FragAxel.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.axel.RiderAxelColor

object FaizAxelColor:RiderAxelColor {
    override fun chip(): Int {
        return R.drawable.chip_faiz_axel
    }

    override fun exceedLineColor(): Int {
        return R.color.Red_04
    }

    override fun exceedBarColor(): Int {
        return R.color.Red_06
    }

    override fun tipsBgColor(): Int {
        return R.color.Red_01
    }

    /**
     * The progress fill runs from this red start color to the yellow end color below.
     */
    override fun progressStartColor(): Int {
        return R.color.Red_03
    }

    override fun progressEndColor(): Int {
        return R.color.Yellow_03
    }

    override fun axelBackground(): Int {
        return R.mipmap.page_faiz
    }

    override fun pressColor(): Int {
        return R.color.Red_01
    }

    override fun gridColor(): Int {
        return R.color.Orange_05
    }
}
