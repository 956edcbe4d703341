/*
 * Reports changes to the system auto-rotate setting to one listener. startObserver registers with
 * the content resolver for the ACCELEROMETER_ROTATION setting URI, onChange passes each change on,
 * and stopObserver unregisters so that a later start can register again.
 */
package com.example.smartbrain.utils.sensor.observer

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings

/**
 * Description:      系统自动旋转开关监听
 */
class ScreenRotationSettingObserver(handler: Handler, private val contentResolver: ContentResolver) :
    ContentObserver(handler) {

    private var listener: ScreenRotationSettingListener? = null

    // Resume starts it again each time; registering twice would report each change twice.
    private var started = false

    /**
     * Runs on the handler given to the constructor; when no listener is set, the change is
     * dropped.
     */
    override fun onChange(selfChange: Boolean) {
        listener?.onRotationSettingChanged()
    }

    fun startObserver() {
        if (started) return
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            false,
            this
        )
        started = true
    }

    fun stopObserver() {
        contentResolver.unregisterContentObserver(this)
        // Clearing the flag lets the next startObserver register again.
        started = false
    }

    fun setScreenRotationSettingListener(l: ScreenRotationSettingListener?) {
        listener = l
    }

    interface ScreenRotationSettingListener {
        fun onRotationSettingChanged()
    }
}
