package com.example.smartbrain.utils.net.event

//当前上网的网络类型 ： WLAN 或是 数据网络
enum class NetLinkStatus{
  /**
   * WIFI and CELLULAR_NET are posted with level 3, and UN_KNOW with level -1.
   */
  WIFI,
  CELLULAR_NET,
  UN_KNOW
}
