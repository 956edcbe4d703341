/*
 * Supplies one rider's full configuration as a singleton subclass of MaskedRider: its id, colors,
 * backgrounds, chip and logo, the icon buttons built for the main and fight pages, the map from
 * dialed codes to actions, the dialer colors and the sound object. Both icon lists are built from
 * arrayListOf expressions, so each call makes new BaseIcon instances bound to the given context.
 * In the fight list IconMuezCancel fills six of the fifteen slots, and the two weapon-mode icons
 * are created with needRotation set. The password map keys its standby action on id(), so the code
 * returned by id() is also the code that starts standby.
 */
package com.example.smartbrain.rider.impl.muez

import android.content.Context
import com.example.smartbrain.R
import com.example.smartbrain.rider.Constants
import com.example.smartbrain.rider.DialerTheme
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.rider.impl.common.IconAutoVajinAttackMode
import com.example.smartbrain.rider.impl.common.IconFightBgm
import com.example.smartbrain.rider.impl.common.IconJetSliger
import com.example.smartbrain.rider.impl.common.IconVoice
import com.example.smartbrain.rider.impl.muez.btn.IconMuez
import com.example.smartbrain.rider.impl.muez.btn.IconMuezAxel
import com.example.smartbrain.rider.impl.muez.btn.IconMuezCancel
import com.example.smartbrain.rider.impl.muez.btn.IconMuezPredict
import com.example.smartbrain.rider.impl.muez.btn.IconMuezToolCancel
import com.example.smartbrain.rider.impl.muez.btn.IconMuezWeaponMode1
import com.example.smartbrain.rider.impl.muez.btn.IconMuezWeaponMode2
import com.example.smartbrain.rider.soundimpl.SoundMuezData
import com.example.smartbrain.ui.BaseIcon

/**
 * Declared as an object, so every caller shares one instance and its overrides hold no per-call
 * state.
 */
object Muez : MaskedRider() {

    /**
     * Changing this constant also changes the code that passwordMap binds to ACT_STANDING_BY.
     */
    override fun id() = Constants.KW_666

    override fun themeColor() = R.color.Blue_03

    /**
     * Uses the same color resource as themeColor, so the flash matches the theme.
     */
    override fun flashColor() = R.color.Blue_03

    override fun secondColor() = R.color.Blue_06

    override fun themeBgRes() = R.mipmap.main_page_muez

    override fun chipRes() = R.drawable.chip_muez

    override fun standingByLogoRes() = R.drawable.logo_muez

    override fun standingByBgRes() = R.mipmap.page_muez

    /**
     * Points to the same resource as standingByBgRes, so the standing-by and complete pages share
     * one background.
     */
    override fun completeBgRes() = R.mipmap.page_muez

    // 主页顶部的按钮们
    override fun mainPageIconList(context: Context): ArrayList<BaseIcon> = arrayListOf(
        IconMuez(context),
        IconMuezWeaponMode1(context),
        IconMuezWeaponMode2(context),
    )

    // 对战界面的所有按钮们
    override fun fightPageIconList(context: Context): ArrayList<BaseIcon> = arrayListOf(
        IconMuezCancel(context),
        IconFightBgm(context),
        IconMuezCancel(context),
        IconMuezCancel(context),
        IconJetSliger(context),
        IconMuezAxel(context),
        IconMuezCancel(context),
        IconAutoVajinAttackMode(context),
        IconMuezPredict(context),
        IconMuezWeaponMode2(context, needRotation = true),
        IconMuezToolCancel(context),
        IconVoice(context),
        IconMuezWeaponMode1(context, needRotation = true),
        IconMuezCancel(context),
        IconMuezCancel(context),
    )

    // 注册密码信息
    override fun passwordMap() = hashMapOf(
        id() to Constants.ACT_STANDING_BY,
        Constants.KW_2003 to Constants.ACT_SWITCH_SOUND_DETLA,
        Constants.KW_2023 to Constants.ACT_SWITCH_SOUND_MUEZ,
    )

    // 拨号界面
    override fun dialerTheme() = DialerTheme(R.color.Cyan_Black, R.color.Blue_03)

    // 音效管理类：SoundData
    override fun initSound() = SoundMuezData

}
