/*
 * Blur with radius 4 and sampling 64; it compares equal to BlurTransformation(4, 64).
 */
package com.elnetec.domain.feature.pics.glide.transformation

import com.elnetec.domain.feature.pics.glide.transformation.base.BlurTransformation

class DefaultBlurTransformation : BlurTransformation(radius = 4, sampling = 64)
