/*
 * Fits a non-square bitmap into a square whose side is its longer edge. A darkened, blurred copy
 * fills the square, and the original is drawn unscaled in the middle. The requested width and
 * height are ignored. All instances are interchangeable, and equals, hashCode and the fixed disk
 * key all agree on that.
 */
package com.elnetec.domain.feature.pics.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.RectF
import com.elnetec.domain.feature.pics.glide.transformation.base.BaseTransformation
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.blurry.internal.Blur
import jp.wasabeef.blurry.internal.BlurFactor
import java.security.MessageDigest

class SquareBlurTransformation
    : BaseTransformation() {

    // If the output changes, this id string needs to change too, or results cached on disk under
    // the old key would be reused.
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val id = "SquareOnBlurTransformation.1"
        messageDigest.update(id.toByteArray(Key.CHARSET))
    }

    override fun transform(context: Context, pool: BitmapPool, sourceBitmap: Bitmap, width: Int, height: Int): Bitmap {
        val originalWidth = sourceBitmap.width
        val originalHeight = sourceBitmap.height

        // A square input has nothing to pad, so it is returned as is, without taking a bitmap from
        // the pool.
        if (originalWidth == originalHeight) {
            return sourceBitmap
        }

        // For example, a 300 by 200 source gives a 300 by 300 result.
        val squareBitmapSize = originalWidth.coerceAtLeast(originalHeight)
        val squareBitmap = pool.get(squareBitmapSize, squareBitmapSize, Bitmap.Config.ARGB_8888)
        val blurDegree = 8

        val options = BlurFactor().apply {
            this.width = originalWidth
            this.height = originalHeight
            this.radius = 2
            this.sampling = blurDegree
        }

        // The blurred copy is drawn stretched into the full square below, so its own size does not
        // matter.
        val blurredResult = Blur.of(context, sourceBitmap, options)

        val canvas = Canvas(squareBitmap)
        val paint = Paint().apply {
            flags = Paint.FILTER_BITMAP_FLAG
        }

        // paint darkened blur background
        @Suppress("DEPRECATION")
        val darkenPaint = Paint(Color.BLACK).apply {
            // LightingColorFilter multiplies every color channel by the same factor, which darkens
            // the blurred background so the sharp image stands out.
            colorFilter = LightingColorFilter(0x585858, 0)
        }

        canvas.drawBitmap(blurredResult, null,
            RectF(0f, 0f, squareBitmapSize.toFloat(), squareBitmapSize.toFloat()), darkenPaint)

        // paint sample bitmap in the middle of new one
        val newCenterX = (canvas.width - originalWidth) / 2f
        // These are top-left offsets that center the source. For 300 by 200, the source is drawn
        // at (0, 50), leaving 50-pixel blurred bands above and below.
        val newCenterY = (canvas.height - originalHeight) / 2f
        canvas.drawBitmap(sourceBitmap, newCenterX, newCenterY, paint)

        return squareBitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is SquareBlurTransformation
    }

    override fun hashCode(): Int {
        return -578055377
    }

    override fun toString(): String {
        return "SquareBlurTransformation"
    }
}
