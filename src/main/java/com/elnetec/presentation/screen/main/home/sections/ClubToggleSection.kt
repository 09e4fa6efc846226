/*
 * Home section holding one flag that the adapter passes to the club toggle layout.
 */
package com.elnetec.presentation.screen.main.home.sections

data class ClubToggleSection(val isClubVariantB: Boolean) : HomeSection {
    override fun toString() = "ScreenSectionClubToggle(isClubVariantB=$isClubVariantB)"
}
