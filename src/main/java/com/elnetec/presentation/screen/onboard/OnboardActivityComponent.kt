/*
 * Dagger subcomponent that injects OnboardActivity and supplies its OnboardPresenter.
 */
package com.elnetec.presentation.screen.onboard

import dagger.Subcomponent

@Subcomponent
interface OnboardActivityComponent {

    fun inject(activity: OnboardActivity)

    fun getPresenter(): OnboardPresenter
}
