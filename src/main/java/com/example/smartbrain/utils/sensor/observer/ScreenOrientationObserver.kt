/*
 * Buckets raw orientation angles into 0, 90, 180 or 270 and calls the listener only when the
 * bucket changes. mCurrentOrientation holds the last bucket, and -1 means no bucket has been seen
 * yet. The first reading after construction or after initOrientation is therefore stored without a
 * callback.
 */
package com.example.smartbrain.utils.sensor.observer

import android.content.Context
import android.view.OrientationEventListener

/**
 * Description:      手机方向角监听
 */
class ScreenOrientationObserver(context: Context, rate: Int) :
    OrientationEventListener(context, rate) {

    /**
     * 方向变化监听
     */
    private var listener: OrientationChangeListener? = null

    /**
     * 当前方向角
     */
    private var mCurrentOrientation = -1

    /**
     * 屏幕朝向变化回调
     */
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // The ranges overlap, and `when` takes the first match, so 135 gives 90, 225 gives 180 and
        // 315 gives 270; values above 315 or below 45 give 0.
        val o = when (orientation) {
            in 45..135 -> 90
            in 135..225 -> 180
            in 225..315 -> 270
            else -> 0
        }
        if (o != mCurrentOrientation) {
            val orientationChanged = mCurrentOrientation != -1
            if (orientationChanged) {
                listener?.onOrientationChanged(o)
            }
            mCurrentOrientation = o
        }
    }

    /**
     * 设置方向变化监听
     */
    fun setOrientationChangeListener(l: OrientationChangeListener?) {
        listener = l
    }

    /**
     * 初始化手机方向
     */
    fun initOrientation() {
        mCurrentOrientation = -1
    }

    interface OrientationChangeListener {
        fun onOrientationChanged(orientation: Int)
    }
}
