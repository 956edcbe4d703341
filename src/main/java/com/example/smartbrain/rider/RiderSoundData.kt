/*
 * Declares the sound resource values a rider supplies; only the two effect getters and phoneCall
 * may return null.
 */
package com.example.smartbrain.rider

import java.util.ArrayList

interface RiderSoundData {
    fun soundIconDefault(): Int
    fun soundBtnEnter(): Int
    fun soundBtnBack(): Int
    fun soundBtnDialerNum(): ArrayList<Int>

    fun soundExceedCharge(): Int
    fun soundTipStandingBy(): Int
    fun soundTipComplete(): Int
    fun soundEnterDialer(): Int

    fun soundEffectStandingBy(): Int?
    fun soundEffectComplete(): Int?

    fun phoneCall(): Int?

}
