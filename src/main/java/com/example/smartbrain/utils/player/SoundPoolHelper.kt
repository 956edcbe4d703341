/*
 * Loads a fixed list of raw audio resources into one SoundPool and plays them by resource id,
 * either once or as a single looping stream. loadDefault must run first because it fills
 * soundIdsMap, which maps each resource id to the sample id that SoundPool returned. play and
 * playLoop do nothing for any id missing from that map. Only one looping stream is tracked at a
 * time: playLoop sets loopAudioId and stopPlayingLoop clears it.
 */
package com.example.smartbrain.utils.player

import android.media.SoundPool

import com.example.smartbrain.R
import com.example.smartbrain.SmartBrainApp
import com.example.smartbrain.utils.logger.AppLogger

/**
 * 音效player
 */
object SoundPoolHelper {
    private val log: AppLogger = AppLogger("SoundPoolHelper")

    /**
     * loadDefault loads every entry here. A resource left out of this list can never be played,
     * because play and playLoop look ids up only in soundIdsMap.
     */
    private val soundList = arrayListOf(
        R.raw.next_faiz_sound_effect_btn_1,
        R.raw.next_faiz_sound_effect_btn_2,
        R.raw.next_faiz_sound_effect_btn_3,
        R.raw.next_faiz_sound_effect_btn_enter,
        R.raw.next_faiz_sound_effect_complete,
        R.raw.next_faiz_sound_effect_enter_dialer,
        R.raw.next_faiz_sound_effect_standing_by,


        R.raw.next_faiz_tips_sound_complete,
        R.raw.next_faiz_tips_sound_exceed_charge,
        R.raw.next_faiz_tips_sound_mode_burst,
        R.raw.next_faiz_tips_sound_mode_egde,
        R.raw.next_faiz_tips_sound_mode_knuckle,
        R.raw.next_faiz_tips_sound_standing_by,

        R.raw.kaixa_xx_sound_effect_btn_1,
        R.raw.kaixa_xx_sound_effect_btn_2,
        R.raw.kaixa_xx_sound_effect_btn_3,
        R.raw.kaixa_xx_sound_effect_btn_enter,
        R.raw.kaixa_xx_sound_effect_complete,
        R.raw.kaixa_xx_sound_effect_enter_dialer,
        R.raw.kaixa_xx_sound_effect_standing_by,

        R.raw.kaixa_xx_tips_sound_complete,
        R.raw.kaixa_xx_tips_sound_exceed_charge,
        R.raw.kaixa_xx_tips_sound_mode_crosslasher,
        R.raw.kaixa_xx_tips_sound_standing_by,

        R.raw.muez_sound_effect_btn_1,
        R.raw.muez_sound_effect_btn_2,
        R.raw.muez_sound_effect_btn_3,
        R.raw.muez_sound_effect_btn_enter,
        R.raw.muez_sound_effect_complete,
        R.raw.muez_sound_effect_enter_dialer,
        R.raw.muez_sound_effect_standing_by,

        R.raw.faiz_sound_effect_btn_1,
        R.raw.faiz_sound_effect_btn_2,
        R.raw.faiz_sound_effect_btn_3,
        R.raw.faiz_sound_effect_complete,
        R.raw.faiz_sound_effect_standing_by,

        R.raw.faiz_sound_exceed_charge,
        R.raw.faiz_sound_exceed_charge_beep,
        R.raw.faiz_tips_sound_complete,
        R.raw.faiz_tips_sound_standing_by,

        R.raw.kaixa_sound_effect_btn_1,
        R.raw.kaixa_sound_effect_btn_2,
        R.raw.kaixa_sound_effect_btn_3,
        R.raw.kaixa_sound_effect_complete,
        R.raw.kaixa_sound_effect_standing_by,

        R.raw.kaixa_sound_exceed_charge,
        R.raw.kaixa_sound_exceed_charge_beep,
        R.raw.kaixa_tips_sound_complete,
        R.raw.kaixa_tips_sound_standing_by,

        R.raw.delta_sound_effect_btn_1,
        R.raw.delta_sound_effect_btn_2,
        R.raw.delta_sound_effect_btn_3,
        R.raw.delta_sound_effect_complete,
        R.raw.delta_sound_effect_standing_by,

        R.raw.delta_tips_sound_complete,
        R.raw.delta_tips_sound_standing_by,


        R.raw.psyga_sound_effect_btn_1,
        R.raw.psyga_sound_effect_btn_2,
        R.raw.psyga_sound_effect_btn_3,
        R.raw.psyga_sound_effect_complete,
        R.raw.psyga_sound_effect_standing_by,
        R.raw.psyga_tips_sound_complete,
        R.raw.psyga_tips_sound_standing_by,


        R.raw.orga_sound_effect_btn_1,
        R.raw.orga_sound_effect_btn_2,
        R.raw.orga_sound_effect_btn_3,
        R.raw.orga_sound_effect_complete,
        R.raw.orga_sound_effect_standing_by,
        R.raw.orga_sound_exceed_charge,
        R.raw.orga_tips_sound_complete,
        R.raw.orga_tips_sound_standing_by,

        R.raw.faiz_error, R.raw.kaixa_error,


        R.raw.common_sound_effect_btn_press,
        R.raw.common_sound_effect_enter_dialer,

        R.raw.common_predict_ai_up,

        //call
        R.raw.faiz_sound_effect_phone_call,
        R.raw.kaixa_sound_effect_phone_call,
        R.raw.delta_sound_effect_phone_call,
    )

