/*
 * Maps each RiderSoundData event to a raw resource ID for the orga sound set from a stateless
 * singleton of constant returns. Dialer entry and the icon, enter and back presses use the common
 * resources; digits, tips, effects and exceed charge use orga ones.
 */
package com.example.smartbrain.rider.soundimpl

import com.example.smartbrain.R
import com.example.smartbrain.rider.RiderSoundData

object SoundOrgaData : RiderSoundData {

    override fun soundEnterDialer(): Int = R.raw.common_sound_effect_enter_dialer

    override fun soundIconDefault(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnEnter(): Int = R.raw.common_sound_effect_btn_press

    override fun soundBtnBack(): Int = R.raw.common_sound_effect_btn_press

    /**
     * Each call yields a fresh list of three IDs, btn_1 first.
     */
    override fun soundBtnDialerNum(): ArrayList<Int> = arrayListOf(
        R.raw.orga_sound_effect_btn_1,
        R.raw.orga_sound_effect_btn_2,
        R.raw.orga_sound_effect_btn_3
    )

    override fun soundTipStandingBy(): Int = R.raw.orga_tips_sound_standing_by

    override fun soundEffectStandingBy(): Int? = R.raw.orga_sound_effect_standing_by

    override fun soundTipComplete(): Int = R.raw.orga_tips_sound_complete

    override fun soundEffectComplete(): Int? = R.raw.orga_sound_effect_complete

    override fun soundExceedCharge(): Int = R.raw.orga_sound_exceed_charge

    /**
     * Phone call shares the delta resource with SoundDetlaData.
     */
    override fun phoneCall(): Int? = R.raw.delta_sound_effect_phone_call
}
