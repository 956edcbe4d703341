/*
 * Supplies a BaseIcon view with a selector-drawable background, an empty click handler and a
 * disable mask that always shows. A private helper shows a dialog asking the user to turn on ad
 * skipping in the accessibility settings.
 */
package com.example.smartbrain.rider.impl.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.ui.BaseIcon

@SuppressLint("ViewConstructor")
class IconAutoVajin(context: Context) : BaseIcon(context) {

    override fun iconBgRes(): Int = R.drawable.selector_icon_auto_vajin

    override fun onClick() {

    }

    private fun showOpenAccessibilityDialog() {
        AlertDialog.Builder(context)
                .setMessage("开启跳过广告功能，请依次点击：\n无障碍->已下载应用->SmartBrain")
                .setPositiveButton("取消", null)
                .setNeutralButton("好的"
                ) { dialog, which ->
                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    // Settings open only when the context is MainActivity; with any other context,
                    // the neutral button just dismisses the dialog.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    (context as? MainActivity)?.startActivity(intent)
                }
                .create()
                .show()
    }

    override fun showDisableMask(): Boolean = true
}
