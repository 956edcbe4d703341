/*
 * Source-only annotation whose companion holds action strings: generic ERROR and STANDING_BY, plus
 * variants of each for FAIZ, KAIXA and MUEZ.
 */
package com.example.smartbrain.rider

@Retention(AnnotationRetention.SOURCE)
annotation class EnterAction {
    companion object {
        const val ERROR = "ERROR"
        const val STANDING_BY = "STANDING_BY"

        const val FAIZ_STANDING_BY = "FAIZ_STANDING_BY"
        const val FAIZ_ERROR = "FAIZ_ERROR"

        const val KAIXA_STANDING_BY = "KAIXA_STANDING_BY"
        const val KAIXA_ERROR = "KAIXA_ERROR"

        const val MUEZ_STANDING_BY = "MUEZ_STANDING_BY"
        const val MUEZ_ERROR = "MUEZ_ERROR"
    }
}
