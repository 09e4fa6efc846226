/*
 * Blurs a bitmap at its own size with the configured radius and sampling through Blurry, ignoring
 * the requested width and height. Radius and sampling together decide equality, the hash and the
 * disk cache key, so transformations with equal settings share cached results.
 */
package com.elnetec.domain.feature.pics.glide.transformation.base

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.blurry.internal.Blur
import jp.wasabeef.blurry.internal.BlurFactor
import java.security.MessageDigest

/**
 * A transformation that blurs the image.
 */

open class BlurTransformation(private val radius: Int, private val sampling: Int)
    : BaseTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // For example, radius 4 and sampling 64 give the key text BlurTransformation.1464.
        val stringBuilder = StringBuilder("BlurTransformation.1")
                .append(radius).append(sampling).toString()
        messageDigest.update(stringBuilder.toByteArray(Key.CHARSET))
    }

    override fun transform(context: Context, pool: BitmapPool, sourceBitmap: Bitmap, width: Int, height: Int): Bitmap {
        val options = BlurFactor().apply {
            this.width = sourceBitmap.width
            this.height = sourceBitmap.height
            this.radius = this@BlurTransformation.radius
            this.sampling = this@BlurTransformation.sampling
        }

        return Blur.of(context, sourceBitmap, options)
    }

    /**
     * The is-check also matches subclasses, so DefaultBlurTransformation equals
     * BlurTransformation(4, 64).
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation &&
            other.radius == radius &&
            other.sampling == sampling
    }

    override fun hashCode(): Int {
        // For example, radius 4 and sampling 64 add 4000 + 640 = 4640 to the base value.
        return 589067571 + radius * 1000 + sampling * 10
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }

}
