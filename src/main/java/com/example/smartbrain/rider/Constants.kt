/*
 * Groups shared constants into key names prefixed K_, complete-mode strings, first-level
 * sensitivity numbers, action names prefixed ACT_ and short codes prefixed KW_. Only names and
 * values are defined here, with no logic.
 */
package com.example.smartbrain.rider

object Constants {
    const val K_CUR_RIDER = "K_CUR_RIDER"
    const val K_ENABLE_FAKE_3D = "K_ENABLE_FAKE_3D"
    const val K_SKIP_AD = "K_SKIP_AD"
    const val K_COMPLETE_FUN = "K_COMPLETE_FUN"
    const val COMPLETE_MODE_SHAKE = "shake"
    const val COMPLETE_MODE_GRAVITY = "gravity"
    const val COMPLETE_MODE_PRESS = "press"

    const val K_SHAKE_SENSITIVITY = "K_SHAKE_SENSITIVITY"
    /**
     * The sensitivity levels are Ints, unlike the string constants around them; the trailing
     * semicolons are legal Kotlin and change nothing.
     */
    const val SHAKE_SENSITIVITY_LEVEL_1 = 150;

    const val K_GRAVITY_SENSITIVITY = "K_GRAVITY_SENSITIVITY"
    const val GRAVITY_SENSITIVITY_LEVEL_1 = 250;

    const val ACT_ERROR = "ERROR"
    const val ACT_NULL = "NULL"
    const val ACT_STANDING_BY = "STANDING_BY"
    const val ACT_SWITCH_SOUND_ORGA = "SWITCH_SOUND_ORGA"
    const val ACT_SWITCH_SOUND_MUEZ = "SWITCH_SOUND_MUEZ"
    const val ACT_SWITCH_SOUND_PSYGA = "SWITCH_SOUND_PSYGA"
    const val ACT_SWITCH_SOUND_KAIXA_2003 = "SWITCH_SOUND_KAIXA_2003"
    const val ACT_SWITCH_SOUND_KAIXA_2023 = "SWITCH_SOUND_KAIXA_2023"
    const val ACT_SWITCH_SOUND_FAIZ_2003 = "SWITCH_SOUND_FAIZ_2003"
    const val ACT_SWITCH_SOUND_FAIZ_2023 = "SWITCH_SOUND_FAIZ_2023"
    const val ACT_SWITCH_SOUND_DETLA = "SWITCH_SOUND_DETLA"

    /**
     * These codes are stored as strings, so leading zeros such as those in KW_000 are kept, and
     * KW_SSS is not a number at all.
     */
    const val KW_2003 = "2003"
    const val KW_2023 = "2023"
    const val KW_315 = "315"
    const val KW_555 = "555"
    const val KW_666 = "666"
    const val KW_913 = "913"
    const val KW_333 = "333"
    const val KW_000 = "000"
    const val KW_SSS = "***"
}
