/*
 * Singleton that watches Android connectivity and republishes the current network type as an
 * EventNetStatus on EventBus. On first access it registers itself as a network callback and posts
 * the initial status. After that, onLost and onCapabilitiesChanged recompute and repost the
 * status, while the other callbacks only log or defer to the base class. The is*Connected queries
 * read the active network's capabilities from ConnectivityManager on every call, so they hold no
 * cached state.
 */
package com.example.smartbrain.utils.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.example.smartbrain.SmartBrainApp
import com.example.smartbrain.utils.logger.AppLogger
import com.example.smartbrain.utils.net.event.EventNetStatus
import com.example.smartbrain.utils.net.event.NetLinkStatus

// 获取网络连接服务
//activeNetwork: 获取活动网络对象的方法。Network 类是表示网络连接的抽象，如 WiFi 或蜂窝网络。
//getNetworkCapabilities(): 尝试获取网络连接的功能信息。
//hasCapability(): 检查网络是否具有特定功能，如互联网访问 (NetworkCapabilities.NET_CAPABILITY_INTERNET)。
//hasTransport(): 检查网络是否使用特定的传输类型，如 WiFi (NetworkCapabilities.TRANSPORT_WIFI) 或蜂窝网络 (NetworkCapabilities.TRANSPORT_CELLULAR)。
object NetUtils :  ConnectivityManager.NetworkCallback() {

  private val log = AppLogger("SbNetUtil")
  
  /**
   * Resolved when the object is first touched, so SmartBrainApp.instance must already be set by
   * then.
   */
  private val connMgr = SmartBrainApp.instance
    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  private var connectWifi = false
  
  private var connectCellular = false

  /**
   * Runs once, on first access to NetUtils; nothing in this object unregisters the callback.
   */
  init {
    //add listener
    connMgr.registerNetworkCallback(
      NetworkRequest.Builder().build(),
      this
    )
    updateCurNetStatus()
  }
  
  /**
   * Wi-Fi is checked before cellular, so a network reporting both transports is posted as WIFI
   * with level 3. With no active network or no capabilities, both checks are false and UN_KNOW
   * with level -1 is posted. Every call posts an event, even when the status has not changed.
   */
  private fun updateCurNetStatus() {
    if(isWifiConnected()){
      log.d("当前在使用WiFi上网")
      EventNetStatus(NetLinkStatus.WIFI, 3).post()
    }else if(isMobileConnected()){
      log.d("当前在使用数据网络上网")
      EventNetStatus(NetLinkStatus.CELLULAR_NET, 3).post()
    }else{
      log.d("当前未知")
      if(!isMobileConnected()){
        EventNetStatus(NetLinkStatus.UN_KNOW, -1).post()
      }
    }
  }

  override fun onAvailable(network: Network) {
    log.d("网络连接成功")
    super.onAvailable(network)
  }

  /**
   * A loss can leave another network active or none at all, so the status is recomputed.
   */
  override fun onLost(network: Network) {
    log.d("网络已断开连接")
    super.onLost(network)
    updateCurNetStatus()
  }

  override fun onLosing(network: Network, maxMsToLive: Int) {
    log.d("网络正在断开连接")
    super.onLosing(network, maxMsToLive)
  }

  override fun onUnavailable() {
    log.d("网络连接超时或者网络连接不可达")
    super.onUnavailable()
  }

  /**
   * Fires repeatedly for the same network, and each time an event is posted.
   */
  override fun onCapabilitiesChanged(
    network: Network,
    networkCapabilities: NetworkCapabilities
  ) {
    super.onCapabilitiesChanged(network, networkCapabilities)
    log.d("net status change! 网络连接改变")
    updateCurNetStatus()
  }

  override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
    super.onBlockedStatusChanged(network, blocked)
  }

  override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
    super.onLinkPropertiesChanged(network, linkProperties)
  }

  /**
   * Only the active network's INTERNET capability is checked. A missing active network or missing
   * capabilities yields false.
   */
  fun isNetworkConnected(): Boolean {
    val activeNetwork = connMgr.activeNetwork ?: return false
    val capabilities = connMgr.getNetworkCapabilities(activeNetwork) ?: return false
    // 判断是否具备互联网连接能力
    if(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return true
    return false
  }

  fun isWifiConnected(): Boolean {
    val activeNetwork = connMgr.activeNetwork ?: return false
    val capabilities = connMgr.getNetworkCapabilities(activeNetwork) ?: return false
    if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
    return false
  }

  fun isMobileConnected(): Boolean {
    val activeNetwork = connMgr.activeNetwork ?: return false
    val capabilities = connMgr.getNetworkCapabilities(activeNetwork) ?: return false
    if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
    return false
  }

}
