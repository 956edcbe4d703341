/*
 * Pairs a network type with a level and posts itself on the default EventBus.
 */
package com.example.smartbrain.utils.net.event

import org.greenrobot.eventbus.EventBus

class EventNetStatus(
  val status: NetLinkStatus,
  val level: Int
) {
  fun post() {
    EventBus.getDefault().post(this)
  }
}
