/*
 * Sets up the gray-themed rider as a singleton MaskedRider. It supplies color and image resource
 * ids, the keyword-to-action table, the dialer colors, two icon lists and the sound set. Main-page
 * icons are built with rotation off and fight-page icons with rotation on. That flag decides
 * whether IconPrototype sends the page to Dialer or to Complete when clicked.
 */
package com.example.smartbrain.rider.impl.prototype

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.rider.Constants
import com.example.smartbrain.rider.DialerTheme
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.rider.impl.prototype.btn.IconPrototype
import com.example.smartbrain.rider.impl.prototype.btn.IconPrototypeCancel
import com.example.smartbrain.rider.impl.prototype.btn.IconPrototypeWeaponMode1
import com.example.smartbrain.rider.impl.prototype.btn.IconPrototypeWeaponMode2
import com.example.smartbrain.rider.soundimpl.SoundNextFaizData
import com.example.smartbrain.ui.BaseIcon

object Prototype : MaskedRider() {
    override fun themeColor(): Int = R.color.Gray_06
    override fun flashColor(): Int = R.color.Gray_07
    override fun secondColor(): Int = R.color.Gray_05

    override fun themeBgRes(): Int = R.mipmap.main_page_default
    override fun chipRes(): Int = R.drawable.chip_prototype

    override fun standingByLogoRes(): Int = R.drawable.logo_prototype
    override fun standingByBgRes(): Int = R.mipmap.page_default

    override fun completeBgRes(): Int = R.mipmap.page_default

    /**
     * Each call builds a new map. The rider's own id() maps to standing by, and each other keyword
     * switches to a sound set. If id() ever equals one of the listed keywords, the later pair in
     * the list replaces the earlier one.
     */
    override fun passwordMap(): HashMap<String, String> = hashMapOf(
        id() to Constants.ACT_STANDING_BY,
        Constants.KW_555 to Constants.ACT_SWITCH_SOUND_FAIZ_2023,
        Constants.KW_913 to Constants.ACT_SWITCH_SOUND_KAIXA_2023,
        Constants.KW_666 to Constants.ACT_SWITCH_SOUND_MUEZ,
        Constants.KW_333 to Constants.ACT_SWITCH_SOUND_DETLA,
        Constants.KW_315 to Constants.ACT_SWITCH_SOUND_PSYGA,
        Constants.KW_000 to Constants.ACT_SWITCH_SOUND_ORGA,
    )

    override fun dialerTheme(): DialerTheme =
        DialerTheme(R.color.Gray_01, R.color.Gray_06)

    /**
     * Rotation is off for all three icons, so IconPrototype here opens the dialer rather than
     * completing.
     */
    override fun mainPageIconList(context: Context): ArrayList<BaseIcon> = arrayListOf<BaseIcon>().apply {
        add(IconPrototype(context, false))
        add(IconPrototypeWeaponMode1(context, false))
        add(IconPrototypeWeaponMode2(context, false))
    }

    /**
     * Returns fifteen icons. Indices 0–5, 7, 8, 10, 11, 13 and 14 are cancel icons that reset the
     * page. Only indices 6, 9 and 12 hold real icons, and they are built with rotation on, so
     * IconPrototype at index 12 moves the page to Complete.
     */
    override fun fightPageIconList(context: Context): ArrayList<BaseIcon> = arrayListOf<BaseIcon>().apply {
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))

        add(IconPrototypeWeaponMode2(context, true))
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))

        add(IconPrototypeWeaponMode1(context, true))
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))

        add(IconPrototype(context, true))
        add(IconPrototypeCancel(context))
        add(IconPrototypeCancel(context))
    }

    override fun initSound(): SoundNextFaizData = SoundNextFaizData

    override fun id(): String = Constants.KW_SSS
}
