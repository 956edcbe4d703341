/*
 * Shows a predict screen whose stacked background views are each tinted with a color taken from
 * the RiderPredictColor passed in at construction. The fragment closes itself through a cinematic
 * animation when the main image is tapped. onViewCreated reads each color once, turns it into a
 * color with getCompatColor, and applies it to a drawable through DrawableUtil.
 */
package com.example.smartbrain.rider.impl.common.predict

import android.os.Bundle
import android.view.View
import com.example.smartbrain.MainActivity
import com.example.smartbrain.R
import com.example.smartbrain.base.BaseFragment
import com.example.smartbrain.databinding.FragPredictBinding
import com.example.smartbrain.utils.AnimHelper
import com.example.smartbrain.utils.DrawableUtil
import com.example.smartbrain.utils.ktext.getCompatColor
import com.example.smartbrain.utils.ktext.getCompatDrawable

/**
 * Each RiderPredictColor result is treated as a color resource id, because every value goes
 * through getCompatColor before tinting.
 */
class FragPredict(
    private val riderPredictColor: RiderPredictColor
) : BaseFragment<FragPredictBinding>(FragPredictBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Play the cinematic animation, then close this fragment
        binding.imgPredict.setOnClickListener {
            (context as? MainActivity)?.apply {
                // The as? cast makes the tap do nothing unless the context is MainActivity;
                // closeFrag is passed as the callback that runs after the 200 and direction
                // arguments.
                doCinematicAnimations(200, AnimHelper.LeftToRight, { closeFrag(this@FragPredict) })
            }
        }
        // The !! makes a missing drawable throw here rather than leave the view without a
        // background.
        binding.imgPredict.background = DrawableUtil.tintDrawable(
            getCompatDrawable(R.drawable.bg_grid)!!,
            getCompatColor(riderPredictColor.backgroundGridColor())
        )
        binding.imgPredictBgLine.background =
            DrawableUtil.tintDrawable(
                getCompatDrawable(R.mipmap.bg_line)!!,
                getCompatColor(riderPredictColor.exceedLineColor())
            )
        binding.imgPredictBgExceed.background =
            DrawableUtil.tintDrawable(
                getCompatDrawable(R.mipmap.bg_exceed)!!,
                getCompatColor(riderPredictColor.exceedBarColor())
            )
        binding.imgPredictLightLeft.background =
            DrawableUtil.tintDrawable(
                getCompatDrawable(R.drawable.shape_gradient_right_to_left)!!,
                getCompatColor(riderPredictColor.gradientColor())
            )
        // Both light views use gradientColor and differ only in gradient direction, so one color
        // tints the pair.
        binding.imgPredictLightRight.background =
            DrawableUtil.tintDrawable(
                getCompatDrawable(R.drawable.shape_gradient_left_to_right)!!,
                getCompatColor(riderPredictColor.gradientColor())
            )
        binding.imgTvBg.background =
            DrawableUtil.tintDrawable(
                getCompatDrawable(R.mipmap.bg_tips_color)!!,
                getCompatColor(riderPredictColor.textBackgroundColor())
            )
    }

}
