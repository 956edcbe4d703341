package com.example.smartbrain.rider

import android.content.Context

import com.example.smartbrain.ui.BaseIcon

import java.util.ArrayList
import java.util.HashMap

/**
 * Per-rider theme, icons, passwords and sounds.
 */
abstract class MaskedRider {
    abstract fun id(): String
    abstract fun dialerTheme(): DialerTheme
    abstract fun themeColor(): Int
    abstract fun themeBgRes(): Int

    abstract fun standingByLogoRes(): Int
    abstract fun chipRes(): Int
    abstract fun completeBgRes(): Int
    abstract fun standingByBgRes(): Int
    abstract fun flashColor(): Int
    abstract fun secondColor(): Int
    abstract fun mainPageIconList(context: Context): ArrayList<BaseIcon>
    abstract fun fightPageIconList(context: Context): ArrayList<BaseIcon>
    abstract fun passwordMap(): HashMap<String, String>
    abstract fun initSound(): RiderSoundData

    private var soundData: RiderSoundData? = null

    val sound: RiderSoundData get() {
        // Until switchSound is called, every read builds a fresh initSound result that is not
        // cached.
        return soundData ?: initSound()
    }

    fun switchSound(s: RiderSoundData) {
        // Overrides the default sound set for later reads of sound.
        soundData = s
    }
}
