/*
 * Callbacks MainPresenter drives on MainActivity; positions in setTabBadge are indexes into the
 * list passed to showMenu.
 */
package com.elnetec.presentation.screen.main

import com.elnetec.presentation.navigation.FragmentHostView

interface MainView : FragmentHostView {

    fun showStickyPlayer()

    fun setStickyPlayerVisible(visible: Boolean)

    fun showMenu(menuSections: List<MenuSection>)

    fun handleDeeplink(deeplink: String)

    fun setServiceMaintenanceVisible(visible: Boolean)

    fun setTabBadge(position: Int, badgeCount: Int)

}