    /**
     * The stream limit equals the number of listed sounds, so every listed sound can play at the
     * same time.
     */
    private val sp: SoundPool = SoundPool.Builder().setMaxStreams(soundList.size).build()
    private val spLoop: SoundPool = SoundPool.Builder().setMaxStreams(soundList.size).build()
    /**
     * Stream id of the active looping sound, or null when nothing is looping. While it is set,
     * playLoop refuses to start a second loop.
     */
    private var loopAudioId: Int? = null

    init {
        log.d("init")
    }

    /**
     * Keyed by raw resource id, with the SoundPool sample id as the value. Calling loadDefault
     * again loads each file again and overwrites the stored sample id.
     */
    private val soundIdsMap: HashMap<Int, Int> = hashMapOf()

    fun loadDefault() {
        soundList.forEach {
            // SoundPool.load returns at once and decodes in the background, so a play call made
            // right after this may find the sample not ready and produce no sound.
            soundIdsMap[it] = sp.load(SmartBrainApp.instance.applicationContext, it, 1)
        }
    }

    fun play(soundResId: Int?, msg: String = "") {
        // Returns early, without logging, when soundResId is null or was never loaded.
        val mapId = soundIdsMap[soundResId ?: return] ?: return
        // Plays at volume 1 on both channels, with priority 0, loop 0 (play once) and rate 1. The
        // returned stream id is only logged.
        val id = sp.play(mapId, 1f, 1f, 0, 0, 1f)
        log.d("play $msg -mapId=$mapId after play id=$id")
    }

    fun playLoop(soundResId: Int?, msg: String = "") {
        // Any request is ignored while a loop is active, even one for a different sound, so call
        // stopPlayingLoop first to switch.
        if (loopAudioId != null) {
            return
        }
        val mapId = soundIdsMap[soundResId ?: return] ?: return
        // Loop -1 repeats until the stream is stopped. Whatever id comes back, including 0, is
        // kept and counts as active until stopPlayingLoop clears it.
        loopAudioId = sp.play(mapId, 1f, 1f, 0, -1, 1f)
        log.d("playLoop $msg -mapId=$mapId after play id=$loopAudioId")
    }

    fun stopPlayingLoop(msg: String = "") {
        // Does nothing when no loop is active. Clearing loopAudioId afterwards lets playLoop start
        // a new loop.
        loopAudioId?.let { id ->
            sp.stop(id)
            log.d("stopPlayingLoop, play id=$loopAudioId")
            loopAudioId = null
        }
    }


}
