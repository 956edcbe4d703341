/*
 * Supplies the color resource ids that FragPredict uses to tint its background layers.
 */
package com.example.smartbrain.rider.impl.common.predict

interface RiderPredictColor {
    fun backgroundGridColor() : Int
    fun exceedLineColor() : Int
    fun exceedBarColor() : Int
    fun gradientColor() : Int
    fun textBackgroundColor() : Int
}
