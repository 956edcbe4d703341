/*
 * Carries an orientation value and posts itself to the default EventBus.
 */
package com.example.smartbrain.utils.sensor.event

import org.greenrobot.eventbus.EventBus

/**
 * 屏幕方向改变的事件
 */
class EventOrientationChanged(val orientation: Int) {

    fun post() {
        EventBus.getDefault().post(this)
    }
}
