/*
 * Supplies the raw audio resource ID that one sound set plays for each event in the RiderSoundData
 * contract. The object holds no state and each method returns a constant, so calls can come in any
 * order. Enter, back, icon and dialer-entry sounds use the shared common resources, while the rest
 * come mostly from delta resources.
 */
package com.example.smartbrain.rider.soundimpl

import com.example.smartbrain.R
import com.example.smartbrain.rider.RiderSoundData

object SoundDetlaData : RiderSoundData {

    override fun soundEnterDialer(): Int = R.raw.common_sound_effect_enter_dialer

    override fun soundIconDefault(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnEnter(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnBack(): Int = R.raw.common_sound_effect_btn_press

    /**
     * A fresh three-item list is built on each call, so a caller that changes it leaves later
     * results untouched.
     */
    override fun soundBtnDialerNum(): ArrayList<Int> = arrayListOf(
        R.raw.delta_sound_effect_btn_1,
        R.raw.delta_sound_effect_btn_2,
        R.raw.delta_sound_effect_btn_3
    )

    override fun soundTipStandingBy(): Int = R.raw.delta_tips_sound_standing_by

    override fun soundEffectStandingBy(): Int? = R.raw.delta_sound_effect_standing_by

    override fun soundTipComplete(): Int = R.raw.delta_tips_sound_complete

    override fun soundEffectComplete(): Int? = R.raw.delta_sound_effect_complete

    /**
     * Takes its exceed-charge sound from the faiz resources rather than a delta one.
     */
    override fun soundExceedCharge(): Int = R.raw.faiz_sound_exceed_charge

    override fun phoneCall(): Int? = R.raw.delta_sound_effect_phone_call
}
