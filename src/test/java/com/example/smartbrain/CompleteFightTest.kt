/*
 * Robolectric tests that move a rider through the main, complete and fight pages as a user would.
 * They check which pages show, the view model's status, the icon backgrounds and the sounds that
 * pool records as played. start stores K_COMPLETE_FUN, clears the played record and launches the
 * rider. toComplete dials from the logo icon and taps on, and toFight waits until the fight page.
 * The last two tests repeat completions or releases until both the kept outcome and the fall back
 * to Prototype with the old sound sets have been seen.
 */
package com.example.smartbrain

import android.view.View
import android.widget.GridView
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizCancel
import com.example.smartbrain.rider.impl.faiz.btn.IconNextFaizToolEdge
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXX
import com.example.smartbrain.rider.impl.prototype.btn.IconPrototype
import com.example.smartbrain.rider.soundimpl.SoundKaixaXXData
import com.example.smartbrain.rider.soundimpl.SoundNextFaizData
import com.example.smartbrain.ui.BaseIcon
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The complete and fight pages, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class CompleteFightTest : AppSession() {
    @Before
    fun setUp() = resetSounds()

    /**
     * The sets are reset after each test as well, so a test that switched to the old sets with
     * 2003 leaves the defaults behind.
     */
    @After
    fun tearDown() = resetSounds()

    // The riders are app-wide objects: a sound set switched in one test would stay for the next.
    private fun resetSounds() {
        NextFaiz.switchSound(SoundNextFaizData)
        KaixaXX.switchSound(SoundKaixaXXData)
    }

    private fun icon(grid: Int, i: Int) = v<GridView>(grid).adapter.getItem(i) as BaseIcon
    /**
     * Compares constant states by identity, so the background must come from the same drawable
     * resource, not merely look alike.
     */
    private fun bgIs(icon: BaseIcon, res: Int) =
        icon.findViewById<View>(R.id.icon_bg)!!.background.constantState === a.getDrawable(res)!!.constantState

    private fun played(res: Int) = pool.wasResourcePlayed(res)

    private fun start(rider: Int) {
        // Written before launch, so the value is in place from the first screen on.
        MMKV.defaultMMKV().encode("K_COMPLETE_FUN", "press")
        // Cleared before launch, so played shows only this session's sounds.
        pool.clearPlayed()
        launch(rider)
        pass(500)
    }

    /** As a user: the logo icon, the sound code if any, the rider's id, ENTER, a tap on the page. */
    private fun toComplete(id: String, code: String? = null, ms: Long = 1300) {
        tap(icons()[0])
        code?.let { dial(it) }
        // The sound code is dialed before the rider id, so the set is switched before the id is
        // entered.
        dial(id)
        // The standing-by tap leads to the complete page; ms is how long to wait after it.
        v<View>(R.id.layout_standing_by).performClick()
        pass(ms)
    }

    private fun toFight(id: String, code: String? = null) {
        toComplete(id, code)
        // 6000 ms more carries the completion on to the fight page.
        pass(6000)
    }

    @Test
    fun completeShowsTipsThenFightAndChipLongPressReleases() {
        start(1)
        // 555 is rider 1's id in these tests, and 913 is rider 2's.
        toComplete("555")
        assertTrue(v<View>(R.id.layout_complete).isShown)
        assertTrue(played(R.raw.next_faiz_tips_sound_complete))
        // 900 ms after toComplete's 1300 ms, the tips panel has shown and the effect sound has
        // played.
        pass(900)
        assertTrue(v<View>(R.id.tips_complete).isShown)
        assertTrue(played(R.raw.next_faiz_sound_effect_complete))
        // 4600 ms later the page has changed from complete to fight, with status Fight.
        pass(4600)
        assertTrue(v<View>(R.id.layout_fight).isShown)
        assertFalse(v<View>(R.id.layout_complete).isShown)
        assertEquals(PageStatus.Fight, a.mainViModel.curStatus)
        // A tap on the fight page returns to complete; a long press on the chip then releases to
        // the main grid with status Default.
        v<View>(R.id.layout_fight).performClick()
        pass(800)
        v<View>(R.id.logo_complete_chip).performLongClick()
        pass(2200)
        assertTrue(v<View>(R.id.main_page_grid_layout).isShown)
        assertFalse(v<View>(R.id.layout_complete).isShown)
        assertEquals(PageStatus.Default, a.mainViModel.curStatus)
    }

    @Test
    fun chipLongPressDuringTheCompletionLeavesItForGood() {
        start(1)
        // After 400 ms the complete page shows, but the later steps of the completion have not run
        // yet.
        toComplete("555", ms = 400)
        assertTrue(v<View>(R.id.layout_complete).isShown)
        pool.clearPlayed()
        v<View>(R.id.logo_complete_chip).performLongClick() // before the effect sound and the panel
        pass(6000)
        // Neither the effect sound nor the tips panel may come later, so the long press ends the
        // rest of the completion.
        assertFalse(played(R.raw.next_faiz_sound_effect_complete))
        assertEquals(View.GONE, v<View>(R.id.tips_complete).visibility)
        assertEquals(PageStatus.Default, a.mainViModel.curStatus)
        assertTrue(v<View>(R.id.main_page_grid_layout).isShown)
    }

    @Test
    fun fightToolsExceedChargeCancelAndBackToComplete() {
        start(1)
        toFight("555")
        val g = R.id.fight_page_grid_layout
        // Rider 1's fight page has 15 icons, with the edge tool first and cancel last.
        assertEquals(15, v<GridView>(g).adapter.count)
        assertTrue(icon(g, 0) is IconNextFaizToolEdge && icon(g, 14) is IconNextFaizCancel)
        val (edge, exceed) = icon(g, 0) to icon(g, 2)
        tap(edge)
        // Selecting the edge tool switches it to its pressed image.
        assertTrue(bgIs(edge, R.mipmap.icon_next_faiz_edge_press))
        pool.clearPlayed()
        tap(exceed)
        // With a tool selected, the exceed icon (2) plays the tips exceed-charge sound.
        assertTrue(played(R.raw.next_faiz_tips_sound_exceed_charge))
        // Icon 10 cancels the tool: edge goes back to its plain image, and exceed then plays
        // nothing.
        tap(icon(g, 10))
        assertTrue(bgIs(edge, R.mipmap.icon_next_faiz_edge))
        pool.clearPlayed()
        tap(exceed)
        assertFalse(played(R.raw.next_faiz_tips_sound_exceed_charge))
        // A tap on the fight page goes to complete and a tap on the chip returns to fight. Icon 14
        // then cancels back to the main grid.
        v<View>(R.id.layout_fight).performClick()
        pass(800)
        assertTrue(v<View>(R.id.layout_complete).isShown)
        assertFalse(v<View>(R.id.layout_fight).isShown)
        v<View>(R.id.logo_complete_chip).performClick()
        pass(800)
        assertTrue(v<View>(R.id.layout_fight).isShown)
        tap(icon(g, 14))
        pass(2200)
        assertTrue(v<View>(R.id.main_page_grid_layout).isShown)
        assertFalse(v<View>(R.id.layout_fight).isShown)
    }

    @Test
    fun exceedChargeSoundFollowsToolAndSoundSet() {
        // Every exceed-charge sound of both riders, so each check can assert that exactly one of
        // them played.
        val all = listOf(R.raw.next_faiz_tips_sound_exceed_charge, R.raw.faiz_sound_exceed_charge,
            R.raw.faiz_sound_exceed_charge_beep, R.raw.kaixa_xx_tips_sound_exceed_charge,
            R.raw.kaixa_sound_exceed_charge, R.raw.kaixa_sound_exceed_charge_beep)
        // The rider, its id and sound code, then each tool's place on the fight page with the sound it must give.
        fun check(rider: Int, id: String, code: String?, vararg tools: Pair<Int, Int>) {
            // With the old Faiz set one completion in five falls back to Prototype: start again.
            var tries = 0
            // Up to 20 tries; the loop stops as soon as the status is Fight.
            do {
                start(rider)
                toFight(id, code)
            } while (a.mainViModel.curStatus != PageStatus.Fight && ++tries < 20)
            val g = R.id.fight_page_grid_layout
            // For each tool: select it, clear played, tap exceed and expect only its sound. Then
            // cancel with icon 10 so the next tool can be selected.
            for ((tool, sound) in tools) {
                tap(icon(g, tool))
                pool.clearPlayed()
                tap(icon(g, 2))
                // The message names the rider, code and tool, so a failure shows which case broke.
                assertEquals("$rider $code $tool", listOf(sound), all.filter { played(it) })
                tap(icon(g, 10))
            }
        }
        check(1, "555", null, 13 to R.raw.next_faiz_tips_sound_exceed_charge)
        // With code 2003, tools 0, 6 and 3 give the plain exceed sound and tool 13 gives the beep;
        // without a code, tool 13 gives the tips sound.
        check(1, "555", "2003", 0 to R.raw.faiz_sound_exceed_charge, 6 to R.raw.faiz_sound_exceed_charge,
            3 to R.raw.faiz_sound_exceed_charge, 13 to R.raw.faiz_sound_exceed_charge_beep)
        check(2, "913", null, 13 to R.raw.kaixa_xx_tips_sound_exceed_charge)
        check(2, "913", "2003", 6 to R.raw.kaixa_sound_exceed_charge, 0 to R.raw.kaixa_sound_exceed_charge,
            3 to R.raw.kaixa_sound_exceed_charge, 13 to R.raw.kaixa_sound_exceed_charge_beep)
    }

    @Test
    fun toolSelectHoldsUntilToolCancelWhichSilencesExceedCharge() {
        start(1)
        toFight("555")
        val g = R.id.fight_page_grid_layout
        val (edge, shot, cancel) = Triple(icon(g, 0), icon(g, 6), icon(g, 10))
        val vm = a.mainViModel
        tap(edge)
        // selectToolLD is true while a tool is held, and cancel shows its pressed image.
        assertEquals(true, vm.selectToolLD.value)
        assertTrue(bgIs(cancel, R.mipmap.icon_next_faiz_tool_cancel_press))
        tap(shot) // a second tool is refused while one is selected
        assertTrue(bgIs(shot, R.mipmap.icon_next_faiz_shot))
        assertEquals("faiz edge", vm.exceedChargeToolLD.value)
        tap(cancel)
        assertEquals(false, vm.selectToolLD.value)
        // Cancel clears the held tool to an empty string and puts both backgrounds back.
        assertEquals("", vm.exceedChargeToolLD.value)
        assertTrue(bgIs(edge, R.mipmap.icon_next_faiz_edge) && bgIs(cancel, R.mipmap.icon_next_faiz_tool_cancel))
        pool.clearPlayed()
        tap(icon(g, 2))
        assertFalse(played(R.raw.next_faiz_tips_sound_exceed_charge))
        // After cancel, another tool can be selected.
        tap(shot)
        assertEquals("faiz shot", vm.exceedChargeToolLD.value)
    }

    @Test
    fun oldFaizSetFailsSomeCompletionsBackToPrototype() {
        start(1)
        tap(icons()[0])
        dial("2003")
        // Dialing 2003 shows a toast with the name of the set it switched to.
        assertEquals("SoundFaizData", ShadowToast.getTextOfLatestToast())
        val vm = a.mainViModel
        // tries caps the loop at 200 rounds.
        var (failed, completed, tries) = Triple(0, 0, 0)
        while ((failed == 0 || completed == 0) && tries++ < 200) {
            // Each round starts from Dialer if the last round ended on the main page, then moves
            // to StandingBy and Complete, 1200 ms apart.
            if (vm.curStatus == PageStatus.Default) vm.updateStatus(PageStatus.Dialer).also { pass(1200) }
            vm.updateStatus(PageStatus.StandingBy)
            pass(1200)
            pool.clearPlayed()
            vm.updateStatus(PageStatus.Complete)
            pass(2200)
            // A failed completion returns to Default within 2200 ms. It plays the error sound,
            // stores rider 0 and puts the Prototype icon first.
            if (vm.curStatus == PageStatus.Default) {
                failed++
                assertTrue(played(R.raw.faiz_error))
                assertEquals(0, MMKV.defaultMMKV().getInt("K_CUR_RIDER", -1))
                assertTrue(icons()[0] is IconPrototype)
                assertTrue(v<View>(R.id.main_page_grid_layout).isShown)
                MMKV.defaultMMKV().encode("K_CUR_RIDER", 1) // back to NextFaiz, as the settings do
                a.updateRider(1)
            } else {
                completed++
                assertFalse(played(R.raw.faiz_error))
                assertTrue(v<View>(R.id.layout_complete).isShown)
                // A kept completion runs for 5000 ms and is then sent back to Default for the next
                // round.
                pass(5000)
                vm.updateStatus(PageStatus.Default)
                pass(2200)
            }
        }
        // Both outcomes must appear within the 200 rounds.
        assertTrue("failed $failed, completed $completed", failed > 0 && completed > 0)
    }

    @Test
    fun oldKaixaSetFailsSomeReleasesBackToPrototype() {
        start(2)
        tap(icons()[0])
        dial("2003")
        assertEquals("SoundKaixaData", ShadowToast.getTextOfLatestToast())
        val vm = a.mainViModel
        var (failed, kept, tries) = Triple(0, 0, 0)
        // Here every completion reaches Fight; the difference shows only at the release, which
        // always ends on Default.
        while ((failed == 0 || kept == 0) && tries++ < 200) {
            if (vm.curStatus == PageStatus.Default) vm.updateStatus(PageStatus.Dialer).also { pass(1200) }
            vm.updateStatus(PageStatus.StandingBy)
            pass(1200)
            // Sent straight from StandingBy, so the round does not depend on dialing.
            vm.updateStatus(PageStatus.Complete)
            pass(7000) // the whole completion, on to Fight; a tap there comes back to Complete
            v<View>(R.id.layout_fight).performClick()
            pass(800)
            pool.clearPlayed()
            v<View>(R.id.logo_complete_chip).performLongClick()
            pass(2200)
            assertEquals(PageStatus.Default, vm.curStatus)
            assertTrue(v<View>(R.id.main_page_grid_layout).isShown)
            // The error sound marks a failed release, with rider 0 stored and Prototype leading
            // the grid; otherwise rider 2 and the Kaixa icon stay.
            if (played(R.raw.kaixa_error)) {
                failed++
                assertEquals(0, MMKV.defaultMMKV().getInt("K_CUR_RIDER", -1))
                assertTrue(icons()[0] is IconPrototype)
                MMKV.defaultMMKV().encode("K_CUR_RIDER", 2)
                a.updateRider(2)
            } else {
                kept++
                assertEquals(2, MMKV.defaultMMKV().getInt("K_CUR_RIDER", -1))
                assertTrue(icons()[0] is IconKaixaXX)
            }
        }
        // Both outcomes must appear within the 200 rounds.
        assertTrue("failed $failed, kept $kept", failed > 0 && kept > 0)
    }
}
