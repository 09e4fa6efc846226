/*
 * Dagger subcomponent that injects PlayerActivity and supplies its PlayerPresenter.
 */
package com.elnetec.presentation.screen.player

import dagger.Subcomponent

@Subcomponent
interface PlayerActivityComponent {

    fun inject(activity: PlayerActivity)

    fun getPresenter(): PlayerPresenter
}
