/*
 * Wraps android.util.Log at five levels, sending each message under the tag "[sb_app] " followed
 * by the given tag.
 */
package com.example.smartbrain.utils.logger

import android.util.Log

//为防止额外因素影响排查问题，所有app日志加前缀
//排查时通过过滤 "sb_app" 选出app日志
class AppLogger(private val tag: String) {
  
  private val realTag = "[sb_app] $tag"
  
  fun v(msg: String){
    Log.v(realTag, msg)
  }
  
  fun d(msg: String) {
    Log.d(realTag, msg)
  }
  fun i(msg: String) {
    Log.i(realTag, msg)
  }
  fun w(msg: String) {
    Log.w(realTag, msg)
  }
  fun e(msg: String) {
    Log.e(realTag, msg)
  }
}
