/*
 * Converts between dp, sp and pixels using the display metrics of a given Context, or of
 * SmartBrainApp.instance in the overloads that take no Context. It also sorts the screen's
 * densityDpi into the nearest standard density bucket, giving either the bucket name or its scale
 * factor. Other members read the status bar height through reflection and cache it, describe the
 * screen, and measure the screen in dp.
 */
package com.example.smartbrain.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import com.example.smartbrain.SmartBrainApp

object DensityUtil {
    private const val TAG = "DensityUtil"

    /**
     * Adding 0.5 before truncating rounds to the nearest integer for positive input; e.g. 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dp2Px(dpValue: Float): Int {
        return dip2px(SmartBrainApp.instance, dpValue)
    }

    fun dp2Px(dpValue: Int): Int {
        return dip2px(SmartBrainApp.instance, dpValue.toFloat())
    }


    /**
     * Integer division drops any odd remainder, so px 45 becomes 22 dp, which is 66 px at density
     * 3.0.
     */
    fun px2XHPx(px: Int): Int {
        return dp2Px(px / 2)
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // E.g. 100 px at density 3.0 gives 33.33 + 0.5, which truncates to 33 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun px2dip(pxValue: Float): Int {
        return px2dip(SmartBrainApp.instance, pxValue)
    }

    fun sp2px(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so the result can differ from
        // dip2px for the same number.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun sp2px(spValue: Float): Int {
        return sp2px(SmartBrainApp.instance, spValue)
    }

    fun sp2px(spValue: Int): Int {
        return sp2px(SmartBrainApp.instance, spValue.toFloat())
    }

    /**
     * Holds the cached height; 0 means it has not been read successfully yet.
     */
    private var statusBarHeight = 0

    /**
     * Reads the platform's internal status_bar_height dimen id through reflection. If any step
     * throws, the exception is swallowed, 0 is returned, and the next call tries again because the
     * cache is still 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        if (statusBarHeight == 0) {
            try {
                val c = Class.forName("com.android.internal.R\$dimen")
                val o = c.newInstance()
                val field = c.getField("status_bar_height")
                val x = field.get(o) as Int
                statusBarHeight = context.resources.getDimensionPixelSize(x)

            } catch (e: Exception) {
            }

        }
        return statusBarHeight
    }

    private val LDPI = "ldpi"// 低密度
    private val MDPI = "mdpi"// 中密度
    private val HDPI = "hdpi"// 高密度
    private val XHDPI = "xhdpi"// 超高密度
    private val XXHDPI = "xxhdpi"// 超高密度
    private val XXXHDPI = "xxxhdpi"// 超高密度

    const val BANNER_H_W_RATIO = 2.555555f

    const val VIDEO_BANNER_H_W_RATIO = 1.777777f


    /**
     *
     * 根据实际分辨率和密度获取开发者注册的密度icon目录
     *
     *
     * @param ctx
     * @return 开发者注册的密度icon目录
     */

    fun getDeviceDpiStr(ctx: Context): String {
        val dm = ctx.resources.displayMetrics

        val densityDpi = dm.densityDpi

        // Picks the nearest standard bucket (120, 160, 240, 320, 480) and breaks ties upward; e.g.
        // 400 lies 80 from both 320 and 480 and gives xxhdpi, while 300 gives xhdpi.
        if (densityDpi > 480) {
            return XXXHDPI
        } else if (densityDpi > 320) {
            val grap320_480 = densityDpi - 320
            val grap480 = 480 - densityDpi
            return if (grap320_480 < grap480) {
                XHDPI
            } else {
                XXHDPI
            }
        } else if (densityDpi > 240) {
            val grap240_320 = densityDpi - 240
            val grap320 = 320 - densityDpi
            return if (grap240_320 < grap320) {
                HDPI
            } else {
                XHDPI
            }
        } else if (densityDpi > 160) {
            val grap160_240 = densityDpi - 160
            val grap240 = 240 - densityDpi
            return if (grap160_240 < grap240) {
                MDPI
            } else {
                HDPI
            }
        } else if (densityDpi > 120) {
            val grap120_160 = densityDpi - 120
            val grap160 = 160 - densityDpi
            return if (grap120_160 < grap160) {
                LDPI
            } else {
                MDPI
            }
        } else {
            return LDPI
        }
    }


