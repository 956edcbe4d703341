/*
 * Carries a shake speed and posts itself to the default EventBus.
 */
package com.example.smartbrain.utils.sensor.event

import org.greenrobot.eventbus.EventBus

/**
 * 手机摇晃事件
 */
class EventShake(val speed: Double) {

    fun post() {
        EventBus.getDefault().post(this)
    }

}
