package com.example.smartbrain.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A page layer that GravityRotationHelper shifts with the device's tilt.
 */
class GravityRotationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // The helper moving this layer now; a new attachViews detaches the old one.
    internal var rotationHelper: GravityRotationHelper? = null
}
