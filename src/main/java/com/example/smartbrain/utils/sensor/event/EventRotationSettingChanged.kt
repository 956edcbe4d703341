/*
 * Carries the auto-rotate flag and posts itself to the default EventBus.
 */
package com.example.smartbrain.utils.sensor.event

import org.greenrobot.eventbus.EventBus

/**
 * 旋转开关状态改变的事件
 */
class EventRotationSettingChanged(val autoRotate: Boolean) {

    fun post() {
        EventBus.getDefault().post(this)
    }
}
