/*
 * Kaixa colors for the shared RiderPredictColor contract, returned as color resource ids. Yellow
 * shades cover the grid, exceed markers and gradient, with a purple text background.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.predict.RiderPredictColor

object KaixaXXPredict : RiderPredictColor {
    override fun backgroundGridColor(): Int {
        return R.color.Yellow_02
    }

    override fun exceedLineColor(): Int {
        return R.color.Yellow_04
    }

    override fun exceedBarColor(): Int {
        return R.color.Yellow_03
    }

    override fun gradientColor(): Int {
        return R.color.Yellow_02
    }

    override fun textBackgroundColor(): Int {
        return R.color.Purple_01
    }
}
