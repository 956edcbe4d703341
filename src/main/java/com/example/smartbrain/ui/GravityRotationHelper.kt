package com.example.smartbrain.ui

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.smartbrain.utils.logger.AppLogger

/**
 * Fake 3D: shifts the front layer by up to frontMax dp and the back layer by up to backMax dp
 * as the device tilts away from where it was held at the first reading.
 */
class GravityRotationHelper(private val activity: Activity) : SensorEventListener {

    private val log = AppLogger("GravityRotationHelper")
    private val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var front: GravityRotationLayout? = null
    private var back: GravityRotationLayout? = null
    private var frontMax = 0f
    private var backMax = 0f

    // First reading, the rest position; tilt is measured from it.
    private var restX: Float? = null
    private var restY = 0f
    private var tiltX = 0f
    private var tiltY = 0f

    fun attachViews(front: GravityRotationLayout, back: GravityRotationLayout, frontMax: Float, backMax: Float) {
        // A front layer already driven by another helper is released first, so two helpers never
        // move it at once.
        front.rotationHelper?.detach()
        front.rotationHelper = this
        this.front = front
        this.back = back
        val density = activity.resources.displayMetrics.density
        // Limits arrive in dp and are kept in pixels: 10 dp at density 3 is 30 px.
        this.frontMax = frontMax * density
        this.backMax = backMax * density
        moveLayers()
        // With both limits 0 nothing moves, so no sensor is needed.
        if (frontMax == 0f && backMax == 0f) return
        // Without an accelerometer the layers stay where moveLayers put them.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        log.d("attach front $frontMax back $backMax")
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) detach()
        })
    }

    private fun detach() {
        sensorManager?.unregisterListener(this)
        if (front?.rotationHelper == this) front?.rotationHelper = null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        val x = event.values[0]
        val y = event.values[1]
        // restY is set in the same step, so it holds a reading whenever restX is not null.
        val rx = restX ?: x.also { restX = it; restY = y }
        // Half of gravity (about 30 degrees of tilt) reaches the limit; the low-pass keeps the
        // layers from shaking.
        tiltX = tiltX * 0.8f + ((rx - x) / (SensorManager.GRAVITY_EARTH / 2)).coerceIn(-1f, 1f) * 0.2f
        // A change of half gravity maps to 1; from rest, one such reading moves tiltY to 0.2, and
        // later ones bring it closer to 1.
        tiltY = tiltY * 0.8f + ((y - restY) / (SensorManager.GRAVITY_EARTH / 2)).coerceIn(-1f, 1f) * 0.2f
        moveLayers()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun moveLayers() {
        // Tilt stays within -1..1, so full tilt moves the front layer by frontMax px and no
        // further.
        front?.translationX = tiltX * frontMax
        front?.translationY = tiltY * frontMax
        back?.translationX = tiltX * backMax
        back?.translationY = tiltY * backMax
    }
}
