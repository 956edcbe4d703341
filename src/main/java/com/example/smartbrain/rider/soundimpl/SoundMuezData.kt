/*
 * Resolves each RiderSoundData event to a raw resource ID for the muez sound set, as a stateless
 * object of constant returns. Button, dialer and effect sounds are muez resources, while the
 * standing-by tip, the complete tip and the exceed-charge sound reuse next_faiz resources.
 */
package com.example.smartbrain.rider.soundimpl

import com.example.smartbrain.R
import com.example.smartbrain.rider.RiderSoundData

object SoundMuezData : RiderSoundData {

    override fun soundEnterDialer(): Int = R.raw.muez_sound_effect_enter_dialer

    /**
     * Icon, enter and back all share this one resource.
     */
    override fun soundIconDefault(): Int = R.raw.muez_sound_effect_btn_enter

    override fun soundBtnEnter(): Int = R.raw.muez_sound_effect_btn_enter

    override fun soundBtnBack(): Int = R.raw.muez_sound_effect_btn_enter

    /**
     * Built anew on each call, so callers may alter the list freely.
     */
    override fun soundBtnDialerNum(): ArrayList<Int> = arrayListOf(
        R.raw.muez_sound_effect_btn_1,
        R.raw.muez_sound_effect_btn_2,
        R.raw.muez_sound_effect_btn_3
    )

    override fun soundTipStandingBy(): Int = R.raw.next_faiz_tips_sound_standing_by

    override fun soundEffectStandingBy(): Int? = R.raw.muez_sound_effect_standing_by

    override fun soundTipComplete(): Int = R.raw.next_faiz_tips_sound_complete

    override fun soundEffectComplete(): Int? = R.raw.muez_sound_effect_complete

    override fun soundExceedCharge(): Int = R.raw.next_faiz_tips_sound_exceed_charge

    /**
     * Phone call reuses the delta resource, as SoundDetlaData does.
     */
    override fun phoneCall(): Int? = R.raw.delta_sound_effect_phone_call
}
