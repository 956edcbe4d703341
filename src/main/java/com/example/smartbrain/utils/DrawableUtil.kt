/*
 * Recolours drawables and rotates images. Tinting goes through DrawableCompat wrappers. Rotation
 * loads an image through Glide and applies RotateTransformation, a BitmapTransformation that
 * redraws the bitmap through a rotation Matrix before Glide sets the result on the ImageView.
 */
package com.example.smartbrain.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions

import java.security.MessageDigest

object DrawableUtil {
    /**
     * 给Drawable着色
     */
    fun tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
        // wrap may return a different object from its input, and the tint is set on that wrapper,
        // so callers must use the returned drawable.
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /**
     * 给Drawable着色
     */
    fun tintListDrawable(drawable: Drawable, colors: ColorStateList?): Drawable {
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrapped, colors)
        return wrapped
    }

    /**
     * Reloads the view's current drawable through Glide and writes the rotated result back into
     * the same view.
     */
    fun rotateImage(context: Context, imageView: ImageView, rotateRotationAngle: Float) {
        Glide.with(context)
                .load(imageView.drawable)
                .apply(RequestOptions.bitmapTransform(RotateTransformation(rotateRotationAngle)))
                .into(imageView)
    }

    private fun rotateImage(context: Context,
                            view: ImageView,
                            url: String,
                            angle: Float) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RotateTransformation(angle)))
                .into(view)
    }


    class RotateTransformation(private var rotateRotationAngle: Float) : BitmapTransformation() {

        /**
         * outWidth and outHeight are not used; createBitmap sizes the output to the rotated
         * bounds, so a 200×100 bitmap turned 90° becomes 100×200, and filter=true smooths the
         * pixels.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val matrix = Matrix()

            matrix.postRotate(rotateRotationAngle)

            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height,
                    matrix, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
    }
}
