/*
 * Maps each event of the RiderSoundData contract to a faiz or common raw resource ID for this
 * sound set, as a stateless singleton whose methods only return constants. Enter, back and default
 * icon presses all share one common button sound, so replacing that resource changes all three at
 * once.
 */
package com.example.smartbrain.rider.soundimpl

import com.example.smartbrain.R
import com.example.smartbrain.rider.RiderSoundData

object SoundFaizData : RiderSoundData {

    override fun soundEnterDialer(): Int = R.raw.common_sound_effect_enter_dialer

    override fun soundIconDefault(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnEnter(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnBack(): Int = R.raw.common_sound_effect_btn_press

    /**
     * Returns a new list per call, holding btn_1, btn_2 and btn_3 at indexes 0 to 2.
     */
    override fun soundBtnDialerNum(): ArrayList<Int> = arrayListOf(
        R.raw.faiz_sound_effect_btn_1,
        R.raw.faiz_sound_effect_btn_2,
        R.raw.faiz_sound_effect_btn_3)

    override fun soundTipStandingBy(): Int = R.raw.faiz_tips_sound_standing_by

    /**
     * Nullable in the contract, yet this set always returns an ID.
     */
    override fun soundEffectStandingBy(): Int? = R.raw.faiz_sound_effect_standing_by

    override fun soundTipComplete(): Int = R.raw.faiz_tips_sound_complete

    override fun soundEffectComplete(): Int? = R.raw.faiz_sound_effect_complete

    override fun soundExceedCharge(): Int = R.raw.faiz_sound_exceed_charge

    override fun phoneCall(): Int? = R.raw.faiz_sound_effect_phone_call
}
