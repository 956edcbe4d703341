/*
 * Listens to the accelerometer and magnetic field sensors and to the lifecycle of every activity,
 * but acts only for activities whose simple class name is in activityWhiteList. Accelerometer
 * events feed the shake observer, and both sensors feed an orientation calculation that needs one
 * reading from each before it runs. Creating a whitelisted activity wires the orientation,
 * rotation-setting and shake observers to this object. Resume and pause switch sensor listening
 * and the orientation observer on and off, and destroy detaches the observers. Callbacks from the
 * observers are logged and reposted as events through post().
 */
package com.example.smartbrain.utils.sensor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings

import com.example.smartbrain.utils.logger.AppLogger
import com.example.smartbrain.utils.sensor.event.EventOrientationChanged
import com.example.smartbrain.utils.sensor.event.EventRotationSettingChanged
import com.example.smartbrain.utils.sensor.event.EventShake
import com.example.smartbrain.utils.sensor.observer.ScreenOrientationObserver
import com.example.smartbrain.utils.sensor.observer.ScreenRotationSettingObserver
import com.example.smartbrain.utils.sensor.observer.ShakeObserver

import java.lang.ref.WeakReference

/**
 * 传感器管理
 */
class AppSensorManager(context: Context) : SensorEventListener,
    Application.ActivityLifecycleCallbacks,
    ScreenOrientationObserver.OrientationChangeListener,
    ScreenRotationSettingObserver.ScreenRotationSettingListener,
    ShakeObserver.OnShakeListener {

    private var mScreenOrientationObserver: ScreenOrientationObserver? = null
    private var mScreenRotationSettingObserver: ScreenRotationSettingObserver? = null
    private var mAccelerometerValues: FloatArray? = null
    private var mMagneticValues: FloatArray? = null
    private var sensorDelay = SensorManager.SENSOR_DELAY_UI
    /**
     * Held weakly so this long-lived listener does not keep a created activity alive.
     * canActivityAutoRotate reads it and reports false once the reference is cleared.
     */
    private var curActivityRef: WeakReference<Activity>? = null
    private val shakeObserver = ShakeObserver()
    private val log: AppLogger = AppLogger("AppSensorManager")

    /**
     * Matched against Class.simpleName, so the package is ignored and any activity class with this
     * simple name qualifies.
     */
    private val activityWhiteList = arrayOf(
        "MainActivity"
    )

    private var sensorManager: SensorManager? = null
    private var accelerometerSensor: Sensor? = null
    private var magneticSensor: Sensor? = null

    private fun isInWhiteList(activity: Activity): Boolean {
        return activity.name() in activityWhiteList
    }

    private fun Activity.name(): String {
        return javaClass.simpleName
    }

    /**
     * Returns true only when a whitelisted activity is still referenced and the system setting
     * ACCELEROMETER_ROTATION equals 1. With no activity, it returns false without reading the
     * setting.
     */
    private fun canActivityAutoRotate(): Boolean {
        return curActivityRef?.get()?.let { activity ->
            Settings.System.getInt(
                activity.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            ) == 1
        } ?: false
    }

    /**
     * Each event replaces the stored reading for its own sensor type. Events of other types leave
     * both stored readings untouched.
     */
    private fun onOrientationChanged(event: SensorEvent) {
        when (event.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                mAccelerometerValues = event.values//加速度传感器
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                mMagneticValues = event.values//地磁场传感器
            }
        }
        val values = FloatArray(3)
        val R = FloatArray(9)
        // Returns until both sensors have reported at least once, since there is nothing to
        // combine before then.
        if (mAccelerometerValues == null || mMagneticValues == null) {
            return
        }
        // Builds the rotation matrix from the gravity and geomagnetic vectors. getOrientation then
        // fills azimuth, pitch and roll in radians.
        SensorManager.getRotationMatrix(R, null, mAccelerometerValues, mMagneticValues)
        SensorManager.getOrientation(R, values)
        // Converts each angle to degrees in place; for example, 1.5708 radians becomes about 90.0.
        values[0] = Math.toDegrees(values[0].toDouble()).toFloat()
        values[1] = Math.toDegrees(values[1].toDouble()).toFloat()
        values[2] = Math.toDegrees(values[2].toDouble()).toFloat()
    }

    init {
        log.d("init")
        // Throws ClassCastException unless an Application is passed, because the activity
        // lifecycle callbacks are registered on it.
        val app = context as Application

        sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Listening starts here at SENSOR_DELAY_UI, before any activity exists. The first
        // whitelisted resume registers again at SENSOR_DELAY_GAME.
        sensorManager?.registerListener(this, accelerometerSensor, sensorDelay)
        sensorManager?.registerListener(this, magneticSensor, sensorDelay)

        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        // Only accelerometer readings reach shake detection. Every event, accelerometer or
        // magnetic, then goes to the orientation calculation.
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER)
            shakeObserver.onShakeChanged(event)
        onOrientationChanged(event)
    }

    //重心变化
    override fun onOrientationChanged(orientation: Int) {
        // The event is posted for every value, including values outside the four listed angles,
        // which are only logged as unknown.
        EventOrientationChanged(orientation).post()
        val str = when (orientation) {
            0 -> "下"//正下方
            90 -> "右"//正右方
            180 -> "下"
            270 -> "左"//正左方
            else -> "未知"
        }
        log.d("[重心变换]: $str")
    }

    //自动旋转用户设置改变
    override fun onRotationSettingChanged() {
        // Reads the setting through the stored activity, so with no whitelisted activity alive it
        // reports off. The observer calls below do nothing before the first whitelisted creation.
        val settingOn = canActivityAutoRotate()
        log.d("[自动旋转] ${if (settingOn) "on" else "off"}")
        EventRotationSettingChanged(settingOn).post()
        if (settingOn) {
            //启用重心
            mScreenOrientationObserver?.initOrientation()
            // initOrientation runs before enable, the same order onActivityResumed uses.
            mScreenOrientationObserver?.enable()
        } else {
            //禁用重心
            mScreenOrientationObserver?.disable()
        }
    }

    //设备晃动
    override fun onShake(speed: Double) {
        log.d("[设备晃动] speed: $speed")
        EventShake(speed).post()
    }

    /**
     * Non-whitelisted activities are only logged. A whitelisted creation builds fresh observers
     * and replaces the stored ones. The orientation observer samples at SENSOR_DELAY_NORMAL, and
     * the rotation-setting observer gets a Handler on the activity's main looper.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        log.d("${activity.name()} onActivityCreated")
        if (!isInWhiteList(activity)) return
        curActivityRef = WeakReference(activity)
        mScreenOrientationObserver =
            activity.let { ScreenOrientationObserver(it, SensorManager.SENSOR_DELAY_NORMAL) }.also {
                it.setOrientationChangeListener(this)
            }
        mScreenRotationSettingObserver =
            ScreenRotationSettingObserver(
                Handler(activity.mainLooper),
                activity.contentResolver
            ).also { it.setScreenRotationSettingListener(this) }
        shakeObserver.bindShakeListener(this)
    }

    override fun onActivityStarted(activity: Activity) {
        log.d("${activity.name()} onActivityStarted")
        if (!isInWhiteList(activity)) return

    }

    override fun onActivityResumed(activity: Activity) {
        log.d("${activity.name()} onActivityResumed")
        if (!isInWhiteList(activity)) return
        // Registering again switches both sensors to SENSOR_DELAY_GAME, a faster rate than the
        // SENSOR_DELAY_UI used in init. onActivityPaused removes this listener again.
        sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME)
        sensorManager?.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME)
        mScreenOrientationObserver?.initOrientation()
        mScreenOrientationObserver?.enable()
        mScreenRotationSettingObserver?.startObserver()

    }

    override fun onActivityPaused(activity: Activity) {
        log.d("${activity.name()} onActivityPaused")
        if (!isInWhiteList(activity)) return
        // unregisterListener with no sensor argument removes this listener from both sensors;
        // onActivityResumed registers them again, and enables the orientation observer again.
        sensorManager?.unregisterListener(this)
        mScreenOrientationObserver?.disable()

    }

    override fun onActivityStopped(activity: Activity) {
        log.d("${activity.name()} onActivityStopped")
        if (!isInWhiteList(activity)) return

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        log.d("${activity.name()} onActivitySaveInstanceState")
        if (!isInWhiteList(activity)) return
    }

    override fun onActivityDestroyed(activity: Activity) {
        log.d("${activity.name()} onActivityDestroyed")
        if (!isInWhiteList(activity)) return
        // Clears both observer listeners before stopping the observers, then unbinds the shake
        // listener. Sensor listening was already removed in onActivityPaused, which runs before
        // destroy.
        mScreenOrientationObserver?.setOrientationChangeListener(null)
        mScreenOrientationObserver?.disable()
        mScreenRotationSettingObserver?.setScreenRotationSettingListener(null)
        mScreenRotationSettingObserver?.stopObserver()
        shakeObserver.unBindShakeListener(this)
    }

}
