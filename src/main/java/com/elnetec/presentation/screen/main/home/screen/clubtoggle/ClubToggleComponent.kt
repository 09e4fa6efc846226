/*
 * Declares the injection and presenter-creation contract the club toggle view uses.
 */
package com.elnetec.presentation.screen.main.home.screen.clubtoggle

interface ClubToggleComponent {
    fun inject(layout: ClubToggleLayout)

    fun createPresenter(): ClubTogglePresenter
}
