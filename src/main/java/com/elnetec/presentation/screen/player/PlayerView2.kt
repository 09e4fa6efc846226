/*
 * View the player presenter updates with a title, subtitle text and favourite state.
 */
package com.elnetec.presentation.screen.player

import com.elnetec.presentation.navigation.FragmentHostView

interface PlayerView2 : FragmentHostView {

    fun setTitle(title: String)

    fun setFavourite(favourite: Boolean)

    fun setSubtitle(coverImgUrl: String)
}
