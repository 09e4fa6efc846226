/*
 * Fades a view in while sliding it up from 40 dp below to its resting position, with both
 * movements run together over 500 ms.
 */
package com.elnetec.ui.error

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.elnetec.bundle.dp2px

object ViewAnimations {
    fun animateIn(view: View) {
        view.clearAnimation()
        val animationSet = AnimatorSet()
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        val translateAnimation =
                ObjectAnimator.ofFloat(view, "translationY", view.context.dp2px(40f).toFloat(), 0f)
        animationSet.playTogether(alphaAnimator, translateAnimation)
        animationSet.duration = 500
        animationSet.start()
    }
}
