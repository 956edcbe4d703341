/*
 * Hosts a themed home screen whose icons, colors, backgrounds and sounds come from the selected
 * MaskedRider, stored by id in MMKV. MainViModel holds the page state and emits (from, to) pairs,
 * and the status observer maps each pair to a transition method that plays a sound, runs the flash
 * and cinematic animation, and swaps layouts through updateViewStatus. Numbers typed on the dialer
 * are looked up in the rider's password map and turned into actions that either switch the sound
 * set or move to StandingBy. From StandingBy, EventBus shake or orientation events advance to
 * Complete, depending on the completion mode saved in MMKV. updateRider must run before the
 * observers deliver, since the transition methods and the dialer observer read the rider.
 */
package com.example.smartbrain

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.smartbrain.base.BaseActivity
import com.example.smartbrain.databinding.ActivityMainBinding
import com.example.smartbrain.rider.Constants
import com.example.smartbrain.rider.MaskedRider
import com.example.smartbrain.rider.RiderSoundData
import com.example.smartbrain.rider.impl.common.IconAutoVajin
import com.example.smartbrain.rider.impl.common.IconSideBasshar
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.rider.impl.muez.Muez
import com.example.smartbrain.rider.impl.prototype.Prototype
import com.example.smartbrain.rider.mainPageIcon.IconBgm
import com.example.smartbrain.rider.mainPageIcon.IconCalendar
import com.example.smartbrain.rider.mainPageIcon.IconCamera
import com.example.smartbrain.rider.mainPageIcon.IconClock
import com.example.smartbrain.rider.mainPageIcon.IconMail
import com.example.smartbrain.rider.mainPageIcon.IconMap
import com.example.smartbrain.rider.mainPageIcon.IconNet
import com.example.smartbrain.rider.mainPageIcon.IconPhoneCall
import com.example.smartbrain.rider.mainPageIcon.IconUser
import com.example.smartbrain.rider.mainPageIcon.IconWeather
import com.example.smartbrain.rider.mainPageIcon.setting.IconSetting
import com.example.smartbrain.rider.soundimpl.SoundDetlaData
import com.example.smartbrain.rider.soundimpl.SoundFaizData
import com.example.smartbrain.rider.soundimpl.SoundKaixaData
import com.example.smartbrain.rider.soundimpl.SoundKaixaXXData
import com.example.smartbrain.rider.soundimpl.SoundMuezData
import com.example.smartbrain.rider.soundimpl.SoundNextFaizData
import com.example.smartbrain.rider.soundimpl.SoundOrgaData
import com.example.smartbrain.rider.soundimpl.SoundPsygaData
import com.example.smartbrain.ui.GravityRotationHelper
import com.example.smartbrain.ui.apapter.PageGridAdapter
import com.example.smartbrain.utils.AnimHelper
import com.example.smartbrain.utils.DrawableUtil
import com.example.smartbrain.utils.PermissionUtils
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.net.NetUtils
import com.example.smartbrain.utils.net.event.EventNetStatus
import com.example.smartbrain.utils.player.AudioHelper
import com.example.smartbrain.utils.player.SoundPoolHelper
import com.example.smartbrain.utils.sensor.event.EventOrientationChanged
import com.example.smartbrain.utils.sensor.event.EventShake
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Rebuilt on every updateRider call, so it holds the current rider's icon list.
     */
    private var mainPageGridAdapter: PageGridAdapter? = null
    /**
     * The pending gravity-completion timer; doDelay, backToDefault, the orientation handler and
     * onDestroy each dispose it, so at most one callback is waiting at a time.
     */
    private var delayDisposable: Disposable? = null
    /**
     * Last id passed to updateRider, which can be -1 after a reset; only 1, 2 and 3 pick a
     * non-default rider or setting icon.
     */
    private var riderId: Int = 0
    /**
     * Assigned only in updateRider, which onCreate calls before any LiveData delivery.
     */
    private lateinit var rider: MaskedRider
    lateinit var mainViModel: MainViModel

    /**
     * Request code sent with the microphone permission request in onCreate.
     */
    private val RECORD_AUDIO = 10001
    private val READ_EXTERNAL_STORAGE = 10002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SoundPoolHelper.loadDefault()
        mainViModel = ViewModelProvider(this)[MainViModel::class.java]
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // initObserver may run before updateRider because LiveData only delivers once the activity
        // is started, and by then rider is set.
        initObserver()
        // Restores the saved rider id; with nothing saved it is 0, which maps to Prototype.
        updateRider(MMKV.defaultMMKV().getInt(Constants.K_CUR_RIDER, 0))
        // Lets the three @Subscribe handlers receive shake, orientation and network events on the
        // main thread until onDestroy unregisters.
        EventBus.getDefault().register(this)
        // Evaluating the bare object reference forces the object's initialization here; the value
        // is discarded.
        NetUtils
        PermissionUtils.requestPermission(
            this,
            Manifest.permission.RECORD_AUDIO,
            RECORD_AUDIO
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels a waiting gravity timer so its callback cannot run after the activity is
        // destroyed.
        delayDisposable?.dispose()
    }

    /**
     * Applies a rider id to everything themed: it picks the rider, rebuilds the icon grid,
     * restyles the status bar, dialer, state layouts, border, logo and cinematic strips, and
     * pushes the rider's sound set to the view model. Any id other than 1, 2 or 3, such as 0 or
     * -1, falls to Prototype.
     */
    fun updateRider(id: Int) {
        riderId = id
        rider = when (riderId) {
            1 -> NextFaiz
            2 -> KaixaXX
            3 -> Muez
            else -> Prototype
        }
        // The setting icon is built first so its background can be themed, and then the same
        // instance is added to the grid through this@iconSetting.
        IconSetting(this).apply iconSetting@{
            updateBg(getCompatDrawable(when (riderId) {
                1 -> R.drawable.selector_icon_setting_faiz
                2 -> R.drawable.selector_icon_setting_kaixa
                3 -> R.drawable.selector_icon_setting_muez
                else -> R.drawable.selector_icon_setting
            })!!)
            // The grid shows the rider's own icons followed by twelve fixed ones. The first fixed
            // icon is IconSideBasshar for id 2 and IconAutoVajin otherwise.
            mainPageGridAdapter = PageGridAdapter(this@MainActivity,
                rider.mainPageIconList(this@MainActivity)
                    .apply {
                        addAll(
                            listOf(
                                if (riderId == 2) IconSideBasshar(this@MainActivity) else IconAutoVajin(
                                    this@MainActivity
                                ),
                                IconClock(this@MainActivity),
                                IconCalendar(this@MainActivity),
                                IconWeather(this@MainActivity),
                                IconCamera(this@MainActivity),
                                IconBgm(this@MainActivity),
                                IconMap(this@MainActivity),
                                IconUser(this@MainActivity),
                                this@iconSetting,
                                IconPhoneCall(this@MainActivity),
                                IconMail(this@MainActivity),
                                IconNet(this@MainActivity),
                            )
                        )
                    }
            )
            binding.mainPageGridLayout.adapter = mainPageGridAdapter!!
        }

        binding.layoutStatueBar.setId(rider.id())
        // Only passed on when the rider has a sound set and that set provides an exceed-charge
        // sound.
        rider.sound?.soundExceedCharge()?.let { binding.layoutStatueBar.setSoundExceedCharge(it) }
        updateBorderColor(resources.getColor(rider.themeColor(), null))
        binding.dialerLayout.initTheme(rider)
        binding.layoutStandingBy.updateStyle(rider)
        binding.layoutComplete.updateStyle(rider)
        binding.layoutFight.updateStyle(rider)
        binding.devTv.text =
            "${if (SmartBrainApp.isDebug) "debug" else "release"} v${SmartBrainApp.appVersionName} QQ:123456789"
        updateBg(rider.themeBgRes())
        binding.flash.setBackgroundColor(getColor(rider.flashColor()))

        val fake3dEnable = MMKV.defaultMMKV().getBoolean(Constants.K_ENABLE_FAKE_3D, false)
        // With fake 3D off, both values passed are 0. With it on, they are 20 and 10.
        GravityRotationHelper(this).attachViews(
            binding.ivFront,
            binding.ivBack,
            if (fake3dEnable) 20F else 0F,
            if (fake3dEnable) 10F else 0F
        )
        binding.imgBroder.background = DrawableUtil.tintDrawable(
            getCompatDrawable(R.drawable.bg_mask_line)!!,
            resources.getColor(rider.themeColor(), null)
        )
        binding.logoSb.background = DrawableUtil.tintDrawable(
            getCompatDrawable(R.drawable.logo_smart_brain)!!,
            resources.getColor(rider.themeColor(), null)
        )
        // The three cinematic strips are tinted with the flash color rather than the theme color,
        // and strips 1 and 2 share one drawable.
        binding.cinematicAnimations1.background = DrawableUtil.tintDrawable(
            getCompatDrawable(R.drawable.cinematic_animations_1)!!,
            resources.getColor(rider.flashColor(), null)
        )
        binding.cinematicAnimations2.background = DrawableUtil.tintDrawable(
            getCompatDrawable(R.drawable.cinematic_animations_1)!!,
            resources.getColor(rider.flashColor(), null)
        )
        binding.cinematicAnimations3.background = DrawableUtil.tintDrawable(
            getCompatDrawable(R.drawable.cinematic_animations_2)!!,
            resources.getColor(rider.flashColor(), null)
        )
        // Keeps the view model's sound data in step with the rider, including after a reset to the
        // default rider.
        mainViModel.updateRiderSoundData(rider.sound)
    }

    private fun initObserver() {
        // Each emission is a (from, to) pair, and pairs not listed here, such as Default to
        // StandingBy, are ignored. Leaving Dialer, StandingBy or Fight for Default uses
        // backToDefault, while leaving Complete uses releaseToDefault.
        mainViModel.statusLD.observe(this) {
            if (it == Pair(PageStatus.Default, PageStatus.Dialer)) {
                updateToDialer()
            } else if (it == Pair(PageStatus.Dialer, PageStatus.StandingBy)) {
                updateToStandingBy()
            } else if (it == Pair(PageStatus.Dialer, PageStatus.Default)) {
                backToDefault()
            } else if (it == Pair(PageStatus.StandingBy, PageStatus.Complete)) {
                updateToComplete()
            } else if (it == Pair(PageStatus.StandingBy, PageStatus.Default)) {
                backToDefault()
            } else if (it == Pair(PageStatus.Complete, PageStatus.Default)) {
                releaseToDefault()
            } else if (it == Pair(PageStatus.Complete, PageStatus.Fight)) {
                completeToFight()
            } else if (it == Pair(PageStatus.Fight, PageStatus.Complete)) {
                fightToComplete()
            } else if (it == Pair(PageStatus.Fight, PageStatus.Default)) {
                backToDefault()
            }
        }
        mainViModel.inputNumLD.observe(this) { str ->
            if (rider.passwordMap().contains(str)) {
                doAction(rider.passwordMap()[str]!!)
            } else {
                doAction(Constants.ACT_NULL)
            }
        }
        mainViModel.clickableLD.observe(this) { it ->
            binding.clickableMask.setVisible(!it)
        }
    }

    /**
     * Tints the border and logo drawables with the theme color; a drawable that cannot be loaded
     * is skipped instead of throwing.
     */
    private fun updateBorderColor(themeColor: Int) {
        getCompatDrawable(R.drawable.bg_mask_line)?.run {
            binding.imgBroder.background = DrawableUtil.tintDrawable(this, themeColor)
        }
        getCompatDrawable(R.drawable.logo_smart_brain)?.run {
            binding.logoSb.background = DrawableUtil.tintDrawable(this, themeColor)
        }
    }

    private fun updateBg(res: Int) {
        binding.rootBg.setBackgroundResource(res)
    }

    /**
     * Swaps layouts and background for the target state. from is only used when entering Complete,
     * where it is passed to layoutComplete.enter.
     */
    private fun updateViewStatus(to: PageStatus, from: PageStatus? = null) {
        when (to) {
            PageStatus.Default -> {
                binding.mainPageGridLayout.setVisible(true)
                binding.mainPageGridLayout.startLayoutAnimation()
                binding.layoutStatueBar.showBar()
                // INVISIBLE rather than GONE keeps the dialer's space in the layout.
                binding.dialerLayout.setVisibility(View.INVISIBLE)
                binding.layoutStandingBy.out()
                binding.layoutComplete.out()
                binding.logoSb.setVisible(true)
                binding.layoutFight.out()
                binding.layoutFight.setVisible(false)
                updateBg(rider.themeBgRes())
            }
            PageStatus.Dialer -> {
                binding.mainPageGridLayout.setVisible(false)
                binding.dialerLayout.setVisible(true)
                binding.layoutStatueBar.showBar()
                binding.layoutStandingBy.out()
                binding.layoutComplete.out()
                binding.logoSb.setVisible(true)
                // The dialer reuses the rider's complete background.
                updateBg(rider.completeBgRes())
            }
            PageStatus.StandingBy -> {
                binding.dialerLayout.setVisibility(View.INVISIBLE)
                binding.layoutStatueBar.hideBar()
                binding.layoutStandingBy.enter()
                binding.logoSb.setVisible(true)
                updateBg(rider.standingByBgRes())
            }
            PageStatus.Complete -> {
                binding.layoutComplete.setVisible(true)
                binding.layoutFight.setVisible(false)
                binding.layoutStandingBy.out()
                binding.layoutComplete.enter(from)
                binding.logoSb.setVisible(false)
                updateBg(rider.completeBgRes())
            }
            PageStatus.Fight -> {
                binding.layoutComplete.setVisible(false)
                binding.layoutFight.setVisible(true)
                binding.layoutComplete.out()
                binding.layoutFight.enter()
            }
        }
    }

    /**
     * Stops any looping audio, such as a phoneCall loop, then switches to the dialer inside a 500
     * ms flash.
     */
    private fun updateToDialer() {
        AudioHelper.stopLoop()
        doCinematicAnimations(500, AnimHelper.BottomToTop, { updateViewStatus(PageStatus.Dialer) })
    }

    private fun updateToStandingBy() {
        SoundPoolHelper.play(rider.sound?.soundTipStandingBy())
        doCinematicAnimations(500, AnimHelper.BottomToTop, { updateViewStatus(PageStatus.StandingBy) })
        mainViModel.updateSelectTool("")
    }

    private fun updateToComplete() {
        AudioHelper.stopLoop()
        // With the old Faiz sound set, one in five transformations fails and resets to the default rider
        if (rider is NextFaiz) {
            // The id 0 is saved before updateRider(-1) rebuilds the screen, so a restart also
            // comes back as the default rider.
            if (rider.sound is SoundFaizData && (1..5).random() == 1) {
                SoundPoolHelper.play(R.raw.faiz_error)
                mainViModel.updateStatus(PageStatus.Default)
                MMKV.defaultMMKV().encode(Constants.K_CUR_RIDER, 0)
                updateRider(-1)
                // Returning here skips the Complete animation, so the Complete layout is never
                // shown.
                return
            }
        }
        doCinematicAnimations(600, AnimHelper.BottomToTop, { updateViewStatus(PageStatus.Complete) })
    }

    /**
     * Fight and Complete switch with 300 ms side slides in opposite directions, and both play the
     * enter-dialer sound.
     */
    private fun fightToComplete() {
        AudioHelper.stopLoop()
        SoundPoolHelper.play(rider.sound?.soundEnterDialer())
        doCinematicAnimations(300, AnimHelper.LeftToRight, {
            updateViewStatus(
                PageStatus.Complete,
                PageStatus.Fight
            )
        })
    }

    private fun completeToFight() {
        AudioHelper.stopLoop()
        SoundPoolHelper.play(rider.sound?.soundEnterDialer())
        doCinematicAnimations(300, AnimHelper.RightToLeft, {
            updateViewStatus(
                PageStatus.Fight,
                PageStatus.Complete
            )
        })
    }

    private fun releaseToDefault() {
        // With the old Kaixa sound set, one in three releases also resets to the default rider
        if (rider is KaixaXX) {
            // Unlike the Faiz case there is no return, so the release animation still runs and
            // updateViewStatus(Default) then shows the new default rider's background.
            if (rider.sound is SoundKaixaData && (1..3).random() == 1) {
                SoundPoolHelper.play(R.raw.kaixa_error)
                MMKV.defaultMMKV().encode(Constants.K_CUR_RIDER, 0)
                updateRider(-1)
            }
        }
        // RightToLeft with 1000 ms is used for a release. A plain back press uses TopToBottom with
        // the same duration.
        doCinematicAnimations(1000, AnimHelper.RightToLeft, { updateViewStatus(PageStatus.Default) })
    }

    private fun backToDefault() {
        AudioHelper.stopLoop()
        // A gravity completion still waiting would otherwise complete from the main page.
        delayDisposable?.dispose()
        doCinematicAnimations(1000, AnimHelper.TopToBottom, { updateViewStatus(PageStatus.Default) })
    }

    /**
     * Runs the flash on binding.flash with time for both of its timing arguments, passing
     * doInFlash and the optional doInEnd. At the same time it slides the three cinematic strips in
     * direction dire for the same time.
     */
    fun doCinematicAnimations(
        time: Long,
        dire: Int,
        doInFlash: () -> Unit,
        doInEnd: (() -> Unit)? = null
    ) {
        AnimHelper.doFlashAnim(binding.flash, time, time, doInFlash, doInEnd)
        AnimHelper.doCinematicAnimations(
            binding.cinematicAnimations1,
            binding.cinematicAnimations2,
            binding.cinematicAnimations3,
            time, dire
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventShake) {
        // The mode is read before the state check. A missing setting counts as gravity mode, where
        // this handler does nothing because no branch matches.
        val type = MMKV.defaultMMKV().getString(Constants.K_COMPLETE_FUN, Constants.COMPLETE_MODE_GRAVITY)
        if (mainViModel.curStatus != PageStatus.StandingBy) return
        when (type) {
            Constants.COMPLETE_MODE_SHAKE -> {
                MMKV.defaultMMKV().getInt(
                    Constants.K_SHAKE_SENSITIVITY, Constants.SHAKE_SENSITIVITY_LEVEL_1
                ).let {
                    // Example: with a stored sensitivity of 15, a shake of speed 15 or more
                    // completes, and one of speed 14 does not.
                    if (event.speed >= it) {
                        mainViModel.updateStatus(PageStatus.Complete)
                    }
                }
            }
            Constants.COMPLETE_MODE_PRESS -> {
                // In "press" mode a shake does nothing.
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventOrientationChanged) {
        if (mainViModel.curStatus != PageStatus.StandingBy) return
        if (MMKV.defaultMMKV().getString(Constants.K_COMPLETE_FUN, Constants.COMPLETE_MODE_GRAVITY) != Constants.COMPLETE_MODE_GRAVITY) return
        // Only exactly 90 arms the timer and any other angle cancels it, so the device must stay
        // at 90 for the whole stored delay, for example 800 ms. Each repeated 90 event restarts
        // the timer through doDelay.
        if (event.orientation == 90) {
            doDelay(MMKV.defaultMMKV()
                .getInt(Constants.K_GRAVITY_SENSITIVITY, Constants.GRAVITY_SENSITIVITY_LEVEL_1).toLong(),
                { mainViModel.updateStatus(PageStatus.Complete) })
        } else {
            delayDisposable?.dispose()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventNetStatus) {
        binding.layoutStatueBar.updateNetIcon(event)
    }

    /**
     * Replaces any pending timer with one that fires once after t milliseconds and runs delay on
     * the main thread.
     */
    private fun doDelay(t: Long, delay: () -> Unit) {
        delayDisposable?.dispose()
        delayDisposable = Observable.timer(t, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                delay.invoke()
            }
    }

    /**
     * ACT_STANDING_BY moves the page to StandingBy, every other handled action swaps the rider's
     * sound set, and unmatched actions are ignored.
     */
    private fun doAction(action: String) {
        when (action) {
            Constants.ACT_SWITCH_SOUND_KAIXA_2003 -> {
                switchSoundData(SoundKaixaData)
            }
            Constants.ACT_SWITCH_SOUND_KAIXA_2023 -> {
                switchSoundData(SoundKaixaXXData)
            }
            Constants.ACT_SWITCH_SOUND_DETLA -> {
                switchSoundData(SoundDetlaData)
            }
            Constants.ACT_SWITCH_SOUND_PSYGA -> {
                switchSoundData(SoundPsygaData)
            }
            Constants.ACT_STANDING_BY -> {
                mainViModel.updateStatus(PageStatus.StandingBy)
            }
            Constants.ACT_SWITCH_SOUND_MUEZ -> {
                switchSoundData(SoundMuezData)
            }
            Constants.ACT_SWITCH_SOUND_ORGA -> {
                switchSoundData(SoundOrgaData)
            }
            Constants.ACT_SWITCH_SOUND_FAIZ_2003 -> {
                switchSoundData(SoundFaizData)
            }
            Constants.ACT_SWITCH_SOUND_FAIZ_2023 -> {
                switchSoundData(SoundNextFaizData)
            }
        }
    }

    private fun switchSoundData(data: RiderSoundData) {
        // The rider and the view model both get the new set, so later transitions play its sounds.
        rider.switchSound(data)
        mainViModel.updateRiderSoundData(data)
        // The toast shows the sound object's class name.
        Toast.makeText(this, data.javaClass.simpleName, Toast.LENGTH_SHORT).show()
    }

    /**
     * replace swaps out whatever fragment the full-screen container holds, so only one is shown
     * there; the container is made visible first.
     */
    fun showFrag(frag: Fragment) {
        binding.fullFragLayout.setVisible(true)
        supportFragmentManager.beginTransaction().run {
            replace(binding.fullFragLayout.id, frag)
            commit()
        }
    }

    /**
     * The container is hidden after the removal is committed.
     */
    fun closeFrag(frag: Fragment) {
        supportFragmentManager.beginTransaction().run {
            remove(frag)
            commit()
        }
        binding.fullFragLayout.setVisible(false)
    }

    fun isKaixaSound(): Boolean {
        // Checks the sound set against the two Kaixa sound objects, whichever rider is active.
        return rider.sound == SoundKaixaXXData || rider.sound == SoundKaixaData
    }

    /**
     * Toggles playback: it starts the rider's phone-call loop when nothing is playing and
     * otherwise stops whatever AudioHelper is playing.
     */
    fun phoneCall() {
        if (!AudioHelper.isPlaying()) {
            rider.sound?.phoneCall()?.let { AudioHelper.playLoop(it) }
        } else {
            AudioHelper.stopLoop()
        }
    }
}
