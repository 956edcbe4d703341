/*
 * Turns sensor readings into shake callbacks. onShakeChanged samples at most once every 55 ms and
 * estimates a speed from the change in x, y and z since the last sample. It compares that speed
 * with a sensitivity read from MMKV. startShake then limits callbacks to one per 1024 ms and calls
 * each bound listener.
 */
package com.example.smartbrain.utils.sensor.observer

import android.hardware.SensorEvent
import com.example.smartbrain.rider.Constants
import com.tencent.mmkv.MMKV
import kotlin.math.sqrt

/**
 * Description:      摇晃事件监听
 */
class ShakeObserver {

    companion object {


        /**
         * 两次检测的时间间隔
         */
        private const val SHAKE_INTERVAL_MS = 55

        /**
         * 两次触发事件间隔最小时间 毫秒为单位
         */
        private const val MIN_SHAKE_INTERVAL = 1024
    }

    /**
     * 监听器集合
     */
    private var mOnShakeListeners = arrayListOf<OnShakeListener>()

    /**
     * 上次检测时间
     */
    private var mLastUpdateTime: Long = 0

    /**
     * 上次摇晃触发事件时间
     */
    private var mLastShakeTime: Long = 0

    /**
     * x轴方向的重力加速度，向右为正
     */
    private var mLastX = 0f

    /**
     * Y轴方向的重力加速度，向前为正
     */
    private var mLastY = 0f

    /**
     * Z轴方向的重力加速度，向上为正
     */
    private var mLastZ = 0f


    /**
     * 绑定摇晃监听
     *
     * @see OnShakeListener
     */
    fun bindShakeListener(listener: OnShakeListener?) {
        // Null is ignored, but a duplicate is added again and is then called once per entry.
        listener ?: return
        mOnShakeListeners.add(listener)
    }

    /**
     * 解绑摇晃监听
     *
     * @see OnShakeListener
     */
    fun unBindShakeListener(listener: OnShakeListener) {
        mOnShakeListeners.remove(listener)
    }

    /**
     * 传感器摇晃状态回调
     */
    fun onShakeChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        // On the first event mLastUpdateTime is 0, so diffTime is very large and the speed comes
        // out near zero.
        val diffTime = currentTime - mLastUpdateTime
        // 检测时间间隔
        if (diffTime < SHAKE_INTERVAL_MS) {
            return
        }
        // 传感器事件的数值数组长度不能小于3
        if (event.values.size < 3) {
            return
        }
        // The time is stamped only after both checks pass, so skipped events don't restart the
        // interval.
        mLastUpdateTime = currentTime
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // 计算速度
        val speed = sqrt(
            ((x - mLastX) * (x - mLastX) + (y - mLastY) * (y - mLastY) + (z - mLastZ) * (z - mLastZ))
                    .toDouble()
        ) * 1000 / diffTime
        // 速度达到灵敏度阈值时触发摇晃
        if (speed >= MMKV.defaultMMKV().getInt(Constants.K_SHAKE_SENSITIVITY, Constants.SHAKE_SENSITIVITY_LEVEL_1)) {
            // Example: deltas of (3, 4, 0) over 100 ms give 5 * 1000 / 100 = 50, which triggers if
            // the stored sensitivity is at most 50.
            startShake(speed)
        }

        // The last values update on every sampled event, shake or not.
        mLastX = x
        mLastY = y
        mLastZ = z
    }

    /**
     * 开始摇晃 回调监听
     */
    private fun startShake(speed: Double) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a shake 800 ms after the last callback is dropped, and mLastShakeTime changes
        // only when listeners are called.
        if (currentTimeMillis - mLastShakeTime < MIN_SHAKE_INTERVAL) {
            return
        }
        mLastShakeTime = currentTimeMillis
        // A copy is iterated, so a listener that adds or removes listeners during the callback
        // changes nothing in this loop.
        for (listener in mOnShakeListeners.toList()) {
            listener.onShake(speed)
        }
    }

    interface OnShakeListener {
        /**
         * 摇晃回调
         *
         * @param speed        摇晃速度
         */
        fun onShake(speed: Double)
    }
}
