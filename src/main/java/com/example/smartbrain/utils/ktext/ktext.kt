/*
 * Extension helpers that get drawables, colours and fonts from a Context, View or Fragment through
 * ContextCompat and ResourcesCompat, and switch a view between VISIBLE and GONE.
 */
package com.example.smartbrain.utils.ktext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

fun Context.getCompatDrawable(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(this, res)

fun View.getCompatDrawable(@DrawableRes res: Int): Drawable? = context.getCompatDrawable(res)

/**
 * requireContext throws when the fragment is not attached, so call this only while it is attached.
 */
fun Fragment.getCompatDrawable(@DrawableRes res: Int): Drawable? = requireContext().getCompatDrawable(res)

fun View.getCompatColor(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun Fragment.getCompatColor(@ColorRes res: Int): Int = ContextCompat.getColor(requireContext(), res)

/**
 * The !! throws if getFont returns null for the resource.
 */
fun View.getCompatFont(@FontRes res: Int): Typeface = ResourcesCompat.getFont(context, res)!!

/**
 * true shows the view, false hides it as GONE.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Named setViewVisible for Java callers; a null view is ignored.
 */
@JvmName("setViewVisible")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}
