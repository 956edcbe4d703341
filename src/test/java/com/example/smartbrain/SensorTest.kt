package com.example.smartbrain

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import com.example.smartbrain.utils.sensor.event.EventOrientationChanged
import com.example.smartbrain.utils.sensor.event.EventRotationSettingChanged
import com.example.smartbrain.utils.sensor.event.EventShake
import com.example.smartbrain.utils.sensor.observer.ScreenOrientationObserver
import com.example.smartbrain.utils.sensor.observer.ShakeObserver
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Sensor triggers and fake 3D, and the observers' rules. Readings go through Robolectric's
 * sensor manager to every registered listener, as a phone's accelerometer would. ShakeObserver
 * times readings with System.currentTimeMillis: instrumenting its package makes that the host's
 * clock, which idleFor advances. That clock starts near 0 where a phone's is the date, so the first
 * reading of a shake test comes 2 s in, past ShakeObserver's 1024 ms after "the last shake" (0).
 * The host also moves that clock 15 ms when a moved view asks for a frame, so the shake tests keep
 * fake 3D off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.example.smartbrain.utils.sensor.observer"])
class SensorTest {

    /**
     * Records what the observers post on EventBus, in order.
     */
    class Catcher {
        val shakes = mutableListOf<Double>()
        val orientations = mutableListOf<Int>()
        val autoRotate = mutableListOf<Boolean>()
        @Subscribe fun on(e: EventShake) { shakes += e.speed }
        @Subscribe fun on(e: EventOrientationChanged) { orientations += e.orientation }
        @Subscribe fun on(e: EventRotationSettingChanged) { autoRotate += e.autoRotate }
    }

