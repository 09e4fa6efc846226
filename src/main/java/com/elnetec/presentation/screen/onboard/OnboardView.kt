/*
 * Contract that OnboardPresenter uses to switch the screen between loading and error states.
 */
package com.elnetec.presentation.screen.onboard

import com.elnetec.presentation.navigation.FragmentHostView

interface OnboardView : FragmentHostView {

    fun showLoading()

    fun showError(error: Throwable)
}
