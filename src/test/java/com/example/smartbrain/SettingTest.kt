/*
 * Tests of the settings page that is opened from the main page's grid. Each test clicks views
 * through the fragment's binding, then checks the values written to MMKV along with the switches'
 * visibility and alpha. Values stored before openSetting are what the page and grid open with. The
 * two sensitivity rows step in levels from 1 to 8. The shake threshold is 150 per level, and the
 * gravity threshold is 150 per level plus 100.
 */
package com.example.smartbrain

import android.content.ClipboardManager
import android.view.View
import com.example.smartbrain.rider.impl.kaixa.btn.IconKaixaXX
import com.example.smartbrain.rider.impl.muez.btn.IconMuez
import com.example.smartbrain.rider.mainPageIcon.setting.FragSetting
import com.example.smartbrain.rider.mainPageIcon.setting.IconSetting
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The settings page and FragSetting's rules. */
@RunWith(RobolectricTestRunner::class)
class SettingTest : AppSession() {

    /**
     * The store is fetched again on each use rather than being kept.
     */
    private val store get() = MMKV.defaultMMKV()

    /** Starts the app and taps the settings icon of the main page's grid. */
    private fun openSetting(): FragSetting {
        launch()
        // single() fails the test unless the grid holds exactly one settings icon.
        tap(icons().filterIsInstance<IconSetting>().single(), 0)
        // The cast fails if any other fragment fills full_frag_layout.
        return a.supportFragmentManager.findFragmentById(R.id.full_frag_layout) as FragSetting
    }

    /**
     * This repeats the click [times] times, for the plus and minus buttons.
     */
    private fun View.click(times: Int = 1) = repeat(times) { performClick() }

    @Test
    fun settingsStoreTheChoicesRethemeCopyAndClose() {
        val b = openSetting().binding
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.full_frag_layout)!!.visibility)

        // K_COMPLETE_FUN holds one mode name, and the last switch tapped replaces it.
        b.settingShake.layoutSwitch.click()
        assertEquals("shake", store.getString("K_COMPLETE_FUN", null))
        b.settingPress.layoutSwitch.click()
        assertEquals("press", store.getString("K_COMPLETE_FUN", null))
        assertEquals(View.VISIBLE, b.settingPress.on.visibility)
        assertEquals(View.GONE, b.settingShake.on.visibility)

        // From level 1, two taps reach level 3, which stores 3 × 150 = 450.
        b.settingShakeParam.tvAdd.click(2)
        assertEquals(450, store.getInt("K_SHAKE_SENSITIVITY", 0))
        assertEquals("3", b.settingShakeParam.param.text.toString())
        // An unset gravity value starts at level 1, so one tap gives level 2, which stores 2 × 150
        // + 100 = 400.
        b.settingGravityParam.tvAdd.click()
        assertEquals(400, store.getInt("K_GRAVITY_SENSITIVITY", 0))

        // Choosing Kaixa XX stores rider 2. The idle lets the grid rebuild before its first icon
        // is checked.
        b.riderSwitch.selectKaixaXx.click()
        idle()
        assertEquals(2, store.getInt("K_CUR_RIDER", 0))
        assertTrue(icons()[0] is IconKaixaXX)
        assertEquals("Kaixa XX", b.tip.text.toString())

        // The toast text is the app's own message for a choice that takes effect after a restart.
        b.settingFake3d.layoutSwitch.click()
        assertTrue(store.getBoolean("K_ENABLE_FAKE_3D", false))
        assertEquals("重启生效", ShadowToast.getTextOfLatestToast())

        // Tapping the description copies its fixed text to the clipboard.
        b.tvDevDesc.click()
        val clip = a.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("Q群123456789 B站示例作者", clip.getItemAt(0).text.toString())

        // Back both hides the container and removes the fragment.
        b.settingBack.click()
        idle()
        assertEquals(View.GONE, a.findViewById<View>(R.id.full_frag_layout)!!.visibility)
        assertNull(a.supportFragmentManager.findFragmentById(R.id.full_frag_layout))
    }

    @Test
    fun sensitivityLevelsAreClampedTo1To8AndReadBackFromThresholds() {
        // The stored gravity threshold 700 reads back as level 4; the shake one is unset: level 1.
        store.encode("K_GRAVITY_SENSITIVITY", 700)
        // The stored 700 reads back as (700 − 100) / 150 = level 4.
        val b = openSetting().binding
        val shake = b.settingShakeParam
        val gravity = b.settingGravityParam
        assertEquals("1", shake.param.text.toString())
        assertEquals("4", gravity.param.text.toString())

        // Minus at level 1 stays at 1 but still writes that level's 150.
        shake.tvMinus.click()
        assertEquals("1", shake.param.text.toString())
        assertEquals(150, store.getInt("K_SHAKE_SENSITIVITY", 0))
        // Nine taps stop at level 8, which stores 8 × 150 = 1200.
        shake.tvAdd.click(9)
        assertEquals("8", shake.param.text.toString())
        assertEquals(1200, store.getInt("K_SHAKE_SENSITIVITY", 0))

        gravity.tvAdd.click()
        // Level 5 stores 5 × 150 + 100 = 850. Four more taps cap at level 8 (1300), and eight
        // minus taps floor at level 1 (250).
        assertEquals(850, store.getInt("K_GRAVITY_SENSITIVITY", 0))
        gravity.tvAdd.click(4)
        assertEquals("8", gravity.param.text.toString())
        assertEquals(1300, store.getInt("K_GRAVITY_SENSITIVITY", 0))
        gravity.tvMinus.click(8)
        assertEquals("1", gravity.param.text.toString())
        assertEquals(250, store.getInt("K_GRAVITY_SENSITIVITY", 0))
    }

    @Test
    fun settingsOpenOnTheStoredChoicesAndDimTheOthers() {
        // These are stored before launch, so the page opens on press mode, fake 3D on and rider 3.
        store.encode("K_COMPLETE_FUN", "press")
        store.encode("K_ENABLE_FAKE_3D", true)
        store.encode("K_CUR_RIDER", 3)
        val b = openSetting().binding
        assertTrue(icons()[0] is IconMuez)
        assertEquals("Muez", b.tip.text.toString())
        assertEquals(
            listOf(0.3f, 0.3f, 0.3f, 1f),
            with(b.riderSwitch) { listOf(selectPrototype, selectNextFaiz, selectKaixaXx, selectMuez) }.map { it.alpha }
        )
        // Press mode: its switch on, both sensitivity rows faded.
        assertEquals(
            listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(b.settingShake, b.settingGravity, b.settingPress).map { it.on.visibility }
        )
        // In press mode both sensitivity rows fade to 0.2.
        assertEquals(listOf(0.2f, 0.2f), listOf(b.settingShakeParam.root.alpha, b.settingGravityParam.root.alpha))

        // Only the active mode's row is bright.
        b.settingGravity.layoutSwitch.click()
        assertEquals(listOf(0.2f, 1f), listOf(b.settingShakeParam.root.alpha, b.settingGravityParam.root.alpha))
        assertEquals(
            listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(b.settingShake, b.settingGravity, b.settingPress).map { it.on.visibility }
        )

        // The fake-3D switch flips the stored flag on each tap.
        assertEquals(View.VISIBLE, b.settingFake3d.on.visibility)
        b.settingFake3d.layoutSwitch.click()
        assertEquals(false, store.getBoolean("K_ENABLE_FAKE_3D", true))
        assertEquals(View.GONE, b.settingFake3d.on.visibility)
        b.settingFake3d.layoutSwitch.click()
        assertEquals(true, store.getBoolean("K_ENABLE_FAKE_3D", false))
    }
}
