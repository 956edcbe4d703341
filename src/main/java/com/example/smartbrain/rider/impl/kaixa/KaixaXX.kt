/*
 * Describes one rider as a singleton MaskedRider: its id, colour and image resources, the icons
 * for the main and fight pages, the typed codes it accepts and its sound data. The weapon
 * constants are shared with the button classes: the Blaygun tool button passes WEAPON_BLAYGUN to
 * updateSelectTool, and the exceed-charge button matches exceedChargeToolLD against them to pick a
 * sound. Each icon-list call builds new BaseIcon instances from the caller's context.
 */
package com.example.smartbrain.rider.impl.kaixa

import android.content.Context

import com.example.smartbrain.R
import com.example.smartbrain.rider.Constants
import com.example.smartbrain.rider.DialerTheme
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.rider.impl.common.IconFightBgm
import com.example.smartbrain.rider.impl.common.IconJetSliger
import com.example.smartbrain.rider.impl.common.IconSideBassharAttackMode
import com.example.smartbrain.rider.impl.common.IconVoice
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXX
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXAxel
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXCancel
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXExceedCharge
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXPredict
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXToolBlaygun
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXToolCancel
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXToolCrossLasher
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXToolPointer
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXToolShot
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXWeaponMode1
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXXWeaponMode2
import com.example.smartbrain.rider.soundimpl.SoundKaixaXXData
import com.example.smartbrain.ui.BaseIcon

object KaixaXX: MaskedRider() {


    /**
     * The exceed-charge button compares exceedChargeToolLD with these values; WEAPON_CANCEL has no
     * branch of its own there and falls to the else case.
     */
    const val WEAPON_POINTER = "kaixa pointer"
    const val WEAPON_SHOT = "kaixa shot"
    const val WEAPON_BLAYGUN = "kaixa blaygun"
    const val WEAPON_CROSS_LASHER = "kaixa cross lasher"
    const val WEAPON_CANCEL = "kaixa cancel"


    /**
     * The same string is the key in passwordMap that leads to ACT_STANDING_BY.
     */
    override fun id(): String {
        return Constants.KW_913
    }

    override fun themeColor(): Int {
        return R.color.Purple_03
    }

    override fun flashColor(): Int {
        return R.color.Yellow_03
    }

    override fun secondColor(): Int {
        return R.color.Yellow_06
    }

    override fun themeBgRes(): Int {
        return R.mipmap.main_page_kaixa
    }

    override fun chipRes(): Int {
        return R.drawable.chip_kaixa
    }

    override fun standingByLogoRes(): Int {
        return R.drawable.logo_kaixa
    }

    override fun standingByBgRes(): Int {
        return R.mipmap.page_kaixa
    }

    override fun completeBgRes(): Int {
        return R.mipmap.page_kaixa
    }

    /**
     * Main page shows the logo plus both weapon-mode icons; the same weapon-mode classes are
     * reused on the fight page with needRotation = true.
     */
    override fun mainPageIconList(context: Context): ArrayList<BaseIcon> {
        // IconKaixaXX keeps needRotation false here, so clicking it moves to PageStatus.Dialer.
        return arrayListOf<BaseIcon>(
            IconKaixaXX(context),
            IconKaixaXXWeaponMode1(context),
            IconKaixaXXWeaponMode2(context)
        )
    }

    override fun fightPageIconList(context: Context): ArrayList<BaseIcon> {
        // Fifteen icons: four come from the common package and the rest are this rider's buttons.
        // The list is returned in this order, so moving an entry changes its position for whatever
        // lays the page out.
        return arrayListOf<BaseIcon>(
            IconKaixaXXToolPointer(context),
            IconFightBgm(context),
            IconKaixaXXExceedCharge(context),
            IconKaixaXXToolShot(context),
            IconJetSliger(context),
            IconKaixaXXAxel(context),
            IconKaixaXXToolCrossLasher(context),
            IconSideBassharAttackMode(context),
            IconKaixaXXPredict(context),
            IconKaixaXXWeaponMode2(context,needRotation = true),
            IconKaixaXXToolCancel(context),
            IconVoice(context),
            IconKaixaXXWeaponMode1(context,needRotation = true),
            IconKaixaXXToolBlaygun(context),
            IconKaixaXXCancel(context)
        )
    }

    override fun passwordMap(): HashMap<String, String> {
        // Keys are typed codes and values the actions they trigger: this rider's id starts
        // standing by, while KW_2003 and KW_2023 map to the two sound-switch actions. If two keys
        // were equal, the later pair would replace the earlier one.
        return hashMapOf<String,String>(
            Pair(id(),Constants.ACT_STANDING_BY),
            Pair(Constants.KW_2003, Constants.ACT_SWITCH_SOUND_KAIXA_2003),
            Pair(Constants.KW_2023,Constants.ACT_SWITCH_SOUND_KAIXA_2023)
        )
    }

    override fun dialerTheme(): DialerTheme {
        return DialerTheme(R.color.Yellow_Black, R.color.Yellow_03)
    }

    /**
     * The return type is narrowed to the SoundKaixaXXData object; the exceed-charge button
     * compares curRiderSoundLD with this object to choose its tip sound.
     */
    override fun initSound(): SoundKaixaXXData {
        return SoundKaixaXXData
    }


}
