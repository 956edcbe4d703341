/*
 * Robolectric tests of the standing-by page: entering it, finishing it by press, shake or
 * orientation, and leaving it by long clicks on its logos. The helpers write the completion mode
 * and sensitivity values to MMKV, post sensor events on the default EventBus and read the page
 * status from the view model, so each test sets the stored values it needs before the step they
 * should affect.
 */
package com.example.smartbrain

import android.view.View
import com.example.smartbrain.utils.sensor.event.EventOrientationChanged
import com.example.smartbrain.utils.sensor.event.EventShake
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class StandingByTest : AppSession() {
    private fun mode(m: String) = MMKV.defaultMMKV().encode("K_COMPLETE_FUN", m)
    /**
     * Each post is followed by idle() so the next assertion sees what the event's handlers did.
     */
    private fun post(event: Any) { EventBus.getDefault().post(event); idle() }
    private fun status() = a.mainViModel.curStatus

    @Test
    fun standingByCompletesByEachModeAndLogoReturns() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        launch()
        standBy()
        assertTrue(shown(R.id.layout_standing_by) && !shown(R.id.layout_statue_bar))
        assertNotNull(v<View>(R.id.tv_standing_by).animation)
        val sound = a.mainViModel.curRiderSoundLD.value!!.soundEffectStandingBy()
        assertTrue(players.any { it.sourceResId == sound && it.state == ShadowMediaPlayer.State.STARTED })
        // Leaving by the logo's long click brings back Default with the grid shown.
        v<View>(R.id.logo_standing_by).performLongClick(); idle(2500)
        assertEquals(PageStatus.Default, status())
        assertTrue(shown(R.id.main_page_grid_layout) && !shown(R.id.layout_standing_by))
        // Each mode is paired with the action expected to complete it.
        for ((m, complete) in listOf<Pair<String, () -> Unit>>(
            "press" to { v<View>(R.id.layout_standing_by).performClick() },
            "shake" to { post(EventShake(150.0)) },
            "gravity" to { post(EventOrientationChanged(90)); after(250) },
        )) {
            mode(m)
            standBy()
            complete(); idle(1500)
            assertEquals(m, PageStatus.Complete, status())
            assertTrue(m, shown(R.id.layout_complete) && !shown(R.id.layout_standing_by))
            // Not asserted here; the next pass calls standBy again.
            v<View>(R.id.logo_complete_chip).performLongClick(); idle(2500)
        }
    }

    @Test
    fun shakeCompletesAtStoredThresholdOnlyInShakeModeWhileStandingBy() {
        mode("shake")
        MMKV.defaultMMKV().encode("K_SHAKE_SENSITIVITY", 300)
        launch()
        // Not yet standing by, so even a strong shake leaves Default.
        post(EventShake(1000.0))
        assertEquals(PageStatus.Default, status())
        standBy()
        mode("press")
        post(EventShake(1000.0))
        mode("shake")
        v<View>(R.id.layout_standing_by).performClick(); idle()
        post(EventShake(299.9))
        assertEquals(PageStatus.StandingBy, status())
        // Exactly 300 completes, so the stored threshold is inclusive.
        post(EventShake(300.0))
        assertEquals(PageStatus.Complete, status())
    }

    @Test
    fun gravityNeedsNinetyHeldForStoredDelayWhileStandingBy() {
        MMKV.defaultMMKV().encode("K_GRAVITY_SENSITIVITY", 500)
        launch()
        post(EventOrientationChanged(90)); after(1000)
        assertEquals(PageStatus.Default, status())
        standBy()
        post(EventOrientationChanged(90))
        v<View>(R.id.logo_standing_by).performLongClick(); idle(2500) // left before the wait ends
        // The 1000 wait outlasts the 500 delay yet status stays Default.
        after(1000)
        assertEquals(PageStatus.Default, status())
        standBy()
        post(EventShake(1000.0))
        post(EventOrientationChanged(90)); after(400)
        post(EventOrientationChanged(0)); after(1000) // another orientation cancels the wait
        post(EventOrientationChanged(90)); after(400)
        post(EventOrientationChanged(90)); after(400) // a new 90 restarts it
        assertEquals(PageStatus.StandingBy, status())
        after(100)
        assertEquals(PageStatus.Complete, status())
    }
}
