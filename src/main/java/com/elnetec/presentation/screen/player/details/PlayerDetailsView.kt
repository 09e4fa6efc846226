/*
 * Mosby LCE view contract whose content is a PlayerDetailsPresModel.
 */
package com.elnetec.presentation.screen.player.details

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

interface PlayerDetailsView : MvpLceView<PlayerDetailsPresModel>
