/*
 * Returns true when the permission is already granted. Otherwise it starts the system request and
 * returns false, and the answer arrives in the activity's callback under requestCode.
 */
package com.example.smartbrain.utils

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    fun requestPermission(
            activity: Activity?,
            permission: String,
            requestCode: Int
    ): Boolean {
        // activity must not be null, because !! throws before the check runs.
        if (ContextCompat.checkSelfPermission(activity!!, permission)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            return false
        }
        return true
    }
}
