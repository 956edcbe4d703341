/*
 * Robolectric tests that take a rider to its fight page, open the axel and predict screens, and
 * check sounds, the two-digit numbers and the progress rings. They check these by drawing views
 * into bitmaps and reading the pixels. heard counts recorded media players by raw resource. lit,
 * shows and num read the segment backgrounds, ring samples a progress bar's arc, and follow pairs
 * each number shown with both rings at that moment.
 */
package com.example.smartbrain

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.GridView
import com.example.smartbrain.rider.impl.common.axel.FragAxel
import com.example.smartbrain.rider.impl.common.predict.FragPredict
import com.example.smartbrain.rider.impl.faiz.NextFaiz
import com.example.smartbrain.rider.impl.kaixa.KaixaXX
import com.example.smartbrain.rider.soundimpl.SoundKaixaXXData
import com.example.smartbrain.rider.soundimpl.SoundNextFaizData
import com.example.smartbrain.ui.BaseIcon
import com.example.smartbrain.ui.DigitalNumView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** The axel and predict screens, and DigitalNumHelper's rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AxelPredictTest : AppSession() {
    /**
     * Every MediaPlayer shadow created during a test, in order of creation, filled by the listener
     * set in setUp.
     */
    private val media = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        // Set before anything plays, so heard misses no player.
        ShadowMediaPlayer.setCreateListener { _, shadow -> media += shadow }
        // The riders keep their sound set between tests, so each test starts again from these
        // sets.
        NextFaiz.switchSound(SoundNextFaizData)
        KaixaXX.switchSound(SoundKaixaXXData)
    }

    /**
     * Counts the players created from res, so a sound that is played through two players counts 2.
     */
    private fun heard(res: Int) = media.count { it.sourceResId == res }
    private fun frag() = a.supportFragmentManager.findFragmentById(R.id.full_frag_layout)

    /** Starts the rider and opens the fight icon at `i` on its fight page, then lets `ms` pass. */
    private fun openFromFight(rider: Int, i: Int, ms: Long = 500) {
        // Moves the status through Dialer, StandingBy and Complete, 1500 ms apart. It then waits
        // 6000 ms so the completion reaches Fight, which is asserted before any icon is opened.
        launch(rider)
        listOf(PageStatus.Dialer, PageStatus.StandingBy, PageStatus.Complete).forEach {
            a.mainViModel.updateStatus(it)
            pass(1500)
        }
        pass(6000)
        assertEquals(PageStatus.Fight, a.mainViModel.curStatus)
        openIcon(i, ms)
    }

    /**
     * getItem must return the BaseIcon view itself for this cast to hold; the tap goes to its
     * icon_bg child.
     */
    private fun openIcon(i: Int, ms: Long) {
        (v<GridView>(R.id.fight_page_grid_layout).adapter.getItem(i) as BaseIcon)
            .findViewById<View>(R.id.icon_bg)!!.performClick()
        pass(ms)
    }

    /** Draws a background drawable, tint and all, at its own size (null when there is none). */
    private fun drawn(d: Drawable?): Bitmap? = d?.let {
        // At least 8 by 8, so a drawable with no intrinsic size (-1) still draws; a plain colour
        // drawable gives an 8 by 8 bitmap.
        val b = Bitmap.createBitmap(it.intrinsicWidth.coerceAtLeast(8), it.intrinsicHeight.coerceAtLeast(8), Bitmap.Config.ARGB_8888)
        // The bounds are saved and put back, so drawing here does not move the drawable inside its
        // view.
        val old = it.copyBounds()
        it.setBounds(0, 0, b.width, b.height)
        it.draw(Canvas(b))
        it.bounds = old
        b
    }

    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }

    /** Whether the view's background is drawn in the colour `res`, give or take the rounding of faint pixels. */
    private fun tinted(id: Int, res: Int): Boolean {
        // The most opaque pixel is taken as the drawn colour, because antialiased edges are faint;
        // e is the expected colour.
        val (c, e) = pixels(drawn(v<View>(id).background)!!).maxBy { Color.alpha(it) } to a.getColor(res)
        // Compares red, green and blue (shifts 16, 8 and 0) and ignores alpha. For example,
        // channel values 200 and 205 pass, but 200 and 207 fail.
        return listOf(16, 8, 0).all { Math.abs((c shr it and 255) - (e shr it and 255)) <= 6 }
    }

    /**
     * The list positions 0 to 7 are the segment numbers used by the DigitalNumView patterns, so
     * lit returns sets that can be compared with them.
     */
    private val segments = listOf(R.id.digital_pos_0, R.id.digital_pos_1, R.id.digital_pos_2, R.id.digital_pos_3,
        R.id.digital_pos_4, R.id.digital_pos_5, R.id.digital_pos_6, R.id.digital_pos_7)

    /** The segments of a digital number (in `root`, the shown screen by default) drawn lit (white), not dark (faint). */
    private fun lit(id: Int, root: View = a.window.decorView) = segments.indices.filter { i ->
        drawn(root.findViewById<View>(id)!!.findViewById<View>(segments[i])!!.background)?.let { b -> pixels(b).any { Color.alpha(it) > 0x80 } } == true
    }.toSet()

    /**
     * Entries below 0 are dropped from a pattern, so the pattern's non-negative indices must equal
     * the lit set exactly.
     */
    private fun shows(p1: Array<Int>, p2: Array<Int>, root: View = a.window.decorView) =
        lit(R.id.digital_num_1, root) == p1.filter { it >= 0 }.toSet() && lit(R.id.digital_num_2, root) == p2.filter { it >= 0 }.toSet()

    /** The two-digit number shown, or -1. */
    private fun num(): Int {
        // Each digit is the index of the first digitalNumArr pattern whose set equals the lit
        // segments, and that index is used as the digit; t = 4 and u = 7 give 47.
        val (t, u) = listOf(R.id.digital_num_1, R.id.digital_num_2).map { id -> DigitalNumView.digitalNumArr.indexOfFirst { it.toSet() == lit(id) } }
        // A digit whose lit set matches no pattern makes the whole number -1.
        return if (t < 0 || u < 0) -1 else 10 * t + u
    }

    /** How far round the ring a progress bar is drawn, 0 to 100. */
    private fun ring(id: Int): Int {
        val p = v<View>(id)
        // Draws only this view into a bitmap of its size, so only the bar's own pixels are read.
        val b = Bitmap.createBitmap(p.width, p.height, Bitmap.Config.ARGB_8888).also { p.draw(Canvas(it)) }
        // The middle of the ring: CircleProgressBar's stroke is size/20 and its radius is (size -
        // size/20)/2 = 19/40 of size. Padding is left out.
        val r = min(p.width, p.height) * 19 / 40.0
        // Samples the middle of each of the 100 steps of 3.6 degrees, clockwise from the top as
        // the bar draws, so sample 0 is at -88.2 degrees. The count of non-transparent samples is
        // the progress; progress 37 lights 37 samples.
        return (0 until 100).count { i ->
            val t = Math.toRadians(-90 + 3.6 * (i + 0.5))
            Color.alpha(b.getPixel((p.width / 2.0 + r * cos(t)).toInt(), (p.height / 2.0 + r * sin(t)).toInt())) > 0
        }
    }

    /** Steps until the numbers show `last`: each number shown, with both rings' progress when it first shows. */
    private fun follow(last: Int): List<Triple<Int, Int, Int>> {
        val seen = mutableListOf<Triple<Int, Int, Int>>()
        // 2000 steps of 20 ms stop the wait at 40 s; if last never shows, the list ends there and
        // the equality checks that follow fail.
        for (t in 0 until 2000) {
            val n = num()
            // A number is recorded only when it differs from the last one recorded, and -1
            // readings are skipped.
            if (n >= 0 && seen.lastOrNull()?.first != n) seen += Triple(n, ring(R.id.custom_progress_solid), ring(R.id.custom_progress_solid_bg))
            if (n == last) break
            pass(20)
        }
        return seen
    }

    /** Steps (up to 30 s) until `cond` holds. */
    private fun until(cond: () -> Boolean): Boolean {
        // cond is checked before each 100 ms wait, so a condition that already holds returns at
        // once.
        for (t in 0 until 300) if (cond()) return true else pass(100)
        return false
    }

    @Test
    fun axelFillsCountsDownAndCloses() {
        openFromFight(1, 5)
        assertTrue(frag() is FragAxel && v<View>(R.id.full_frag_layout).isShown)
        assertEquals(1, heard(R.raw.faiz_accele_complete))
        // Counting up, each number must show with both rings at number + 1: 0 with rings at 1, and
        // 99 with both rings full at 100.
        assertEquals((0..99).map { Triple(it, it + 1, it + 1) }, follow(99))
        pass(100)
        v<View>(R.id.digital_num_layout).performClick()
        // Only the tap after the fill plays the device sound.
        assertEquals(1, heard(R.raw.faiz_accele_device))
        // One player for single sounds: the tip's is let go when the next sound starts.
        assertEquals(ShadowMediaPlayer.State.END, media.single { it.sourceResId == R.raw.faiz_accele_complete }.state)
        assertTrue(until { !v<View>(R.id.digital_num_layout).isShown })
        v<View>(R.id.img_axel_bg).performClick()
        assertEquals(1, heard(R.raw.faiz_accele_reformation))
        // After the reformation sound, the screen closes and its fragment is removed within 3000
        // ms.
        pass(3000)
        assertNull(frag())
        assertFalse(v<View>(R.id.full_frag_layout).isShown)
    }

    @Test
    fun numbersTakeATapOnlyAfterTheFillThenCountDownBlinkAndFade() {
        openFromFight(1, 5)
        val nums = v<View>(R.id.digital_num_layout)
        assertTrue(until { nums.isShown })
        nums.performClick() // refused while the numbers fill
        // The fill must end on 99 even though a tap came during it.
        assertEquals(99, follow(99).last().first)
        pass(100)
        // The tap made during the fill played nothing.
        assertEquals(0, heard(R.raw.faiz_accele_device))
        assertTrue(shows(DigitalNumView.NINE, DigitalNumView.NINE))
        nums.performClick()
        // Right after the accepted tap, every segment goes dark before the out and in patterns.
        assertTrue(shows(DigitalNumView.NONE, DigitalNumView.NONE))
        nums.performClick() // refused while it runs
        assertEquals(1, heard(R.raw.faiz_accele_device))
        assertTrue(until { shows(DigitalNumView.OUT_LEFT, DigitalNumView.OUT_RIGHT) })
        assertTrue(until { shows(DigitalNumView.IN_LEFT, DigitalNumView.IN_RIGHT) })
        // The count down mirrors the fill, from 99 to 0, with both rings at number + 1.
        assertEquals((99 downTo 0).map { Triple(it, it + 1, it + 1) }, follow(0))
        // After 0, both digits must show dark, 0 and then three fade patterns, in this order,
        // before the numbers hide.
        for (p in listOf(DigitalNumView.NONE, DigitalNumView.ZERO, DigitalNumView.ZERO_FATE_1,
                DigitalNumView.ZERO_FATE_2, DigitalNumView.ZERO_FATE_3)) assertTrue(until { shows(p, p) })
        assertTrue(until { !nums.isShown })
        assertTrue(shows(DigitalNumView.NONE, DigitalNumView.NONE))
    }

    @Test
    fun closingTheAxelScreenStopsItsPendingTimers() {
        // ms = 100 opens the screen so it can be closed before the tip's wait ends.
        openFromFight(1, 5, 100)
        var f = frag() as FragAxel
        a.closeFrag(f) // while the tip waits its 300 ms
        pass(1000)
        // The pending tip must not show once the fragment is closed; f still holds its binding.
        assertEquals(View.GONE, f.binding.tipsAxel.visibility)
        openIcon(5, 500)
        f = frag() as FragAxel
        follow(99)
        pass(100)
        v<View>(R.id.digital_num_layout).performClick()
        a.closeFrag(f) // while the numbers wait 1600 ms to count down
        pass(3000)
        // shows reads the closed fragment's own root, because it is no longer in the window, and
        // its digits must stay dark.
        assertTrue(shows(DigitalNumView.NONE, DigitalNumView.NONE, f.binding.root))
        // The flowing text must stay the same for 500 ms after the close.
        val flowing = f.binding.tvAxelFlowing.text.toString()
        pass(500)
        assertEquals(flowing, f.binding.tvAxelFlowing.text.toString())
    }

    @Test
    fun kaixaSoundSetGivesTheKaixaAxelSounds() {
        // Rider 2 with the default Kaixa set from setUp.
        openFromFight(2, 5)
        assertTrue(frag() is FragAxel)
        follow(99)
        pass(100)
        v<View>(R.id.digital_num_layout).performClick()
        v<View>(R.id.img_axel_bg).performClick()
        // Each Kaixa axel sound is heard once, and no Faiz axel sound is heard.
        assertEquals(listOf(1, 1, 1), listOf(R.raw.kaixa_accele_complete, R.raw.kaixa_accele_device,
            R.raw.kaixa_accele_reformation).map { heard(it) })
        assertEquals(0, heard(R.raw.faiz_accele_complete) + heard(R.raw.faiz_accele_device))
    }

    @Test
    fun predictShowsRiderColoursAndTapCloses() {
        // Rider 1's fight icon 8 opens the predict screen.
        openFromFight(1, 8)
        assertTrue(frag() is FragPredict && v<View>(R.id.full_frag_layout).isShown)
        // Each predict layer must be drawn in its own colour resource.
        assertTrue(tinted(R.id.img_predict, R.color.Red_02))
        assertTrue(tinted(R.id.img_predict_bg_line, R.color.Red_04))
        assertTrue(tinted(R.id.img_predict_bg_exceed, R.color.Red_01))
        assertTrue(tinted(R.id.img_tv_bg, R.color.Yellow_02))
        v<View>(R.id.img_predict).performClick()
        pass(1000)
        assertNull(frag())
        assertFalse(v<View>(R.id.full_frag_layout).isShown)
    }
}