    /**
     * 设备的密度比例
     * @param ctx
     * @return
     */
    fun getDeviceDensityScale(ctx: Context): Float {
        val displayMetrics = ctx.resources.displayMetrics
        val densityDpi = displayMetrics.densityDpi

        // Uses the same nearest-bucket rule as getDeviceDpiStr but returns the scale factor; e.g.
        // 420 dpi is 100 from 320 and 60 from 480, so it returns 3.0.
        when {
            densityDpi > 480 -> return 4.0f
            densityDpi > 320 -> {
                val grap320_480 = densityDpi - 320
                val grap480 = 480 - densityDpi
                return if (grap320_480 < grap480) {
                    2.0f
                } else {
                    3.0f
                }
            }
            densityDpi > 240 -> {
                val grap240_320 = densityDpi - 240
                val grap320 = 320 - densityDpi
                return if (grap240_320 < grap320) {
                    1.5f
                } else {
                    2.0f
                }
            }
            densityDpi > 160 -> {
                val grap160_240 = densityDpi - 160
                val grap240 = 240 - densityDpi
                return if (grap160_240 < grap240) {
                    1.0f
                } else {
                    1.5f
                }
            }
            densityDpi > 120 -> {
                val grap120_160 = densityDpi - 120
                val grap160 = 160 - densityDpi
                return if (grap120_160 < grap160) {
                    0.75f
                } else {
                    1.0f
                }
            }
            else -> return 0.75f
        }
    }

    /**
     *
     * 获取设备的描述 XX_MDPI
     *
     *
     * @param ctx
     * @return 设备描述
     */
    fun getDeviceDes(ctx: Context): String {
        //获取设备dpi
        val dpiStr = getDeviceDpiStr(ctx)

        val displayMetrics = ctx.resources.displayMetrics
        // Ordering the sides with min and max makes the result the same in either orientation,
        // e.g. "1080x2340_xxhdpi".
        val horSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val verSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)

        return horSize.toString() + "x" + verSize + "_" + dpiStr

    }

    fun getRoomVideoHeightForEntRoom(context: Context, videoRatio: Double): Int {
        val dm = context.resources.displayMetrics
        // The shorter screen side is taken as the width, so the height is the same in portrait and
        // landscape; e.g. 1080 / 1.777777 gives 607 px.
        val screenWidth = Math.min(dm.widthPixels, dm.heightPixels)

        return ((screenWidth) / videoRatio).toInt()
    }

    /**
     * applyDimension returns a float that toInt truncates, so unlike dip2px this does not round.
     */
    fun dpToPx(res: Resources, dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), res.displayMetrics).toInt()

    fun dp2px(dp: Float): Int {
        return dip2px(SmartBrainApp.instance, dp)

    }

    fun getWidthDp(): Int {
        val wm = SmartBrainApp.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Width in dp of the default display, truncated toward zero.
        return (dm.widthPixels / dm.density).toInt()
    }

    //dp
    fun getHeightDp(): Float {
        val wm = SmartBrainApp.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Uses the longer side whatever the orientation, and returns a float without truncating.
        return Math.max(dm.heightPixels, dm.widthPixels) / dm.density
    }

    /**
     * Rounds half away from zero, e.g. −2.5 becomes −3. As a member extension, it can only be
     * called with DensityUtil in scope.
     */
    fun Double.roundToInt(): Int = when {
        this >= 0.0 -> (this + 0.5).toInt()
        else -> (this - 0.5).toInt()
    }

    fun Float.roundToInt(): Int = when {
        this >= 0.0f -> (this + 0.5f).toInt()
        else -> (this - 0.5f).toInt()
    }

}
