package com.elnetec.domain.feature.pics.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

/**
 * The transition MyAppGlideModule uses behind DevHelper.GLIDE_CUSTOM_TRANSITION.
 *
 * Written from that one caller: it stands where the first commit named a shortened singleton
 * (g.g.c.a.a.a.c.b, not a known library, see libraries.md 2.9). It cross-fades with cross-fading
 * enabled, so the placeholder fades out while the image fades in.
 */
object CustomTransitionFactory : TransitionFactory<Drawable> {

    private val crossFade = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> =
        crossFade.build(dataSource, isFirstResource)
}
