/*
 * Exceed-charge button that only plays a sound: onClick does nothing, and an observer on the
 * selected tool chooses the sound id. The id is recomputed only when exceedChargeToolLD emits,
 * using curRiderSoundLD's value at that moment.
 */
package com.example.smartbrain.rider.impl.kaixa.btn

import android.content.Context

import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.rider.soundimpl.SoundKaixaData
import com.example.smartbrain.rider.soundimpl.SoundKaixaXXData
import com.example.smartbrain.ui.BaseIcon

class IconKaixaXXExceedCharge(context: Context):BaseIcon(context, needRotation = true) {
    private var exceedChargeSoundId = R.raw.kaixa_xx_tips_sound_exceed_charge

    init{
        // With the XX sound set, every tool gives the same tip sound. With the Kaixa set, the
        // Blaygun gets the beep variant, and every other value, unknown strings included, gets the
        // plain one. Any other sound set keeps the previous id.
        mainViModel?.exceedChargeToolLD?.observe(context as MainActivity){
            if(mainViModel?.curRiderSoundLD?.value == SoundKaixaXXData){
                exceedChargeSoundId = R.raw.kaixa_xx_tips_sound_exceed_charge
            }else if(mainViModel?.curRiderSoundLD?.value == SoundKaixaData){
                exceedChargeSoundId = when(it){
                    KaixaXX.WEAPON_CROSS_LASHER -> R.raw.kaixa_sound_exceed_charge
                    KaixaXX.WEAPON_POINTER -> R.raw.kaixa_sound_exceed_charge
                    KaixaXX.WEAPON_BLAYGUN -> R.raw.kaixa_sound_exceed_charge_beep
                    KaixaXX.WEAPON_SHOT -> R.raw.kaixa_sound_exceed_charge
                    else -> R.raw.kaixa_sound_exceed_charge
                }
            }
        }
    }

    override fun iconBgRes(): Int {
        return R.drawable.selector_kaixa_xx_exceed_charge
    }

    override fun clickSoundId(): Int? {
        // A null or empty tool means nothing is selected, so the click is silent.
        return if(mainViModel?.exceedChargeToolLD?.value.isNullOrEmpty()){
            null
        }else{
            exceedChargeSoundId
        }
    }

    override fun onClick() {}

}