    private val catcher = Catcher()
    private val sensorManager get() = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
    /**
     * Every reading is built for this one sensor, the one added to the manager.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    @Before
    fun setUp() {
        // A phone has an accelerometer before any activity asks for it.
        shadowOf(sensorManager).addSensor(accelerometer)
        // The default EventBus lives across tests, so tearDown takes the catcher off again.
        EventBus.getDefault().register(catcher)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(catcher)

    /** Sends one accelerometer reading (m/s², x right, y up, z out of the screen) after [afterMs]. */
    private fun reading(x: Float, y: Float, z: Float, afterMs: Long = 100) {
        // The clock moves before the reading, so ShakeObserver sees afterMs since the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(afterMs))
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, z)).build()
        )
    }

    private fun autoRotate(on: Boolean) {
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, if (on) 1 else 0)
        // Runs the settings observer so the change reaches the app before the next reading.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sensorsPostShakeOrientationAndAutoRotateEvents() {
        AppStart.launch()
        reading(0f, 10f, 0f, 2000)      // upright: the first orientation, told to no one
        // Speed is |Δ| / ms × 1000: √200 ≈ 14.14 over 200 ms gives 70.7.
        reading(-10f, 0f, 0f, 200)      // turned on its side: 90; speed 70.7, no shake
        reading(-30f, 0f, 0f)           // a jolt of 20 in 100 ms: speed 200
        assertEquals(listOf(90), catcher.orientations)
        assertEquals(listOf(200.0), catcher.shakes)

        autoRotate(false)
        // With auto-rotate off, no orientation is posted.
        reading(0f, 10f, 0f, 2000)      // the orientation observer is off
        autoRotate(true)
        reading(0f, 10f, 0f, 2000)      // back on from a fresh first reading
        reading(-10f, 0f, 0f, 2000)
        assertEquals(listOf(false, true), catcher.autoRotate)
        // After it is turned back on, only the turn from the fresh first reading is told.
        assertEquals(listOf(90, 90), catcher.orientations)
    }

    @Test
    fun shakeNeedsTheStoredSpeedOverSpacedReadingsAndOneSecondBetweenShakes() {
        AppStart.launch()
        MMKV.defaultMMKV().encode("K_SHAKE_SENSITIVITY", 200)
        // A speed equal to the stored value counts as a shake, as the third reading below shows.
        reading(0f, 0f, 0f, 2000)
        reading(4f, 6f, 12f, 75)        // |Δ| 14 in 75 ms: 186.7, under the stored 200
        reading(100f, 0f, 0f, 50)       // 50 ms after the last reading: skipped, nothing kept
        reading(0f, 0f, 0f, 20)         // |Δ| 14 in 70 ms from the reading before: 200, a shake
        reading(200f, 300f, 600f, 1020) // |Δ| 700 in 1020 ms: 686, but within 1024 ms of the shake
        reading(0f, 0f, 0f, 70)         // |Δ| 700 in 70 ms: 10000, 1090 ms after the shake
        assertEquals(listOf(200.0, 10000.0), catcher.shakes)
    }

    @Test
    fun shakeListenerMayUnbindItselfWhileTold() {
        // Driven by direct calls to onShakeChanged; the observer is never bound to the sensor
        // here.
        val observer = ShakeObserver()
        val told = mutableListOf<String>()
        observer.bindShakeListener(object : ShakeObserver.OnShakeListener {
            // Unbinding during the callback must not stop the other listener being told in the
            // same round.
            override fun onShake(speed: Double) { told += "once"; observer.unBindShakeListener(this) }
        })
        observer.bindShakeListener(object : ShakeObserver.OnShakeListener {
            override fun onShake(speed: Double) { told += "always" }
        })
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            // Both readings come 2 s after the one before, past the 1024 ms between shakes.
            observer.onShakeChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0f, 0f, if (it == 0) 1000f else 0f)).build())
        }
        assertEquals(listOf("once", "always", "always"), told)
    }

    @Test
    fun orientationObserverMapsAnglesToQuartersAndKeepsItsFirstReading() {
        val told = mutableListOf<Int>()
        val observer = ScreenOrientationObserver(RuntimeEnvironment.getApplication(), 3)
        observer.setOrientationChangeListener(object : ScreenOrientationObserver.OrientationChangeListener {
            override fun onOrientationChanged(orientation: Int) { told += orientation }
        })
        observer.onOrientationChanged(100)  // first reading: 90, told to no one
        // ORIENTATION_UNKNOWN is ignored and adds nothing to told.
        observer.onOrientationChanged(OrientationEventListener.ORIENTATION_UNKNOWN)
        // Each edge is reached from another quarter, so each one is told.
        listOf(44, 45, 136, 135, 225, 226, 316, 315, 359).forEach { observer.onOrientationChanged(it) }
        // Quarters: 45–135 is 90, 136–225 is 180, 226–315 is 270, anything else is 0; the first
        // reading, 100, is not told.
        assertEquals(listOf(0, 90, 180, 90, 180, 270, 0, 270, 0), told)

        // Forgets the kept orientation, so the next reading is again a first one and not told.
        observer.initOrientation()
        observer.onOrientationChanged(200)  // a fresh first reading again
        observer.onOrientationChanged(10)
        // drop(8) keeps the 0 from 359 and the 0 that follows the untold 200.
        assertEquals(listOf(0, 0), told.drop(8))
    }

    @Test
    fun fake3dMovesFrontAndBackLayersWithTiltUpTo20And10() {
        // Stored before launch; the layers are set up from this flag at start.
        MMKV.defaultMMKV().encode("K_ENABLE_FAKE_3D", true)
        val activity = AppStart.launch()
        val front = activity.findViewById<View>(R.id.iv_front)!!
        val back = activity.findViewById<View>(R.id.iv_back)!!
        // The limits are in dp, so they are compared in pixels.
        val dp = activity.resources.displayMetrics.density
        reading(0f, 0f, 10f)                            // held flat: the rest position
        repeat(60) { reading(-10f, 10f, 0f, 20) }       // tilted far past the limit
        assertEquals(listOf(20 * dp, 20 * dp, 10 * dp, 10 * dp),
            listOf(front.translationX, front.translationY, back.translationX, back.translationY).map { Math.round(it * 100) / 100f })
        repeat(60) { reading(10f, -10f, 0f, 20) }
        assertEquals(listOf(-20 * dp, -20 * dp, -10 * dp, -10 * dp),
            listOf(front.translationX, front.translationY, back.translationX, back.translationY).map { Math.round(it * 100) / 100f })
    }

    @Test
    fun fake3dTurnedOffLeavesTheLayersStillAfterTheNextRetheme() {
        MMKV.defaultMMKV().encode("K_ENABLE_FAKE_3D", true)
        val activity = AppStart.launch()
        // Turned off after launch, so only the retheme below can pick up the change.
        MMKV.defaultMMKV().encode("K_ENABLE_FAKE_3D", false)
        activity.updateRider(1)                         // as the settings' rider switch does
        reading(0f, 0f, 10f)
        repeat(10) { reading(-10f, 10f, 0f, 20) }
        val front = activity.findViewById<View>(R.id.iv_front)!!
        val back = activity.findViewById<View>(R.id.iv_back)!!
        // Exact zeros: the layers never move, not just stay within a limit.
        assertEquals(listOf(0f, 0f, 0f, 0f), listOf(front.translationX, front.translationY, back.translationX, back.translationY))
    }
}
