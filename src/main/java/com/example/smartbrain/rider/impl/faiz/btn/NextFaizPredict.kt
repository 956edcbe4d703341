/*
 * Singleton returning fixed color resource IDs, not color values, for each RiderPredictColor role.
 * The grid and gradient share one color, while the exceed line and exceed bar use two different
 * colors.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.common.predict.RiderPredictColor

object NextFaizPredict : RiderPredictColor {
    override fun backgroundGridColor(): Int {
        return R.color.Red_02
    }

    override fun gradientColor(): Int {
        return R.color.Red_02
    }

    override fun textBackgroundColor(): Int {
        return R.color.Yellow_02
    }

    override fun exceedLineColor(): Int {
        return R.color.Red_04
    }

    override fun exceedBarColor(): Int {
        return R.color.Red_01
    }
}
