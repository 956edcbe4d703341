/*
 * Color set that IconMuezPredict passes to FragPredict.
 */
package com.example.smartbrain.rider.impl.muez.btn

import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.predict.RiderPredictColor

object MuezPredict : RiderPredictColor {

    /**
     * Shares its color resource with gradientColor.
     */
    override fun backgroundGridColor() = R.color.Blue_02

    override fun gradientColor() = R.color.Blue_02

    override fun textBackgroundColor() = R.color.Yellow_04

    override fun exceedLineColor() = R.color.Gray_07

    override fun exceedBarColor() = R.color.fill_white
}
