/*
 * An icon whose only effect is its click sound: an observer on exceedChargeToolLD picks which
 * sound to use, and clickSoundId returns it only while a tool is charged.
 */
package com.example.smartbrain.rider.impl.faiz.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.rider.soundimpl.SoundFaizData
import com.example.smartbrain.rider.soundimpl.SoundNextFaizData
import com.example.smartbrain.ui.BaseIcon

class IconNextFaizExceedCharge(context: Context): BaseIcon(context, null, 0, true){

    /**
     * Starts as the next-faiz sound and stays so until the observer runs under SoundFaizData.
     */
    private var exceedChargeSoundId = R.raw.next_faiz_tips_sound_exceed_charge

    init {
        mainViModel?.exceedChargeToolLD?.observe(context as MainActivity){
            // If the current rider sound is neither data object, the previous choice is kept.
            if(mainViModel?.curRiderSoundLD?.value == SoundNextFaizData){
                exceedChargeSoundId = R.raw.next_faiz_tips_sound_exceed_charge
            }else if(mainViModel?.curRiderSoundLD?.value == SoundFaizData){
                // Only WEAPON_BLASTER gets the beep variant; every other tool, unknown ones
                // included, maps to the plain sound.
                exceedChargeSoundId = when (it) {
                    NextFaiz.WEAPON_EDGE -> R.raw.faiz_sound_exceed_charge
                    NextFaiz.WEAPON_SHOT -> R.raw.faiz_sound_exceed_charge
                    NextFaiz.WEAPON_POINTER -> R.raw.faiz_sound_exceed_charge
                    NextFaiz.WEAPON_BLASTER -> R.raw.faiz_sound_exceed_charge_beep
                    else -> R.raw.faiz_sound_exceed_charge
                }
            }
        }
    }

    override fun iconBgRes(): Int {
        return R.drawable.selector_next_faiz_exceed_charge
    }

    override fun onClick() {
    }

    /**
     * Example: an empty or null exceedChargeToolLD gives null; WEAPON_BLASTER under SoundFaizData
     * gives the beep sound.
     */
    override fun clickSoundId(): Int? {
        //超频音
        return if(mainViModel?.exceedChargeToolLD?.value.isNullOrEmpty()) null else exceedChargeSoundId
    }

}
