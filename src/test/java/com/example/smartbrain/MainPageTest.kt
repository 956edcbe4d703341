/*
 * Robolectric tests of the main page: the grid a stored rider gets at launch, the phone icon's
 * looping sound, and the status bar's battery, clock and network icons. Each test starts the app
 * through AppSession's launch, then changes the host's state with a broadcast, a network setting
 * or an EventBus post. Every helper ends with a main-looper idle so the activity's receivers and
 * subscribers run before the asserts. The status bar's receivers are also checked to come and go
 * with their activity.
 */
package com.example.smartbrain

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.*
import android.os.BatteryManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.smartbrain.R.drawable.*
import com.example.smartbrain.rider.mainPageIcon.IconPhoneCall
import com.example.smartbrain.ui.StatueBarLayout
import com.example.smartbrain.utils.net.event.EventNetStatus
import com.example.smartbrain.utils.net.event.NetLinkStatus
import com.example.smartbrain.utils.player.AudioHelper
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainPageTest : AppSession() {
    /**
     * Gives the resource id that the view's drawable was created from, or null when the view has
     * none, so icons can be compared with R.drawable constants.
     */
    private fun resOf(id: Int) = v<ImageView>(id).drawable?.let { shadowOf(it).createdFromResId }
    private fun battery() = resOf(R.id.statue_bar_img_battery)
    /**
     * A null level sends the intent with no EXTRA_LEVEL, as the power-connect actions arrive from
     * the system.
     */
    private fun send(action: String, level: Int? = null) {
        RuntimeEnvironment.getApplication()
            .sendBroadcast(Intent(action).apply { level?.let { putExtra(BatteryManager.EXTRA_LEVEL, it) } })
        idle()
    }

    /** The host's network: [transport] with or without internet, then the app's EventNetStatus. */
    private fun net(transport: Int, internet: Boolean, level: Int) {
        // The shadow sets the capabilities of the active network. The event below always names
        // WIFI, so the tests expect the shown icon to follow the transport set here.
        val cm = a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(transport)
            if (internet) shadowOf(it).addCapability(NET_CAPABILITY_INTERNET)
        })
        EventBus.getDefault().post(EventNetStatus(NetLinkStatus.WIFI, level))
        idle()
    }

    /** The Wi-Fi and cellular icons, each null while hidden. */
    private fun netIcons() = listOf(R.id.statue_bar_img_wifi, R.id.statue_bar_img_cellular_net)
        .map { if (shown(it)) resOf(it) else null }

    /**
     * This is a 24-hour, two-digit format read from the real wall clock.
     */
    private fun now() = SimpleDateFormat("HH:mm", Locale.CHINA).format(System.currentTimeMillis())
    private fun time() = v<TextView>(R.id.statue_bar_tv_time)

    /** The host's wall clock is the real one: the shown minute is the one before or after [action]. */
    private fun assertTimeAfter(action: () -> Unit) {
        // If the minute rolls over during the action, the shown text matches the later minute
        // instead, so either one passes.
        val before = now(); action()
        assertTrue(time().text.toString() in setOf(before, now()))
    }

    @Test
    fun startShowsStoredRidersPage() {
        // Rider 2 is stored under K_CUR_RIDER before the activity starts.
        assertTimeAfter { launch(rider = 2) }
        // Rider 2's page has fifteen icons, starting with its own three.
        assertEquals(("IconKaixaXX IconKaixaXXWeaponMode1 IconKaixaXXWeaponMode2 IconSideBasshar IconClock " +
            "IconCalendar IconWeather IconCamera IconBgm IconMap IconUser IconSetting IconPhoneCall IconMail IconNet")
            .split(" "), icons().map { it.javaClass.simpleName })
        assertEquals("913", riderId())
        // No battery broadcast has been sent yet, so the full icon shows.
        assertEquals(icon_battery_100, battery())
        // Only the pattern is checked: a build type, the version, then a label and digits.
        assertTrue(v<TextView>(R.id.dev_tv).text.matches(Regex("(debug|release) v1\\.0 QQ:\\d+")))
        assertEquals(R.mipmap.main_page_kaixa, shadowOf(v<View>(R.id.root_bg).background).createdFromResId)
    }

    @Test
    fun phoneIconTogglesLoopingPhoneSound() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // The listener collects every player as it is created, including those made during launch
        // and tap.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        launch()
        AudioHelper.stopLoop() // one player object for the whole run: start from silence
        val phone = icons().first { it is IconPhoneCall }
        tap(phone, 0)
        val sound = a.mainViModel.curRiderSoundLD.value!!.phoneCall()
        // Only the players built for this rider's phone sound are kept.
        val mine = players.filter { it.sourceResId == sound }
        assertEquals(2, mine.size) // the playing one and the next one chained for the loop
        assertEquals(ShadowMediaPlayer.State.STARTED, mine[0].state)
        assertTrue(AudioHelper.isPlaying())
        tap(phone, 0)
        assertFalse(AudioHelper.isPlaying())
        assertNotEquals(ShadowMediaPlayer.State.STARTED, mine[0].state)
        tap(phone, 0) // a new loop lets go of the last one's players
        assertEquals(List(2) { ShadowMediaPlayer.State.END }, mine.map { it.state })
    }

    @Test
    fun statusBarFollowsBatteryTimeAndNetwork() {
        launch()
        // Level 40 lies in the 26–50 band, so it shows the 50 icon.
        send(Intent.ACTION_BATTERY_CHANGED, 40)
        assertEquals(icon_battery_50, battery())
        send(Intent.ACTION_POWER_CONNECTED)
        assertEquals(icon_battery_charge, battery())
        // The clock text is cleared first, so the assert proves that TIME_TICK rewrote it.
        time().text = ""
        assertTimeAfter { send(Intent.ACTION_TIME_TICK) }
        // Level 3 is the top of the four levels and shows the 100 icon; the cellular icon stays
        // hidden.
        net(TRANSPORT_WIFI, true, 3)
        assertEquals(listOf(icon_wifi_100, null), netIcons())
        EventBus.getDefault().post(EventNetStatus(NetLinkStatus.UN_KNOW, -1)); idle()
        assertEquals(listOf(null, null), netIcons())
    }

    @Test
    fun batteryIconByLevelThenChargeUntilUnplugged() {
        launch()
        // Each pair tests one edge of a band: 0–25, 26–50, 51–75 and 76–100. Level 0 still shows
        // the lowest icon.
        for ((level, icon) in listOf(0 to icon_battery_25, 25 to icon_battery_25, 26 to icon_battery_50,
            50 to icon_battery_50, 51 to icon_battery_75, 75 to icon_battery_75, 76 to icon_battery_100,
            100 to icon_battery_100)) {
            send(Intent.ACTION_BATTERY_CHANGED, level)
            assertEquals("level $level", icon, battery())
        }
        send(Intent.ACTION_POWER_CONNECTED)
        send(Intent.ACTION_BATTERY_CHANGED, 30) // ignored while charging
        assertEquals(icon_battery_charge, battery())
        // Level 60 falls in the 51–75 band. The icon shown after unplugging reflects 60, not the
        // 30 sent while charging.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 60))
        send(Intent.ACTION_POWER_DISCONNECTED) // as the system sends it, with no level
        assertEquals(icon_battery_75, battery())
    }

    @Test
    fun statusBarLetsGoOfItsBroadcastsWithItsActivity() {
        launch()
        // Only receivers whose class is nested in StatueBarLayout are counted.
        val bars = { shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.broadcastReceiver.javaClass.enclosingClass == StatueBarLayout::class.java } }
        val before = bars()
        // A second activity's status bar adds exactly one such receiver.
        val other = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(before + 1, bars())
        // The activity is destroyed here, unlike the launched one, which is never destroyed.
        other.destroy()
        assertEquals(before, bars())
    }

    @Test
    fun netIconByTransportAndLevelOrHidden() {
        launch()
        // The case index matches netIcons' order (Wi-Fi first, cellular second), so the slot picks
        // the one icon that should show.
        val cases = listOf(
            TRANSPORT_WIFI to listOf(icon_wifi_25, icon_wifi_50, icon_wifi_75, icon_wifi_100),
            TRANSPORT_CELLULAR to listOf(icon_cellular_net_25, icon_cellular_net_50, icon_cellular_net_75,
                icon_cellular_net_100))
        for ((slot, case) in cases.withIndex()) {
            val (transport, byLevel) = case
            for ((level, icon) in byLevel.withIndex()) { // level 0 takes the lowest icon, as any other
                net(transport, true, level)
                assertEquals("$transport $level", List(2) { if (it == slot) icon else null }, netIcons())
            }
            // A level of -1 hides both icons, even with internet available.
            net(transport, true, -1)
            assertEquals(listOf(null, null), netIcons())
            // Without the internet capability, even level 3 shows no icon.
            net(transport, false, 3)
            assertEquals(listOf(null, null), netIcons())
        }
        // A transport that is neither Wi-Fi nor cellular shows no icon.
        net(TRANSPORT_BLUETOOTH, true, 3)
        assertEquals(listOf(null, null), netIcons())
    }
}
