/*
 * Fade helpers that run an AlphaAnimation on a View and set its visibility to match; the forms
 * without a duration use 200 ms.
 */
package com.elnetec.bundle

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

fun View.fadeIn() = fadeIn(200L)

fun View.fadeIn(duration: Long) {
    // Skips a restart when the view is already fully visible and no animation is running.
    if (visibility == View.VISIBLE && alpha == 1f && (animation == null || animation.hasEnded()))
        return
    clearAnimation()
    val animation = AlphaAnimation(0f, 1f)
    animation.duration = duration
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {
            visibility = View.VISIBLE
        }
        override fun onAnimationRepeat(p0: Animation?) {}
        override fun onAnimationEnd(p0: Animation?) {}
    })
    // Made visible here as well as in the start callback, so the view is shown before the
    // animation starts.
    visibility = View.VISIBLE
    startAnimation(animation)
}

fun View.fadeOut() = fadeOut(200L)

fun View.fadeOut(duration: Long, onEnd: (() -> Unit)? = null) {
    // Only GONE stops a fade-out; an INVISIBLE view still animates and ends up GONE.
    if (visibility == View.GONE)
        return
    clearAnimation()
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = duration
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(anim: Animation?) {
            visibility = View.GONE
            onEnd?.invoke()
        }
        override fun onAnimationRepeat(p0: Animation?) {}
        override fun onAnimationStart(p0: Animation?) {}
    })
    startAnimation(animation)
}
