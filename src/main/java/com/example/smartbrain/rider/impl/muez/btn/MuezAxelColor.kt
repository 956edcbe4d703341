/*
 * Color and image resources that IconMuezAxel passes to FragAxel for this rider.
 */
package com.example.smartbrain.rider.impl.muez.btn

import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.axel.RiderAxelColor

object MuezAxelColor : RiderAxelColor {

    /**
     * Uses the axel chip drawable, not the rider's chipRes.
     */
    override fun chip() = R.drawable.chip_muez_axel

    override fun exceedLineColor() = R.color.Gray_07

    override fun exceedBarColor() = R.color.fill_white

    override fun tipsBgColor() = R.color.Blue_03

    override fun progressStartColor() = R.color.Blue_03

    override fun progressEndColor() = R.color.Cyan_03

    /**
     * Same resource as the rider's standing-by and complete backgrounds.
     */
    override fun axelBackground() = R.mipmap.page_muez

    override fun pressColor() = R.color.Indigoblue_02

    override fun gridColor() = R.color.Blue_05
}
