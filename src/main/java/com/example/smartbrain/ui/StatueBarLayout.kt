/*
 * Builds a status bar view that shows the clock, a device number, a Wi-Fi or cellular signal icon
 * and a battery icon. Construction inflates the layout into this view and reads the last sticky
 * battery broadcast to pick the first battery icon. It then registers one receiver for clock ticks
 * and for battery and charger changes, and unregisters it on detach. The charging flag is shared
 * state: while it is true, battery-level broadcasts are ignored, so the charge icon stays until
 * the charger is removed. Network icons change only when callers pass an EventNetStatus to
 * updateNetIcon.
 */
package com.example.smartbrain.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.smartbrain.R
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible
import com.example.smartbrain.utils.logger.AppLogger
import com.example.smartbrain.utils.net.NetUtils
import com.example.smartbrain.utils.net.event.EventNetStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 界面状态栏，显示时间、设备号、网络和电量图标
 */
class StatueBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val log = AppLogger("StatueBarLayout")

    // 当前是否处于充电状态
    private var isBatteryCharge = false

    // 根布局
    private lateinit var root: View

    // tv 时间显示
    private lateinit var tvTime: TextView

    // tv 设备号显示
    private lateinit var tvId: TextView

    // wifi图标显示
    private lateinit var imgWifi: ImageView

    // 蜂窝网络图标显示
    private lateinit var imgCellularNet: ImageView

    // 电池电量图标显示
    private lateinit var imgBattery: ImageView

    // 声音超过值
    private var soundExceedCharge: Int? = null
    /**
     * Formats hours and minutes on a 24-hour clock, e.g. 14:05; it is used from construction and
     * from onReceive, which runs on the main thread for this registration.
     */
    val sdf = SimpleDateFormat("HH:mm", Locale.CHINA)

    // Time and battery receiver, unregistered when the bar leaves its window
    private lateinit var statueChargeReceiver: BroadcastReceiver


    // 注册广播接收者
    init {
        // With this view given as the parent, inflate attaches the layout's children here and
        // returns this same view, so root is the bar itself and showBar and hideBar act on the
        // whole bar.
        root = LayoutInflater.from(context).inflate(R.layout.item_layout_statue_bar,this)
        initView(root)
        initObserver()
    }

    /**
     * 初始化view
     */
    private fun initView(root : View){
        tvTime = root.findViewById(R.id.statue_bar_tv_time)
        tvId = root.findViewById(R.id.statue_bar_tv_id)
        imgWifi = root.findViewById(R.id.statue_bar_img_wifi)
        imgCellularNet = root.findViewById(R.id.statue_bar_img_cellular_net)
        imgBattery = root.findViewById(R.id.statue_bar_img_battery)
        // 设置默认状态
        setVisible(imgWifi,false)
        setVisible(imgCellularNet,false)
        tvTime.text = sdf.format(System.currentTimeMillis())
        // 电池寿命设置初始值
        val intent: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
            // 判断当前是否在充电
            context.registerReceiver(null, ifilter)
        }
        // The intent above comes from registerReceiver with a null receiver, which registers
        // nothing and returns the last sticky battery broadcast; a missing extra gives -1, which
        // counts as not charging.
        val status: Int = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery still on power counts as charging too, so the bar starts with the charge
        // icon in that case.
        isBatteryCharge = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        updateBatteryIcon(intent!!,isBatteryCharge)
    }

    private fun initObserver() {
        val ctx = context
        statueChargeReceiver = object : BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    Intent.ACTION_TIME_TICK,
                    Intent.ACTION_TIME_CHANGED ->
                        // 每分钟的时间消息
                        tvTime.text = sdf.format(System.currentTimeMillis())
                    // 监听系统电池的状态
                    Intent.ACTION_BATTERY_CHANGED -> {
                        // While the charger is connected the charge icon must stay, so level
                        // updates are dropped until ACTION_POWER_DISCONNECTED clears the flag.
                        if (isBatteryCharge) {     // 如果正在充电，不更新电池显示
                            return
                        }
                        val level: Int = intent!!.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                        val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                        // The percent is only logged; e.g. level 60 on scale 100 logs 60%, while
                        // the icon below is chosen from the raw EXTRA_LEVEL, so 60 picks
                        // icon_battery_75.
                        val percent: Int = level * 100 / scale
                        log.d("当前电量" + percent + "%")
                        // 更新电池图标,电池显示储存量
                        updateBatteryIcon(intent,false)
                        return
                    }
                    Intent.ACTION_POWER_CONNECTED -> {
                        log.d("连接充电器")
                        isBatteryCharge = true
                        // Passing true makes updateBatteryIcon use level -1, which lands on the
                        // charge icon.
                        updateBatteryIcon(intent!!, isBatteryCharge)
                    }
                    Intent.ACTION_POWER_DISCONNECTED -> {
                        log.d("断开充电器")
                        isBatteryCharge = false
                        // The disconnect intent has no EXTRA_LEVEL, so the level is read from the
                        // last sticky battery broadcast, as at start.
                        updateBatteryIcon(ctx.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: intent!!, isBatteryCharge)
                    }
                }
            }
        }
        val filter = IntentFilter().apply {
            // 每分钟
            addAction(Intent.ACTION_TIME_TICK)
            // 系统时间被修改
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        }
        // Registered once from init with no handler, so onReceive runs on the main thread and may
        // touch the views directly.
        ctx.registerReceiver(statueChargeReceiver, filter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in initObserver so the receiver does not outlive the view's
        // window.
        context.unregisterReceiver(statueChargeReceiver)
    }

    /**
     * Shows at most one network icon: Wi-Fi wins if both Wi-Fi and mobile report connected, since
     * it is tested first; no connection or an event level of -1 hides both icons.
     */
    fun updateNetIcon(event: EventNetStatus) {
        val isNetWorkConnect = NetUtils.isNetworkConnected()
        when(isNetWorkConnect && event.level != -1){
            true -> {
                // 判断当前连接的是wifi还是蜂窝网络，隐藏另一个
                when(true){
                    NetUtils.isWifiConnected() -> {
                        setVisible(imgWifi,true)
                        setVisible(imgCellularNet,false)
                        // 更新wifi图标
                        updateWifiIcon(event.level)
                    }
                    NetUtils.isMobileConnected() -> {
                        setVisible(imgWifi,false)
                        setVisible(imgCellularNet,true)
                        updateCellularNetIcon(event.level)
                    }
                    else -> {
                        setVisible(imgWifi,false)
                        setVisible(imgCellularNet,false)
                    }
                }
            }
            else -> {
                setVisible(imgWifi,false)
                setVisible(imgCellularNet,false)
            }
        }
    }

    /**
     * 更新电池电量图标显示
     */
    private fun updateBatteryIcon(intent : Intent,isCharging : Boolean){
        // Charging maps to -1 so the range checks below fall through to the charge icon.
        val batteryLevel = when (isCharging) {
            true -> {
                -1
            }
            else -> {
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            }
        }
        // The ranges assume a 0..100 level: e.g. 80 gives icon_battery_100 and 26 gives
        // icon_battery_50, while anything outside 0..100 gives the charge icon.
        val iconId:Int =when(batteryLevel){
            in 76..100 -> {
                R.drawable.icon_battery_100
            }
            in 51..75 -> {
                R.drawable.icon_battery_75
            }
            in 26..50 -> {
                R.drawable.icon_battery_50
            }
            in 0..25 -> {
                R.drawable.icon_battery_25
            }
            else -> {
                R.drawable.icon_battery_charge
            }
        }
        imgBattery.setImageDrawable(getCompatDrawable(iconId))

    }

    /**
     * 更新wifi信号强度图标
     */
    private fun updateWifiIcon(level:Int){
        // Levels 1 to 3 map to rising icons; 0 and any other value show the lowest icon.
        val iconId = when(level){
            1 -> R.drawable.icon_wifi_50
            2 -> R.drawable.icon_wifi_75
            3 -> R.drawable.icon_wifi_100
            else -> R.drawable.icon_wifi_25
        }
        imgWifi.setImageDrawable(getCompatDrawable(iconId))
    }

    /**
     * 更新蜂窝网络信号强度图标
     */
    private fun updateCellularNetIcon(level: Int){
        // Uses the same mapping as the Wi-Fi icon: levels 1 to 3 rise, and every other value shows
        // the lowest bars.
        val iconId = when(level){
            1 -> R.drawable.icon_cellular_net_50
            2 -> R.drawable.icon_cellular_net_75
            3 -> R.drawable.icon_cellular_net_100
            else -> R.drawable.icon_cellular_net_25
        }
        imgCellularNet.setImageDrawable(getCompatDrawable(iconId))
    }

    /**
     * Overloads View.setId(Int) with a String version that only sets the device-number label text;
     * the view's int id is left untouched.
     */
    fun setId(str:String){
        tvId.text = str
    }

    fun setSoundExceedCharge(int: Int){
        this.soundExceedCharge = int
    }


    /**
     * Acts on root, which is this view, so the whole bar and all its icons are shown or hidden
     * together.
     */
    fun showBar(){
        setVisible(root,true)
    }
    fun hideBar(){
        setVisible(root,false)
    }
}
