/*
 * Sets up process-wide state when the app starts: it keeps the application context in a companion
 * field, creates an AppSensorManager and initializes MMKV. Every companion getter reads
 * mAppContext, so reading one before onCreate has run throws, because the lateinit field is still
 * unset.
 */
package com.example.smartbrain

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

import com.example.smartbrain.utils.sensor.AppSensorManager
import com.tencent.mmkv.MMKV

class SmartBrainApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Stored first so instance works for anything started later in onCreate.
        mAppContext = applicationContext
        AppSensorManager(applicationContext)
        MMKV.initialize(this)
    }

    companion object {
        private lateinit var mAppContext: Context

        val instance: Context get() = mAppContext

        val appVersionName: String get() {
            try {
                val packageManager = mAppContext.packageManager
                val packageInfo = packageManager.getPackageInfo(mAppContext.packageName, 0)
                return packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("", e.message.toString())
            }
            // Falls back to an empty string when the package lookup fails.
            return ""
        }

        val isDebug: Boolean get() {
            return 0 != instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        }
    }
}
