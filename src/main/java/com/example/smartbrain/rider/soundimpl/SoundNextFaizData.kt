/*
 * Supplies the next_faiz sound set's raw resource ID for each RiderSoundData event, with no state
 * and a constant return per method, so call order does not matter. Its standing-by tip, complete
 * tip and exceed-charge resources are also returned by SoundMuezData, so replacing those resources
 * changes both sets.
 */
package com.example.smartbrain.rider.soundimpl

import com.example.smartbrain.R
import com.example.smartbrain.rider.RiderSoundData

object SoundNextFaizData : RiderSoundData {

    override fun soundEnterDialer(): Int = R.raw.next_faiz_sound_effect_enter_dialer

    override fun soundIconDefault(): Int = R.raw.next_faiz_sound_effect_btn_enter

    override fun soundBtnEnter(): Int = R.raw.next_faiz_sound_effect_btn_enter

    override fun soundBtnBack(): Int = R.raw.next_faiz_sound_effect_btn_enter

    /**
     * A new three-item list is created per call.
     */
    override fun soundBtnDialerNum(): ArrayList<Int> = arrayListOf(
        R.raw.next_faiz_sound_effect_btn_1,
        R.raw.next_faiz_sound_effect_btn_2,
        R.raw.next_faiz_sound_effect_btn_3
    )

    override fun soundTipStandingBy(): Int = R.raw.next_faiz_tips_sound_standing_by

    override fun soundEffectStandingBy(): Int? = R.raw.next_faiz_sound_effect_standing_by

    override fun soundTipComplete(): Int = R.raw.next_faiz_tips_sound_complete

    override fun soundEffectComplete(): Int? = R.raw.next_faiz_sound_effect_complete

    override fun soundExceedCharge(): Int = R.raw.next_faiz_tips_sound_exceed_charge

    /**
     * The phone-call sound comes from the faiz resources, the same ID SoundFaizData returns.
     */
    override fun phoneCall(): Int? = R.raw.faiz_sound_effect_phone_call
}
