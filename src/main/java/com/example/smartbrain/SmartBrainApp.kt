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
        // Stored first so getInstance works for anything started later in onCreate.
        mAppContext = applicationContext
        AppSensorManager(applicationContext)
        MMKV.initialize(this)
    }

    companion object {
        private lateinit var mAppContext: Context

        /**
         * Throws if called before onCreate has set mAppContext.
         */
        fun getInstance(): Context {
            return mAppContext
        }

        fun getAppVersionName(): String {
            try {
                val packageManager = mAppContext.packageManager
                val packageInfo = packageManager.getPackageInfo(mAppContext.packageName, 0)
                // Returns "" when the package lookup fails.
                return packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("", e.message.toString())
            }
            return ""
        }

        fun isDebug(): Boolean {
            // Reads the debuggable flag of the installed app, not a build constant.
            return 0 != getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        }
    }
}
