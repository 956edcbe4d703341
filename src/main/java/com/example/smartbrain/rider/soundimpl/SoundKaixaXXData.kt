/*
 * Returns the kaixa_xx sound set's raw resource IDs for the RiderSoundData events from a stateless
 * singleton, one constant per method. Unlike the sets built on common button sounds, this one
 * plays its own enter sound for icon, enter and back presses, so those three change together.
 */
package com.example.smartbrain.rider.soundimpl

import com.example.smartbrain.R
import com.example.smartbrain.rider.RiderSoundData

object SoundKaixaXXData : RiderSoundData {

    override fun soundEnterDialer(): Int = R.raw.kaixa_xx_sound_effect_enter_dialer

    override fun soundIconDefault(): Int = R.raw.kaixa_xx_sound_effect_btn_enter

    override fun soundBtnEnter(): Int = R.raw.kaixa_xx_sound_effect_btn_enter

    override fun soundBtnBack(): Int = R.raw.kaixa_xx_sound_effect_btn_enter

    /**
     * New list per call, holding btn_1, btn_2 and btn_3 in that order.
     */
    override fun soundBtnDialerNum(): ArrayList<Int> = arrayListOf(
        R.raw.kaixa_xx_sound_effect_btn_1,
        R.raw.kaixa_xx_sound_effect_btn_2,
        R.raw.kaixa_xx_sound_effect_btn_3
    )

    override fun soundTipStandingBy(): Int = R.raw.kaixa_xx_tips_sound_standing_by

    override fun soundEffectStandingBy(): Int? = R.raw.kaixa_xx_sound_effect_standing_by

    override fun soundTipComplete(): Int = R.raw.kaixa_xx_tips_sound_complete

    override fun soundEffectComplete(): Int? = R.raw.kaixa_xx_sound_effect_complete

    /**
     * Exceed charge uses a tips resource of this set, not a sound_effect one.
     */
    override fun soundExceedCharge(): Int = R.raw.kaixa_xx_tips_sound_exceed_charge

    /**
     * The phone-call sound is the plain kaixa resource, the same ID SoundKaixaData returns.
     */
    override fun phoneCall(): Int? = R.raw.kaixa_sound_effect_phone_call
}
