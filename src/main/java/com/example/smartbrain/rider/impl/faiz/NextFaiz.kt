/*
 * Defines one rider as a MaskedRider singleton that supplies its id, red color and image
 * resources, icon lists for the main and fight pages, a dialer theme and its sound data. The icon
 * lists and the password map are built anew on each call, so the icons are created with the
 * context the caller passes. passwordMap links dialed codes to action names, with the rider's own
 * id as the code for standing by. The weapon name strings are exposed as compile-time constants of
 * the object.
 */
package com.example.smartbrain.rider.impl.faiz

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.rider.Constants
import com.example.smartbrain.rider.DialerTheme
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.rider.impl.common.IconAutoVajinAttackMode
import com.example.smartbrain.rider.impl.common.IconFightBgm
import com.example.smartbrain.rider.impl.common.IconJetSliger
import com.example.smartbrain.rider.impl.common.IconVoice
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaiz
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizAxel
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizCancel
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizExceedCharge
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizPredict
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizToolBlaster
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizToolCancel
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizToolEdge
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizToolPointer
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizToolShot
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizWeaponMode1
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizWeaponMode2
import com.example.smartbrain.rider.soundimpl.SoundNextFaizData
import com.example.smartbrain.ui.BaseIcon

object NextFaiz : MaskedRider() {
    /**
     * id() is also the key mapped to ACT_STANDING_BY in passwordMap, so changing it changes the
     * code that triggers standing by.
     */
    override fun id(): String = Constants.KW_555
    override fun themeColor(): Int = R.color.Red_03

    override fun flashColor(): Int = R.color.Red_01
    override fun secondColor(): Int = R.color.Red_06

    override fun themeBgRes(): Int = R.mipmap.main_page_faiz
    override fun chipRes(): Int = R.drawable.chip_faiz
    override fun standingByLogoRes(): Int = R.drawable.logo_faiz
    override fun standingByBgRes(): Int = R.mipmap.page_faiz
    /**
     * The complete screen reuses the same background image as the standing-by screen.
     */
    override fun completeBgRes(): Int = R.mipmap.page_faiz

    override fun mainPageIconList(context: Context): ArrayList<BaseIcon> {
        return arrayListOf(
            IconNextFaiz(context),
            IconNextFaizWeaponMode1(context),
            IconNextFaizWeaponMode2(context)
        )
    }

    /**
     * The fight page order is the order of this list; the two weapon mode icons appear here again
     * with a true second argument, unlike the main page.
     */
    override fun fightPageIconList(context: Context): ArrayList<BaseIcon> {
        return arrayListOf(
            IconNextFaizToolEdge(context),
            IconFightBgm(context),
            IconNextFaizExceedCharge(context),
            IconNextFaizToolPointer(context),
            IconJetSliger(context),
            IconNextFaizAxel(context),
            IconNextFaizToolShot(context),
            IconAutoVajinAttackMode(context),
            IconNextFaizPredict(context),
            IconNextFaizWeaponMode2(context,true),
            IconNextFaizToolCancel(context),
            IconVoice(context),
            IconNextFaizWeaponMode1(context,true),
            IconNextFaizToolBlaster(context),
            IconNextFaizCancel(context)
        )
    }

    // Dialed code -> action to trigger
    override fun passwordMap(): HashMap<String, String> {
        // With hashMapOf, a repeated key would keep only the later pair, so the three codes need
        // to stay distinct to keep all three actions.
        return hashMapOf(
            id() to Constants.ACT_STANDING_BY,
            Constants.KW_2003 to Constants.ACT_SWITCH_SOUND_FAIZ_2003,
            Constants.KW_2023 to Constants.ACT_SWITCH_SOUND_FAIZ_2023,
        )
    }

    /**
     * The dialer theme is built from two color resources, a dark red and a lighter red.
     */
    override fun dialerTheme(): DialerTheme = DialerTheme(R.color.Red_Black,R.color.Red_02)

    /**
     * The return type is narrowed to the SoundNextFaizData object, which is returned as is.
     */
    override fun initSound(): SoundNextFaizData = SoundNextFaizData

    const val WEAPON_SHOT = "faiz shot"
    const val WEAPON_BLASTER = "faiz blaster"
    const val WEAPON_POINTER = "faiz pointer"
    const val WEAPON_EDGE = "faiz edge"
    const val WEAPON_CANCEL = "faiz cancel"
}
