package com.example.smartbrain

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Starts the app as Android does, with Robolectric as its host: SmartBrainApp from the manifest,
 * then the launcher MainActivity. Run with `mvn -B test -Dtest=AppStart`; the main page is
 * written to target/main-page.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = launch()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The host draws no frames, so the views' drawing time stays 0 and the grid's layout
        // animation would stay at its first frame: a drawing starts it, one 2 s later ends it and
        // the last shows the page.
        view.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // getDrawingTime reads this private field; setting it to now, after the 2 s idle, makes
        // the next drawings see the animation as finished.
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(view)
        attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
            .setLong(attachInfo, SystemClock.uptimeMillis())
        // Two drawings: the first ends the animation, the second shows the page at rest.
        repeat(2) { view.draw(Canvas(bitmap)) }
        // The path is relative to the working directory, which is the project root under Maven.
        File("target/main-page.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    companion object {
        /** Gives the host what a phone always has, then starts MainActivity and lets it run. */
        fun launch(): MainActivity {
            // Sticky, so a battery read at start finds 80 of 100 even though it registers later.
            RuntimeEnvironment.getApplication().sendStickyBroadcast(
                Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                    .putExtra(BatteryManager.EXTRA_SCALE, 100)
            )
            // Every sound source reports 1000 ms and no preparation delay, so players can be
            // created and started.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Runs the work posted during start-up before the test looks at the page.
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }
    }
}
