/*
 * Injection surface that supplies the onboarding-intro presenter and fills the section layout's
 * fields.
 */
package com.elnetec.presentation.screen.main.home.screen.onboardingintro

interface OnboardingIntroComponent {
    fun presenter(): OnboardingIntroPresenter
    fun inject(layout: ScreenSectionOnboardingIntroLayout)
}
