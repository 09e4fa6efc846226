/*
 * Declares the one callback the presenter uses to show the club filter state.
 */
package com.elnetec.presentation.screen.main.home.screen.clubtoggle

import com.hannesdorfmann.mosby3.mvp.MvpView

interface ClubToggleView: MvpView {
    fun setClubFilterEnabled(enabled: Boolean)
}
