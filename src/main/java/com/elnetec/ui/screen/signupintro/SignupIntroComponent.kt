package com.elnetec.ui.screen.signupintro

/**
 * Returned by AppComponent.signupIntroScreen(). Nothing calls that member and no sign-up intro
 * screen exists, so this component has no members.
 */
interface SignupIntroComponent
