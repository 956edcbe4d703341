package com.example.smartbrain

import android.media.SoundPool
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.example.smartbrain.rider.RiderSoundData
import com.example.smartbrain.rider.soundimpl.*
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.utils.player.SoundPoolHelper
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the app and drives it as a user would; shared by the tests that start MainActivity. */
abstract class AppSession {
    lateinit var a: MainActivity
    val sch = TestScheduler()

    /**
     * Must run before launch so the app's timers use the test scheduler; they then move only when
     * after or pass advance it.
     */
    @Before fun timers() { RxJavaPlugins.setComputationSchedulerHandler { sch } }

    @After fun reset() {
        // Puts the real schedulers back so later tests in the same JVM aren't left on this test's
        // clock.
        RxJavaPlugins.reset()
        release()
    }

    // The host never destroys an activity, and EventBus outlives it: take each one off when done with it.
    private fun release() { if (::a.isInitialized) EventBus.getDefault().unregister(a) }

    fun launch(rider: Int? = null): MainActivity {
        rider?.let { MMKV.defaultMMKV().encode("K_CUR_RIDER", it) }
        // A second launch in one test would otherwise leave the earlier activity subscribed to
        // EventBus beside the new one.
        release()
        a = AppStart.launch()
        return a
    }

    /**
     * With 0 it runs only the main-looper work already due; the clock does not move.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Rx first and then the looper, so main-thread work posted by the fired timers runs in the
     * same call.
     */
    fun after(ms: Long) { sch.advanceTimeBy(ms, TimeUnit.MILLISECONDS); idle() }
    /** Runs the Rx timers and the main looper's clock together, for timers that start one another. */
    fun pass(ms: Long) = repeat((ms / 20).toInt()) { sch.advanceTimeBy(20, TimeUnit.MILLISECONDS); idle(20) }
    fun <T : View> v(id: Int): T = a.findViewById<T>(id)!!
    fun shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    /**
     * Read from the adapter rather than the laid-out views, so the order is the grid's item order;
     * index 0 is the logo icon.
     */
    fun icons() = v<GridView>(R.id.main_page_grid_layout).adapter.let { ad -> List(ad.count) { ad.getItem(it) as BaseIcon } }
    fun tap(icon: View, ms: Long = 1500) { icon.findViewById<View>(R.id.icon_bg)!!.performClick(); idle(ms) }
    /** The app's sound pool; it lasts from test to test. */
    val pool get() = shadowOf(SoundPoolHelper::class.java.getDeclaredField("sp").apply { isAccessible = true }.get(null) as SoundPool)
    fun riderId() = v<TextView>(R.id.statue_bar_tv_id).text.toString()

    /** Keys as DialerBtn takes them (down, up on the key's background); 'E' is ENTER, 'B' Back. */
    fun key(keys: String) = keys.forEach { c ->
        val id = when (c) {
            '*' -> R.id.btn_star_key; 'E' -> R.id.btn_enter; 'B' -> R.id.btn_back
            else -> listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
                R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)[c - '0']
        }
        // Searched within dialer_layout whether or not it is shown, so the keys can be pressed
        // while the dialer is hidden.
        val bg = v<View>(R.id.dialer_layout).findViewById<View>(id)!!.findViewById<View>(R.id.dialer_num_bg)!!
        for (act in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down then up at (0,0) with time 0: the key reacts to touch events, not to
            // performClick.
            bg.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, 0f, 0f, 0))
    }

    /** Keys [code] and ENTER, then runs the own id's 300 ms wait and the flashes. */
    fun dial(code: String) { key(code + "E"); after(300); idle(2500) }

    /** From the main page: the logo icon opens the dialer, the rider's id stands by. */
    fun standBy() { tap(icons()[0]); dial(riderId()) }
}

