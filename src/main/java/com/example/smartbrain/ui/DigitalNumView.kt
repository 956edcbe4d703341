/*
 * Shows one seven-segment style digit plus a point, built from eight ImageViews whose index is the
 * segment number. Each update tints every segment with the light colour if its index is in the
 * given pattern array, or with the dark colour otherwise. The companion holds those patterns, and
 * digitalNumArr maps digit values to them. Colours set through setNumColor take effect only on the
 * next updateDigitalNum or showPoint call. showPoint sets segment 7 on its own, apart from the
 * pattern.
 */
package com.example.smartbrain.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.ColorRes

import com.example.smartbrain.R
import com.example.smartbrain.utils.DrawableUtil
import com.example.smartbrain.utils.ktext.getCompatColor
import com.example.smartbrain.utils.ktext.getCompatDrawable
import com.example.smartbrain.utils.ktext.setVisible

class DigitalNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the segments in index order, 0 to 7, filled once in init.
     */
    private var digitalPosViews: Array<ImageView>? = null

    @ColorRes
    private var lightColor: Int = R.color.Gray_07

    @ColorRes
    private var darkColor: Int? = R.color.Gray_02

    companion object {

        // Indices of the segments lit for each pattern
        val NONE = arrayOf(-555)
        /**
         * Segment 7 is the point; every digit pattern lists it, so updateDigitalNum lights it
         * whenever it is shown.
         */
        val ZERO = arrayOf(0, 1, 2, 4, 5, 6, 7)
        val ONE = arrayOf(2, 5, 7)
        val TWO = arrayOf(0, 2, 3, 4, 6, 7)
        val THREE = arrayOf(0, 2, 3, 5, 6, 7)
        val FOUR = arrayOf(1, 2, 3, 5, 7)
        val FIVE = arrayOf(0, 1, 3, 5, 6, 7)
        val SIX = arrayOf(0, 1, 3, 4, 5, 6, 7)
        val SEVEN = arrayOf(0, 2, 5, 7)
        val EIGHT = arrayOf(0, 1, 2, 3, 4, 5, 6, 7)
        val NINE = arrayOf(0, 1, 2, 3, 5, 6, 7)

        val OUT_LEFT = arrayOf(0, 1, 4, 6)
        val OUT_RIGHT = arrayOf(0, 2, 5, 6)
        val IN_LEFT = arrayOf(2, 3, 5)
        val IN_RIGHT = arrayOf(1, 3, 4)

        val ZERO_FATE_1 = arrayOf(1, 2, 4, 5, 6)
        val ZERO_FATE_2 = arrayOf(4, 5, 6)
        val ZERO_FATE_3 = arrayOf(6)

        val CLEAR_1 = arrayOf(4, 6)
        val CLEAR_2 = arrayOf(1, 3, 4, 5, 6)
        val CLEAR_3 = arrayOf(0, 1, 2, 3, 5)
        val CLEAR_4 = arrayOf(0, 2)
        val CLEAR_5 = arrayOf(0, 1)
        val CLEAR_6 = arrayOf(0, 1, 2, 3, 4)
        val CLEAR_7 = arrayOf(2, 3, 4, 5, 6)
        val CLEAR_8 = arrayOf(5, 6)

        /**
         * digitalNumArr[d] is the pattern for digit d, so digitalNumArr[3] is THREE.
         */
        val digitalNumArr = arrayOf(
            ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE
        )

        /**
         * Entry i is the drawable for segment i, so it must keep the same length and order as
         * digitalPosViews.
         */
        val digitalPosDrawableArr = arrayOf(
            R.drawable.digital_num_0, R.drawable.digital_num_1, R.drawable.digital_num_2, R.drawable.digital_num_3,
            R.drawable.digital_num_4, R.drawable.digital_num_5, R.drawable.digital_num_6, R.drawable.digital_num_7
        )

    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_digital_num, this)
        digitalPosViews = arrayOf(
            view.findViewById(R.id.digital_pos_0),
            view.findViewById(R.id.digital_pos_1),
            view.findViewById(R.id.digital_pos_2),
            view.findViewById(R.id.digital_pos_3),
            view.findViewById(R.id.digital_pos_4),
            view.findViewById(R.id.digital_pos_5),
            view.findViewById(R.id.digital_pos_6),
            view.findViewById(R.id.digital_pos_7)
        )
    }

    /**
     * Only stores the colour resources and redraws nothing. Leaving dark out resets it to null,
     * which picks the fallback dark colour.
     */
    public fun setNumColor(@ColorRes light: Int, @ColorRes dark: Int? = null) {
        lightColor = light
        darkColor = dark
    }

    /**
     * A null pattern leaves the view unchanged. Example: ONE lights segments 2, 5 and 7 and tints
     * 0, 1, 3, 4 and 6 dark.
     */
    public fun updateDigitalNum(numArray: Array<Int>?) {
        numArray ?: return
        digitalPosViews ?: return
        digitalPosViews!!.forEachIndexed { index, imageView ->
            val drawable = getCompatDrawable(digitalPosDrawableArr[index])!!
            val lightColor = getCompatColor(lightColor)
            val darkColor = getCompatColor(darkColor ?: R.color.tsp_fill_weak)
            imageView.background = DrawableUtil.tintDrawable(
                drawable,
                if (numArray.contains(index)) lightColor else darkColor
            )
        }
    }

    /**
     * Segment 7 is always tinted light here, whatever pattern was last applied, and only its
     * visibility follows the flag.
     */
    public fun showPoint(isShowPoint: Boolean) {
        digitalPosViews!![7].setVisible(isShowPoint)
        val drawable = getCompatDrawable(digitalPosDrawableArr[7])!!
        val lightColor = getCompatColor(lightColor)
        digitalPosViews!![7].background = DrawableUtil.tintDrawable(drawable, lightColor)
    }

}
