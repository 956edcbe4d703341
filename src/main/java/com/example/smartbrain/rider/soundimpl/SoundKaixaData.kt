/*
 * Gives the kaixa sound set's raw resource ID for each RiderSoundData event; the singleton keeps
 * no state and every method is a constant return. Button and dialer-entry sounds come from the
 * common pool, and every other sound, including exceed charge and phone call, uses a kaixa
 * resource.
 */
package com.example.smartbrain.rider.soundimpl

import com.example.smartbrain.R
import com.example.smartbrain.rider.RiderSoundData

object SoundKaixaData : RiderSoundData {

    override fun soundEnterDialer(): Int = R.raw.common_sound_effect_enter_dialer

    override fun soundIconDefault(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnEnter(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnBack(): Int = R.raw.common_sound_effect_btn_press

    /**
     * Evaluated on every call, so each caller gets its own three-element list.
     */
    override fun soundBtnDialerNum(): ArrayList<Int> = arrayListOf(
        R.raw.kaixa_sound_effect_btn_1,
        R.raw.kaixa_sound_effect_btn_2,
        R.raw.kaixa_sound_effect_btn_3
    )

    override fun soundTipStandingBy(): Int = R.raw.kaixa_tips_sound_standing_by

    override fun soundEffectStandingBy(): Int? = R.raw.kaixa_sound_effect_standing_by

    override fun soundTipComplete(): Int = R.raw.kaixa_tips_sound_complete

    override fun soundEffectComplete(): Int? = R.raw.kaixa_sound_effect_complete

    override fun soundExceedCharge(): Int = R.raw.kaixa_sound_exceed_charge

    /**
     * Nullable in the contract, but never null here.
     */
    override fun phoneCall(): Int? = R.raw.kaixa_sound_effect_phone_call
}