@RunWith(RobolectricTestRunner::class)
class DialerTest : AppSession() {
    @Test
    fun logoOpensDialerBackClearsOwnIdStandsBy() {
        launch()
        tap(icons()[0])
        assertEquals(PageStatus.Dialer, a.mainViModel.curStatus)
        assertTrue(shown(R.id.dialer_layout) && !shown(R.id.main_page_grid_layout))
        pool.clearPlayed()
        key("*")
        // Index 0 of soundBtnDialerNum is the key sound of the rider set in use.
        assertTrue(pool.wasResourcePlayed(a.mainViModel.curRiderSoundLD.value!!.soundBtnDialerNum()[0]))
        key("B"); idle(2500)
        assertTrue(!shown(R.id.dialer_layout) && shown(R.id.main_page_grid_layout))
        tap(icons()[0])
        dial("**") // Back cleared the first "*", so this is no code
        assertEquals(PageStatus.Dialer, a.mainViModel.curStatus)
        // "***" is this rider's own id, the code that stands by.
        dial("***")
        assertEquals(PageStatus.StandingBy, a.mainViModel.curStatus)
        assertTrue(shown(R.id.layout_standing_by) && !shown(R.id.dialer_layout))
    }

    @Test
    fun eachRidersCodesSwitchSoundOrStandBy() {
        launch()
        // Each rider's sound codes, ending on its own set so the shared rider objects are left as found.
        val codes = listOf<List<Pair<String, RiderSoundData>>>(
            listOf("913" to SoundKaixaXXData, "666" to SoundMuezData, "333" to SoundDetlaData,
                "315" to SoundPsygaData, "000" to SoundOrgaData, "555" to SoundNextFaizData),
            listOf("2003" to SoundFaizData, "2023" to SoundNextFaizData),
            listOf("2003" to SoundKaixaData, "2023" to SoundKaixaXXData),
            listOf("2003" to SoundDetlaData, "2023" to SoundMuezData),
        )
        for ((id, list) in codes.withIndex()) {
            a.updateRider(id); idle()
            tap(icons()[0])
            // The key sound of each code comes from the set in use before that code switches it.
            var before = a.mainViModel.curRiderSoundLD.value!!
            for ((code, set) in list) {
                pool.clearPlayed()
                dial(code)
                assertTrue(code, pool.wasResourcePlayed(before.soundBtnDialerNum()[0]))
                // The switch shows a toast with the new set's class name.
                assertEquals(set.javaClass.simpleName, ShadowToast.getTextOfLatestToast())
                // Same instance: the sets are shared objects, which is why each list ends on the
                // rider's own set.
                assertSame(set, a.mainViModel.curRiderSoundLD.value)
                before = set
            }
            val toasts = ShadowToast.shownToastCount()
            // A single digit and a bare ENTER show no toast and leave the dialer open.
            dial("1"); dial("")
            assertEquals(toasts, ShadowToast.shownToastCount())
            assertEquals(PageStatus.Dialer, a.mainViModel.curStatus)
            // Each rider's own id, by rider index: 0 "***", 1 "555", 2 "913", 3 "666".
            dial(listOf("***", "555", "913", "666")[id])
            assertEquals(PageStatus.StandingBy, a.mainViModel.curStatus)
            // The long click leaves stand-by, so the next rider's round starts from the main page.
            v<View>(R.id.logo_standing_by).performLongClick(); idle(2500)
        }
    }

    @Test
    fun statusPairsAndDigitsOutsideDialer() {
        launch()
        // Keys on the hidden dialer leave inputNumLD null and the status Default.
        key("***E"); after(300); idle(2500) // the hidden dialer's keys on the main page
        assertNull(a.mainViModel.inputNumLD.value)
        assertEquals(PageStatus.Default, a.mainViModel.curStatus)
        icons()[0].findViewById<View>(R.id.icon_bg)!!.performClick()
        // curStatus is set inside the click; statusLD's (old, new) pair only arrives after the
        // looper runs.
        assertEquals(PageStatus.Dialer, a.mainViModel.curStatus) // at once, before the pair is delivered
        idle(1500)
        assertEquals(PageStatus.Default to PageStatus.Dialer, a.mainViModel.statusLD.value)
        // The pair is stored but nothing changes on screen: the dialer stays and the complete
        // layout stays hidden.
        a.mainViModel.updateStatus(PageStatus.Complete); idle(2500) // a pair MainActivity doesn't list
        assertEquals(PageStatus.Dialer to PageStatus.Complete, a.mainViModel.statusLD.value)
        assertTrue(shown(R.id.dialer_layout) && !shown(R.id.layout_complete))
    }
}
