/*
 * Supplies per-rider resource ids: chip and axelBackground as drawables, the rest as colours.
 */
package com.example.smartbrain.rider.impl.common.axel

interface RiderAxelColor {
    fun chip(): Int
    fun axelBackground(): Int
    fun exceedLineColor(): Int
    fun exceedBarColor(): Int
    fun tipsBgColor(): Int
    fun progressStartColor(): Int
    fun pressColor(): Int
    fun gridColor(): Int
    fun progressEndColor(): Int
}
